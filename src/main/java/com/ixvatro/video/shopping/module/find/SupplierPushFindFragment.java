/*
 * Shows a paged, refreshable list of discovery posts for the current shop, fetched through
 * RequestManager.shopDiscoveryList with a page index and a sort order. lazyLoad registers the
 * fragment on EventBus, builds the adapter and loads page 0. Pull-to-refresh resets page_index to
 * 0, and load-more increments it unless the last response reported the end. Page 0 replaces the
 * adapter's data and later pages are appended. A tap on an item's child view stores that item in
 * listBean and dispatches by view id to share, comment, like, shopping detail, map or live
 * navigation. EventBus string tags then adjust that stored item's like or comment counts, or
 * change sortBy and reload from page 0.
 */
package com.ixvatro.video.shopping.module.find;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ixvatro.video.shopping.module.find.adapter.HomeFindShopPushAdapter;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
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

public class SupplierPushFindFragment extends BaseFragment {
    @BindView(R.id.rv_find)
    RecyclerView rv_find;
    @BindView(R.id.sr_find)
    SmartRefreshLayout sr_find;
    /**
     * Holds only the page returned by the latest successful response, because onSuccess reassigns
     * it; the adapter keeps the accumulated list.
     */
    private List<FindDiscoevryListBean> decovery_list;
    HomeFindShopPushAdapter homeFindShopPushAdapter;
    /**
     * Zero-based page sent with each request. A value of 0 makes the response replace the list,
     * and a higher value makes it append.
     */
    private int page_index = 0;
    /**
     * Copied from the last non-null response; load-more reads it to decide whether to request
     * another page.
     */
    private boolean isEnd = false;
    /**
     * Sort order sent with each request. It starts at 2, "sortBy_commentTime" sets it to 1 and
     * "sortBy_publishTime" sets it to 2.
     */
    private int sortBy = 2;
    /**
     * Host activity used for navigation in clickType and clickLiveType. It is set only when the
     * host is a RootActivity or a SyntheseFindActivity, and stays null otherwise.
     */
    BaseActivity activity;

    @Override
    protected int getContentView() {
        return R.layout.fragment_find_page;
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
        // Listeners are attached to sr_find here, before lazyLoad starts the first request.
        initListenter();
        if(getActivity() instanceof RootActivity){
          activity = (RootActivity) getActivity();
        }  else if(getActivity() instanceof SyntheseFindActivity){
            activity = (SyntheseFindActivity) getActivity();
        }
    }

