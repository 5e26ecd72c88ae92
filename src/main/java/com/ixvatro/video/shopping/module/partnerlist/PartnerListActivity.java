/*
 * Shows the members of one shop page by page, and lets the viewer change a member's level or
 * remark or open that member's product prices. The shop arrives as a MerchantMemberList in the
 * intent. initView reads it and registers with EventBus, initData builds the adapter and loads
 * page 0, and loadData is the only path that fetches rows. Level changes arrive as "updateLeave"
 * events and remark changes through updateMark. Each of these patches one row in place by its
 * position. page_index and isEnd are shared by the refresh listeners and the request callback.
 */
package com.ixvatro.video.shopping.module.partnerlist;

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
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.UpdatePartnerDialog;
import com.ixvatro.video.shopping.manager.dialog.UpdateUserMarkDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.member.model.MerchantMemberList;
import com.ixvatro.video.shopping.module.partnerlist.adapter.PartnerListAdapter;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerList;
import com.ixvatro.video.shopping.module.partnerlist.model.PartmerResult;
import com.ixvatro.video.shopping.module.partnerlist.model.ShowDialogBean;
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
 *      商家会员列表
 */
public class PartnerListActivity extends BaseActivity {

    @BindView(R.id.rv_partner_list)
    RecyclerView rvPartnerList;
    @BindView(R.id.refreshLayout_partner_list)
    SmartRefreshLayout refreshLayoutPartnerList;
    @BindView(R.id.tv_hy_dj)
    TextView tv_hy_dj;
    @BindView(R.id.ll_empty_parner)
    LinearLayout ll_empty_parner;
    private PartnerListAdapter mPartnerListAdapter;
    /**
     * Zero-based page to ask for. Refresh sets it to 0, load-more adds 1, and a failed later page
     * takes the 1 back.
     */
    private int page_index = 0;
    /**
     * The server's end flag from the last reply. While it is true, load-more shows no-more-data
     * and sends nothing.
     */
    private boolean isEnd = false;
    /**
     * The shop whose members are listed, read once in initView. The title, the click handler and
     * every request read its shop id or cross-shop flag, so the extra has to be present.
     */
    private MerchantMemberList merchantMemberList;

