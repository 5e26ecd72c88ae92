/*
 * Shows the user's delivery addresses and lets them pick or edit one. initData reads the
 * ShopSkipResult passed under "activity_intent_Tag", registers on EventBus and sets up the adapter
 * before requesting the list, so the adapter already exists when the request's callback fills it.
 * Tapping an entry returns it to the caller with RESULT_OK when the caller's class name matches
 * OrderActivity; otherwise it opens EditAddressActivity. A "refresConsignee" string event reloads
 * the list and posts a "refreshAddress" EventBusValue, and onDestroy unregisters from EventBus.
 */
package com.ixvatro.video.shopping.module.selectAddress;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.addAddress.AddAddressActivity;
import com.ixvatro.video.shopping.module.editAddress.EditAddressActivity;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.selectAddress.adapter.SelectAddressAdapter;
import com.ixvatro.video.shopping.module.selectAddress.bean.SelectAddressResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseActivity {

    /**
     * These three fields are filled by SelectAddressActivity_ViewBinding from the layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.tv_new_address)
    TextView tvNewAddress;
    @BindView(R.id.status_ref_layout)
    SmartRefreshLayout statusRefLayout;

    private SelectAddressAdapter selectAddressAdapter;
    /**
     * Carries the class name of the screen that opened this one; each consignee tap reads it to
     * choose between returning a result and opening the editor.
     */
    private ShopSkipResult shopSkipResult;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_address;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("选择地址");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is absent, and the consignee tap
        // handler reads this value.
        shopSkipResult = (ShopSkipResult) getIntent().getSerializableExtra("activity_intent_Tag");
        EventBus.getDefault().register(this);
        // Both pull gestures are switched off, so this layout only appears in place of the list
        // when there is nothing to show.
        statusRefLayout.setEnableLoadMore(false);
        statusRefLayout.setEnableRefresh(false);
        // Must run before getAddressList, because the request callback calls remove and setNewData
        // on the adapter.
        initAddressAdapter();
        getAddressList();
    }


    @OnClick({R.id.tv_new_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_new_address) {
            // Opens the add screen with an empty string as the passed data.
            setIntentClass(AddAddressActivity.class,"");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity stops receiving string events.
        EventBus.getDefault().unregister(this);
        if(shopSkipResult!=null){
            shopSkipResult = null;
        }
    }

    /**
     * 收货地址列表
     */
    private void getAddressList() {
        // Outcomes: a null bean or an empty list hides the list and shows the refresh layout. A
        // list holding exactly one entry whose address_id is "1" is handled the same way, and that
        // entry is removed from the adapter. Any other list is shown. For example, a list of two
        // entries displays both even if one has id "1".
        RequestManager.getSelectAddress(TransfUtil.getUserId(), new CommonCallback<SelectAddressResult>() {
            @Override
            public void onSuccess(SelectAddressResult bean) {
                if (bean != null) {
                    if (bean.getList().size() > 0) {
                        if (bean.getList().size() == 1 && bean.getList().get(0).getAddress_id().equals("1")) {
                            selectAddressAdapter.remove(0);
                            rvAddressList.setVisibility(View.GONE);
                            statusRefLayout.setVisibility(View.VISIBLE);
                        } else {
                            rvAddressList.setVisibility(View.VISIBLE);
                            selectAddressAdapter.setNewData(bean.getList());
                            statusRefLayout.setVisibility(View.GONE);
                        }

                    } else {
                        rvAddressList.setVisibility(View.GONE);
                        // Passing the empty list still replaces what the adapter held, so entries
                        // from an earlier load do not stay behind.
                        selectAddressAdapter.setNewData(bean.getList());
                        statusRefLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    rvAddressList.setVisibility(View.GONE);
                    statusRefLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failures are only logged; the views keep whatever visibility they had.
                Log.e("ldj: ", "地址列表错误 " + msg + "");
            }
        });
    }

    private void initAddressAdapter() {
        selectAddressAdapter = new SelectAddressAdapter(this, R.layout.item_select_address);
        rvAddressList.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvAddressList.setAdapter(selectAddressAdapter);

        selectAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_consignee:  //收货人
                        //判断传递地址去向的哪个acitvity
                        if (shopSkipResult.getSkipClassName().equals(OrderActivity.class.getName())) {
                            Intent intent = new Intent();
                            // The entry is cast to Serializable so it can be put in the result
                            // intent under the key "result".
                            intent.putExtra("result", (Serializable) selectAddressAdapter.getData().get(position));
                            setResult(RESULT_OK, intent);
                            closeActivity();
                        } else {
                            setIntentClass(EditAddressActivity.class, selectAddressAdapter.getData().get(position));
                        }
                        break;
                    case R.id.rl_edit_address:  //编辑地址
                        // Entries whose address_id is "1" do not open the editor; any other entry
                        // opens EditAddressActivity with that entry.
                        if (!selectAddressAdapter.getData().get(position).getAddress_id().equals("1")) {
                            setIntentClass(EditAddressActivity.class, selectAddressAdapter.getData().get(position));
                        }
                        break;
                }

            }
        });
    }

    /**
     * 添加地址返回数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Only this exact string reacts; the reload is followed by a refreshAddress EventBusValue
        // posted to other subscribers.
        if ("refresConsignee".equals(message)) {
            getAddressList();
            EventBusValue eventBusValue = new EventBusValue();
            eventBusValue.setType("refreshAddress");
            EventBus.getDefault().post(eventBusValue);
        }
    }


}
