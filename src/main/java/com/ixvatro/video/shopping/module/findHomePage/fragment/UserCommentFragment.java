/*
 * Shows a paged list of buyer-show posts for the shop held by the hosting
 * FindShopHomePageActivity, with like, comment, share and buy actions on each row. initView reads
 * the shop info and wires the status-page, refresh and load-more listeners; lazyLoad registers
 * with EventBus, builds the adapter and starts the first load. loadBuyerComment requests page
 * page_index, replaces the adapter data for page 0 and appends it otherwise, then finishRL stops
 * every loading indicator. The field positions records the last tapped row, so later EventBus
 * messages about likes or comments change that row's counts. Pull-to-refresh and load-more set
 * isRefreshAndLoadMore so that the loading dialog is skipped for them.
 */
package com.ixvatro.video.shopping.module.findHomePage.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.FindSharePopupWindow;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.findHomePage.adapter.FindUserCommentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 买家秀列表
 */
public class UserCommentFragment extends BaseFragment {


    /**
     * Assigned by UserCommentFragment_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.rv_find_usercomment)
    RecyclerView rvFindUsercomment;
    @BindView(R.id.sr_find_usercomment)
    SmartRefreshLayout srFindUsercomment;
    FindUserCommentAdapter findUserCommentAdapter;

    /**
     * Zero-based page sent to buyerCommentList; 0 makes the result replace the list, any higher
     * value makes it append.
     */
    private int page_index = 0; //当前页面数据索引
    /**
     * Taken from the last successful result; load-more checks it and sends no request once it is
     * true.
     */
    private boolean isEnd = false; //是否是最后一页
    /**
     * True while a pull-refresh or load-more request runs, so loadBuyerComment skips the dialog;
     * finishRL resets it after every response.
     */
    private boolean isRefreshAndLoadMore = false;
    //获取数据下标索引
    private int positions = 0;

    //买家秀历史记录list
    List<FindDiscoevryListBean> findUserComment_history_list;
    /**
     * Supplies the shop id for every list request.
     */
    private FindShopInfo findShopInfo;
    private LoadingDialogManager loadingDialogManager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_usercomment;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected void initView(View view) {
        //初始化
        findUserComment_history_list = new ArrayList<>();
        findShopInfo = new FindShopInfo();
        // The fragment must be hosted by FindShopHomePageActivity, or this cast throws
        // ClassCastException; the shop info is read only once, here.
        findShopInfo = ((FindShopHomePageActivity) getActivity()).findShopInfo;

        // Runs before lazyLoad creates the adapter, so srFindUsercomment must already be bound at
        // this point.
        initListenter();

        // Cancelling the dialog triggers no extra action, because cancle is empty.
        loadingDialogManager = new LoadingDialogManager(getContext()) {
            @Override
            public void cancle() {

            }
        };

    }


