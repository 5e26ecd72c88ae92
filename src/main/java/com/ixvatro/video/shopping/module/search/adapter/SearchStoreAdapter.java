/*
 * Binds each SearchShopListBean to a shop card. The card shows the logo, name and address, three
 * scores rendered red through an HTML font tag, and one to three goods thumbnails with prices
 * depending on how many goods the shop has. It also shows a live badge and a horizontal list of at
 * most five shop marks. The marks list gets a new NfcpShopInfoAdapter on every bind. Taps on the
 * goods slots, the card, the in-store icon and the address are registered as child clicks.
 */
package com.ixvatro.video.shopping.module.search.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.nfcp.adapter.NfcpShopInfoAdapter;
import com.ixvatro.video.shopping.module.search.entity.SearchShopListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchStoreAdapter extends BaseQuickAdapter<SearchShopListBean, BaseViewHolder> {

    private Context mContext;

    public SearchStoreAdapter(Context context, int item) {
        super(item);
        mContext = context;
        // These ids reach the adapter's child click listener, which tells goods slot, card,
        // in-store icon and address apart by id.
        addChildClickViewIds(R.id.rl_classify_shop_first, R.id.rl_classify_shop_second, R.id.rl_classify_shop_third,
                R.id.cv_item_physical_store, R.id.iv_classify_shop_real_in_store, R.id.tv_shop_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopListBean item) {
        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), helper.getView(R.id.iv_shop_logo));
        helper.setText(R.id.tv_shop_name, item.getShopName());
        helper.setText(R.id.tv_shop_location, item.getShopAddress());
        // The score is concatenated as-is into the markup, and Html.fromHtml turns the font tag
        // into red coloured text.
        helper.setText(R.id.tv_baby_describe, Html.fromHtml("宝贝描述   <font color=\"#D81E06\">" + item.getDesScore() + "</font>"));
        helper.setText(R.id.tv_baby_merchant_service, Html.fromHtml("卖家服务   <font color=\"#D81E06\">" + item.getServiceScore() + "</font>"));
        helper.setText(R.id.tv_baby_logistics_service, Html.fromHtml("物流服务   <font color=\"#D81E06\">" + item.getExpressScore() + "</font>"));

        // getGoodsList must be non-null, since size() is called directly. Counts of 1, 2 and 3
        // show that many slots. Any other count, including 0 or more than 3, falls to the last
        // branch.
        if ((item.getGoodsList().size() > 0) && item.getGoodsList().size() == 1) {
            helper.setGone(R.id.rl_search_store, false);
            helper.setGone(R.id.rl_classify_shop_first, false);

            GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoodsList().get(0).getProductImage(),
                    (ImageView) helper.getView(R.id.iv_classify_shop_first));

            helper.setText(R.id.tv_classify_shop_first, "¥" + item.getGoodsList().get(0).getSalePrice());

            // Slots two and three are hidden while view_classify_shop_second and
            // view_classify_shop_third are set visible.
            helper.setGone(R.id.rl_classify_shop_second, true);
            helper.setGone(R.id.rl_classify_shop_third, true);
            helper.setGone(R.id.view_classify_shop_second, false);
            helper.setGone(R.id.view_classify_shop_third, false);
        } else if ((item.getGoodsList().size() > 0) && item.getGoodsList().size() == 2) {
            helper.setGone(R.id.rl_search_store, false);
            helper.setGone(R.id.rl_classify_shop_first, false);
            helper.setGone(R.id.rl_classify_shop_second, false);
            // With two goods, view_classify_shop_second is hidden and view_classify_shop_third
            // stays visible.
            helper.setGone(R.id.view_classify_shop_second, true);

            GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoodsList().get(0).getProductImage(),
                    (ImageView) helper.getView(R.id.iv_classify_shop_first));

            helper.setText(R.id.tv_classify_shop_first, "¥" + item.getGoodsList().get(0).getSalePrice());

            GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoodsList().get(1).getProductImage(),
                    (ImageView) helper.getView(R.id.iv_classify_shop_second));

            helper.setText(R.id.tv_classify_shop_second, "¥" + item.getGoodsList().get(1).getSalePrice());

            helper.setGone(R.id.rl_classify_shop_third, true);
            helper.setGone(R.id.view_classify_shop_third, false);

        } else if ((item.getGoodsList().size() > 0) && item.getGoodsList().size() == 3) {
            helper.setGone(R.id.rl_search_store, false);
            helper.setGone(R.id.rl_classify_shop_first, false);
            helper.setGone(R.id.rl_classify_shop_second, false);
            helper.setGone(R.id.rl_classify_shop_third, false);

            GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoodsList().get(0).getProductImage(),
                    (ImageView) helper.getView(R.id.iv_classify_shop_first));

            helper.setText(R.id.tv_classify_shop_first, "¥" + item.getGoodsList().get(0).getSalePrice());

            GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoodsList().get(1).getProductImage(),
                    (ImageView) helper.getView(R.id.iv_classify_shop_second));

            GlideUtils.loadSmallRoundCircleImage(mContext, item.getGoodsList().get(2).getProductImage(),
                    (ImageView) helper.getView(R.id.iv_classify_shop_third));

            // Prices for slots two and three are set after all three images load; the order has no
            // effect on the result.
            helper.setText(R.id.tv_classify_shop_second, "¥" + item.getGoodsList().get(1).getSalePrice());
            helper.setText(R.id.tv_classify_shop_third, "¥" + item.getGoodsList().get(2).getSalePrice());

            helper.setGone(R.id.view_classify_shop_second, true);
            helper.setGone(R.id.view_classify_shop_third, true);
        } else {
            // Hides the whole goods row; the inner slot visibilities are left as the last bind set
            // them.
            helper.setGone(R.id.rl_search_store, true);
        }

        // isHdpLiving shows rl_new_shop_living, and otherwise it is hidden.
        if (item.isHdpLiving()){
            helper.setGone(R.id.rl_new_shop_living,false);
        }else {
            helper.setGone(R.id.rl_new_shop_living,true);
        }

        RecyclerView rv_shop_info = helper.getView(R.id.rv_shop_info);
        // Turns off nested scrolling, so the inner horizontal list takes no part in the parent's
        // nested scrolling.
        rv_shop_info.setNestedScrollingEnabled(false);
        // Rebuilt on every bind; nothing is cached between binds.
        List<String> shopJs = new ArrayList<>();
        if (item.getShopMark() != null && item.getShopMark().size() > 0) {
            // show at most five shop marks
            for (int i = 0; i < item.getShopMark().size(); i++) {
                // Caps the list at five marks. With seven marks, indices 0 to 4 are added and the
                // loop stops at 5.
                if (i == 5) {
                    break;
                }
                shopJs.add(item.getShopMark().get(i));
            }
            helper.setGone(R.id.rv_shop_info, false);
            NfcpShopInfoAdapter nfcpShopInfoAdapter = new NfcpShopInfoAdapter(R.layout.item_nfcp_shop_js, shopJs);
            // Lays the marks out horizontally, in normal order (reverseLayout false).
            rv_shop_info.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
            rv_shop_info.setAdapter(nfcpShopInfoAdapter);
        } else {
            // A null or empty shopMark list hides the marks list.
            helper.setGone(R.id.rv_shop_info, true);
        }
    }

    /**
     * Each position gets its own view type, so holders are not reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
