/*
 * Shows one shop's name, city and circular logo in a frame: the two-argument constructor inflates
 * the layout and binds its three child views, and setUniteShopInfo then copies a UniteShopList
 * entry's fields into them.
 */
package com.ixvatro.video.shopping.module.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.live.entity.UniteShopList;

public class UniteShopView extends FrameLayout {
    /**
     * Assigned only by the one-argument constructor.
     */
    Context mContext;
    TextView shopName, shopCity;
    ImageView shopLogo;

    public UniteShopView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The mContext parameter shadows the field, so the logo load uses the caller's context; the
     * text and image views must already be bound by the two-argument constructor.
     */
    public void setUniteShopInfo(Context mContext, UniteShopList uniteShopList) {
        shopName.setText(uniteShopList.getShopName());
        shopCity.setText(uniteShopList.getCity());
        GlideUtils.loadCircleImage(mContext, uniteShopList.getShopLogo(), shopLogo);
    }

    public UniteShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated children to the frame, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.user_tracks_view, this);
        shopName = findViewById(R.id.tv_lb_shop_name);
        shopCity = findViewById(R.id.tv_lb_shop_location);
        shopLogo = findViewById(R.id.iv_lb_shop_logo);
    }
}
