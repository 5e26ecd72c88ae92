/*
 * Checks the store live screen and the origin-stores page against the stub backend, started once
 * for the class. A shared helper opens the live screen for a store id: store "3" has one origin
 * with weather and address, and "99999" is unknown. Assertions wait until the backend's replies
 * have filled the views and then compare the exact text the screen formats. The page test lays out
 * its list by hand so it can read a row that has not been on screen yet.
 */
package com.ixvatro.video.shopping.module.country;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.nfcp.NfcpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the rural/scenic live of a store (CountryActivity): the store's origin lives with their weather and
 * place from the backend, and the store's own info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CountryLiveTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Every live-screen test goes through here so the setup order is always the same: SoLoader
     * test mode, then the app, then the activity.
     */
    private CountryActivity open(String shopId) {
        // Must run before the activity is built, since building it loads the screen's views.
        SoLoader.setInTestMode();
        Backend.initApp();
        // The store id goes under "activity_intent_Tag". An empty live source is passed so the
        // extra is present but carries no value.
        Intent intent = new Intent().putExtra("activity_intent_Tag", shopId).putExtra("liveFrom_intent_Tag", "");
        return Robolectric.buildActivity(CountryActivity.class, intent).setup().get();
    }

    @Test
    public void originLiveShowsItsWeatherAndTheStore() throws Exception {
        final CountryActivity activity = open("3");
        final TextView high = activity.findViewById(R.id.tv_area_high);
        // Waits for both the weather line and the store title, so none of the assertions below run
        // before its reply has been shown.
        Backend.await(() -> high.getText().length() > 0 && activity.tvShopTitle.getText().length() > 0);
        // The screen joins the district and temperature with a colon and two spaces. Humidity and
        // the coordinates below are formatted the same fixed way, so any change in spacing fails
        // these checks.
        assertEquals("天河区:  26°", high.getText().toString());
        assertEquals("多云", ((TextView) activity.findViewById(R.id.tv_area_weather)).getText().toString());
        assertEquals("湿度:  68%", ((TextView) activity.findViewById(R.id.tv_area_sd)).getText().toString());
        assertEquals("广东省广州市天河区果园路3号", ((TextView) activity.findViewById(R.id.tv_country_address)).getText().toString());
        assertEquals("东经113.330°  北纬23.130°", ((TextView) activity.findViewById(R.id.tv_country_lon_lat)).getText().toString());
        // one origin: no tab strip to switch between origins
        assertEquals(View.GONE, activity.hs_details_tab_layout.getVisibility());
        assertEquals("果园直达生鲜", activity.tvShopTitle.getText().toString());
    }

    /** The origin stores' page (NfcpActivity): banner, hot goods, the traceability picture and the stores, each row drawn. */
    @Test
    public void originStoresPageShowsItsRows() throws Exception {
        SoLoader.setInTestMode();
        Backend.initApp();
        NfcpActivity page = Robolectric.buildActivity(NfcpActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_nfcp);
        // Waits until the adapter exists and holds four rows: banner, hot goods, traceability
        // picture and stores.
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        // Measuring at 720 px wide with up to 20000 px of height and then laying out makes the
        // list create all four rows. Without this, findViewByPosition(3) would return null for the
        // stores row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        assertEquals("果园直达生鲜", ((TextView) rows.getLayoutManager().findViewByPosition(3).findViewById(R.id.tv_shop_name)).getText().toString());
    }

    @Test
    public void unknownStoreShowsTheServerMessage() throws Exception {
        // No store has this id, so the backend answers with an error message.
        open("99999");
        // Passes as soon as any toast has been shown. The wording of the message is not checked.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
