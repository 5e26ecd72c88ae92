/*
 * Search screen. Setup pads the top bar below the status bar, builds a two-tab ViewPager (goods
 * fragment, then store fragment) carrying the field's text, and focuses the search field. A search
 * is submitted by the keyboard's search action or the tv_search tap. Either way the keyboard is
 * hidden and a SearchEventBus of type "updateSearch" with the field text is posted on the default
 * EventBus. The first tv_search tap also swaps the history panel for the results panel and
 * rebuilds the pager. fm, fragmentList and both fragment fields are replaced on every
 * requestSearch call.
 */
package com.ixvatro.video.shopping.module.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.utils.KeyBoardUtils;
import com.ixvatro.video.shopping.module.search.adapter.SearchFragmentPagerAdapter;
import com.ixvatro.video.shopping.module.search.fragment.SearchShoppingFragment;
import com.ixvatro.video.shopping.module.search.fragment.SearchStoreFragment;
import com.ixvatro.video.shopping.module.selectAddress.bean.SearchEventBus;
import com.donkingliang.labels.LabelsView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.rl_search_back)
    RelativeLayout rlSearchBack;
    @BindView(R.id.et_search_btn)
    EditText etSearchBtn;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search_history_top)
    RelativeLayout rlSearchHistoryTop;
    @BindView(R.id.lv_search_history)
    LabelsView lvSearchHistory;
    @BindView(R.id.iv_clear_search_history)
    ImageView ivClearSearchHistory;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;

    @BindView(R.id.search_sliding)
    SlidingTabLayout searchSliding;
    @BindView(R.id.search_vp)
    ViewPager searchVp;
    @BindView(R.id.rl_search_list)
    RelativeLayout rlSearchList;
    @BindView(R.id.rl_serach)
    RelativeLayout rl_serach;
    @BindView(R.id.rl_rootview)
    RelativeLayout rl_rootview;
    private FragmentManager fm;
    private List<Fragment> fragmentList;

    private SearchStoreFragment searchStoreFragment;
    private SearchShoppingFragment searchShoppingFragment;

    /**
     * Tab titles by position. Index 0 must stay the goods fragment and index 1 the store fragment,
     * matching the add order in requestSearch, because the adapter reads contents[position].
     */
    private String[] contents = {"好物","好店"};
    private SearchFragmentPagerAdapter searchFragmentPagerAdapter;

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Top padding equals the status bar height, so the bar's content starts below the status
        // bar.
        rl_serach.setPadding(0,BaseFragment.getStatusBarHeight(this),0,0);
        // Builds the pager once with whatever text the field holds at setup time.
        requestSearch(etSearchBtn.getText().toString());
        showSoftInputFromWindow();
    }

    /**
     * Only makes the field focusable and requests focus; nothing here opens the keyboard directly.
     */
    public void showSoftInputFromWindow() {
        etSearchBtn.setFocusable(true);
        etSearchBtn.setFocusableInTouchMode(true);
        etSearchBtn.requestFocus();
    }

    /**
     * 搜索内容
     */
    private void requestSearch(String content) {
        // Each call makes new fragment instances and a new adapter, and re-registers the editor
        // listener. Repeated searches therefore replace the whole pager rather than updating it.
        fragmentList = new ArrayList<Fragment>();//创建fragment的集合
        fm = getSupportFragmentManager();

        searchShoppingFragment= new SearchShoppingFragment();//好物
        searchStoreFragment= new SearchStoreFragment();//好店

        fragmentList.add(searchShoppingFragment);
        fragmentList.add(searchStoreFragment);

        searchFragmentPagerAdapter = new SearchFragmentPagerAdapter(fm, fragmentList, contents, content);
        searchVp.setAdapter(searchFragmentPagerAdapter);
        searchSliding.setViewPager(searchVp);
        // Opens on position 1, the store tab, rather than the goods tab.
        searchVp.setCurrentItem(1);


        etSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                // Returning true consumes the search action; any other action returns false and
                // keeps default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    updateDate();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Shared by both submit paths. The posted content is the raw field text, which may be empty.
     */
    private void updateDate(){
        KeyBoardUtils.hideInput(SearchActivity.this);
        SearchEventBus eventBus=new SearchEventBus();
        eventBus.setType("updateSearch");
        eventBus.setContent(""+etSearchBtn.getText().toString());
        EventBus.getDefault().post(eventBus);
    }

    @OnClick({R.id.rl_search_back, R.id.tv_search, R.id.et_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_back:
                closeActivity();
                break;
            case R.id.tv_search:
                // Once the results panel is visible, a tap only posts the new text. Before that,
                // the tap first switches panels and rebuilds the pager.
                if (rlSearchList.getVisibility()==View.VISIBLE){
                    updateDate();
                }else {
                    rlSearchHistory.setVisibility(View.GONE);
                    rlSearchList.setVisibility(View.VISIBLE);
                    KeyBoardUtils.hideInput(this);
                    requestSearch(""+ etSearchBtn.getText().toString());
                    // the pager re-attaches the fragments it keeps under each position: they take the text as an update
                    updateDate();
                }
                break;
            // Tapping the field requests focus again.
            case R.id.et_search_btn:
                showSoftInputFromWindow();
                break;
        }
    }
}
