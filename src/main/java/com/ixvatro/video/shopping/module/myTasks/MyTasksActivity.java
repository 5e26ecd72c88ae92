/*
 * Shows the user's task list with the reward coin total, the user name and a masked phone number,
 * and lets the user go to a task's screen or claim its reward. onResume fetches progress every
 * time. initTaskData builds five fixed rows in a fixed order, and those positions are the keys
 * that clickQuestion, clickMethod and skipJumpPage switch on. Each row's taskType is copied from
 * the server status, and skipPage turns it into an action: go do the task, claim the reward, or
 * report it as already claimed. After a successful claim the row is updated in place, and isClick
 * stops later progress fetches from rebuilding the list, though the coin total still refreshes.
 */
package com.ixvatro.video.shopping.module.myTasks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.livebuy.LiveBuyActivity;
import com.ixvatro.video.shopping.module.my.dialog.GeneralNoticeDialog;
import com.ixvatro.video.shopping.module.myTasks.adapter.MyTasksAdapter;
import com.ixvatro.video.shopping.module.myTasks.entity.MyTaskProgressResult;
import com.ixvatro.video.shopping.module.myTasks.entity.MyTasksListResult;
import com.ixvatro.video.shopping.module.physicalStore.LiveBuyFragmentActivity;
import com.ixvatro.video.shopping.module.treasule.TreasuleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyTasksActivity extends BaseActivity {

    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.ll_mytask_back)
    LinearLayout llMytaskBack;
    @BindView(R.id.tv_my_task_zb_count)
    TextView tvMyTaskZbCount;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.iv_my_task_bg)
    RelativeLayout iv_my_task_bg;

    private MyTasksAdapter myTasksAdapter;
    /**
     * False until the first successful claim. Once true, initTaskData only updates the coin total
     * and never rebuilds the rows for the rest of this activity instance.
     */
    private boolean isClick = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_tasks;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 手机号中间四位显示为*
        StringBuffer mobile = new StringBuffer(TransfUtil.getMobile());
        // Replaces the characters at indexes 3 to 6 with '*': for example, "abcdefghijk" becomes
        // "abc****hijk". This requires the mobile string to be at least 7 characters long, or
        // setCharAt throws StringIndexOutOfBoundsException.
        mobile.setCharAt(3, '*');
        mobile.setCharAt(4, '*');
        mobile.setCharAt(5, '*');
        mobile.setCharAt(6, '*');
        tv_user_info.setText("用户昵称:" + TransfUtil.getUserName() + "(" + mobile + ")");
        rvTaskList.setNestedScrollingEnabled(false);
        myTasksAdapter = new MyTasksAdapter(R.layout.item_my_task);
        rvTaskList.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
        rvTaskList.setAdapter(myTasksAdapter);

        myTasksAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The question icon, the info area, the title and the description all open the
                // tip; only the button runs the task action.
                switch (view.getId()) {
                    case R.id.iv_task_question:
                    case R.id.rl_task_info:
                    case R.id.tv_my_task_title:
                    case R.id.tv_my_task_descrition:
                        clickQuestion(position);
                        break;
                    case R.id.btn_click_task:
                        clickMethod(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes progress each time the user returns, for example from a task
        // screen.
        getMyTasksStatus();
    }

    /**
     * Only rows 2 to 4 get a taskDesc in initTaskData, so only those positions show a tip; taps on
     * rows 0 and 1 do nothing.
     */
    private void clickQuestion(int position) {
        switch (position) {
            case 2:
            case 3:
            case 4:
                showTips(myTasksAdapter.getData().get(position).getTaskDesc());
                break;
        }
    }

    private void showTips(String content) {
        final GeneralNoticeDialog mGeneralNoticeDialog = new GeneralNoticeDialog(this,content);
        mGeneralNoticeDialog.show();;
    }


    /**
     * Passes positions 0 to 4 through to skipJumpPage unchanged; any other position is ignored.
     */
    private void clickMethod(int position) {
        switch (position) {
            case 0: //逛五家店铺
                skipJumpPage(0);
                break;
            case 1://观看1次实播购
                skipJumpPage(1);
                break;
            case 2://分享2个宝销售商品
                skipJumpPage(2);
                break;
            case 3://呼叫1次导购
                skipJumpPage(3);
                break;
            case 4://邀请1次好友，一起逛店
                skipJumpPage(4);
                break;
        }
    }

    /**
     * Action 0 opens the screen where the task is done for rows 0 to 2, and shows a "not finished
     * yet" toast for rows 3 and 4. Action 1 claims the reward using the row's alias. Action 2
     * reports the reward as already claimed. For example, row 2 with server status 1 gets action 2
     * from skipPage and shows "奖励已领取".
     */
    private void skipJumpPage(int position) {
        switch (skipPage(position)) {
            case 0:
                if (position == 0) {
                    setIntentClass(LiveBuyActivity.class, 0);
                } else if (position == 1) {
                    setIntentClass(LiveBuyFragmentActivity.class);
                } else if (position == 2) {
                    setIntentClass(TreasuleActivity.class);
                } else if (position == 3) {
                    ToastUtils.getInstanc(this).showToast("您尚未完成任务，请前往完成");
                } else if (position == 4) {
                    ToastUtils.getInstanc(this).showToast("您尚未完成任务，请前往完成");
                }
                break;
            case 1://领取任务
                myTaskLq(myTasksAdapter.getData().get(position).getTaskalias(), position);
                break;
            case 2:
                ToastUtils.getInstanc(this).showToast("奖励已领取");
                break;
            default:
                break;
        }
    }

    /**
     * Maps the row's taskType to an action: 0 gives 0 (go do it), 1 gives 2 (already claimed), and
     * any other value gives 1 (claim). Values 1 and 2 are swapped on the way through.
     */
    private int skipPage(int position) {
        if (myTasksAdapter.getData().get(position).getTaskType() == 0) {
            return 0;
        } else if (myTasksAdapter.getData().get(position).getTaskType() == 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @OnClick(R.id.ll_mytask_back)
    public void onViewClicked() {
        closeActivity();
    }

    /**
     * On error it only shows a toast, so the rows and coin total keep their previous values.
     */
    private void getMyTasksStatus() {
        RequestManager.getMyTaskProgress(TransfUtil.getUserId(), new CommonCallback<MyTaskProgressResult>() {
            @Override
            public void onSuccess(MyTaskProgressResult result) {
                initTaskData(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.getInstanc(MyTasksActivity.this).showToast(msg);
            }
        });

    }

    /**
     * The coin count shows "0" when money is null or empty. The order in which rows are added here
     * fixes their positions, so reordering them means changing every position switch in the click
     * handlers. Rows are rebuilt only while isClick is false.
     */
    private void initTaskData(MyTaskProgressResult result) {

        tvMyTaskZbCount.setText(!TextUtils.isEmpty(result.getMoney()) ? result.getMoney() : "0");
        if (!isClick) {
            List<MyTasksListResult> list = new ArrayList<>();
            MyTasksListResult result1 = new MyTasksListResult();
            result1.setTitle("逛五家店铺");
            result1.setDescriton("在家就能逛，轻松又省事");
            result1.setZhibi(1);
            result1.setgShop(true);
            result1.setTaskStatus(1);
            // The server status copied into taskType is what skipPage reads to choose the button's
            // action.
            result1.setTaskType(result.getSupplier_visit().getStatus());
            result1.setProgress(result.getSupplier_visit().getProgress());
            // This alias is the task key that myTaskLq sends when claiming the reward.
            result1.setTaskalias("supplier_visit");
            result1.setReceive(result.getSupplier_visit().isReceive());
            list.add(result1);

            MyTasksListResult result2 = new MyTasksListResult();
            result2.setTitle("观看1次实播购");
            result2.setDescriton("看看实播聊聊天，发现更多精彩");
            result2.setZhibi(1);
            result2.setTaskStatus(1);
            result2.setTaskType(result.getGuest_live().getStatus());
            result2.setProgress(result.getGuest_live().getProgress());
            result2.setTaskalias("guest_live");
            result2.setReceive(result.getGuest_live().isReceive());
            list.add(result2);

            MyTasksListResult result3 = new MyTasksListResult();
            result3.setTitle("分享2个宝销售商品");
            result3.setDescriton("点点就赚钱，带娃也有收入");
            result3.setZhibi(2);
            result3.setTaskStatus(1);
            result3.setTreasule(true);
            result3.setTaskType(result.getBxs().getStatus());
            result3.setTaskalias("bxs");
            result3.setProgress(result.getBxs().getProgress());
            result3.setTaskDesc("分享宝销售商品，好友登录即可");
            result3.setReceive(result.getBxs().isReceive());
            list.add(result3);


            MyTasksListResult result4 = new MyTasksListResult();
            result4.setTitle("呼叫1次导购");
            result4.setDescriton("有问有答，享受一对一的尊贵服务");
            result4.setZhibi(2);
            result4.setTaskStatus(2);
            result4.setTaskType(result.getGuest_realtime().getStatus());
            result4.setTaskalias("guest_realtime");
            result4.setTaskDesc("选择一家感兴的店铺进入，点击呼叫导购");
            result4.setProgress(result.getGuest_realtime().getProgress());
            result4.setReceive(result.getGuest_realtime().isReceive());
            list.add(result4);


            MyTasksListResult result5 = new MyTasksListResult();
            result5.setTitle("邀请1次好友，一起逛店");
            result5.setDescriton("约三两个好友一起逛，是最美的事儿");
            result5.setZhibi(2);
            result5.setTaskStatus(2);
            result5.setTaskType(result.getFriends_shopping().getStatus());
            result5.setTaskalias("friends_shopping");
            result5.setProgress(result.getFriends_shopping().getProgress());
            result5.setTaskDesc("选择一家感兴的店铺进入，呼叫导购后，邀请好友");
            result5.setReceive(result.getFriends_shopping().isReceive());
            list.add(result5);


            myTasksAdapter.setNewData(list);
            // Passes the row count, five here, to the adapter.
            myTasksAdapter.setAdaptetSize(myTasksAdapter.getData().size());
        }
    }

    /**
     * Claims the reward for the task alias. On success it marks the row received and sets taskType
     * to 1, so the next tap reports "already claimed" without waiting for the server. It then
     * redraws just that row with a payload and shows the server's info message.
     */
    private void myTaskLq(String alias, final int position) {
        RequestManager.getMyTaskLq(TransfUtil.getUserId(), alias, new CommonCallback<MyTaskProgressResult>() {
            @Override
            public void onSuccess(MyTaskProgressResult result) {
                myTasksAdapter.getData().get(position).setReceive(true);
                myTasksAdapter.getData().get(position).setTaskType(1);
                myTasksAdapter.notifyItemChanged(position, MyTasksAdapter.ITEM_0_PAYLOAD);
                // Set before the progress refetch, so that refetch updates only the coin total and
                // does not rebuild the rows over the local change.
                isClick = true; //禁止再刷新list重绘
                getMyTasksStatus();
                ToastUtils.getInstanc(MyTasksActivity.this).showToast(result.getInfo());
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.getInstanc(MyTasksActivity.this).showToast(msg);
            }
        });
    }


}
