package com.ixvatro.video.shopping.module.transc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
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

/** Job: the pushed coupon dialog claims its coupon once; a second claim is refused by the backend and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CouponClaimTest {

    private static final String PUSHED = "{\"code\":1,\"value\":\"{\\\"type_id\\\":\\\"1\\\",\\\"supplier_id\\\":\\\"1\\\","
            + "\\\"is_platform\\\":\\\"0\\\",\\\"title\\\":\\\"恭喜获得\\\",\\\"couponName\\\":\\\"满100减10\\\",\\\"money\\\":10.0}\"}";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    /** Taps the view and lets the main looper run (ButterKnife's click debouncer re-arms there). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void couponIsClaimedOnceAndTheSecondClaimIsRefused() throws Exception {
        Intent intent = new Intent().putExtra("activity_intent_Tag", PUSHED);
        TranscNewRedEvenlActivity activity = Robolectric.buildActivity(TranscNewRedEvenlActivity.class, intent).setup().get();
        Backend.login(activity, "13877770003");
        Dialog dialog = ShadowDialog.getLatestDialog();
        final TextView claim = dialog.findViewById(R.id.tv_linked_yhq);
        assertEquals("满100减10", ((TextView) dialog.findViewById(R.id.tv_couponName)).getText().toString());

        tap(claim);
        Backend.await(() -> "去使用".equals(claim.getText().toString()));

        // the same coupon pushed again while the dialog shows: the button offers the claim again
        EventBusValue again = new EventBusValue();
        again.setType("GiveRedEnvel");
        again.setValue(PUSHED);
        EventBus.getDefault().post(again);
        assertEquals("立即领取", claim.getText().toString());
        tap(claim);
        Backend.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即领取", claim.getText().toString());
    }
}
