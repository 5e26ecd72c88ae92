/*
 * Shows a paged list of challenge tasks with pull-to-refresh and load-more, and sends taps on list
 * items or the header button to other screens after a login check. initView sets up the header
 * button, the refresh and retry listeners and the loading dialog. initData builds the adapter,
 * hooks item child clicks and starts the first fetch, so both must have run before
 * getChallengeListData dereferences hptzAdapter and loadingDialogManager. pageIndex, isEnd and
 * isRefreshAndLoadMore are shared between the gesture listeners and the request callback, and
 * finishRL resets the flag after every response. Taps pass through login into skipType, which
 * either queries the user's partner task and chooses among GangupTaskActivity, HptzTaskActivity,
 * GetGangUpLeaderActivity and the product live screen, or opens MyGangUpActivity.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.gangup.adapter.HptzAdapter;
import com.ixvatro.video.shopping.module.gangup.entity.HptzTaskList;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 伙拼挑战的
 */
public class HptzActivity extends BaseActivity {

    @BindView(R.id.rv_hptz)
    RecyclerView rvHptz;
    @BindView(R.id.sr_hptz)
    SmartRefreshLayout srHptz;
    @BindView(R.id.img_base_empty)
    ImageView imgBaseEmpty;
    @BindView(R.id.tv_base_empty)
    TextView tvBaseEmpty;
    /**
     * Shown in place of rvHptz whenever the response is null or the adapter holds no items; the
     * two are always toggled in opposite directions.
     */
    @BindView(R.id.rl_empty_gangup)
    RelativeLayout rlEmptyGangup;
    //分页页码
    private int pageIndex = 0;
    //是否为最后的
    private boolean isEnd = false;
    //是否是下拉刷新或者是上拉请求
    private boolean isRefreshAndLoadMore = false;
    /**
     * Holds every loaded page in order, so a position from the click handler indexes directly into
     * its data.
     */
    private HptzAdapter hptzAdapter;
    //转圈圈
    private LoadingDialogManager loadingDialogManager;

