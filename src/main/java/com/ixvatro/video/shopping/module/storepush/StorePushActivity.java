/*
 * Shows a shop's promotion screen for the shop id passed in the intent. initView disables
 * pull-to-refresh, attaches or reuses an InviteShareFragment and sets up the invitation-history
 * list. initData then makes one request. On success that request fills the shop name, the history
 * list, a logo-centred QR code and the share fragment's data. On error it only shows a toast.
 * Because the response handler uses the fragment and the adapter, initView has to run before
 * initData.
 */
package com.ixvatro.video.shopping.module.storepush;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.QRCodeUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.inviate.adapter.InvitedFriendHistoryAdapter;
import com.ixvatro.video.shopping.module.inviate.entity.InviteFriendResult;
import com.ixvatro.video.shopping.module.inviate.fragment.InviteShareFragment;
import com.ixvatro.video.shopping.module.storepush.entity.StorePushResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StorePushActivity extends BaseActivity {

    @BindView(R.id.ll_invite_toolbar_back)
    LinearLayout llInviteToolbarBack;
    @BindView(R.id.tv_invite_toolbar_name)
    TextView tvInviteToolbarName;
    @BindView(R.id.rl_invite_toolbar)
    RelativeLayout rlInviteToolbar;
    @BindView(R.id.view_invite_top)
    View viewInviteTop;
    @BindView(R.id.iv_dms_ewm)
    ImageView ivDmsEwm;
    @BindView(R.id.rl_store_push)
    RelativeLayout rlStorePush;
    @BindView(R.id.fl_invite_yq)
    FrameLayout flInviteYq;
    @BindView(R.id.cv_invite_friend_jl)
    CardView cvInviteFriendJl;
    @BindView(R.id.tv_invite_friend_text)
    TextView tvInviteFriendText;
    @BindView(R.id.rv_invite_friend)
    RecyclerView rvInviteFriend;
    @BindView(R.id.cv_invite_friend_history)
    CardView cvInviteFriendHistory;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_store_push_text)
    TextView tvStorePushText;
    @BindView(R.id.tv_zw_invite_history)
    TextView tv_zw_invite_history;

    /**
     * Read from the "activity_intent_Tag" extra and sent as the shop id in the request. It is null
     * when the extra is absent.
     */
    private String mShopId;
    private InvitedFriendHistoryAdapter mInvitedFriendHistoryAdapter;
    InviteShareFragment mInviteShareFragment;


    @Override
    protected int getContentView() {
        return R.layout.activity_store_push;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        mShopId = getIntent().getStringExtra("activity_intent_Tag");
        // Both pull gestures are turned off, so the SmartRefreshLayout acts only as a container
        // here.
        refreshlayout.setEnableRefresh(false);
        refreshlayout.setEnableLoadMore(false);
        supportFragmentManager = getSupportFragmentManager();
        // When the activity is re-created, the FragmentManager may already hold a restored
        // fragment in fl_invite_yq. Reusing it avoids adding a second InviteShareFragment on top
        // of it.
        if (supportFragmentManager.findFragmentById(R.id.fl_invite_yq) instanceof InviteShareFragment) {
            mInviteShareFragment = (InviteShareFragment) supportFragmentManager.findFragmentById(R.id.fl_invite_yq);
        } else {
            mInviteShareFragment = new InviteShareFragment();
            fragmentTransaction = supportFragmentManager.beginTransaction();
            // commit() is asynchronous, but the fragment object is already held in
            // mInviteShareFragment, so later calls go to that instance.
            fragmentTransaction.add(R.id.fl_invite_yq, mInviteShareFragment).commit();
        }
        // The adapter starts empty and only gets rows when the request succeeds.
        mInvitedFriendHistoryAdapter = new InvitedFriendHistoryAdapter(StorePushActivity.this, R.layout.item_invited_friend);
        rvInviteFriend.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvInviteFriend.setAdapter(mInvitedFriendHistoryAdapter);
    }

    FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void initData(Bundle savedInstanceState) {
        getStorePush();

    }

    private void getStorePush() {
        // Sends the shop id and the current user id. The success handler runs the steps below in
        // order, all on the assumption that the views and the adapter bound in initView still
        // exist.
        RequestManager.getStorePush(this, mShopId, TransfUtil.getUserId(), new CommonCallback<StorePushResult>() {
            @Override
            public void onSuccess(StorePushResult storePushResult) {
                tvInviteToolbarName.setText(storePushResult.getShopName());
                tvStorePushText.setText(storePushResult.getShopName());
                // The visibility choice below reads the adapter's own data after setNewData, not
                // the raw response list. So an empty record list shows the placeholder text, for
                // example 0 rows leads to rv GONE and the placeholder VISIBLE.
                mInvitedFriendHistoryAdapter.setNewData(storePushResult.getInvitationRecord());
                if (mInvitedFriendHistoryAdapter.getData().size() > 0) {
                    rvInviteFriend.setVisibility(View.VISIBLE);
                    tv_zw_invite_history.setVisibility(View.GONE);
                } else {
                    rvInviteFriend.setVisibility(View.GONE);
                    tv_zw_invite_history.setVisibility(View.VISIBLE);

                }
                // The QR code is drawn only once the logo bitmap arrives. If the logo fails to
                // load, the QR image stays unset.
                Glide.with(StorePushActivity.this).asBitmap()
                        .load(storePushResult.getShopLogo()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transitio) {
                        // Without share info there is no URL to encode, so the QR image is left
                        // unchanged.
                        if (storePushResult.getShopShareInfo() != null) {
                            // The QR side is 200 dp converted to pixels for this screen's density,
                            // with the loaded logo passed in alongside the URL.
                            ivDmsEwm.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(storePushResult.getShopShareInfo().getUrl(), ScreenUtils.dp2px(StorePushActivity.this, 200f), resource));
                        }
                    }
                });

                // Packs the shop fields into an InviteFriendResult flagged as a store push. This
                // lets InviteShareFragment's shop path reuse the invite-share UI.
                InviteFriendResult mInviteFriendResult = new InviteFriendResult();
                // When there is no promotion share info, the code URL stays unset, and a null
                // promotion info is still passed on below.
                if (storePushResult.getPromotionShareInfo() != null) {
                    mInviteFriendResult.setCodeUrl(storePushResult.getPromotionShareInfo().getUrl());
                }
                mInviteFriendResult.setStorePush(true);
                mInviteFriendResult.setShopLogo(storePushResult.getShopLogo());
                mInviteFriendResult.setShopName(storePushResult.getShopName());
                mInviteFriendResult.setPromotionShareInfo(storePushResult.getPromotionShareInfo());
                mInviteShareFragment.setShopInviteShare(mInviteFriendResult);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On failure only the error message is shown. The title, list and QR code keep
                // their layout defaults.
                ToastUtils.getInstanc(StorePushActivity.this).showToast(errMsg);

            }
        });
    }


    @OnClick({R.id.ll_invite_toolbar_back})
    public void onViewClicked(View view) {
        // The switch has a single case, the back button, which closes the activity.
        switch (view.getId()) {
            case R.id.ll_invite_toolbar_back:
                closeActivity();
                break;
        }
    }
}
