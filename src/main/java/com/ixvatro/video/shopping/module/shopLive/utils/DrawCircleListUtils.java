/*
 * Places tappable dot markers on the activity's publicDrawRelaLayout, one per DrawImageList entry,
 * and can clear, hide or show that container. setImageXyList only appends, so call
 * removeAllDrawCircle first to avoid duplicate dots.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.view.View;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.DrawImageList;

import java.util.List;

/**
 * description: 设置点位
 */
public class DrawCircleListUtils {
    private ShopLiveActivity mShopLiveActivity;


    public DrawCircleListUtils(ShopLiveActivity mShopLiveActivity) {
        this.mShopLiveActivity = mShopLiveActivity;
    }

    /**
     * description: 设置方向信息
     * dianImg 新建 点位父容器
     */
    public void setImageXyList(List<DrawImageList> mDrawImageLists) {
        for (int i = 0; i < mDrawImageLists.size(); i++) {
            View dianImg = View.inflate(mShopLiveActivity, R.layout.layout_drawcircle, null);
            ImageView view_dian = (ImageView) dianImg.findViewById(R.id.view_dian);
            // Only the index is captured, and the list is read when the dot is tapped, so the
            // goods id is taken from that position at click time.
            final int finalI = i;
            view_dian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShopLiveActivity.showSpxq(mDrawImageLists.get(finalI).getGoodsId(), false);
                }
            });
            // Pan and tilt are used as pixel offsets, minus half of the 27dp dot size to center
            // the dot. At density 2 that half is 54 / 2 = 27, so pan 300 gives 273.
            view_dian.setTranslationX(mDrawImageLists.get(i).getPan() - ScreenUtils.dp2px(mShopLiveActivity, 27.0F) / 2);
            view_dian.setTranslationY(mDrawImageLists.get(i).getTilt() - ScreenUtils.dp2px(mShopLiveActivity, 27.0F) / 2);
            mShopLiveActivity.publicDrawRelaLayout.addView(dianImg);
        }
    }

    /**
     * description: 全面移除
     */
    public void removeAllDrawCircle() {
        mShopLiveActivity.publicDrawRelaLayout.removeAllViews();
    }

    /**
     * description: 隐藏
     */
    public void gomeDrawCircle() {
        // Hiding keeps the children, so visDrawCircle shows the same dots again.
        mShopLiveActivity.publicDrawRelaLayout.setVisibility(View.GONE);
    }

    /**
     * description: 恢复
     */
    public void visDrawCircle() {
        mShopLiveActivity.publicDrawRelaLayout.setVisibility(View.VISIBLE);
    }
}
