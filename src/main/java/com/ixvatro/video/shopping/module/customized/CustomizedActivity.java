/*
 * Shows the visible values of the second specification group passed in the intent as a two-column
 * grid, and opens PackDetailActivity with whichever value is tapped. The product details extra is
 * kept only for the image button, which starts a shop-live call using its shop and product IDs.
 * The screen registers with EventBus in initView and unregisters in onDestroy, and a
 * "CloseWorkActivity" event arriving on the main thread closes it.
 */
package com.ixvatro.video.shopping.module.customized;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.RecyclerViewItemDecoration;
import com.ixvatro.video.shopping.module.customized.adapter.CustomizedAdapter;
import com.ixvatro.video.shopping.module.packdetail.PackDetailActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: CustomizedActivity
 */
public class CustomizedActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_custom)
    RecyclerView rvCustom;

    /**
     * Holds only the filtered values, so grid positions index this list and not the raw group.
     */
    private CustomizedAdapter mCustomizedAdapter;
    /**
     * Read from the "EXCHID" extra; the click handler dereferences it and its shop and product
     * without a null check, so the launching intent must supply it.
     */
    private ShoppingDetailsResult mDetailsResult;
    private List<Values> mValuesList;

    @Override
    protected void initView() {
        // Must stay paired with the unregister call in onDestroy, or EventBus keeps a reference to
        // the finished activity and still delivers events to it.
        EventBus.getDefault().register(this);
        mDetailsResult = (ShoppingDetailsResult) getIntent().getSerializableExtra("EXCHID");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载规格数据
     */
    private void loadData() {
        //规格适配器
        mCustomizedAdapter = new CustomizedAdapter(this, R.layout.item_costomized);
        // Two columns per row; cell height is made equal to the measured cell width inside
        // CustomizedAdapter.
        rvCustom.setLayoutManager(new GridLayoutManager(this, 2));
        rvCustom.setAdapter(mCustomizedAdapter);
        rvCustom.addItemDecoration(new RecyclerViewItemDecoration(20));
        mValuesList = new ArrayList<>();
        // Requires a list of at least two groups; get(1) throws IndexOutOfBoundsException on a
        // shorter list, and a missing extra gives a null list.
        List<Spe.ListBean> listBeans = (List<Spe.ListBean>) getIntent().getSerializableExtra("activity_intent_Tag");
        List<Values> values = listBeans.get(1).getValues();
        // Keeps original order while dropping hidden entries, e.g. [A visible, B hidden, C
        // visible] becomes [A, C].
        for (int i = 0; i < values.size(); i++) {
            //过滤不可见的规格
            if (values.get(i).isVisible()) {
                mValuesList.add(values.get(i));
            }
        }
        mCustomizedAdapter.setNewData(mValuesList);
        mCustomizedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the adapter's own data, so a tap on position 1 in the example above passes
                // C, not B.
                setIntentClass(PackDetailActivity.class, mCustomizedAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void initData(Bundle jumpBundle) {
        setTitle("选择你喜欢的包装");
        // The grid is built here rather than in initView, after the title has been set.
        loadData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_customized;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    @OnClick(R.id.img_workman_hj)
    public void onClick(View view) {
        // Only img_workman_hj is bound to this handler, so any other id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.img_workman_hj:
                JumpShopLiveUtils.jumpShopLiveCallZd(this, mDetailsResult.getShop().getShopId(), mDetailsResult.getProduct().getProductId());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue  eventBusValue){
        // Any event type other than "CloseWorkActivity" is ignored.
        switch (eventBusValue.getType()){
            case "CloseWorkActivity":
                closeActivity();
                break;
        }
    }
}
