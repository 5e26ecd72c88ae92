// Stand-in for yellow5a5.clearscreenhelper.ClearScreenHelper (ClearScreenHelper): binds the views that a swipe to the right
// on the root view slides off screen, and a swipe to the left brings back.
package yellow5a5.clearscreenhelper;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClearScreenHelper {

    private final IClearRootView mRootView;
    private final List<View> mClearList = new ArrayList<>();

    public ClearScreenHelper(Context context, IClearRootView rootView) {
        mRootView = rootView;
        mRootView.setClearViews(mClearList);
    }

    public void bind(View... cellList) {
        mClearList.addAll(Arrays.asList(cellList));
    }

    public void unbind(View... cellList) {
        mClearList.removeAll(Arrays.asList(cellList));
    }

    public void unbindAllCell() {
        mClearList.clear();
    }

    public void setIClearEvent(IClearEvent event) {
        mRootView.setIClearEvent(event);
    }
}
