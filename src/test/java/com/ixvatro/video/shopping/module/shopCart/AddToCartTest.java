/*
 * Opens the normal goods detail for product 101 and logs in once the title has loaded. It then
 * picks the second size in the attribute popup, adds one more piece and adds the goods to the
 * cart. Next it builds the cart screen and checks for one group, the line's name and count, and
 * the money label. Finally it adds one more piece and deletes the line through the long-press
 * dialog. Each step waits on the label that the server's answer sets, so the totals checked are
 * the server's and are not computed in the test.
 */
package com.ixvatro.video.shopping.module.shopCart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job: a logged-in user picks a spec in the goods detail's attribute popup, adds it to the cart, and edits it there. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void addedLineIsListedAndEditedWithServerTotals() throws Exception {
        Backend.initApp();
        ShopSkipResult skip = new ShopSkipResult();
        skip.setProductId("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class)
                .putExtra("shop_details_intent_Tag", skip);
        ShoppingDetailsActivity details = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        TextView title = details.findViewById(R.id.tv_shopping_title);
        // Login happens only after the title has text, on the detail screen itself.
        Backend.await(() -> title.getText().length() > 0);
        Backend.login(details, "13833330001");

        details.findViewById(R.id.tv_join_car).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // size "130" (value 22, +10) in the second spec row, then one more piece
        RecyclerView specs = content.findViewById(R.id.rv_attributes);
        // The second spec row may not be laid out yet; scrolling to it and waiting for its holder
        // makes its nested size list reachable.
        specs.scrollToPosition(1);
        Backend.await(() -> specs.findViewHolderForAdapterPosition(1) != null);
        RecyclerView sizes = specs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_attributes);
        // The nested list must hold both size chips before the second one, at index 1, is clicked.
        Backend.await(() -> sizes.getChildCount() == 2);
        sizes.getChildAt(1).performClick();
        TextView price = content.findViewById(R.id.tv_attributes_pirce);
        // ¥99 is the unit price for the chosen size; one plus click makes two pieces, so the cart
        // below shows 2 and 2 × 99 = ¥198.00.
        Backend.await(() -> "¥99".equals(price.getText().toString()));
        content.findViewById(R.id.tv_price_plus).performClick();
        content.findViewById(R.id.tv_attributes_join_car).performClick();
        Backend.await(() -> !popup.isShowing());

        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class,
                new Intent(details, ShopCarActivity.class)).setup().get();
        TextView money = cart.findViewById(R.id.cart_money);
        ExpandableListView lines = cart.findViewById(R.id.rv_nest_demo);
        Backend.await(() -> lines.getExpandableListAdapter() != null && lines.getExpandableListAdapter().getGroupCount() == 1);
        // getChildView is called with a null convertView, so it inflates a new view for group 0,
        // child 0, outside the list's own layout.
        View line = lines.getExpandableListAdapter().getChildView(0, 0, true, null, lines);
        assertEquals("儿童纯棉卫衣", ((TextView) line.findViewById(R.id.tv_child_procname)).getText().toString());
        assertEquals("2", ((TextView) line.findViewById(R.id.item_chlid_num)).getText().toString());
        assertEquals("¥198.00", money.getText().toString());

        // one more piece: the server's new total
        line.findViewById(R.id.item_chlid_add).performClick();
        // Three pieces at ¥99 give ¥297.00.
        Backend.await(() -> "¥297.00".equals(money.getText().toString()));
        assertEquals("共3件商品", ((TextView) cart.findViewById(R.id.cart_num)).getText().toString());

        // long press the line, confirm: the cart is empty
        lines.getOnItemLongClickListener().onItemLongClick(lines, null, 1, 0);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Backend.await(() -> "¥0.00".equals(money.getText().toString()));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.rl_empty).getVisibility());
        assertFalse(lines.getExpandableListAdapter().getGroupCount() > 0);
    }

    /**
     * Clicks, depth-first, the first TextView with exactly this text whose performClick returns
     * true. A match with no click listener returns false, so the search goes on to later siblings.
     * A result of false means nothing was clicked.
     */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
