/*
 * Shows a vertical list of images whose source strings arrive in the starting intent as a
 * serialized List<String> under the key "fragment_intent_Tag". The base activity takes the layout
 * from getContentView, shows its title bar because isTitle returns true, and initView puts a fixed
 * heading in it. initData wraps the received list in a RechargeAdapter and attaches it to the
 * bound RecyclerView.
 */
package com.ixvatro.video.shopping.module.recharge;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.recharge.adapter.RechargeAdapter;

import java.util.List;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.rv_recharge)
    RecyclerView rv_recharge;
    @Override
    protected int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("充值店铺列表");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The unchecked cast throws ClassCastException if the extra is some other Serializable; if
        // the extra is absent the list is null, which the adapter's @Nullable parameter admits.
        RechargeAdapter rechargeAdapter =new RechargeAdapter(this,R.layout.item_adapter_dl,(List<String>) getIntent().getSerializableExtra("fragment_intent_Tag"));
        rv_recharge.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rv_recharge.setAdapter(rechargeAdapter);
    }
}
