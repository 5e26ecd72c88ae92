/*
 * Checks the daily-task screen against the stub backend: tasks load with the user's zhibei count,
 * and an unfinished task only shows a toast. Viewing goods advances the shop-visit task, and a
 * finished task's reward is claimed once. The tall h1600dp qualifier keeps all five task rows on
 * screen, so button can reach them by child index. freshToasts runs before each test, so the
 * toasts asserted on come from that test.
 */
package com.ixvatro.video.shopping.module.myTasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.myfootprint.FootPrintTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job: a finished daily task's reward is claimed at the backend and the zhibei count shown rises. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class, qualifiers = "h1600dp")
public class MyTasksTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        // Clears ToastUtils' static toast and its instance before each test, so a toast left by
        // another test cannot pass for one this test expects.
        ToastUtils.toast = null;
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    private static View button(RecyclerView list, int position) {
        // getChildAt counts attached child views, not adapter positions; the two agree here only
        // because every row fits on the tall screen and the list starts at the top.
        return ((ViewGroup) list.getChildAt(position)).findViewById(R.id.btn_click_task);
    }

    @Test
    public void finishedTaskIsClaimedOnceAndRaisesTheCount() throws Exception {
        // Logs in through a plain Activity, so the tasks screen loads for this user from its first
        // setup.
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13812120005");
        ActivityController<MyTasksActivity> controller = Robolectric.buildActivity(MyTasksActivity.class).setup();
        final MyTasksActivity activity = controller.get();
        final TextView count = activity.findViewById(R.id.tv_my_task_zb_count);
        final RecyclerView list = activity.findViewById(R.id.rv_task_list);
        // The count reads 0.00 before any claim, and the list has five rows once the tasks have
        // come back.
        Backend.await(() -> "0.00".equals(count.getText().toString()) && list.getChildCount() == 5);
        assertEquals("用户昵称:用户0005(138****0005)", ((TextView) activity.findViewById(R.id.tv_user_info)).getText().toString());

        // Rule: an unfinished task without a screen to go to only says so (row 3: call a guide)
        button(list, 3).performClick();
        assertEquals("您尚未完成任务，请前往完成", ShadowToast.getTextOfLatestToast());

        // viewing a goods visits its shop, which finishes "watch one live shop" (row 1)
        FootPrintTest.viewGoods(activity, "101");
        // Pausing and resuming makes the screen load the tasks again with their new progress.
        controller.pause().resume();
        Backend.await(() -> ((TextView) ((ViewGroup) list.getChildAt(0)).findViewById(R.id.tv_my_task_title)).getText().toString().equals("逛五家店铺(1/5)"));

        button(list, 1).performClick();
        // The count moves from 0.00 to 1.00 only after the backend accepts the claim.
        Backend.await(() -> "1.00".equals(count.getText().toString()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // Rule: a claimed task answers locally and asks the backend nothing
        shadowOf(android.os.Looper.getMainLooper()).idle();
        button(list, 1).performClick();
        assertEquals("奖励已领取", ShadowToast.getTextOfLatestToast());
        // The second tap opened no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
