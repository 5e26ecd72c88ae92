/*
 * Bottom sheet that shares a link, a title, a description and a picture drawn from a layout the
 * caller supplies. showdiloag stores the text and the layout, then shows the sheet. A tap on any
 * of the three rows renders that layout to a bitmap at that moment, passes everything to the
 * matching ShareYHQUtils method and closes the sheet. Results come back through one
 * UMShareListener that shows a toast on the Activity found in onCreate.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.share.ShareYHQUtils;
import com.ixvatro.video.shopping.manager.utils.ImageDisposeUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareRedEnveLopeDialog extends Dialog {
    public static String TAG = "ShareDialog";
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.rl_share_qq)
    RelativeLayout rlShareQq;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.rl_share_wechat)
    RelativeLayout rlShareWechat;
    @BindView(R.id.iv_moment)
    ImageView ivMoment;
    @BindView(R.id.rl_share_wechat_moment)
    RelativeLayout rlShareWechatMoment;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    private Context context;
    private View rootview;
    /**
     * Null until onCreate finds an Activity under context; each share call and toast reads it.
     */
    private Activity activity;

    private String shareTitle = "";
    private String shareInfo = "";
    private String shareUrl = "";
    /**
     * The caller's layout, not part of this dialog's own content. It is only read, to draw the
     * shared picture.
     */
    private RelativeLayout ivLiveYhj;

    /**
     * Failures are logged with the library's message but shown to the user as a fixed text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(activity, "分享成功");
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("友盟分享", "分享失败" + t.getMessage());
            ToastUtils.showToast(activity, "分享失败");
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(activity, "分享取消");
        }
    };


    /**
     * Only stores the context; the Activity behind it is looked up in onCreate.
     */
    public ShareRedEnveLopeDialog(Context context) {
        super(context, R.style.ShopCartDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_share, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        Context base = context;
        // Unwraps one layer per pass until it reaches an Activity or a context that wraps nothing
        // further.
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            activity = (Activity) base;
        }
        getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // Full-width sheet pinned to the bottom edge, as tall as its content.
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat, R.id.rl_share_wechat_moment})
    public void onViewClicked(View view) {
        // No permission is requested before any row here; each tap goes straight to ShareYHQUtils.
        switch (view.getId()) {
            case R.id.rl_share_qq:
                // The bitmap is drawn from ivLiveYhj on every tap, so it shows the layout as it
                // looks at that moment. Only showdiloag sets ivLiveYhj.
                ShareYHQUtils.shareQQ(activity, shareUrl,
                        shareTitle, shareInfo, ImageDisposeUtils.getViewBitmap(ivLiveYhj), shareListener);
                break;
            case R.id.rl_share_wechat:
                ShareYHQUtils.shareWeChat(activity, shareUrl,
                        shareTitle, shareInfo, ImageDisposeUtils.getViewBitmap(ivLiveYhj), shareListener);
                break;
            case R.id.rl_share_wechat_moment:
                ShareYHQUtils.shareWeChatCircle(activity, shareUrl,
                        shareTitle, shareInfo, ImageDisposeUtils.getViewBitmap(ivLiveYhj), shareListener);
                break;
        }
        // Closes right after the hand-off; results arrive later on shareListener.
        dismiss();
    }


    /**
     * The empty-string prefix turns a null title, info or url into the text null, while the layout
     * reference is kept as passed and replaced on each call. show is skipped when the sheet is
     * already visible, so a second call only updates the data.
     */
    public void showdiloag(String title, String info, String url, RelativeLayout ivLiveYhj) {
        shareInfo = "" + info;
        shareTitle = "" + title;
        shareUrl = "" + url;
        this.ivLiveYhj = ivLiveYhj;
        if (!isShowing()) {
            show();
        }
    }
}
