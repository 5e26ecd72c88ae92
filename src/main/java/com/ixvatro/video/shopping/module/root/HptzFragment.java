/*
 * Shows a pageable list of challenge goods with pull-to-refresh and load-more, fetching pages by
 * index and showing an empty message when there is nothing to list. Joining from a row opens the
 * live shopping room directly. Publishing a challenge or starting a group first passes a login
 * check, then queries the user's partner task to choose the next screen. pageIndex and isEnd are
 * shared between the refresh listeners and the load callback. The parent pager calls refresh and
 * smotthScorlloOne on whichever page is visible.
 */
package com.ixvatro.video.shopping.module.root;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseViewPagerFragment;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.gangup.GangupTaskActivity;
import com.ixvatro.video.shopping.module.gangup.GetGangUpLeaderActivity;
import com.ixvatro.video.shopping.module.gangup.HptzTaskActivity;
import com.ixvatro.video.shopping.module.gangup.MyGangUpActivity;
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
 * 合拍挑战(ViewPager)
 */

public class HptzFragment extends BaseViewPagerFragment {

    private HptzAdapter hptzAdapter;
    @BindView(R.id.rv_hptz)
    RecyclerView rv_hptz;
    @BindView(R.id.ref_hp_layout)
    SmartRefreshLayout ref_hp_layout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;
    /**
     * Null unless the host is a BaseActivity, and every navigation path here goes through it.
     */
    private BaseActivity mBaseActivity;

    /**
     * Zero-based page of the latest request. Page 0 replaces the rows, and higher pages append to
     * them.
     */
    private int pageIndex = 0;
    /**
     * End flag from the last successful load; once it is true, load-more stops sending requests.
     */
    private boolean isEnd = false;

