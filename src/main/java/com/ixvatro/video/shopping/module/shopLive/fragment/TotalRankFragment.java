/*
 * Shows a ranked list of DayTotalList entries in a vertical RecyclerView on a view-pager page.
 * initView sets up the adapter and layout manager, and a caller then passes data to loadData,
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
import com.ixvatro.video.shopping.module.shopLive.adapter.RankGameAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.DayTotalList;

import java.util.List;

public class TotalRankFragment extends BaseViewPagerFragment {
    @BindView(R.id.rv_totalrank)
    RecyclerView rv_totalrank;
    /**
     * This is assigned only in initView, so loadData depends on initView having run first.
     */
    private RankGameAdapter rankGameAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_totalrank;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        rankGameAdapter = new RankGameAdapter(getContext(), R.layout.item_game_rank);
        rv_totalrank.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_totalrank.setAdapter(rankGameAdapter);
    }

    public void loadData(List<DayTotalList> list) {
        // An empty list hides the RecyclerView without clearing the adapter's old data; a null
        // list throws.
        if (list.size() > 0) {
            rv_totalrank.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                // Changes the caller's entries in place to give each a 1-based rank in list order,
                // so indices 0, 1 and 2 become 1, 2 and 3.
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
