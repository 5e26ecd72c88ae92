/*
 * Binds a queue screen made of two kinds of rows. Type 1 rows list the user's own queue entries in
 * a nested list, and type 2 rows show a recommended live shop and a list of shop queues. Type 0
 * uses a placeholder layout that convert leaves untouched. Most clicks are forwarded to
 * NewLineUpClickInterfaces, so it must be set before any row can be clicked. Whether the
 * "currently shopping" entry and the live-shop label appear depends on whether the floating
 * window's context belongs to the shop live activity.
 */
package com.ixvatro.video.shopping.module.lineup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.lineup.entity.LineUpData;
import com.ixvatro.video.shopping.module.lineup.interfaces.NewLineUpClickInterfaces;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShopLiveLinUpAdapter;
import com.ixvatro.video.shopping.module.shopLive.adapter.UserLineUpAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.QueueShopList;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpInfoResult;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewLineUpAdapter extends BaseMultiItemQuickAdapter<LineUpData, BaseViewHolder> {

    /**
     * Payload value compared in the partial-rebind convert overload.
     */
    public static final int ITEM_0_PAYLOAD = 901;

    private Context context;

    /**
     * Maps each view type to its layout. LineUpData must report type 0, 1 or 2, or no layout is
     * registered for it.
     */
    public NewLineUpAdapter(Context context) {
        this.context = context;
        addItemType(1, R.layout.item_new_line_up_top);
        addItemType(2, R.layout.item_new_line_up_bottom);
        addItemType(0, R.layout.include_hm_null);
    }

    /**
     * Each click handler calls this without a null check, so a click before it is set throws.
     */
    private NewLineUpClickInterfaces newLineUpClickInterfaces;

    public void setNewLineUpClickInterfaces(NewLineUpClickInterfaces newLineUpClickInterfaces) {
        this.newLineUpClickInterfaces = newLineUpClickInterfaces;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LineUpData item) {
        switch (helper.getItemViewType()) {
            case 1:
                liveLineUp(helper, item);
                break;
            case 2:
                tjDataLineUp(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * The base adapter calls this overload instead of the full convert when an update carries
     * payloads, so such updates skip all of the binding in liveLineUp and tjDataLineUp.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull LineUpData item, @NotNull List<?> payloads) {
        switch (helper.getItemViewType()) {
            case 4:
                for (Object object : payloads) {
                    if ((Integer) object == ITEM_0_PAYLOAD) {

                    }
                }
                break;
        }
    }

    private void liveLineUp(BaseViewHolder helper, LineUpData item) {
        // setGone(true) hides the entry, so it is shown only while the floating window has a
        // context whose activity string matches the shop live activity.
        helper.setGone(R.id.rl_zzgw, FloatWindowController.getInstance().getContext() == null || !RequestManager.getActivityByContext(FloatWindowController.getInstance().getContext()).equals("module.shopLive.ShopLiveActivity"));
        // A new nested adapter and layout manager are created on every bind, replacing whatever
        // the recycled holder had before.
        UserLineUpAdapter userLineUpAdapter = new UserLineUpAdapter(context, R.layout.item_list_line_up_user_info);
        RecyclerView rv_lineup_list = helper.getView(R.id.rv_lineup_list);
        rv_lineup_list.setLayoutManager(new LinearLayoutManagerUtils(context, RecyclerView.VERTICAL, false));
        rv_lineup_list.setAdapter(userLineUpAdapter);
        List<UserLineUpInfoResult> userLineUpInfoResult = item.getT();
        userLineUpAdapter.setNewData(userLineUpInfoResult);
        userLineUpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.img_exit:
                        // The position comes from the nested adapter, and the shop id is read from
                        // its data at click time, so it follows the list as it currently stands.
                        newLineUpClickInterfaces.setNewLineUpClickQuitListener(position, userLineUpAdapter.getData().get(position).getShopId());
                        break;
                    case R.id.rl_skip_line_up_shop:
                        newLineUpClickInterfaces.setNewLineUpClickJumpShop(userLineUpAdapter.getData().get(position).getShopId());
                        break;
                }
            }
        });
        helper.getView(R.id.iv_img_zzgw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newLineUpClickInterfaces.setNewLineUpClickJumpLiveGoShopping();
            }
        });
    }

    private void tjDataLineUp(BaseViewHolder helper, LineUpData item) {
        // The logo and name are set only when a live shop with a non-empty id exists. If that shop
        // is also the one the controller holds while the floating window shows shop live, a fixed
        // current-shop text replaces the shop name.
        if (item.getRecommend().getLiveShop() != null && !TextUtils.isEmpty(item.getRecommend().getLiveShop().getShopId())) {
            GlideUtils.loadCircleImage(context, item.getRecommend().getLiveShop().getShopLogo(), helper.getView(R.id.img_shop_logo_live));
            helper.setText(R.id.img_shop_name_live, FloatWindowController.getInstance().getContext() != null && RequestManager.getActivityByContext(FloatWindowController.getInstance().getContext()).equals("module.shopLive.ShopLiveActivity") && item.getRecommend().getLiveShop().getShopId().equals(ShopLiveController.getInstance().getShopId()) ? "本店正在实播" : item.getRecommend().getLiveShop().getShopName() + "正在实播");
        }
        // This hides the whole live-shop block in the same cases where the block above skipped
        // filling it.
        helper.setGone(R.id.rl_line_up_live, item.getRecommend().getLiveShop() == null || TextUtils.isEmpty(item.getRecommend().getLiveShop().getShopId()));
        helper.getView(R.id.img_line_live_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached even when the block is hidden, and it reads the shop id
                // only when tapped.
                newLineUpClickInterfaces.setNewLineUpClickJumpLive(item.getRecommend().getLiveShop().getShopId());
            }
        });
        List<QueueShopList> shopLineUp = item.getRecommend().getShopList();
        // The nested queue adapter is built only for a non-empty list. Its click listener is set
        // before its data, and a tap opens the shop through JumpShopLiveUtils instead of the
        // interface.
        if (shopLineUp != null && shopLineUp.size() > 0) {
            RecyclerView rv_linup = helper.findView(R.id.rv_linup);
            ShopLiveLinUpAdapter shopLiveLinUpAdapter = new ShopLiveLinUpAdapter(context, R.layout.item_dialog_linup);
            rv_linup.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rv_linup.setAdapter(shopLiveLinUpAdapter);
            shopLiveLinUpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    switch (view.getId()) {
                        case R.id.ll_line_up_dialog:
                            JumpShopLiveUtils.jumpLinUpShopLive(context, shopLiveLinUpAdapter.getData().get(i).getShopId());
                            break;
                    }
                }
            });
            shopLiveLinUpAdapter.setNewData(shopLineUp);
        }
        // The queue list is hidden when the list is null or empty.
        helper.setGone(R.id.rv_linup, shopLineUp != null && shopLineUp.size() > 0 ? false : true);
        // The info block is hidden only when a live shop exists but has an empty id and the queue
        // list is empty. A live shop with id "" and no queues hides it, while a null live shop
        // leaves it visible even with no queues.
        helper.setGone(R.id.ll_new_line_up_info, item.getRecommend() != null && item.getRecommend().getLiveShop() != null && TextUtils.isEmpty(item.getRecommend().getLiveShop().getShopId()) && (shopLineUp == null || shopLineUp.size() == 0) ? true : false);
    }
}
