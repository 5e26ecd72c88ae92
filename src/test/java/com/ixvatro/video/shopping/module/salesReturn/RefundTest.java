/*
 * Exercises the refund request flow against the stub backend. paidOrder builds a balance-paid
 * order through the same request calls the app makes, and initApp waits until the refund reasons
 * are cached. The tests then drive RefundSalesActivity and check the result in the refund list,
 * the refund details, the order details and the my-page counts. fileRefund is the shared way to
 * submit a form with its first reason. Each test uses its own mobile number, so one test's orders
 * and refunds never show in another test's counts.
 */
package com.ixvatro.video.shopping.module.salesReturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.refund.RefundActivity;
import com.ixvatro.video.shopping.module.refund.adapter.NewRefundAdapter;
import com.ixvatro.video.shopping.module.refundDetails.RefundDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: a balance-paid order gets a refund request with a cached reason; the order moves to refunding. An unpaid order is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class RefundTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Posts the event the splash screen posts; App then caches the refund reasons. */
    static void initApp() throws Exception {
        ToastUtils.toast = null;
        Backend.initApp();
        // loadBackReason stays null until reasons are stored, so this wait ends once the cache
        // that the refund form reads from is filled.
        Backend.await(() -> DaoHelper.getInstance().loadBackReason() != null);
    }

    /** Commits the settled cart as the order screen does, then pays the order from the balance. */
    public static String paidOrder(String mobile) throws Exception {
        QuicklyBuyResult settlement = OrderTest.settleCart(mobile);
        // The user id is read after settleCart, so it belongs to the mobile that settled the cart.
        String uid = TransfUtil.getUserId();
        OrderTest.Answer<CommitOrderResult> committed = new OrderTest.Answer<>();
        // The body is built by hand from the settlement and takes only the first shop and its
        // first goods line. It sends the consignee's address id, surplus 0 and one shopsInfo entry
        // with shipping id 1 and an empty bonus.
        RequestManager.commitOrder(uid, "{\"recIds\":\"" + settlement.getShopList().get(0).getGoodsList().get(0).getRecId() + "\",\"addressId\":\""
                + settlement.getConsignee().getAddress_id() + "\",\"surplus\":\"0\",\"shopsInfo\":[{\"shopId\":\""
                + settlement.getShopList().get(0).getShopInfo().getShopId() + "\",\"shippingId\":\"1\",\"bonusId\":\"\"}]}", committed);
        CommitOrderResult order = committed.get();
        // The balance is credited 100 before paying, so the balance payment below has funds to
        // draw on.
        StubServer.store().credit(mobile, 100);
        OrderTest.Answer<CommitOrderResult> paid = new OrderTest.Answer<>();
        // sups is the payment code that the next line asserts came back, and the order id is
        // passed as text along with the parent id returned by commit.
        RequestManager.orderPay(uid, order.getOrderId() + "", "sups", order.getParentId(), paid);
        assertEquals("sups", paid.get().getPayment());
        return order.getOrderId() + "";
    }

    @Test
    public void refundRequestOfPaidOrderMovesItToRefunding() throws Exception {
        // A fresh mobile keeps this order the only refund counted by the my-page badge at the end.
        String orderId = paidOrder("13844440003");
        initApp();

        RefundSalesActivity refund = Robolectric.buildActivity(RefundSalesActivity.class,
                new Intent().putExtra("activity_intent_Tag", orderId)).setup().get();
        TextView kind = refund.findViewById(R.id.tv_refund_goods_status);
        // The kind label fills only once the order's refund info has answered, and reasons depend
        // on that kind.
        Backend.await(() -> "仅退款".equals(kind.getText().toString()));
        refund.findViewById(R.id.ll_refund_back_reason).performClick();
        // The reason picker is a PopupWindow, so it is taken from the application's shadow and not
        // the activity.
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // only the cached reasons of this back type (refund only, 2 of 5) are offered
        assertEquals(2, ((RecyclerView) reasons.getContentView().findViewById(R.id.rv_select_goods_desc)).getAdapter().getItemCount());
        // Pressing done without tapping a row takes the first offered reason, which the next line
        // expects to be 不想要了.
        reasons.getContentView().findViewById(R.id.tv_goods_desc_done).performClick();
        assertEquals("不想要了", ((TextView) refund.findViewById(R.id.tv_refund_back_reason)).getText().toString());
        // Idling the main looper runs pending UI work from the selection before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.tv_save_upfile).performClick();
        // The form finishes after a successful submit, so waiting on isFinishing is how the test
        // knows the request was accepted.
        Backend.await(refund::isFinishing);

        RefundActivity list = Robolectric.buildActivity(RefundActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.el_refund);
        Backend.await(() -> rv.getAdapter().getItemCount() > 0);
        // Index 0 is this mobile's only refund, and its status text must be the merchant-pending
        // one.
        assertEquals("待商家处理", ((NewRefundAdapter) rv.getAdapter()).getData().get(0).getStatus_back_desc());
        // its details: the order's two oranges, one object with its lines
        RefundDetailsActivity back = Robolectric.buildActivity(RefundDetailsActivity.class, new Intent().putExtra("refund_intent_Tag",
                "" + ((NewRefundAdapter) rv.getAdapter()).getData().get(0).getBack_id())).setup().get();
        TextView count = back.findViewById(R.id.tv_cancel_order_shopping_num);
        // The wait passes only once the details have loaded with the order's two items on the
        // count line.
        Backend.await(() -> "数量：2".equals(count.getText().toString()));

        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("order_details_intent_Tag", orderId)).setup().get();
        TextView state = detail.findViewById(R.id.tv_order_status_title);
        // The order's own status title must now read refunding, which confirms the refund changed
        // the order and not just the refund list.
        Backend.await(() -> "退款中".equals(state.getText().toString()));

        // the my page's refund badge counts it
        OrderTest.Answer<MyResult> mine = new OrderTest.Answer<>();
        RequestManager.myActivity(TransfUtil.getUserId(), mine);
        // A payback count of 1 relies on this mobile having exactly the one refund filed above.
        assertEquals(1, mine.get().getOrderInfo().getPayback().getNum());
    }

    /** Opens the refund form of an order, takes the first offered reason and submits. */
    static RefundSalesActivity fileRefund(String orderId) throws Exception {
        RefundSalesActivity refund = Robolectric.buildActivity(RefundSalesActivity.class,
                new Intent().putExtra("activity_intent_Tag", orderId)).setup().get();
        TextView kind = refund.findViewById(R.id.tv_refund_goods_status);
        // Any non-empty kind is accepted here because fileRefund serves both paid and unpaid
        // orders.
        Backend.await(() -> !kind.getText().toString().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.ll_refund_back_reason).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_goods_desc_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.tv_save_upfile).performClick();
        // It returns without waiting for the answer, so callers await the outcome themselves, as
        // the unpaid test does with the toast.
        return refund;
    }

    @Test
    public void refundOfAnUnpaidOrderIsRefused() throws Exception {
        QuicklyBuyResult settlement = OrderTest.settleCart("13844440008");
        OrderTest.Answer<CommitOrderResult> committed = new OrderTest.Answer<>();
        // The order is committed but orderPay is never called, so it stays unpaid, and this body
        // also leaves out shopsInfo.
        RequestManager.commitOrder(TransfUtil.getUserId(), "{\"recIds\":\"" + settlement.getShopList().get(0).getGoodsList().get(0).getRecId()
                + "\",\"addressId\":\"" + settlement.getConsignee().getAddress_id() + "\",\"surplus\":\"0\"}", committed);
        String orderId = committed.get().getOrderId() + "";
        initApp();
        RefundSalesActivity refund = fileRefund(orderId);
        Backend.await(() -> "该订单不能申请退款".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the form stays open, unlike the paid case where it finishes.
        assertFalse(refund.isFinishing());
    }

    @Test
    public void reasonTappedBeforeTheOrderAnswersWaitsForIt() throws Exception {
        String orderId = paidOrder("13844449071");
        initApp();
        // Only create has run, so the tap below lands while the activity exists but is not yet
        // started or resumed.
        org.robolectric.android.controller.ActivityController<RefundSalesActivity> opening = Robolectric.buildActivity(RefundSalesActivity.class,
                new Intent().putExtra("activity_intent_Tag", orderId)).create();
        RefundSalesActivity refund = opening.get();
        // tapped as the screen opens, before the order's refund info has answered
        refund.findViewById(R.id.ll_refund_back_reason).performClick();
        // The rest of the lifecycle runs after the early tap, which is when the order's refund
        // info is requested and answers.
        opening.start().postCreate(null).resume().visible();
        TextView kind = refund.findViewById(R.id.tv_refund_goods_status);
        Backend.await(() -> "仅退款".equals(kind.getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap after the answer must still offer the same two reasons, so the early tap
        // may not leave the picker empty or wrong.
        refund.findViewById(R.id.ll_refund_back_reason).performClick();
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(2, ((RecyclerView) reasons.getContentView().findViewById(R.id.rv_select_goods_desc)).getAdapter().getItemCount());
        // Drains work queued by the popup before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
