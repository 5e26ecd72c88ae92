/*
 * Shows the current user's friends list in a bottom sheet, together with a QR-code popup and a
 * one-time gift package claim. createView prepares the QR popup. initView registers with EventBus
 * and shows the claim button according to the saved "canReceivePackage" flag. initData fetches the
 * list and then fills the RecyclerView or shows the empty text. A claim either opens a promo-code
 * dialog or requests the package directly, and lqch clears the flag either after a successful
 * request or when an "lqcg" event arrives.
 */
package com.ixvatro.video.shopping.module.root.popupwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseBottomSheetDialog;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.GiftDialog;
import com.ixvatro.video.shopping.manager.dialog.YQMDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.root.dialog.ZbarPupup;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShoppingListAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsListDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private ShoppingListAdapter shoppingListAdapter;
    /**
     * Activity used for preferences, for the friends request and for every dialog this sheet
     * opens.
     */
    private Activity mContext;
    @BindView(R.id.rv_hs_shoplist)
    RecyclerView rv_hs_shoplist;
    @BindView(R.id.tv_hs_shoplist)
    TextView tv_hs_shoplist;
    @BindView(R.id.tv_ewm)
    ImageView tv_ewm;
    @BindView(R.id.ll_ewm)
    LinearLayout ll_ewm;
    @BindView(R.id.img_lqdlb)
    ImageView img_lqdlb;
    /**
     * Built in createView; the ll_ewm click handler relies on it already existing.
     */
    private ZbarPupup mZbarPupup;
    /**
     * Last non-null friends result, which is handed to the QR popup; it stays null until
     * initData's request succeeds.
     */
    private FriendListResult mFriendListResult;

    public FriendsListDialog(Activity context) {
        this.mContext = context;
    }

    /**
     * Inflates dialog_friends_list with no parent, ignoring the supplied inflater and container,
     * and builds a fresh QR popup each time the view is created.
     */
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup layout, @Nullable Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.dialog_friends_list, null);
        mZbarPupup = new ZbarPupup(mContext);
        mZbarPupup.initPopupWindowMeny();
        return view;
    }

    protected void initView() {
        EventBus.getDefault().register(this);
        // The flag defaults to false, so the claim button stays hidden until the preference has
        // been set to true.
        img_lqdlb.setVisibility((Boolean) SPUtils.get(mContext, "canReceivePackage", false) ? View.VISIBLE : View.GONE);
    }

    protected void initData() {
        // Requests friends for the current user id; the list and the empty text change only inside
        // onSuccess.
        RequestManager.getFriendsList(mContext, TransfUtil.getUserId(), new CommonCallback<FriendListResult>() {
            @Override
            public void onSuccess(FriendListResult friendListResult) {
                if (friendListResult != null) {
                    mFriendListResult = friendListResult;
                    if (friendListResult.getFriendslist().size() > 0) {
                        rv_hs_shoplist.setVisibility(View.VISIBLE);
                        tv_hs_shoplist.setVisibility(View.GONE);
                        for (int i = 0; i < friendListResult.getFriendslist().size(); i++) {
                            // Numbers rows from 1, so the first friend gets sort 1 and the third
                            // gets 3.
                            friendListResult.getFriendslist().get(i).setSort(i + 1);
                            // Each friend receives the result's partner supplier list only when
                            // that list has at least one entry, because the assignment sits inside
                            // a loop over it.
                            for (int j = 0; j < friendListResult.getPartnerSupplierList().size(); j++) {
                                friendListResult.getFriendslist().get(i)
                                        .setPartnerSupplierList(friendListResult.getPartnerSupplierList());
                            }
                        }
                        shoppingListAdapter = new ShoppingListAdapter(getContext(), R.layout.item_shopping,
                                friendListResult.getFriendslist(), "FriendDialog");
                        rv_hs_shoplist.setLayoutManager(new LinearLayoutManager(getContext(),
                                LinearLayoutManager.VERTICAL, false));
                        rv_hs_shoplist.setAdapter(shoppingListAdapter);
                    } else {
                        rv_hs_shoplist.setVisibility(View.GONE);
                        tv_hs_shoplist.setVisibility(View.VISIBLE);
                    }
                } else {
                    rv_hs_shoplist.setVisibility(View.GONE);
                    tv_hs_shoplist.setVisibility(View.VISIBLE);
                }
            }

            // Errors are ignored, so the list and the empty text keep whatever visibility they
            // already had.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * In landscape the sheet uses two-thirds of the display height, e.g. 1080 gives 1080 - 360 =
     * 720. In portrait it uses half the height minus 150 pixels, e.g. 2400 gives 2400 - 1200 - 150
     * = 1050.
     */
    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;

        return ScreenUtils.getScreenWidth(getContext()) > ScreenUtils.getScreenHeight(getContext()) ? peekHeight -
                peekHeight / 3 :
                peekHeight - peekHeight / 2 - 150;
    }


    /**
     * 领取大礼包
     */
    private void getReveicePromogift() {
        // On success the flag is cleared and the button hidden, then listeners get
        // "refreshDataTagHw", the gift dialog opens and this sheet closes. A null result does
        // nothing, and an error shows the server message as a toast.
        RequestManager.getReveicePromogift(TransfUtil.getUserId(), new CommonCallback<OldUserRegressionResult>() {

            @Override
            public void onSuccess(OldUserRegressionResult result) {
                if (result != null) {
                    //领取成功 更新页面UI
                    lqch();
                    EventBusValue eventBusValue = new EventBusValue();
                    eventBusValue.setType("refreshDataTagHw");
                    EventBus.getDefault().post(eventBusValue);
                    //弹出礼包弹框
                    new GiftDialog(mContext).initDialog(result);
                    dismiss();
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showToast(mContext, s);
            }
        });
    }

    /**
     * Marks the package as claimed by persisting false for "canReceivePackage" and hiding the
     * button, so it also stays hidden the next time initView runs.
     */
    private void lqch() {
        SPUtils.put(mContext, "canReceivePackage", false);
        img_lqdlb.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_ewm, R.id.img_lqdlb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ewm:
                // mFriendListResult is still null here if the list request has not yet succeeded.
                mZbarPupup.popuWindowEject(tv_ewm, mFriendListResult);
                break;
            case R.id.img_lqdlb:
                // When "needPromoCode" is true, the claim is handed to YQMDialog, and this sheet
                // reacts again only when an "lqcg" event arrives.
                if ((boolean) SPUtils.get(mContext, "needPromoCode", false)) {
                    new YQMDialog(mContext).initDialog();
                } else {
                    //领取礼包

                    getReveicePromogift();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so lqch can change the button; event types other than "lqcg"
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue event) {
        switch (event.getType()) {
            case "lqcg"://领取成功
                lqch();
                break;
        }
    }
}
