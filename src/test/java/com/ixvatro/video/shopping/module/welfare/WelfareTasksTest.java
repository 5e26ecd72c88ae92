/*
 * Runs the welfare screen against the stub backend on a screen 2400dp tall, so the list rows read
 * through getChildAt are laid out. Before each test, SoLoader is put in test mode and
 * Backend.initApp runs again. The test logs in, claims the first daily task, then checks the row,
 * the reward dialog, the bean total after a pause and resume, and that a second click does
 * nothing.
 */
package com.ixvatro.video.shopping.module.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job: a daily task's beans are claimed at the backend; the task turns done and the bean count shown rises. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class, qualifiers = "h2400dp")
public class WelfareTasksTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void initapp() {
        SoLoader.setInTestMode();
        Backend.initApp();
    }

    /**
     * getChildAt counts laid-out child views, so position is a child index, which equals the
     * adapter position only while the list sits at its top.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return ((ViewGroup) list.getChildAt(position)).findViewById(id);
    }

    @Test
    public void dailyBeansAreClaimedOnce() throws Exception {
        // seed: the daily sign-in task gives 5 beans
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13812120008");
        ActivityController<WelfareActivity> controller = Robolectric.buildActivity(WelfareActivity.class).setup();
        WelfareActivity activity = controller.get();
        final RecyclerView tasks = activity.findViewById(R.id.rv_rw);
        final TextView beans = activity.findViewById(R.id.tv_userbeansnum);
        // Waits for both the rows and a starting total of 0, so the later rise to 5 cannot be
        // mistaken for the first load.
        Backend.await(() -> tasks.getChildCount() > 0 && "0".equals(beans.getText().toString()));
        assertEquals("每日签到(0/1)", text(tasks, 0, R.id.tv_my_task_title).getText().toString());
        assertEquals("+5织豆", text(tasks, 0, R.id.tv_my_task_zd).getText().toString());
        assertEquals("去领取", text(tasks, 0, R.id.tv_click_task).getText().toString());

        text(tasks, 0, R.id.tv_click_task).performClick();
        // The claim updates the row later, and its counter goes from (0/1) to (1/1).
        Backend.await(() -> "已完成".equals(text(tasks, 0, R.id.tv_click_task).getText().toString()));
        assertEquals("每日签到(1/1)", text(tasks, 0, R.id.tv_my_task_title).getText().toString());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());

        // After the pause and resume, the shown total must reach 5, the reward the seed gives for
        // sign-in.
        controller.pause().resume();
        Backend.await(() -> "5".equals(beans.getText().toString()));

        // Rule: a done task's button does nothing
        shadowOf(Looper.getMainLooper()).idle();
        text(tasks, 0, R.id.tv_click_task).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame holds only if no new dialog was shown, so the latest is still the reward
        // dialog.
        assertSame(reward, ShadowDialog.getLatestDialog());
    }
}
