/*
 * Connects a ShoppingDetailsActivity to the views of its inflated layout. The constructors find
 * each required view by resource id under a root view, store it in a field of the activity, and
 * attach a click listener to the tappable ones. Every listener forwards to the single
 * target.onViewClicked(View), so the activity tells taps apart by the view it receives. The views
 * that carry listeners are also held in this object's own fields, because unbind() needs them to
 * detach the listeners. The expected lifecycle is one construction, then at most one unbind(); a
 * second unbind() throws, and after the first every bound field on the activity is null.
 */
package com.ixvatro.video.shopping.module.shoppingDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.DragSurfaceView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShoppingDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in. The constructor sets it and unbind() clears it to null,
     * and that null is how a repeated unbind() is detected.
     */
    private ShoppingDetailsActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind() can later call
     * setOnClickListener(null) on it. They cannot be replaced by the activity's fields: the last
     * two views have no field on the activity at all, and unbind() nulls the activity's fields
     * before it removes the listeners.
     */
    private View tvShoppingRealgoClickView;
    private View tvShoppingShareClickView;
    private View llParameterMoreClickView;
    private View rlShoppingParameterClickView;
    private View llAttributeMoreClickView;
    private View rlShoppingAttributeClickView;
    private View rlShoppingLoactionClickView;
    private View rlDetailsCommentClickView;
    private View ivShopLogoClickView;
    private View tvShopNameClickView;
    private View tvSbShopAddressClickView;
    private View rlShoppingDetailsBackClickView;
    private View rlFollowClickView;
    private View rlGoCarClickView;
    private View rlMultiBackClickView;
    private View rlShoppingLiveClickView;
    private View rlLqBuySaleClickView;
    private View tvGoJoinAssembleClickView;
    private View rlShoppingCdzfClickView;
    private View rlFindJcClickView;
    private View tvGoJoinPartnertaskClickView;
    private View tvGoLjdhClickView;
    private View rlShoppingLivePortClickView;
    private View tvDgaddProductRealBuyClickView;
    private View rlShopClickView;
    private View rlShoppingNoticeClickView;
    private View rlYqjeClickView;
    private View tvJoinCarClickView;
    private View tvBuyClickView;
    /**
     * The two shopbrief views are bound for their click only, so these two fields are the sole
     * reference this class keeps to them after construction.
     */
    private View shopbriefJrdpClickView;
    private View shopbriefLxsjClickView;

    /**
     * Binds against the whole window by using its decor view as the search root, so a view with a
     * matching id anywhere in the window can be found. The content layout must already be in the
     * window when this runs, otherwise the first lookup throws. Like every view access here, it is
     * marked for the main thread.
     */
    @UiThread
    public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Finds each view under source in a fixed order and writes it to the target. No lookup is
     * optional: a missing id or a view of another class throws an IllegalStateException whose
     * message includes the quoted description, and construction stops there. The fields and
     * listeners set before that point stay on the activity, and no binding object is returned that
     * could undo them.
     */
    @UiThread
    public ShoppingDetailsActivity_ViewBinding(final ShoppingDetailsActivity target, View source) {
        // Saved first so that unbind() can reach the activity later and so the guard in unbind()
        // has something to test.
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call; the quoted text is used
        // only in the error message. For example, if the layout lacks banner_shopping_details, the
        // exception names field 'bannerShoppingDetails', and no other view is bound.
        target.bannerShoppingDetails = Utils.findRequiredViewAsType(source, R.id.banner_shopping_details, "field 'bannerShoppingDetails'", Banner.class);
        // Reused for every clickable view. It holds the lookup result just long enough to cast it,
        // remember it in a ClickView field and attach the listener, then the next clickable lookup
        // overwrites it.
        View view;
        // Clickable views take separate steps instead of one typed lookup: findRequiredView
        // returns the plain View, castView produces the typed value for the activity field, and
        // the plain View is kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_shopping_realgo, "field 'tvShoppingRealgo' and method 'onViewClicked'");
        target.tvShoppingRealgo = Utils.castView(view, R.id.tv_shopping_realgo, "field 'tvShoppingRealgo'", Button.class);
        tvShoppingRealgoClickView = view;
        // The library listener debounces. After one click is delivered, further clicks on any
        // debounced listener are dropped until the main thread runs the re-enable step it posts. A
        // fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler in this class calls this same method and passes the tapped view,
                // so a new clickable view needs no new method here, only a case in onViewClicked.
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are assigned straight from the typed lookup. They need no reference
        // in this class, because unbind() only nulls them on the activity.
        target.rlDetailsTop = Utils.findRequiredViewAsType(source, R.id.rl_details_top, "field 'rlDetailsTop'", RelativeLayout.class);
        target.tvShoppingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_title, "field 'tvShoppingTitle'", TextView.class);
        target.tvShoppingSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_sub_title, "field 'tvShoppingSubTitle'", TextView.class);
        target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'", TextView.class);
        target.tvPresentationPoints = Utils.findRequiredViewAsType(source, R.id.tv_presentation_points, "field 'tvPresentationPoints'", TextView.class);
        target.tvShoppingOringalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_oringal_price, "field 'tvShoppingOringalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shopping_share, "field 'tvShoppingShare' and method 'onViewClicked'");
        target.tvShoppingShare = Utils.castView(view, R.id.tv_shopping_share, "field 'tvShoppingShare'", TextView.class);
        tvShoppingShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlShoppingInfo = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info, "field 'rlShoppingInfo'", LinearLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.rlShoppingFreight = Utils.findRequiredViewAsType(source, R.id.rl_shopping_freight, "field 'rlShoppingFreight'", RelativeLayout.class);
        target.tvShoppingParameter = Utils.findRequiredViewAsType(source, R.id.tv_shopping_parameter, "field 'tvShoppingParameter'", TextView.class);
        // ll_parameter_more and rl_shopping_parameter below are separate clickable views that both
        // reach onViewClicked. If one lies inside the other, the one that consumes the touch
        // decides which view onViewClicked receives.
        view = Utils.findRequiredView(source, R.id.ll_parameter_more, "field 'llParameterMore' and method 'onViewClicked'");
        target.llParameterMore = Utils.castView(view, R.id.ll_parameter_more, "field 'llParameterMore'", LinearLayout.class);
        llParameterMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shopping_parameter, "field 'rlShoppingParameter' and method 'onViewClicked'");
        target.rlShoppingParameter = Utils.castView(view, R.id.rl_shopping_parameter, "field 'rlShoppingParameter'", RelativeLayout.class);
        rlShoppingParameterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShoppingAttribute = Utils.findRequiredViewAsType(source, R.id.tv_shopping_attribute, "field 'tvShoppingAttribute'", TextView.class);
        target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_attribute_more, "field 'llAttributeMore' and method 'onViewClicked'");
        target.llAttributeMore = Utils.castView(view, R.id.ll_attribute_more, "field 'llAttributeMore'", LinearLayout.class);
        llAttributeMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute' and method 'onViewClicked'");
        target.rlShoppingAttribute = Utils.castView(view, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute'", RelativeLayout.class);
        rlShoppingAttributeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
        target.tvSeeLocation = Utils.findRequiredViewAsType(source, R.id.tv_see_location, "field 'tvSeeLocation'", TextView.class);
        // Cast to RelativeLayout although the field name starts with ll. castView checks the class
        // literal, not the name, so changing the layout element's class requires changing this
        // literal too, or binding throws.
        target.llGoSeeLoaction = Utils.findRequiredViewAsType(source, R.id.ll_go_see_loaction, "field 'llGoSeeLoaction'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction' and method 'onViewClicked'");
        target.rlShoppingLoaction = Utils.castView(view, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction'", RelativeLayout.class);
        rlShoppingLoactionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The comment section views are all looked up unconditionally. Even if the activity hides
        // them at runtime, each id must exist in the layout or binding fails.
        target.rlShoppingInfoDet = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info_det, "field 'rlShoppingInfoDet'", LinearLayout.class);
        target.rlNullComment = Utils.findRequiredViewAsType(source, R.id.rl_null_comment, "field 'rlNullComment'", RelativeLayout.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.tvSeeComment = Utils.findRequiredViewAsType(source, R.id.tv_see_comment, "field 'tvSeeComment'", TextView.class);
        target.llGoSeeComment = Utils.findRequiredViewAsType(source, R.id.ll_go_see_comment, "field 'llGoSeeComment'", RelativeLayout.class);
        target.ivShoppingCommentLogo = Utils.findRequiredViewAsType(source, R.id.iv_shopping_comment_logo, "field 'ivShoppingCommentLogo'", ImageView.class);
        target.tvShoppingCommentName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_comment_name, "field 'tvShoppingCommentName'", TextView.class);
        target.tvShoppingCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_shopping_comment_content, "field 'tvShoppingCommentContent'", TextView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
        target.sdfDetailsComment = Utils.findRequiredViewAsType(source, R.id.sdf_details_comment, "field 'sdfDetailsComment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_details_comment, "field 'rlDetailsComment' and method 'onViewClicked'");
        target.rlDetailsComment = Utils.castView(view, R.id.rl_details_comment, "field 'rlDetailsComment'", RelativeLayout.class);
        rlDetailsCommentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo' and method 'onViewClicked'");
        target.ivShopLogo = Utils.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
        ivShopLogoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
        target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        tvShopNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description uses the literal field name tv_sb_shop_address, matching the activity
        // field assigned on the next line; only the error message depends on it.
        view = Utils.findRequiredView(source, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address' and method 'onViewClicked'");
        target.tv_sb_shop_address = Utils.castView(view, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address'", TextView.class);
        tvSbShopAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, the web view, the scroll view and the refresh layout are structural views.
        // They are only stored, get no listener here, and unbind() just nulls them.
        target.rvSbShopmark = Utils.findRequiredViewAsType(source, R.id.rv_sb_shopmark, "field 'rvSbShopmark'", RecyclerView.class);
        target.wvInfoPic = Utils.findRequiredViewAsType(source, R.id.wv_info_pic, "field 'wvInfoPic'", WebView.class);
        target.sdfDetailsInfo = Utils.findRequiredViewAsType(source, R.id.sdf_details_info, "field 'sdfDetailsInfo'", LinearLayout.class);
        // IdeaScrollView and, on the next line, SmartRefreshLayout are checked against their own
        // classes. If the layout used a plain ScrollView for this id, castView would throw instead
        // of assigning.
        target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
        target.srlDetails = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'srlDetails'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack' and method 'onViewClicked'");
        target.rlShoppingDetailsBack = Utils.castView(view, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack'", RelativeLayout.class);
        rlShoppingDetailsBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivShopFollow = Utils.findRequiredViewAsType(source, R.id.iv_shop_follow, "field 'ivShopFollow'", ImageView.class);
        target.tvShopFollow = Utils.findRequiredViewAsType(source, R.id.tv_shop_follow, "field 'tvShopFollow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
        target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
        rlFollowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_go_car, "field 'rlGoCar' and method 'onViewClicked'");
        target.rlGoCar = Utils.castView(view, R.id.rl_go_car, "field 'rlGoCar'", RelativeLayout.class);
        rlGoCarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A second run of plain lookups for the bottom bar and the top header; only rlMultiBack
        // among them gets a listener, and ivBack is stored without one.
        target.isdbDetailsBottom = Utils.findRequiredViewAsType(source, R.id.isdb_details_bottom, "field 'isdbDetailsBottom'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_multi_back, "field 'rlMultiBack' and method 'onViewClicked'");
        target.rlMultiBack = Utils.castView(view, R.id.rl_multi_back, "field 'rlMultiBack'", RelativeLayout.class);
        rlMultiBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'detailsTabLayout'", CommonTabLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
        target.svShoppingLive = Utils.findRequiredViewAsType(source, R.id.sv_shopping_live, "field 'svShoppingLive'", PLVideoView.class);
        view = Utils.findRequiredView(source, R.id.rl_shopping_live, "field 'rlShoppingLive' and method 'onViewClicked'");
        // rl_shopping_live is cast to DragSurfaceView and also given a click listener.
        // svShoppingLive, the video view just above, is a separate view found by its own id, so it
        // and its container are nulled separately in unbind().
        target.rlShoppingLive = Utils.castView(view, R.id.rl_shopping_live, "field 'rlShoppingLive'", DragSurfaceView.class);
        rlShoppingLiveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with snake_case names are bound exactly like the camelCase ones; the description
        // text repeats the activity's field name as written.
        target.tv_shopping_hd_fh = Utils.findRequiredViewAsType(source, R.id.tv_shopping_hd_fh, "field 'tv_shopping_hd_fh'", TextView.class);
        target.rl_open_time = Utils.findRequiredViewAsType(source, R.id.rl_open_time, "field 'rl_open_time'", RelativeLayout.class);
        target.tv_open_time = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tv_open_time'", TextView.class);
        target.tvPreSeckillInfo = Utils.findRequiredViewAsType(source, R.id.tv_pre_seckill_info, "field 'tvPreSeckillInfo'", TextView.class);
        target.llPreSeckillInfo = Utils.findRequiredViewAsType(source, R.id.ll_pre_seckill_info, "field 'llPreSeckillInfo'", LinearLayout.class);
        target.tvPauseStore = Utils.findRequiredViewAsType(source, R.id.tv_pause_store, "field 'tvPauseStore'", TextView.class);
        target.rlSevenDaysNoReasons = Utils.findRequiredViewAsType(source, R.id.rl_seven_days_no_reasons, "field 'rlSevenDaysNoReasons'", RelativeLayout.class);
        target.tvSevenDaysNoReasons = Utils.findRequiredViewAsType(source, R.id.tv_seven_days_no_reasons, "field 'tvSevenDaysNoReasons'", TextView.class);
        target.tvYhqBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_yhq_buy_price, "field 'tvYhqBuyPrice'", TextView.class);
        target.rlYhqPrice = Utils.findRequiredViewAsType(source, R.id.rl_yhq_price, "field 'rlYhqPrice'", RelativeLayout.class);
        target.tvLqBuy = Utils.findRequiredViewAsType(source, R.id.tv_lq_buy, "field 'tvLqBuy'", TextView.class);
        target.tvLqBuySalePrice = Utils.findRequiredViewAsType(source, R.id.tv_lq_buy_sale_price, "field 'tvLqBuySalePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_lq_buy_sale, "field 'rlLqBuySale' and method 'onViewClicked'");
        target.rlLqBuySale = Utils.castView(view, R.id.rl_lq_buy_sale, "field 'rlLqBuySale'", RelativeLayout.class);
        rlLqBuySaleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAssemble = Utils.findRequiredViewAsType(source, R.id.rl_assemble, "field 'rlAssemble'", RelativeLayout.class);
        target.tvAssemblePrice = Utils.findRequiredViewAsType(source, R.id.tv_assemble_price, "field 'tvAssemblePrice'", TextView.class);
        // A TextView receives a click listener just like the layouts do. setOnClickListener also
        // marks the view as clickable, so the layout does not need to.
        view = Utils.findRequiredView(source, R.id.tv_go_join_assemble, "field 'tvGoJoinAssemble' and method 'onViewClicked'");
        target.tvGoJoinAssemble = Utils.castView(view, R.id.tv_go_join_assemble, "field 'tvGoJoinAssemble'", TextView.class);
        tvGoJoinAssembleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_shopping_cdzf is stored without castView, so the activity field receives the View as
        // found. Any View class in the layout is accepted for this id, and no cast exception can
        // arise from it.
        view = Utils.findRequiredView(source, R.id.rl_shopping_cdzf, "field 'rlShoppingCdzf' and method 'onViewClicked'");
        target.rlShoppingCdzf = view;
        rlShoppingCdzfClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFindJcCount = Utils.findRequiredViewAsType(source, R.id.tv_find_jc_count, "field 'tvFindJcCount'", TextView.class);
        target.llGoSeeFindJc = Utils.findRequiredViewAsType(source, R.id.ll_go_see_find_jc, "field 'llGoSeeFindJc'", RelativeLayout.class);
        target.tvFindJcContent = Utils.findRequiredViewAsType(source, R.id.tv_find_jc_content, "field 'tvFindJcContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_find_jc, "field 'rlFindJc' and method 'onViewClicked'");
        target.rlFindJc = Utils.castView(view, R.id.rl_find_jc, "field 'rlFindJc'", LinearLayout.class);
        rlFindJcClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sdf_find_jc = Utils.findRequiredViewAsType(source, R.id.sdf_find_jc, "field 'sdf_find_jc'", LinearLayout.class);
        // rl_cdzf is a different id from rl_shopping_cdzf above; only rl_shopping_cdzf gets a
        // listener.
        target.rl_cdzf = Utils.findRequiredViewAsType(source, R.id.rl_cdzf, "field 'rl_cdzf'", RelativeLayout.class);
        target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
        target.tvPartnertaskPrice = Utils.findRequiredViewAsType(source, R.id.tv_partnertask_price, "field 'tvPartnertaskPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_join_partnertask, "field 'tvGoJoinPartnertask' and method 'onViewClicked'");
        target.tvGoJoinPartnertask = Utils.castView(view, R.id.tv_go_join_partnertask, "field 'tvGoJoinPartnertask'", TextView.class);
        tvGoJoinPartnertaskClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPartnerTask = Utils.findRequiredViewAsType(source, R.id.rl_partnerTask, "field 'rlPartnerTask'", RelativeLayout.class);
        target.rl_ljdh = Utils.findRequiredViewAsType(source, R.id.rl_ljdh, "field 'rl_ljdh'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_go_ljdh, "field 'tv_go_ljdh' and method 'onViewClicked'");
        target.tv_go_ljdh = Utils.castView(view, R.id.tv_go_ljdh, "field 'tv_go_ljdh'", TextView.class);
        tvGoLjdhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second video view and its DragSurfaceView container repeat the pair bound above
        // under their own ids, and again only the container is clickable.
        target.sv_shopping_live_port = Utils.findRequiredViewAsType(source, R.id.sv_shopping_live_port, "field 'sv_shopping_live_port'", PLVideoView.class);
        view = Utils.findRequiredView(source, R.id.rl_shopping_live_port, "field 'rl_shopping_live_port' and method 'onViewClicked'");
        target.rl_shopping_live_port = Utils.castView(view, R.id.rl_shopping_live_port, "field 'rl_shopping_live_port'", DragSurfaceView.class);
        rlShoppingLivePortClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivZwShopPic = Utils.findRequiredViewAsType(source, R.id.iv_zw_shop_pic, "field 'ivZwShopPic'", ImageView.class);
        // An untyped lookup like the one for rl_shopping_cdzf: the field takes the View as found,
        // with no class check.
        target.view_zw = Utils.findRequiredView(source, R.id.view_zw, "field 'view_zw'");
        target.rl_no_open_partnerTask = Utils.findRequiredViewAsType(source, R.id.rl_no_open_partnerTask, "field 'rl_no_open_partnerTask'", RelativeLayout.class);
        target.ll_normal_product_bottom = Utils.findRequiredViewAsType(source, R.id.ll_normal_product_bottom, "field 'll_normal_product_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dgadd_product_real_buy, "field 'tv_dgadd_product_real_buy' and method 'onViewClicked'");
        target.tv_dgadd_product_real_buy = Utils.castView(view, R.id.tv_dgadd_product_real_buy, "field 'tv_dgadd_product_real_buy'", TextView.class);
        tvDgaddProductRealBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rl_shop' and method 'onViewClicked'");
        target.rl_shop = Utils.castView(view, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
        rlShopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shopping_notice, "field 'rl_shopping_notice' and method 'onViewClicked'");
        target.rl_shopping_notice = Utils.castView(view, R.id.rl_shopping_notice, "field 'rl_shopping_notice'", RelativeLayout.class);
        rlShoppingNoticeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mView is bound to rl_shopping_notice_view, not to an id derived from the field name, so
        // searching for the id name will not lead to this field.
        target.mView = Utils.findRequiredView(source, R.id.rl_shopping_notice_view, "field 'mView'");
        view = Utils.findRequiredView(source, R.id.rl_yqje, "field 'rl_yqje' and method 'onViewClicked'");
        target.rl_yqje = Utils.castView(view, R.id.rl_yqje, "field 'rl_yqje'", LinearLayout.class);
        rlYqjeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_money_product = Utils.findRequiredViewAsType(source, R.id.tv_money_product, "field 'tv_money_product'", TextView.class);
        target.tv_spxj = Utils.findRequiredViewAsType(source, R.id.tv_spxj, "field 'tv_spxj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_join_car, "field 'tvJoinCar' and method 'onViewClicked'");
        target.tvJoinCar = Utils.castView(view, R.id.tv_join_car, "field 'tvJoinCar'", TextView.class);
        tvJoinCarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tracing a tap on tv_buy: the debounced listener accepts it, doClick runs, and
        // target.onViewClicked receives the tv_buy view, the same object stored in tvBuy and in
        // tvBuyClickView.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_action_dizb = Utils.findRequiredViewAsType(source, R.id.tv_action_dizb, "field 'tv_action_dizb'", TextView.class);
        target.ll_action_dizb = Utils.findRequiredViewAsType(source, R.id.ll_action_dizb, "field 'll_action_dizb'", LinearLayout.class);
        // The two radio buttons and their group are bound as three independent fields. No listener
        // is set on any of them here, so unbind() only nulls them.
        target.rbFreeFreight = Utils.findRequiredViewAsType(source, R.id.rb_free_freight, "field 'rbFreeFreight'", RadioButton.class);
        target.rbFreight = Utils.findRequiredViewAsType(source, R.id.rb_freight, "field 'rbFreight'", RadioButton.class);
        target.rgFreight = Utils.findRequiredViewAsType(source, R.id.rg_freight, "field 'rgFreight'", RadioGroup.class);
        target.tv_jinshengday = Utils.findRequiredViewAsType(source, R.id.tv_jinshengday, "field 'tv_jinshengday'", TextView.class);
        // Bound for its click only: the description names no field, nothing is written to the
        // activity, and shopbriefJrdpClickView is the only reference kept.
        view = Utils.findRequiredView(source, R.id.iv_shopbrief_jrdp, "method 'onViewClicked'");
        shopbriefJrdpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same click-only binding as above. Because it is the last lookup, a failure here leaves
        // every other field and listener already in place on the activity.
        view = Utils.findRequiredView(source, R.id.iv_shopbrief_lxsj, "method 'onViewClicked'");
        shopbriefLxsjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before the field is cleared, so the rest of the method works through
        // the local while this object already counts as unbound.
        ShoppingDetailsActivity target = this.target;
        // Guards against a second call. After the first unbind() target is null, so a repeat
        // throws IllegalStateException with this message instead of reaching the listener fields,
        // which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the next call is rejected even if a later step in this
        // call throws.
        this.target = null;

        // Nulls every view field the constructor set on the activity, in the order they were
        // bound. After this, activity code that reads one of these fields gets a
        // NullPointerException, so view access has to stop once unbind() has run.
        target.bannerShoppingDetails = null;
        target.tvShoppingRealgo = null;
        target.rlDetailsTop = null;
        target.tvShoppingTitle = null;
        target.tvShoppingSubTitle = null;
        target.tvShoppingPrice = null;
        target.tvPresentationPoints = null;
        target.tvShoppingOringalPrice = null;
        target.tvShoppingShare = null;
        target.rlShoppingInfo = null;
        target.tvFreight = null;
        target.tvSalesVolume = null;
        target.rlShoppingFreight = null;
        target.tvShoppingParameter = null;
        target.llParameterMore = null;
        target.rlShoppingParameter = null;
        target.tvShoppingAttribute = null;
        target.tvAttribute = null;
        target.llAttributeMore = null;
        target.rlShoppingAttribute = null;
        target.tvLoaction = null;
        target.tvSeeLocation = null;
        target.llGoSeeLoaction = null;
        target.rlShoppingLoaction = null;
        target.rlShoppingInfoDet = null;
        target.rlNullComment = null;
        target.tvCommentCount = null;
        target.tvSeeComment = null;
        target.llGoSeeComment = null;
        target.ivShoppingCommentLogo = null;
        target.tvShoppingCommentName = null;
        target.tvShoppingCommentContent = null;
        target.rlComment = null;
        target.sdfDetailsComment = null;
        target.rlDetailsComment = null;
        target.ivShopLogo = null;
        target.tvShopName = null;
        target.tv_sb_shop_address = null;
        target.rvSbShopmark = null;
        target.wvInfoPic = null;
        target.sdfDetailsInfo = null;
        target.ideaScrollView = null;
        target.srlDetails = null;
        target.rlShoppingDetailsBack = null;
        target.ivShopFollow = null;
        target.tvShopFollow = null;
        target.rlFollow = null;
        target.rlGoCar = null;
        target.isdbDetailsBottom = null;
        target.ivBack = null;
        target.rlMultiBack = null;
        target.detailsTabLayout = null;
        target.header = null;
        target.headerParent = null;
        target.svShoppingLive = null;
        target.rlShoppingLive = null;
        target.tv_shopping_hd_fh = null;
        target.rl_open_time = null;
        target.tv_open_time = null;
        target.tvPreSeckillInfo = null;
        target.llPreSeckillInfo = null;
        target.tvPauseStore = null;
        target.rlSevenDaysNoReasons = null;
        target.tvSevenDaysNoReasons = null;
        target.tvYhqBuyPrice = null;
        target.rlYhqPrice = null;
        target.tvLqBuy = null;
        target.tvLqBuySalePrice = null;
        target.rlLqBuySale = null;
        target.rlAssemble = null;
        target.tvAssemblePrice = null;
        target.tvGoJoinAssemble = null;
        target.rlShoppingCdzf = null;
        target.tvFindJcCount = null;
        target.llGoSeeFindJc = null;
        target.tvFindJcContent = null;
        target.rlFindJc = null;
        target.sdf_find_jc = null;
        target.rl_cdzf = null;
        target.ivVideoPlay = null;
        target.tvPartnertaskPrice = null;
        target.tvGoJoinPartnertask = null;
        target.rlPartnerTask = null;
        target.rl_ljdh = null;
        target.tv_go_ljdh = null;
        target.sv_shopping_live_port = null;
        target.rl_shopping_live_port = null;
        target.ivZwShopPic = null;
        target.view_zw = null;
        target.rl_no_open_partnerTask = null;
        target.ll_normal_product_bottom = null;
        target.tv_dgadd_product_real_buy = null;
        target.rl_shop = null;
        target.rl_shopping_notice = null;
        target.mView = null;
        target.rl_yqje = null;
        target.tv_money_product = null;
        target.tv_spxj = null;
        target.tvJoinCar = null;
        target.tvBuy = null;
        target.tv_action_dizb = null;
        target.ll_action_dizb = null;
        target.rbFreeFreight = null;
        target.rbFreight = null;
        target.rgFreight = null;
        target.tv_jinshengday = null;

        // Each clickable view has its listener removed and then its reference dropped. The
        // anonymous listeners capture target, so a view still holding one keeps the activity
        // reachable; passing null releases that reference.
        tvShoppingRealgoClickView.setOnClickListener(null);
        tvShoppingRealgoClickView = null;
        tvShoppingShareClickView.setOnClickListener(null);
        tvShoppingShareClickView = null;
        llParameterMoreClickView.setOnClickListener(null);
        llParameterMoreClickView = null;
        rlShoppingParameterClickView.setOnClickListener(null);
        rlShoppingParameterClickView = null;
        llAttributeMoreClickView.setOnClickListener(null);
        llAttributeMoreClickView = null;
        rlShoppingAttributeClickView.setOnClickListener(null);
        rlShoppingAttributeClickView = null;
        rlShoppingLoactionClickView.setOnClickListener(null);
        rlShoppingLoactionClickView = null;
        rlDetailsCommentClickView.setOnClickListener(null);
        rlDetailsCommentClickView = null;
        ivShopLogoClickView.setOnClickListener(null);
        ivShopLogoClickView = null;
        tvShopNameClickView.setOnClickListener(null);
        tvShopNameClickView = null;
        tvSbShopAddressClickView.setOnClickListener(null);
        tvSbShopAddressClickView = null;
        rlShoppingDetailsBackClickView.setOnClickListener(null);
        rlShoppingDetailsBackClickView = null;
        rlFollowClickView.setOnClickListener(null);
        rlFollowClickView = null;
        rlGoCarClickView.setOnClickListener(null);
        rlGoCarClickView = null;
        rlMultiBackClickView.setOnClickListener(null);
        rlMultiBackClickView = null;
        rlShoppingLiveClickView.setOnClickListener(null);
        rlShoppingLiveClickView = null;
        rlLqBuySaleClickView.setOnClickListener(null);
        rlLqBuySaleClickView = null;
        tvGoJoinAssembleClickView.setOnClickListener(null);
        tvGoJoinAssembleClickView = null;
        rlShoppingCdzfClickView.setOnClickListener(null);
        rlShoppingCdzfClickView = null;
        rlFindJcClickView.setOnClickListener(null);
        rlFindJcClickView = null;
        tvGoJoinPartnertaskClickView.setOnClickListener(null);
        tvGoJoinPartnertaskClickView = null;
        tvGoLjdhClickView.setOnClickListener(null);
        tvGoLjdhClickView = null;
        rlShoppingLivePortClickView.setOnClickListener(null);
        rlShoppingLivePortClickView = null;
        tvDgaddProductRealBuyClickView.setOnClickListener(null);
        tvDgaddProductRealBuyClickView = null;
        rlShopClickView.setOnClickListener(null);
        rlShopClickView = null;
        rlShoppingNoticeClickView.setOnClickListener(null);
        rlShoppingNoticeClickView = null;
        rlYqjeClickView.setOnClickListener(null);
        rlYqjeClickView = null;
        tvJoinCarClickView.setOnClickListener(null);
        tvJoinCarClickView = null;
        tvBuyClickView.setOnClickListener(null);
        tvBuyClickView = null;
        // The click-only views are released the same way; these fields were the only place this
        // class held them.
        shopbriefJrdpClickView.setOnClickListener(null);
        shopbriefJrdpClickView = null;
        shopbriefLxsjClickView.setOnClickListener(null);
        shopbriefLxsjClickView = null;
    }
}
