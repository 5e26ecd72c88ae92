/*
 * Covers withdrawals and referral commissions against the shared backend, checking what StubServer
 * recorded rather than the request on the wire. bankCardForm logs a user in on a fresh withdrawal
 * screen, picks the bank-card option and fills every field. Tests then submit and either wait for
 * the screen to finish or for a refusal toast. The commission test mixes direct RequestManager
 * calls, awaited through OrderTest.Answer, with HehuorActivity screens rebuilt after each step,
 * because a screen shows the figures loaded when it was built.
 */
package com.ixvatro.video.shopping.module.cashwithdrawalRefund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
import com.ixvatro.video.shopping.module.hehuo.HehuorActivity;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job: a bank-card withdrawal goes out RSA-encrypted and the backend decrypts and records it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CashWithdrawalTest {

    /**
     * The valid card used by every test; the refusal test uses a number that differs only in its
     * last digit.
     */
    private static final String CARD = "6222021001123456789";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        // Clears both the static toast field and the instance ToastUtils holds, so no toast from
        // an earlier test is reused.
        ToastUtils.toast = null;
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    /** Taps the view and lets the main looper run (ButterKnife's click debouncer re-arms there). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen is the login context. The bank-card row is then tapped, so every test that uses
     * this form runs with that option chosen.
     */
    private CashWithdrawalActivity bankCardForm(String mobile, String amount, String card) throws Exception {
        CashWithdrawalActivity activity = Robolectric.buildActivity(CashWithdrawalActivity.class).setup().get();
        Backend.login(activity, mobile);
        tap(activity.findViewById(R.id.ll_cash_bankcard));
        ((EditText) activity.findViewById(R.id.et_cash_money)).setText(amount);
        ((EditText) activity.findViewById(R.id.et_cash_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_cash_bankcode)).setText(card);
        ((EditText) activity.findViewById(R.id.et_cash_receivables_bank)).setText("工商银行");
        ((EditText) activity.findViewById(R.id.et_cash_sub_branch)).setText("织里支行");
        return activity;
    }

    @Test
    public void bankCardWithdrawalIsDecryptedAndRecordedByTheBackend() throws Exception {
        final CashWithdrawalActivity activity = bankCardForm("13877770001", "30", CARD);
        // The screen finishing is the sign that the backend accepted the withdrawal.
        tap(activity.findViewById(R.id.btn_cash_submit));
        Backend.await(activity::isFinishing);

        // The store holds the decrypted fields, so each value can be compared with what was typed
        // into the form.
        List<JsonObject> sent = StubServer.store().withdrawalsOf("13877770001");
        assertEquals(1, sent.size());
        JsonObject w = sent.get(0);
        assertEquals("张三", w.get("account_name").getAsString());
        assertEquals(CARD, w.get("bank_code").getAsString());
        assertEquals("工商银行", w.get("bank_name").getAsString());
        assertEquals("bankcard", w.get("charge_type").getAsString());
        assertEquals(30.0, w.get("amount").getAsDouble(), 0.001);
    }

    /** The referrer's commission screen, once it answered. */
    private static HehuorActivity commission(String mobile) throws Exception {
        // Logs in as the referrer on a throwaway activity; the wait below treats a "(" in the
        // toolbar name as the sign the screen's data has arrived.
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), mobile);
        HehuorActivity screen = Robolectric.buildActivity(HehuorActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_my_toolbar_name);
        Backend.await(() -> name.getText().toString().contains("("));
        return screen;
    }

    /** Job: the paid order of a user who named this one as referrer earns a commission, waiting until the order is received. */
    @Test
    public void referredUsersPaidOrderEarnsTheReferrerACommission() throws Exception {
        HehuorActivity before = commission("13877770021");
        assertEquals("¥0.00", ((TextView) before.findViewById(R.id.tv_today_commission)).getText().toString());

        // settleCart leaves the buyer logged in, so getUserId below returns the buyer's id.
        QuicklyBuyResult settlement = OrderTest.settleCart("13877770022");
        String uid = TransfUtil.getUserId();
        OrderTest.Answer<OldUserRegressionResult> named = new OrderTest.Answer<>();
        // The buyer names the referrer by mobile before ordering, so the later paid order is
        // credited to that referrer.
        RequestManager.setParentUser(RuntimeEnvironment.getApplication(), uid, "13877770021", "", named);
        named.get();
        OrderTest.Answer<CommitOrderResult> committed = new OrderTest.Answer<>();
        // The order body is built by hand as JSON text: the first settled good's recId, the
        // settlement's address id, and surplus 0.
        RequestManager.commitOrder(uid, "{\"recIds\":\"" + settlement.getShopList().get(0).getGoodsList().get(0).getRecId() + "\",\"addressId\":\""
                + settlement.getConsignee().getAddress_id() + "\",\"surplus\":\"0\"}", committed);
        String orderId = committed.get().getOrderId() + "";
        // Credits the buyer 100 before paying with the "sups" method.
        StubServer.store().credit("13877770022", 100);
        OrderTest.Answer<CommitOrderResult> paid = new OrderTest.Answer<>();
        RequestManager.orderPay(uid, orderId, "sups", "0", paid);
        paid.get();

        // two oranges, 79.80, at 5%: all of it waits for the order to be received
        HehuorActivity waiting = commission("13877770021");
        assertEquals("¥3.99", ((TextView) waiting.findViewById(R.id.tv_today_commission)).getText().toString());
        assertEquals("¥3.99", ((TextView) waiting.findViewById(R.id.tv_cumulative_commission)).getText().toString());
        // the referrer joined when first named
        assertTrue(((TextView) waiting.findViewById(R.id.tv_role_add_time)).getText().toString().matches("加入时间：\\d{4}-\\d{2}-\\d{2} [\\d:]{8}"));

        // Switches back to the buyer, because commission() left the referrer logged in.
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13877770022");
        OrderTest.Answer<AllOrderResult> received = new OrderTest.Answer<>();
        RequestManager.receivedOrder(TransfUtil.getUserId(), orderId, received);
        received.get();
        HehuorActivity sent = commission("13877770021");
        // After receipt, today's figure still reads 3.99 while the cumulative figure drops to
        // 0.00.
        assertEquals("¥3.99", ((TextView) sent.findViewById(R.id.tv_today_commission)).getText().toString());
        assertEquals("¥0.00", ((TextView) sent.findViewById(R.id.tv_cumulative_commission)).getText().toString());
    }

    /** Rules: a card failing the check digit is never sent; an amount over the balance is refused by the backend. */
    @Test
    public void badCardAndAmountOverBalanceAreRefused() throws Exception {
        // Same form, but with a card number that fails the check digit.
        CashWithdrawalActivity activity = bankCardForm("13877770004", "10", "6222021001123456780");
        tap(activity.findViewById(R.id.btn_cash_submit));
        // No wait is needed: the refusal toast is read straight after the tap, before any backend
        // answer.
        assertEquals("银行卡号不合法，请检查后重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_cash_bankcode)).setText(CARD);
        tap(activity.findViewById(R.id.btn_cash_submit));
        Backend.await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(StubServer.store().withdrawalsOf("13877770004").isEmpty());
    }

    /** Job: the bank card the screen opens with as chosen is used without tapping its row, and its details are sent. */
    @Test
    public void bankCardShownAsChosenIsUsedWithoutTappingItsRow() throws Exception {
        // Unlike bankCardForm, this test never taps the bank-card row, so the screen's initial
        // choice must already be the bank card.
        CashWithdrawalActivity activity = Robolectric.buildActivity(CashWithdrawalActivity.class).setup().get();
        Backend.login(activity, "13877770031");
        // The credit of 50 covers the 20 withdrawn below.
        StubServer.store().credit("13877770031", 50);
        ((EditText) activity.findViewById(R.id.et_cash_money)).setText("20");
        ((EditText) activity.findViewById(R.id.et_cash_name)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_cash_bankcode)).setText(CARD);
        ((EditText) activity.findViewById(R.id.et_cash_receivables_bank)).setText("建设银行");
        ((EditText) activity.findViewById(R.id.et_cash_sub_branch)).setText("南浔支行");
        tap(activity.findViewById(R.id.btn_cash_submit));
        Backend.await(activity::isFinishing);

        List<JsonObject> sent = StubServer.store().withdrawalsOf("13877770031");
        assertEquals(1, sent.size());
        assertEquals("bankcard", sent.get(0).get("charge_type").getAsString());
        assertEquals("王五", sent.get(0).get("account_name").getAsString());
        assertEquals(CARD, sent.get(0).get("bank_code").getAsString());
    }
}
