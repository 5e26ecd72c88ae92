/*
 * Builds and shows a full-width popup with a shop's description and a vertical list of its
 * certificate images, using the EasyPopup library. initPopupWindowArtZone must run once before
 * popuWindowArtZone. popuWindowArtZone shows the popup below an anchor view, looks up its child
 * views and fills them from a ShopLiveResult through initData. Tapping a certificate image passes
 * the whole certificate list and the tapped position to the hosting ShopLiveActivity. closeArtZone
 * dismisses the popup only while it is showing.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.adapter.ArtZoneHornorAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shoppingDetails.SeePictureActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import java.util.List;

public class IndividualResumePopup {

    /**
     * Inflates the popup layout and, cast to ShopLiveActivity, gives access to the window manager
     * and the picture viewer.
     */
    private Context mContext;

    private Display display;
    private EasyPopup mArtZone;
    private List<AllShoppingListBean> artZone_list;
    private RecyclerView rvArtZone;
    private ArtZoneHornorAdapter artZoneHornorAdapter;
    private TextView tv_individual_resume,tv_null_hornor;
    private String shopPlayUrl;
    private SmartRefreshLayout smartRefreshLayout;

    private RelativeLayout relativeLayout;

    private boolean isEnd = false;

    public IndividualResumePopup(Context mContext) {
        this.mContext = mContext;
    }


    /**艺术专区popwindow**/
    public void initPopupWindowArtZone(){
        // The display is read only when the context is a ShopLiveActivity, and its width becomes
        // the popup width a few lines below.
        if(mContext instanceof ShopLiveActivity){
            display = ((ShopLiveActivity)mContext).getWindowManager().getDefaultDisplay();
        }
        // The popup is focusable and closes on outside touches; its content is inflated here, but
        // child views are looked up only when it is shown.
        mArtZone = EasyPopup.create()
                .setContentView(mContext, R.layout.layout_art_zone_individual_resume)
                .setAnimationStyle(R.style.PickerAnim)      //设置PopupWindow 进入和退出的动画
                .setFocusAndOutsideEnable(true)
                .setWidth(display.getWidth())
                .apply();
    }

    public void popuWindowArtZone(View view ,final ShopLiveResult shopLiveResult,String url){
        shopPlayUrl = url;
        // Views are looked up again after each show, always from the same content inflated in
        // initPopupWindowArtZone.
        mArtZone.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0,0);
        rvArtZone = mArtZone.findViewById(R.id.rv_art_zone);
        tv_individual_resume = mArtZone.findViewById(R.id.tv_individual_resume);
        smartRefreshLayout = mArtZone.findViewById(R.id.all_shopping_refresh);
        tv_null_hornor = mArtZone.findViewById(R.id.tv_null_hornor);
        relativeLayout =  mArtZone.findViewById(R.id.rl_hornor);
        // Pull-to-refresh and load-more are both switched off, so the refresh layout only hosts
        // the list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        initData(shopLiveResult);
    }

    /**适配数据**/
    private void initData(final ShopLiveResult shopLiveResult){
        tv_individual_resume.setText(shopLiveResult.getShopDesc());
        // A null or empty certificate list shows the empty-state text and hides the list;
        // INVISIBLE on the header hides it but keeps its layout space.
        if(shopLiveResult.getMaestroSupplierCert()==null||shopLiveResult.getMaestroSupplierCert().size()<=0){
            relativeLayout.setVisibility(View.INVISIBLE);
            tv_null_hornor.setVisibility(View.VISIBLE);
            rvArtZone.setVisibility(View.GONE);
        }else {
            relativeLayout.setVisibility(View.VISIBLE);
            tv_null_hornor.setVisibility(View.GONE);
            rvArtZone.setVisibility(View.VISIBLE);
            // A new adapter is built on every show, so the list reflects the latest ShopLiveResult
            // instead of adding to the earlier data.
            artZoneHornorAdapter = new ArtZoneHornorAdapter(mContext,R.layout.item_art_zone_hornor,shopLiveResult.getMaestroSupplierCert());
            rvArtZone.setLayoutManager(new LinearLayoutManagerUtils(mContext,LinearLayoutManager.VERTICAL,false));
            rvArtZone.setAdapter(artZoneHornorAdapter);
            artZoneHornorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        // Only taps on the certificate image open the viewer; other child views
                        // are ignored.
                        case R.id.iv_art_zone_hornor:
                            ((ShopLiveActivity)mContext).setSeePictureIntentClass(SeePictureActivity.class,shopLiveResult.getMaestroSupplierCert(),position);
                            break;
                    }
                }
            });
        }

    }

    /**关闭PopupWindow**/
    public void closeArtZone(){
        if (mArtZone.isShowing()) {
            mArtZone.dismiss();
        }
    }
}
