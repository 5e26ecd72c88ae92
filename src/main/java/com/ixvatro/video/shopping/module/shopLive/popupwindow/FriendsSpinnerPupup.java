/*
 * Shows a drop-down list of RTC users below an anchor view. initFriendsSpinner builds the
 * EasyPopup kept in mCirclePop and finds its RecyclerView. popuWindowFriendsSpinner shows that
 * popup and fills the list with a fresh adapter on each call, and popuFriendsSpinnerDismiss hides
 * it. Both later methods need initFriendsSpinner to have run first, or mCirclePop and recyclerView
 * are still null.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.adapter.FriendsSpinnerAdapter;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnFriendsSpinnerListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qiniu.droid.rtc.QNRTCUser;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import java.util.List;

public class FriendsSpinnerPupup extends EasyPopup {
    private RecyclerView recyclerView;
    private EasyPopup mCirclePop;
    private Context mContext;
    private OnFriendsSpinnerListener onFriendsSpinnerListener = null;
    private FriendsSpinnerAdapter friendsSpinnerAdapter;
    private List<String> spinnerList;

    public FriendsSpinnerPupup(Context context) {
        this.mContext = context;
    }

    public void setFriendsSpinnerListener(OnFriendsSpinnerListener onFriendsSpinnerListener) {
        this.onFriendsSpinnerListener = onFriendsSpinnerListener;
    }

    /**
     * Only on API 24 (Android 7.0), the height is set to the distance from the bottom of the
     * anchor's visible area to the bottom of the screen before showing. This override affects this
     * object, not mCirclePop.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // 适配 android 7.0
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void initFriendsSpinner() {
        // The popup is 153 dp wide and its height wraps the list, so its size follows the number
        // of users shown. A tap outside closes it.
        mCirclePop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_friends_spinner)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.dp2px(mContext, 153))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOffsetY(100)
                .apply();
        recyclerView = (RecyclerView) mCirclePop.findViewById(R.id.rv_friends_spinner);
    }

    public void popuWindowFriendsSpinner(View anchor, List<QNRTCUser> spinnerList) {
        // The popup is shown first, and its RecyclerView is filled afterwards. Each call creates a
        // new adapter and layout manager, so the list holds exactly the users passed in this time.
        mCirclePop.showAtAnchorView(anchor, YGravity.BELOW, XGravity.CENTER, 0, 0);
        friendsSpinnerAdapter = new FriendsSpinnerAdapter(R.layout.item_firends_spinner, spinnerList);
        LinearLayoutManagerUtils layoutManager = new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(friendsSpinnerAdapter);
        friendsSpinnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Dismisses only while the popup is showing. A call when it is hidden does nothing.
     */
    public void popuFriendsSpinnerDismiss() {
        if (mCirclePop.isShowing()) {
            mCirclePop.dismiss();
        }
    }


}
