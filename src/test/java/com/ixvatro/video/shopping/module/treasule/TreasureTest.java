/*
 * Seeds sale 1 in StubServer's Store through reflection, then opens TreasuleActivity and reads its
 * first row. firstLevel must run before Backend.initApp and the activity, because the list request
 * made on setup reads the limit and the joins already in the store.
 */
package com.ixvatro.video.shopping.module.treasule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.google.gson.JsonObject;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.stubserver.Store;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the treasure sales list shows each sale's first-level promoters against its limit. */
@RunWith(RobolectricTestRunner.class)
public class TreasureTest {

    /**
     * SoLoader's test mode is set once here, before any test builds the activity.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
        SoLoader.setInTestMode();
    }

    /** Sale 1 with 150 of its 200 first-level places taken: the bar stands at 150 of 200. */
    @Test
    public void progressPastAHundredShowsAgainstTheLimit() throws Exception {
        // 150 joins against a limit of 200: the row shows "150/200", and the bar's max is the
        // limit rather than 100.
        firstLevel(200, 150);
        Backend.initApp();
        TreasuleActivity sales = Robolectric.buildActivity(TreasuleActivity.class).setup().get();
        RecyclerView list = sales.findViewById(R.id.rv_treasule);
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("150/200", ((TextView) row.findViewById(R.id.tv_treasule_progress)).getText().toString());
        ProgressBar bar = row.findViewById(R.id.pb_treasure_progress);
        assertEquals(200, bar.getMax());
        assertEquals(150, bar.getProgress());
    }

    /** Sets sale 1's levellimit and adds first-level joins (no sharer) of that many users. */
    @SuppressWarnings("unchecked")
    private static void firstLevel(int limit, int joins) throws Exception {
        // seed and bxsJoins are private fields of Store, so they are opened with setAccessible.
        // The changes act on the same Store object that StubServer.store() returns.
        Field seed = Store.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(StubServer.store())).getAsJsonArray("bxs").get(0).getAsJsonObject().addProperty("levellimit", limit);
        Field field = Store.class.getDeclaredField("bxsJoins");
        field.setAccessible(true);
        List<JsonObject> all = (List<JsonObject>) field.get(StubServer.store());
        for (int i = 0; i < joins; i++) {
            JsonObject join = new JsonObject();
            join.addProperty("actId", "1");
            // User ids are "9" followed by the loop index, so 150 joins give "90" through "9149",
            // all distinct. The time is in seconds.
            join.addProperty("userId", "9" + i);
            join.addProperty("fatherId", "");
            join.addProperty("time", System.currentTimeMillis() / 1000);
            all.add(join);
        }
    }
}
