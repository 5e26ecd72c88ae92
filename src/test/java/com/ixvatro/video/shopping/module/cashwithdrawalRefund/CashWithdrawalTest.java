package com.ixvatro.video.shopping.module.cashwithdrawalRefund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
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

    private static final String CARD = "6222021001123456789";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        ToastUtils.toast = null;
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    /** Taps the view and lets the main looper run (ButterKnife's click debouncer re-arms there). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        tap(activity.findViewById(R.id.btn_cash_submit));
        Backend.await(activity::isFinishing);

        List<JsonObject> sent = StubServer.store().withdrawalsOf("13877770001");
        assertEquals(1, sent.size());
        JsonObject w = sent.get(0);
        assertEquals("张三", w.get("account_name").getAsString());
        assertEquals(CARD, w.get("bank_code").getAsString());
        assertEquals("工商银行", w.get("bank_name").getAsString());
        assertEquals("bankcard", w.get("charge_type").getAsString());
        assertEquals(30.0, w.get("amount").getAsDouble(), 0.001);
    }

    /** Rules: a card failing the check digit is never sent; an amount over the balance is refused by the backend. */
    @Test
    public void badCardAndAmountOverBalanceAreRefused() throws Exception {
        CashWithdrawalActivity activity = bankCardForm("13877770004", "10", "6222021001123456780");
        tap(activity.findViewById(R.id.btn_cash_submit));
        assertEquals("银行卡号不合法，请检查后重新输入", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_cash_bankcode)).setText(CARD);
        tap(activity.findViewById(R.id.btn_cash_submit));
        Backend.await(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(StubServer.store().withdrawalsOf("13877770004").isEmpty());
    }
}
