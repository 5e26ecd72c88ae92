/*
 * Shows the packaging option passed in the intent and lets the user pick it, talking to other
 * screens through EventBus. initView reads the option, fills the name and price labels and loads
 * its thumbnail list into a vertical recycler view. Clicking the select image posts a "SelectPack"
 * event carrying the option's attribute and goods ids. The main-thread subscriber then opens
 * WorkmanshipActivity on "UpdateSelectPack" and closes this screen on "CloseWorkActivity". The
 * subscription starts in initView and ends in onDestroy, so events reach only a live activity.
 */
package com.ixvatro.video.shopping.module.packdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.packdetail.adapter.PackDetailAdapter;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;
import com.ixvatro.video.shopping.module.workmanship.WorkmanshipActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_iamge_scale)
    RecyclerView rv_iamge_scale;
    @BindView(R.id.tv_select_c_name)
    TextView tvSelectCName;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.tv_select_c_price)
    TextView tvSelectCPrice;
    private Values mValues;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pack_detail;
    }

    @Override
    protected void initView() {
        setTitle("包装详情");
        // EventBus accepts this registration because onGetMessage is marked @Subscribe; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // The extra must be present: mValues is dereferenced without a check on the next line and
        // again in onClick.
        mValues = (Values) getIntent().getSerializableExtra("activity_intent_Tag");
        tvSelectCName.setText("已选：" + mValues.getLabel());
        // The price is appended as-is after the currency label; a price of "12.5" shows as the
        // label followed by ¥12.5.
        tvSelectCPrice.setText("应付款金额：¥" + mValues.getPrice());
        PackDetailAdapter packDetailAdapter = new PackDetailAdapter(this, R.layout.item_img_pack_detail);
        rv_iamge_scale.setLayoutManager(new LinearLayoutManagerUtils(this,LinearLayoutManagerUtils.VERTICAL,false));
        rv_iamge_scale.setAdapter(packDetailAdapter);
        // Replaces any adapter data with the option's thumbnail list, one image row per entry.
        packDetailAdapter.setNewData(mValues.getThumb_urllist());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @OnClick({R.id.img_select})
    @Override
    public void onClick(View v) {
        // The default case is listed first, but Java matches cases by value, so a click on
        // img_select still reaches its case.
        switch (v.getId()) {
            default:
                break;
            case R.id.img_select:
                EventBusValue eventBusValue = new EventBusValue();
                eventBusValue.setType("SelectPack");
                eventBusValue.setAttrId(mValues.getAttr_id());
                eventBusValue.setGoodsId(mValues.getId());
                // This activity is subscribed to EventBusValue too, so it also receives this
                // event, but "SelectPack" falls through to default in onGetMessage.
                EventBus.getDefault().post(eventBusValue);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        // Switching on a String calls its hashCode, so an event whose type is null would throw
        // here.
        switch (eventBusValue.getType()) {
            case "UpdateSelectPack":
                // Passes WorkmanshipActivity, the event's bean list and its details result to
                // setIntentClass.
                setIntentClass(WorkmanshipActivity.class,eventBusValue.getBeanList(),eventBusValue.getDetailsResult());
                break;
            case "CloseWorkActivity":
                closeActivity();
                break;
            default:
                break;
        }
    }
}
