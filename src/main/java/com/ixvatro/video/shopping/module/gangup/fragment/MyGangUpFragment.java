/*
 * Shows the signed-in user's tasks for one status as a paged list with pull-to-refresh and
 * load-more. The status is read from the fragment arguments in lazyLoad, which also builds the
 * adapter and fetches page 0. Every fetch goes through getUserPartneratask: page 0 replaces the
 * adapter data, later pages append, and a failure steps pageIndex back. finishRL closes the
 * loading dialog and stops both refresh indicators after every response. initView must run before
 * the first fetch, because getUserPartneratask shows the loading dialog that initView creates.
 */
package com.ixvatro.video.shopping.module.gangup.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.gangup.GangupTaskActivity;
import com.ixvatro.video.shopping.module.gangup.MyGangUpActivity;
import com.ixvatro.video.shopping.module.gangup.adapter.MyGangUpAdapter;
import com.ixvatro.video.shopping.module.gangup.entity.MyHptzListResult;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyGangUpFragment extends BaseFragment {
    @BindView(R.id.fragment_gangup_sr)
    SmartRefreshLayout fragment_gangup_sr;
    @BindView(R.id.fragment_gangup_rv)
    RecyclerView fragment_gangup_rv;
    /**
     * Status code read from the "stauts" argument. It is sent with every request, and it decides
     * whether tapping a row opens the task.
     */
    private int stauts;
    /**
     * Zero-based page requested next. Load-more raises it before the request, refresh sets it to
     * 0, and an error lowers it again.
     */
    private int pageIndex = 0;
    /**
     * Taken from the most recent successful response and checked by load-more before it requests
     * another page.
     */
    private boolean isEnd = false;
    /**
     * Holds only the page returned last, not the adapter's combined data.
     */
    List<PartnerTasksInfo> list;
    private boolean isRefreshAndLoadMore=false;
    private LoadingDialogManager loadingDialogManager;
    MyGangUpAdapter myGangUpAdapter;

    public MyGangUpFragment() {
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_gangup;
    }

    /**
     * Registers the status-view and refresh listeners, then creates the loading dialog used by
     * every request. The dialog's cancle override does nothing.
     */
    @Override
    protected void initView(View view) {
        initListenter();
        loadingDialogManager=new LoadingDialogManager(getContext()) {
            @Override
            public void cancle() {

            }
        };
    }


    @Override
    protected void lazyLoad() {
        stauts = getArguments().getInt("stauts");
        list=new ArrayList<>();
        myGangUpAdapter = new MyGangUpAdapter(getContext(),R.layout.item_gangup);
        fragment_gangup_rv.setLayoutManager(new LinearLayoutManagerUtils(getContext(),LinearLayoutManager.VERTICAL, false));
        fragment_gangup_rv.setAdapter(myGangUpAdapter);
        myGangUpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId()){
                    case R.id.ll_item_gangup:
                        // Only status 1 opens the task screen. The cast means this fragment must
                        // be hosted by MyGangUpActivity for the tap to work.
                        if(stauts==1){
                            ((MyGangUpActivity)getContext()).setIntentClass(GangupTaskActivity.class,myGangUpAdapter.getData().get(position).getPartnerTasksId());
                        }
                        break;
                }
            }
        });
        getUserPartneratask();
    }


    private void getUserPartneratask() {
        loadingDialogManager.show();
        // Requests the page at pageIndex for the current user and status. Both callbacks end in
        // finishRL.
        RequestManager.getUserPartneratask(TransfUtil.getUserId(), stauts, pageIndex, new CommonCallback<MyHptzListResult>() {

            @Override
            public void onError(int code, String msg) {
                // Rolls back the page that failed: loading more from page 2 raises pageIndex to 3,
                // an error returns it to 2, and the next load-more asks for 3 again. Page 0 is
                // never taken below zero.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                finishRL();
            }

            @Override
            public void onSuccess(MyHptzListResult myHptzListResult) {
                if(myHptzListResult!=null){
                    isEnd=myHptzListResult.isEnd();
                    list=myHptzListResult.getList();
                    // Page 0 means a fresh load or a refresh, so it replaces the rows. Any other
                    // page is appended.
                    if (pageIndex == 0) {
                        myGangUpAdapter.setNewData(list);
                    } else {
                        myGangUpAdapter.addData(list);
                    }
                    // Checks the adapter's total row count, not the new page, so an empty later
                    // page keeps the existing content visible.
                    if (myGangUpAdapter.getData().size() > 0) {
                        baseContent();
                    }else{
                        baseEmpty(R.layout.status_refresh_empty,R.mipmap.bg_my_treasure_sale_base_empty,"您还没有伙拼任务，赶快发起一个吧");
                    }


                }else{
                    // A null result shows the same empty state whatever page was requested.
                    baseEmpty(R.layout.status_refresh_empty,R.mipmap.bg_my_treasure_sale_base_empty,"您还没有伙拼任务，赶快发起一个吧");
                }
                finishRL();
            }
        });
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout swipeRefreshLayout) {
                // Refresh from a status view stops its indicator at once and reloads from page 0.
                swipeRefreshLayout.finishRefresh();
                pageIndex=0;
                getUserPartneratask();

            }

            @Override
            public void onNetClick() {
                // Retry from the network or error view reuses the current pageIndex.
                getUserPartneratask();
            }

            @Override
            public void onErrorClick() {
                getUserPartneratask();
            }
        });
        Initrecyclerview.initRecyclerview(getActivity(), fragment_gangup_sr).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 0. isEnd is not cleared here, but the response
                // overwrites it.
                pageIndex=0;
                getUserPartneratask();

            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When more pages exist, it clears any earlier no-more-data state and advances the
                // page. Otherwise it shows the no-more-data footer without a request.
                if (!isEnd) {
                    fragment_gangup_sr.resetNoMoreData();
                    pageIndex++;
                    getUserPartneratask();
                } else {
                    fragment_gangup_sr.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
    /**
     * Stops both the refresh and load-more indicators whichever gesture started the request, so
     * neither is left spinning.
     */
    private void finishRL(){
        loadingDialogManager.dismiss();
        fragment_gangup_sr.finishRefresh();
        fragment_gangup_sr.finishLoadMore();
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }
}
