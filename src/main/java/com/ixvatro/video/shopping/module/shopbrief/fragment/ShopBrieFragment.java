/*
 * Shows a paged list of a shop's discovery posts in one of two modes, chosen by the "stauts"
 * argument: buyer comments when it is 1, shop pushes when it is 0. lazyLoad registers the fragment
 * with EventBus, builds the adapter for that mode and loads page 0. Pull-to-refresh and load-more
 * change page_index, and loadFindTypeNotif then fetches that page; its callbacks replace or append
 * the list and stop the indicators through finishRL. Tapping an item stores it in listBean, and
 * the tap then becomes navigation or a like or follow request. EventBus string messages later
 * adjust that same stored item's counts and follow flag and redraw the list.
 */
package com.ixvatro.video.shopping.module.shopbrief.fragment;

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
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.FindSharePopupWindow;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.findHomePage.adapter.FindShopPushAdapter;
import com.ixvatro.video.shopping.module.findHomePage.adapter.FindUserCommentAdapter;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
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

public class ShopBrieFragment extends BaseFragment {
    @BindView(R.id.fragment_brie_rv)
    RecyclerView fragment_brie_rv;
    @BindView(R.id.fragment_brie_sr)
    SmartRefreshLayout fragment_brie_sr;

    /**
     * Zero-based page sent with each request. A value of 0 makes the callback replace the list,
     * and any higher value makes it append. Refresh resets it to 0 and load-more increments it.
     */
    private int page_index = 0;
    /**
     * Copied from the last successful result. While it is true, load-more shows the no-more-data
     * footer and sends no request.
     */
    private boolean isEnd=false;



    /**
     * Only the adapter matching getStatus() is ever created, and the other stays null. Code that
     * touches an adapter therefore branches on the status first, as refershTypeList does.
     */
    FindUserCommentAdapter findUserCommentAdapter;
    FindShopPushAdapter findShopPushAdapter;
    /**
     * Created in initView. It is shown only on load-more and dismissed in finishRL after every
     * response.
     */
    private LoadingDialogManager loadingDialogManager;

    /**
     * Starts as the empty list handed to the new adapter, then is reassigned to each page's result
     * list.
     */
    private List<FindDiscoevryListBean> decovery_list;
    /**
     * The item most recently tapped through a child view or home click. changePriseNum,
     * changeCommentNum and the EventBus handler all mutate this item, so a message applies to
     * whichever post was tapped last.
     */
    private FindDiscoevryListBean listBean;

