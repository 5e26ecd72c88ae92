/*
 * Bottom sheet that loads the queue of users for one shop and lists them with a 1-based rank. The
 * action image on each row follows the user's intimacy value. Values 0 to 2 send a follow request,
 * then patch that row in place with the returned intimacy. Value 3 asks the server to start a
 * call, then hands the user id to the hosting ShopLiveActivity. The Activity passed to the
 * constructor serves as the request context, toast context and call host.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseBottomSheetDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShoppingListAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListBean;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListResult;
import com.ixvatro.video.shopping.module.shopLive.entity.updateIntimacyResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ShoppingListDialog extends BaseBottomSheetDialog {

    @BindView(R.id.rv_hs_shoplist)
    RecyclerView rv_hs_shoplist;

    @BindView(R.id.tv_hs_shoplist)
    TextView tv_hs_shoplist;

    private ShoppingListAdapter shoppingListAdapter;
    private Activity mContext;
    private String shopId;

    public ShoppingListDialog(Activity context, String shopId) {
        this.mContext = context;
        this.shopId = shopId;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null root, so the layout's root gets no layout params from the passed
        // container.
        return getLayoutInflater().inflate(R.layout.dialog_shopping_list,null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Runs once per data load and replaces the adapter each time, so any earlier adapter and
        // its click listener are dropped.
        RequestManager.getQueueuserlist(mContext, shopId, TransfUtil.getUserId(), new CommonCallback<FriendListResult>() {
            @Override
            public void onSuccess(FriendListResult result) {
                // A null result shows the empty text instead. A non-null result with an empty list
                // still takes this branch and shows an empty list.
                if (result != null) {
                    rv_hs_shoplist.setVisibility(View.VISIBLE);
                    tv_hs_shoplist.setVisibility(View.GONE);
                    // Ranks follow server order, starting at 1: the third entry gets sort 3.
                    for (int i = 0; i < result.getFriendslist().size(); i++) {
                        result.getFriendslist().get(i).setSort(i + 1);
                    }
                    shoppingListAdapter = new ShoppingListAdapter(getContext(), R.layout.item_shopping, result.getFriendslist(), "ShoppingListDialog");
                    rv_hs_shoplist.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    rv_hs_shoplist.setAdapter(shoppingListAdapter);
                    //点击事件
                    shoppingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            // Only taps on the status image are handled; other child views of the
                            // row are ignored.
                            if (view.getId() == R.id.img_shopping_status) {
                                FriendListBean friendListBean = shoppingListAdapter.getData().get(position);
                                int intimacy = friendListBean.getIntimacy();
                                // Any intimacy outside 0 to 3 does nothing. After a follow has
                                // changed a row's value to 3, the next tap on it starts a call.
                                switch (intimacy) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        setFollow(position);
                                        break;
                                    case 3:
                                        launchCall(position);
                                        break;
                                }
                            }
                        }
                    });
                } else {
                    rv_hs_shoplist.setVisibility(View.GONE);
                    tv_hs_shoplist.setVisibility(View.VISIBLE);
                }

            }

            // On failure nothing changes, so the views keep their visibility from the layout.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     *  发出好友通话
     */
    private void launchCall(final int position) {
        // position is the row tapped at click time. The callbacks read the row again by that
        // index, so they expect the adapter data not to have been reordered in the meantime.
        RequestManager.stationFriends(TransfUtil.getUserId(), shoppingListAdapter.getData().get(position).getUserId(), new CommonCallback<LiveShoppingResult>() {
            @Override
            public void onSuccess(LiveShoppingResult result) {
                // The call is only started when the host is a ShopLiveActivity and
                // isJurisdiction(true) passes; otherwise the server success is ignored without a
                // message.
                if(mContext instanceof ShopLiveActivity) {
                    ShopLiveActivity shopLiveActivity = (ShopLiveActivity) mContext;
                    if (shopLiveActivity.isJurisdiction(true)) {
                        shopLiveActivity.isClickCalling = false;
                        shopLiveActivity.callShoppingGuide(shoppingListAdapter.getData().get(position).getUserId());
                        ToastUtils.showToast(mContext,"发起通话成功,请等待对方进入!");
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null.
                ToastUtils.showToast(mContext, ""+msg);
            }

        });



    }


    /*
    关注
    * */
    private void setFollow(final int position) {
        RequestManager.setFollowFriends(mContext, TransfUtil.getUserId(), shoppingListAdapter.getData().get(position).getUserId(), new CommonCallback<updateIntimacyResult>() {
            @Override
            public void onSuccess(updateIntimacyResult result) {
                if (result != null) {
                    // Updates the held bean, so the next tap on this row reads the new intimacy.
                    shoppingListAdapter.getData().get(position).setIntimacy(result.getIntimacy());
                    // The payload lets the adapter rebind only part of the row instead of doing a
                    // full rebind.
                    shoppingListAdapter.notifyItemChanged(position, ShoppingListAdapter.ITEM_0_PAYLOAD);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

        });
    }

    /**
     * Landscape (width greater than height) peeks two thirds of the height: 1080 - 1080/3 = 720.
     * Portrait peeks half minus 150 pixels: 1920 - 960 - 150 = 810.
     */
    @Override
    protected int getPeekHeight() {
        int windowHeight =  getResources().getDisplayMetrics().heightPixels;
        return  ScreenUtils.getScreenWidth(getContext())>ScreenUtils.getScreenHeight(getContext())?windowHeight - windowHeight/3
                :windowHeight - windowHeight /2 -150;
    }
}
