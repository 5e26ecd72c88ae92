/*
 * Opens the best-sellers screen after Backend.initApp and waits until the goods list holds exactly
 * one item and both lists have bound their first row, since RecyclerView holders exist only after
 * layout. It checks the first category's name and the first good's name and price, then taps the
 * good and expects ShoppingDetailsActivity to start.
 */
package com.ixvatro.video.shopping.module.bestsellers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the best-sellers screen lists the hot categories, checks the first, and lists its goods by sales. */
@RunWith(RobolectricTestRunner.class)
public class BestSellersTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void firstCategoryCheckedAndItsGoodsListed() throws Exception {
        Backend.initApp();
        BestSellersActivity best = Robolectric.buildActivity(BestSellersActivity.class).setup().get();
        RecyclerView categories = best.findViewById(R.id.rv_best_seller_category);
        RecyclerView goods = best.findViewById(R.id.rv_best_seller_goods);
        Backend.await(() -> goods.getAdapter().getItemCount() == 1 && goods.findViewHolderForAdapterPosition(0) != null
                && categories.findViewHolderForAdapterPosition(0) != null);
        assertEquals("水果", ((TextView) categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_productname_tv)).getText().toString());
        View orange = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("赣南脐橙 5斤", ((TextView) orange.findViewById(R.id.item_productname_tv)).getText().toString());
        assertEquals("¥39.9", ((TextView) orange.findViewById(R.id.tv_salePrice)).getText().toString());

        orange.performClick();
        // The start can come after asynchronous work in the click handler, so
        // peekNextStartedActivity is polled without consuming the intent, and
        // getNextStartedActivity then takes it.
        Backend.await(() -> shadowOf(best).peekNextStartedActivity() != null);
        Intent next = shadowOf(best).getNextStartedActivity();
        assertEquals(ShoppingDetailsActivity.class.getName(), next.getComponent().getClassName());
    }
}
