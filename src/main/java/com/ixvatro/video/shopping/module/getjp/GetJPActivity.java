/*
 * Shows a list of products passed in through the intent, with no network request, plus a notice
 * text. Taps on parts of a row open the product, open the shop, or build share data for a share
 * dialog. Tapping the whole row opens the product.
 */
package com.ixvatro.video.shopping.module.getjp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.live.dialog.ProductShareDialog;
import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;
import com.ixvatro.video.shopping.module.root.adapter.RecommendAdapter;
import com.ixvatro.video.shopping.module.root.entity.GoodsBqListResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShareProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 描述：获得奖品列表页
 */
public class GetJPActivity extends BaseActivity {

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.tv_lqfs)
    TextView tv_lqfs;

    /**
     * Filled once in initData from the intent extra. Every click handler reads its row from this
     * adapter's data by position.
     */
    private RecommendAdapter mRecommendAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_get_j_p;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("获得奖品列表");
        setToolbarBg(Color.parseColor("#ffffff"));
        setTitleColor(Color.parseColor("#333333"));
        setbtn_leftRes(R.mipmap.icon_black_back);
    }

    @Override
    protected void initData(Bundle bundle) {
        mRecommendAdapter = new RecommendAdapter(this,R.layout.item_recommend,1);
        rv_recommend.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rv_recommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.img_yzd:
                        // Opens the row's product within its shop, using the shop id and product
                        // id.
                        JumpShopLiveUtils.jumpShopLiveProductPerset(GetJPActivity.this, mRecommendAdapter.getData().get(position).getShop().getShopId(), mRecommendAdapter.getData().get(position).getProductId());
                        break;
                    case R.id.rl_yqje:
                        // Copies the row's shop, price, name, image, member level and deduction
                        // fields into the bean the share dialog displays.
                        ShareProductBean shareProductBean = new ShareProductBean();
                        shareProductBean.setShopName(mRecommendAdapter.getData().get(position).getShop().getShopName());
                        shareProductBean.setShopLogo(mRecommendAdapter.getData().get(position).getShop().getShopLogo());
                        shareProductBean.setPrice(mRecommendAdapter.getData().get(position).getSalePriceOne());
                        shareProductBean.setProductDesc(mRecommendAdapter.getData().get(position).getProductName());
                        shareProductBean.setProductBg(mRecommendAdapter.getData().get(position).getProductImage());
                        shareProductBean.setShopId(mRecommendAdapter.getData().get(position).getShop().getShopId());
                        shareProductBean.setProductId(mRecommendAdapter.getData().get(position).getProductId());
                        shareProductBean.setMemberLevelName(mRecommendAdapter.getData().get(position).getMemberLevelName());
                        shareProductBean.setZBDeductionPrice(mRecommendAdapter.getData().get(position).getZBDeductionPriceTwo());
                        //分享相关信息
                        ShareInfo shareInfo=new ShareInfo();
                        // Each row must carry web share info. Its title, url, content and picture
                        // are copied into the ShareInfo attached to the bean.
                        shareInfo.setShareTitle(mRecommendAdapter.getData().get(position).getWebShareInfo().getShareTitle());
                        shareInfo.setUrl(mRecommendAdapter.getData().get(position).getWebShareInfo().getUrl());
                        shareInfo.setContent(mRecommendAdapter.getData().get(position).getWebShareInfo().getContent());
                        shareInfo.setPicture(mRecommendAdapter.getData().get(position).getWebShareInfo().getPicture());
                        shareProductBean.setShareInfo(shareInfo);
                        // Opens the share dialog with the "normalProduct" type string.
                        new ProductShareDialog(GetJPActivity.this, shareProductBean, "normalProduct").show();
                        break;
                    case R.id.ll_jump_shop:
                        // Opens the row's shop by shop id only.
                        JumpShopLiveUtils.jumpCartShopLive(GetJPActivity.this, mRecommendAdapter.getData().get(position).getShop().getShopId());
                        break;
                }
            }
        });
        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the whole row opens the product by shop id and product id.
                JumpShopLiveUtils.intentActivity(GetJPActivity.this, mRecommendAdapter.getData().get(position).getShop().getShopId(), mRecommendAdapter.getData().get(position).getProductId());
            }
        });
        // The extra under "activity_intent_Tag" must be a serialized GoodsBqListResult. Its list
        // fills the adapter in one step.
        GoodsBqListResult datas=(GoodsBqListResult) getIntent().getSerializableExtra("activity_intent_Tag");
        mRecommendAdapter.setNewData(datas.getList());
        // Shows the activity notice, or an empty string when the result has no activity info.
        tv_lqfs.setText(datas.getActivityInfo()!=null?datas.getActivityInfo().getNotice():"");

    }

}
