/*
 * Starts one screen of the app under Robolectric against StubServer and saves a PNG of it. With no
 * activity property it follows the launcher intent through the privacy dialog, splash and guide
 * screens to the first screen that stays open; with one, it starts that screen directly after
 * posting the init event. Settling between steps lets network answers reach the main thread.
 */
package com.ixvatro.video.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.ReminderDialog;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.splash.FirstSplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not part of the suite: its name doesn't match surefire's *Test). Starts the app like a launcher:
 *   mvn -q test -Dtest=RunApp [-Dactivity=.module.SomeActivity] [-Dscreenshot=target/app.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowNullTextToast.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        Backend.start();
        // Fresco.initialize (initapp) loads native code through SoLoader, which has no native library dir under Robolectric
        SoLoader.setInTestMode();
        Application app = RuntimeEnvironment.getApplication();
        // An empty value selects the launcher path; a value starting with a dot is relative to the
        // package, so ".module.X" becomes "<package>.module.X".
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            if (name.startsWith(".")) name = app.getPackageName() + name;
            intent = new Intent().setComponent(new ComponentName(app, name));
            // The launcher has run before any other screen: its "initapp" event sets up what screens use.
            EventBusValue value = new EventBusValue();
            value.setType("initapp");
            EventBus.getDefault().post(value);
        }
        String cls = intent.getComponent().getClassName();
        Activity activity =
                Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup().get();
        settle();
        if (name.isEmpty()) {
            // Like a user at the launcher: agree to the privacy dialog, wait for the splash delay,
            // leave the guide from its last page, and land on the screen that follows.
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The click happens only when the newest dialog is a ReminderDialog that is still on
            // screen; otherwise the flow goes on without it.
            if (dialog instanceof ReminderDialog && dialog.isShowing()) {
                dialog.findViewById(R.id.tv_agree).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            Intent next;
            // The chain follows a started intent only while the current screen is finishing; it
            // stops at a screen that opens another and stays open, and also when no intent was
            // started.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && activity.isFinishing()) {
                cls = next.getComponent().getClassName();
                activity = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), next).setup().get();
                settle();
                if (activity instanceof FirstSplashActivity) {
                    ViewPager pager = activity.findViewById(R.id.vp_splash);
                    // The pager is moved to its last page before iv_splash is clicked.
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    settle();
                    activity.findViewById(R.id.iv_splash).performClick();
                }
            }
        }
        settle();
        // The default name is the simple class name; for example, "a.b.MainActivity" gives
        // target/screenshots/MainActivity.png.
        File out = new File(System.getProperty("screenshot",
                "target/screenshots/" + cls.substring(cls.lastIndexOf('.') + 1) + ".png"));
        System.out.println("app " + app.getClass().getName() + " started " + cls);
        saveScreenshot(activity.getWindow().getDecorView(), out);
    }

    /** Lets the backend stand-in answer: runs the main looper for a while (answers come on okhttp threads). */
    static void settle() throws Exception {
        // Unlike Backend.settle, this waits two seconds of wall-clock time and only runs tasks
        // already due, which gives the okhttp threads time to post their answers.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void saveScreenshot(View view, File out) throws Exception {
        // The decor view must already have a size, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The absolute form guarantees a parent directory object even for a bare file name.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + view.getWidth() + "x" + view.getHeight() + " -> " + out.getAbsolutePath());
    }
}
