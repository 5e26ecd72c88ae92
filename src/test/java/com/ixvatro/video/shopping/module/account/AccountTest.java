/*
 * Drives one end-to-end account scenario against the shared test backend. A logged-in user earns
 * one unit through a shopping-details visit followed by a task claim. The fund screen's account
 * row then opens the account screen, where the balance labels, the single record row and the
 * hidden details and withdraw views are checked. The `into` helper turns any CommonCallback into
 * an AtomicReference that the test polls with Backend.await. The order of steps is needed: the
 * test waits for the visit's answer before claiming, and the account screen runs before the second
 * fund screen so that screen reads the balance the account screen stored.
 */
package com.ixvatro.video.shopping.module.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.fundManagement.FundManagementActivity;
import com.ixvatro.video.shopping.module.myTasks.entity.MyTaskProgressResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the account screen shows the balance and its records from the backend; the fund screen leads there. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Success stores the result object and an error stores the text "code msg". Because an error
     * is a String, a wait that tests for the result type keeps waiting after an error, while a
     * plain non-null check stops on either.
     */
    private static <T> CommonCallback<T> into(final AtomicReference<Object> answer) {
        return new CommonCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.set(result);
            }

            @Override
            public void onError(int code, String msg) {
                answer.set(code + " " + msg);
            }
        };
    }

    @Test
    public void balanceAndItsRecordsComeFromTheBackend() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13812120006");
        // a zhibei is earned: a shop is visited through a goods, and the task reward claimed
        AtomicReference<Object> seen = new AtomicReference<>();
        RequestManager.getShoppingDetilas(host, "201", TransfUtil.getUserId(), "", "", "", "", "", AccountTest.<ShoppingDetailsResult>into(seen));
        // Any answer, success or error, ends this wait, so a failed visit is not caught here; only
        // the claim below insists on a MyTaskProgressResult.
        Backend.await(() -> seen.get() != null);
        AtomicReference<Object> claimed = new AtomicReference<>();
        RequestManager.getMyTaskLq(TransfUtil.getUserId(), "guest_live", AccountTest.<MyTaskProgressResult>into(claimed));
        Backend.await(() -> claimed.get() instanceof MyTaskProgressResult);

        FundManagementActivity fund = Robolectric.buildActivity(FundManagementActivity.class).setup().get();
        fund.findViewById(R.id.ll_fund_account).performClick();
        Intent next = shadowOf(fund).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());

        final AccountActivity account = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        final RecyclerView list = account.findViewById(R.id.rv_accout);
        // Waits for two things: the list has rendered its one row, and the stored user money has
        // turned into "1.00". Checking only the list could race the balance update that the
        // account screen makes after loading.
        Backend.await(() -> list.getChildCount() == 1 && "1.00".equals(TransfUtil.getUserMoney()));
        assertEquals("1 枚", ((TextView) account.findViewById(R.id.tv_shengyu)).getText().toString());
        assertEquals("1 枚", ((TextView) account.findViewById(R.id.tv_tixian)).getText().toString());
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("任务奖励", ((TextView) row.findViewById(R.id.item_accout_tv_decs)).getText().toString());
        assertEquals("+1.00枚", ((TextView) row.findViewById(R.id.item_accout_tv_money)).getText().toString());
        assertEquals(View.GONE, account.findViewById(R.id.rl_accout_details).getVisibility());
        // Rule: the withdraw entry shows only above 5
        assertEquals(View.GONE, account.findViewById(R.id.tv_my_toolbar_tj).getVisibility());

        // the account screen stored the fresh balance, which the fund screen shows next time
        FundManagementActivity again = Robolectric.buildActivity(FundManagementActivity.class).setup().get();
        // The new fund screen formats the stored balance with two decimals and a space before the
        // unit, unlike the account screen's "1 枚" labels.
        assertEquals("1.00 枚", ((TextView) again.findViewById(R.id.tv_my_toolbar_money)).getText().toString());
    }
}
