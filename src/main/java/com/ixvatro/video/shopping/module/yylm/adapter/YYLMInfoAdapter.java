/*
 * Renders each YYLMInfoListResult as a block with a name, a description and a horizontal list of
 * its shops, built with a new YYLMShopAdapter on every bind. Taps inside a shop row are handled
 * here. Tapping the follow icon flips the shop's follow flag and sends a follow or unfollow
 * request. It then repaints only that icon through a payload update, and the request's outcome is
 * only reported as a toast. Taps on a shop row or its iv_yylm_other_shop_ksb view are passed to
 * the YYLMShopClickInterfaces given through the setter.
 */
package com.ixvatro.video.shopping.module.yylm.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMInfoListResult;
import com.ixvatro.video.shopping.module.yylm.interfaces.YYLMShopClickInterfaces;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class YYLMInfoAdapter extends BaseQuickAdapter<YYLMInfoListResult, BaseViewHolder> {


    private Context mContext;
    /**
     * Receives shop-row and ksb-view taps. The listener calls it directly, so it has to be set
     * before those views can be tapped.
     */
    private YYLMShopClickInterfaces mYYLMShopClickInterfaces;

    public void setYYLMShopClickInterfaces(YYLMShopClickInterfaces YYLMShopClickInterfaces) {
        mYYLMShopClickInterfaces = YYLMShopClickInterfaces;
    }

    public YYLMInfoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, YYLMInfoListResult item) {
        // Concatenating with "" turns the value into a String before it is passed to setText.
        baseViewHolder.setText(R.id.tv_lm_name, "" + item.getAllianceName());
        baseViewHolder.setText(R.id.tv_lm_desc, "" + item.getAllianceContent());
        // The divider is hidden only on the last block. With three blocks, position 2 equals size
        // - 1 and loses its divider, while positions 0 and 1 keep theirs.
        baseViewHolder.setGone(R.id.view_yylm_fgx, baseViewHolder.getAdapterPosition() == getData().size() - 1);
        //创建孩子的适配器
        if (item.getShopList().size() > 0) {
            // Reached only when the shop list is non-empty. Otherwise the inner RecyclerView's
            // adapter is cleared on this bind.
            RecyclerView rvChildShopList = (RecyclerView) baseViewHolder.getView(R.id.rv_yy_shop_list);
            // A new child adapter and listener are created on each bind. This way a recycled
            // holder never keeps the previous block's shops or click handling.
            YYLMShopAdapter yylmShopAdapter = new YYLMShopAdapter(mContext, R.layout.item_yy_shop_list);
            rvChildShopList.setNestedScrollingEnabled(false);

            //设置布局管理器
            rvChildShopList.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
            //设置适配器
            rvChildShopList.setAdapter(yylmShopAdapter);
            yylmShopAdapter.setNewData(item.getShopList());
            yylmShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_yy_follow_shop:
                            // The follow flag is flipped locally before the request goes out, so
                            // the icon changes at once without waiting for the server.
                            if (yylmShopAdapter.getData().get(position).isFollow()) {
                                yylmShopAdapter.getData().get(position).setFollow(false);
                                //取消关注
                                nofollowShops(yylmShopAdapter.getData().get(position).getShopId());


                            } else {
                                yylmShopAdapter.getData().get(position).setFollow(true);
                                followShops(yylmShopAdapter.getData().get(position).getShopId());

                            }
                            // Passing ITEM_0_FLLOW as the payload makes YYLMShopAdapter rebind
                            // only the follow icon. The rest of the row, including the logo, is
                            // not reloaded.
                            yylmShopAdapter.notifyItemChanged(position, YYLMShopAdapter.ITEM_0_FLLOW);
                            break;
                        case R.id.rl_yylm_other_one_shop:
                            //跳转店铺
                            mYYLMShopClickInterfaces.skipShopSwitch(yylmShopAdapter.getData().get(position));

                            break;
                        case R.id.iv_yylm_other_shop_ksb:

                            mYYLMShopClickInterfaces.skipKsb(yylmShopAdapter.getData().get(position));
                            break;
                    }
                }
            });
        } else {
            ((RecyclerView) baseViewHolder.getView(R.id.rv_yy_shop_list)).setAdapter(null);
        }
    }

    /**
     * Sends a follow request for the current user and shows a toast with either the success text
     * or the returned error message. It does not touch the follow flag, which the caller has
     * already set.
     */
    private void followShops(String shopId)
    {
        RequestManager.followShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                ToastUtils.getInstanc(mContext).showToast("关注成功");
            }


            @Override
            public void onError(int errorCode, String msg) {
              ToastUtils.getInstanc(mContext).showToast(msg);
            }

        });
    }
    /**
     * Unfollow counterpart of followShops, with the same callback type and the same toast
     * handling.
     */
    private void nofollowShops(String shopId)
    {
        RequestManager.noFollowShop(TransfUtil.getUserId(), shopId, new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops followShops) {
                ToastUtils.getInstanc(mContext).showToast("已取消关注");
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.getInstanc(mContext).showToast(msg);
            }
        });
    }
}