    @Override
    protected void initView() {
        setTitle("伙拼挑战");
        setRightVis();
        // Passes a null item with the iv_hp id; skipType's iv_hp case never reads the item, so the
        // null is not dereferenced.
        getRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(null, R.id.iv_hp);
            }
        });
        initListenter();
        // Must exist before the first fetch, because getChallengeListData calls show on it when
        // the load was not started by a gesture.
        loadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        hptzAdapter = new HptzAdapter(this, R.layout.item_hptz);
        rvHptz.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvHptz.setAdapter(hptzAdapter);
        hptzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each case reads the tapped item from the adapter's data at the given position.
                switch (view.getId()) {
                    case R.id.tv_fabu_tz://发布任务
                        // Publishing a task and opening the task row both go through login, so the
                        // partner task query runs only for a logged-in user.
                        login(hptzAdapter.getData().get(position), R.id.tv_fabu_tz);

                        break;
                    case R.id.tv_join_pt://去看直播(加入拼团)
                        // Joining opens the live screen directly, with no login check, and passes
                        // the id of the item's best partner task.
                        JumpShopLiveUtils.intentActivity(HptzActivity.this, "", hptzAdapter.getData().get(position).getProductId(),
                                hptzAdapter.getData().get(position).getBestOnePartnerTasks().getUserPartnerTasksId());

                        break;
                    case R.id.rl_gangup_task:
                        login(hptzAdapter.getData().get(position), R.id.rl_gangup_task);
                        break;
                }
            }
        });
        // The first load runs with pageIndex 0 and isRefreshAndLoadMore false, so the loading
        // dialog is shown and the result replaces the list.
        getChallengeListData();
    }

    /**
     * 获取挑战列表接口
     */
    private void getChallengeListData() {
        // Gesture-started loads show the refresh header or footer instead, so the dialog is only
        // for loads without a gesture.
        if (!isRefreshAndLoadMore) {
            loadingDialogManager.show();
        }
        RequestManager.getChallengeList(pageIndex, new CommonCallback<HptzTaskList>() {
            @Override
            public void onSuccess(HptzTaskList hptzTaskList) {
                if (hptzTaskList != null) {
                    isEnd = hptzTaskList.isEnd();
                    // Page 0 replaces the list and later pages append to it. For example, a
                    // refresh after pages 0 to 2 have loaded resets pageIndex to 0, and setNewData
                    // discards all three pages.
                    if (pageIndex == 0) {
                        hptzAdapter.setNewData(hptzTaskList.getList());
                    } else {
                        hptzAdapter.addData(hptzTaskList.getList());
                    }
                    // Emptiness is judged on all loaded data, not on this page, so an empty later
                    // page leaves the earlier items visible.
                    if (hptzAdapter.getData().size() > 0) {
                        rlEmptyGangup.setVisibility(View.GONE);
                        rvHptz.setVisibility(View.VISIBLE);
                    } else {
                        rlEmptyGangup.setVisibility(View.VISIBLE);
                        rvHptz.setVisibility(View.GONE);
                    }
                } else {
                    // A null response shows the empty view but leaves the adapter's data in place.
                    rlEmptyGangup.setVisibility(View.VISIBLE);
                    rvHptz.setVisibility(View.GONE);
                }
                // Runs for every successful response, so the dialog and both indicators close
                // whether the list was updated or not.
                finishRL();
            }

            @Override
            public void onError(int code, String error) {
                // The indicators are closed and a failed later page is rolled back so it is asked
                // for again. The list and the empty view keep their current values.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                finishRL();
            }
        });
    }

    /**
     * 基础监听器
     */
    private void initListenter() {
        // These retry hooks fetch again with the current pageIndex and flag; the pull hook closes
        // its own indicator before requesting.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                getChallengeListData();
            }

            @Override
            public void onErrorClick() {
                getChallengeListData();
            }

            @Override
            public void onNetClick() {
                getChallengeListData();
            }
        });
        //上拉下拉
        Initrecyclerview.initRecyclerview(this, srHptz).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to page 0 makes the response replace the list, and the response also
                // refreshes isEnd.
                pageIndex = 0;
                isRefreshAndLoadMore = true;
                getChallengeListData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // isEnd comes from the last successful response; when it is true, no request is
                // sent and the footer shows the no-more-data state.
                if (isEnd) {
                    srHptz.finishLoadMoreWithNoMoreData();
                } else {
                    srHptz.resetNoMoreData();
                    // Moves to the next page before requesting, for example from 0 to 1; if that
                    // request fails, onError steps back to 0 so the next pull asks for page 1
                    // again.
                    ++pageIndex;
                    isRefreshAndLoadMore = true;
                    getChallengeListData();
                }
            }
        });

    }

    /**
     * 收起刷新和加载
     */
    private void finishRL() {
        // Clears the flag so the next fetch without a gesture shows the dialog again. Both
        // indicators are closed because the caller can be either a refresh or a load-more.
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        srHptz.finishRefresh();
        srHptz.finishLoadMore();
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_hptz;
    }

    /**
     * 查询该用户下的任务并跳转
     *
     * @param partnerTasksId
     */
    private void getPartnerTasks(String partnerTasksId) {

        // Queries the current user's state for this task. An open task leads to
        // GangupTaskActivity, a closed one to HptzTaskActivity, and error code 220 to
        // GetGangUpLeaderActivity after its message is shown; any other error only shows the
        // message.
        RequestManager.getPartnerTasks(TransfUtil.getUserId(), partnerTasksId, new CommonCallback<PartnerTasksInfo>() {
            @Override
            public void onSuccess(PartnerTasksInfo data) {
                if (data.isOpenTasks()) {
                    setIntentClass(GangupTaskActivity.class, partnerTasksId);
                } else {
                    setIntentClass(HptzTaskActivity.class, partnerTasksId);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (code == 220) {
                    ToastUtils.getInstanc(HptzActivity.this).showToast(error);
                    //走团长逻辑
                    setIntentClass(GetGangUpLeaderActivity.class, partnerTasksId);
                } else {
                    ToastUtils.getInstanc(HptzActivity.this).showToast(error);
                }
            }
        });
    }

    /**
     * @param type 点击的控件id
     */
    private void login(ShoppingDetailsResult shoppingDetailsResult, int type) {
        // The follow-up action runs both when the user logs in now and when already logged in; the
        // other two outcomes do nothing.
        LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                skipType(shoppingDetailsResult, type);
            }

            @Override
            public void onLoggedIn() {
                skipType(shoppingDetailsResult, type);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int code, String error) {

            }
        });
    }

    /**
     * 跳转order 将要进行逻辑
     *
     * @param shoppingDetailsResult 参数
     */
    private void skipType(ShoppingDetailsResult shoppingDetailsResult, int id) {
        //按点击的控件id决定跳转
        switch (id) {
            case R.id.tv_fabu_tz://发布任务
                // Reached only from list taps, so the item is non-null here; only the iv_hp path
                // passes null.
                getPartnerTasks(shoppingDetailsResult.getPartnerTasksId());
                break;
            // An id other than these three cases does nothing.
            case R.id.rl_gangup_task:
                //跳转 挑战
                skipNewMethod(shoppingDetailsResult);
                break;
            case R.id.iv_hp:
                setIntentClass(MyGangUpActivity.class);
                break;
        }

    }

    /**
     * 专门用来判断可以跳转哪个Activity
     *
     * @param shoppingDetailsResult 参数
     */
    private void skipNewMethod(ShoppingDetailsResult shoppingDetailsResult) {
        // Sends the same query as getPartnerTasks but falls back differently. A closed task and
        // error code 220 both lead to pdIsSkipShopping rather than to HptzTaskActivity or the
        // leader screen; other errors only show the message.
        RequestManager.getPartnerTasks(TransfUtil.getUserId(), shoppingDetailsResult.getPartnerTasksId(), new CommonCallback<PartnerTasksInfo>() {
            @Override
            public void onSuccess(PartnerTasksInfo data) {
                if (data.isOpenTasks()) {
                    setIntentClass(GangupTaskActivity.class, shoppingDetailsResult.getPartnerTasksId());
                } else {
                    pdIsSkipShopping(shoppingDetailsResult);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (code == 220) {
                    pdIsSkipShopping(shoppingDetailsResult);
                } else {
                    ToastUtils.getInstanc(HptzActivity.this).showToast(error);
                }
            }
        });
    }

    /**
     * 没有可加入的用户任务时直接进入商品，否则带上用户任务id去参与拼团
     *
     * @param shoppingDetailsResult
     */
    private void pdIsSkipShopping(ShoppingDetailsResult shoppingDetailsResult) {
        // With no best partner task, or one with an empty user task id, the product opens with the
        // false flag; otherwise that id is passed so the live screen can join it.
        if (shoppingDetailsResult.getBestOnePartnerTasks() == null || TextUtils.isEmpty(shoppingDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId())) {
            JumpShopLiveUtils.intentActivity(HptzActivity.this, "", shoppingDetailsResult.getProductId(), false);
        } else {
            JumpShopLiveUtils.intentActivity(HptzActivity.this, "", shoppingDetailsResult.getProductId(), shoppingDetailsResult.getBestOnePartnerTasks().getUserPartnerTasksId());
        }
    }

}
