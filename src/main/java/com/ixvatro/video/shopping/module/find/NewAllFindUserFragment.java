/*
 * Shows a paged, pull-to-refresh list of discovery posts and sends taps on each post's views to
 * shop, live, playback, comment, map and share screens. lazyLoad reads the stauts argument,
 * registers for EventBus strings and builds the adapter. loadData then picks the normal or
 * synthese request from a stored flag, and both callbacks replace or append rows depending on
 * page_index. Refresh resets page_index to 0, and load-more increments it unless the last response
 * reported isEnd. listBean keeps the last tapped row, so follow, like and comment messages
 * arriving later patch that row and redraw the list.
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
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.find.adapter.FindAdapter;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryResult;
import com.ixvatro.video.shopping.module.find.entity.LikeFindResult;
import com.ixvatro.video.shopping.module.find.entity.UnReadCommentNumResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.map.AddressInfo;
import com.ixvatro.video.shopping.module.map.MapActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.FollowShops;
import com.ixvatro.video.shopping.module.shopLivePlayBack.LivePlayBackActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.PlayBackListActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on BaseFragment calling initView when the view is created and lazyLoad later, and on its
 * status helpers baseContent, baseEmpty and baseNoNet to switch between the list and placeholder
 * layouts.
 */
public class NewAllFindUserFragment extends BaseFragment {
    @BindView(R.id.rv_find)
    RecyclerView rv_find;
    @BindView(R.id.sr_find)
    SmartRefreshLayout sr_find;
    /**
     * Zero-based page sent with each request; 0 means the response replaces the adapter data, and
     * any higher value appends to it.
     */
    private int page_index = 0;
    private FindAdapter recordAdapter;
    /**
     * Taken from each successful response; while true, load-more ends with no-more-data instead of
     * asking for page_index + 1.
     */
    private boolean isEnd = false;
    /**
     * Row last tapped through a child view or the home callback; the EventBus handlers change this
     * row, and the follow and comment handlers skip while it is still null.
     */
    private FindDiscoevryListBean listBean;
    /**
     * Read from the "stauts" argument: 0 selects the collect variants of act and the first empty
     * message, 1 the list variants and the second; it also suffixes the like and unlike event
     * names.
     */
    private int stauts;
    /**
     * Action name sent with each request; lazyLoad sets it, but loadData sets it again on every
     * call according to the synthese flag.
     */
    private String act = "";
    /**
     * Host screen, assigned only when it is a RootActivity or SyntheseFindActivity; clickLiveType
     * and the goods jump navigate through it.
     */
    BaseActivity activity;

    @Override
    protected void initView(View view) {
        // The refresh and status-view listeners are attached when the view is created, while the
        // first request waits for lazyLoad.
        initListenter();
        if (getActivity() instanceof RootActivity) {
            activity = (RootActivity) getActivity();
        } else if (getActivity() instanceof SyntheseFindActivity) {
            activity = (SyntheseFindActivity) getActivity();
        }
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad can run more than once, so registration is guarded; EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments must be non-null here; a stauts other than 0 or 1 leaves act as it was.
        stauts = getArguments().getInt("stauts");
        if (stauts == 0) {
            act = "discoverycollect";
        } else if (stauts == 1) {
            act = "discoverylist";
        }
        initData();
    }

