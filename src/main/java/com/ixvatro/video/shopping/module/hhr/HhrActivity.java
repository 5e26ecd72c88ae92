/*
 * Shows a vertical list of entries handed over by the launching intent, under the title "合伙人" with
 * isTitle returning true. initView only sets the title. initData reads the serializable extra
 * stored under "fragment_intent_Tag", wraps it in a DlAdapter with the item_adapter_dl row layout
 * and attaches it to rv_dl. Its view binding must have filled rv_dl before initData runs.
 */
package com.ixvatro.video.shopping.module.hhr;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.mydl.adapter.DlAdapter;

import java.util.List;

public class HhrActivity extends BaseActivity {

    @BindView(R.id.rv_dl)
    RecyclerView rv_dl;

    @Override
    protected void initView() {

        setTitle("合伙人");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra is cast to a raw List with no null or element-type check, so a missing extra
        // reaches DlAdapter as null.
        List list = (List) getIntent().getSerializableExtra("fragment_intent_Tag");

        DlAdapter dlAdapter = new DlAdapter(this, R.layout.item_adapter_dl,list);
        rv_dl.setLayoutManager(new LinearLayoutManagerUtils(this,LinearLayoutManagerUtils.VERTICAL,false));
        rv_dl.setAdapter(dlAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_hhr;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }
}
