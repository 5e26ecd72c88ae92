/*
 * Drives the shop playback screens under Robolectric against the backend that Backend.start brings
 * up once for the class. The first test follows the real hand-off: list row, then the Intent that
 * row starts, then LivePlayBackActivity built from that same Intent, so the extra the list writes
 * is the one the player reads. The countdown test builds ShopLiveCountDownAdapter by hand and
 * moves only the main looper's clock. The logo and share-card tests build their inputs directly
 * and check the Intent started or the dialog left showing.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLivePlayBack.adapter.ShopLiveCountDownAdapter;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.LiveCountResult;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;

import com.pili.pldroid.player.widget.PLBaseVideoView;
import com.pili.pldroid.player.widget.PLVideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Job: a store's playback videos listed, one opened and played through the player to its end (it loops). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class PlayBackTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so every test talks to the same backend.
        Backend.start();
    }

    @Test
    public void listedPlaybackOpensAndPlaysToTheEnd() throws Exception {
        // A bare Activity gives login and initApp a Context before any screen under test exists.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(start, "13888880011");
        Backend.initApp(start);

        // as the shop pages open a store's schedule: the shop id and the live id
        PlayBackListActivity list = Robolectric.buildActivity(PlayBackListActivity.class,
                new Intent().putExtra("activity_intent_Tag", "2").putExtra("liveFrom_intent_Tag", "2")).setup().get();
        // The list's extras carry the shop id and live id as strings; the rows themselves come
        // from the backend answer.
        RecyclerView videos = list.findViewById(R.id.rv_living_foreshow);
        // The rows arrive asynchronously, and the test expects exactly one playback for this
        // store, so a second row would keep this wait from ever passing.
        Backend.await(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, videos.getVisibility());
        // Once rows exist the empty placeholder must be hidden while the list shows.
        assertEquals(View.GONE, list.findViewById(R.id.rl_empty_live_play_back).getVisibility());

        // Measuring and laying out make the RecyclerView bind its rows; without this
        // findViewHolderForAdapterPosition(0) returns null.
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 1920);
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_living_fore).performClick();
        // Robolectric records started Activities instead of launching them, and
        // getNextStartedActivity consumes the recorded Intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(LivePlayBackActivity.class.getName(), open.getComponent().getClassName());
        SkipLivePlayBack skip = (SkipLivePlayBack) open.getSerializableExtra("activity_intent_Tag");
        // The live id comes from the backend's row, not from the list's own extras, so this checks
        // that the row passes its own data on.
        assertEquals("3", skip.getLiveId());

        // The field is static and outlives this test, which is why the end of the test puts 15000
        // back; 3000 ms keeps the loop reachable in a few seconds of looper time.
        PLBaseVideoView.sVodDurationMs = 3000;
        LivePlayBackActivity playBack = Robolectric.buildActivity(LivePlayBackActivity.class, open).setup().get();
        TextView theme = playBack.findViewById(R.id.tv_live_theme_name);
        // Waiting for the theme text lets the playback detail answer be handled before the dialog
        // is read.
        Backend.await(() -> theme.getText().toString().contains("春茶品鉴回顾"));
        // not on WiFi: the user agrees to play over mobile data
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text inside the dialog's decor view and clicked,
        // giving the consent playback waits for.
        Backend.find(ask.getWindow().getDecorView(), "确定").performClick();
        PLVideoView player = playBack.findViewById(R.id.plv_playback);
        Backend.await(player::isPlaying);
        // The default image is hidden once playback has started.
        assertEquals(View.GONE, playBack.findViewById(R.id.iv_playback_default_img).getVisibility());
        // Worked numbers: with a 3000 ms video, 2900 ms of looper time after playback started
        // leaves the position just short of the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        long near = player.getCurrentPosition();
        // the video plays in a loop: at its end it starts again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(player.isPlaying());
        // After the restart the position is back near the start, so it must be smaller than the
        // reading taken near the end.
        assertTrue(near > player.getCurrentPosition());
        PLBaseVideoView.sVodDurationMs = 15000;
    }

    /** Job: two upcoming lives count down; when the sooner one starts, the later one's clock runs on. */
    @Test
    public void laterCountdownRunsOnAfterTheSoonerStarts() throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        // Start times are in seconds, hence the division of the millisecond clock by 1000.
        long now = System.currentTimeMillis() / 1000;
        LiveCountResult soon = new LiveCountResult();
        soon.setLiveStartTime(now + 3);
        LiveCountResult later = new LiveCountResult();
        later.setLiveStartTime(now + 100);
        RecyclerView rows = new RecyclerView(start);
        rows.setLayoutManager(new LinearLayoutManager(start));
        // The rows are passed as an ArrayList copy so the adapter gets a list of its own.
        rows.setAdapter(new ShopLiveCountDownAdapter(start, R.layout.item_live_foreshow, new ArrayList<>(Arrays.asList(soon, later))));
        start.setContentView(rows);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Position 1 is the later live, the one whose clock must keep running.
        TextView second = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_count_down_second);
        // After 5 s the sooner live (3 s away) has started, while the later one has about 95 s
        // left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String shown = second.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds take the later clock from about 95 to about 93 s, so a running
        // countdown must show a different seconds value.
        assertNotEquals(shown, second.getText().toString());
    }

    /** Job: on a playback, tapping the shop's logo opens the shop's live room. */
    @Test
    public void shopLogoOpensTheShop() throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(start, "13888880011");
        // The extras are built by hand here rather than through the list; the supplier id is what
        // the logo must forward as the shop id.
        SkipLivePlayBack skip = new SkipLivePlayBack();
        skip.setSuppId("2");
        skip.setLiveId("3");
        LivePlayBackActivity playBack = Robolectric.buildActivity(LivePlayBackActivity.class,
                new Intent().putExtra("activity_intent_Tag", skip)).setup().get();
        playBack.findViewById(R.id.iv_shop_logo).performClick();
        Intent open = shadowOf(playBack).getNextStartedActivity();
        assertEquals(ShopLiveActivity.class.getName(), open.getComponent().getClassName());
        // The supplier id set above must reach ShopLiveActivity unchanged under shop_intent_Tag.
        assertEquals("2", open.getStringExtra("shop_intent_Tag"));
    }

    /** Job: a store's live share card opens for a live that has a poster but no notice poster. */
    @Test
    public void liveShareCardOpensWithoutANoticePoster() throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        com.ixvatro.video.shopping.module.live.entity.SbgShareInfo.PosterBean poster =
                new com.ixvatro.video.shopping.module.live.entity.SbgShareInfo.PosterBean();
        poster.setPoster("https://example.com/poster.png");
        poster.setQRCode("https://example.com/live/2");
        com.ixvatro.video.shopping.module.live.entity.SbgShareInfo info = new com.ixvatro.video.shopping.module.live.entity.SbgShareInfo();
        info.setPoster(poster);
        // The share info carries only a poster and no notice poster, the case this test guards.
        Dialog card = new com.ixvatro.video.shopping.module.live.dialog.NewLiveShareDialog(start, info);
        card.show();
        // Running the looper lets whatever show() posted finish, so a failure in that work shows
        // up before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.isShowing());
    }
}
