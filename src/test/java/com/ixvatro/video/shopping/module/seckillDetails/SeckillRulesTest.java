/*
 * Checks two rules behind the seckill screens against the stub server. First, the normal and
 * seckill detail screens each hand off to the other when the goods belongs to the other kind,
 * keeping the product id. Second, a seckill goods whose sold count has reached its stock is
 * refused both in the list and in a detail opened before it sold out. The second test changes the
 * stub store's seckill record in place and puts the sold count back in a finally block, so later
 * tests see the record unchanged.
 */
package com.ixvatro.video.shopping.module.seckillDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.seckillList.SeckillListActivity;
import com.ixvatro.video.shopping.module.seckillList.SeckillListTest;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules the seckill jobs rest on: each goods' type picks its detail screen; sold-out seckill goods can't be bought. */
@RunWith(RobolectricTestRunner.class)
public class SeckillRulesTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void goodsTypeRoutesBetweenTheNormalAndTheSeckillDetail() throws Exception {
        Backend.initApp();
        ShopSkipResult skip = new ShopSkipResult();
        skip.setProductId("103");
        // Product 103 opened in the normal detail must finish that screen and start the seckill
        // detail with the same id; product 101 below goes the other way.
        ShoppingDetailsActivity normal = Robolectric.buildActivity(ShoppingDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class).putExtra("shop_details_intent_Tag", skip)).setup().get();
        Backend.await(() -> normal.isFinishing());
        Intent toSeckill = shadowOf(normal).getNextStartedActivity();
        assertEquals(SeckillDetailsActivity.class.getName(), toSeckill.getComponent().getClassName());
        assertEquals("103", ((ShopSkipResult) toSeckill.getSerializableExtra("shop_details_intent_Tag")).getProductId());

        SeckillDetailsActivity seckill = SeckillDetailsTest.open("101");
        Backend.await(() -> seckill.isFinishing());
        Intent toNormal = shadowOf(seckill).getNextStartedActivity();
        assertEquals(ShoppingDetailsActivity.class.getName(), toNormal.getComponent().getClassName());
        assertEquals("101", ((ShopSkipResult) toNormal.getSerializableExtra("shop_details_intent_Tag")).getProductId());
    }

    @Test
    public void soldOutSeckillGoodsIsNeitherOpenedNorBought() throws Exception {
        Backend.initApp();
        JsonObject kill = StubServer.store().seckill("103");
        // The original sold count is kept so the finally block can restore it whatever the
        // assertions do.
        int sold = kill.get("sold").getAsInt();
        SeckillDetailsActivity details = SeckillDetailsTest.open("103");
        TextView price = details.findViewById(R.id.tv_seckill_price);
        Backend.await(() -> price.getText().length() > 0);
        // The detail is loaded, logged in and given an address while the goods is still on sale,
        // so its buy button and popup are live when the refusal is tested.
        SeckillDetailsTest.loginWithAddress(details, "13800000111");
        // Setting sold equal to stock leaves nothing to sell; every check inside the try depends
        // on this state.
        kill.addProperty("sold", kill.get("stock").getAsInt());
        try {
            // the list marks it sold out and opens nothing
            SeckillListActivity list = Robolectric.buildActivity(SeckillListActivity.class).setup().get();
            View row = SeckillListTest.firstRow(list);
            assertEquals(View.VISIBLE, row.findViewById(R.id.tv_seckill_done).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.tv_quickly_snap_up).getVisibility());
            row.findViewById(R.id.cv_seckill).performClick();
            // No started activity plus a toast shows the click was handled on the list itself.
            assertNull(shadowOf(list).getNextStartedActivity());
            assertEquals("该商品已售完", ShadowToast.getTextOfLatestToast());

            // a detail opened before it sold out: the server refuses the quick buy
            ShadowToast.reset();
            details.findViewById(R.id.tv_buy).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.tv_attributes_go_buy).performClick();
            Backend.await(() -> "该商品已售完".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(popup.isShowing());
            assertNull(shadowOf(details).getNextStartedActivity());
        } finally {
            // Restores the sold count even when an assertion fails, since other tests read the
            // same store record.
            kill.addProperty("sold", sold);
        }
    }
}
