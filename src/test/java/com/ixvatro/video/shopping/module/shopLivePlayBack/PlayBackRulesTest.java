/*
 * Checks edge cases of the playback list and player screens, reading view visibility, started
 * activities and the player's state. Each test builds its screen with the extras it reads: a store
 * tag and a source tag for the list, or a SkipLivePlayBack for the player. Tests that load data
 * wait on something drawn from the server's answer before checking.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.shopLivePlayBack.entity.SkipLivePlayBack;

import com.pili.pldroid.player.widget.PLVideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Rules of the playback screens: a store without playbacks shows the empty view; declining mobile data plays nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class PlayBackRulesTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void storeWithoutPlaybacksShowsTheEmptyView() throws Exception {
        // No login here. The store "1" list is opened with both tags "1", and the title is awaited
        // as the sign its answer came in.
        Backend.initApp(Robolectric.buildActivity(Activity.class).setup().get());
        PlayBackListActivity list = Robolectric.buildActivity(PlayBackListActivity.class,
                new Intent().putExtra("activity_intent_Tag", "1").putExtra("liveFrom_intent_Tag", "1")).setup().get();
        TextView title = list.findViewById(R.id.tv_shop_title);
        Backend.await(() -> title.getText().length() > 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty_live_play_back).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rv_living_foreshow).getVisibility());
    }

    /** Tapping the shop title before the schedule arrives opens nothing and does not crash. */
    @Test
    public void shopTitleBeforeTheScheduleOpensNothing() throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(start, "13888880011");
        PlayBackListActivity list = Robolectric.buildActivity(PlayBackListActivity.class,
                new Intent().putExtra("activity_intent_Tag", "2").putExtra("liveFrom_intent_Tag", "2")).create().get();
        list.findViewById(R.id.tv_shop_title).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void decliningMobileDataClosesWithoutPlaying() throws Exception {
        Backend.initApp(Robolectric.buildActivity(Activity.class).setup().get());
        // Supplier 2 and live 3 reach the player as one SkipLivePlayBack extra.
        SkipLivePlayBack skip = new SkipLivePlayBack();
        skip.setSuppId("2");
        skip.setLiveId("3");
        LivePlayBackActivity playBack = Robolectric.buildActivity(LivePlayBackActivity.class,
                new Intent().putExtra("activity_intent_Tag", skip)).setup().get();
        // Waits until a dialog shows. After "取消", the screen must be finishing and its PLVideoView
        // must not be playing.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        Backend.find(ask.getWindow().getDecorView(), "取消").performClick();
        assertTrue(playBack.isFinishing());
        assertFalse(((PLVideoView) playBack.findViewById(R.id.plv_playback)).isPlaying());
    }
}
