/*
 * Binds one row per LiveZJListResult: a label, a level text and a count, plus a nested
 * three-column grid that lists that result's winners through LiveZJCountInfoAdapter. Each bind
 * builds a fresh inner adapter and hands it item.getWinnerList(), so the nested grid is filled
 * from the row being bound.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.live.entity.LiveZJListResult;
import com.ixvatro.video.shopping.module.live.entity.WinnerListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveZJCountAdapter extends BaseQuickAdapter<LiveZJListResult, BaseViewHolder> {
    private final Context context;
    private List<WinnerListBean> liveZJListResults;
    private LiveZJCountInfoAdapter liveZJCountInfoAdapter;

    /**
     * Overwritten on every bind, so it holds only the nested list of the most recently bound row.
     */
    RecyclerView rv_zj_list_info;
    public LiveZJCountAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LiveZJListResult item) {
        liveZJListResults = new ArrayList<>();
        helper.setText(R.id.tv_zj_count_name,
                "0".equals(item.getLiveUniteActivityId()) ? item.getTimes()  : "全");
        // A level "A" with name "B" shows as "A(B)"; an empty or null name leaves just the level.
        if (!TextUtils.isEmpty(item.getLotteryName())){
            helper.setText(R.id.tv_jp_people_name,item.getLotteryLevel() + "(" + item.getLotteryName() + ")");
        }else {
            helper.setText(R.id.tv_jp_people_name,item.getLotteryLevel());
        }
        helper.setText(R.id.tv_jp_people_count,item.getLotteryNum());
        rv_zj_list_info = helper.getView(R.id.rv_zj_list_info);
        // Created anew on every bind; three columns lay the winners out in rows of three names.
        liveZJCountInfoAdapter = new LiveZJCountInfoAdapter(context,R.layout.item_zj_info_name);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        rv_zj_list_info.setLayoutManager(gridLayoutManager);
        rv_zj_list_info.setAdapter(liveZJCountInfoAdapter);
        liveZJCountInfoAdapter.setNewData(item.getWinnerList());
    }
}
