/*
 * Shows a list passed in the starting intent as vertical rows in a RecyclerView, using DlAdapter
 * with the item_adapter_dl row layout. Unlike the fund screen, this screen keeps the base title
 * bar and sets its title in initView.
 */
package com.ixvatro.video.shopping.module.fxr;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.mydl.adapter.DlAdapter;

import java.util.List;

/**
 * @describe 分销人
 */
public class FxrActivity extends BaseActivity {
    @BindView(R.id.rv_fxr) RecyclerView rv_fxr;

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("分销人");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The caller must put a List under "fragment_intent_Tag". Any other Serializable type
        // makes this cast throw ClassCastException, and the raw List is passed to the adapter
        // without a check.
        List serializable = (List) intent.getSerializableExtra("fragment_intent_Tag");
        DlAdapter dlAdapter = new DlAdapter(this, R.layout.item_adapter_dl, serializable);
        // Vertical orientation, not reversed, so the first list element is drawn at the top.
        rv_fxr.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rv_fxr.setAdapter(dlAdapter);
    }

    @Override
    protected int getContentView() {
        // The layout must contain rv_fxr, or the binding's required lookup throws.
        return R.layout.activity_fxr;
    }
}
