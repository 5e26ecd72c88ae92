/*
 * Shows a ranked list of TimesScoreList entries in a vertical RecyclerView on a view-pager page.
 * initView creates the adapter and layout manager, and a caller then passes data to loadData,
 * which numbers each entry and gives the list to the adapter.
 */
package com.ixvatro.video.shopping.module.shopLive.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.module.shopLive.adapter.SingleTimeAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.TimesScoreList;

import java.util.List;

public class SingleTimeFragment extends BaseViewPagerFragment {
    @BindView(R.id.rv_totalrank)
    RecyclerView rv_totalrank;
    /**
     * This is assigned in initView, so calling loadData before initView fails on this null field.
     */
    private SingleTimeAdapter rankGameAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_totalrank;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        rankGameAdapter = new SingleTimeAdapter(getContext(), R.layout.item_game_rank);
        rv_totalrank.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_totalrank.setAdapter(rankGameAdapter);
    }

    public void loadData(List<TimesScoreList> list) {
        // An empty list only hides the RecyclerView, so the adapter keeps its previous rows; a
        // null list throws.
        if (list.size() > 0) {
            rv_totalrank.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                // Sets a 1-based rank on each entry in place, in list order: the first entry gets
                // 1 and the fifth gets 5.
                list.get(i).setNum(i+1);
            }
            rankGameAdapter.setNewData(list);
        } else {
            rv_totalrank.setVisibility(View.GONE);
        }
    }

    @Override
    protected void stopLoads() {

    }
}
