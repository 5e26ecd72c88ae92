/*
 * Shows a two-pane category browser. After setup it requests the category tree, then fills the
 * left list with top-level entries and the right list with the middle categories of the first
 * entry. Tapping a left entry refills the right list in place and records that entry's name and
 * id, which the channel link passes on when tapped. The right list object is created in
 * initData(Bundle) and reused by every refill, so its adapter keeps pointing at the same list.
 */
package com.ixvatro.video.shopping.module.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.module.classify.adapter.ClassifyLeftAdapter;
import com.ixvatro.video.shopping.module.classify.adapter.ClassifyRightAdapter;
import com.ixvatro.video.shopping.module.classify.entity.ClassifyResult;
import com.ixvatro.video.shopping.module.classify.entity.ClassifySubResult;
import com.ixvatro.video.shopping.module.classify.entity.MiddleCategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity {
    @BindView(R.id.rv_classify_left)
    RecyclerView rvClassifyLeft;
    @BindView(R.id.rv_classify_right)
    CustomRecyclerView rvClassifyRight;
    @BindView(R.id.tv_skip_classfiy_channel)
    TextView tvSkipClassfiyChannel;
    /**
     * Left entries; null until the category request succeeds, and the channel link tests this to
     * tell whether data has arrived.
     */
    List<ClassifySubResult> listClassifyLeft;
    List<MiddleCategoryListBean> listClassifyRight;
    ClassifyLeftAdapter classifyLeftAdapter;
    ClassifyRightAdapter classifyRightAdapter;
    /**
     * Name and id of the chosen top category; empty means no left entry has been tapped yet.
     * skipClassifyTopId is only ever set to an empty string in this class.
     */
    String skipClassify = "";
    String skipClassifyId = "";
    String skipClassifyTopId = "";

    @Override
    protected void initView() {
        setTitle("全部分类");
        // Only starts the request; the lists fill when onSuccess runs, and an error leaves both
        // panes empty.
        getClassify();
    }

    @Override
    protected void initData(Bundle bundle) {
        listClassifyRight = new ArrayList<>();
        // With nested scrolling off, the right list does not pass its scroll deltas to an
        // enclosing scrolling parent.
        rvClassifyRight.setNestedScrollingEnabled(false);
    }

    private void getClassify() {
        RequestManager.getCategory(new CommonCallback<ClassifyResult>() {
            @Override
            public void onSuccess(ClassifyResult result) {
                initData(result);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Overload of the lifecycle initData, called with the server reply. It builds a new left
     * adapter but appends to listClassifyRight, which must already exist.
     */
    private void initData(final ClassifyResult classifyResult) {
        listClassifyLeft = new ArrayList<>();
        listClassifyLeft.addAll(classifyResult.getList());
        classifyLeftAdapter = new ClassifyLeftAdapter(ClassifyActivity.this, R.layout.item_classify_left, listClassifyLeft);
        rvClassifyLeft.setLayoutManager(new LinearLayoutManagerUtils(ClassifyActivity.this, LinearLayoutManager.VERTICAL, false));
        rvClassifyLeft.setAdapter(classifyLeftAdapter);

        // Preselects the first top category for the right pane; with an empty reply list, get(0)
        // throws here.
        listClassifyRight.addAll(classifyResult.getList().get(0).getTopLevel().getMiddleCategoryList());
        classifyRightAdapter = new ClassifyRightAdapter(ClassifyActivity.this, R.layout.item_classfiy_right_item, listClassifyRight);
        rvClassifyRight.setLayoutManager(new LinearLayoutManagerUtils(ClassifyActivity.this, LinearLayoutManager.VERTICAL, false));
        rvClassifyRight.setAdapter(classifyRightAdapter);
        // The listener captures classifyResult, so position indexes the original reply, which has
        // the same order as listClassifyLeft.
        classifyLeftAdapter.setOnItemClickLitener(new ClassifyLeftAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position, ClassifySubResult classifyResults) {
                skipClassify = classifyResults.getTopLevel().getCat_name();
                skipClassifyId = classifyResults.getTopLevel().getCat_id();
                // The same list object is cleared and refilled, then notifyDataSetChanged updates
                // the right adapter without replacing it. For example, tapping position 2 shows
                // entry 2's middle categories.
                listClassifyRight.clear();
                tvSkipClassfiyChannel.setText("进入" + classifyResults.getTopLevel().getCat_name() + "频道");
                listClassifyRight.clear();
                listClassifyRight.addAll(classifyResult.getList().get(position).getTopLevel().getMiddleCategoryList());
                classifyRightAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_classify;
    }

    @OnClick(R.id.tv_skip_classfiy_channel)
    public void onViewClicked() {
        // With nothing chosen yet, this falls back to the first category, the one shown on the
        // right after loading. Until the category request has succeeded, the tap does nothing.
        if (TextUtils.isEmpty(skipClassify)) {
            if (listClassifyLeft == null) {
                return;
            }
            skipClassify = listClassifyLeft.get(0).getTopLevel().getCat_name();
            skipClassifyId = listClassifyLeft.get(0).getTopLevel().getCat_id();
            skipClassifyTopId = "";
        }
        // Passes the recorded name and id plus the top id to ClassifyChannelActivity through the
        // base class helper.
        setClassifiyIntentClass(ClassifyChannelActivity.class, skipClassify, skipClassifyId, skipClassifyTopId);
    }
}
