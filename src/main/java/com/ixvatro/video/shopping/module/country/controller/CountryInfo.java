/*
 * Looks up the views of the country screen's layout by id, once, inside the constructor. Each view
 * is stored in a public field so the owning screen can read and change it directly. The context
 * and layout resource go to a base controller in the shopLive package, and every lookup goes
 * through that base's findViewById. Each cast must match the view class the layout declares at
 * that id, or construction fails with a ClassCastException.
 */
package com.ixvatro.video.shopping.module.country.controller;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.weight.RecyclerviewOnScrollow;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

/**
 * The superclass is the LiveBaseController from the shopLive controller package, not the
 * same-named class in this package.
 */
public class CountryInfo extends com.ixvatro.video.shopping.module.shopLive.controller.LiveBaseController {

    public ImageView tv_video_mp4;
    public RelativeLayout live_country_video;
    public RelativeLayout country_port;

    public TextView tv_country_address;

    public TextView tv_country_lon_lat;
    public TextView tv_area_high;
    public TextView tv_area_weather;
    public TextView tv_area_cloud;
    public TextView tv_area_sd;
    public RelativeLayout rl_weather_description;
    public Button ib_sy_go_shop;
    public RelativeLayout fragment_top;
    public RecyclerviewOnScrollow mRvPortView;
    public LinearLayout ll_activity_hd;
    public LinearLayout rl_live_activity_hd;
    public ImageView img_bcdz_gb;
    public View live_menu_switch;
    public RelativeLayout img_live_finish;
    public FrameLayout fl_zd_activity;
    public RelativeLayout rl_height_country;
    public MarqueeView marqueeView;
    public ImageView img_activity_hd;
    public RelativeLayout rl_activity_dismiss;
    public ImageView img_video;
    public ImageView img_bcdz_clcik;
    public CardView card_address;
    public LinearLayout ll_bcdz;
    public TextView tv_empty;
    private MarqueeView marqueeViews;
    private Context mContext;

    /**
     * The resource passed in must be a layout holding every id looked up below, each with the
     * class it is cast to.
     */
    public CountryInfo(Context context, int resource) {
        super(context, resource);
        mContext = context;

        country_port = (RelativeLayout) findViewById(R.id.country_port);

        // The field name differs from its id, which is live_country_menu_switch. It is kept as a
        // plain View, so any view class is accepted.
        live_menu_switch = findViewById(R.id.live_country_menu_switch);
        live_country_video = ((RelativeLayout) findViewById(R.id.live_country_video));

        tv_country_address = ((TextView) findViewById(R.id.tv_country_address));

        tv_country_lon_lat = ((TextView) findViewById(R.id.tv_country_lon_lat));
        tv_area_high = ((TextView) findViewById(R.id.tv_area_high));
        tv_area_weather = ((TextView) findViewById(R.id.tv_area_weather));
        tv_area_cloud = ((TextView) findViewById(R.id.tv_area_cloud));
        tv_area_sd = ((TextView) findViewById(R.id.tv_area_sd));

        rl_weather_description = ((RelativeLayout) findViewById(R.id.rl_weather_description));
        ib_sy_go_shop = ((Button) findViewById(R.id.ib_sy_go_shop));
        fragment_top = ((RelativeLayout) findViewById(R.id.fragment_top));
        // The layout must declare the custom RecyclerviewOnScrollow class at this id, not a plain
        // RecyclerView, or the cast fails.
        mRvPortView = ((RecyclerviewOnScrollow) findViewById(R.id.rv_live_info_port));
        ll_activity_hd = ((LinearLayout) findViewById(R.id.ll_activity_hd));
        rl_live_activity_hd = ((LinearLayout) findViewById(R.id.rl_live_activity_hd));

        rl_activity_dismiss = ((RelativeLayout) findViewById(R.id.rl_activity_dismiss));
        img_live_finish = ((RelativeLayout) findViewById(R.id.img_live_finish));
        fl_zd_activity = ((FrameLayout) findViewById(R.id.fl_zd_activity));
        rl_height_country = ((RelativeLayout) findViewById(R.id.rl_height_country));
        // Filled from the marqueeViews id but stored in the public marqueeView field.
        marqueeView = ((MarqueeView) findViewById(R.id.marqueeViews));
        img_activity_hd = ((ImageView) findViewById(R.id.img_activity_hd));
        card_address = ((CardView) findViewById(R.id.card_address));
        tv_empty = ((TextView) findViewById(R.id.tv_empty));
        // Despite its tv_ prefix, this id is cast to an ImageView, so the layout must place an
        // image view there.
        tv_video_mp4 = ((ImageView) findViewById(R.id.tv_video_mp4));
        img_video = ((ImageView) findViewById(R.id.img_video));
        img_bcdz_gb = ((ImageView) findViewById(R.id.img_bcdz_gb));
        img_bcdz_clcik = ((ImageView) findViewById(R.id.img_bcdz_clcik));
        // All lookups run once, at construction, so each field keeps the view it found for the
        // life of this object.
        ll_bcdz = ((LinearLayout) findViewById(R.id.ll_bcdz));
    }

}
