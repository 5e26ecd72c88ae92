/*
 * Shows a bottom sheet for one shop: the header comes from the YYLMShopBasicInfoResult given to
 * the constructor, and the list below comes from RequestManager.getAllianceList for that shop's id
 * and the current user id. initView fills the logo, the name and a horizontal strip of shop marks.
 * initData sets up the vertical list adapter, wires its two click callbacks and starts the
 * request, and a successful response replaces the adapter's data with the alliance groups. A shop
 * click is either handed to the YYLMClickShopPageInterface or opens the shop live page, depending
 * on the hosting activity, and both click paths dismiss the dialog afterwards.
 */
package com.ixvatro.video.shopping.module.yylm.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseBottomSheetDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.liveUtils.JumpLive;
import com.ixvatro.video.shopping.module.nfcp.adapter.NfcpShopInfoAdapter;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.yylm.adapter.YYLMInfoAdapter;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMInfoResult;
import com.ixvatro.video.shopping.module.yylm.entity.YYLMShopBasicInfoResult;
import com.ixvatro.video.shopping.module.yylm.interfaces.YYLMClickShopPageInterface;
import com.ixvatro.video.shopping.module.yylm.interfaces.YYLMShopClickInterfaces;

public class YYLMInfoDialog extends BaseBottomSheetDialog {
    @BindView(R.id.iv_now_shop_logo)
    ImageView ivNowShopLogo;
    @BindView(R.id.tv_now_shop_name)
    TextView tvNowShopName;
    @BindView(R.id.rv_now_shop_pf)
    RecyclerView rvNowShopPf;
    @BindView(R.id.rl_now_shop_info)
    RelativeLayout rlNowShopInfo;
    @BindView(R.id.view_yylm_fgx)
    View viewYylmFgx;
    @BindView(R.id.rv_yylm_info)
    RecyclerView rvYylmInfo;
    private View rootview;
    private BaseActivity mContext;
    private YYLMShopBasicInfoResult mYYLMShopBasicInfoResult;
    private YYLMInfoAdapter mYYLMInfoAdapter;

    /**
     * True only when the host is a RootActivity; any other host, including ShopLiveActivity and
     * LiveActivity, leaves it false, so skipShop opens the shop live page directly instead of
     * calling the listener.
     */
    private boolean isAlliance = false;
    /**
     * Receives shop clicks only while isAlliance is true; it is set through the chained setter
     * after construction.
     */
    private YYLMClickShopPageInterface mYYLMClickShopPageInterface;

    /**
     * isAlliance is decided once here from the host's runtime type and does not change afterwards.
     */
    public YYLMInfoDialog(BaseActivity context, YYLMShopBasicInfoResult yylmShopBasicInfoResult) {
        mContext = context;
        mYYLMShopBasicInfoResult = yylmShopBasicInfoResult;

        if (mContext instanceof RootActivity) {
            isAlliance = true;
        } else if (mContext instanceof ShopLiveActivity) {
            isAlliance = false;
        } else if (mContext instanceof LiveActivity) {
            isAlliance = false;
        }
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public YYLMInfoDialog setYYLMClickShopPageInterface(YYLMClickShopPageInterface yylmClickShopPageInterface) {
        mYYLMClickShopPageInterface = yylmClickShopPageInterface;
        return this;
    }

    @Override
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = getLayoutInflater().inflate(R.layout.dialog_yylm_shop, null);
        return rootview;
    }

    @Override
    protected int getPeekHeight() {
        // Peek height is the screen height minus a third of it, using integer division: a
        // 1920-pixel screen gives 1920 - 640 = 1280, and a 2000-pixel screen gives 2000 - 666 =
        // 1334.
        int height = getResources().getDisplayMetrics().heightPixels;
        return height - (height / 3);
    }

    @Override
    protected void initView() {
        rvYylmInfo.setNestedScrollingEnabled(false);


        GlideUtils.loadCircleImage(mContext, mYYLMShopBasicInfoResult.getShopLogo(), ivNowShopLogo);
        tvNowShopName.setText(mYYLMShopBasicInfoResult.getShopName());


        // getShopMark never returns null, so a shop without marks gets an empty horizontal strip.
        NfcpShopInfoAdapter mNfcpShopInfoAdapter = new NfcpShopInfoAdapter(R.layout.item_yylm_shop_js, mYYLMShopBasicInfoResult.getShopMark());
        rvNowShopPf.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvNowShopPf.setAdapter(mNfcpShopInfoAdapter);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet cancels it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // The window neither resizes nor pans when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }


    @Override
    protected void initData() {
        // The adapter has to exist before requestInfoManager runs, because the success callback
        // writes into it.
        mYYLMInfoAdapter = new YYLMInfoAdapter(mContext, R.layout.item_yylm_info);
        rvYylmInfo.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
        rvYylmInfo.setAdapter(mYYLMInfoAdapter);
        // Both callbacks forward to the private navigation methods below.
        mYYLMInfoAdapter.setYYLMShopClickInterfaces(new YYLMShopClickInterfaces() {
            @Override
            public void skipShopSwitch(HeartShopListBean heartShopListBean) {
                skipShop(heartShopListBean);
            }

            @Override
            public void skipKsb(HeartShopListBean heartShopListBean) {
                skipKsbPage(heartShopListBean);
            }

        });

        // The request starts last, so the adapter and click wiring are in place before any
        // response arrives.
        requestInfoManager();
    }

    /**
     * 请求数据
     */
    private void requestInfoManager() {
        RequestManager.getAllianceList(mContext, mYYLMShopBasicInfoResult.getShopId(), TransfUtil.getUserId(), new CommonCallback<YYLMInfoResult>() {
            @Override
            public void onSuccess(YYLMInfoResult response) {
                // getList never returns null, so a response without a list leaves the adapter
                // empty.
                mYYLMInfoAdapter.setNewData(response.getList());
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 跳转快速拨
     */
    private void skipKsbPage(HeartShopListBean mHeartShopListBean) {
        //快速拨
        JumpLive.skipLive(mContext, mHeartShopListBean.getShopId());
        // The dialog is dismissed after navigation has been started.
        dismiss();
    }

    /**
     * 跳转店铺
     */
    private void skipShop(HeartShopListBean mHeartShopListBean) {
        // Under a RootActivity host the listener decides what to show; under any other host the
        // shop live page opens for the clicked shop's id.
        if (isAlliance) {
            mYYLMClickShopPageInterface.clickSkipShopPage(mHeartShopListBean);
            //联盟根目录店铺
        } else {
            //联盟店铺页面
            JumpShopLiveUtils.jumpShopLive(mContext, mHeartShopListBean.getShopId());
        }

        dismiss();
    }
}
