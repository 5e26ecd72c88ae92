/*
 * Shows a bottom popup with a horizontal list of the current user's friends. From it, a user with
 * invite rights can invite a friend into the shopping group or share an invite link on WeChat.
 * initInviteFriend must run first: it binds the views and creates the PopupWindow, the adapter and
 * friendslist, and every other method uses them. inviteFriendDia stores the share info, the
 * permission flag and the live params, then shows the popup, while setAdapter/getFriends load the
 * list. The fetch, invite, join and leave paths all change rows in friendslist in place and then
 * call comparatorList, which sorts by type and refreshes the adapter.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.share.ShareUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.InviteFriendsAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.ClientUserInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListBean;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendListResult;
import com.ixvatro.video.shopping.module.shopLive.entity.InviteShoppingShareInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.BaseCallback;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewInviteFriendPopup {

        @BindView(R.id.rv_invite_friends)
        RecyclerView rvInviteFriends;
        @BindView(R.id.view_invite_friends)
        View viewInviteFriends;
        @BindView(R.id.iv_friend)
        ImageView ivFriend;
        @BindView(R.id.rl_invite_friends_wechat)
        RelativeLayout rlInviteFriendsWechat;
        @BindView(R.id.tv_intivte_friends_cancel)
        TextView tvIntivteFriendsCancel;
        @BindView(R.id.ll_intivte_friends_cancel)
        LinearLayout llIntivteFriendsCancel;
        @BindView(R.id.tv_invite_friends)
        TextView tv_invite_friends;

        private Context mContext;
        private PopupWindow popupWindow;
        private InviteShoppingShareInfo inviteShoppingShareInfo;
        private Activity activity;
        private View view;
        private InviteFriendsAdapter inviteFriendsAdapter;
        /**
         * The same list instance is handed to the adapter, so in-place changes followed by
         * notifyDataSetChanged update the rows; assigning a new list here would leave the adapter
         * showing the old one.
         */
        private List<FriendListBean> friendslist;
        /**
         * Set by inviteFriendDia; it gates both item clicks and the WeChat share row.
         */
        private boolean isJurisdiction = false;
        /**
         * Null until inviteFriendDia runs; the item click listener reads it whenever
         * isJurisdiction is false.
         */
        private ShopLiveParam publicShopLiveParam;

        public NewInviteFriendPopup(Context context) {
            mContext = context;
        }

        /**
         * Must be called before any other method, because it creates popupWindow, friendslist and
         * the adapter and binds the annotated view fields.
         */
        public NewInviteFriendPopup initInviteFriend(Activity act) {
            activity = act;
            // Inflated with a null root, so the popup's size comes from the PopupWindow
            // constructor: full width, content height.
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(act).inflate(R.layout.layout_invite_friends, null);
            ButterKnife.bind(this, view);
            /** 设置popupwindow */
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            friendslist = new ArrayList<>();
            inviteFriendsAdapter = new InviteFriendsAdapter(mContext, R.layout.item_invite_friends, friendslist);
            LinearLayoutManagerUtils linearLayoutManagerUtils = new LinearLayoutManagerUtils(mContext, RecyclerView.HORIZONTAL, false);
            rvInviteFriends.setLayoutManager(linearLayoutManagerUtils);
            rvInviteFriends.setAdapter(inviteFriendsAdapter);
            // With invite rights, a friend who has not joined is invited and a joined friend only
            // gets a toast. Without rights, an invited user sees a fixed message and anyone else
            // sees the shop's message.
            inviteFriendsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isJurisdiction) {//判断是否有邀请权限
                        if (!friendslist.get(position).isJoin()) {//判断该好友是否进组  false 未进组
                            invitefriends(position);
                        } else {
                            ToastUtils.showToast(mContext, "该好友已加入!");
                        }
                    } else  if (publicShopLiveParam.isInvitedUsers()){//被邀请人
                        ToastUtils.showToast(mContext, "被邀请人无法邀请好友!");
                    }else{
                        ToastUtils.showToast(mContext,publicShopLiveParam.getShopMsg());
                    }
                }
            });
            return this;
        }

        /**
         * The adapter is already attached in initInviteFriend; this only starts the friend list
         * request.
         */
        public NewInviteFriendPopup setAdapter() {
            getFriends();
            return this;
        }

        /**
         * The argument is not read; the cancel row is made visible whatever is passed.
         */
        public void setVisCancel(boolean b) {
            llIntivteFriendsCancel.setVisibility(View.VISIBLE);
        }

        /**
         * 弹出邀请好友对话框
         */
        public NewInviteFriendPopup inviteFriendDia(InviteShoppingShareInfo inviteShoppingShareInfo, boolean isJurisdiction, ShopLiveParam publicShopLiveParam) {
            this.inviteShoppingShareInfo = inviteShoppingShareInfo;
            this.isJurisdiction = isJurisdiction;
            this.publicShopLiveParam = publicShopLiveParam;
            // Without invite rights, the button reads "关闭" instead of "取消", and the divider and
            // the WeChat row are hidden.
            tvIntivteFriendsCancel.setText(isJurisdiction ? "取消":"关闭");
            viewInviteFriends.setVisibility(isJurisdiction ? View.VISIBLE:View.GONE);
            rlInviteFriendsWechat.setVisibility(isJurisdiction ? View.VISIBLE:View.GONE);

            // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // The field is only used as the anchor for showAtLocation, so it is created once on
            // demand.
            if (view == null) {
                view = new View(mContext);
            }
            popupWindow.setAnimationStyle(R.style.PickerAnim);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            return this;
        }

        /**
         * The friend is taken when the request is sent and its row is looked up again when the
         * response arrives. On success, the activity starts a call to the friend and the row is
         * marked as invited.
         */
        private void invitefriends(int position) {
            final FriendListBean friend = friendslist.get(position);
            RequestManager.stationFriends(TransfUtil.getUserId(), friend.getUserId(), new CommonCallback<LiveShoppingResult>() {
                @Override
                public void onSuccess(LiveShoppingResult result) {
                    ToastUtils.showToast(mContext, "邀请好友成功");
                    // The activity is told only when it is a ShopLiveActivity; isClickCalling is
                    // reset before the call starts.
                    if (activity instanceof ShopLiveActivity) {
                        ((ShopLiveActivity) activity).isClickCalling = false;
                        ((ShopLiveActivity) activity).callShoppingGuide(friend.getUserId());
                    }
                    // The list may have been re-sorted while the request was in flight, so the
                    // position passed to invitefriends can be stale.
                    setVitation(friendslist.indexOf(friend));
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ToastUtils.showToast(mContext, "" + errorMsg);
                }
            });
        }

        /**
         * The first successful load copies the whole response. Later loads only refresh friends
         * already in the list, matched by userId: they update the online flag and set type to 3 if
         * online, else 4. This also resets rows that were joined (1) or being invited (2).
         */
        public NewInviteFriendPopup getFriends() {
            RequestManager.getFriendsList(mContext, TransfUtil.getUserId(), new CommonCallback<FriendListResult>() {
                @Override
                public void onSuccess(FriendListResult result) {
                    if (null != result) {
                        // An empty list takes the response as is; for example, 0 rows plus 5
                        // returned gives 5 rows.
                        if (friendslist.size()<=0) {
                            friendslist.addAll(result.getList());
                        }else{
                            // Friends new in the response are not added, and rows missing from it
                            // are kept.
                            for (int i = 0; i < result.getList().size(); i++) {
                                for (int j = 0; j < friendslist.size(); j++) {
                                    if (friendslist.get(j).getUserId().equals(result.getList().get(i).getUserId())) {
                                        friendslist.get(j).setIsOnline(result.getFriendslist().get(i).getIsOnline());
                                        friendslist.get(j).setType(friendslist.get(j).getIsOnline() == 1 ? 3 : 4);
                                    }
                                }
                            }
                        }
                        comparatorList();
                    }
                }
                // Failures are ignored and the list stays as it was.
                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
            return this;
        }

        /**
         * 设置邀请中
         *
         * @param position
         */
        private void setVitation(int position) {
            friendslist.get(position).setJoin(false);//是否进组
            // Type 2 sorts after joined friends and before online and offline ones.
            friendslist.get(position).setType(2);//设置好友当前状态 1 进组（且在线） 2 邀请中 3 在线 4 离线
            friendslist.get(position).setInvitation(true);//设置邀请状态
            comparatorList();
        }
        /**
         * 设置进组状态
         *
         * @param userId
         */
        public void setFriendModel(String myUserId,String userId, String userInfoJson) {
            if (!userId.equals(myUserId) && userInfoJson.startsWith("{") && userInfoJson.endsWith("}")) {
                if (friendslist.size() > 0) {
                    int index = -1;
                    for (int i = 0; i < friendslist.size(); i++) {
                        if (friendslist.get(i).getUserId() != null && friendslist.get(i).getUserId().equals(userId)){
                            index = i;
                            break;
                        }
                    }
                    // A known friend becomes joined and online with type 1; an unknown user is
                    // appended through addModel, so joined users who are not friends also appear.
                    if (index != -1) {
                        friendslist.get(index).setInvitation(false);
                        friendslist.get(index).setJoin(true);
                        friendslist.get(index).setIsOnline(1);
                        friendslist.get(index).setType(1);
                    } else {
                        addModel(userId, userInfoJson);
                    }
                } else {
                    addModel(userId, userInfoJson);
                }
            }
            comparatorList();
        }

        /**
         * Builds a joined, online row (type 1) from the userId and the name and head image parsed
         * out of the JSON into ClientUserInfo.
         */
        private void addModel(String userId, String userInfoJson) {
            FriendListBean friendListBean = new FriendListBean();
            friendListBean.setUserId(userId);
            ClientUserInfo info = GsonBuild.getInstance().buildGson().fromJson(userInfoJson, ClientUserInfo.class);
            friendListBean.setUserName(info.getUserName());
            friendListBean.setHeadImg((info.getUserImg()));
            friendListBean.setInvitation(false);//设置邀请状态
            friendListBean.setJoin(true);//设置入组状态
            friendListBean.setIsOnline(1);
            friendListBean.setType(1);
            friendslist.add(friendListBean);
        }

        /**
         * 设置移除状态
         *
         * @param userId
         */
        public void removeFriendModel(String userId) {
            // There is no break, so every row with a matching id is reset.
            for (int i = 0; i < friendslist.size(); i++) {
                if (friendslist.get(i).getUserId() != null &&friendslist.get(i).getUserId().equals(userId)){
                    friendslist.get(i).setJoin(false);
                    friendslist.get(i).setInvitation(false);
                    friendslist.get(i).handup();
                }
            }
            comparatorList();
        }

        /**
         * 对好友排序
         */
        private void comparatorList() {
            Collections.sort(friendslist, new Comparator<FriendListBean>() {
                @Override
                public int compare(FriendListBean o1, FriendListBean o2) {
                    int typeDiff = o1.getType() - o2.getType();
                    if (typeDiff > 0) {
                        return 1;
                    } else if (typeDiff < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            updateUi();
        }

        /**
         * 更新好友适配器
         */
        private void updateUi() {
            if (null != inviteFriendsAdapter) {
                inviteFriendsAdapter.notifyDataSetChanged();
            }
            tv_invite_friends.setVisibility(inviteFriendsAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
            rvInviteFriends.setVisibility(inviteFriendsAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * @return 已进组好友数量
         */
        public int getUserListNumber() {
            int number = 0;
            for (int i = 0; i < friendslist.size(); i++) {
                if (friendslist.get(i).getType() == 1) {
                    number++;
                }
            }
            return number;
        }

        /**
         * 清空邀请好友状态
         */
        public void clearList() {
            for (int i = 0; i < friendslist.size(); i++) {
                friendslist.get(i).setType(4);
                friendslist.get(i).setInvitation(false);
                friendslist.get(i).setJoin(false);
            }
        }

        @OnClick({R.id.rl_invite_friends_wechat, R.id.tv_intivte_friends_cancel})
        public void onViewClicked(View view) {
            switch (view.getId()) {


                // With rights and share info, the share is counted, the activity is notified with
                // a fixed tag and the WeChat share starts with shareListener.
                case R.id.rl_invite_friends_wechat:
                if (isJurisdiction) {//是否有分享权限
                    if (null != inviteShoppingShareInfo) {
                        statistics();
                        if (activity instanceof ShopLiveActivity) {
                            ((ShopLiveActivity) activity).isClickCalling = false;
                            ((ShopLiveActivity) activity).callShoppingGuide("wxyqfriend");
                        }
                        ShareUtils.shareWeChat(activity, inviteShoppingShareInfo.getUrl(), inviteShoppingShareInfo.getShareTitle(), inviteShoppingShareInfo.getPicture(), inviteShoppingShareInfo.getContent(), shareListener);
                        Log.e("share if===", "dssfdsfdsfsfsdf");
                    } else {
                        ToastUtils.getInstanc(activity).showToast("缺少分享信息");
                    }
                } else {
                    ToastUtils.showToast(mContext, "被邀请人无法邀请好友!");
                }

                break;
                // The cancel text only dismisses the popup; list state is kept for the next show.
                case R.id.tv_intivte_friends_cancel:
                    popupWindow.dismiss();
                    break;
            }
        }

        // 统计分享次数
        private void statistics() {
            RequestManager.getStatistics(TransfUtil.getUserId(), ShopLiveController.getInstance().getShopId(), new CommonCallback<ShopLiveResult>() {
                @Override
                public void onSuccess(ShopLiveResult t) {

                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }

        /**
         * inviteShoppingShareInfo is non-null by the time onStart runs, because shareWeChat is
         * only reached after the null check in onViewClicked.
         */
        private UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //调用接口 在分享之前
                shareCallBack(inviteShoppingShareInfo.getCallBackUrl());
                Log.d("tag", "分享开始");
                // The result of this request is ignored, as is the callback URL post above it.
                RequestManager.shareFriends(TransfUtil.getUserId(), new CommonCallback<LiveShoppingResult>() {
                    @Override
                    public void onSuccess(LiveShoppingResult t) {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.d("tag", "分享成功");
                ToastUtils.showToast(mContext, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Log.d("tag", "分享失败");
                ToastUtils.showToast(mContext, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Log.d("tag", "分享取消");
                ToastUtils.showToast(mContext, "分享取消");
            }
        };

        /**
         * 分享开始时请求服务端回调地址
         *
         * @param url
         */
        private void shareCallBack(String url) {
            // Sends an asynchronous POST with no parameters to the URL; the empty BaseCallback
            // discards the response.
            HttpInfo info = HttpInfo.Builder().setUrl(url).build();
            OkHttpUtil.getDefault(activity).doPostAsync(info, new BaseCallback() {
            });
        }

        /**
         * 关闭popwindow
         */
        public void dissmiss() {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        /**
         * Returns null until initInviteFriend has run.
         */
        public PopupWindow getPopupWindow(){
            return popupWindow;
        }
    }