    @Override
    protected void initView() {
        if (getActivity() instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) getActivity();
        }
        Bundle bundle = getArguments();
        // Requires arguments that carry stautsContent, the tag name shown in the empty message.
        tv_empty_content.setText("暂时还没有" + bundle.getString("stautsContent") + "商品哦~");
        hptzAdapter = new HptzAdapter(getContext(), R.layout.item_hptz_root);
        rv_hptz.setLayoutManager(new LinearLayoutManagerUtils(getContext(), RecyclerView.VERTICAL, false));
        rv_hptz.setAdapter(hptzAdapter);
        hptzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                switch (view.getId()) {
                    // Joining goes straight to the live room, with the best partner task id if there is one.
                    // Publishing and starting a group go through the login check first.
                    case R.id.tv_join_pt: {
                        //跳转带货直播间
                        pdIsSkipShopping(hptzAdapter.getData().get(pos));
                        break;
                    }
                    case R.id.tv_fabu_tz: //发布挑战
                    {
                        login(hptzAdapter.getData().get(pos), R.id.tv_fabu_tz);
                        break;
                    }
                    case R.id.rl_gangup_task://去开团
                        login(hptzAdapter.getData().get(pos), R.id.rl_gangup_task);
                        break;
                }
            }
        });
        // Refresh starts again from page 0. Load-more either marks that there is no more data or
        // advances the page and fetches it.
        Initrecyclerview.initRecyclerview(getContext(), ref_hp_layout)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        pageIndex = 0;
                        loadData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        if (isEnd) {
                            ref_hp_layout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Clears any earlier no-more-data state before fetching the next page.
                            ref_hp_layout.resetNoMoreData();
                            pageIndex++;
                            loadData();
                        }
                    }
                });
        loadData();
    }

    private void loadData() {
        RequestManager.getChallengeList(pageIndex, new CommonCallback<HptzTaskList>() {
            @Override
            public void onSuccess(HptzTaskList result) {
                // A null result changes neither the rows nor isEnd, but the refresh and load
                // indicators are still stopped below.
                if (result != null) {
                    isEnd = result.isEnd();
                    if (pageIndex == 0) {
                        hptzAdapter.setNewData(result.getList());
                    } else {
                        hptzAdapter.addData(result.getList());
                    }
                    // The empty view depends on the total row count, not on this page's size, so
                    // an empty later page keeps the list visible.
                    if (hptzAdapter.getData().size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        rv_hptz.setVisibility(View.VISIBLE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        rv_hptz.setVisibility(View.GONE);
                    }
                }
                finishRL();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Rolls back the page that load-more advanced, so the next attempt asks for the
                // same page. For example, pageIndex 1 goes to 2, the request fails, it returns to
                // 1, and the next load-more requests 2 again.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                // Any failure shows the empty view and hides the list, whatever rows were loaded
                // before.
                ll_empty.setVisibility(View.VISIBLE);
                rv_hptz.setVisibility(View.GONE);
                finishRL();
            }
        });
    }

    /**
     * Called by the parent's scroll-to-top button when this page is current.
     */
    public void smotthScorlloOne() {
        rv_hptz.smoothScrollToPosition(0);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Continues to skipType only when the user is already logged in or logs in now. Being logged
     * out or a login error ends the action silently.
     */
    private void login(final ShoppingDetailsResult result, final int viewId) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void notLoggedIn() {
            }

            @Override
            public void onLoggedIn() {
                skipType(result, viewId);
            }

            @Override
            public void onLoginError(int ret, String msg) {
            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                skipType(result, viewId);
            }
        });
    }


    /**
     * viewId chooses the action: publishing checks the partner task, and starting a group goes
     * through skipNewMethod. Ids not listed do nothing.
     */
    private void skipType(ShoppingDetailsResult result, int viewId) {
        switch (viewId) {
            case R.id.tv_fabu_tz: {
                //发布挑战
                getPartnerTasks(result.getPartnerTasksId());
            }
            break;
            case R.id.iv_hp: {
                mBaseActivity.setIntentClass(MyGangUpActivity.class);
            }
            break;
            case R.id.rl_gangup_task: {//去开团

                skipNewMethod(result);

            }
            break;
        }
    }

    //获取是否开启过挑战任务
    private void getPartnerTasks(final String partnerTasksId) {
        // An open task leads to the group task screen, otherwise to the challenge task screen.
        // Error code 220 shows its message and opens the leader screen, and any other error only
        // shows the message.
        RequestManager.getPartnerTasks(TransfUtil.getUserId(), partnerTasksId, new CommonCallback<PartnerTasksInfo>() {
            @Override
            public void onSuccess(PartnerTasksInfo result) {
                if (result.isOpenTasks()) {
                    mBaseActivity.setIntentClass(GangupTaskActivity.class, partnerTasksId);
                } else {
                    mBaseActivity.setIntentClass(HptzTaskActivity.class, partnerTasksId);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (errorCode == 220) {
                    ToastUtils.getInstanc(getContext()).showToast(msg);
                    mBaseActivity.setIntentClass(GetGangUpLeaderActivity.class, partnerTasksId);
                } else {
                    ToastUtils.getInstanc(getContext()).showToast(msg);
                }
            }
        });
    }

    private void skipNewMethod(final ShoppingDetailsResult result) {
        // Works like getPartnerTasks, except that when no task is open, or the request fails with
        // code 220, the user goes to the live room instead. Other errors only show the message.
        RequestManager.getPartnerTasks(TransfUtil.getUserId(), result.getPartnerTasksId(), new CommonCallback<PartnerTasksInfo>() {
            @Override
            public void onSuccess(PartnerTasksInfo partnerTasksInfo) {
                if (partnerTasksInfo.isOpenTasks()) {
                    mBaseActivity.setIntentClass(GangupTaskActivity.class, result.getPartnerTasksId());
                } else {
                    pdIsSkipShopping(result);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (errorCode == 220) {
                    pdIsSkipShopping(result);
                } else {
                    ToastUtils.getInstanc(getContext()).showToast(msg);
                }
            }
        });

    }

    private void pdIsSkipShopping(ShoppingDetailsResult result) {
        // Without a best partner task, or with an empty id on it, the room opens with false in
        // place of an id. Otherwise that task's user partner task id is passed along.
        if (result.getBestOnePartnerTasks() == null || TextUtils.isEmpty(result.getBestOnePartnerTasks().getUserPartnerTasksId())) {
            //没有
            JumpShopLiveUtils.intentActivity(mBaseActivity, "", result.getProductId(), false);
        } else {
            //跳转带货直播间
            JumpShopLiveUtils.intentActivity(mBaseActivity, "", result.getProductId(), result.getBestOnePartnerTasks().getUserPartnerTasksId());
        }
    }

    /**
     * Sets page 0 before autoRefresh, whose refresh listener loads the first page again and
     * replaces the rows.
     */
    public void refresh() {
        pageIndex = 0;
        ref_hp_layout.autoRefresh();
    }


    /**
     * Stops both indicators, whichever one was running, after success or failure alike.
     */
    private void finishRL() {
        ref_hp_layout.finishRefresh();
        ref_hp_layout.finishLoadMore();
    }

    @Override
    protected void stopLoads() {

    }

    @Override
    protected int setContentView() {
        return R.layout.hptz_root;
    }

}