    @Override
    protected void lazyLoad() {
        // lazyLoad can run more than once, and EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Starts on the empty history list; later pages arrive through setNewData or addData.
        findUserCommentAdapter = new FindUserCommentAdapter(getContext(), R.layout.item_find, findUserComment_history_list);
        rvFindUsercomment.setLayoutManager(new LinearLayoutManagerUtils(getActivity(), RecyclerView.VERTICAL, false));
        rvFindUsercomment.setAdapter(findUserCommentAdapter);


        findUserCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stored before dispatch, so an EventBus message arriving after a like
                // or comment screen updates this row.
                positions = position; //设置回调的下标
                switch (view.getId()) {
                    case R.id.rl_find_like:
                        clickType(view, R.id.rl_find_like, position);
                        break;
                    case R.id.rl_find_comment:
                        clickType(view, R.id.rl_find_comment, position);
                        break;
                    case R.id.tv_find_shopping_info:
                        clickType(view, R.id.tv_find_shopping_info, position);
                        break;
                    case R.id.tv_find_share:
                        clickType(view, R.id.tv_find_share, position);
                        break;
                }
            }
        });

        findUserCommentAdapter.setFindPreResultHomeClickListenter(new OnFindPreResultHomeClickListenter() {
            @Override
            public void onFindPreHomeClick(int position) {
                // Tapping the home area of a row also records its position for later EventBus
                // updates.
                positions = position;
            }
        });

        //加载
        loadBuyerComment();

    }


    public void loadBuyerComment() {

        // The dialog appears on the first load and on status-page retries, but not while the
        // refresh layout shows its own indicator.
        if(!isRefreshAndLoadMore){
            loadingDialogManager.show();
        }

        // Runs asynchronously; the callback below updates the adapter and the status views.
        RequestManager.buyerCommentList(getActivity(), findShopInfo.getShopId(), TransfUtil.getUserId(), page_index, 1,
                new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult result) {
                if (result != null) {
                    isEnd = result.isEnd();
                    // The field is overwritten with this page only, so it does not keep earlier
                    // pages.
                    findUserComment_history_list = result.getList();
                    // For example, after a pull-refresh page_index is 0 and the list is replaced;
                    // on the third page page_index is 2 and the rows are appended.
                    if (page_index == 0)
                        findUserCommentAdapter.setNewData(findUserComment_history_list);
                    else
                        findUserCommentAdapter.addData(findUserComment_history_list);

                    // The empty view depends on the adapter's total size, so an empty later page
                    // still shows the rows already loaded.
                    if (findUserCommentAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate, "暂无评价~");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate, "暂无评价~");
                }

                // Runs for content, empty and null results alike, so indicators always stop after
                // a successful response.
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                finishRL();
                // Code 99 selects the no-network layout; any other code selects the generic error
                // layout.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }




    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // A status-page refresh restarts from page 0 but leaves isRefreshAndLoadMore
                // false, so the dialog is shown.
                smartRefreshLayout.finishRefresh();
                page_index = 0;
                loadBuyerComment();
            }

            @Override
            public void onErrorClick() {
                // Error and no-network retries reload the current page_index without resetting it.
                loadBuyerComment();
            }

            @Override
            public void onNetClick() {
                loadBuyerComment();
            }
        });

        //刷新
        Initrecyclerview.initRecyclerview(getActivity(), srFindUsercomment).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page and suppresses the dialog.
                page_index = 0;
                isRefreshAndLoadMore = true;
                loadBuyerComment();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("onLoadMore", "onLoadMore: ");
                if (isEnd) {
                    // The footer switches to its no-more-data state and no request is sent.
                    srFindUsercomment.finishLoadMoreWithNoMoreData();
                } else {
                    srFindUsercomment.resetNoMoreData();
                    // The page number is advanced before the request is made.
                    page_index++;
                    isRefreshAndLoadMore = true;
                    loadBuyerComment();
                }
            }
        });
    }

    private void finishRL(){

        // Clearing the flag makes the next status-page load show the dialog again.
        isRefreshAndLoadMore = false;
        loadingDialogManager.dismiss();
        srFindUsercomment.finishRefresh();
        srFindUsercomment.finishLoadMore();

    }

    //接收点赞、评论的更新消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Messages match by exact string; any other string posted to EventBus is ignored.
        if ("like_prise_shop".equals(message)) {
            changePriseNum(true);
        } else if ("unlike_prise_shop".equals(message)) {
            changePriseNum(false);
        } else if ("refresh_comment".equals(message)) {
            changeCommentNum();
        }

    }


    /**
     * 处理列表条目的点击
     */
    private void clickType(View view, int type, int position) {
        switch (type) {
            case R.id.rl_find_like:
                // position is captured so that the asynchronous like callback updates the row that
                // was tapped.
                likeFind(findUserCommentAdapter.getData().get(position).getDiscovery_id(), position);
                break;
            case R.id.rl_find_comment:
                skipCommentFind(findUserCommentAdapter.getData().get(position).getDiscovery_id());
                break;
            case R.id.tv_find_share:
                //分享
                new FindSharePopupWindow().findShareDia(getContext(), view, findUserCommentAdapter.getData().get(position).getShareInfo());
                break;
            case R.id.tv_find_shopping_info:
                //去购买
                JumpShopLiveUtils.intentActivity((FindShopHomePageActivity) getContext(), "", findUserCommentAdapter.getData().get(position).getGoodsId());

                break;
        }

    }


    //点赞
    private void likeFind(String discoveryId, int position) {
        RequestManager.likeFind(TransfUtil.getUserId(), discoveryId, new CommonCallback<LikeFindResult>() {
            @Override
            public void onSuccess(LikeFindResult likeFindResult) {
                // The server's praise count and like status overwrite the row's local values.
                findUserCommentAdapter.getData().get(position).setPraise_num(likeFindResult.getPraiseNum());
                findUserCommentAdapter.getData().get(position).setDiscoveryPraise(likeFindResult.isPraiseStatus());
                refershTypeList();
            }

            @Override
            public void onError(int code, String message) {
                // String concatenation turns a null message into the text "null" rather than
                // failing.
                ToastUtils.showToast(getActivity(), "" + message);
            }
        });
    }


    /**
     * 去评论详情页面
     */
    private void skipCommentFind(String type) {
        // The discovery id is passed to FindCommentActivity through the base class helper.
        setActivityIntentClass(getActivity(), FindCommentActivity.class, type);
    }


    /**
     * 更新点赞状态与点赞数
     */
    public void changePriseNum(boolean isLike) {
        // An empty count counts as 0; a non-numeric count makes parseInt throw
        // NumberFormatException.
        int praiseNum = 0;
        if (!TextUtils.isEmpty(findUserCommentAdapter.getData().get(positions).getPraise_num()))
            praiseNum = Integer.parseInt(findUserCommentAdapter.getData().get(positions).getPraise_num());
        findUserCommentAdapter.getData().get(positions).setDiscoveryPraise(isLike);
        // For example, "5" becomes "6" on a like and "4" on an unlike; an empty count becomes "1"
        // or "-1".
        findUserCommentAdapter.getData().get(positions).setPraise_num(isLike ? "" + (praiseNum + 1) : "" + (praiseNum - 1));

        refershTypeList();
    }

    private void changeCommentNum() {
        int commentNum = 0;
        // Each "refresh_comment" message adds one, so an empty count becomes "1" and "3" becomes
        // "4".
        if (!TextUtils.isEmpty(findUserCommentAdapter.getData().get(positions).getCommentNum()))
            commentNum = Integer.parseInt(findUserCommentAdapter.getData().get(positions).getCommentNum());
        findUserCommentAdapter.getData().get(positions).setCommentNum("" + (commentNum + 1));
        refershTypeList();

    }

    private void refershTypeList() {
        // Rebinds every visible row, not only the changed one.
        findUserCommentAdapter.notifyDataSetChanged();
    }


}
