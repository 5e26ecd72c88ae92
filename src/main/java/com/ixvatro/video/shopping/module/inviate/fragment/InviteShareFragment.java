/*
 * Shows the invite buttons and turns each tap into a share action. It does not load its own data:
 * the owner hands in an InviteFriendResult through setShopInviteShare. On each tap, isStorePush
 * picks the source. For store push it uses promotionShareInfo and the whole result; otherwise it
 * uses shareInfo and only codeUrl. WeChat sharing reports back through shareListener, which shows
 * a toast on success, failure or cancel.
 */
package com.ixvatro.video.shopping.module.inviate.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.share.ShareUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.inviate.dialog.InviteFriendDMSDialog;
import com.ixvatro.video.shopping.module.inviate.dialog.StorePushDMSDialog;
import com.ixvatro.video.shopping.module.inviate.entity.InviteFriendResult;
import com.ixvatro.video.shopping.module.root.dialog.InviteFriendShareDialog;
import com.ixvatro.video.shopping.module.root.dialog.StorePushShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 邀请按钮
 */
public class InviteShareFragment extends BaseFragment {

    @BindView(R.id.iv_ljyq)
    ImageView ivLjyq;
    @BindView(R.id.iv_schb)
    ImageView ivSchb;
    @BindView(R.id.rl_schb)
    RelativeLayout rlSchb;
    @BindView(R.id.iv_dms)
    ImageView ivDms;
    @BindView(R.id.rl_dms)
    RelativeLayout rlDms;
    @BindView(R.id.iv_qtfx)
    ImageView ivQtfx;
    @BindView(R.id.rl_qtfx)
    RelativeLayout rlQtfx;
    @BindView(R.id.rl_bg_color_share)
    RelativeLayout rlBgColorShare;
    /**
     * Set only by setShopInviteShare, and it must be set before any button is tapped, because
     * every click branch reads it directly.
     */
    private InviteFriendResult mInviteShare;

    /**
     * Passed only to ShareUtils.shareWeChat; onStart does nothing, while the other three callbacks
     * log and toast the outcome using the fragment's context.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.d("tag", "分享失败");
            ToastUtils.showToast(getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(getContext(), "分享取消");
        }
    };

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_invite_button;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView(View view) {
        setBackGroundColor(Color.WHITE);
        // ivLjyq is the only view given an image in code here, and it is loaded as an animated
        // GIF.
        GlideUtils.loadGifImage(getContext(), R.mipmap.btn_invite_ljyq, ivLjyq);
    }

    @Override
    protected void lazyLoad() {

    }

    public void setShopInviteShare(InviteFriendResult mInviteShare) {
        this.mInviteShare = mInviteShare;
    }

    /**
     * Handles the four views that get listeners in the binding class; ivSchb, ivDms and ivQtfx are
     * bound but have no click handler of their own.
     */
    @OnClick({R.id.iv_ljyq, R.id.rl_dms, R.id.rl_qtfx, R.id.rl_schb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ljyq:
                // For example, with isStorePush false the else branch sends shareInfo's URL,
                // title, picture and content to WeChat, in that argument order.
                if (mInviteShare.isStorePush()) {
                    ShareUtils.shareWeChat(getActivity(), mInviteShare.getPromotionShareInfo().getUrl(),
                            mInviteShare.getPromotionShareInfo().getShareTitle(),
                            mInviteShare.getPromotionShareInfo().getPicture(),
                            mInviteShare.getPromotionShareInfo().getContent(), shareListener);

                } else {
                    ShareUtils.shareWeChat(getActivity(), mInviteShare.getShareInfo().getUrl(),
                            mInviteShare.getShareInfo().getShareTitle(),
                            mInviteShare.getShareInfo().getPicture(),
                            mInviteShare.getShareInfo().getContent(), shareListener);
                }
                break;
            //生成海报
            case R.id.rl_schb:
                // Store-push dialogs receive the whole result, while the invite-friend dialogs
                // receive only codeUrl, so only that string reaches them.
                if (mInviteShare.isStorePush()) {
                    new StorePushShareDialog(getActivity(), mInviteShare).show();
                } else {
                    new InviteFriendShareDialog(getActivity(), mInviteShare.getCodeUrl()).show();
                }
                break;
            case R.id.rl_dms:
                if (mInviteShare.isStorePush()) {
                    new StorePushDMSDialog(getActivity(), mInviteShare).show();
                } else {
                    new InviteFriendDMSDialog(getActivity(), mInviteShare.getCodeUrl()).show();
                }
                break;
            case R.id.rl_qtfx:
                if (mInviteShare.isStorePush()) {
                    // ShareDialog takes its arguments as title, content, picture, URL, unlike
                    // shareWeChat, which takes the URL first.
                    new ShareDialog(getContext()).showdiloag(mInviteShare.getPromotionShareInfo().getShareTitle(), mInviteShare.getPromotionShareInfo().getContent(),
                            mInviteShare.getPromotionShareInfo().getPicture(), mInviteShare.getPromotionShareInfo().getUrl());
                } else {
                    new ShareDialog(getContext()).showdiloag(mInviteShare.getShareInfo().getShareTitle(), mInviteShare.getShareInfo().getContent(),
                            mInviteShare.getShareInfo().getPicture(), mInviteShare.getShareInfo().getUrl());
                }
                break;
        }
    }
}
