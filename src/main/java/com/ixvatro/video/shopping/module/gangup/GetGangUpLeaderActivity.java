/*
 * Screen where a user works toward becoming a group leader. It takes a task id from the launching
 * intent and shows five fixed rule lines, a list of coupons that can be shared, and up to four
 * invited friends. It loads its data from RequestManager.applyStartPartnerTasks when it opens and
 * again on each pull-to-refresh or status-retry callback. The first four users in the response
 * fill the friend slots, and the coupons replace the adapter's data. Once the response lists 10 or
 * more users, the screen opens HptzTaskActivity with the same task id and closes itself.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.interfaces.OnBaseStausClickListener;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.ixvatro.video.shopping.manager.weight.Initrecyclerview;
import com.ixvatro.video.shopping.module.gangup.adapter.GangupLeaderYhqAdapter;
import com.ixvatro.video.shopping.module.gangup.adapter.GangupTaskRuleAdapter;
import com.ixvatro.video.shopping.module.gangup.entity.CouponListTasks;
import com.ixvatro.video.shopping.module.gangup.entity.GangUpLeaderTasksResult;
import com.ixvatro.video.shopping.module.gangup.entity.GangupTaskRuleResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BestOnePartnerTasksResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 成为团长页
 */
public class GetGangUpLeaderActivity extends BaseActivity {

    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.tv_hptz_task_title)
    TextView tvHptzTaskTitle;
    @BindView(R.id.tv_i_have_tz)
    TextView tvIHaveTz;
    @BindView(R.id.ll_i_have_tz)
    LinearLayout llIHaveTz;
    @BindView(R.id.iv_tz_task)
    ImageView ivTzTask;
    @BindView(R.id.tv_action_rul)
    TextView tvActionRul;
    @BindView(R.id.rv_action_rule)
    RecyclerView rvActionRule;
    @BindView(R.id.ll_action_rule)
    LinearLayout llActionRule;
    @BindView(R.id.cv_active_rule)
    CardView cvActiveRule;
    /**
     * The four avatar and name slots map to user list positions 0 to 3: the unsuffixed views take
     * position 0, and suffixes 1, 2 and 3 take positions 1 to 3.
     */
    @BindView(R.id.iv_tz_friend)
    CircleImageView ivTzFriend;
    @BindView(R.id.iv_tz_friend1)
    CircleImageView ivTzFriend1;
    @BindView(R.id.iv_tz_friend2)
    CircleImageView ivTzFriend2;
    @BindView(R.id.iv_tz_friend3)
    CircleImageView ivTzFriend3;
    @BindView(R.id.tv_tz_friend)
    TextView tvTzFriend;
    @BindView(R.id.tv_tz_friend1)
    TextView tvTzFriend1;
    @BindView(R.id.tv_tz_friend2)
    TextView tvTzFriend2;
    @BindView(R.id.tv_tz_friend3)
    TextView tvTzFriend3;
    @BindView(R.id.rl_tz_friends)
    RelativeLayout rlTzFriends;
    @BindView(R.id.rl_tz_friends1)
    RelativeLayout rlTzFriends1;
    @BindView(R.id.rl_tz_friends2)
    RelativeLayout rlTzFriends2;
    @BindView(R.id.rl_tz_friends3)
    RelativeLayout rlTzFriends3;
    @BindView(R.id.ll_user_friends)
    LinearLayout llUserFriends;
    @BindView(R.id.cv_tz_list)
    CardView cvTzList;
    @BindView(R.id.rv_tz_yhq)
    RecyclerView rvTzYhq;
    @BindView(R.id.sr_hptz)
    SmartRefreshLayout srHptz;
    /**
     * Shows the remains value from each successful response.
     */
    @BindView(R.id.tv_hc_people)
    TextView tv_hc_people;
    /**
     * Sent as the task id in every request and passed on to HptzTaskActivity; it stays empty when
     * the intent carries no usable extra.
     */
    private String partnerTasksId = "";
    List<GangupTaskRuleResult> gangupTaskRuleResultList;
    GangupTaskRuleAdapter gangupTaskRuleAdapter;
    /**
     * This is only the adapter's initial empty list. setNewData later swaps in the server's list,
     * so current items are read through gangupLeaderYhqAdapter.getData(), as the child click
     * handler does.
     */
    List<CouponListTasks> couponList;
    GangupLeaderYhqAdapter gangupLeaderYhqAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_get_gang_up_leader;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // A null or empty extra both fall back to "", so partnerTasksId is never null.
        partnerTasksId = !TextUtils.isEmpty(getIntent().getStringExtra("activity_intent_Tag")) ? getIntent().getStringExtra("activity_intent_Tag") : "";
        initListenter();
    }

    @Override
    protected void initData(Bundle bundle) {
        gangupTaskRuleResultList = new ArrayList<>();
        couponList = new ArrayList<>();
        // The adapter starts with the empty list, so the coupon section shows nothing until the
        // first response arrives.
        gangupLeaderYhqAdapter = new GangupLeaderYhqAdapter(R.layout.item_gangup_leader_yhq, couponList);
        rvTzYhq.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvTzYhq.setAdapter(gangupLeaderYhqAdapter);
        gangupLeaderYhqAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on rl_view_zs_yhq are handled. They open a ShareDialog with the title,
                // content, picture and url from the share info of the coupon at the tapped
                // position.
                switch (view.getId()) {
                    case R.id.rl_view_zs_yhq:
                        ShareDialog shareDialog = new ShareDialog(GetGangUpLeaderActivity.this);
                        shareDialog.showdiloag(gangupLeaderYhqAdapter.getData().get(position).getShareInfo().getShareTitle(), gangupLeaderYhqAdapter.getData().get(position).getShareInfo().getContent(), gangupLeaderYhqAdapter.getData().get(position).getShareInfo().getPicture(), gangupLeaderYhqAdapter.getData().get(position).getShareInfo().getUrl());
                        break;
                }
            }
        });
        // The rules are built locally and never come from the server; they show in the order
        // added. The second rule gives the 10-friend requirement that initGangUpLeaderTasks
        // checks.
        GangupTaskRuleResult gangupTaskRuleResult = new GangupTaskRuleResult();
        gangupTaskRuleResult.setRule("伙拼活动需要团长发起挑战任务。");

        GangupTaskRuleResult gangupTaskRuleResult1 = new GangupTaskRuleResult();
        gangupTaskRuleResult1.setRule("成为伙拼团长需要邀请10个好友完成注册。");

        GangupTaskRuleResult gangupTaskRuleResult2 = new GangupTaskRuleResult();
        gangupTaskRuleResult2.setRule("团长需要邀请好友参与购买，完成挑战任务。每位好友完成购买后团长的任务进度都会相应增加，并且会得到对应的织贝作为奖励，完成的任务越多得到的奖励越多。");

        GangupTaskRuleResult gangupTaskRuleResult3 = new GangupTaskRuleResult();
        gangupTaskRuleResult3.setRule("每个伙拼活动下面会列出完成进度最高的一个任务，平台助力其快速完成任务，从而获得更多奖励。");

        GangupTaskRuleResult gangupTaskRuleResult4 = new GangupTaskRuleResult();
        gangupTaskRuleResult4.setRule("1织贝=1人民币");

        gangupTaskRuleResultList.add(gangupTaskRuleResult);
        gangupTaskRuleResultList.add(gangupTaskRuleResult1);
        gangupTaskRuleResultList.add(gangupTaskRuleResult2);
        gangupTaskRuleResultList.add(gangupTaskRuleResult3);
        gangupTaskRuleResultList.add(gangupTaskRuleResult4);
        gangupTaskRuleAdapter = new GangupTaskRuleAdapter(R.layout.item_action_task_rule, gangupTaskRuleResultList);
        rvActionRule.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvActionRule.setAdapter(gangupTaskRuleAdapter);
        // The first request fires only after both adapters are attached, so its response has lists
        // to fill.
        getPartnerTasks();
    }

    @OnClick({R.id.rl_click_back, R.id.rl_tz_friends, R.id.rl_tz_friends1, R.id.rl_tz_friends2, R.id.rl_tz_friends3})
    public void onViewClicked(View view) {
        // All five bound ids arrive here, but only the back container acts; the friend containers
        // fall to the default case.
        switch (view.getId()) {
            case R.id.rl_click_back:
                closeActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 请求成为团长任务数据
     */
    private void getPartnerTasks() {
        // Sends the current user id together with partnerTasksId; the callback below either fills
        // the screen or reports the error.
        RequestManager.applyStartPartnerTasks(TransfUtil.getUserId(), partnerTasksId, new CommonCallback<GangUpLeaderTasksResult>() {
            @Override
            public void onSuccess(GangUpLeaderTasksResult gangUpJoinTiaozhanTasksResult) {
                // The spinner is stopped on both success and error, so a pull-to-refresh always
                // ends. A null result changes nothing on screen.
                srHptz.finishRefresh();
                if (gangUpJoinTiaozhanTasksResult != null) {
                    initGangUpLeaderTasks(gangUpJoinTiaozhanTasksResult);
                }
            }

            @Override
            public void onError(int code, String msg) {
                srHptz.finishRefresh();
                // Shows the server's message unchanged.
                ToastUtils.getInstanc(GetGangUpLeaderActivity.this).showToast(msg);
            }

        });
    }

    private void initGangUpLeaderTasks(GangUpLeaderTasksResult gangupTasksResult) {
        srHptz.finishRefresh();
        setUserInfo(gangupTasksResult.getUserList());
        // A null coupon list keeps the coupons already shown, rather than clearing them.
        if (gangupTasksResult.getCouponList() != null) {
            gangupLeaderYhqAdapter.setNewData(gangupTasksResult.getCouponList());
        }
        if (gangupTasksResult.getUserList() != null) {
            // The threshold matches the 10-friend rule. For example, 10 users shows the toast,
            // opens HptzTaskActivity with partnerTasksId and closes this screen, while 9 users
            // leaves the user on this page. The remains text below is still set in both cases.
            if (gangupTasksResult.getUserList().size()>=10){
                ToastUtils.getInstanc(this).showToast("您已达到团长资格，立即开团吧！");
                setIntentClass(HptzTaskActivity.class, partnerTasksId);
                closeActivity();
            }
        }
        // The value is passed to setText exactly as the response returns it.
        tv_hc_people.setText(gangupTasksResult.getRemains());
    }

    /**
     * 参团用户信息
     */
    private void setUserInfo(List<BestOnePartnerTasksResult> list) {
        // A null list returns early and leaves all four slots as they were.
        if (list == null) {
            return;
        }
        // Fills slots in list order, at most four. For example, 3 users fill slots one to
        // three and the fourth keeps its earlier content. An empty list fills no slot.
        if (list.size() == 1) {
            setUserInfo(list.get(0));
        } else {
            if (list.size() == 2) {
                setUserInfo(list.get(0));
                setUserInfo2(list.get(1));
            } else {
                if (list.size() == 3) {
                    setUserInfo(list.get(0));
                    setUserInfo2(list.get(1));
                    setUserInfo3(list.get(2));
                } else {
                    if (list.size() >= 4) {
                        setUserInfo(list.get(0));
                        setUserInfo2(list.get(1));
                        setUserInfo3(list.get(2));
                        setUserInfo4(list.get(3));
                    }
                }
            }
        }
    }

    /**
     * 参团用户信息1
     *
     * @param bestOnePartnerTasksResult
     */
    private void setUserInfo(BestOnePartnerTasksResult bestOnePartnerTasksResult) {
        // Loads the avatar through GlideUtils as a circle into the first slot, then sets the name;
        // setUserInfo2 to setUserInfo4 do the same for slots two to four.
        GlideUtils.loadCircleImage(this, bestOnePartnerTasksResult.getHeadimg(), ivTzFriend);
        tvTzFriend.setText(bestOnePartnerTasksResult.getUser_name());
    }

    /**
     * 参团用户信息2
     *
     * @param bestOnePartnerTasksResult
     */
    private void setUserInfo2(BestOnePartnerTasksResult bestOnePartnerTasksResult) {
        GlideUtils.loadCircleImage(this, bestOnePartnerTasksResult.getHeadimg(), ivTzFriend1);
        tvTzFriend1.setText(bestOnePartnerTasksResult.getUser_name());
    }

    /**
     * 参团用户信息3
     *
     * @param bestOnePartnerTasksResult
     */
    private void setUserInfo3(BestOnePartnerTasksResult bestOnePartnerTasksResult) {
        GlideUtils.loadCircleImage(this, bestOnePartnerTasksResult.getHeadimg(), ivTzFriend2);
        tvTzFriend2.setText(bestOnePartnerTasksResult.getUser_name());
    }

    /**
     * 参团用户信息4
     *
     * @param bestOnePartnerTasksResult
     */
    private void setUserInfo4(BestOnePartnerTasksResult bestOnePartnerTasksResult) {
        GlideUtils.loadCircleImage(this, bestOnePartnerTasksResult.getHeadimg(), ivTzFriend3);
        tvTzFriend3.setText(bestOnePartnerTasksResult.getUser_name());
    }


    private void initListenter() {
        // Registers retry handling with BaseActivity: a refresh, an error tap and a network tap
        // all repeat the same request.
        setBaseStausClickListener(new OnBaseStausClickListener() {
            @Override
            public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
                // The base layout's spinner is stopped at once, because the request callbacks only
                // stop srHptz.
                smartRefreshLayout.finishRefresh();
                getPartnerTasks();
            }

            @Override
            public void onErrorClick() {
                getPartnerTasks();
            }

            @Override
            public void onNetClick() {
                getPartnerTasks();
            }
        });
        // Initrecyclerview sets up srHptz and returns it for the pull handler. Load-more is turned
        // off because the request has no paging, and each pull reloads the whole page.
        Initrecyclerview.initRecyclerview(GetGangUpLeaderActivity.this, srHptz).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getPartnerTasks();
            }
        }).setEnableLoadMore(false);
    }
}
