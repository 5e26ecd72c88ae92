/*
 * Shows a titled, vertical list with one image row for each URL string passed in the intent extra
 * "fragment_intent_Tag".
 */
package com.ixvatro.video.shopping.module.mydl;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.mydl.adapter.DlAdapter;

import java.util.List;

public class MyDlActivity extends BaseActivity{
    @BindView(R.id.rv_dl)
    RecyclerView rv_dl;
    @Override
    protected void initView() {
        setTitle("代理");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra is cast to List<String> without a check. A missing extra gives null data,
        // which the adapter's constructor accepts as @Nullable.
        DlAdapter dlAdapter = new DlAdapter(this,R.layout.item_adapter_dl, (List<String>) getIntent().getSerializableExtra("fragment_intent_Tag"));
        // A RecyclerView draws no rows until it has a layout manager, so this is set alongside the
        // adapter.
        rv_dl.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rv_dl.setAdapter(dlAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_dl;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }
}
