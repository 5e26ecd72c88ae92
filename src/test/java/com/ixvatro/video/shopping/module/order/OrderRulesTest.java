/*
 * Tests the price and refusal rules around settlement and the cart. Each test builds its state
 * through OrderTest.settleCart or direct RequestManager calls, with OrderTest's Answer waiting on
 * each reply. It then drives OrderActivity or ShopCarActivity, or reads the raw callback.
 * pickCoupon and layOut give the order list and the coupon popup real views, so their rows can be
 * tapped. Each test logs in a different number, so cart and coupon state never carries over.
 */
package com.ixvatro.video.shopping.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.addAddress.AddAddressActivity;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopCart.newentity.ShoppingCartResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Rules the settlement and order screens rest on: coupon choice re-totals, cart quantity refusals, no address at checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class OrderRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void chosenCouponIsTakenOffTheTotalAndNoCouponRestoresIt() throws Exception {
        // Two units at 39.90 are settled, so the total starts at 79.80.
        QuicklyBuyResult settlement = OrderTest.settleCart("13844440004");
        OrderTest.Answer<Object> claimed = new OrderTest.Answer<>();
        // The raw CommonCallback cast lets one Answer<Object> accept whatever result type the call
        // declares; only whether the call succeeded matters here.
        RequestManager.receiveCoupon("3", TransfUtil.getUserId(), (CommonCallback) claimed);
        claimed.get();
        // Settles again after the claim, so the settlement carries the newly claimed coupon; the
        // settlement from settleCart was made before the claim.
        OrderTest.Answer<QuicklyBuyResult> again = new OrderTest.Answer<>();
        RequestManager.getConFirmOrder(TransfUtil.getUserId(), settlement.getShopList().get(0).getGoodsList().get(0).getRecId(), "0", again);
        settlement = again.get();

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("quickly_shopping_intent_Tag", settlement)).setup().get();
        TextView realPay = order.findViewById(R.id.tv_real_pay);
        assertEquals("¥79.80", realPay.getText().toString());

        RecyclerView shops = order.findViewById(R.id.crv_order_list_shopping);
        pickCoupon(shops, 0);
        // 79.80 less the coupon gives 74.8; the recalculated total is written without a trailing
        // zero, and the exact string is compared.
        Backend.await(() -> "¥74.8".equals(realPay.getText().toString()));
        Thread.sleep(1100); // the coupon row ignores a second tap within a second
        // With one coupon the popup has two rows, so index 1 is the last row, no coupon, and the
        // total returns to 79.8.
        pickCoupon(shops, 1);
        Backend.await(() -> "¥79.8".equals(realPay.getText().toString()));
    }

    /** Opens the coupon popup of the first shop and confirms the row at this index (the last row is "no coupon"). */
    private static void pickCoupon(RecyclerView shops, int row) {
        // The order list must be laid out before findViewHolderForAdapterPosition can return the
        // first shop's holder.
        layOut(shops.getRootView());
        View item = shops.findViewHolderForAdapterPosition(0).itemView;
        item.findViewById(R.id.rl_redpacket_select).performClick();
        // The latest popup recorded on the application's shadow is the one this tap opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_select_red_packet);
        // The popup's content is laid out too; otherwise its rows have no view holders to click.
        layOut(popup.getContentView());
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        popup.getContentView().findViewById(R.id.tv_redpacket_done).performClick();
    }

    private static void layOut(View root) {
        // Idling first runs posted work, such as adapter updates and the popup showing, so the
        // measure sees the current content.
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void cartQuantityAboveStockIsRefusedWith301AndBelowOneWith400() throws Exception {
        QuicklyBuyResult settlement = OrderTest.settleCart("13844440005");
        // The recId of the only cart line, which holds the two units of goods 301.
        String recId = settlement.getShopList().get(0).getGoodsList().get(0).getRecId();
        final AtomicReference<Object[]> answer = new AtomicReference<>();
        // Both paths store the code, message and result the same way, so a refusal is read exactly
        // as an accepted change would be.
        ErrorResponseCallbackAbstract<ShoppingCartResult> callback = new ErrorResponseCallbackAbstract<ShoppingCartResult>() {
            @Override
            public void onSuccessWithResponse(int code, String msg, ShoppingCartResult result) {
                answer.set(new Object[]{code, msg, result});
            }

            @Override
            public void onErrorWithResponse(int code, String msg, ShoppingCartResult result) {
                answer.set(new Object[]{code, msg, result});
            }
        };
        // Asks for 500 units on the line, more than the stock, and expects code 301 together with
        // a result.
        RequestManager.updateShopCart(TransfUtil.getUserId(), "{\"number\":\"500\",\"recId\":\"" + recId + "\",\"suppId\":\"3\"}", "3", 0, callback);
        Backend.await(() -> answer.get() != null);
        assertEquals(301, answer.get()[0]);
        assertNotNull(answer.get()[2]);
        // the refusal names the stock and carries how many more may be added: the stock less the 2 in the cart
        int stock = Integer.parseInt(((String) answer.get()[1]).replaceAll("[^0-9]", ""));
        assertEquals(stock - 2, ((ShoppingCartResult) answer.get()[2]).getInfo());

        // Cleared, so the wait below ends on the second answer and not on the first.
        answer.set(null);
        // A quantity of 0 is below one and is refused with 400.
        RequestManager.updateShopCart(TransfUtil.getUserId(), "{\"number\":\"0\",\"recId\":\"" + recId + "\",\"suppId\":\"3\"}", "3", 0, callback);
        Backend.await(() -> answer.get() != null);
        assertEquals(400, answer.get()[0]);
    }

    @Test
    public void cartCheckoutWithoutAddressAsksForOneThenGoesOnToSettle() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Backend.login(host, "13844440006");
        OrderTest.Answer<Object> inCart = new OrderTest.Answer<>();
        // One unit of goods 202 goes in the cart; unlike settleCart, this test adds no address for
        // the user.
        RequestManager.addTocart(TransfUtil.getUserId(), "[{\"goodsId\":\"202\",\"number\":1}]", (CommonCallback) inCart);
        inCart.get();
        // The app is initialised after the cart add, and the wait then holds until
        // DaoHelper.loadAddress() returns something.
        Backend.initApp();
        Backend.await(() -> com.ixvatro.video.shopping.greendao.dao.DaoHelper.getInstance().loadAddress() != null);

        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        android.widget.ExpandableListView lines = cart.findViewById(R.id.rv_nest_demo);
        Backend.await(() -> lines.getExpandableListAdapter() != null && lines.getExpandableListAdapter().getGroupCount() > 0);
        TextView settle = cart.findViewById(R.id.cart_shopp_moular);
        assertEquals("结算", settle.getText().toString());
        // Drains queued work, so the settle button is in its current state before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        settle.performClick();
        // peek leaves the intent queued, so the wait can poll it; the get below then takes it off,
        // so the later peek sees only the next start.
        Backend.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent askAddress = shadowOf(cart).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), askAddress.getComponent().getClassName());

        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, askAddress).setup().get();
        ((android.widget.EditText) add.findViewById(R.id.et_consignee_name)).setText("赵六");
        ((android.widget.EditText) add.findViewById(R.id.et_consignee_phone)).setText("13844440006");
        ((android.widget.EditText) add.findViewById(R.id.et_consignee_info_location)).setText("解放路6号");
        // Opens the area picker, which is then taken as the latest dialog; setSelect picks an
        // entry by index on each of its three levels before the confirm tap.
        add.findViewById(R.id.rl_please_select_location).performClick();
        com.ixvatro.video.shopping.manager.dialog.AreaPickerView picker =
                (com.ixvatro.video.shopping.manager.dialog.AreaPickerView) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.setSelect(0, 0, 1);
        picker.findViewById(R.id.tv_btn).performClick();
        // Lets the picker's choice reach the form before the address is saved.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_save_address).performClick();
        // the saved address sends the cart on to the settlement screen, which shows it
        Backend.await(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent settlement = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), settlement.getComponent().getClassName());
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, settlement).setup().get();
        assertEquals("赵六", ((TextView) order.findViewById(R.id.tv_consignee_name)).getText().toString());
        // One unit of goods 202 settles at 88.00.
        assertEquals("¥88.00", ((TextView) order.findViewById(R.id.tv_real_pay)).getText().toString());
    }
}
