/*
 * Shows the visible options of one group of a product's specifications as a vertical list, and
 * trades choices with other screens over EventBus. initView reads the product details and
 * registers with the bus, and initData builds the list from the option groups passed in the
 * Intent. Tapping a row's select image posts a SelectWorkmanShip event. A received
 * UpdateSelectWorkmanShip event opens WorkManOrderActivity with the data it carries, and
 * CloseWorkActivity closes this screen. The img_workman_hj button opens a shop call using the shop
 * and product ids from the details.
 */
package com.ixvatro.video.shopping.module.workmanship;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.ixvatro.video.shopping.module.workmanship.adapter.WorkManShipAdapter;
import com.ixvatro.video.shopping.module.workorder.WorkManOrderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工艺选择
 */
public class WorkmanshipActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_workman)
    RecyclerView rvWorkman;

    /**
     * Holds the options whose isVisible() is true, in their original order; this list becomes the
     * adapter's data.
     */
    private List<Values> mValuesList;
    /**
     * Read from the "EXCHID" extra. onClick reads its shop and product ids, so that extra has to
     * carry both.
     */
    private ShoppingDetailsResult mShoppingDetailsResult;

    @Override
    protected int getContentView() {
        return R.layout.activity_workmanship;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        // Stops the list from taking part in nested scrolling with its parent views.
        rvWorkman.setNestedScrollingEnabled(false);
        mShoppingDetailsResult = (ShoppingDetailsResult) getIntent().getSerializableExtra("EXCHID");
        setTitle("选择你订制的工艺");
        // Pairs with the unregister in onDestroy; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        loadData();
    }

    private void loadData() {
        // This adapter is a local variable; the click listener below captures it to look up the
        // tapped item.
        WorkManShipAdapter mWorkManShipAdapter = new WorkManShipAdapter(this, R.layout.item_workman_child);
        rvWorkman.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvWorkman.setAdapter(mWorkManShipAdapter);
        mWorkManShipAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img_select_workchild) {
                    EventBusValue mEventBusValue = new EventBusValue();
                    mEventBusValue.setType("SelectWorkmanShip");
                    // The posted event carries the tapped option's attr_id and its id (as
                    // goodsId), read from the adapter's current data at that position.
                    mEventBusValue.setAttrId(mWorkManShipAdapter.getData().get(position).getAttr_id());
                    mEventBusValue.setGoodsId(mWorkManShipAdapter.getData().get(position).getId());
                    EventBus.getDefault().post(mEventBusValue);
                }

            }
        });

        mValuesList = new ArrayList<>();
        // The extra holds the product's option groups. Values are taken from the group at index 2,
        // so the list needs at least three entries.
        List<Spe.ListBean> spes = (List<Spe.ListBean>) getIntent().getSerializableExtra("activity_intent_Tag");
        List<Values> valuesList = spes.get(2).getValues();
        // Copies only the visible values. For example, [A visible, B hidden, C visible] gives [A,
        // C].
        for (int i = 0; i < valuesList.size(); i++) {
            if (valuesList.get(i).isVisible()) {
                mValuesList.add(valuesList.get(i));
            }
        }
        mWorkManShipAdapter.setNewData(mValuesList);
    }


    /**
     * type 区分信息内容
     * UpdateSelectWorkmanShip 获取选择类别信息
     * CloseWorkActivity 关闭当前Activity
     * spe 工艺
     * DataHandler  attr
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue mEventBusValue) {
        // Any other type, including the SelectWorkmanShip event this activity posts and also
        // receives, is ignored.
        switch (mEventBusValue.getType()) {
            case "UpdateSelectWorkmanShip":
                // Hands the spec handler, the product details and the price from the event to
                // setIntentClass, which targets WorkManOrderActivity.
                setIntentClass(WorkManOrderActivity.class, mEventBusValue.getSpeDataHandler(), mEventBusValue.getDetailsResult(), mEventBusValue.getPrice());
                break;
            case "CloseWorkActivity":
                closeActivity();
                break;

        }
    }

    @OnClick({R.id.img_workman_hj})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_workman_hj:
                // The ids are read at tap time, so mShoppingDetailsResult needs its shop and
                // product set.
                JumpShopLiveUtils.jumpShopLiveCallZd(this, mShoppingDetailsResult.getShop().getShopId(), mShoppingDetailsResult.getProduct().getProductId());
                break;
        }
    }


}
