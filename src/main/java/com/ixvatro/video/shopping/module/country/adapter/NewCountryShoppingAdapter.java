/*
 * Outer multi-type list for the country screen. Type 0 is a spacer pushed down by a fixed top
 * margin. Type 1 hosts a nested vertical product list backed by one shared CountryShoppingAdapter,
 * and it writes the product count into a header text view. setLoadMoreData appends to that same
 * inner adapter and refreshes the count. It needs a type 1 row bound first, because the inner
 * adapter and the count view are only set when that row binds. Taps in the nested list either open
 * a product through JumpShopLiveUtils or, after a login check, ask the hosting CountryActivity to
 * open ShopLiveActivity with the shop and product ids.
 */
package com.ixvatro.video.shopping.module.country.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.country.entity.CountryShoppingData;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewCountryShoppingAdapter extends BaseMultiItemQuickAdapter<CountryShoppingData, BaseViewHolder> {

    /**
     * Stays null unless the context passed in is a CountryActivity, yet both click paths still
     * hand it on.
     */
    CountryActivity activity = null;

    /**
     * Recomputed from 446dp on every bind. For example, at a density of 3.0 it is 1338 px.
     */
    int marginTop;
    private TextView tvShoppingCount;
    private final Activity mContext;

    /**
     * Created on the first bind of a type 1 row and reused after that, so appended data lands in
     * the list on screen.
     */
    private CountryShoppingAdapter countryShoppingAdapter;

    public NewCountryShoppingAdapter(Activity context) {
        // The item type of each CountryShoppingData, 0 or 1, selects which of these two layouts
        // inflates.
        addItemType(0, R.layout.include_hm_null); // 设置占位
        addItemType(1, R.layout.item_ycd_sy_shopping); // 用于显示竖屏商品
        mContext = context;

        if (mContext instanceof CountryActivity) {
            activity = (CountryActivity) mContext;
        }
        addChildClickViewIds(R.id.ll_see_more);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CountryShoppingData baseRvData) {
        // Computed before the switch so the spacer branch reads a current value.
        marginTop = ScreenUtils.dp2px(mContext, 446.0F);
        // Item types other than 0 and 1 bind nothing.
        switch (helper.getItemViewType()) {
            case 0:
                itemSYZW(helper);
                break;
            case 1:
                itemSYYcdShopping(helper, baseRvData);
                break;
        }
    }

    private void itemSYZW(BaseViewHolder helper) {
        LinearLayout.LayoutParams rlYcdHeader = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlYcdHeader.setMargins(0, marginTop, 0, 0);
        helper.getView(R.id.rl_empty_zw).setLayoutParams(rlYcdHeader);
    }

    private void itemSYYcdShopping(BaseViewHolder helper, CountryShoppingData baseRvData) {
        Log.e("sy:addList: ", baseRvData.getT().size() + "");
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_live_info_port);
        // Stored in a field so setTextSize can update the count later, outside a bind.
        tvShoppingCount = (TextView) helper.getView(R.id.tv_shopping_count);

        if (countryShoppingAdapter == null) countryShoppingAdapter = new CountryShoppingAdapter(mContext, R.layout.item_shopping_info);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(countryShoppingAdapter);
        // Replaces the inner list with this row's items. A rebind therefore drops anything
        // setLoadMoreData appended unless getT already holds it.
        countryShoppingAdapter.setNewData(baseRvData.getT());

        setTextSize(baseRvData.getT().size());

        // The listener is set again on every bind. The position it receives indexes the inner
        // adapter's data, not the outer list.
        countryShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_shopping_info) {
                    JumpShopLiveUtils.intentActivity(activity, "", countryShoppingAdapter.getData().get(position).getProductId());
                } else if (id == R.id.tv_item_one_preset) {
                    intentPre(countryShoppingAdapter, position);
                }
            }
        });
    }

    /**
     * The parameter carries the same name as the field. Every call in this code passes that field,
     * so both point at the same adapter.
     */
    private void intentPre(CountryShoppingAdapter countryShoppingAdapter, int position) {

        // The already-logged-in path and the just-logged-in path make the same navigation call. A
        // login error or the not-logged-in case does nothing.
        LoginUtil.checkLogin(mContext, new LoginUtil.LoginCallback() {
            @Override
            public void onLoggedIn() {
                activity.setIntentShopAndProductIdClass(ShopLiveActivity.class, countryShoppingAdapter.getData().get(position).getShopId(), countryShoppingAdapter.getData().get(position).getProductId());
            }

            @Override
            public void onLoginSuccess(LoginResult data) {
                activity.setIntentShopAndProductIdClass(ShopLiveActivity.class, countryShoppingAdapter.getData().get(position).getShopId(), countryShoppingAdapter.getData().get(position).getProductId());
            }

            @Override
            public void onLoginError(int code, String message) {

            }

            @Override
            public void notLoggedIn() {
            }
        });
    }

    /**
     * Writes to the count view of the last bound type 1 row. For example, a size of 12 shows "商品
     * (12)".
     */
    public void setTextSize(int size) {
        tvShoppingCount.setText("商品 (" + size + ")");
    }

    /**
     * Appends first, then recounts the whole inner list. For example, 10 items plus 5 more shows
     * 15.
     */
    public void setLoadMoreData(List<AllShoppingListBean> loadMoreData) {
        countryShoppingAdapter.addData(loadMoreData);
        setTextSize(countryShoppingAdapter.getData().size());
    }

}
