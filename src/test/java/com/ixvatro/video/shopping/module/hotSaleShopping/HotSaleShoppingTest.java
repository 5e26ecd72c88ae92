/*
 * Checks what stored tags produce on screen, against the backend started once for the class. The
 * plaza's zone tiles carry tag names, and a tag zone shows its title and the goods that carry the
 * tag. A goods in the zone opens the detail screen its type calls for, and a tag that no goods
 * carry shows the empty view in place of the list. Every screen is filled asynchronously, so each
 * check first awaits a backend-filled view.
 */
package com.ixvatro.video.shopping.module.hotSaleShopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.newhomepage.NewHomePageActivity;
import com.ixvatro.video.shopping.module.seckillDetails.SeckillDetailsActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a goods-tag zone lists the goods carrying that tag; a goods opens the detail screen its type asks for. */
@RunWith(RobolectricTestRunner.class)
public class HotSaleShoppingTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Opens the zone screen with the tag id in activity_intent_Tag, fully set up, so the tests
     * only need to wait for the backend's answer.
     */
    static HotSalShoppingActivity open(String tagId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSalShoppingActivity.class).putExtra("activity_intent_Tag", tagId);
        return Robolectric.buildActivity(HotSalShoppingActivity.class, intent).setup().get();
    }

    /** The plaza's zone tiles carry the stored goods tags and shop tags, three of each. */
    @Test
    public void plazaTilesShowTheStoredTags() throws Exception {
        NewHomePageActivity plaza = Robolectric.buildActivity(NewHomePageActivity.class).setup().get();
        TextView third = plaza.findViewById(R.id.tv_slzq);
        // Awaits the third tile because the tiles fill only after the backend answers; once it
        // shows, the other two are read without waiting.
        Backend.await(() -> "特惠".equals(third.getText().toString()));
        assertEquals("新品", ((TextView) plaza.findViewById(R.id.tv_jlzq)).getText().toString());
        assertEquals("生鲜", ((TextView) plaza.findViewById(R.id.tv_jkzq)).getText().toString());
    }

    @Test
    public void taggedGoodsListedAndOpenedByTheirType() throws Exception {
        Backend.initApp();
        // Tag "2" is expected to fill both the toolbar title and the four-goods list below.
        HotSalShoppingActivity zone = open("2");
        assertEquals("送礼必选", ((TextView) zone.findViewById(R.id.text_toolbar_name)).getText().toString());
        RecyclerView goods = zone.findViewById(R.id.rv_best_seller_ver);
        // tag 2 (热卖) is on goods 101, 103, 202 and 301
        Backend.await(() -> goods.getAdapter().getItemCount() == 4);
        // Scrolls to position 1 and waits for its holder, because that row may not be bound until
        // a layout pass has run.
        goods.scrollToPosition(1);
        Backend.await(() -> goods.findViewHolderForAdapterPosition(1) != null);
        View shirt = goods.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("男士休闲衬衫", ((TextView) shirt.findViewById(R.id.item_productname_tv)).getText().toString());
        // The sale price is shown as "¥" followed by the price with no decimals.
        assertEquals("¥99", ((TextView) shirt.findViewById(R.id.tv_salePrice)).getText().toString());

        // goods 103 is a seckill goods: the jump goes to the seckill detail
        shirt.findViewById(R.id.ll_click_prodcut_skip).performClick();
        // peek leaves the started intent in place so that the await does not consume it;
        // getNextStartedActivity takes it on the next line.
        Backend.await(() -> shadowOf(zone).peekNextStartedActivity() != null);
        Intent next = shadowOf(zone).getNextStartedActivity();
        assertEquals(SeckillDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", ((ShopSkipResult) next.getSerializableExtra("shop_details_intent_Tag")).getProductId());
    }

    @Test
    public void aTagNoGoodsCarryShowsTheEmptyView() throws Exception {
        Backend.initApp();
        HotSalShoppingActivity zone = open("4");
        assertEquals("新人专区", ((TextView) zone.findViewById(R.id.text_toolbar_name)).getText().toString());
        // For tag "4" the list is hidden once the empty answer arrives, and the empty view must
        // then be visible instead.
        Backend.await(() -> zone.findViewById(R.id.rv_best_seller_ver).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, zone.findViewById(R.id.rl_empty_hotsale_product).getVisibility());
    }
}
