/*
 * Shows one partner task that is fetched by its id. The screen has a pie chart of reward tiers, a
 * ring showing the user's progress, the task as a single list row, and a fixed list of five rule
 * texts. initView reads the id from the launching intent and styles the chart, while initData
 * builds the two lists and starts the fetch. A successful response passes through
 * initPartnerTasksInfo into the summary texts, into setData for the chart and ring, and into the
 * list adapter. Tapping the row or its button posts a start request and, on success, opens
 * GangupTaskActivity with the same id.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.PercentFormatterUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.TasksCompletedView;
import com.ixvatro.video.shopping.module.gangup.adapter.GangupTaskRuleAdapter;
import com.ixvatro.video.shopping.module.gangup.adapter.HptzTaskShoppingAdapter;
import com.ixvatro.video.shopping.module.gangup.entity.GangupTaskRuleResult;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksRewardInfoBean;
import com.ixvatro.video.shopping.module.gangup.entity.StartPartnerTasksResult;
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

public class HptzTaskActivity extends BaseActivity implements OnChartValueSelectedListener {
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.tv_hptz_task_title)
    TextView tvHptzTaskTitle;
    @BindView(R.id.iv_tz_task)
    ImageView ivTzTask;
    @BindView(R.id.tv_action_rul)
    TextView tvActionRul;
    @BindView(R.id.cv_active_rule)
    CardView cvActiveRule;
    @BindView(R.id.rv_tz_shopping)
    RecyclerView rvTzShopping;
    @BindView(R.id.cv_tz_list)
    CardView cvTzList;
    @BindView(R.id.ll_action_rule)
    LinearLayout llActionRule;
    @BindView(R.id.tv_task_jl)
    TextView tvTaskJl;
    @BindView(R.id.rl_gang_up_jl)
    RelativeLayout rlGangUpJl;
    @BindView(R.id.rv_action_rule)
    RecyclerView rvActionRule;
    @BindView(R.id.tv_done_task)
    TextView tvDoneTask;
    @BindView(R.id.tv_task_jl_info)
    TextView tvTaskJlInfo;
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.cir_control_talk)
    TasksCompletedView cir_control_talk;

    /**
     * Palette of eight slice colours filled by initChar, which setData walks by slice index;
     * setData reads it, so initChar must have run before any response is handled.
     */
    private ArrayList<Integer> colorsdata;
    /**
     * Rows for the task list; initPartnerTasksInfo appends the fetched task here and hands the
     * list to the adapter.
     */
    List<PartnerTasksInfo> hptzTaskShoppingList;
    HptzTaskShoppingAdapter hptzTaskShoppingAdapter;
    List<PartnerTasksRewardInfoBean> gangupTaskJlList;
    List<GangupTaskRuleResult> gangupTaskRuleResultList;
    GangupTaskRuleAdapter gangupTaskRuleAdapter;
    /**
     * Task id sent with both the detail request and the start request; it is set once in initView.
     */
    private String partnerTasksId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_hptz_task;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // A null or empty extra becomes "", so partnerTasksId is never null when passed to the
        // requests.
        partnerTasksId =  !TextUtils.isEmpty(getIntent().getStringExtra("activity_intent_Tag")) ? getIntent().getStringExtra("activity_intent_Tag") : "";
        // Stops the task list from running nested scrolling of its own.
        rvTzShopping.setNestedScrollingEnabled(false);
        // Chart styling and the palette are prepared here, before getPartnerTasks is started from
        // initData.
        initChar();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        hptzTaskShoppingList = new ArrayList<>();
        gangupTaskJlList = new ArrayList<>();
        gangupTaskRuleResultList = new ArrayList<>();
        //  合拼投资的商品列表
        hptzTaskShoppingAdapter = new HptzTaskShoppingAdapter(this, R.layout.item_hptz);
        rvTzShopping.setLayoutManager(new LinearLayoutManagerUtils(HptzTaskActivity.this, LinearLayoutManager.VERTICAL, false));
        rvTzShopping.setAdapter(hptzTaskShoppingAdapter);
        // The whole row and its publish button share one handler, and both start the task with the
        // activity's id; other child ids reach the empty default.
        hptzTaskShoppingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_gangup_task:
                    case R.id.tv_fabu_tz:
                    //  跳转任务界面
                        startPartnerTasks(partnerTasksId);
                        break;
                    default:
                }
            }
        });

        //  投资 活动规则说明
        GangupTaskRuleResult gangupTaskRuleResult1 = new GangupTaskRuleResult();
        gangupTaskRuleResult1.setRule("伙拼活动需要团长发起挑战任务。");
        GangupTaskRuleResult gangupTaskRuleResult2 = new GangupTaskRuleResult();
        gangupTaskRuleResult2.setRule("成为伙拼团长需要邀请10个好友完成注册。");
        GangupTaskRuleResult gangupTaskRuleResult3 = new GangupTaskRuleResult();
        gangupTaskRuleResult3.setRule("团长需要邀请好友参与购买，完成挑战任务。每位好友完成购买后团长的任务进度都会相应增加，并且会得到对应的织贝作为奖励，完成的任务越多得到的奖励越多。");
        GangupTaskRuleResult gangupTaskRuleResult4 = new GangupTaskRuleResult();
        gangupTaskRuleResult4.setRule("每个伙拼活动下面会列出完成进度最高的一个任务，平台助力其快速完成任务，从而获得更多奖励。");
        GangupTaskRuleResult gangupTaskRuleResult5 = new GangupTaskRuleResult();
        gangupTaskRuleResult5.setRule("1织贝=1人民币。");
        // The rule texts are fixed on the client and shown as five rows in insertion order.
        gangupTaskRuleResultList.add(gangupTaskRuleResult1);
        gangupTaskRuleResultList.add(gangupTaskRuleResult2);
        gangupTaskRuleResultList.add(gangupTaskRuleResult3);
        gangupTaskRuleResultList.add(gangupTaskRuleResult4);
        gangupTaskRuleResultList.add(gangupTaskRuleResult5);
        gangupTaskRuleAdapter = new GangupTaskRuleAdapter(R.layout.item_action_task_rule, gangupTaskRuleResultList);
        rvActionRule.setLayoutManager(new LinearLayoutManagerUtils(HptzTaskActivity.this, LinearLayoutManager.VERTICAL, false));
        rvActionRule.setAdapter(gangupTaskRuleAdapter);

        //  获取合拼活动详情
        getPartnerTasks();
    }


    /**
     * Left empty; per-tap highlighting is turned off in initChar.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Wired to the back row by the binding class; closeActivity comes from BaseActivity.
     */
    @OnClick(R.id.rl_click_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_click_back:
                closeActivity();
                break;
            default:
        }
    }

    /**
     * Sets fixed chart styling and the palette without attaching data, so the chart stays empty
     * until setData supplies slices.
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

        // Slices show their share of the sum of all tier widths rather than the raw widths.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawEntryLabels(true); // 显示扇区标签
        chart.setEntryLabelColor(Color.BLACK);
        chart.setEntryLabelTextSize(8f);
        chart.setCenterTextSize(10f);
        // Replaces the offsets set a few lines above; this later call wins, giving 30 on the left
        // and right and 0 on the top and bottom.
        chart.setExtraOffsets(30, 0, 30, 0);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the chart radius, which leaves a translucent band of 3%
        // between the hole and the ring.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        // At 270 degrees the first slice starts at the top of the circle.
        chart.setRotationAngle(270);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        chart.animateY(1400, Easing.EaseInOutQuad);

        // This call replaces the activity, which was set as the selection listener just above.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // Legend placement is configured, but the legend is then hidden; slice labels carry the
        // tier text instead.
        l.setEnabled(false);

    }

    /**
     * Draws the ring and the tier pie from a fetched task. The ring's total is getPartnerInventor
     * and its progress is the user's task count modulo that total. For example, 25 tasks with a
     * total of 10 show 5 of 10 on the ring, while the centre text reports the 2 completed rounds.
     * getUserPartnerTasksInfo must be non-null and getPartnerInventor must be nonzero, because the
     * integer division in generateCenterSpannableText throws on zero.
     */
    private void setData(PartnerTasksInfo partnerTasksInfo) {
        double total = partnerTasksInfo.getPartnerInventor();
        double userSign = partnerTasksInfo.getUserPartnerTasksInfo().getUserTaskNum();
        cir_control_talk.setTotalProgress(total);
        cir_control_talk.setProgress(userSign % total);


        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Each tier becomes one slice sized end minus start, with both parsed as ints, so
        // non-numeric text throws NumberFormatException. Each slice is labelled with its reward.
        // Tiers 0–10 and 10–30 give slices of 10 and 20, which are a third and two thirds of the
        // pie.
        for (int i = 0; i < partnerTasksInfo.getPartnerTasksRewardInfo().size(); i++) {
            entries.add(new PieEntry(Integer.parseInt(partnerTasksInfo.getPartnerTasksRewardInfo().get(i).getEnd()) - Integer.parseInt(partnerTasksInfo.getPartnerTasksRewardInfo().get(i).getStart()), partnerTasksInfo.getPartnerTasksRewardInfo().get(i).getReward() + "织贝/商品"));
        }

        //  颜色循环
        int flagIndex = -1;
        // Slices 0–7 take palette colours 0–7. From slice 8, flagIndex walks the palette again
        // from 0. When it reaches 8 it resets to -1 and adds no colour, so slice 16 adds nothing
        // and slice 17 restarts at colour 0.
        for (int i = 0; i < partnerTasksInfo.getPartnerTasksRewardInfo().size(); i++) {
            if (i <= colorsdata.size() - 1) {
                colors.add(colorsdata.get(i));
            } else {
                flagIndex++;
                if (flagIndex < colorsdata.size()) {
                    colors.add(colorsdata.get(flagIndex));
                } else {
                    flagIndex = -1;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "323131");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        // Each value line starts at 80% of the slice radius and runs in two segments of 0.5 and
        // 0.3 out to labels drawn outside the slice, tinted with the slice colour.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(.3f);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatterUtils());
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.BLACK);
        chart.setCenterText(generateCenterSpannableText(partnerTasksInfo));
        // Center text and data are both replaced before the highlight is cleared and the chart is
        // redrawn.
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    /**
     * Builds the centre text "[+N newline]已奖励 newline <reward>织贝" with a size for each part. N is
     * the number of whole rounds, userTaskNum / partnerInventor in integer division, and zero
     * rounds drops the prefix entirely. A blank reward shows "0".
     */
    private SpannableString generateCenterSpannableText(PartnerTasksInfo partnerTasksInfo) {
        int times = partnerTasksInfo.getUserPartnerTasksInfo().getUserTaskNum() / partnerTasksInfo.getPartnerInventor();
        String timesStr = "";
        if (times == 0) {
            timesStr = "";
        } else {
            timesStr = "+" + times + "\n";
        }
        String giveAway = "";
        if (TextUtils.isEmpty(partnerTasksInfo.getUserPartnerTasksInfo().getReward())) {
            giveAway = "0";
        } else {
            giveAway = partnerTasksInfo.getUserPartnerTasksInfo().getReward();
        }
        String content = timesStr + "已奖励" + "\n" + giveAway + "织贝";
        SpannableString s = new SpannableString(content);
        s.setSpan(new RelativeSizeSpan(.9f), 0, timesStr.length(), 0);
        // The offset 4 covers the three characters of 已奖励 plus the newline, and the last span
        // below covers the two characters of 织贝.
        s.setSpan(new RelativeSizeSpan(.9f), timesStr.length(), timesStr.length() + 4, 0);
        // With 25 of 10 and reward "12", timesStr "+2\n" has length 3, so the spans are 0–3, 3–7,
        // 7–9 (enlarged 1.5x) and 9–11, ending at the text's length of 11.
        s.setSpan(new RelativeSizeSpan(1.5f), timesStr.length() + 4, timesStr.length() + 4 + giveAway.length(), 0);
        s.setSpan(new RelativeSizeSpan(.9f), timesStr.length() + 4 + giveAway.length(), timesStr.length() + 4 + giveAway.length() + 2, 0);
        return s;
    }

    /**
     * Requests the task for the current user and this id. A null payload is ignored, and an error
     * shows the server message as a toast.
     */
    private void getPartnerTasks() {
        RequestManager.getPartnerTasks(TransfUtil.getUserId(), partnerTasksId, new CommonCallback<PartnerTasksInfo>() {
            @Override
            public void onSuccess(PartnerTasksInfo data) {
                if (data != null) {
                    initPartnerTasksInfo(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(HptzTaskActivity.this).showToast(msg);
            }
        });
    }

    /**
     * Each call appends to hptzTaskShoppingList, so one fetch yields a single row; the two text
     * views show the total and the reward as returned.
     */
    private void initPartnerTasksInfo(PartnerTasksInfo partnerTasksInfo) {
        tvDoneTask.setText("完成：  " + partnerTasksInfo.getPartnerInventor());
        tvTaskJlInfo.setText("奖励：  " + partnerTasksInfo.getReward() );
        setData(partnerTasksInfo);
        hptzTaskShoppingList.add(partnerTasksInfo);
        hptzTaskShoppingAdapter.setNewData(hptzTaskShoppingList);
    }

    /**
     * The parameter shadows the field and carries the same id. The response body is not read:
     * success alone opens GangupTaskActivity with the id.
     */
    private void startPartnerTasks(String partnerTasksId){
        RequestManager.getStartPartnerTasks(TransfUtil.getUserId(), partnerTasksId, new CommonCallback<StartPartnerTasksResult>() {
            @Override
            public void onSuccess(StartPartnerTasksResult data) {
                setIntentClass(GangupTaskActivity.class, partnerTasksId);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(HptzTaskActivity.this).showToast(msg);

            }
        });
    }

}
