/*
 * Shows a paged, pull-to-refresh list of buyer comments for the shop id that TransfUtil returns,
 * and sends taps on each row to liking, commenting, sharing, a product or live page, or a map.
 * lazyLoad registers for EventBus string messages and builds the adapter. loadBuyerComment then
 * fetches page page_index with the current sortBy: a refresh sets the page back to 0 and replaces
 * the rows, while load-more raises it and appends. listBean keeps the row last tapped, so that
 * messages from other screens can change that row's praise or comment count. Other messages change
 * the sort order or reload from page 0.
 */
package com.ixvatro.video.shopping.module.find;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.FindSharePopupWindow;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.find.adapter.HomeFindUserCommentAdapter;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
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

public class UserCommentFindFragment extends BaseFragment {

    @BindView(R.id.rv_find)
    RecyclerView rv_find;
    @BindView(R.id.sr_find)
    SmartRefreshLayout sr_find;
    /**
     * Holds only the most recent page received; each response reassigns it, so it is not the full
     * list shown.
     */
    private List<FindDiscoevryListBean> decovery_list;
    private HomeFindUserCommentAdapter findUserCommentAdapter;
    /**
     * Row last touched through a child view or onFindPreHomeClick; changePriseNum and
     * changeCommentNum change this row and expect it to be set.
     */
    private FindDiscoevryListBean listBean;
    /**
     * Zero means the next response replaces the adapter data; any higher value means it is
     * appended.
     */
    private int page_index = 0;
    /**
     * Copied from the latest response; while true, load-more sends no request.
     */
    private boolean isEnd = false;
    /**
     * Set in initView only when the host is RootActivity or SyntheseFindActivity, otherwise it
     * stays null; it is passed to JumpShopLiveUtils for the product or live jump.
     */
    BaseActivity activity;
    /**
     * Sort key sent with each list request: 1 orders by comment time, 2 by publish time, and 2 is
     * restored on the exitUser and updateInitMulti messages.
     */
    private int sortBy = 2;

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_find_page;
    }

    @Override
    protected void initView(View rootView) {
        initListenter();
        if (getActivity() instanceof RootActivity) {
            activity = (RootActivity) getActivity();
        } else if (getActivity() instanceof SyntheseFindActivity) {
            activity = (SyntheseFindActivity) getActivity();
        }
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }


    /**
     * The isRegistered check lets this run more than once without registering twice, which
     * EventBus rejects. Each run rebuilds the adapter and reloads.
     */
    @Override
    protected void lazyLoad() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initBuyerCommentData();

    }


    /**
     * Creates a new list and adapter and attaches them before the first request, so data already
     * shown is dropped each time this runs.
     */
    private void initBuyerCommentData() {
        decovery_list = new ArrayList<>();
        findUserCommentAdapter = new HomeFindUserCommentAdapter(getContext());
        findUserCommentAdapter.setStatus(1);
        rv_find.setLayoutManager(new LinearLayoutManagerUtils(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_find.setAdapter(findUserCommentAdapter);
        findUserCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is stored in the field as well as used here, so that later
                // EventBus count updates go to this row.
                listBean = findUserCommentAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_find_like:
                        // Like, comment and share go through clickStatus, which only forwards to
                        // clickType with the same id.
                        clickStatus(listBean, R.id.rl_find_like);
                        break;
                    case R.id.rl_find_comment:
                        clickStatus(listBean, R.id.rl_find_comment);
                        break;
                    case R.id.tv_find_share:
                        clickStatus(listBean, R.id.tv_find_share);
                        break;
                    case R.id.tv_find_shopping_info://跳转直播或者商品详情
                        clickType(listBean, R.id.tv_find_shopping_info);
                        break;
                    case R.id.tv_shop_location:
                        // Copies the row's shop coordinates, name and address into an AddressInfo
                        // and opens MapActivity with it.
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(listBean.getShopInfo().getLatitude());
                        addressInfo.setLongitude(listBean.getShopInfo().getLongitude());
                        addressInfo.setShopName(listBean.getShopInfo().getShopName());
                        addressInfo.setShopAddress(listBean.getShopInfo().getAddress());
                        setActivityIntentClass(getActivity(), MapActivity.class, addressInfo);
                        break;
                    default:
                        break;
                }
            }
        });
        findUserCommentAdapter.setFindPreResultHomeClickListenter(new OnFindPreResultHomeClickListenter() {
            @Override
            public void onFindPreHomeClick(int position) {
                // This listener only records which row was touched and starts no action.
                listBean = findUserCommentAdapter.getData().get(position);
            }
        });
        loadBuyerComment();
    }

    public void loadBuyerComment() {
        // With no shop id the request is skipped, so refresh indicators are not finished and the
        // status layout stays as it was.
        if (TextUtils.isEmpty(TransfUtil.getShopId())) {
            return;
        }
        RequestManager.buyerCommentList(getActivity(), TransfUtil.getShopId(), TransfUtil.getUserId(), page_index, sortBy, new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult result) {
                Log.e("onSuccess2", "onSuccess: " + page_index);
                if (result != null) {
                    isEnd = result.isEnd();
                    decovery_list = result.getList();
                    // page_index is read when the response arrives, not when it was sent. For
                    // example, a refresh after paging to 3 sets it to 0, and the result then
                    // replaces the rows.
                    if (page_index == 0) {
                        findUserCommentAdapter.setNewData(decovery_list);
                    } else {
                        findUserCommentAdapter.addData(decovery_list);
                    }
                    // Empty state depends on the adapter's total size, so an empty later page
                    // leaves earlier rows and the content layout in place.
                    if (findUserCommentAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate, "暂无评价~");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate, "暂无评价~");
                }
                // Both success paths end here, stopping whichever indicator started the request.
                finishRL();
            }

            @Override
            public void onError(int code, String error) {
                finishRL();
                // Code 99 shows the no-network layout and any other code the generic error layout;
                // page_index is not rolled back.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    baseError(R.layout.status_error);
                }
            }
        });
    }


    private void initListenter() {

        // The status-layout refresh finishes its own spinner at once and then reloads page 0; the
        // error and no-network buttons do nothing.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                //刷新动作
                refreshLayout.finishRefresh();
                page_index = 0;
                loadBuyerComment();
            }

            @Override
            public void onErrorClick() {
                //错误布局按钮事件
            }

            @Override
            public void onNetClick() {
                //网络错误布局按钮事件
            }
        });

        // Pull-down always reloads from page 0; the list replaces the adapter data when it
        // arrives.
        Initrecyclerview.initRecyclerview(getActivity(), sr_find).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index = 0;
                loadBuyerComment();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("onLoadMore", "onLoadMore: " + isEnd);
                // At the end, this only shows the no-more-data footer. Otherwise it clears that
                // state, moves to the next page before sending, and appends the result.
                if (isEnd) {
                    sr_find.finishLoadMoreWithNoMoreData();
                } else {
                    sr_find.resetNoMoreData();
                    page_index++;
                    loadBuyerComment();
                }
            }
        });
    }

    /**
     * 关闭刷新状态
     */
    private void finishRL() {
        // Both are finished because a single callback serves refresh and load-more.
        sr_find.finishRefresh();
        sr_find.finishLoadMore();
    }


    private void clickStatus(FindDiscoevryListBean listBean, int id) {
        clickType(listBean, id);
    }

    private void clickType(FindDiscoevryListBean listBean, int frameID) {
        switch (frameID) {
            case R.id.rl_find_like:
                likeFind(listBean);
                break;
            case R.id.rl_find_comment:
                skipCommentFind(listBean.getDiscovery_id());
                break;
            case R.id.tv_find_share:
                new FindSharePopupWindow().findShareDia(getContext(), rv_find, listBean.getShareInfo());
                break;
            case R.id.tv_find_shopping_info:
                // The product or live jump passes an empty string and the row's goods id.
                JumpShopLiveUtils.intentActivity(activity, "", listBean.getGoodsId());
                break;
            default:
                break;
        }
    }

    /**
     * 发现-->最新点赞的数量
     */
    public void changePriseNum(boolean isLight) {
        // An empty count counts as 0. With "5", a like gives "6" and an unlike "4". The result is
        // not bounded, so "0" unliked becomes "-1".
        int praiseNum = 0;
        if (!TextUtils.isEmpty(listBean.getPraise_num())) {
            praiseNum = Integer.parseInt(listBean.getPraise_num());
        }
        listBean.setDiscoveryPraise(isLight);
        listBean.setPraise_num(isLight ? (praiseNum + 1) + "" : (praiseNum - 1) + "");
        // The whole list is redrawn because the row's position is not stored.
        findUserCommentAdapter.notifyDataSetChanged();
    }

    /**
     * 发现-->最新评论的数量
     */
    private void changeCommentNum() {
        // An empty comment count counts as 0. "3" becomes "4", and non-numeric text throws
        // NumberFormatException.
        int commentNum = 0;
        if (!TextUtils.isEmpty(listBean.getCommentNum())) {
            commentNum = Integer.parseInt(listBean.getCommentNum());
        }
        listBean.setCommentNum((commentNum + 1) + "");
        findUserCommentAdapter.notifyDataSetChanged();
    }

    /**
     * 清空列表重新加载数据
     */
    public void resetFindData() {
        // Scrolls to the top right away, before the page-0 response replaces the rows.
        page_index = 0;
        loadBuyerComment();
        rv_find.scrollToPosition(0);
    }

    /**
     * 点赞发现
     *
     * @param findDiscoevryListBean
     */
    private void likeFind(FindDiscoevryListBean findDiscoevryListBean) {
        // The server returns the new count and like status, which are written to the bean passed
        // in (not necessarily listBean). On error the server message is shown as a toast.
        RequestManager.likeFind(TransfUtil.getUserId(), findDiscoevryListBean.getDiscovery_id(), new CommonCallback<LikeFindResult>() {
            @Override
            public void onSuccess(LikeFindResult result) {
                findDiscoevryListBean.setPraise_num(result.getPraiseNum());
                findDiscoevryListBean.setDiscoveryPraise(result.isPraiseStatus());
                findUserCommentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.getInstanc(getActivity()).showToast(error);

            }
        });
    }

    /**
     * 跳转到评论列表
     *
     * @param discoveryId 发现的id
     */
    private void skipCommentFind(String discoveryId) {
        // Opens the comment screen and hands it the discovery id.
        setActivityIntentClass(getActivity(), FindCommentActivity.class, discoveryId);
    }

    /**
     * Runs on the main thread for each posted String. Like and unlike change listBean's count by
     * one locally. A comment refresh applies only once a row was tapped. Sort messages reload in
     * the chosen order, and exitUser and updateInitMulti reload in publish-time order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        if ("like_prise_shop1".equals(message)) {
            changePriseNum(true);
        } else if ("unlike_prise_shop1".equals(message)) {
            changePriseNum(false);
        } else if ("refresh_comment".equals(message)) {
            if (listBean != null) {
                changeCommentNum();
            }
        } else if ("sortBy_commentTime".equals(message)) {
            sortBy(1);
        } else if ("sortBy_publishTime".equals(message)) {
            sortBy(2);
        } else if ("exitUser".equals(message)) {
            sortBy = 2;
            resetFindData();
        } else if ("updateInitMulti".equals(message)) {
            sortBy = 2;
            resetFindData();
        }
    }

    /**
     * 排序
     *
     * @param number 1评论时间 2发布时间
     */
    private void sortBy(int number) {
        // The field must change before the reload so that the new request carries the new sort.
        this.sortBy = number;
        resetFindData();
    }


}