    @Override
    protected void lazyLoad() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps repeated
        // lazyLoad calls from failing.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initShopPushData();
    }
    /**
     * Each call creates a new list and adapter and sets them on rv_find, so a repeated call starts
     * over from the request's page index.
     */
    private void initShopPushData() {
        decovery_list = new ArrayList<>();
        homeFindShopPushAdapter = new HomeFindShopPushAdapter(getContext());
        homeFindShopPushAdapter.setStatus(0);
        rv_find.setLayoutManager(new LinearLayoutManagerUtils(getContext(),RecyclerView.VERTICAL,false));
        rv_find.setAdapter(homeFindShopPushAdapter);
        homeFindShopPushAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is stored in the field before dispatching, so later like and
                // comment events update the item the user acted on.
                listBean = homeFindShopPushAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_find_share:
                        clickStatus(listBean,R.id.tv_find_share);
                        break;
                    case R.id.rl_find_comment:
                        clickStatus(listBean,R.id.rl_find_comment);
                        break;
                    case R.id.rl_find_like:
                        clickStatus(listBean,R.id.rl_find_like);
                        break;
                    case R.id.tv_find_shopping_info:    //  点击跳转购物详情
                        clickType(listBean,R.id.tv_find_shopping_info);
                        break;
                    case R.id.tv_shop_location:
                        // Copies the shop's coordinates, name and address into an AddressInfo and
                        // opens MapActivity with it.
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(listBean.getShopInfo().getLatitude());
                        addressInfo.setLongitude(listBean.getShopInfo().getLongitude());
                        addressInfo.setShopName(listBean.getShopInfo().getShopName());
                        addressInfo.setShopAddress(listBean.getShopInfo().getAddress());
                        setActivityIntentClass(getActivity(), MapActivity.class, addressInfo);
                        break;
                    case R.id.iv_find_imgView:
                        clickStatus(listBean,R.id.iv_find_imgView);
                        break;
                }
            }
        });
        homeFindShopPushAdapter.setFindPreResultHomeClickListenter(new OnFindPreResultHomeClickListenter() {
            @Override
            public void onFindPreHomeClick(int position) {
                // This listener only records the item; it does not navigate.
                listBean = homeFindShopPushAdapter.getData().get(position);
            }
        });
        loadShopPushFind();
    }

    public void loadShopPushFind() {
        // Without a shop id no request is sent, so the list and the status layout keep their
        // current state.
        if(TextUtils.isEmpty(TransfUtil.getShopId())){
            return;
        }
        Log.e("店铺发布: ",""+sortBy);
        RequestManager.shopDiscoveryList(getActivity(), TransfUtil.getShopId(),TransfUtil.getUserId(),page_index,sortBy, new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult result) {
                Log.e("onSuccess2", "onSuccess: "+page_index);
                if(result != null){
                    // isEnd is refreshed before the data is applied so that the next load-more
                    // sees the value from this page.
                    isEnd=result.isEnd();
                    decovery_list = result.getList();
                    if(page_index == 0){
                        homeFindShopPushAdapter.setNewData(decovery_list);
                    }else{
                        homeFindShopPushAdapter.addData(decovery_list);
                    }
                    // The choice between content and the empty layout uses the adapter's total, so
                    // an empty later page still leaves earlier items visible.
                    if(homeFindShopPushAdapter.getData().size() > 0){
                        baseContent();
                    }else{  //  空布局
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无发布~");
                    }
                }else{
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无发布~");
                }
                // Ends both the refresh and the load-more indicators, whichever of them started
                // this request.
                finishRL();
            }

            @Override
            public void onError(int code, String mag) {
                finishRL();
                ToastUtils.getInstanc(getActivity()).showToast(mag);
                // Error code 99 shows the no-network layout; a failed later page steps the index
                // back and keeps loaded items; any other code shows the empty layout.
                if (code == 99){
                    baseNoNet(R.layout.status_no_network);
                } else if (page_index > 0) {
                    page_index--;
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无发布~");
                }
            }
        });
    }

    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onErrorClick() {
            }
            @Override
            public void onNetClick() {
            }
            @Override
            public void onRefresh(SmartRefreshLayout layout) {
                // The status layout's indicator is finished at once, and the list then reloads
                // from page 0.
                layout.finishRefresh();
                page_index = 0;
                loadShopPushFind();
            }
        });
        // Pull-to-refresh restarts at page 0. Load-more either shows the no-more-data footer or
        // requests the next page.
        Initrecyclerview.initRecyclerview(getActivity(),sr_find)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page_index = 0;
                        loadShopPushFind();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        Log.e("onLoadMore", "onLoadMore: "+isEnd);
                        if(isEnd){
                            // No request is made, and the footer is switched to its no-more-data
                            // state.
                            sr_find.finishLoadMoreWithNoMoreData();
                        }else{
                            // Clears a no-more-data state left by an earlier end before asking for
                            // the next page.
                            sr_find.resetNoMoreData();
                            page_index++;
                            loadShopPushFind();
                        }
                    }
                });
    }

    /**
     * Called from both onSuccess and onError so the indicators never stay spinning after a
     * response.
     */
    private void finishRL() {
        sr_find.finishRefresh();
        sr_find.finishLoadMore();
    }

    /**
     * Only forwards to clickType, using the same view id.
     */
    private void clickStatus(FindDiscoevryListBean listBean, int id) {
        clickType(listBean,id);
    }

    /**
     * Item most recently tapped, or null before any tap. Click handlers write it, and onGetMessage
     * reads it to update counts.
     */
    private FindDiscoevryListBean listBean;

    //  点击不同的类型
    private void clickType(FindDiscoevryListBean listBean, int id) {
        switch (id){
            case R.id.iv_find_imgView:  //  点击直播
                clickLiveType(listBean);
                break;
            case R.id.rl_find_comment:
                skipCommentFind(listBean.getDiscovery_id());
                break;
            case R.id.rl_find_like:
                likeFind(listBean);
                break;
            case R.id.tv_find_share:    //  点击分享
                new FindSharePopupWindow().findShareDia(getContext(),rv_find,listBean.getShareInfo());
                break;
            case R.id.tv_find_shopping_info:    //  点击跳转购物详情
                JumpShopLiveUtils.intentActivity(activity,"",listBean.getGoodsId());
                break;
        }
    }
    /**
     * Runs on the main thread, so it can update adapter data and call notifyDataSetChanged
     * directly. Tags that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String tag){
        if("like_prise_shop0".equals(tag)){
            changePriseNum(true);
        }else if("unlike_prise_shop0".equals(tag)){
            changePriseNum(false);
        }else if("refresh_comment".equals(tag)){
            if (listBean != null) {
                changeCommentNum();
            }
        } else if ("sortBy_commentTime".equals(tag)) {
            sortBy(1);
        } else if ("sortBy_publishTime".equals(tag)) {
            sortBy(2);
        } else if ("exitUser".equals(tag)) {
            // Both "exitUser" and "updateInitMulti" restore the default sort order of 2 and reload
            // from the top.
            sortBy = 2;
            resetFindData();
        } else if ("updateInitMulti".equals(tag)) {
            sortBy = 2;
            resetFindData();
        }
    }
    //  发现-点赞
    public void changePriseNum(boolean isLike) {
        int praiseNum = 0;
        if(!TextUtils.isEmpty(listBean.getPraise_num())){
            praiseNum = Integer.parseInt(listBean.getPraise_num());
        }
        listBean.setDiscoveryPraise(isLike);
        listBean.setPraise_num(""+(isLike ? praiseNum+1 : praiseNum-1));
        homeFindShopPushAdapter.notifyDataSetChanged();
    }

    private void changeCommentNum() {
        // Adds one to the remembered item's comment count, for example "3" becomes "4"; an empty
        // count is read as 0.
        int commentNum = 0;
        if (!TextUtils.isEmpty(listBean.getCommentNum())) {
            commentNum = Integer.parseInt(listBean.getCommentNum());
        }
        listBean.setCommentNum(""+(commentNum+1));
        homeFindShopPushAdapter.notifyDataSetChanged();
    }
    //  点击直播类型
    private void clickLiveType(FindDiscoevryListBean listBean) {
        // An empty schedule status keeps "-1", which no case matches, so the default message is
        // shown.
        String liveStatus = "-1";
        if(!TextUtils.isEmpty(listBean.getScheduleInfo().getSchedule_status())){
            liveStatus = listBean.getScheduleInfo().getSchedule_status();
        }
        switch (liveStatus){
            case "2": // 直播中
                // Status "2" opens LiveActivity with the shop id and the host activity's class
                // name.
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(listBean.getShopInfo().getShopId());
                liveSkipResult.setSkipName(activity.getIntent().getComponent().getClassName());
                activity.setIntentClass(LiveActivity.class, liveSkipResult);
                break;
            case "3":
                ToastUtils.getInstanc(getContext()).showToast("实播回放正在整理中，请稍后！");
                break;
            // Status "5" opens LivePlayBackActivity with the shop id, the live id and the host
            // activity's class name.
            case "5":
                SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
                skipLivePlayBack.setSuppId(listBean.getShopInfo().getShopId());
                skipLivePlayBack.setLiveId(listBean.getScheduleInfo().getLiveId());
                skipLivePlayBack.setPackageName(activity.getIntent().getComponent().getClassName());
                activity.setIntentClass(LivePlayBackActivity.class, skipLivePlayBack);
                break;
            // Statuses "4", "0" and "6" show a message and then open PlayBackListActivity. Status
            // "1" opens the same screen without the message.
            case "4":
            case "0":
            case "6":
                ToastUtils.getInstanc(getContext()).showToast("实播回放已经下架，请观看本店其它实播！");
                activity.setIntentLiveClass(PlayBackListActivity.class, listBean.getShopInfo().getShopId(),listBean.getScheduleInfo().getLiveId());
                break;
            case "1":
                activity.setIntentLiveClass(PlayBackListActivity.class, listBean.getShopInfo().getShopId(),listBean.getScheduleInfo().getLiveId());
                break;
            default:
                ToastUtils.getInstanc(getContext()).showToast("缺少信息,无法查看!");
                break;
        }
    }


    //  点赞
    private void likeFind(FindDiscoevryListBean discoevryListBean) {
        // Uses the server's returned count and like status instead of adding one locally. These
        // are written to the item passed in, so a later tap that changes listBean does not
        // redirect the update.
        RequestManager.likeFind(TransfUtil.getUserId(), discoevryListBean.getDiscovery_id(), new CommonCallback<LikeFindResult>() {
            @Override
            public void onSuccess(LikeFindResult result) {
                discoevryListBean.setPraise_num(result.getPraiseNum());
                discoevryListBean.setDiscoveryPraise(result.isPraiseStatus());
                homeFindShopPushAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(int code, String mag) {
                ToastUtils.showToast(getActivity(),""+mag);
            }
        });
    }
    //  跳转评论
    private void skipCommentFind(String discovery_id) {
        setActivityIntentClass(getActivity(), FindCommentActivity.class,discovery_id);
    }
    /**
     * Stores the new order and reloads from page 0.
     */
    private void sortBy(int sortBy) {
        this.sortBy = sortBy;
        resetFindData();
    }
    public void resetFindData() {
        page_index = 0;
        loadShopPushFind();
        // Scrolls to the top after starting the reload so the list is shown from its first item.
        rv_find.scrollToPosition(0);
    }
}
