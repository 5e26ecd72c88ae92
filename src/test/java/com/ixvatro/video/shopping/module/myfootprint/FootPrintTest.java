/*
 * Checks the footprint screen. Viewing goods as a user makes that goods' shop appear in
 * FootPrintActivity's list, and an empty history shows the placeholder. Recreating the screen
 * keeps a single list. viewGoods is the shared step, also used by MyTasksTest, that requests a
 * goods' details as the logged-in user and waits for any answer. initapp runs before each test, so
 * the app is set up before any screen is built.
 */
package com.ixvatro.video.shopping.module.myfootprint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the shops of the goods a user viewed are listed as the user's footprints. */
@RunWith(RobolectricTestRunner.class)
public class FootPrintTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void initapp() {
        // SoLoader is put in test mode before the app is initialised, so it does not try to load
        // native libraries under Robolectric.
        SoLoader.setInTestMode();
        Backend.initApp();
    }

    private static FootPrintActivity footprints() {
        return Robolectric.buildActivity(FootPrintActivity.class).setup().get();
    }

    @Test
    public void viewedGoodsShopIsListed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13812120007");
        // Rule: with nothing viewed the placeholder says so
        final FootPrintActivity empty = footprints();
        // Polls, because the placeholder becomes visible only once the empty answer has arrived.
        Backend.await(() -> empty.findViewById(R.id.empty_liveBuy).getVisibility() == View.VISIBLE);
        assertEquals("暂无足迹~", ((TextView) empty.findViewById(R.id.tv_liveBuy_empty)).getText().toString());

        // The footprint comes from the details request alone; no details screen is opened.
        viewGoods(host, "301");

        // This screen is built after the view, so its first load includes the shop.
        FootPrintActivity activity = footprints();
        final RecyclerView list = activity.findViewById(R.id.livebuy_rv);
        // There is one child, because goods 301 belongs to a single shop.
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("果园直达生鲜", ((TextView) ((ViewGroup) list.getChildAt(0)).findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_liveBuy).getVisibility());
    }

    /** The user (TransfUtil's) views the goods' details, as the goods screen asks them. */
    public static void viewGoods(Context context, String goodsId) throws Exception {
        // Set on success and on error alike, so the wait ends on any answer; a refused request is
        // not reported by this helper.
        final AtomicBoolean seen = new AtomicBoolean();
        // Sends the user id from TransfUtil, so a login must come before this call; the five empty
        // strings leave the call's other arguments blank.
        RequestManager.getShoppingDetilas(context, goodsId, TransfUtil.getUserId(), "", "", "", "", "", new CommonCallback<ShoppingDetailsResult>() {
            @Override
            public void onSuccess(ShoppingDetailsResult result) {
                seen.set(true);
            }

            @Override
            public void onError(int code, String msg) {
                seen.set(true);
            }
        });
        Backend.await(() -> seen.get());
    }

    /** Turning the phone rebuilds the screen with the one footprint list it had, not a second one on top of it. */
    @Test
    public void turningThePhoneKeepsOneFootprintList() throws Exception {
        // recreate() destroys and rebuilds the activity the way a configuration change does.
        // Idling the looper then applies any queued fragment transactions before the child count
        // is read.
        FootPrintActivity turned = Robolectric.buildActivity(FootPrintActivity.class).setup().recreate().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.fl_foot_print)).getChildCount());
    }
}
