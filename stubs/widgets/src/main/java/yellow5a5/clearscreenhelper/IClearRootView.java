// Stand-in for yellow5a5.clearscreenhelper.IClearRootView (ClearScreenHelper): the root view whose horizontal swipe moves the bound views.
package yellow5a5.clearscreenhelper;

import android.view.View;

import java.util.List;

public interface IClearRootView {

    void setClearViews(List<View> views);

    void setIClearEvent(IClearEvent event);
}
