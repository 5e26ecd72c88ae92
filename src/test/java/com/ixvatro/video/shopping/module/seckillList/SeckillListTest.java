/*
 * Opens the seckill list screen and checks its first goods row: the name, the seckill and original
 * prices, the snap-up button, and the click that starts the seckill detail for product 103.
 * firstRow is public and static so the rules test can reuse it on a list it builds itself.
 */
package com.ixvatro.video.shopping.module.seckillList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the running seckill session lists its goods at the seckill price; a goods opens the seckill detail. */
@RunWith(RobolectricTestRunner.class)
public class SeckillListTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The first row of the list once the session, categories and goods have come back. */
    public static View firstRow(SeckillListActivity list) throws Exception {
        // Waits for exactly one item and a bound holder at position 0, since the holder stays null
        // until the RecyclerView has laid the row out.
        RecyclerView goods = list.findViewById(R.id.rv_seckill_prefecture);
        Backend.await(() -> goods.getAdapter().getItemCount() == 1 && goods.findViewHolderForAdapterPosition(0) != null);
        return goods.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void sessionGoodsListedAndOpenedInTheSeckillDetail() throws Exception {
        Backend.initApp();
        SeckillListActivity list = Robolectric.buildActivity(SeckillListActivity.class).setup().get();
        View row = firstRow(list);
        assertEquals("男士休闲衬衫", ((TextView) row.findViewById(R.id.tv_item_one_name)).getText().toString());
        // The list shows the seckill price without decimals (¥59), while the detail screen shows
        // ¥59.0 for the same goods.
        assertEquals("¥59", ((TextView) row.findViewById(R.id.tv_seckill_before_price)).getText().toString());
        assertEquals("¥159", ((TextView) row.findViewById(R.id.tv_seckill_after_price)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_quickly_snap_up).getVisibility());

        row.findViewById(R.id.cv_seckill).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SeckillDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The id arrives in a ShopSkipResult under the same extra key that the detail screen is
        // opened with.
        assertEquals("103", ((ShopSkipResult) next.getSerializableExtra("shop_details_intent_Tag")).getProductId());
    }
}
