/*
 * Shows a promotional image in a dialog and routes a tap on it to a destination picked by the
 * item's action type. showDialog must run first: it shows the dialog, which runs onCreate to
 * inflate and bind the views, then stores the item and loads its image. A GIF is sized to the full
 * screen, and a bitmap is scaled to the screen width. onViewClicked either closes the dialog, or
 * reads the stored item's act and value to open a shop, product, web page, partner task or live
 * room and then closes. The live and partner-task paths finish in network callbacks that start
 * activities after the dialog is gone.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.ActivityList;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.webView.HomeWebViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ActivityDisplayDialog extends Dialog {

    public static String TAG = "ActivityDisplayDialog";

    /**
     * Held as an Activity because it is used to start activities and is checked for BaseActivity
     * when the picture is clicked.
     */
    private Activity context;

    @BindView(R.id.img_dismiss_activity)
    ImageView imgDismissActivity;
    @BindView(R.id.img_activity_pic)
    ImageView imgActivityPic;

    private View rootview;

    /**
     * Set only on a picture click when context is a BaseActivity. If it stays null, the goods, h5
     * and partnerTasks paths do nothing.
     */
    private BaseActivity mbact;

    /**
     * Item from the last showDialog call; onViewClicked reads its act and value.
     */
    private ActivityList mActivityList;

    /**
     * Uses the LoginDialogCentre theme; views are inflated in onCreate, not here.
     */
    public ActivityDisplayDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and bound before setContentView, so the ImageView fields and
        // click handlers are ready once the content is set.
        rootview = getLayoutInflater().inflate(R.layout.dialog_activity_dis_layout, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
    }

    /**
     * Does nothing for null. Otherwise it shows the dialog and loads the image; calling it again
     * replaces the stored item and reloads.
     */
    public void showDialog(ActivityList activityList) {
        if (activityList == null) {
            return;
        }

        // show() comes before imgActivityPic is touched, because the first show runs onCreate,
        // which binds that field.
        show();
        this.mActivityList = activityList;

        // The GIF test looks only at the URL suffix and is case-sensitive, so a ".GIF" URL takes
        // the bitmap path.
        if (activityList.getImgurl().endsWith(".gif")) {
            GlideUtils.loadGif(context, activityList.getImgurl(), imgActivityPic);
            // GIFs are stretched to the full screen width and height, with no aspect-ratio
            // scaling.
            imgActivityPic.getLayoutParams().width = ScreenUtils.getScreenWidth(context);
            imgActivityPic.getLayoutParams().height = ScreenUtils.getScreenHeight(context);
        } else {
            // Static images are decoded as a Bitmap first, so their real size is known before the
            // view is sized.
            Glide.with(context)
                    .asBitmap()
                    .load(activityList.getImgurl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int BITMAP_WIDTH = resource.getWidth();
                            int BITMAP_HEIGHT = resource.getHeight();

                            // 按屏幕宽度等比缩放
                            int mScreenWidth = ScreenUtils.getScreenWidth(context);
                            imgActivityPic.getLayoutParams().width = mScreenWidth;
                            // Height keeps the aspect ratio. For a 1080-pixel screen and an
                            // 800×1200 bitmap, 1080 * 1200 / 800 = 1620. Multiplying before
                            // dividing keeps integer precision.
                            imgActivityPic.getLayoutParams().height = mScreenWidth * BITMAP_HEIGHT / BITMAP_WIDTH;
                            imgActivityPic.setImageBitmap(resource);

                            Log.e(TAG, "网络图片--->" + "宽:" + BITMAP_WIDTH + " 高:" + BITMAP_HEIGHT);
                        }
                    });
        }
    }

    /**
     * Called through the view binding's debounced listeners for both images.
     */
    @OnClick({R.id.img_dismiss_activity, R.id.img_activity_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_dismiss_activity:
                dismiss();
                break;
            case R.id.img_activity_pic:
                // With an empty value no navigation happens, but the dialog is still dismissed
                // below.
                if (!TextUtils.isEmpty(mActivityList.getValue())) {
                    // mbact is only ever assigned here and never cleared.
                    if (context instanceof BaseActivity) {
                        mbact = (BaseActivity) context;
                    }

                    // An act value that matches no case does nothing and goes straight to dismiss.
                    switch (mActivityList.getAct()) {
                        case "shop": //跳转到店铺页面
                            JumpShopLiveUtils.jumpShopLive(context, mActivityList.getValue());
                            break;
                        case "goods": //商品详情页
                            if (mbact != null) {
                                JumpShopLiveUtils.intentActivity(mbact, "", mActivityList.getValue());
                            }
                            break;
                        case "h5": // 跳h5
                            if (mbact != null) {
                                HomeModularListBean hm = new HomeModularListBean();
                                hm.setUrl(mActivityList.getValue());
                                mbact.setIntentClass(HomeWebViewActivity.class, hm);
                            }
                            break;
                        case "partnerTasks":
                            if (mbact != null) {
                                // Passes the value as the partner lookup key; the jump to the
                                // product happens in the callback.
                                getPartnerTask(mActivityList.getValue());
                            }
                            break;
                        case "live": //跳转到直播页面
                            if (!TextUtils.isEmpty(mActivityList.getValue())) {
                                getLiveRtmpUrl(context, mActivityList.getValue());
                            } else {
                                ToastUtils.getInstanc(context).showToast("店铺为空");
                            }
                            break;
                    }
                }
                // Runs for every tap on the picture, whatever the act, so the dialog closes before
                // any network result arrives.
                dismiss();
                break;
        }

    }


    /**
     * Static, so the callback captures only context and value, not the dialog. Joins the room for
     * the current user. If the live is running it opens LiveActivity; otherwise it opens the
     * playback list with the shop id and the result's live id.
     */
    private static void getLiveRtmpUrl(final Context context, String value) {
        RequestManager.joinLiveRoom(context, TransfUtil.getUserId(), value, new CommonCallback<JoinLiveResult>() {
            @Override
            public void onSuccess(JoinLiveResult joinLiveResult) {
                if (joinLiveResult.getLive().isLiving()) { //直播开始了
                    LiveSkipResult liveSkipResult = new LiveSkipResult();
                    liveSkipResult.setShopId(value);
                    liveSkipResult.setSkipName("");
                    Intent homeLiveIntent = new Intent(context, LiveActivity.class);
                    // Both targets read the key activity_intent_Tag but get different types: a
                    // LiveSkipResult here and a plain string below.
                    homeLiveIntent.putExtra("activity_intent_Tag", liveSkipResult);
                    context.startActivity(homeLiveIntent);
                } else { //直播结束
                    Intent mIntent = new Intent(context, PlayBackListActivity.class);
                    mIntent.putExtra("activity_intent_Tag", value);
                    mIntent.putExtra("liveFrom_intent_Tag", joinLiveResult.getLiveId());
                    context.startActivity(mIntent);
                }
            }

            @Override
            public void onError(int e, String errorMsg) {
                // Prefixing an empty string turns a null message into the text "null" rather than
                // passing null.
                ToastUtils.showToast(context, "" + errorMsg);
            }
        });

    }


    /**
     * Looks up partner info for the value and opens the product page. It passes the user's partner
     * task id when the best task has a non-empty one. Otherwise, including when there is no best
     * task, it passes false.
     */
    private void getPartnerTask(String value) {
        RequestManager.getPartnerInfo(value, new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult shopDetailsResult) {
                if (shopDetailsResult.getBestOnePartnerTasks() != null) {
                    if (TextUtils.isEmpty(shopDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId())) {
                        JumpShopLiveUtils.intentActivity(mbact, "", shopDetailsResult.getProductId(), false);
                    } else {
                        JumpShopLiveUtils.intentActivity(mbact, "", shopDetailsResult.getProductId(),
                                shopDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId());
                    }
                }else {
                    JumpShopLiveUtils.intentActivity(mbact, "", shopDetailsResult.getProductId(), false);
                }
            }

            // Errors are ignored: no toast and no navigation.
            @Override
            public void onError(int e, String errorMsg) {
            }
        });
    }

}
