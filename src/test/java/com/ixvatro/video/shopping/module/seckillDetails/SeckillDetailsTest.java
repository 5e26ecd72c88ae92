/*
 * Opens the seckill detail screen for a product id and waits for the seckill price, title,
 * progress bar and countdown. It then logs in, adds an address and quick-buys through the spec
 * popup, checking that the order screen gets a settlement at the seckill price. open and
 * loginWithAddress are package-level helpers that the rules test also calls. They must be used in
 * this order: open the screen first, then log in on it.
 */
package com.ixvatro.video.shopping.module.seckillDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.weight.SeckillDetailsProgressBar;
import com.ixvatro.video.shopping.module.order.OrderActivity;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a seckill goods' detail shows its seckill price, stock progress and countdown, and its spec popup quick-buys at the seckill price. */
@RunWith(RobolectricTestRunner.class)
public class SeckillDetailsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Wraps the id in a ShopSkipResult under the shop_details_intent_Tag extra, the key the
     * routing tests read back from started intents; setup runs the full create, start and resume
     * cycle.
     */
    static SeckillDetailsActivity open(String productId) {
        ShopSkipResult skip = new ShopSkipResult();
        skip.setProductId(productId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeckillDetailsActivity.class)
                .putExtra("shop_details_intent_Tag", skip);
        return Robolectric.buildActivity(SeckillDetailsActivity.class, intent).setup().get();
    }

    /** Logs the mobile in on the detail screen and gives it an address, as the quick-buy path needs. */
    static void loginWithAddress(SeckillDetailsActivity details, String mobile) throws Exception {
        Backend.login(details, mobile);
        // added serves as the request's callback, and get waits on its answer, so the address
        // exists before the caller goes on to buy.
        OrderTest.Answer<Object> added = new OrderTest.Answer<>();
        RequestManager.addConsignee(TransfUtil.getUserId(), "6", "77", "700", "科技园路2号", "王五", mobile, "1", "", "", (CommonCallback) added);
        added.get();
    }

    @Test
    public void countdownAndQuickBuyAtTheSeckillPrice() throws Exception {
        Backend.initApp();
        SeckillDetailsActivity details = open("103");
        TextView price = details.findViewById(R.id.tv_seckill_price);
        // The seckill price text is the first sign that the detail has loaded; every later check
        // waits behind it.
        Backend.await(() -> "¥59.0".equals(price.getText().toString()));
        assertEquals("男士休闲衬衫", ((TextView) details.findViewById(R.id.tv_shopping_title)).getText().toString());
        SeckillDetailsProgressBar sold = details.findViewById(R.id.progressBar);
        // The sold-progress bar's maximum is pinned at 20 for this goods.
        assertEquals(20, sold.getMax());
        // the session ends within the hour: the countdown shows no day and no hour
        TextView minute = details.findViewById(R.id.tv_spike_minute);
        Backend.await(() -> minute.getText().length() == 2);
        assertEquals("00", ((TextView) details.findViewById(R.id.tv_spike_day)).getText().toString());
        assertEquals("00", ((TextView) details.findViewById(R.id.tv_spike_hour)).getText().toString());

        loginWithAddress(details, "13800000110");
        details.findViewById(R.id.tv_buy).performClick();
        // The latest popup on the application shadow is the one that the buy click just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("¥59.0", ((TextView) popup.getContentView().findViewById(R.id.tv_attributes_pirce)).getText().toString());
        popup.getContentView().findViewById(R.id.tv_attributes_go_buy).performClick();
        // The started intent is read only once the popup has closed, after the quick-buy has gone
        // through.
        Backend.await(() -> !popup.isShowing());
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The settlement travels as a Serializable extra; its goods total is a string, parsed and
        // compared within 0.001, and the first goods line must carry a non-empty rec id.
        QuicklyBuyResult settlement = (QuicklyBuyResult) order.getSerializableExtra("quickly_shopping_intent_Tag");
        assertEquals(59.0, Double.parseDouble(settlement.getTotal().getGoods_amount_total()), 0.001);
        assertTrue(settlement.getShopList().get(0).getGoodsList().get(0).getRecId().length() > 0);
    }
}
