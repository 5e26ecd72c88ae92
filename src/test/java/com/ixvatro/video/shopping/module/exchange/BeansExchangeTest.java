/*
 * Exchanges beans for zhibi on the exchange screen against the stub backend and checks the rule
 * for too few beans. Two recursive helpers walk the view tree: one finds the first view with an
 * id, the other looks for a TextView with exact text. Together they find the exchange button
 * inside the list and the success text inside the reward dialog's window. ToastUtils is reset
 * before each test so the toast checks only see toasts from that test.
 */
package com.ixvatro.video.shopping.module.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: beans are exchanged for zhibi at the backend; the screen shows the reward and the balance left. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class BeansExchangeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        // Clears the static toast field and calls destory on the instance. A toast object left
        // from an earlier test would otherwise still be held by ToastUtils when this test starts.
        ToastUtils.toast = null;
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    /**
     * Searches depth first, children in index order, and returns the first view whose id matches,
     * or null. Waits can poll it before the list has rows.
     */
    private static View first(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True if any TextView in the tree shows exactly this text. The search stops at the first
     * match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void beansAreExchangedAtTheBackendUntilTooFewAreLeft() throws Exception {
        // seed: 13877770008 holds 35 beans; the designated section exchanges 10 beans a zhibi
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13877770008");
        final ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        final TextView balance = activity.findViewById(R.id.tv_exchange_dounum);
        // Waits for both the seeded balance and a bound exchange button. Tapping before the row
        // exists would throw on the null from first.
        Backend.await(() -> "35个".equals(balance.getText().toString()) && first(activity.findViewById(R.id.rv_exchange), R.id.rl_img_ljdh) != null);

        first(activity.findViewById(R.id.rv_exchange), R.id.rl_img_ljdh).performClick();
        // One exchange leaves 5 of the 35 beans. The balance line is refreshed from the backend's
        // answer.
        Backend.await(() -> "5个".equals(balance.getText().toString()));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing() && shows(reward.getWindow().getDecorView(), "兑换成功"));

        // Rule: with fewer beans than the exchange needs, the screen refuses before asking the backend
        shadowOf(Looper.getMainLooper()).idle();
        first(activity.findViewById(R.id.rv_exchange), R.id.rl_img_ljdh).performClick();
        // With 5 beans left the refusal is shown locally, so the toast is checked at once, without
        // waiting on the backend.
        assertEquals("织豆数量不足", ShadowToast.getTextOfLatestToast());
    }
}
