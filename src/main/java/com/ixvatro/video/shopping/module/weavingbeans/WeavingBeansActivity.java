/*
 * Shows the user's bean balance and a paged detail list, with taps that go back or open two other
 * screens. initView pads the custom title bar below the status bar and wires the listeners, and
 * initData attaches the adapter and requests page 0. page_index and isEnd are shared by
 * pull-to-refresh, load-more and the callback in the same way as the consumption list. Each
 * successful reply updates the balance text, replaces or appends rows, and switches between the
 * list and the empty layout.
 */
package com.ixvatro.video.shopping.module.weavingbeans;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.exchange.ExchangeActivity;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.weavingbeans.adapter.BeansDatailAdapter;
import com.ixvatro.video.shopping.module.weavingbeans.bean.BeansDetailResult;
import com.ixvatro.video.shopping.module.welfare.WelfareActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WeavingBeansActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_my_fund_back)
    LinearLayout llMyFundBack;
    @BindView(R.id.tv_my_toolbar_name)
    TextView tvMyToolbarName;
    @BindView(R.id.tv_zd_money)
    TextView tvZdMoney;
    @BindView(R.id.ll_qdh)
    LinearLayout llQdh;
    @BindView(R.id.ll_play_game)
    LinearLayout llPlayGame;    //玩游戏
    /**
     * Shown in place of the refresh layout when there are no rows or the reply is null.
     */
    @BindView(R.id.rl_zdmx_details)
    RelativeLayout rlZdmxDetails;
    @BindView(R.id.rv_zdmx)
    RecyclerView rvZdmx;
    @BindView(R.id.sr_zdmx)
    SmartRefreshLayout srZdmx;
    @BindView(R.id.img_base_empty)
    ImageView imgBaseEmpty;
    @BindView(R.id.tv_base_empty)
    TextView tvBaseEmpty;
    @BindView(R.id.multi_title)
    LinearLayout multi_title;
    /**
     * Zero-based page for the next request. At 0 the reply replaces the rows, and at any higher
     * value it is appended.
     */
    private int page_index = 0;
    /**
     * End flag from the last successful reply, which load-more checks before advancing.
     */
    private boolean isEnd = false;
    private BeansDatailAdapter mBeansDatailAdapter;

    @Override
    protected boolean isTitle() {
        // The base title bar is turned off because this layout brings its own, padded in initView.
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_weaving_beans_activirty;

    }

    @Override
    protected void initView() {
        // The top padding equals the status bar height, so the title content sits below the status
        // bar.
        multi_title.setPadding(0,BaseFragment.getStatusBarHeight(this), 0, 0);
        initListener();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mBeansDatailAdapter = new BeansDatailAdapter(WeavingBeansActivity.this, R.layout.item_accout);
        rvZdmx.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvZdmx.setAdapter(mBeansDatailAdapter);
        // page_index is still 0 here, so the reply goes through setNewData.
        loadBeansDeatail();
    }

    private void initListener() {
        Initrecyclerview.initRecyclerview(this, srZdmx)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Resetting to 0 makes the next success replace the rows instead of
                        // appending them.
                        page_index = 0;
                        loadBeansDeatail();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // For example, once page 1 replies with end true, a further pull shows
                        // no-more-data and page_index stays at 1.
                        if (isEnd) {
                            srZdmx.finishLoadMoreWithNoMoreData();
                        } else {
                            // Clears any earlier no-more-data state before advancing. If the
                            // request fails, onError undoes the increment.
                            srZdmx.resetNoMoreData();
                            page_index++;
                            loadBeansDeatail();
                        }
                    }
                });
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                // Ends the status layout's own refresh indicator before page 0 is requested again.
                layout.finishRefresh();
                page_index = 0;
                loadBeansDeatail();
            }

            @Override
            public void onNetClick() {

            }

            @Override
            public void onErrorClick() {

            }
        });
    }

    //加载编制明细
    private void loadBeansDeatail() {
        if (LoginUserController.isLogin()) {
            return;
        }
        // The callback reads page_index when the reply arrives, not the value that was sent.
        RequestManager.loadbeansDetails(this, TransfUtil.getUserId(), page_index, new CommonCallback<BeansDetailResult>() {
            @Override
            public void onSuccess(final BeansDetailResult response) {
                if (response != null) {
                    // The balance is refreshed on every successful page, including appended ones.
                    // Concatenating with an empty string turns the value into text.
                    tvZdMoney.setText(response.getUserInfo().getUserBeansNum()+"");
                    isEnd = response.isEnd();
                    if (page_index == 0) {
                        mBeansDatailAdapter.setNewData(response.getList());
                    } else {
                        mBeansDatailAdapter.addData(response.getList());
                    }
                    // Counts all rows held by the adapter, so an empty later page keeps the list
                    // visible.
                    if (mBeansDatailAdapter.getData().size() > 0) {
                        rlZdmxDetails.setVisibility(View.GONE);
                        srZdmx.setVisibility(View.VISIBLE);
                    } else {
                        rlZdmxDetails.setVisibility(View.VISIBLE);
                        srZdmx.setVisibility(View.GONE);
                    }
                } else {
                    // A null reply hides the list even if rows from earlier pages are still held
                    // in the adapter.
                    rlZdmxDetails.setVisibility(View.VISIBLE);
                    srZdmx.setVisibility(View.GONE);
                }
                finishRL();

            }

            @Override
            public void onError(int code, String errmsg) {
                // Undoes the load-more increment, so a failure on page 3 leaves 2 and the next
                // load-more asks for 3 again. Page 0 stays at 0.
                if (page_index > 0) {
                    page_index--;
                }
                finishRL();

            }
        });

    }

    /**
     * Stops both indicators, because the request does not record whether a refresh or a load-more
     * started it.
     */
    private void finishRL() {
        srZdmx.finishRefresh();
        srZdmx.finishLoadMore();

    }

    /**
     * The binding class forwards taps on these three ids here. Any other id falls through the
     * switch with no action.
     */
    @OnClick({R.id.ll_my_fund_back, R.id.ll_play_game, R.id.ll_qdh})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_my_fund_back:   //返回键
                closeActivity();
                break;
            case R.id.ll_play_game:   //玩游戏
                setIntentClass(WelfareActivity.class);
                break;
            case R.id.ll_qdh:
                setIntentClass(ExchangeActivity.class);

                break;
        }
    }
}