    @Override
    protected boolean isTitle() {
        return false;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_shopbrie;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    @Override
    protected void initView(View view) {
         // Delegates to the private no-argument initView, which needs the bound views to attach
         // the refresh listeners.
         initView();
    }

    @Override
    protected void lazyLoad() {
        // The check prevents a second registration when lazyLoad runs again, because EventBus
        // throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rebuilds the adapter for the current mode and requests page 0 on every lazy load.
        initFindTypeInfo();
    }

    /**
     * Reads the shop id from whichever supported activity hosts the fragment. Any other host gives
     * an empty string, which is still sent with the request.
     */
    private String getShopId() {
        String shopId="";
        if (getActivity() instanceof ShopBriefActivity) {
            shopId=((ShopBriefActivity) getActivity()).shopId;
        }else if(getActivity() instanceof RootActivity){
            shopId = ((RootActivity)getActivity()).getShopId();
        }
        return shopId;
    }

    /**
     * Wires the retry callbacks of the base status views and the pull-to-refresh and load-more
     * gestures, all of which funnel into loadFindTypeNotif.
     */
    private void initListenter() {
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                smartRefreshLayout.finishRefresh();
                // Resetting to page 0 makes the response replace the list instead of appending to
                // it.
                page_index = 0;
                loadFindTypeNotif();
            }

            @Override
            public void onErrorClick() {
                // Error and no-network retries reload the current page_index without resetting it.
                loadFindTypeNotif();

            }

            @Override
            public void onNetClick() {
                loadFindTypeNotif();
            }
        });
        Initrecyclerview.initAnmaiRecyclerview(getActivity(), fragment_brie_sr).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_index =0;
                loadFindTypeNotif();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the server has reported the end, the request is skipped and the
                // no-more-data footer is shown instead.
                if (isEnd) {
                   fragment_brie_sr.finishLoadMoreWithNoMoreData();
                }else{
                    loadingDialogManager.show();
                    // The no-more-data flag is cleared before the request. page_index is
                    // incremented first, so the callback sees a non-zero page and appends. For
                    // example, after page 0 this requests page 1.
                    fragment_brie_sr.resetNoMoreData();
                    ++page_index;
                    loadFindTypeNotif();
                }
            }
        });
    }

    /**
     * autoRefresh fires the onRefresh listener above, which resets page_index again and reloads.
     */
    public void refreshData() {
        page_index =0;
        fragment_brie_sr.autoRefresh();

    }

    /**
     * Empties whichever adapters exist and redraws them. page_index and isEnd are left unchanged.
     */
    public void clearData(){
        if (findShopPushAdapter!=null) {
            findShopPushAdapter.getData().clear();
            findShopPushAdapter.notifyDataSetChanged();
        }
        if (findUserCommentAdapter!=null) {
            findUserCommentAdapter.getData().clear();
            findUserCommentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A missing key reads as 0 through Bundle.getInt, which selects the shop-push mode.
     */
    private  int getStatus() {
       return getArguments().getInt("stauts");
    }

    private void initFindTypeInfo() {
        Log.e("initFindTypeInfo", "initFindTypeInfo: "+getStatus() );
        // A status other than 0 or 1 builds no adapter and sends no request.
        if (getStatus()==1) {
            initBuyerCommentData();
        }else if(getStatus()==0){
            initShopPushData();

        }
    }



    /**
     * Builds the shop-push adapter over a fresh empty list with status 0 and a vertical layout
     * manager. It registers the click handlers and then loads the current page.
     */
    private void initShopPushData() {
        decovery_list = new ArrayList<>();
        findShopPushAdapter = new FindShopPushAdapter(getContext(), decovery_list);
        findShopPushAdapter.setStatus(0);
        fragment_brie_rv.setLayoutManager(new LinearLayoutManagerUtils(getContext(),LinearLayoutManager.VERTICAL,false));
        fragment_brie_rv.setAdapter(findShopPushAdapter);
        findShopPushAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped item is stored before dispatch so that later EventBus messages and
                // count changes target it.
                listBean = findShopPushAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_find_imgView:
                        // The image, comment, like and share taps pass through clickStatus and
                        // require a login. Shopping info goes straight to clickType, and location
                        // opens the map.
                        clickStatus(listBean,R.id.iv_find_imgView);
                        break;
                    case R.id.rl_find_comment:
                        clickStatus(listBean,R.id.rl_find_comment);
                        break;
                    case R.id.rl_find_like:
                        clickStatus(listBean,R.id.rl_find_like);
                        break;
                    case R.id.tv_find_share:
                        clickStatus(listBean,R.id.tv_find_share);
                        break;
                    case R.id.tv_find_shopping_info:
                        clickType(listBean,R.id.tv_find_shopping_info);
                        break;
                    case R.id.tv_shop_location:
                        // Copies the shop's coordinates, name and address into an AddressInfo that
                        // is passed to MapActivity.
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(listBean.getShopInfo().getLatitude());
                        addressInfo.setLongitude(listBean.getShopInfo().getLongitude());
                        addressInfo.setShopName(listBean.getShopInfo().getShopName());
                        addressInfo.setShopAddress(listBean.getShopInfo().getAddress());
                        setActivityIntentClass(getActivity(), MapActivity.class,addressInfo);
                        break;
                }
            }
        });

        findShopPushAdapter.setFindPreResultHomeClickListenter(new OnFindPreResultHomeClickListenter() {
            @Override
            public void onFindPreHomeClick(int position) {
                // Only records the item, so that follow and like events raised elsewhere apply to
                // it.
                listBean = findShopPushAdapter.getData().get(position);
            }
        });
        loadShopPushFind();
    }

    /**
     * Mirrors initShopPushData for buyer comments, using the item_find layout and status 1. It has
     * no image-tap case, so that view does nothing here.
     */
    private void initBuyerCommentData() {
        decovery_list = new ArrayList<>();
        findUserCommentAdapter = new FindUserCommentAdapter(getContext(), R.layout.item_find, decovery_list);
        findUserCommentAdapter.setStatus(1);
        fragment_brie_rv.setLayoutManager(new LinearLayoutManagerUtils(getActivity(),LinearLayoutManager.VERTICAL,false));
        fragment_brie_rv.setAdapter(findUserCommentAdapter);
        findUserCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                listBean = findUserCommentAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.rl_find_comment:
                        clickStatus(listBean,R.id.rl_find_comment);
                        break;
                    case R.id.rl_find_like:
                        clickStatus(listBean,R.id.rl_find_like);
                        break;
                    case R.id.tv_find_share:
                        clickStatus(listBean,R.id.tv_find_share);
                        break;
                    case R.id.tv_find_shopping_info:
                        clickType(listBean,R.id.tv_find_shopping_info);
                        break;
                    case R.id.tv_shop_location:
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(listBean.getShopInfo().getLatitude());
                        addressInfo.setLongitude(listBean.getShopInfo().getLongitude());
                        addressInfo.setShopName(listBean.getShopInfo().getShopName());
                        addressInfo.setShopAddress(listBean.getShopInfo().getAddress());
                        setActivityIntentClass(getActivity(), MapActivity.class,addressInfo);
                        break;
                }
            }
        });

        findUserCommentAdapter.setFindPreResultHomeClickListenter(new OnFindPreResultHomeClickListenter() {
            @Override
            public void onFindPreHomeClick(int position) {
                listBean = findUserCommentAdapter.getData().get(position);

            }
        });

        loadBuyerComment();

    }

    /**
     * Runs clickType only when the user is already logged in or the login succeeds. The
     * not-logged-in and error callbacks do nothing.
     */
    private void clickStatus(final FindDiscoevryListBean findDiscoevryListBean, final int id) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                clickType(findDiscoevryListBean,id);
            }

            @Override
            public void onLoggedIn() {
                clickType(findDiscoevryListBean,id);
            }

            @Override
            public void notLoggedIn() {

            }

            @Override
            public void onLoginError(int i, String s) {

            }
        });
    }

    /**
     * Maps the clicked view id to an action on the given item. Ids that match no case are ignored.
     */
    private void clickType(FindDiscoevryListBean findDiscoevryListBean,int id) {
        switch (id) {
            case R.id.item_find_img:
            case R.id.tv_find_title:
                JumpShopLiveUtils.jumpShopLive(getContext(), findDiscoevryListBean.getShopInfo().getShopId());
                break;
            case R.id.iv_find_imgView:
                clickLiveType(findDiscoevryListBean);
                break;
            case R.id.rl_find_comment:
                skipCommentFind(findDiscoevryListBean.getDiscovery_id());
                break;
            case R.id.rl_find_like:
                likeFind(findDiscoevryListBean);

                break;
            case R.id.tv_find_follow:

                followShops(findDiscoevryListBean);
                break;
            case R.id.tv_find_followed:
                nofollowShops(findDiscoevryListBean);
                break;
            case R.id.tv_find_share:
                new FindSharePopupWindow().findShareDia(getContext(), new View(getContext()), findDiscoevryListBean.getShareInfo());
                break;
            case R.id.tv_find_shopping_info:
                // Casts the context to BaseActivity, so a host of any other type makes this throw
                // ClassCastException.
                JumpShopLiveUtils.intentActivity((BaseActivity) getContext(), "", findDiscoevryListBean.getGoodsId());
                break;
            case R.id.tv_see_find_more:
                setActivityIntentClass(getActivity(), FindShopHomePageActivity.class, findDiscoevryListBean.getShopInfo());
                break;
        }
    }


    /**
     * Chooses the destination from the schedule status. An empty status becomes "-1" and falls to
     * the default toast. For example, "2" opens the live room, "5" opens the replay, "1" opens the
     * replay list, and "3" only shows a toast.
     */
    private void clickLiveType(FindDiscoevryListBean findDiscoevryListBean) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        String scheduled_status =TextUtils.isEmpty(findDiscoevryListBean.getScheduleInfo().getSchedule_status())?"-1":findDiscoevryListBean.getScheduleInfo().getSchedule_status();
        switch (scheduled_status) {
            case "2"://直播中
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(findDiscoevryListBean.getShopInfo().getShopId());
                // Passes along the host activity's class name, taken from the component of the
                // intent that launched it.
                liveSkipResult.setSkipName(baseActivity.getIntent().getComponent().getClassName());
                baseActivity.setIntentClass(LiveActivity.class,liveSkipResult);
                break;

            case "3":
                ToastUtils.getInstanc(getContext()).showToast("实播回放正在整理中，请稍后！");
                break;

            case "0":
            case "4":
            case "6":
                // Statuses 0, 4 and 6 show a notice and then still open the replay list, like
                // status 1.
                ToastUtils.getInstanc(getContext()).showToast("实播回放已经下架，请观看本店其它实播！");
                baseActivity.setIntentLiveClass(PlayBackListActivity.class,findDiscoevryListBean.getShopInfo().getShopId(),findDiscoevryListBean.getScheduleInfo().getLiveId());
                break;
          case "5": //进入直播回放页
              SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
              skipLivePlayBack.setSuppId(findDiscoevryListBean.getShopInfo().getShopId());
              skipLivePlayBack.setLiveId(findDiscoevryListBean.getScheduleInfo().getLiveId());
              skipLivePlayBack.setPackageName(baseActivity.getIntent().getComponent().getClassName());
              baseActivity.setIntentClass(LivePlayBackActivity.class,skipLivePlayBack);
                break;
            case "1"://跳转到回放列表页
                baseActivity.setIntentLiveClass(PlayBackListActivity.class,findDiscoevryListBean.getShopInfo().getShopId(),findDiscoevryListBean.getScheduleInfo().getLiveId());
                break;
            default:
                ToastUtils.getInstanc(getContext()).showToast("缺少信息,无法查看!");
        }
    }

    private void skipCommentFind(String find_id) {
        setActivityIntentClass(getActivity(), FindCommentActivity.class, find_id);
    }


    /**
     * The server returns the new praise count and state, and both are copied into the item before
     * the list is redrawn. On failure the error text is shown as a toast.
     */
    private void likeFind(final FindDiscoevryListBean findDiscoevryListBean) {
        RequestManager.likeFind(TransfUtil.getUserId(), findDiscoevryListBean.getDiscovery_id(), new CommonCallback<LikeFindResult>() {
            @Override
            public void onSuccess(LikeFindResult result) {
                findDiscoevryListBean.setPraise_num(result.getPraiseNum());
                findDiscoevryListBean.setDiscoveryPraise(result.isPraiseStatus());
              refershTypeList();
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showToast(getActivity(), error + "");
            }
        });
    }

    /**
     * Notifies only the adapter for the current mode. The whole list is redrawn because the
     * changed position is not tracked.
     */
    private void refershTypeList() {
        if (getStatus()==1) {
            findUserCommentAdapter.notifyDataSetChanged();
        }else if(getStatus()==0) {
            findShopPushAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success the follow flag is set locally and confirmed with a toast. Failures are silently
     * ignored and the flag is left unchanged.
     */
    private void followShops(final FindDiscoevryListBean findDiscoevryListBean) {
        RequestManager.followShop(TransfUtil.getUserId(), findDiscoevryListBean.getShopInfo().getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                followShopsChangeLocal(findDiscoevryListBean);
                ToastUtils.getInstanc(getContext()).showToast("关注成功");
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    /**
     * Mirrors followShops. On success it clears the follow flag and shows an unfollow toast, and
     * errors are ignored.
     */
    private void nofollowShops(final FindDiscoevryListBean findDiscoevryListBean) {
        RequestManager.noFollowShop(TransfUtil.getUserId(), findDiscoevryListBean.getShopInfo().getShopId(), new CommonCallback<FollowShops>() {
            @Override
            public void onSuccess(FollowShops result) {
                nofollowShopsChangeLocal(findDiscoevryListBean);
                ToastUtils.getInstanc(getContext()).showToast("已取消关注");
            }

            @Override
            public void onError(int code, String error) {

            }
        });

    }

    /**
     * Shared by the unfollow request callback and the "unfllow_shop" event, so either path updates
     * the item the same way.
     */
    private void nofollowShopsChangeLocal(FindDiscoevryListBean findDiscoevryListBean) {
        findDiscoevryListBean.getShopInfo().setFollow(false);
        refershTypeList();

    }

    private void followShopsChangeLocal(FindDiscoevryListBean findDiscoevryListBean) {
        findDiscoevryListBean.getShopInfo().setFollow(true);
        refershTypeList();
    }

    /**
     * The dialog's cancel override is empty, so cancelling it triggers nothing here.
     */
    private void initView() {
        loadingDialogManager = new LoadingDialogManager(getContext()) {
            @Override
            public void cancle() {

            }
        };
        initListenter();
    }



    /**
     * Status 1 loads buyer comments, and every other value loads shop pushes.
     */
    public void loadFindTypeNotif() {
        if (getStatus()==1) {
            loadBuyerComment();
        }else {
            loadShopPushFind();
        }
    }



    public void loadBuyerComment() {
        // Sends the shop id, the user id, the current page_index and the fixed argument 2.
        RequestManager.buyerCommentList(getActivity(), getShopId(), TransfUtil.getUserId(), page_index, 2, new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult result) {
                // A null result shows the empty state without touching isEnd or the list.
                if (null!=result) {
                    isEnd = result.isEnd();
                    decovery_list = result.getList();
                    // The first page replaces the data and scrolls to the top, and later pages
                    // append.
                    if (page_index == 0) {
                        findUserCommentAdapter.setNewData(decovery_list);
                        fragment_brie_rv.smoothScrollToPosition(0);
                    }else{
                        findUserCommentAdapter.addData(decovery_list);
                    }
                    // Emptiness is judged on the whole accumulated list. An empty page 1 after
                    // four items still shows content, while an empty page 0 shows the empty view.
                    if (findUserCommentAdapter.getData().size()>0) {
                        baseContent();
                    }else{
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate,"暂无评价~");
                    }
                }else{
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_evaluate,"暂无评价~");
                }
                // Runs on every outcome, so the dialog and both refresh indicators always stop.
                finishRL();
            }

            @Override
            public void onError(int code, String error) {
                finishRL();
                // Code 99 shows the no-network layout, and any other code shows the generic error
                // layout.
                if (code==99) { 
                    baseNoNet(R.layout.status_no_network);
                }else{
                    baseError(R.layout.status_error);
                }
            }
        });

    }

    public void loadShopPushFind() {
        // Follows the same flow as loadBuyerComment against the shop-discovery endpoint. Its error
        // path only stops the indicators and shows no error status view.
        RequestManager.shopDiscoveryList(getActivity(), getShopId(), TransfUtil.getUserId(), page_index, 2, new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult result) {
                if (null!=result) {
                    isEnd = result.isEnd();
                    decovery_list = result.getList();
                    if (page_index == 0) {
                        findShopPushAdapter.setNewData(decovery_list);
                        fragment_brie_rv.smoothScrollToPosition(0);
                    }else{
                        findShopPushAdapter.addData(decovery_list);
                    }
                    if (findShopPushAdapter.getData().size()>0) {
                        // Returns to the top only for the first page, so appended pages keep the
                        // user's position.
                        if (page_index == 0) {
                            fragment_brie_rv.scrollToPosition(0);
                        }

                        baseContent();
                    }else{
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty,"暂无发布~");
                    }
                }else{
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty,"暂无发布~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String error) {
                finishRL();
            }
        });
    }


    /**
     * Ends both the refresh and the load-more state regardless of which gesture started the
     * request, and closes the loading dialog.
     */
    private void finishRL() {
        loadingDialogManager.dismiss();
        fragment_brie_sr.finishRefresh();
        fragment_brie_sr.finishLoadMore();
    }


    /**
     * An empty count reads as 0. For example, "7" becomes "8" with the praise flag set when isAdd
     * is true, and "6" with it cleared otherwise. A non-numeric count throws
     * NumberFormatException, and the method assumes listBean is set.
     */
    public void changePriseNum(boolean isAdd) {
        int praiseCount = TextUtils.isEmpty(listBean.getPraise_num())?0: Integer.parseInt(listBean.getPraise_num());
        listBean.setDiscoveryPraise(isAdd);
        listBean.setPraise_num(isAdd?""+(praiseCount+1):""+(praiseCount-1));
       refershTypeList();
    }

    /**
     * Called only from the "refresh_comment" event. A non-numeric count throws
     * NumberFormatException.
     */
    private void changeCommentNum() {
        // Empty counts as 0. For example, "4" becomes "5" when a comment is posted.
        int commentCount = TextUtils.isEmpty(listBean.getCommentNum())?0: Integer.parseInt(listBean.getCommentNum());
        listBean.setCommentNum(""+(commentCount+1));
        refershTypeList();
    }

    /**
     * Runs on the main thread. Messages are ignored until some item has been tapped, because every
     * branch mutates listBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String string) {
        if (listBean == null) {
            return;
        }

        if ("unfllow_shop".equals(string)) {
            nofollowShopsChangeLocal(listBean);
        }
        else if ("fllow_shop".equals(string)) {
            followShopsChangeLocal(listBean);
        }
        else if (("like_prise_shop"+getStatus()).equals(string)) {
            changePriseNum(true);
        }
        else if (("unlike_prise_shop"+getStatus()).equals(string)) {
            changePriseNum(false);
        }
        else if (("refresh_comment").equals(string)) {
            changeCommentNum();
        }


    }

}
