/*
 * Runs end-to-end order flows against the stub backend: settling cart lines, committing, paying,
 * listing, cancelling, order details, tracking, cross-border payers and a details load that fails.
 * Answer turns any RequestManager callback into a blocking get. settleCart chains login, address,
 * cart add, cart read and settlement through Answer, so each test starts from a known settlement.
 * clickable and withText let the tests tap views by id, or find them by text in popups and
 * dialogs. Each test logs in its own number, so orders and carts never mix between tests.
 */
package com.ixvatro.video.shopping.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.allOrder.AllOrderActivity;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
import com.ixvatro.video.shopping.module.expressage.ExpressageActivity;
import com.ixvatro.video.shopping.module.orderDetails.OrderDetailsActivity;
import com.ixvatro.video.shopping.module.salesReturn.RefundTest;
import com.ixvatro.video.shopping.module.shopCart.newentity.ShoppingCartResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.stubserver.StubServer;
import com.ixvatro.video.shopping.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: settle cart lines, commit the order, UMS pay leaves it unpaid, the order list shows it, cancel, details; a paid order's tracking; a cross-border order's payer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class OrderTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Waits for one RequestManager answer: the result, or the error code and message as a String. */
    public static final class Answer<T> implements CommonCallback<T> {
        /**
         * Holds the success result or, on error, a String made of the code and the message; null
         * means no answer yet, and a later callback overwrites an earlier one.
         */
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void onSuccess(T result) {
            value.set(result);
        }

        @Override
        public void onError(int code, String msg) {
            // The error is stored as a String; for example, code 400 with message "bad" becomes
            // "400 bad", which get tells apart from a result.
            value.set(code + " " + msg);
        }

        /**
         * Waits until some answer has arrived, then throws AssertionError carrying the error text,
         * so a refused step fails at the call that was refused.
         */
        @SuppressWarnings("unchecked")
        public T get() throws Exception {
            Backend.await(() -> value.get() != null);
            if (value.get() instanceof String) {
                throw new AssertionError("refused: " + value.get());
            }
            return (T) value.get();
        }
    }

    /** Logs in, adds an address and puts two oranges (39.90 each) in the cart; answers the settlement of the cart. */
    public static QuicklyBuyResult settleCart(String mobile) throws Exception {
        return settleCart(mobile, "301");
    }

    /** Logs in, adds an address and puts two of these goods in the cart; answers the settlement of the cart. */
    static QuicklyBuyResult settleCart(String mobile, String goodsId) throws Exception {
        // The address goes in first, so the settlement has a consignee; the cart read then
        // supplies the recId that the settlement asks for. Two units are added, so for goods 301
        // at 39.90 the settlement totals 79.80.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, mobile);
        String uid = TransfUtil.getUserId();
        Answer<Object> added = new Answer<>();
        RequestManager.addConsignee(uid, "6", "77", "700", "科技园路2号", "李四", mobile, "1", "", "", (CommonCallback) added);
        added.get();
        Answer<Object> inCart = new Answer<>();
        RequestManager.addTocart(uid, "[{\"goodsId\":\"" + goodsId + "\",\"number\":2}]", (CommonCallback) inCart);
        inCart.get();
        Answer<ShoppingCartResult> cart = new Answer<>();
        RequestManager.getShopCart(uid, "0", cart);
        // Takes the first line of the first shop, which is the only line when one goods has been
        // added.
        String recId = cart.get().getCartList().get(0).getProductList().get(0).getRecId();
        Answer<QuicklyBuyResult> settlement = new Answer<>();
        RequestManager.getConFirmOrder(uid, recId, "0", settlement);
        return settlement.get();
    }

    static View clickable(View root, int id) {
        // Drains the main looper first, so the view reflects queued work before it is found and
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        View v = root.findViewById(id);
        v.performClick();
        return v;
    }

    /**
     * Searches depth first from v and returns the first TextView whose text equals the given text
     * exactly, or null when none does.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settleCommitUnpaidListCancelAndDetails() throws Exception {
        QuicklyBuyResult settlement = settleCart("13844440002");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("quickly_shopping_intent_Tag", settlement)).setup().get();
        assertEquals("李四", ((TextView) order.findViewById(R.id.tv_consignee_name)).getText().toString());
        assertEquals("¥79.80", ((TextView) order.findViewById(R.id.tv_real_pay)).getText().toString());

        clickable(order.getWindow().getDecorView(), R.id.tv_commit_order);
        Backend.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pay = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The order must still be unpaid after these two taps, as the list below shows.
        clickable(pay.getContentView(), R.id.rl_new_order_alipay);
        clickable(pay.getContentView(), R.id.tv_redpacket_done);

        AllOrderActivity list = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        ExpandableListView lv = list.findViewById(R.id.all_order_elv);
        Backend.await(() -> lv.getExpandableListAdapter() != null && lv.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter adapter = lv.getExpandableListAdapter();
        // Builds a fresh group view from the adapter, with a new FrameLayout as parent, instead of
        // reading the on-screen row, so no layout pass is needed.
        View group = adapter.getGroupView(0, true, null, new FrameLayout(list));
        assertEquals("待支付", ((TextView) group.findViewById(R.id.tv_item_order_stauts1)).getText().toString());

        View child = adapter.getChildView(0, 0, true, null, new FrameLayout(list));
        // The child row shows one unit's price, 39.90, not the line's 79.80.
        assertEquals("¥39.90", ((TextView) child.findViewById(R.id.tv_item_chlid_price)).getText().toString());
        clickable(child, R.id.tv_item_chlid_stauts2);
        // Confirms the cancel dialog by the button's text; withText gives null if the dialog has
        // no such button.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        // Rebuilds the group view on every poll, so the status is read from the adapter's current
        // data.
        Backend.await(() -> "已取消".equals(((TextView) lv.getExpandableListAdapter().getGroupView(0, true, null, new FrameLayout(list))
                .findViewById(R.id.tv_item_order_stauts1)).getText().toString()));

        // Converts child (0, 0) to its flat position, so the list's item-click handler runs for
        // that child.
        lv.performItemClick(child, lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        TextView state = detail.findViewById(R.id.tv_order_status_title);
        Backend.await(() -> "已取消".equals(state.getText().toString()));
    }

    @Test
    public void twoShopsSettleAndStorePickupNeedsNoAddress() throws Exception {
        // Gives the user the 301 line and an address; the settlement this returns is not used.
        settleCart("13844440003");
        String uid = TransfUtil.getUserId();
        Answer<Object> inCart = new Answer<>();
        RequestManager.addTocart(uid, "[{\"goodsId\":\"202\",\"number\":1}]", (CommonCallback) inCart);
        inCart.get();
        Answer<ShoppingCartResult> cart = new Answer<>();
        RequestManager.getShopCart(uid, "0", cart);
        // There are two shops with one line each, so their recIds are joined with a comma to
        // settle both at once.
        String recIds = cart.get().getCartList().get(0).getProductList().get(0).getRecId() + ","
                + cart.get().getCartList().get(1).getProductList().get(0).getRecId();
        Answer<QuicklyBuyResult> settlement = new Answer<>();
        RequestManager.getConFirmOrder(uid, recIds, "0", settlement);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("quickly_shopping_intent_Tag", settlement.get())).setup().get();
        // 79.80 for two units of 301 plus 88.00 for one unit of 202 gives 167.80.
        assertEquals("¥167.80", ((TextView) order.findViewById(R.id.tv_real_pay)).getText().toString());

        // each shop picks its second shipping tab, 门店自提: the consignee row turns to the pickup
        androidx.recyclerview.widget.RecyclerView shops = order.findViewById(R.id.crv_order_list_shopping);
        for (int i = 0; i < 2; i++) {
            // Measured again on each pass, because switching a shop's tab can change row heights;
            // AT_MOST lets the list take its natural height, up to 4000 pixels.
            shops.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            shops.layout(0, 0, 720, shops.getMeasuredHeight());
            // Inside the tab layout, child 0 holds the tab views and its child 1 is the second
            // tab, which the loop taps directly.
            com.flyco.tablayout.SegmentTabLayout tabs = shops.getLayoutManager().findViewByPosition(i).findViewById(R.id.stl_label_method);
            assertEquals("门店自提", tabs.getTitleView(1).getText().toString());
            ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
            Backend.settle();
        }
        // With both shops on pickup, the consignee row shows the pickup label instead of a name.
        assertEquals("门店自提", ((TextView) order.findViewById(R.id.tv_consignee_name)).getText().toString());
        clickable(order.getWindow().getDecorView(), R.id.tv_commit_order);
        Backend.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The commit leaves the order number in shared preferences under orderSn; "" + turns the
        // stored object into a String.
        String first = "" + com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil.getData("orderSn", "");
        Answer<com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult> details = new Answer<>();
        RequestManager.getOrderDetails(uid, first, details);
        assertEquals("门店自提", details.get().getShipping_name());

        // paid through the provider: both shops' orders, as the popup's amount says; the 待支付 tab is left empty
        PopupWindow pay = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's amount, 167.8, is the two shops' total, with no currency sign and no
        // trailing zero.
        assertEquals("167.8", ((TextView) pay.getContentView().findViewById(R.id.tv_realPay_price)).getText().toString());
        // Clears what the plugin last recorded, so the wait below ends only on the request that
        // this tap makes.
        UnifyPayPlugin.getInstance(order).clean();
        clickable(pay.getContentView(), R.id.rl_new_order_alipay);
        clickable(pay.getContentView(), R.id.tv_redpacket_done);
        Backend.await(() -> UnifyPayPlugin.getInstance(order).getLastRequest() != null);
        // Marks the order paid at the stub the way the provider's report would, before the orders
        // are listed.
        StubServer.store().providerPaid(first);
        Answer<AllOrderResult> orders = new Answer<>();
        RequestManager.getOrder(order, uid, 0, 100, orders);
        assertEquals(0, orders.get().getOrders().size());
    }

    /** A WeChat mini program pay that comes back with no message is told as failed, without a crash. */
    @Test
    public void miniProgramPayBackWithoutMessageSaysFailed() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The response has ERR_OK but no message set; the screen must treat this as a failed
        // payment.
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(back);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** Cross-border goods: the commit asks for a payer, the payer dialog adds one, and the order then goes through. */
    @Test
    public void crossBorderGoodsAskForAPayerFirst() throws Exception {
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("quickly_shopping_intent_Tag", settleCart("13844440010", "302"))).setup().get();
        // ck_xfz is ticked before the commit, so the commit asks for a payer.
        clickable(order.getWindow().getDecorView(), R.id.ck_xfz);
        clickable(order.getWindow().getDecorView(), R.id.tv_commit_order);
        // The payer dialog is a DialogFragment found by its tag, KjdsDialog, and is awaited until
        // it is present.
        Backend.await(() -> order.getSupportFragmentManager().findFragmentByTag("KjdsDialog") != null);
        View payer = ((DialogFragment) order.getSupportFragmentManager().findFragmentByTag("KjdsDialog")).getDialog().getWindow().getDecorView();
        clickable(payer, R.id.ll_add_zfz);
        ((EditText) payer.findViewById(R.id.et_zfr_name)).setText("王五");
        ((EditText) payer.findViewById(R.id.et_zfr_card)).setText("33050119900101123X");
        // Pressed with the form filled, the button adds the payer, and the list then holds one
        // row.
        clickable(payer, R.id.btn_zfr_user);
        Backend.await(() -> ((RecyclerView) payer.findViewById(R.id.rv_zfr)).getAdapter().getItemCount() == 1);
        // Pressed again once the payer exists, after which the order shows the cv_zfz card.
        clickable(payer, R.id.btn_zfr_user);
        assertEquals(View.VISIBLE, order.findViewById(R.id.cv_zfz).getVisibility());

        Thread.sleep(500); // ClickUtils takes one commit tap per half second of the wall clock
        clickable(order.getWindow().getDecorView(), R.id.tv_commit_order);
        Backend.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        String popup = ((TextView) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_content)).getText().toString();
        // The popup text is the assert message, so a failure shows what the popup said.
        assertTrue(popup, popup.contains("王五"));
        Answer<com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult> details = new Answer<>();
        // Reads the order back from the backend, using the order number the commit stored.
        RequestManager.getOrderDetails(TransfUtil.getUserId(), "" + com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil.getData("orderSn", ""), details);
        assertEquals("1", details.get().getIs_crossborder());
        assertEquals("王五", details.get().getPay_user_name());
    }

    @Test
    public void paidOrderShowsItsTrackingSteps() throws Exception {
        // RefundTest.paidOrder gives the id of a paid order for this user.
        String orderId = RefundTest.paidOrder("13844440009");
        ExpressageActivity tracking = Robolectric.buildActivity(ExpressageActivity.class,
                new Intent().putExtra("activity_intent_Tag", orderId)).setup().get();
        View root = tracking.getWindow().getDecorView();
        Backend.await(() -> Backend.find(root, "商家已接单") != null);
        String time = ((TextView) root.findViewById(R.id.tv_shipping_information_time)).getText().toString();
        // The time must be four digits, a dash, two digits, a dash, two digits, a space, then
        // three colon-separated pairs of digits.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    /** Details of an order the server no longer has: the screen says why, and its buttons do nothing instead of crashing it. */
    @Test
    public void detailsThatFailToLoadSayWhyAndTheirButtonsDoNotCrash() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13844449061");
        // 404404 is an id for which this user has no order.
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("order_details_intent_Tag", "404404")).setup().get();
        Backend.await(() -> "订单不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Both taps come after the failure toast, when the screen holds no order data; the test
        // passes if neither tap crashes and the screen stays open.
        clickable(detail.getWindow().getDecorView(), R.id.tv_order_details_number_copy);
        clickable(detail.getWindow().getDecorView(), R.id.tv_order_immediate_payment);
        org.junit.Assert.assertFalse(detail.isFinishing());
    }
}
