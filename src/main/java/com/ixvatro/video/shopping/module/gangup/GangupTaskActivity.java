/*
 * Shows one group-buy leader challenge task. The task id comes from the launching intent, the task
 * is fetched from the server, and the response fills a header, a countdown, a progress ring, a pie
 * chart of reward tiers, a one-row product list and a list of joined users. The rule list is built
 * locally and is never fetched. ButterKnife-bound views, the three adapters and their lists, the
 * countdown helper and the stored `partnerTasks` are shared between the setup methods, the
 * response callback and the click handlers. Adapters and the chart must be set up before the
 * response arrives, because the callback writes straight into them.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ClickUtils;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.PercentFormatterUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.ixvatro.video.shopping.manager.weight.TasksCompletedView;
import com.ixvatro.video.shopping.module.gangup.adapter.GangupTaskRuleAdapter;
import com.ixvatro.video.shopping.module.gangup.adapter.HptzJoinShoppingAdapter;
import com.ixvatro.video.shopping.module.gangup.adapter.JoinGangUpUsersAdapter;
import com.ixvatro.video.shopping.module.gangup.entity.GangupTaskRuleResult;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

//拼团任务
public class GangupTaskActivity extends BaseActivity implements OnChartValueSelectedListener {


    /**
     * ButterKnife fills each annotated field with the view of the matching id from the content
     * layout.
     */
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.tv_ganguping)
    TextView tvGanguping;
    @BindView(R.id.tv_jl_zb)
    TextView tvJlZb;
    @BindView(R.id.tv_tz_day)
    TextView tvTzDay;
    @BindView(R.id.tv_tz_hour)
    TextView tvTzHour;
    @BindView(R.id.tv_tz_minute)
    TextView tvTzMinute;
    @BindView(R.id.tv_tz_second)
    TextView tvTzSecond;
    @BindView(R.id.rl_tz_invaite)
    RelativeLayout rlTzInvaite;
    @BindView(R.id.cv_tz_list)
    CardView cvTzList;
    @BindView(R.id.rv_tz_shopping)
    RecyclerView rvTzShopping;
    @BindView(R.id.iv_tz_task)
    ImageView ivTzTask;
    @BindView(R.id.tv_done_task)
    TextView tvDoneTask;
    @BindView(R.id.tv_task_jl)
    TextView tvTaskJl;
    @BindView(R.id.tv_task_jl_info)
    TextView tvTaskJlInfo;
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.rl_gang_up_jl)
    RelativeLayout rlGangUpJl;
    @BindView(R.id.cv_tz_users)
    CardView cvTzUsers;
    @BindView(R.id.iv_tuanzhang_head)
    CircleImageView ivTuanzhangHead;
    @BindView(R.id.tv_pingtuan_username)
    TextView tvPingtuanUsername;
    /**
     * Ring showing progress within the current round of invitations, set in setData as done modulo
     * the round size.
     */
    @BindView(R.id.cir_control_talk)
    TasksCompletedView cir_control_talk;
    @BindView(R.id.tv_hptz_task_title)
    TextView tvHptzTaskTitle;
    @BindView(R.id.rv_pingtuan_users)
    RecyclerView rvPingtuanUsers;
    @BindView(R.id.tv_pingtuan_inviate)
    TextView tvPingtuanInviate;
    @BindView(R.id.iv_tuanzhang_inviate)
    CircleImageView ivTuanzhangInviate;
    @BindView(R.id.cv_active_rule)
    CardView cvActiveRule;
    @BindView(R.id.tv_action_rul)
    TextView tvActionRul;
    @BindView(R.id.rv_action_rule)
    RecyclerView rvActionRule;
    @BindView(R.id.ll_action_rule)
    LinearLayout llActionRule;
    @BindView(R.id.rl_active_rule)
    RelativeLayout rlActiveRule;

    /**
     * Eight-colour palette built in initChar; setData hands pie slices these colours in order,
     * cycling back to the start past the eighth slice.
     */
    private ArrayList<Integer> colorsdata;
    HptzJoinShoppingAdapter hptzJoinShoppingAdapter;
    /**
     * Holds the fetched task itself; each successful response appends one entry, so the product
     * list shows that task as a row.
     */
    List<PartnerTasksInfo> hptzJoinShoppingList;

    JoinGangUpUsersAdapter joinGangUpUsersAdapter;
    List<LoginResult> joinGangUpUsersList;

    GangupTaskRuleAdapter gangupTaskRuleAdapter;
    List<GangupTaskRuleResult> gangupTaskRuleResultList;

    private CountDownUtil countDownUtil;
    /**
     * Stays empty when the intent carries no id, and is sent to the server as is.
     */
    private String partnerTasksId = "";
    /**
     * Null until the first non-null server response; the invite click reads its share info and
     * does nothing while it is null.
     */
    private PartnerTasksInfo partnerTasks;

    @Override
    protected int getContentView() {
        return R.layout.activity_gangup_task;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {

        // getStringExtra is read twice; the extra is used only when it is neither null nor empty,
        // otherwise the id falls back to "".
        partnerTasksId = !TextUtils.isEmpty(getIntent().getStringExtra("activity_intent_Tag")) ? getIntent().getStringExtra("activity_intent_Tag") : "";
        rvTzShopping.setNestedScrollingEnabled(false);
        rvPingtuanUsers.setNestedScrollingEnabled(false);
        // Must exist before initPartnerTasksInfo calls liveStart on it, and onDestroy releases it.
        countDownUtil = new CountDownUtil();
        // Configures the chart once; setData later only swaps its data and centre text.
        initChar();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //团长挑战商品信息
        hptzJoinShoppingList = new ArrayList<>();
        //参与任务好友信息
        joinGangUpUsersList = new ArrayList<>();
        //活动规则
        gangupTaskRuleResultList = new ArrayList<>();

        // Each list gets its adapter and layout manager here, before getPartnerTasks, so the
        // response callback can push data into them.
        hptzJoinShoppingAdapter = new HptzJoinShoppingAdapter(this, R.layout.item_hptz);
        rvTzShopping.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManagerUtils.VERTICAL, false));
        rvTzShopping.setAdapter(hptzJoinShoppingAdapter);

        //rvTzShopping中的点击事件
        hptzJoinShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the row and its button lead to the same screen, passing the product id and
                // the user task id of the tapped row.
                switch (view.getId()) {
                    case R.id.rl_gangup_task:
                    case R.id.tv_fabu_tz:
                        if (ClickUtils.isFastClick()) {
                            JumpShopLiveUtils.intentActivity(GangupTaskActivity.this, "", hptzJoinShoppingAdapter.getData().get(position).getProductId()
                                    , hptzJoinShoppingAdapter.getData().get(position).getUserPartnerTasksInfo().getUserPartnerTasksId());
                        }
                        break;
                }
            }
        });

        joinGangUpUsersAdapter = new JoinGangUpUsersAdapter(this, R.layout.item_newpt_users_info);
        rvPingtuanUsers.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManagerUtils.VERTICAL, false));
        rvPingtuanUsers.setAdapter(joinGangUpUsersAdapter);

        // The five rule texts are fixed in code and shown in the given order.
        GangupTaskRuleResult one = new GangupTaskRuleResult();
        one.setRule("伙拼活动需要团长发起挑战任务。");
        GangupTaskRuleResult two = new GangupTaskRuleResult();
        two.setRule("成为伙拼团长需要邀请10个好友完成注册。");
        GangupTaskRuleResult three = new GangupTaskRuleResult();
        three.setRule("团长需要邀请好友参与购买，完成挑战任务。每位好友完成购买后团长的任务进度都会相应增加，并且会得到对应的织贝作为奖励，完成的任务越多得到的奖励越多。");
        GangupTaskRuleResult four = new GangupTaskRuleResult();
        four.setRule("每个伙拼活动下面会列出完成进度最高的一个任务，平台助力其快速完成任务，从而获得更多奖励。");
        GangupTaskRuleResult five = new GangupTaskRuleResult();
        five.setRule("1织贝=1人民币");
        gangupTaskRuleResultList.add(one);
        gangupTaskRuleResultList.add(two);
        gangupTaskRuleResultList.add(three);
        gangupTaskRuleResultList.add(four);
        gangupTaskRuleResultList.add(five);

        gangupTaskRuleAdapter = new GangupTaskRuleAdapter(R.layout.item_action_task_rule, gangupTaskRuleResultList);
        rvActionRule.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManagerUtils.VERTICAL, false));
        rvActionRule.setAdapter(gangupTaskRuleAdapter);

        // Started last, after every adapter is attached, because its callback fills them.
        getPartnerTasks();
    }


    @OnClick({R.id.rl_click_back, R.id.rl_tz_invaite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_click_back:
                closeActivity();
                break;
            case R.id.rl_tz_invaite:
                // A tap before the task has loaded is ignored instead of opening an empty share
                // dialog.
                if (partnerTasks == null) {
                    break;
                }
                ShareDialog shareDialog = new ShareDialog(this);
                // Title, content, picture and url all come from the stored task's invite share
                // info.
                shareDialog.showdiloag(partnerTasks.getUserPartnerTasksInfo().getInviteShareInfo().getShareTitle(), partnerTasks.getUserPartnerTasksInfo().getInviteShareInfo().getContent(), partnerTasks.getUserPartnerTasksInfo().getInviteShareInfo().getPicture(), partnerTasks.getUserPartnerTasksInfo().getInviteShareInfo().getUrl());
                break;
        }
    }


    /**
     * Sets chart style and behaviour only; slice data and centre text are added in setData once
     * the task arrives.
     */
    private void initChar() {
        colorsdata = new ArrayList<>();
        colorsdata.add(Color.parseColor("#fb4765"));
        colorsdata.add(Color.parseColor("#93d0fe"));
        colorsdata.add(Color.parseColor("#c1e0f7"));
        colorsdata.add(Color.parseColor("#f7ea7d"));
        colorsdata.add(Color.parseColor("#f7d97d"));
        colorsdata.add(Color.parseColor("#fdb960"));
        colorsdata.add(Color.parseColor("#fda260"));
        colorsdata.add(Color.parseColor("#ff6b79"));
        // With percent values on, MPAndroidChart shows each slice as a share of the total, e.g.
        // tier sizes 10 and 30 show as 25% and 75%, formatted by PercentFormatterUtils.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);


        chart.setDrawEntryLabels(true);
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(8f);

        chart.setCenterTextSize(10f);

        // This later call replaces the offsets set just above, leaving wide side margins for the
        // labels drawn outside the slices.
        chart.setExtraOffsets(30, 0.f, 30, 0.f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the chart radius, so a thin semi-transparent white ring
        // lies between 58% and 61% around the white hole that holds the centre text.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        // An angle of 270 starts the first slice at the top of the circle.
        chart.setRotationAngle(270);
        // disable rotation of the chart by touch

        chart.setRotationEnabled(false);
        // Touch rotation and tap highlighting are both off, and both selection listeners have
        // empty bodies, so taps change nothing on the chart.
        chart.setHighlightPerTapEnabled(false);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        // The slices grow in over 1400 ms on first draw.
        chart.animateY(1400, Easing.EaseInOutQuad);


        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The legend is configured but then disabled, so only slice labels identify the tiers.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);

    }


    /**
     * Builds the text in the hole: an optional line with the number of completed rounds, a caption
     * and the reward amount, each sized by its own span.
     */
    private SpannableString generateCenterSpannableText(PartnerTasksInfo partnerTasksInfo) {
        // Integer division counts whole rounds: 25 tasks done with 10 per round gives 2.
        int addCount = partnerTasksInfo.getUserPartnerTasksInfo().getUserTaskNum() / partnerTasksInfo.getPartnerInventor();

        String addNum = "";

        // With no completed round the first line is left out entirely, so every span start below
        // shifts by addNum's length.
        if (addCount == 0) {
            addNum = "";
        } else {
            addNum = "+" + addCount + "\n";
        }


        String jiangli = "";

        // An empty or null reward shows as "0".
        if (TextUtils.isEmpty(partnerTasksInfo.getUserPartnerTasksInfo().getReward())) {
            jiangli = "0";
        } else {
            jiangli = partnerTasksInfo.getUserPartnerTasksInfo().getReward();
        }


        SpannableString s = new SpannableString(addNum + "已奖励\n" + jiangli + "织贝");
        // The caption plus its newline is four chars; e.g. for 2 rounds and reward "15", addNum is
        // "+2\n" (3 chars), so spans cover 0–3 and 3–7 at 0.9, the amount 7–9 at 1.5 and the
        // two-char unit 9–11 at 0.9.
        int firstLent = addNum.length() + 4 + jiangli.length();
        s.setSpan(new RelativeSizeSpan(0.9f), 0, addNum.length(), 0);
        s.setSpan(new RelativeSizeSpan(0.9f), addNum.length(), addNum.length() + 4, 0);
        s.setSpan(new RelativeSizeSpan(1.5f), addNum.length() + 4, firstLent, 0);
        s.setSpan(new RelativeSizeSpan(0.9f), firstLent, firstLent + 2, 0);


        return s;

    }


    /**
     * Fills the progress ring and the pie chart from one task, then redraws the chart.
     */
    private void setData(PartnerTasksInfo partnerTasksInfo) {
        double count = partnerTasksInfo.getPartnerInventor();
        double done = partnerTasksInfo.getUserPartnerTasksInfo().getUserTaskNum();
        cir_control_talk.setTotalProgress(count);
        // Progress wraps per round: 25 done with 10 per round shows 5 of 10.
        cir_control_talk.setProgress(done % count);


        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList colors = new ArrayList();

        for (int i = 0; i < partnerTasksInfo.getPartnerTasksRewardInfo().size(); i++) {
            // Each reward tier becomes a slice sized end minus start, e.g. start "0" and end "10"
            // gives 10; both strings must parse as integers or parseInt throws.
            values.add(new PieEntry(Integer.parseInt(partnerTasksInfo.getPartnerTasksRewardInfo().get(i).getEnd()) -
                    Integer.parseInt(partnerTasksInfo.getPartnerTasksRewardInfo().get(i).getStart()), partnerTasksInfo.getPartnerTasksRewardInfo().get(i).getReward() + "织贝/商品"));
        }

        int key=-1;
        // The first eight slices take palette colours 0–7; the ninth onward count key up from 0 to
        // pick palette colours again from the start.
        for (int i = 0; i < partnerTasksInfo.getPartnerTasksRewardInfo().size(); i++) {
            if (i <= colorsdata.size() - 1) {
                colors.add(colorsdata.get(i));
            } else {
               key +=1;
               if(key<colorsdata.size()) {
                   colors.add(colorsdata.get(key));
               }else {
                   key=-1;
               }
            }
        }

        PieDataSet dataSet = new PieDataSet(values, "323131");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(0.3f);
        dataSet.setUsingSliceColorAsValueLineColor(true);

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Labels sit outside the slices with connector lines drawn in each slice's colour.
        data.setValueFormatter(new PercentFormatterUtils());
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.BLACK);
        chart.setCenterText(generateCenterSpannableText(partnerTasksInfo));
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // highlightValues(null) clears any earlier highlight; invalidate then forces a redraw with
        // the new data and centre text.
        chart.invalidate();
    }

    /**
     * Sends the current user id and the intent's task id; a null result is ignored and an error
     * only shows its message as a toast.
     */
    private void getPartnerTasks() {
        RequestManager.getPartnerTasks(TransfUtil.getUserId(), partnerTasksId, new CommonCallback<PartnerTasksInfo>() {
            @Override
            public void onSuccess(PartnerTasksInfo partnerTasksInfo) {
                if (partnerTasksInfo != null) {
                    initPartnerTasksInfo(partnerTasksInfo);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.getInstanc(GangupTaskActivity.this).showToast(errorMessage);
            }
        });
    }

    /**
     * Applies a fetched task to every part of the screen and starts the countdown.
     */
    private void initPartnerTasksInfo(PartnerTasksInfo partnerTasksInfo) {
        // Storing the task here enables the invite share button.
        this.partnerTasks = partnerTasksInfo;
        tvDoneTask.setText("完成：  " + partnerTasksInfo.getPartnerInventor());
        tvTaskJlInfo.setText("奖励：  " + partnerTasksInfo.getReward());
        setData(partnerTasksInfo);
        //团长挑战商品信息
        hptzJoinShoppingList.add(partnerTasksInfo);
        // The product list shows the accumulated list, which after one response holds just this
        // task.
        hptzJoinShoppingAdapter.setNewData(hptzJoinShoppingList);
        //用户信息

        if (partnerTasksInfo.getUserPartnerTasksInfo().getJoinUserList() != null) {
            // Joined users are appended only when the server sends a list; with none, the user
            // list stays as it was.
            joinGangUpUsersList.addAll(partnerTasksInfo.getUserPartnerTasksInfo().getJoinUserList());
            joinGangUpUsersAdapter.setNewData(joinGangUpUsersList);
        }

        tvPingtuanUsername.setText(partnerTasksInfo.getUserPartnerTasksInfo().getUserInfo().getUser_name());
        GlideUtils.loadCircleImage(this, partnerTasksInfo.getUserPartnerTasksInfo().getUserInfo().getHeadimgurl(), ivTuanzhangHead);
        // Status "1" shows the in-progress label; any other value shows the ended label.
        tvGanguping.setText(partnerTasksInfo.getUserPartnerTasksInfo().getUserTasksStatus().equals("1") ? "伙拼中" : "伙拼结束");

        // The L suffix makes the product long; as an int product, any endTime above 2,147,483
        // would overflow past Integer.MAX_VALUE.
        countDownUtil.liveStart(partnerTasksInfo.getEndTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                String days = day + "";
                String hours = hour + "";
                String minutes = minute + "";
                String seconds = second + "";

                // Each unit is padded to two digits: 7 shows "07", 12 stays "12", and a
                // three-digit day count stays as is.
                if (days.length() == 1) {
                    tvTzDay.setText("0" + days);
                } else {
                    tvTzDay.setText(days);
                }

                if (hours.length() == 1) {
                    tvTzHour.setText("0" + hours);
                } else {
                    tvTzHour.setText(hours);
                }

                if (minutes.length() == 1) {
                    tvTzMinute.setText("0" + minutes);
                } else {
                    tvTzMinute.setText(minutes + "");
                }

                if (seconds.length() == 1) {
                    tvTzSecond.setText("0" + seconds);
                } else {
                    tvTzSecond.setText(seconds + "");
                }
            }

            @Override
            public void onFinish() {
                // Releases the helper, sets the finished label and zeros all four fields so the
                // display rests at 00.
                countDownUtil.onDestroy();
                tvGanguping.setText("伙拼完成");
                tvTzDay.setText("00");
                tvTzHour.setText("00");
                tvTzMinute.setText("00");
                tvTzSecond.setText("00");
            }
        });


    }

    /**
     * The null check covers destruction before initView created the helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownUtil != null) {
            countDownUtil.onDestroy();
        }
    }

    /**
     * Required by the chart listener interface this class implements; both callbacks do nothing.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