    private void initData() {
        // A new adapter each time initData runs, so a repeated lazyLoad starts from an empty list
        // until the first page returns.
        recordAdapter = new FindAdapter(getContext());
        rv_find.setLayoutManager(new LinearLayoutManagerUtils(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_find.setAdapter(recordAdapter);
        recordAdapter.setStatus(stauts);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembering the tapped row lets later EventBus messages for follow, like and
                // comment update the same item.
                listBean = (FindDiscoevryListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item_find_img:
                        clickStatus(listBean, R.id.item_find_img);
                        break;
                    case R.id.iv_find_imgView:
                        // A missing schedule status falls back to "-1"; only "1" opens the live
                        // flow directly, and every other value goes through the login check first.
                        // getScheduleInfo must be non-null for this tap.
                        String scheduleStatus = "-1";
                        if (!TextUtils.isEmpty(listBean.getScheduleInfo().getSchedule_status())) {
                            scheduleStatus = listBean.getScheduleInfo().getSchedule_status();
                        }
                        if (scheduleStatus.equals("1")) {
                            clickLiveType(listBean);
                        } else {
                            clickStatus(listBean, R.id.iv_find_imgView);
                        }
                        break;
                    // These actions need a logged-in user, so clickStatus runs clickType for them
                    // only after LoginUtil confirms the login.
                    case R.id.rl_find_comment:
                    case R.id.rl_find_like:
                    case R.id.tv_find_follow:
                    case R.id.tv_find_followed:
                    case R.id.tv_find_share:
                    case R.id.tv_find_title:
                        clickStatus(listBean, view.getId());
                        break;
                    // The goods, shop home and map taps below open their screens without a login
                    // check.
                    case R.id.tv_find_shopping_info:
                        clickType(listBean, R.id.tv_find_shopping_info);
                        break;
                    case R.id.tv_see_find_more:
                        setActivityIntentClass(getActivity(), FindShopHomePageActivity.class, listBean.getShopInfo());
                        break;
                    case R.id.tv_shop_location:
                        // Copies the shop's coordinates, name and address into an AddressInfo that
                        // the map screen receives.
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setLatitude(listBean.getShopInfo().getLatitude());
                        addressInfo.setLongitude(listBean.getShopInfo().getLongitude());
                        addressInfo.setShopName(listBean.getShopInfo().getShopName());
                        addressInfo.setShopAddress(listBean.getShopInfo().getAddress());
                        setActivityIntentClass(getActivity(), MapActivity.class, addressInfo);
                        break;
                }
            }
        });
        recordAdapter.setFindPreResultHomeClickListenter(new OnFindPreResultHomeClickListenter() {
            @Override
            public void onFindPreHomeClick(int position) {
                // Only records the row; this callback starts no action of its own.
                listBean = recordAdapter.getData().get(position);

            }
        });
        loadData();
    }

    /**
     * Reads the SupplierIsSynthese preference on every call, so a change takes effect on the next
     * refresh or page. For example, stauts 1 with the flag true sends act "synthesediscoverylist"
     * through syntheseDiscoveryList, and with the flag false sends "discoverylist" through
     * discoveryList.
     */
    public void loadData() {
        boolean isSynthese = (boolean) SharedPreferencesUtil.getData("SupplierIsSynthese", false);
        if (isSynthese) {
            if (stauts == 0) {
                act = "synthesediscoverycollect";
            } else if (stauts == 1) {
                act = "synthesediscoverylist";
            }
            loadSyntheseFind();
        } else {
            if (stauts == 0) {
                act = "discoverycollect";
            } else if (stauts == 1) {
                act = "discoverylist";
            }
            loadFind();
        }
    }

    /**
     * 网络获取发现数据
     */
    private void loadFind() {
        RequestManager.discoveryList(act, page_index, TransfUtil.getUserId(), new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult result) {
                Log.e("onSuccess2", "onSuccess: " + page_index);
                if (result != null) {
                    // isEnd is recorded before the rows are merged so the next load-more gesture
                    // sees the latest value.
                    isEnd = result.isEnd();
                    if (page_index == 0) {
                        recordAdapter.setNewData(result.getList());
                    } else {
                        recordAdapter.addData(result.getList());
                    }
                    // The layout is chosen from the total row count, not this page's size, so an
                    // empty later page keeps the content view.
                    if (recordAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        emptyNullLayout();
                    }
                } else {
                    emptyNullLayout();
                }
                // Both spinners are stopped on every outcome, since refresh and load-more share
                // these callbacks.
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                finishRL();
                // Code 99 shows the no-network layout; any other error shows the empty layout for
                // the current stauts, even when rows were already loaded.
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    emptyNullLayout();
                }
            }
        });
    }

    private void loadSyntheseFind() {
        // Same flow as loadFind, with the stored SupplierFindShopId also sent to the synthese
        // endpoint.
        RequestManager.syntheseDiscoveryList(act, page_index, TransfUtil.getUserId(), (String) SharedPreferencesUtil.getData("SupplierFindShopId", ""), new CommonCallback<FindDiscoevryResult>() {
            @Override
            public void onSuccess(FindDiscoevryResult result) {
                Log.e("onSuccess2", "onSuccess: " + page_index);
                if (result != null) {
                    isEnd = result.isEnd();
                    if (page_index == 0) {
                        recordAdapter.setNewData(result.getList());
                    } else {
                        recordAdapter.addData(result.getList());
                    }
                    if (recordAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        emptyNullLayout();
                    }
                } else {
                    emptyNullLayout();
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                finishRL();
                if (code == 99) {
                    baseNoNet(R.layout.status_no_network);
                } else {
                    emptyNullLayout();
                }
            }
        });
    }

    /**
     * Restarts from the first page; the scroll to the top happens at once, before the asynchronous
     * response replaces the data.
     */
    public void resetFindData() {
        page_index = 0;
        loadData();
        rv_find.scrollToPosition(0);
    }

    private void emptyNullLayout() {
        if (stauts == 0) {
            // Picks the empty-state image and message by stauts; any other stauts value leaves the
            // current layout unchanged.
            baseEmpty(R.layout.status_refresh_empty, R.mipmap.bg_base_no_follow, "您还没有关注对象哦");
        } else if (stauts == 1) {
            baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_refund_empty, "暂无数据~");
        }
    }

    private void finishRL() {
        // Both are called because one finish path serves refresh and load-more alike.
        sr_find.finishRefresh();
        sr_find.finishLoadMore();
    }

    private void initListenter() {
        // The status view's own refresh ends its spinner at once and reloads page 0; the error and
        // no-network retries call loadData without resetting page_index, so they request the page
        // that failed again.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                smartRefreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onErrorClick() {
                loadData();
            }

            @Override
            public void onNetClick() {
                loadData();
            }
        });
        // The object returned by Initrecyclerview takes the refresh and load-more listeners in a
        // chain.
        Initrecyclerview.initRecyclerview(getActivity(), sr_find)
                .setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // A pull-down always goes back to page 0, which makes the response replace
                        // the list.
                        page_index = 0;
                        loadData();
                    }
                })
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        Log.e("onLoadMore", "onLoadMore: " + isEnd);
                        // When the previous response said isEnd, the footer switches to
                        // no-more-data and no request is made; otherwise the no-more state is
                        // cleared and the next page is requested, for example page_index 2 becomes
                        // 3.
                        if (isEnd) {
                            sr_find.finishLoadMoreWithNoMoreData();
                        } else {
                            sr_find.resetNoMoreData();
                            page_index++;
                            loadData();
                        }
                    }
                });
    }

    /**
     * clickType runs only when the user is already logged in; a fresh login through this flow does
     * not repeat the tap, it only calls unReadCommentNum for supplier accounts.
     */
    private void clickStatus(FindDiscoevryListBean discoevryListBean, int id) {
        LoginUtil.checkLogin(getContext(), new LoginUtil.LoginCallback() {
            @Override
            public void onLoggedIn() {
                //已登录
                clickType(discoevryListBean, id);
            }

            @Override
            public void notLoggedIn() {
                //未登录

            }

            @Override
            public void onLoginSuccess(LoginResult result) {
                //登录成功
                if (result.isSupplier()) {
                    unReadCommentNum();
                }
            }

            @Override
            public void onLoginError(int code, String message) {
                //登录失败
            }
        });
    }

    /**
     * Sends a view id to its action; ids not listed do nothing. item_find_img and tv_find_title
     * both open the shop's live page by shop id.
     */
    private void clickType(FindDiscoevryListBean discoevryListBean, int id) {
        switch (id) {
            case R.id.item_find_img:
                JumpShopLiveUtils.jumpShopLive(getContext(), discoevryListBean.getShopInfo().getShopId());
                break;
            case R.id.iv_find_imgView:
                clickLiveType(discoevryListBean);
                break;
            case R.id.rl_find_comment:
                skipCommentFind(discoevryListBean.getDiscovery_id());
                break;
            case R.id.rl_find_like:
                likeFind(discoevryListBean);
                break;
            case R.id.tv_find_follow:
                followShops(discoevryListBean);
                break;
            case R.id.tv_find_followed:
                nofollowShops(discoevryListBean);
                break;
            case R.id.tv_find_share:
                // The share popup is anchored on rv_find and receives the row's share info.
                new FindSharePopupWindow().findShareDia(getContext(), rv_find, discoevryListBean.getShareInfo());
                break;
            case R.id.tv_find_shopping_info:
                // Uses the host activity field, so this needs the fragment to sit in one of the
                // two host types set in initView.
                JumpShopLiveUtils.intentActivity(activity, "", discoevryListBean.getGoodsId());
                break;
            case R.id.tv_find_title:
                JumpShopLiveUtils.jumpShopLive(getContext(), discoevryListBean.getShopInfo().getShopId());
                break;
            case R.id.tv_see_find_more:
                setActivityIntentClass(getActivity(), FindShopHomePageActivity.class, discoevryListBean.getShopInfo());
                break;
        }
    }

    public void unReadCommentNum() {
        // Requests the current user's unread comment count; both callbacks leave the fragment
        // unchanged.
        RequestManager.unReadCommentNum(TransfUtil.getUserId(), new CommonCallback<UnReadCommentNumResult>() {
            @Override
            public void onSuccess(UnReadCommentNumResult result) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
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
    protected int getContentView() {
        // The inflated layout must contain rv_find and sr_find for the view bindings to succeed.
        return R.layout.fragment_find_page;
    }

    /**
     * 监听EventBus传过来的消息的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        // Messages arrive as plain strings on the main thread. Follow, unfollow and comment
        // messages apply to listBean, the last tapped row. Like and unlike names end with stauts,
        // so "like_prise_shop1" reaches only the instance whose stauts is 1, and one message never
        // changes both feeds.
        if ("unfllow_shop".equals(message)) {
            if (listBean != null) {
                nofollowShopsChangeLocal(listBean);
            }
        } else if ("fllow_shop".equals(message)) {
            if (listBean != null) {
                followShopsChangeLocal(listBean);
            }
        } else if (("like_prise_shop" + stauts).equals(message)) {
            changePriseNum(true);
        } else if (("unlike_prise_shop" + stauts).equals(message)) {
            changePriseNum(false);
        } else if ("refresh_comment".equals(message)) {
            if (listBean != null) {
                changeCommentNum();
            }
        } else if ("SupplierIsSynthese".equals(message)) {
        }
    }

    /**
     * Parses the string count with empty taken as 0 and stores it back as a string: "5" becomes
     * "6" when status is true and "4" when false. The praise flag is set to status as well.
     */
    public void changePriseNum(boolean status) {
        int priseNum = 0;
        if (!TextUtils.isEmpty(listBean.getPraise_num())) {
            priseNum = Integer.parseInt(listBean.getPraise_num());
        }
        listBean.setDiscoveryPraise(status);
        if (status) {
            listBean.setPraise_num("" + (priseNum + 1));
        } else {
            listBean.setPraise_num("" + (priseNum - 1));
        }
        recordAdapter.notifyDataSetChanged();
    }

    private void changeCommentNum() {
        // Adds one to the stored comment count, with empty taken as 0, so "" becomes "1" and "7"
        // becomes "8".
        int commentNum = 0;
        if (!TextUtils.isEmpty(listBean.getCommentNum())) {
            commentNum = Integer.parseInt(listBean.getCommentNum());
        }
        listBean.setCommentNum("" + (commentNum + 1));
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * 点击发现直播类型
     */
    private void clickLiveType(FindDiscoevryListBean listBean) {
        // The schedule status picks the destination: "1" opens the playback list, "0", "4" and "6"
        // open it after a toast, "2" opens the live room, "5" opens a single playback, "3" only
        // shows a toast, and any other value, including the "-1" fallback, shows a
        // missing-information toast.
        String scheduleStatus = "-1";
        if (!TextUtils.isEmpty(listBean.getScheduleInfo().getSchedule_status())) {
            scheduleStatus = listBean.getScheduleInfo().getSchedule_status();
        }
        switch (scheduleStatus) {
            default:
                ToastUtils.getInstanc(getContext()).showToast("缺少信息,无法查看!");
                break;
            case "0":
            case "4":
            case "6":
                ToastUtils.getInstanc(getContext()).showToast("实播回放已经下架，请观看本店其它实播！");
                activity.setIntentLiveClass(PlayBackListActivity.class, listBean.getShopInfo().getShopId(), listBean.getScheduleInfo().getLiveId());
                break;
            case "1":
                activity.setIntentLiveClass(PlayBackListActivity.class, listBean.getShopInfo().getShopId(), listBean.getScheduleInfo().getLiveId());
                break;
            case "2":
                LiveSkipResult liveSkipResult = new LiveSkipResult();
                liveSkipResult.setShopId(listBean.getShopInfo().getShopId());
                // The launching activity's class name goes along as the skip name, read from its
                // intent's component.
                liveSkipResult.setSkipName(activity.getIntent().getComponent().getClassName());
                activity.setIntentClass(LiveActivity.class, liveSkipResult);
                break;
            case "3":
                ToastUtils.getInstanc(getContext()).showToast("实播回放正在整理中，请稍后！");
                break;
            case "5":
                SkipLivePlayBack skipLivePlayBack = new SkipLivePlayBack();
                skipLivePlayBack.setSuppId(listBean.getShopInfo().getShopId());
                skipLivePlayBack.setLiveId(listBean.getScheduleInfo().getLiveId());
                skipLivePlayBack.setPackageName(activity.getIntent().getComponent().getClassName());
                activity.setIntentClass(LivePlayBackActivity.class, skipLivePlayBack);
                break;
        }

    }

    /**
     * 喜欢发现
     */
    private void likeFind(FindDiscoevryListBean listBean) {
        // The row takes the praise count and status returned by the server instead of adjusting
        // them locally; errors show the server message.
        RequestManager.likeFind(TransfUtil.getUserId(),
                listBean.getDiscovery_id(), new CommonCallback<LikeFindResult>() {
                    @Override
                    public void onSuccess(LikeFindResult result) {
                        listBean.setPraise_num(result.getPraiseNum());
                        listBean.setDiscoveryPraise(result.isPraiseStatus());
                        recordAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showToast(getActivity(), "" + message);
                    }
                });
    }

    /**
     * 关注店铺
     */
    private void followShops(FindDiscoevryListBean listBean) {
        // The follow flag changes only after the server confirms; an error leaves the row
        // unchanged and shows nothing.
        RequestManager.followShop(TransfUtil.getUserId(),
                listBean.getShopInfo().getShopId(), new CommonCallback<FollowShops>() {
                    @Override
                    public void onSuccess(FollowShops result) {
                        followShopsChangeLocal(listBean);
                        ToastUtils.getInstanc(getContext()).showToast("关注成功");
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * 取消关注店铺
     */
    private void nofollowShops(FindDiscoevryListBean listBean) {
        // Mirrors followShops: the flag is cleared only after the server confirms the unfollow.
        RequestManager.noFollowShop(TransfUtil.getUserId(),
                listBean.getShopInfo().getShopId(), new CommonCallback<FollowShops>() {
                    @Override
                    public void onSuccess(FollowShops result) {
                        nofollowShopsChangeLocal(listBean);
                        ToastUtils.getInstanc(getContext()).showToast("已取消关注");
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * 取消关注店铺,改变状态
     */
    private void nofollowShopsChangeLocal(FindDiscoevryListBean find) {
        // Changes the shared row object in place and redraws the whole list rather than a single
        // item.
        find.getShopInfo().setFollow(false);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * 关注店铺,改变状态
     */
    private void followShopsChangeLocal(FindDiscoevryListBean find) {
        find.getShopInfo().setFollow(true);
        recordAdapter.notifyDataSetChanged();
    }

    //跳到评论界面
    private void skipCommentFind(String discoveryId) {
        setActivityIntentClass(getActivity(), FindCommentActivity.class, discoveryId);
    }
}
