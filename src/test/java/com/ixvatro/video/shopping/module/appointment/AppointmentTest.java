/*
 * Tests the appointment screen's pager lists against the shared backend and the StubServer store.
 * The store books visits directly for a given mobile and marks deposits as paid in the provider's
 * place. Each test builds the activity once as a context for login, then builds it again so the
 * new instance loads as that user. A page's RecyclerView is read through listOf, and the tests
 * wait for bound rows. withText finds dialog buttons by their label, and the pay test checks the
 * request handed to UnifyPayPlugin.
 */
package com.ixvatro.video.shopping.module.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job: a visit booked at a shop is listed back under 预约中, and once cancelled moves to 已取消. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The appointment list of the pager's page (0 预约中, 1 制作中, 2 已完成, 3 已取消). */
    static RecyclerView listOf(AppointmentActivity screen, int page) {
        // Finds the page fragment by the tag FragmentPagerAdapter gives it: "android:switcher:"
        // plus the pager id, ":" and the position. getView() is null until that page exists, so
        // callers wait for the fragment first.
        View view = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.all_appointment_vp + ":" + page).getView();
        return view.findViewById(R.id.all_appointment_elv);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when none matches; a view that is not a ViewGroup ends the loop at once.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void bookedVisitListedThenCancelled() throws Exception {
        Backend.initApp();
        StubServer.store().bookVisit("13800000120", "101");
        // This first instance serves only as the context for login; the screen built after login
        // is the one whose lists load as this user.
        AppointmentActivity screen = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        Backend.login(screen, "13800000120");
        screen = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView booked = listOf(screen, 0);
        // Waits for both the item count and a bound view holder, since the adapter can report its
        // row before layout has created it.
        Backend.await(() -> booked.getAdapter().getItemCount() == 1 && booked.findViewHolderForAdapterPosition(0) != null);
        View row = booked.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("儿童纯棉卫衣", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("织里童装实体店", ((TextView) row.findViewById(R.id.tv_shopname)).getText().toString());
        assertEquals("总价：¥ 89.00", ((TextView) row.findViewById(R.id.tv_shop_price)).getText().toString());
        // The 8.90 deposit is 10% of the 89.00 total asserted above.
        assertEquals("定金：¥8.90", ((TextView) row.findViewById(R.id.tv_shop_apponit_price)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancels_tv).getVisibility());

        row.findViewById(R.id.tv_cancels_tv).performClick();
        // The confirmation dialog's yes button is looked up by its label inside the dialog's decor
        // view.
        View yes = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertNotNull(yes);
        yes.performClick();
        Backend.await(() -> booked.getAdapter().getItemCount() == 0);

        ViewPager pager = screen.findViewById(R.id.all_appointment_vp);
        // Page 3's fragment is created only after this switch, so the wait below checks the
        // fragment, then its adapter, then the count.
        pager.setCurrentItem(3);
        // screen was reassigned earlier, so the lambdas need this effectively final copy to
        // capture it.
        AppointmentActivity shown = screen;
        Backend.await(() -> shown.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.all_appointment_vp + ":3") != null
                && listOf(shown, 3).getAdapter() != null && listOf(shown, 3).getAdapter().getItemCount() == 1);
        RecyclerView cancelled = listOf(shown, 3);
        Backend.await(() -> cancelled.findViewHolderForAdapterPosition(0) != null);
        TextView when = cancelled.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apponit_time5);
        // Only the year prefix of the cancellation time is checked, because the time is stamped
        // when the cancel happens.
        assertTrue(when.getText().toString().startsWith("取消时间：20"));
    }

    /** Job: the deposit of a booked visit is paid through the pay provider; the visit shows paid once the provider confirms it. */
    @Test
    public void depositPaidThroughTheProvider() throws Exception {
        Backend.initApp();
        String id = StubServer.store().bookVisit("13800000121", "102");
        Backend.login(Robolectric.buildActivity(AppointmentActivity.class).setup().get(), "13800000121");
        AppointmentActivity screen = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView booked = listOf(screen, 0);
        Backend.await(() -> booked.getAdapter().getItemCount() == 1 && booked.findViewHolderForAdapterPosition(0) != null);
        booked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_real_pay_price).performClick();
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("13.90", ((TextView) pay.getContentView().findViewById(R.id.tv_realPay_price)).getText().toString());
        // Clears what the plugin recorded, so getLastRequest reflects only this payment.
        UnifyPayPlugin.getInstance(screen).clean();
        Backend.settle();
        pay.getContentView().findViewById(R.id.rl_new_order_alipay).performClick();
        Backend.settle();
        pay.getContentView().findViewById(R.id.tv_redpacket_done).performClick();
        // The test waits for the request the app hands to the plugin, since the popup's confirm
        // tap reaches it asynchronously.
        Backend.await(() -> UnifyPayPlugin.getInstance(screen).getLastRequest() != null);
        assertEquals("04", UnifyPayPlugin.getInstance(screen).getLastRequest().payChannel);

        // the provider answers not paid on the device; the deposit counts once the provider tells the backend
        StubServer.store().providerPaid(id);
        AppointmentActivity again = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView paid = listOf(again, 0);
        Backend.await(() -> paid.getAdapter().getItemCount() == 1 && paid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, paid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_real_pay_price).getVisibility());
        assertEquals(View.GONE, paid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancels_tv).getVisibility());
    }
}
