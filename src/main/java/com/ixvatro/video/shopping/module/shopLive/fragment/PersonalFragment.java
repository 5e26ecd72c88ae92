/*
 * Shows a ranked list of DayUserScoreList entries in a vertical RecyclerView on a view-pager page.
 * initView builds the adapter and layout manager, and a caller later passes data to loadData,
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
import com.ixvatro.video.shopping.module.shopLive.adapter.PersonalAdapter;
import com.ixvatro.video.shopping.module.shopLive.entity.DayUserScoreList;

import java.util.List;

public class PersonalFragment extends BaseViewPagerFragment {
    @BindView(R.id.rv_personal)
    RecyclerView rv_personal;
    /**
     * This is created in initView, so loadData must not run before initView or this field is null.
     */
    private PersonalAdapter rankGameAdapter;
    @Override
    protected int setContentView() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        getArguments();
        rankGameAdapter = new PersonalAdapter(getContext(), R.layout.item_person_game_rank);
        rv_personal.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_personal.setAdapter(rankGameAdapter);
    }

    public void loadData(List<DayUserScoreList> list) {
        // An empty list hides the RecyclerView and leaves the adapter's earlier data in place; a
        // null list throws.
        if (list.size() > 0) {
            rv_personal.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                // Writes a 1-based rank into the caller's own entries in list order: a list of
                // three gets 1, 2 and 3.
                list.get(i).setNum(i+1);
            }
            rankGameAdapter.setNewData(list);
        } else {
            rv_personal.setVisibility(View.GONE);
        }
    }

    @Override
    protected void stopLoads() {

    }
}
