/*
 * Opens ShoppingDetailsActivity with a ShopSkipResult holding product id 101 and checks what the
 * backend's answer puts on screen. The backend starts once for the class; the test waits on the
 * title because the detail arrives asynchronously, and only then reads the price and the two
 * special-price lines, which a plain goods item must not show.
 */
package com.ixvatro.video.shopping.module.shoppingDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the goods detail screen shows a seeded goods item (name, price) answered by the backend. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void showsTheGoodsOfTheBackend() throws Exception {
        Backend.initApp();
        ShopSkipResult skip = new ShopSkipResult();
        // The product id is the only field set, so everything on screen must come from the
        // backend's answer for that id.
        skip.setProductId("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class)
                .putExtra("shop_details_intent_Tag", skip);
        ShoppingDetailsActivity activity = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_shopping_title);
        Backend.await(() -> title.getText().toString().contains("儿童纯棉卫衣"));
        // The price is compared as the exact formatted text, currency sign included, with no
        // decimals for this amount.
        assertEquals("¥89", ((TextView) activity.findViewById(R.id.tv_shopping_price)).getText().toString());
        // a plain goods shows no group-buy or team price line
        assertFalse(activity.findViewById(R.id.tv_assemble_price).isShown());
        // isShown is false when the view or any parent is hidden, so both the group-buy and the
        // team price lines must be out of sight.
        assertFalse(activity.findViewById(R.id.tv_partnertask_price).isShown());
    }
}
