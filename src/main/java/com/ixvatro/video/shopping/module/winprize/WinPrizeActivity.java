/*
 * Shows the prize history for the current user id in a pull-to-refresh list and lets the user
 * claim prizes of type 4 from it. Every refresh, load-more or status-view click calls showData,
 * which refetches the whole history. A tap on the claim view stores the row index and record id in
 * fields that reviceHb and its callback read later. When a claim fails with code 53100, UMShareAPI
 * is asked for WeChat platform info. Separately, an updateUser event drives uploadUser, which
 * saves the returned login user and calls reviceHb again.
 */
package com.ixvatro.video.shopping.module.winprize;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.winprize.adapter.WinPrizeAdapter;
import com.ixvatro.video.shopping.module.winprize.entity.WinPrizeResult;
import com.ixvatro.video.shopping.wxapi.WxUserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 中奖记录
 */
public class WinPrizeActivity extends BaseActivity {
    @BindView(R.id.rv_win_store)
    RecyclerView rvWinStore;
    @BindView(R.id.sr_win_store)
    SmartRefreshLayout srWinStore;

    private WinPrizeAdapter mWinPrizeAdapter;
    private LoadingDialogManager mLoadingDialogManager;
    /**
     * recordId and mposition are written by the item click and read later by reviceHb and its
     * callback, so they always hold the last tapped row.
     */
    private int recordId;
    private int mposition;

    @Override
    protected int getContentView() {
        return R.layout.activity_win_prize;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        // This registration pairs with the guarded unregister in onDestroy. Without it,
        // onGetMessage would never receive the updateUser event.
        EventBus.getDefault().register(this);
        setTitle("中奖记录");
        initListener();
        mLoadingDialogManager = new LoadingDialogManager(this) {
            @Override
            public void cancle() {

            }
        };
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter must exist before showData runs, because showData's success callback fills
        // it.
        mWinPrizeAdapter = new WinPrizeAdapter(this, R.layout.item_win_prize);

        rvWinStore.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvWinStore.setAdapter(mWinPrizeAdapter);
        mWinPrizeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the view with id img_my_lq reacts. For it the row index and record id are
                // always stored, but a claim request goes out only when the prize type is 4, so
                // other types show no change.
                if (view.getId() == R.id.img_my_lq) {
                    mposition = position;
                    recordId = mWinPrizeAdapter.getData().get(position).getRecordId();
                    if (mWinPrizeAdapter.getData().get(position).getPrizeType() == 4) {
                        reviceHb();
                    }

                }

            }
        });

        showData();
    }

    /**
     * Sends the claim for the stored recordId while the loading dialog is showing, and both
     * callbacks dismiss the dialog. On success the row at mposition is marked received = 1 and the
     * list is redrawn without refetching.
     */
    private void reviceHb() {
        mLoadingDialogManager.show();
        RequestManager.receivebeansluck(TransfUtil.getUserId(), recordId, new CommonCallback<OldUserRegressionResult>() {
            @Override
            public void onSuccess(OldUserRegressionResult result) {
                mWinPrizeAdapter.getData().get(mposition).setReceived(1);
                mWinPrizeAdapter.notifyDataSetChanged();
                mLoadingDialogManager.dismiss();
                Toast.makeText(WinPrizeActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code, String message) {
                mLoadingDialogManager.dismiss();
                Toast.makeText(WinPrizeActivity.this, message, Toast.LENGTH_SHORT).show();
                // The error message is always shown first, and only code 53100 goes on to the
                // WeChat step. Without the WeChat app a toast is shown. Otherwise UMShareAPI
                // reports the platform info to authListener.
                if (code == 53100) {
                    if (!WXAPIFactory.createWXAPI(WinPrizeActivity.this, "WX_APP_ID_PLACEHOLDER").isWXAppInstalled()) {
                        ToastUtils.showToast(WinPrizeActivity.this, "未安装微信客户端!");
                    } else {
                        UMShareAPI umShareAPI = UMShareAPI.get(WinPrizeActivity.this);
                        umShareAPI.getPlatformInfo(WinPrizeActivity.this, SHARE_MEDIA.WEIXIN, authListener);

                    }
                }
            }
        });

    }

    private void initListener() {
        // Refresh and load-more both call showData, which fetches the full history and replaces
        // the list, so load-more adds no next page.
        Initrecyclerview.noLoad_Recyclerview(this, srWinStore).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                showData();
            }

        });
        // The status-view actions from BaseActivity (refresh, error click and network click) all
        // reload the list. The refresh action first ends the given layout's refresh animation.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                showData();
            }

            @Override
            public void onErrorClick() {
                showData();
            }

            @Override
            public void onNetClick() {
                showData();
            }
        });

    }

    private void showData() {
        RequestManager.getLuckDrawHistory(TransfUtil.getUserId(), new CommonCallback<WinPrizeResult>() {
            @Override
            public void onSuccess(WinPrizeResult result) {
                // A null result and an empty list both lead to the empty status view with its
                // message, and a non-empty list shows the content view. setNewData replaces all
                // rows, so rows marked received locally give way to the fetched ones.
                if (result != null) {
                    mWinPrizeAdapter.setNewData(result.getList());
                    if (mWinPrizeAdapter.getData().size() > 0) {
                        baseContent();
                    } else {
                        baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_my_collection_empty, "暂无中奖记录~");
                    }
                } else {
                    baseEmpty(R.layout.status_refresh_empty, R.mipmap.base_my_collection_empty, "暂无中奖记录~");
                }
                finishRL();
            }

            @Override
            public void onError(int code, String message) {
                finishRL();
            }
        });
    }

    /**
     * Both indicators are ended because showData can be started by either a refresh or a
     * load-more.
     */
    private void finishRL() {
        srWinStore.finishRefresh();
        srWinStore.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering a subscriber that was never registered, for
        // example when initView did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * 更新用户信息
     *
     * @param nickname 昵称
     * @param openid   openid
     * @param url      头像地址
     * @param unionid  unionid
     */
    private void uploadUser(String nickname, String openid, String url, String unionid) {
        // Sends the WeChat profile fields for the current user id. On a non-null result the stored
        // login user is cleared and replaced by the converted result, and then reviceHb retries
        // the claim for recordId. A null result does nothing, and an error only shows its message.
        RequestManager.wxLoginUser(this, TransfUtil.getUserId(), nickname, openid, url, unionid, new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result != null) {
                    DaoHelper.getInstance().clearLoginUser();
                    LoginUser loginUser = TransfUtil.transf(result);
                    DaoHelper.getInstance().saveLoginUser(loginUser);
                    reviceHb();
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(WinPrizeActivity.this, message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        // Only events of type updateUser are handled. Their WxUserInfoBean supplies the nickname,
        // openid, head image url and unionid for uploadUser, and other types are ignored.
        switch (eventBusValue.getType()) {
            case "updateUser":
                WxUserInfoBean wxUserInfoBean = eventBusValue.getWxUserInfoBean();
                uploadUser(wxUserInfoBean.getNickname(), wxUserInfoBean.getOpenid(), wxUserInfoBean.getHeadimgurl(), wxUserInfoBean.getUnionid());
                break;

            default:
                break;
        }
    }

    /**
     * Each callback only writes to the error log, and onComplete logs the unionid entry of data.
     * Nothing here calls uploadUser or retries the claim.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("UMAuthListener", "onStart: ");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("UMAuthListener", "onComplete: " + data.get("unionid"));

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("UMAuthListener", "onError: " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("UMAuthListener", "onCancel: 取消了");
        }
    };
}
