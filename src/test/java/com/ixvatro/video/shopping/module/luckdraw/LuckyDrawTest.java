/*
 * Tests the lucky draw screen against the Backend. drawScreen logs a user in, opens
 * VipLuckDrawActivity and waits until its count shows the expected number of draws. startButton
 * searches the wheel's view tree for the start text, and each test clicks it, then reads the
 * result from the latest toast and from the count. ToastUtils' static toast is reset before each
 * test.
 */
package com.ixvatro.video.shopping.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job: the lucky draw spends beans at the backend and the wheel stops on a configured prize, shown on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class LuckyDrawTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        // ToastUtils keeps its toast in a static field; both are cleared so this test's toasts are
        // made against this test's application.
        ToastUtils.toast = null;
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    private VipLuckDrawActivity drawScreen(String mobile, final String times) throws Exception {
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), mobile);
        VipLuckDrawActivity activity = Robolectric.buildActivity(VipLuckDrawActivity.class).setup().get();
        final TextView lotteryNum = activity.findViewById(R.id.tv_lottery_num);
        // The count reads as the number of draws followed by "次"; waiting for it proves the bean
        // balance has loaded.
        Backend.await(() -> (times + "次").equals(lotteryNum.getText().toString()));
        return activity;
    }

    /**
     * Depth-first search that returns the first TextView whose text is the start label, or null
     * when none exists.
     */
    private static View startButton(View view) {
        if (view instanceof TextView && "抽奖".equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = startButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void drawSpendsBeansAndShowsAConfiguredPrize() throws Exception {
        // seed: 13877770002 holds 100 beans, a draw costs 20; prizes and the beans each adds
        Map<String, Integer> prizes = new LinkedHashMap<>();
        prizes.put("10织豆", 10);
        prizes.put("50织豆", 50);
        prizes.put("5元现金", 0);
        // 100 beans at 20 a draw give 100 / 20 = 5 draws, the count waited for.
        VipLuckDrawActivity activity = drawScreen("13877770002", "5");
        final TextView lotteryNum = activity.findViewById(R.id.tv_lottery_num);
        startButton(activity.findViewById(R.id.luck_draw)).performClick();
        // The count changing shows that the backend spent the beans.
        Backend.await(() -> !"5次".equals(lotteryNum.getText().toString()));
        // Six seconds of main-looper time let the wheel stop and show its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown != null && shown.startsWith("恭喜获得"));
        // The prize name is whatever follows the toast's fixed prefix and must be one of the
        // configured prizes.
        String prize = shown.substring("恭喜获得".length());
        assertTrue(prize, prizes.containsKey(prize));
        // Beans left after a draw are 100 - 20 plus the prize's beans, divided by 20 with integer
        // division: a 50-bean prize gives 130 / 20 = 6, a 10-bean prize gives 90 / 20 = 4, and
        // cash gives 80 / 20 = 4.
        assertEquals((100 - 20 + prizes.get(prize)) / 20 + "次", lotteryNum.getText().toString());
    }

    /** Rule: a draw without enough beans is refused by the backend and the refusal is shown. */
    @Test
    public void drawWithoutEnoughBeansIsRefused() throws Exception {
        // A user whose count starts at zero draws.
        VipLuckDrawActivity activity = drawScreen("13877770005", "0");
        startButton(activity.findViewById(R.id.luck_draw)).performClick();
        // The refusal arrives as a toast carrying the backend's message.
        Backend.await(() -> "织豆不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused draw spends nothing, so the count stays at zero.
        assertEquals("0次", ((TextView) activity.findViewById(R.id.tv_lottery_num)).getText().toString());
    }
}
