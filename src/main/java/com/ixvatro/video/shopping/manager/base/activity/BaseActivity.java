/*
 * Base activity for the app's screens. It wraps each subclass layout in a shared frame with a
 * title bar and a status frame that can swap in loading, empty, error, no-network or abnormal
 * layouts. onCreate builds the frame, then runs the subclass's initView and initData, and
 * registers the activity with ActivityManager. Most public methods start another activity with
 * Serializable extras under fixed string keys and a matching transition. Closing, through finish,
 * cancels this activity's tagged OkHttp requests. The class also forces the font scale to the
 * default and sets the status bar to dark or light icons per device.
 */
package com.ixvatro.video.shopping.manager.base.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.findPreViewPicture.NewPreViewPicActivity;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.newPreviewVideo.NewPreViewVideoActivity;
import com.enlogy.statusview.StatusFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Subclasses supply the layout id, say whether the title bar shows, and fill the views in initView
 * and initData; they must not call setContentView themselves, because onCreate has already set the
 * shared frame layout.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private String TAG = BaseActivity.class.getSimpleName();
    /**
     * Root view inflated from the subclass's getContentView id; it is null until setLayoutInflater
     * runs in onCreate.
     */
    private View contentView;
    private ImageView img_back_res, iv_hp, iv_right_view;
    private LinearLayout toolbar_back;
    private TextView toolbar_edit, toolbar_name;
    private StatusFrameLayout toolbar_ll;
    private RelativeLayout toolbar_rela, rl_root;
    /**
     * Receives refresh, error and no-network taps from the status layouts; set it through
     * setBaseStausClickListener before showing any of those states, because the click handlers
     * call it without checking.
     */
    private OnBaseStausClickListener mOnBaseStausClickListener = null;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("wthSimName", "run:--------->当前类名: " + getClass().getSimpleName());
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The frame layout must be set before findView, because findView looks up the toolbar and
        // status frame inside it.
        setContentView(R.layout.base_activity_toolbar);
        findView();
        // Runs after findView, because it adds the subclass view into toolbar_ll, which is only
        // found there.
        setLayoutInflater(getContentView());
        // Binds over the whole window once the subclass view sits inside it, so annotated fields
        // find views in both the title bar and the content.
        ButterKnife.bind(this);
        initWindow();
        //半隐藏
        ScreenUtils.setHalfTransparent(this);
        // With the title shown, the top padding equals the status bar height, which pushes the
        // title bar's children below the status bar; a height of 0 leaves them at the top.
        if (isTitle()) {
            visTitleView();
            toolbar_rela.setPadding(0, getStatusBarHeight(this), 0, 0);
        } else {
            hideTitleView();
        }
        // Any Throwable from the subclass setup is logged with its full stack trace, and the
        // screen switches to the abnormal layout, whose button only finishes the activity.
        try {
            initView();
            initData(savedInstanceState);
        } catch (Throwable e) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            e.printStackTrace(new PrintStream(stream));
            Log.e("initDataThrowable", "onCreate: " + stream.toString());
            baseAbnormalData(R.layout.status_abnormal);
        }
        // Sits after the catch, so the activity is registered even when initView or initData
        // failed.
        ActivityManager.getInstance().addActivity(this);
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // Stays 0 when the platform has no status_bar_height dimension, so callers then get no
        // padding.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Hook for subclasses; it runs after view binding and before the title bar is shown or hidden,
     * so it can change the window ahead of the first layout.
     */
    protected void initWindow() {

    }

    /**
     * 初始化控件
     */
    private void findView() {
        img_back_res = findViewById(R.id.img_back_res);
        toolbar_rela = findViewById(R.id.toolbar_rela);
        toolbar_back = findViewById(R.id.toolbar_back);
        toolbar_edit = findViewById(R.id.toolbar_edit);
        toolbar_name = findViewById(R.id.toolbar_name);
        toolbar_ll = findViewById(R.id.toolbar_ll);
        iv_hp = findViewById(R.id.iv_hp);
        rl_root = findViewById(R.id.rl_root);
        iv_right_view = findViewById(R.id.iv_shop_identity_switch);
        // The back arrow takes the same path as the system back key: unregister, finish, then
        // slide out to the right.
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * Layout resource id that setLayoutInflater inflates into the status frame.
     */
    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Read once in onCreate; later changes need setTitleShow.
     */
    protected abstract boolean isTitle();

    public void setLayoutInflater(int childView) {
        //获取LayoutInflater对象
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with no parent drops the root's layout params from XML, so MATCH_PARENT params
        // are set explicitly below.
        contentView = inflater.inflate(childView, null);
        ButterKnife.bind(this, contentView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //设置布局的填充父窗体
        contentView.setLayoutParams(params);
        // Clears the child root's background, so the status frame's background shows through.
        contentView.setBackgroundDrawable(null);
        //需要切换的布局添加到toolbar_ll布局中显示
        if (toolbar_ll != null)
            toolbar_ll.addView(contentView);
    }


    public void removeMain() {
        ActivityManager.getInstance().removeActivityorMain();
    }

    /**
     * Unlike closeActivity, no transition is overridden, so the system default close animation
     * plays.
     */
    public void closeNoInputActivity() {
        ActivityManager.getInstance().removeActivity(this);
        finish();
    }

    public void setIntentClass(Class<?> targetActivity) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        this.startActivity(localIntent);
        // overridePendingTransition must come right after startActivity or finish to take effect;
        // every launcher here keeps that order.
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void closeActivity() {
        ActivityManager.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_to_right);
    }

    /**
     * true plays the scale-out pair; false plays the same left-to-right slide as closeActivity().
     */
    public void closeActivity(boolean isHomeViewPageCurrent) {
        ActivityManager.getInstance().removeActivity(this);
        finish();
        if (isHomeViewPageCurrent)
            overridePendingTransition(R.anim.scale_in_disappear, R.anim.scale_out_disappear);
        else
            overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_to_right);
    }

    public void setAnmationIntentClass(Class<?> targetActivity) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_down, R.anim.activity_out_from_top);
    }

    public void closeAnmationActivity() {
        ActivityManager.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.activity_in_from_top, R.anim.activity_out_from_down);
    }

    public void setIntentClass(Class<?> targetActivity, Object bundleItem) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        // Target activities read the value under "activity_intent_Tag"; a non-Serializable
        // argument fails this cast with ClassCastException before anything starts.
        localIntent.putExtra("activity_intent_Tag", (Serializable) bundleItem);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * Second value goes under "EXCHID" whatever the parameter name says; the receiver must read it
     * by that key.
     */
    public void setIntentClass(Class<?> targetActivity, Object categoryId, Object categoryName) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) categoryId);
        localIntent.putExtra("EXCHID", (Serializable) categoryName);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentClass(Class<?> targetActivity, Object categoryId, Object categoryName, Object dataBean) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) categoryId);
        localIntent.putExtra("EXCHID", (Serializable) categoryName);
        localIntent.putExtra("UserName", (Serializable) dataBean);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentForResultClass(Class<?> targetActivity, Object bundleItem) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) bundleItem);
        // Both for-result launchers with a payload, and the no-payload one, use request code
        // 10001, so onActivityResult cannot tell them apart by code alone.
        this.startActivityForResult(localIntent, 10001);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentClass(Class<?> targetActivity, Object bundleItem, boolean isFinish) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) bundleItem);
        // Boolean flag under "activity_gone_tag"; the target decides what to do with it.
        localIntent.putExtra("activity_gone_tag", isFinish);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }


    public void setIntentCallBusinessClass(Class<?> targetActivity, Object callBusiness) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("treasaleCall_intent_Tag", (Serializable) callBusiness);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * Fixed target with the list under "previewSelectList" and the position under "selectList";
     * the exit animation 0 leaves the current screen still while a5 plays.
     */
    public void setIntentPreViewAnimationClass(Object previewSelectList, Object position) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, NewPreViewPicActivity.class);
        localIntent.putExtra("previewSelectList", (Serializable) previewSelectList);
        localIntent.putExtra("selectList", (Serializable) position);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.a5, 0);
    }

    public void setIntentNewPreViewClass(Object list, Object position) {
        Intent serviceIntent = new Intent();
        serviceIntent.setClass(this, NewPreViewVideoActivity.class);
        serviceIntent.putExtra("previewSelectList", (Serializable) list);
        serviceIntent.putExtra("selectList", (Serializable) position);
        this.startActivity(serviceIntent);
        overridePendingTransition(R.anim.a5, 0);
    }

    public void setIntentLiveClass(Class<?> targetActivity, Object position, Object obj) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) position);
        localIntent.putExtra("liveFrom_intent_Tag", (Serializable) obj);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentShopBriefClass(Class<?> targetActivity, Object shopId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) shopId);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentArtLiveClass(Class<?> targetActivity, Object id, Object productId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        // This launcher always sends the literal "ShopLiveArtCall" under the call key, so
        // receivers that branch on that key see this value.
        localIntent.putExtra("treasaleCall_intent_Tag", (Serializable) "ShopLiveArtCall");
        localIntent.putExtra("shop_intent_Tag", (Serializable) id);
        localIntent.putExtra("productIndex_intent_Tag", (Serializable) productId);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume hands this activity to FloatWindowController as its current context.
        FloatWindowController.getInstance().setContext(this);
        // Only when LoginUserController reports no login is WsManager's isOpenReConnect called.
        if (!LoginUserController.isLogin())
            WsManager.getInstance().isOpenReConnect();
    }

    public void setSeePictureIntentClass(Class<?> targetActivity, Object seePicture, Object seePosition) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("seePicture_Tag", (Serializable) seePicture);
        localIntent.putExtra("seePosition_Tag", (Serializable) seePosition);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }


    public void setAttributesIntentClass(Class<?> targetActivity, Object bundleItem, Object quicklyShopping) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) bundleItem);
        localIntent.putExtra("quickly_shopping_intent_Tag", (Serializable) quicklyShopping);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setClassifiyIntentClass(Class<?> targetActivity, Object level, Object level1, Object level2) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("classifiy_name_intent_Tag", (Serializable) level);
        localIntent.putExtra("classifiy_id_intent_Tag", (Serializable) level1);
        localIntent.putExtra("classifiy_top_id_intent_Tag", (Serializable) level2);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentForResultClass(Class<?> targetActivity) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        this.startActivityForResult(localIntent, 10001);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * Same request code 10001 and the same key as setIntentForResultClass(Class, Object); only the
     * method name differs.
     */
    public void setIntentForResultAddressClass(Class<?> targetActivity, Object bundleItem) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) bundleItem);
        this.startActivityForResult(localIntent, 10001);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * No transition override here, so the default animation plays.
     */
    public void setIntentOrderDetailsClass(Class<?> targetActivity, Object order) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("order_details_intent_Tag", (Serializable) order);
        this.startActivity(localIntent);
    }

    public void setIntentShopClass(Class<?> targetActivity, Object shopId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentShopSharedClass(Class<?> targetActivity, Object shopId, View view) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("close_shop_tag", true);
        // The check is strictly greater than LOLLIPOP, so API 21 itself takes the else path; on
        // newer devices the target must give a view the transition name "VideoShareAnim" for the
        // shared-element animation to pair.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            this.startActivity(localIntent, ActivityOptionsCompat.makeSceneTransitionAnimation
                    (this, view, "VideoShareAnim").toBundle());
        else {
            this.startActivity(localIntent);
            overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
        }
    }

    public void setIntentShopScaleClass(Class<?> targetActivity, Object shopId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("close_shop_tag", true);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
    }

    public void setIntentShopOpenProductSharedClass(Class<?> targetActivity, Object shopId, View view) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        // shopId goes under both "shop_intent_Tag" and "open_shop_tag", and "close_shop_tag" is
        // set true.
        localIntent.putExtra("open_shop_tag", (Serializable) shopId);
        localIntent.putExtra("close_shop_tag", true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            this.startActivity(localIntent, ActivityOptionsCompat.makeSceneTransitionAnimation
                    (this, view, "VideoShareAnim").toBundle());
        else {
            this.startActivity(localIntent);
            overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
        }
    }

    public void setIntentShopOpenProductScaleClass(Class<?> targetActivity, Object shopId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("open_shop_tag", (Serializable) shopId);
        localIntent.putExtra("close_shop_tag", true);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
    }


    public void setIntentShopOpenProductClass(Class<?> targetActivity, Object shopId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("open_shop_tag", (Serializable) shopId);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }


    public void setIntentDzShopOpenProductClass(Class<?> targetActivity, Object shopId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("open_shop_dz_tag", (Serializable) shopId);
        localIntent.putExtra("close_shop_tag", true);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
    }

    public void setIntentScreenTypeShopClass(Class<?> targetActivity, Object shopId, Object isLand) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("shopIsLand_intent_Tag", (Serializable) isLand);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }
    public void setIntentShopAndPresetIndexClass(Class<?> targetActivity, Object shopId, Object liveVideoId) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("treasaleCall_intent_Tag", (Serializable) liveVideoId);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }
    public void setIntentShopPlayGameClass(Class<?> targetActivity, Object shopId, Object game) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("playgame_intent_Tag", (Serializable) game);
        this.startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * Same extra as setIntentClass(Class, Object) but with no transition override.
     */
    public void setActivityIntentClass(Class<?> targetActivity, Object bundleItem) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("activity_intent_Tag", (Serializable) bundleItem);
        this.startActivity(localIntent);
    }

    public void setIntentShopAndProductIdClass(Class<?> targetActivity, Object shopId, Object pro) {
        Intent localIntent = new Intent();
        localIntent.setClass(BaseActivity.this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) shopId);
        localIntent.putExtra("productIndex_intent_Tag", (Serializable) pro);
        startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * buyEvent must not be null; each of its three getters is cast to Serializable and stored
     * under its own key.
     */
    public void setIntentShopClass(Class<?> targetActivity, EventBusValue buyEvent) {
        Intent localIntent = new Intent();
        localIntent.setClass(BaseActivity.this, targetActivity);
        localIntent.putExtra("shop_intent_Tag", (Serializable) buyEvent.getShopId());
        localIntent.putExtra("treasaleCall_intent_Tag", (Serializable) buyEvent.getCallBuy());
        localIntent.putExtra("shop_mark", (Serializable) buyEvent.getMark());
        startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentShopCartClass(Class<?> targetActivity, Object args) {
        Intent localIntent = new Intent();
        localIntent.setClass(BaseActivity.this, targetActivity);
        localIntent.putExtra("shopcart_intent_Tag", (Serializable) args);
        startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentDetailsClass(Class<?> targetActivity, Object bundle) {
        Intent localIntent = new Intent();
        localIntent.setClass(BaseActivity.this, targetActivity);
        localIntent.putExtra("shop_details_intent_Tag", (Serializable) bundle);
        startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentDetailsForResultClass(Class<?> targetActivity, Object bundle) {
        Intent localIntent = new Intent();
        localIntent.setClass(BaseActivity.this, targetActivity);
        localIntent.putExtra("shop_details_intent_Tag", (Serializable) bundle);
        // Request code 10005 separates details results from the 10001 launchers in
        // onActivityResult.
        startActivityForResult(localIntent, 10005);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentCommentClass(Class<?> targetActivity, Object bundle) {
        Intent localIntent = new Intent();
        localIntent.setClass(BaseActivity.this, targetActivity);
        localIntent.putExtra("shop_coment_intent_Tag", (Serializable) bundle);
        startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setRefundClass(Class<?> targetActivity, Object bundle) {
        Intent localIntent = new Intent();
        localIntent.setClass(this, targetActivity);
        localIntent.putExtra("refund_intent_Tag", (Serializable) bundle);
        startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public void setIntentCommitBackOrderClass(Class<?> targetActivity, Object backOrderId, Object commitBackOrderData) {
        Intent localIntent = new Intent();
        localIntent.setClass(BaseActivity.this, targetActivity);
        localIntent.putExtra("back_order_id_intent_Tag", (Serializable) backOrderId);
        localIntent.putExtra("commit_back_order_intent_Tag", (Serializable) commitBackOrderData);
        startActivity(localIntent);
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Adds the view beside contentView in the status frame instead of replacing it, so repeated
     * calls stack views.
     */
    public void setContentLayout(View layout) {
        if (toolbar_ll != null)
            toolbar_ll.addView(layout);
    }

    public View getLyContentView() {
        return contentView;
    }

    public LinearLayout getbtn_left() {
        return toolbar_back;
    }

    /**
     * getbtn_right, getRightText and getBtnRightView all return the same toolbar_edit view.
     */
    public TextView getbtn_right() {
        return toolbar_edit;
    }

    public ImageView getIv_right_view() {
        return iv_right_view;
    }

    /**
     * Acts on the view with id iv_shop_identity_switch; it is skipped when the frame layout lacks
     * it.
     */
    public void hideidentity_switch() {
        if (iv_right_view != null)
            iv_right_view.setVisibility(View.GONE);
    }

    public void showidentity_switch() {
        if (iv_right_view != null)
            iv_right_view.setVisibility(View.VISIBLE);
    }

    public void setRightViewResource(int res) {
        if (iv_right_view != null)
            iv_right_view.setImageResource(res);
    }

    public void setRightViewVisBle() {
        if (iv_right_view != null)
            iv_right_view.setVisibility(View.VISIBLE);
    }

    /**
     * An overload rather than an override of Activity.setTitle(CharSequence); a String argument
     * picks this version, which writes to the custom title view.
     */
    public void setTitle(String title) {
        if (toolbar_name != null)
            toolbar_name.setText(title);
    }

    /**
     * 修改title字体颜色
     *
     */
    @Override
    public void setTitleColor(int color) {
        // Redirects the Activity title colour to the custom title view.
        if (toolbar_name != null)
            toolbar_name.setTextColor(color);
    }
    public ImageView getRight() {
        return iv_hp;
    }

    public void setRightVis() {
        iv_hp.setVisibility(View.VISIBLE);
    }

    public void setTitleShow(boolean show) {
        if (show)
            visTitleView();
        else
            hideTitleView();
    }

    public void setRight(String right) {
        if (toolbar_edit != null)
            toolbar_edit.setText(right);
    }

    public TextView getRightText() {
        return toolbar_edit;
    }

    /**
     * Overrides Activity.setTitle(int), so resource titles also land in toolbar_name instead of
     * the system action bar.
     */
    @Override
    public void setTitle(int title) {
        toolbar_name.setText(getString(title));
    }

    public void setbtn_leftRes(int res) {
        if (img_back_res != null)
            img_back_res.setImageResource(res);
    }

    /**
     * Unlike the int overload, which swaps the arrow image, this replaces the background of the
     * whole back container.
     */
    public void setbtn_leftRes(Drawable background) {
        if (toolbar_back != null)
            toolbar_back.setBackgroundDrawable(background);
    }

    public void setbtn_RightRes(int res) {
        if (toolbar_edit != null)
            toolbar_edit.setBackgroundResource(res);
    }
    public TextView getBtnRightView() {
        return toolbar_edit;
    }
    public void setbtn_RightRes(Drawable background) {
        if (toolbar_edit != null)
            toolbar_edit.setBackgroundDrawable(background);
    }

    /**
     * Hides the whole title bar with GONE, so the content moves up into its space.
     */
    public void hideTitleView() {
        if (toolbar_rela != null)
            toolbar_rela.setVisibility(View.GONE);
    }

    public void visTitleView() {
        if (toolbar_rela != null)
            toolbar_rela.setVisibility(View.VISIBLE);
    }

    public void setToolbarBg(int color) {
        if (toolbar_rela != null)
            toolbar_rela.setBackgroundColor(color);
    }

    public void hidebtn_left() {
        if (toolbar_back != null)
            toolbar_back.setVisibility(View.GONE);
    }

    public void hidebtn_right() {
        if (toolbar_edit != null)
            toolbar_edit.setVisibility(View.GONE);
    }

    public void showbtn_right() {
        if (toolbar_edit != null)
            toolbar_edit.setVisibility(View.VISIBLE);
    }

    /**
     * Set once per process by the static block; the check also requires SDK below N, so it is
     * always false on Android 7.0 and later.
     */
    private static boolean isMiUi = false;

    static {
        try {
            // SystemProperties is a hidden platform class reached by reflection; any exception
            // leaves isMiUi false.
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method method = classType.getDeclaredMethod("get", new Class<?>[]{String.class});
            String miuiVersion = (String) method.invoke(classType, new Object[]{"ro.miui.ui.version.name"});
            // compareTo compares strings character by character, not as numbers, and the result is
            // combined with the SDK limit.
            isMiUi = miuiVersion.compareTo("V6") >= 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has effect only when isMiUi is true; reflection failures are printed and ignored, leaving
     * the status bar as it was.
     */
    @SuppressLint("PrivateApi")
    private void setMIUIStatusBarDarkMode() {
        if (isMiUi) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Calls setExtraFlags with the same value as both flags and mask, which turns that
                // one bit on and leaves other extra flags as they are.
                extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when both hidden fields exist and the window attributes were rewritten; on
     * API 24 and later, or with a null window, it returns false without touching anything.
     */
    public static boolean setMeiZuDarkMode(Window window, boolean darkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return false;
        } else {
            boolean result = false;
            if (window != null) {
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    // Example with bit 0b0010 and value 0b0100: dark mode gives 0b0110 and light
                    // mode gives 0b0100; each call changes only that one bit.
                    if (darkMode) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }

                    meizuFlags.setInt(lp, value);
                    // The edited LayoutParams take effect only once they are set back on the
                    // window.
                    window.setAttributes(lp);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return result;
        }
    }

    /**
     * Returns 1 when isMiUi is true, 2 when setMeiZuDarkMode succeeds, 3 on API 23 or later, and 0
     * otherwise, including below KitKat.
     */
    @SuppressLint("InlinedApi")
    private int getStatusBarLightMode() {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isMiUi) {
                result = 1;
            } else if (setMeiZuDarkMode(getWindow(), true)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // LIGHT_STATUS_BAR draws dark icons on a light bar; LAYOUT_FULLSCREEN lets content
                // draw under the status bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = 3;
            }
        }
        return result;
    }

    @SuppressLint("InlinedApi")
    protected void setStatusBarDarkMode() {
        // Because the probe already applied modes 2 and 3, the branches below apply them a second
        // time with the same values; mode 1 is first applied here.
        int type = getStatusBarLightMode();
        if (type == 1) {
            setMIUIStatusBarDarkMode();
        } else if (type == 2) {
            setMeiZuDarkMode(getWindow(), true);
        } else if (type == 3) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /*关闭时取消当前页面的网络请求*/
    @Override
    public void finish() {
        // Every close helper ends in finish, so each of them also cancels requests tagged for this
        // activity through RequestManager.getActivityByContext.
        super.finish();
        OkHttpUtils.getInstance().cancelTag(RequestManager.getActivityByContext(this));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so back also unregisters the activity and plays the
        // slide-right close.
        closeActivity();
    }

    /*基本页面状态切换*/
    public void setBaseStausClickListener(OnBaseStausClickListener status) {
        this.mOnBaseStausClickListener = status;
    }

    /**
     * The status frame inflates the given empty layout first, so the findViewById calls below
     * search that layout, which must hold status_ref_layout, img_base_empty and tv_base_empty.
     */
    public void baseEmpty(int layout, int img, String text) {
        toolbar_ll.showEmptyContent(layout);
        final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) toolbar_ll.findViewById(R.id.status_ref_layout);
        ImageView imgBaseEmpty = (ImageView) toolbar_ll.findViewById(R.id.img_base_empty);
        TextView tvBaseEmpty = (TextView) toolbar_ll.findViewById(R.id.tv_base_empty);
        imgBaseEmpty.setBackgroundResource(img);
        tvBaseEmpty.setText(text);
        // Pull-to-refresh on the empty view is passed to the status listener together with the
        // refresh layout, so the listener can end the refresh.
        Initrecyclerview.emptyRecyclerview(BaseActivity.this, smartRefreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                BaseActivity.this.mOnBaseStausClickListener.onRefresh(smartRefreshLayout);
            }
        });
    }

    /**
     * The layout must contain rl_base_error; tapping anywhere in it calls onErrorClick.
     */
    public void baseError(int layout) {
        toolbar_ll.showErrorContent(layout);
        RelativeLayout rlBaseError = (RelativeLayout) toolbar_ll.findViewById(R.id.rl_base_error);
        rlBaseError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.this.mOnBaseStausClickListener.onErrorClick();
            }
        });
    }

    /**
     * Shown through the no-network slot of the status frame; onCreate uses it when setup throws,
     * and its button finishes the activity.
     */
    public void baseAbnormalData(int layout) {
        toolbar_ll.showNoNetworkContent(layout);
        Button mBtnAbnormal = (Button) toolbar_ll.findViewById(R.id.btn_base_abnormal);
        TextView mTvReport = (TextView) toolbar_ll.findViewById(R.id.tv_base_abnormal);
        mTvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBtnAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The text calls the listener's onNetClick, while the ll_base_nonet container opens the system
     * wireless settings.
     */
    public void baseNoNet(int layout) {
        toolbar_ll.showNoNetworkContent(layout);
        TextView mBaseNonetTv = (TextView) toolbar_ll.findViewById(R.id.tv_base_nonet);
        LinearLayout mBaseLl = (LinearLayout) toolbar_ll.findViewById(R.id.ll_base_nonet);
        mBaseNonetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.this.mOnBaseStausClickListener.onNetClick();
            }
        });
        mBaseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the loading layout in place of the content; baseContent switches back to the subclass
     * view.
     */
    public void baseLoading(int layout) {
        toolbar_ll.showLoadingContent(layout);
    }

    public void baseContent() {
        toolbar_ll.showContent();
    }

    /**
     * A fontScale other than 1 triggers getResources, which resets the configuration before the
     * next lookup.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //非默认值
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup passes through here, so the system font size setting never reaches
        // this activity's text sizes.
        Resources res = super.getResources();
        //非默认值
        if (res.getConfiguration().fontScale != 1) {
            // Example: with fontScale 1.3, a default Configuration with scale 1.0 replaces it, so
            // a 14sp text renders at 14sp times density rather than 18.2sp.
            Configuration newConfig = new Configuration();
            //设置默认
            newConfig.setToDefaults();

            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
