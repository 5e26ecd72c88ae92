/*
 * Feeds a RecyclerView of image cards that seems endless: the item count is Integer.MAX_VALUE and
 * every position is mapped back into the list with position % list.size(). Tapping a card's cover
 * reads the item's act field and routes it. Goods and shop items open screens through helpers on
 * the hosting RootActivity, and shop items first pass a login check. H5 items copy value into url
 * and open a web view. Live items first ask the server about the shop's live room, then open
 * either the live screen or the playback list.
 */
package com.ixvatro.video.shopping.module.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;

import java.util.List;

/**
 * 首页循环卡片，点击时按类型（商品、店铺、H5、直播）跳转
 */

public class CartAnimationAdapter extends RecyclerView.Adapter<CartAnimationAdapter.ViewHolder> {
    /**
     * Created on the first onCreateViewHolder call and reused for every later holder.
     */
    private LayoutInflater inflater;
    /**
     * Cast to RootActivity in the click handler, so it must be that activity; the first
     * onCreateViewHolder call replaces the constructor value with the parent view's context.
     */
    private Context context;
    /**
     * Must hold at least one item once binding starts, because every lookup takes position %
     * list.size() and a size of zero throws ArithmeticException.
     */
    private List<HomeModularListBean> list;

    public CartAnimationAdapter(Context context, List<HomeModularListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            this.context = parent.getContext();
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(inflater.inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The wrapped index repeats the list: with 3 items, position 7 binds item 7 % 3 = 1.
        GlideUtils.loadSizeImage(App.getApplication(),
                list.get(position%list.size()).getImgurl(), holder.cover);
        // Each bind sets a new listener, so a recycled holder always routes to the item for its
        // latest position.
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final RootActivity activity = (RootActivity) context;
                switch (list.get(position%list.size()).getAct()) {
                    case "goods":
                        JumpShopLiveUtils.intentActivity(activity,"",list.get(position%list.size()).getValue());
                        break;
                    case "shop":
                        // Both onLoginSuccess and onLoggedIn open the shop page, so a user who
                        // logs in now and one already logged in reach the same screen; a login
                        // error or staying logged out does nothing.
                        LoginUtil.checkLogin(context, new LoginUtil.LoginCallback() {
                            @Override
                            public void onLoginSuccess(LoginResult result) {
                                activity.setIntentShopClass(ShopLiveActivity.class,list.get(position%list.size()).getValue());
                            }

                            @Override
                            public void onLoginError(int errCode, String message) {

                            }

                            @Override
                            public void onLoggedIn() {
                                activity.setIntentShopClass(ShopLiveActivity.class,list.get(position%list.size()).getValue());
                            }

                            @Override
                            public void notLoggedIn() {

                            }
                        });
                        break;
                    case "h5":
                        // The web view screen receives the whole bean, so the link carried in
                        // value is copied into url before the bean is passed.
                        list.get(position%list.size()).setUrl(list.get(position%list.size()).getValue());
                        activity.setIntentClass(HomeWebViewActivity.class,list.get(position%list.size()));
                        break;
                    case "live":
                        // An empty shop id shows a toast instead of calling the server.
                        if (!TextUtils.isEmpty(list.get(position%list.size()).getValue())){
                            getLiveRtmpUrl(activity,list.get(position%list.size()).getValue());
                        }else {
                            ToastUtils.getInstanc(context).showToast("店铺为空");
                        }


                        break;
                }
            }
        });

    }

    /**
     * Asks the server to join the live room for the current user and the given shop id. On success
     * it opens LiveActivity when the room is live, passing the shop id and the class name of the
     * current activity's launching intent; otherwise it opens the playback list with the shop id
     * and the returned live id. Errors show the server message as a toast.
     */
    private void getLiveRtmpUrl(final BaseActivity activity, final String value) {
        RequestManager.joinLiveRoom(context, TransfUtil.getUserId(), value, new CommonCallback<JoinLiveResult>() {
            @Override
            public void onSuccess(JoinLiveResult result) {
                if (result.getLive().isLiving()) {
                    LiveSkipResult liveTitleBean = new LiveSkipResult();
                    liveTitleBean.setShopId(value);
                    liveTitleBean.setSkipName(activity.getIntent().getComponent().getClassName());
                    activity.setIntentClass(LiveActivity.class,liveTitleBean);
                } else {
                    activity.setIntentLiveClass(PlayBackListActivity.class,value,result.getLiveId());
                }
            }

            @Override
            public void onError(int errCode, String message) {
                ToastUtils.showToast(activity, message + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports an effectively unbounded size so the cards can scroll without end;
        // onBindViewHolder wraps each position back into the real list.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            // Marks the whole card clickable but does nothing; navigation is handled only by the
            // cover's listener set in onBindViewHolder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }


}
