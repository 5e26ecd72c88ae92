/*
 * Exercises coupon claiming against Backend from three entry points: the pushed-coupon dialog of
 * TranscNewRedEvenlActivity, the shop popup DiscountCouponPopupwindow, and the user's coupon list
 * in NewRedenveLopeActivity. A further test covers a rebate screen closed before its answer
 * arrives. Each test logs in its own phone number, acts through real views, and uses Backend.await
 * for answers that arrive on the main looper. The tap, row and label helpers share one rule: a
 * click needs a looper turn to re-arm, and RecyclerView rows exist only after an explicit measure
 * and layout.
 */
package com.ixvatro.video.shopping.module.transc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.PayedReturnDialog;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.newRedEnveLope.NewRedenveLopeActivity;
import com.ixvatro.video.shopping.module.newRedEnveLope.adapter.RedenveLopeAdapter;
import com.ixvatro.video.shopping.module.newRedEnveLope.entity.BounList;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.salesReturn.RefundTest;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the pushed coupon dialog claims its coupon once; a second claim is refused by the backend and shown;
 * a shop card's coupon popup claims the shop's coupon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CouponClaimTest {

    /**
     * The push payload, used both as the activity's extra and as the EventBus value. It is an
     * outer JSON object with code 1 whose value field is itself a JSON string, so its inner quotes
     * are escaped twice; its couponName is the text the dialog shows.
     */
    private static final String PUSHED = "{\"code\":1,\"value\":\"{\\\"type_id\\\":\\\"1\\\",\\\"supplier_id\\\":\\\"1\\\","
            + "\\\"is_platform\\\":\\\"0\\\",\\\"title\\\":\\\"恭喜获得\\\",\\\"couponName\\\":\\\"满100减10\\\",\\\"money\\\":10.0}\"}";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        // Calls destory on the shared ToastUtils instance before every test, so the toast text
        // checks start from a fresh instance rather than the one the previous test used.
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    /** Taps the view and lets the main looper run (ButterKnife's click debouncer re-arms there). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void couponIsClaimedOnceAndTheSecondClaimIsRefused() throws Exception {
        // The payload is passed under activity_intent_Tag. Login follows setup, so the claim below
        // is made as that user.
        Intent intent = new Intent().putExtra("activity_intent_Tag", PUSHED);
        TranscNewRedEvenlActivity activity = Robolectric.buildActivity(TranscNewRedEvenlActivity.class, intent).setup().get();
        Backend.login(activity, "13877770003");
        Dialog dialog = ShadowDialog.getLatestDialog();
        final TextView claim = dialog.findViewById(R.id.tv_linked_yhq);
        assertEquals("满100减10", ((TextView) dialog.findViewById(R.id.tv_couponName)).getText().toString());

        // The first claim is answered asynchronously; the label turning to "去使用" is the sign that
        // Backend accepted it.
        tap(claim);
        Backend.await(() -> "去使用".equals(claim.getText().toString()));

        // the same coupon pushed again while the dialog shows: the button offers the claim again
        EventBusValue again = new EventBusValue();
        again.setType("GiveRedEnvel");
        again.setValue(PUSHED);
        EventBus.getDefault().post(again);
        // This is checked straight after post, with no looper run, so the repost resets the button
        // within the post call itself.
        assertEquals("立即领取", claim.getText().toString());
        tap(claim);
        // The second claim of the same coupon is refused. The toast carries Backend's message, and
        // the button keeps its claim label.
        Backend.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("立即领取", claim.getText().toString());
    }

    @Test
    public void myCouponsListTheKeptCouponsAndTheOneAnOrderUsedStaysAsUsed() throws Exception {
        // settleCart leaves a settled cart for this user. Coupons 1 and 3 are then claimed, with
        // each call blocking on Answer.get until its answer arrives.
        QuicklyBuyResult settlement = OrderTest.settleCart("13877770004");
        String uid = TransfUtil.getUserId();
        for (String id : new String[]{"1", "3"}) {
            OrderTest.Answer<Object> got = new OrderTest.Answer<>();
            RequestManager.receiveCoupon(id, uid, (CommonCallback) got);
            got.get();
        }
        OrderTest.Answer<CommitOrderResult> committed = new OrderTest.Answer<>();
        // The order names coupon 3 as bonusId for shop 3, so that coupon becomes used and coupon 1
        // stays unused; this gives the counts 1 and 1 checked below.
        RequestManager.commitOrder(uid, "{\"recIds\":\"" + settlement.getShopList().get(0).getGoodsList().get(0).getRecId() + "\",\"addressId\":\""
                + settlement.getConsignee().getAddress_id() + "\",\"surplus\":\"0\",\"shopsInfo\":[{\"shopId\":\"3\",\"shippingId\":\"1\",\"bonusId\":\"3\"}]}", committed);
        committed.get();

        NewRedenveLopeActivity mine = Robolectric.buildActivity(NewRedenveLopeActivity.class).setup().get();
        TextView used = mine.findViewById(R.id.tv_used);
        Backend.await(() -> "已使用(1)".equals(used.getText().toString()));
        assertEquals("未使用(1)", ((TextView) mine.findViewById(R.id.tv_use)).getText().toString());
        RecyclerView rows = mine.findViewById(R.id.rv_redenve_used);
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        BounList row = ((RedenveLopeAdapter) rows.getAdapter()).getData().get(0);
        assertEquals("满100减10", row.getTitle());
        assertEquals("未使用", row.getStatus());
        // Rows exist only after layout. Measuring at exactly 720 px wide and at most 2000 px high
        // gives the list room to bind its first child.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        String valid = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_use_redenve_sn)).getText().toString();
        // The validity text starts with the 4-character prefix and ends with a 16-character date:
        // "2030.12.31 23.59" is 10 date characters, a space and 5 time characters.
        assertEquals("有效期：", valid.substring(0, 4));
        assertEquals("2030.12.31 23.59", valid.substring(valid.length() - 16));
    }

    /** A shop card's coupon popup (HeartShopFragment's badge) claims the shop's coupon; opened again it shows it claimed. */
    @Test
    public void aShopCardsCouponPopupClaimsTheCoupon() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13877770006");
        DiscountCouponPopupwindow popup = new DiscountCouponPopupwindow(host);
        popup.initPopupWindowDiscountCoupon();
        // Opens the popup for shop "1" from the heartShop path. The list is filled by Backend's
        // answer, so the test waits for a non-empty adapter.
        popup.discountCouponDia(host.getWindow().getDecorView(), "1", "heartShop");
        RecyclerView rows = popup.getPopupWindow().getContentView().findViewById(R.id.rv_discount_coupon);
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // row 0: shop 1's 满100减10
        assertEquals("立即领取", label(rows));

        tap(row(rows).findViewById(R.id.rl_receive));
        Backend.await(() -> "去使用".equals(label(rows)));

        popup.getPopupWindow().dismiss();
        // Reopening sets a fresh adapter once the answer arrives. Waiting for an adapter other
        // than this one means the label read next comes from the new answer, not from the old
        // rows.
        final RecyclerView.Adapter<?> before = rows.getAdapter();
        popup.discountCouponDia(host.getWindow().getDecorView(), "1", "heartShop");
        Backend.await(() -> rows.getAdapter() != before);
        assertEquals("去使用", label(rows));
    }

    /** The rebate screen of a paid order closed before the rebate answer arrives: no rebate dialog shows. */
    @Test
    public void rebateScreenClosedBeforeItsAnswerShowsNoDialog() throws Exception {
        // Stores a paid order's number under orderSn before the screen is created, so the screen
        // has an order to ask about.
        SharedPreferencesUtil.putData("orderSn", RefundTest.paidOrder("13877770011"));
        // not made visible, which would run the main looper and so let the answer in before the close
        ActivityController<TranscPayedReturnActivity> screen = Robolectric.buildActivity(TranscPayedReturnActivity.class).create().start().resume();
        screen.get().finish();
        screen.pause().stop().destroy();
        // Waits until OkHttp has no call running, so the rebate answer is in hand; idle then runs
        // its callback on the main looper after the screen is destroyed.
        Backend.await(() -> OkHttpUtils.getInstance().getOkHttpClient().getDispatcher().getRunningCallCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // No PayedReturnDialog that was ever shown may still be showing now.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof PayedReturnDialog && dialog.isShowing());
        }
    }

    private static View row(RecyclerView rows) {
        // Measure and layout are needed before findViewHolderForAdapterPosition(0) returns a
        // holder; without them it returns null and itemView throws.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String label(RecyclerView rows) {
        // Reads the claim label of the first row. row lays the list out fresh on each call, so the
        // label reflects the latest binding.
        return ((TextView) row(rows).findViewById(R.id.tv_youhuijuan_linqu)).getText().toString();
    }
}
