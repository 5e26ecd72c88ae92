/*
 * Drives the launch path through Robolectric activities one at a time: each test builds an
 * activity, lets the main looper run, and hands the Intent that activity started to the next one.
 * On a first run the splash shows the ReminderDialog, stores the agreement and guide flags in
 * SPUtils, passes the four-page guide and lands on RootActivity's shop feed, which fills from
 * Backend. A later run reads those flags and skips both. The last test checks that RootActivity's
 * NetworkChangeReceiver is registered while the activity lives and is gone after destroy.
 */
package com.ixvatro.video.shopping.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.NetworkChangeReceiver;
import com.ixvatro.video.shopping.manager.dialog.ReminderDialog;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.module.RootActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Job: start the app from its launcher (privacy dialog, guide pages, RootActivity's shop feed; later runs). */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /**
     * Runs once for the class, so all three tests share the one Backend started here and any state
     * earlier tests left in it.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
        // Fresco.initialize (initapp) loads native code through SoLoader, which has no native library dir under Robolectric
        SoLoader.setInTestMode();
    }

    @Test
    public void firstRunGoesThroughPrivacyDialogAndGuideToShopFeed() throws Exception {
        // setup() takes the splash through create, start and resume. On a first run, with no
        // stored flags, that is enough for it to show the privacy dialog, which is picked up below
        // as the latest dialog.
        SpalshesActivity splash = Robolectric.buildActivity(SpalshesActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReminderDialog);
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // Moves the main looper's clock 1100 ms ahead so the splash's delayed hand-off has run;
        // without it getNextStartedActivity would still return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstSplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // agreeing and seeing the guide are remembered for later runs
        assertFalse((boolean) SPUtils.get(splash, "fristOpenReminder", true));
        assertTrue(SPUtils.getBoolean(splash, "welcomeGuide", "isFirst"));

        // Building the guide from the splash's own Intent keeps any extras the splash passed
        // along.
        FirstSplashActivity guide = Robolectric.buildActivity(FirstSplashActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_splash);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 3 is the last of the four pages; idling lets the pager settle there before its
        // iv_splash view is clicked.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.iv_splash).performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        RootActivity root = Robolectric.buildActivity(RootActivity.class, next).setup().get();
        RecyclerView feed = root.findViewById(R.id.rv_hor);
        // The feed is filled by an answer from Backend, so the wait needs both a non-empty adapter
        // and laid-out children before getChildAt(0) can be read.
        Backend.await(() -> feed.getAdapter().getItemCount() > 0 && feed.getChildCount() > 0);
        // the selected tag 服饰 holds shops 1 and 3 of seed.json (and any shop other tests opened under it)
        assertTrue(feed.getAdapter().getItemCount() >= 2);
        TextView name = feed.getChildAt(0).findViewById(R.id.tv_hs_shop_name);
        assertEquals("织里童装实体店", name.getText().toString());
        assertTrue(name.isShown());
        // shop 1 has a live on (seed live 1): its card offers the live
        assertTrue(feed.getChildAt(0).findViewById(R.id.ll_hs_living).isShown());
    }

    @Test
    public void laterRunGoesStraightToRootActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stores the two values a first run leaves behind, so the splash shows no dialog and goes
        // straight to RootActivity instead of the guide.
        SPUtils.put(context, "fristOpenReminder", false);
        SPUtils.putBoolean(context, "welcomeGuide", "isFirst", true);
        SpalshesActivity splash = Robolectric.buildActivity(SpalshesActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closedRootActivityNoLongerListensForNetworkChanges() throws Exception {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        // This overload of initApp takes the activity. The receiver check runs only after the feed
        // shows children, so the screen is fully up by then.
        Backend.initApp(controller.get());
        RecyclerView feed = controller.get().findViewById(R.id.rv_hor);
        Backend.await(() -> feed.getChildCount() > 0);
        // Bugly (initapp) listens for network changes too: only the main screen's receiver counts
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(app.getReceiversForIntent(change).stream().anyMatch(r -> r instanceof NetworkChangeReceiver));
        // destroy() runs onDestroy, which has to unregister the receiver; the second check fails
        // if the receiver stays registered.
        controller.destroy();
        assertFalse(app.getReceiversForIntent(change).stream().anyMatch(r -> r instanceof NetworkChangeReceiver));
    }
}