    @Override
    protected int getContentView() {
        return R.layout.activity_partner_list;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        // EventBus throws on a second registration of the same subscriber, so the check guards
        // against registering twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The extra key must match the one the opener used, or this is null and the title line
        // fails.
        merchantMemberList = (MerchantMemberList) getIntent().getSerializableExtra("activity_intent_Tag");
        setTitle("会员列表-"+merchantMemberList.getShopName());
        // Cross-shop lists hide the level header. The adapter gets the same flag in initData so
        // the rows match.
        tv_hy_dj.setVisibility(merchantMemberList.isCrossShop()?View.GONE:View.VISIBLE);
        initListener();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView, so a destroyed activity stops receiving level
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPartnerListAdapter = new PartnerListAdapter(this,R.layout.item_parner_list);
        // The flag is set before the adapter is attached and before any data arrive.
        mPartnerListAdapter.setCrossShop(merchantMemberList.isCrossShop());
        rvPartnerList.setLayoutManager(new LinearLayoutManagerUtils(this, RecyclerView.VERTICAL, false));
        rvPartnerList.setAdapter(mPartnerListAdapter);
        //按钮点击事件
        mPartnerListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_partner_dj:
                        // The level dialog gets the row's user, current level and level id, the
                        // shop id and the row's position. Rows are later patched by that position.
                        ShowDialogBean showDialogBean = new ShowDialogBean();
                        showDialogBean.setUserId(mPartnerListAdapter.getData().get(position).getUserId());
                        showDialogBean.setShopId(merchantMemberList.getShopId());
                        showDialogBean.setMemberLevel(mPartnerListAdapter.getData().get(position).getMemberLevel());
                        showDialogBean.setLevelId(mPartnerListAdapter.getData().get(position).getLevelId());
                        showDialogBean.setPosition(position);
                        showDialogBean.setUserName(mPartnerListAdapter.getData().get(position).getUserName());
                        new UpdatePartnerDialog(PartnerListActivity.this,"1",showDialogBean).showDialog();
                        break;
                    case R.id.tv_partner_name:
                        // The remark dialog gets the row's user, its current remark and its
                        // position; updateMark takes a position and a remark.
                        ShowDialogBean showDialog = new ShowDialogBean();
                        showDialog.setUserId(mPartnerListAdapter.getData().get(position).getUserId());
                        showDialog.setMark(mPartnerListAdapter.getData().get(position).getUserMark());
                        showDialog.setPosition(position);
                        new UpdateUserMarkDialog(PartnerListActivity.this,showDialog).showDialog();
                        break;
                    case R.id.tv_partner_price:
                        // Opens the product list with the shop id, the member's user id and the
                        // member's name, in that order.
                        setIntentClass(PartnerProductActivity.class,merchantMemberList.getShopId(),mPartnerListAdapter.getData().get(position).getUserId(),mPartnerListAdapter.getData().get(position).getUserName());
                        break;
                }
            }
        });
        loadData();
    }
    /**
     *  更新用户备注
     */
    public void updateMark(int position, String mark) {
        // Changes the stored row and redraws only that row. The position must index the adapter's
        // current data, as it did when the dialog opened.
        mPartnerListAdapter.getData().get(position).setUserMark(mark);
        mPartnerListAdapter.notifyItemChanged(position);
    }
    private void initListener() {
        Initrecyclerview.initRecyclerview(this, refreshLayoutPartnerList).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 0 makes the reply replace the list.
                page_index = 0;
                loadData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(isEnd){
                    refreshLayoutPartnerList.finishLoadMoreWithNoMoreData();
                }else {
                    // Clears an earlier no-more-data state before asking for the next page.
                    refreshLayoutPartnerList.resetNoMoreData();
                    page_index++;
                    loadData();
                }
            }
        });
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout refreshLayout) {
                // Stops the status page's indicator at once, then reloads from the first page.
                refreshLayout.finishRefresh();
                page_index = 0;
                loadData();
            }

            @Override
            public void onErrorClick() {
                // Retries the same page_index without resetting it.
                loadData();
            }

            @Override
            public void onNetClick() {

            }
        });
    }

    /**
     * 加载信息列表数据
     */
    private void loadData() {
        RequestManager.inviteMember(TransfUtil.getUserId(),merchantMemberList.getShopId(),page_index, new CommonCallback<PartmerResult>() {
            @Override
            public void onSuccess(PartmerResult result) {
                if(result!=null){
                    // Updated from every non-null reply, page 0 included, so a refresh can reopen
                    // load-more.
                    isEnd = result.isEnd();
                    // For example, page 0 replaces the rows and page 1 appends after them.
                    if(page_index==0){
                        mPartnerListAdapter.setNewData(result.getList());
                    }else {
                        mPartnerListAdapter.addData(result.getList());
                    }
                    // Decided on the whole list, so the empty panel shows only when there are no
                    // rows at all. The list and the panel are switched together so only one of
                    // them shows.
                    if(mPartnerListAdapter.getData().size()>0){
                        ll_empty_parner.setVisibility(View.GONE);
                        rvPartnerList.setVisibility(View.VISIBLE);
                    }else {
                        ll_empty_parner.setVisibility(View.VISIBLE);
                        rvPartnerList.setVisibility(View.GONE);
                    }
                }
                // After a null reply the views stay as they were and only the indicators stop.
                finishRL();
            }

            @Override
            public void onError(int code, String msg) {
                // For example, with pages 0 and 1 shown, load-more asks for 2 and fails.
                // page_index goes back to 1, so the next load-more asks for 2 again. A failed page
                // 0 stays at 0.
                if(page_index>0){
                    page_index--;
                }
                finishRL();
                // The server's message is shown after the indicators have stopped.
                ToastUtils.showToast(PartnerListActivity.this,msg);
            }
        });
    }

    private void finishRL() {
        refreshLayoutPartnerList.finishRefresh();
        refreshLayoutPartnerList.finishLoadMore();
    }

    /**
     *  广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        // Events with no type are ignored, and types other than "updateLeave" pass through the
        // switch with no effect.
        if(eventBusValue == null || TextUtils.isEmpty(eventBusValue.getType()))return;
        switch (eventBusValue.getType()) {
            case "updateLeave":
                //更新等级
                mPartnerListAdapter.getData().get(eventBusValue.getPosition()).setLevelId(eventBusValue.getValue());
                mPartnerListAdapter.getData().get(eventBusValue.getPosition()).setMemberLevel(eventBusValue.getLeaveName());
                mPartnerListAdapter.notifyDataSetChanged();
                break;
        }
    }

}
