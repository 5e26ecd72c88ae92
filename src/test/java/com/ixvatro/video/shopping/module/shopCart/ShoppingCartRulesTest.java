/*
 * Drives the cart screen against the test backend and checks its selection, quantity and delete
 * rules by reading the views it draws. Each test logs in its own user, adds goods with the same
 * add-to-cart request the goods popup sends, opens ShopCarActivity and waits in cartWith for the
 * first totals. Clicks go to child views that line builds fresh from the list's adapter, so every
 * check reads the state after the last answer. Backend.await polls because the cart's requests
 * finish asynchronously. The totals here imply 89.00 per sweatshirt and 39.90 per box of oranges.
 */
package com.ixvatro.video.shopping.module.shopCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.BuyShoppingResult;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart screen's own rules: which lines are selected, quantity steps and their limits, delete mode. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class ShoppingCartRulesTest {

    /**
     * Runs once for the whole class, not before each test; each test below logs in with a
     * different mobile, so the carts they fill stay apart.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * One sweatshirt and two boxes of oranges, all selected, give 89.00 + 2 × 39.90 = 168.80 and
     * three pieces; unchecking line (0, 0) leaves 79.80 and two pieces. The select-all icon's
     * background changes from round_check_active to round_check_selected once one line is
     * unchecked, and changes back after the select-all row is clicked.
     */
    @Test
    public void selectedLinesMakeTheTotalAndTheSelectAllMark() throws Exception {
        ShopCarActivity cart = cartWith("13833330002", "101", 1, "301", 2);
        assertEquals("¥168.80", text(cart, R.id.cart_money));
        assertEquals("共3件商品", text(cart, R.id.cart_num));
        assertEquals(R.drawable.round_check_active, background(cart.findViewById(R.id.cbx_quanx_check)));

        // unselect the sweatshirt: only the oranges count, each line stays in its place
        line(cart, 0, 0).findViewById(R.id.rl_cb_child).performClick();
        // The new total is awaited rather than read at once, so the checks after it run only once
        // the click's answer is in.
        Backend.await(() -> "¥79.80".equals(text(cart, R.id.cart_money)));
        assertEquals("共2件商品", text(cart, R.id.cart_num));
        // The sweatshirt is child 0 of group 0 and the oranges child 0 of group 1, so the two
        // goods sit in different groups of the expandable list.
        assertEquals("儿童纯棉卫衣", ((TextView) line(cart, 0, 0).findViewById(R.id.tv_child_procname)).getText().toString());
        assertEquals("赣南脐橙 5斤", ((TextView) line(cart, 1, 0).findViewById(R.id.tv_child_procname)).getText().toString());
        assertEquals(R.drawable.round_check_selected, background(line(cart, 0, 0).findViewById(R.id.cb_child)));
        assertEquals(R.drawable.round_check_selected, background(cart.findViewById(R.id.cbx_quanx_check)));

        // select all again
        cart.findViewById(R.id.ll_cbx_quanx_check).performClick();
        Backend.await(() -> "¥168.80".equals(text(cart, R.id.cart_money)));
        assertEquals(R.drawable.round_check_active, background(cart.findViewById(R.id.cbx_quanx_check)));
    }

    /**
     * Goods 101 goes in once and goods 102 up to its full stock, both in group 0. Minus on the
     * single piece is refused locally, plus on the full line is refused by the server, and minus
     * on the full line gives 89.00 + 139.00 × (stock − 1); a stock of 5 gives 645.00.
     */
    @Test
    public void quantityStepsStopAtOneAndAtTheStock() throws Exception {
        // The login comes before stockOf, so the stock request already runs as this user; cartWith
        // then gets null and does not log in again.
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13833330003");
        int stock = stockOf("102");
        ShopCarActivity cart = cartWith(null, "101", 1, "102", stock);
        String before = text(cart, R.id.cart_money);

        // one piece cannot go lower: nothing is sent, nothing changes
        line(cart, 0, 0).findViewById(R.id.item_chlid_close).performClick();
        Backend.await(() -> "宝贝数量不能再减少了".equals(ShadowToast.getTextOfLatestToast()));
        // An unchanged total shows the refused step sent no quantity change.
        assertEquals(before, text(cart, R.id.cart_money));
        assertEquals("1", ((TextView) line(cart, 0, 0).findViewById(R.id.item_chlid_num)).getText().toString());

        // past the stock the server refuses and the line keeps the stock
        line(cart, 0, 1).findViewById(R.id.item_chlid_add).performClick();
        Backend.await(() -> ("库存不足，最多可购买" + stock + "件").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(stock), ((TextView) line(cart, 0, 1).findViewById(R.id.item_chlid_num)).getText().toString());

        // one less: the server's total
        line(cart, 0, 1).findViewById(R.id.item_chlid_close).performClick();
        // Two decimals match the money text, so a stock of 5 expects "¥645.00".
        String expected = String.format("¥%.2f", 89.0 + 139.0 * (stock - 1));
        Backend.await(() -> expected.equals(text(cart, R.id.cart_money)));
        assertEquals(String.valueOf(stock - 1), ((TextView) line(cart, 0, 1).findViewById(R.id.item_chlid_num)).getText().toString());
    }

    /**
     * One sweatshirt and one box of oranges. Edit mode turns the bottom button from checkout into
     * delete. With only the oranges checked, deleting leaves one group and a total of 0.00, since
     * the remaining sweatshirt is unchecked. Select-all followed by delete then empties the cart
     * and shows the empty view.
     */
    @Test
    public void deleteModeDropsTheCheckedLinesOrAll() throws Exception {
        ShopCarActivity cart = cartWith("13833330004", "101", 1, "301", 1);
        assertEquals("结算", text(cart, R.id.cart_shopp_moular));
        // The edit button belongs to the first fragment's view, not the activity's own layout, so
        // it is reached through the fragment manager.
        cart.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.toolbar_edit).performClick();
        assertEquals("删除", text(cart, R.id.cart_shopp_moular));

        // only the oranges checked: they go, the sweatshirt stays
        line(cart, 0, 0).findViewById(R.id.rl_cb_child).performClick();
        Backend.await(() -> "¥39.90".equals(text(cart, R.id.cart_money)));
        cart.findViewById(R.id.cart_shopp_moular).performClick();
        // The bottom button only opens a confirmation dialog; the lines go only after its delete
        // text is clicked.
        AddToCartTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        ExpandableListView lines = cart.findViewById(R.id.rv_nest_demo);
        Backend.await(() -> lines.getExpandableListAdapter().getGroupCount() == 1 && "¥0.00".equals(text(cart, R.id.cart_money)));
        assertEquals("儿童纯棉卫衣", ((TextView) line(cart, 0, 0).findViewById(R.id.tv_child_procname)).getText().toString());

        // everything checked: the whole cart goes
        cart.findViewById(R.id.ll_cbx_quanx_check).performClick();
        Backend.await(() -> "¥89.00".equals(text(cart, R.id.cart_money)));
        cart.findViewById(R.id.cart_shopp_moular).performClick();
        AddToCartTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Backend.await(() -> cart.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("共0件商品", text(cart, R.id.cart_num));
    }

    /** Logs in (unless mobile is null), puts the goods into the cart as the attribute popup does, opens the cart. */
    private static ShopCarActivity cartWith(String mobile, String goods1, int number1, String goods2, int number2) throws Exception {
        // A null mobile keeps the user who logged in last, as the stock test needs.
        if (mobile != null) {
            Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), mobile);
        }
        // Each add is awaited, so both lines are on the server before the activity is built and
        // loads the cart.
        add(goods1, number1);
        add(goods2, number2);
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class, new Intent()).setup().get();
        ExpandableListView lines = cart.findViewById(R.id.rv_nest_demo);
        // The adapter can be null before the first answer. The wait also ends only when the money
        // text differs from "¥0", so it needs at least one selected priced line.
        Backend.await(() -> lines.getExpandableListAdapter() != null && lines.getExpandableListAdapter().getGroupCount() > 0
                && !text(cart, R.id.cart_money).equals("¥0"));
        return cart;
    }

    /**
     * Sends a JSON body with an empty spec and parent, the goods id and the number as a string.
     * The callback stores "ok" or "code message", so a refused add fails the assertion with the
     * server's reason.
     */
    private static void add(String goodsId, int number) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        RequestManager.addToCart(TransfUtil.getUserId(), "{\"spec\":[],\"goodsId\":\"" + goodsId + "\",\"number\":\"" + number + "\",\"parent\":\"\"}",
                new ErrorResponseCallbackAbstract() {
                    @Override
                    public void onSuccessWithResponse(int code, String message, Object response) {
                        answer.set("ok");
                    }

                    @Override
                    public void onErrorWithResponse(int code, String message, Object response) {
                        answer.set(code + " " + message);
                    }
                });
        Backend.await(() -> answer.get() != null);
        assertEquals("ok", answer.get());
    }

    /**
     * Asks the buy endpoint for one piece of the goods and takes goods_attr_number from the answer
     * as the stock. It must be at least 2 because the quantity test steps down once from it.
     */
    private static int stockOf(String goodsId) throws Exception {
        AtomicReference<BuyShoppingResult> answer = new AtomicReference<>();
        RequestManager.buyShopping(goodsId, "", "1", "", "", new CommonCallback<BuyShoppingResult>() {
            @Override
            public void onSuccess(BuyShoppingResult result) {
                answer.set(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        Backend.await(() -> answer.get() != null);
        assertTrue("goods " + goodsId + " needs 2 in stock", answer.get().getGoods_attr_number() >= 2);
        return answer.get().getGoods_attr_number();
    }

    /**
     * getChildView gets no convertView, so each call builds a new view from the adapter's current
     * data, and clicks on it reach the listeners the adapter binds.
     */
    private static View line(ShopCarActivity cart, int group, int child) {
        ExpandableListView lines = cart.findViewById(R.id.rv_nest_demo);
        return lines.getExpandableListAdapter().getChildView(group, child, false, null, lines);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records the drawable resource a background was created from, so checkbox images
     * are compared by resource id.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
