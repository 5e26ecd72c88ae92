/*
 * Binds LiveInfo's view fields to children of a source view and later clears them. The constructor
 * looks up each resource id in source and assigns the result to the matching LiveInfo field,
 * failing if any view is absent or of the wrong class. unbind nulls every one of those fields and
 * drops the target, so it can succeed only once per binding. Construction is marked for the UI
 * thread.
 */
package com.ixvatro.video.shopping.module.shopLive.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.RockerView;
import com.ixvatro.video.shopping.manager.weight.ShopTasksCompletedView;

public class LiveInfo_ViewBinding implements Unbinder {
    /**
     * The bound LiveInfo. The constructor sets it, and unbind nulls it, which also marks the
     * binding as already cleared.
     */
    private LiveInfo target;

    @UiThread
    public LiveInfo_ViewBinding(LiveInfo target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted string names the field in that error.
        target.img_mute = Utils.findRequiredViewAsType(source, R.id.img_mute, "field 'img_mute'", ImageView.class);
        target.rl_img_mute = Utils.findRequiredViewAsType(source, R.id.rl_img_mute, "field 'rl_img_mute'", RelativeLayout.class);
        // Plain findRequiredView only checks that the view is present and returns it as a View,
        // with no cast to a narrower type.
        target.rl_shoplive_videotape = Utils.findRequiredView(source, R.id.rl_shoplive_videotape, "field 'rl_shoplive_videotape'");
        target.img_shoplive_videotape = Utils.findRequiredViewAsType(source, R.id.img_shoplive_videotape, "field 'img_shoplive_videotape'", ImageView.class);
        target.rl_shoplive_picture = Utils.findRequiredView(source, R.id.rl_shoplive_picture, "field 'rl_shoplive_picture'");
        target.rl_shoplive_voice = Utils.findRequiredView(source, R.id.rl_shoplive_voice, "field 'rl_shoplive_voice'");

        target.rl_shoplive_quality = Utils.findRequiredView(source, R.id.rl_shoplive_quality, "field 'rl_shoplive_quality'");
        target.img_showcase=Utils.findRequiredView(source, R.id.img_showcase, "field 'img_showcase'");
        target.img_shoplive_quality = Utils.findRequiredViewAsType(source, R.id.img_shoplive_quality, "field 'img_shoplive_quality'", ImageView.class);
        // Bound as a TextView, so the view with this id in the layout must be a TextView or
        // binding fails.
        target.rl_land_briage = Utils.findRequiredViewAsType(source, R.id.rl_land_briage, "field 'rl_land_briage'", TextView.class);
        target.rocYunTai = Utils.findRequiredViewAsType(source, R.id.roc_yun_tai, "field 'rocYunTai'", RockerView.class);
        target.btn_video_big = Utils.findRequiredViewAsType(source, R.id.btn_video_big, "field 'btn_video_big'", ImageView.class);
        target.btn_video_small = Utils.findRequiredViewAsType(source, R.id.btn_video_small, "field 'btn_video_small'", ImageView.class);
        // The field name and the id differ here; the error text uses the field name,
        // land_showYuntai.
        target.land_showYuntai=Utils.findRequiredViewAsType(source, R.id.rl_show_yuntai, "field 'land_showYuntai'", RelativeLayout.class);
        target.ivYuntai=Utils.findRequiredViewAsType(source, R.id.iv_yuntai, "field 'ivYuntai'", ImageView.class);
        target.rlLandYuntai=Utils.findRequiredViewAsType(source, R.id.rl_land_yuntai, "field 'rlLandYuntai'", RelativeLayout.class);
        target.rlLandArea=Utils.findRequiredViewAsType(source, R.id.rl_land_area, "field 'rlLandArea'", RelativeLayout.class);
        target.rvLand=Utils.findRequiredViewAsType(source, R.id.rv_land, "field 'rvLand'", RecyclerView.class);
        target.rlLandShop=Utils.findRequiredViewAsType(source, R.id.rl_land_shop, "field 'rlLandShop'", RelativeLayout.class);
        target.rl_land_friend=Utils.findRequiredViewAsType(source, R.id.rl_land_friend, "field 'rl_land_friend'", RelativeLayout.class);
        target.llLandBottomYuntai=Utils.findRequiredViewAsType(source, R.id.ll_land_bottom_yuntai, "field 'llLandBottomYuntai'", LinearLayout.class);
        target.rlLandShopping=Utils.findRequiredViewAsType(source, R.id.rl_land_shopping, "field 'rlLandShopping'", RelativeLayout.class);
        target.land_see_more_shopping=Utils.findRequiredViewAsType(source, R.id.land_see_more_shopping, "field 'land_see_more_shopping'", ImageView.class);
        target.land_dissmiss_shopping=Utils.findRequiredViewAsType(source, R.id.land_dissmiss_shopping, "field 'land_dissmiss_shopping'", ImageView.class);

        // Bound as a RelativeLayout, so this id must belong to a layout container in the XML.
        target.img_shop_pf_hopping=Utils.findRequiredViewAsType(source, R.id.img_shop_pf_hopping, "field 'img_shop_pf_hopping'", RelativeLayout.class);

        target.rl_land_fl=Utils.findRequiredViewAsType(source, R.id.rl_land_fl, "field 'rl_land_fl'", RelativeLayout.class);

        // mCproress takes the view with id cir_control_talk, which must be a
        // ShopTasksCompletedView.
        target.mCproress = Utils.findRequiredViewAsType(source, R.id.cir_control_talk, "field 'mCproress'", ShopTasksCompletedView.class);

        target.img_control_talk = Utils.findRequiredViewAsType(source, R.id.img_control_talk, "field 'img_control_talk'", ImageView.class);


    }




    /**
     * CallSuper means a subclass overriding unbind must call this version so these fields are
     * still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        LiveInfo target = this.target;
        // A second unbind finds target already null and throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference first; the local copy is still used to null the fields
        // below.
        this.target = null;

        // Nulling each field releases the views while LiveInfo itself may live on. Every field
        // assigned in the constructor needs a matching line here.
        target.img_mute = null;
        target.rl_img_mute = null;
        target.rl_shoplive_videotape = null;
        target.img_shoplive_videotape = null;
        target.rl_shoplive_picture = null;
        target.rl_shoplive_voice = null;
        target.rl_shoplive_quality = null;
        target.img_showcase=null;
        target.img_shoplive_quality = null;
        target.rl_land_briage = null;
        target.rocYunTai = null;
        target.btn_video_big = null;
        target.btn_video_small = null;
        target.land_showYuntai=null;
        target.ivYuntai=null;
        target.rlLandYuntai=null;
        target.rlLandArea=null;
        target.rvLand=null;
        target.rlLandShop=null;
        target.rl_land_friend=null;
        target.llLandBottomYuntai=null;
        target.rlLandShopping=null;
        target.land_see_more_shopping=null;
        target.land_dissmiss_shopping=null;
        target.img_shop_pf_hopping=null;
        target.rl_land_fl=null;
        target.mCproress=null;
        target.img_control_talk=null;

    }
}
