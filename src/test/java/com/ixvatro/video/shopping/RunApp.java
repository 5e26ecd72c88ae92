package com.ixvatro.video.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the suite: its name doesn't match surefire's *Test). Starts the app like a launcher:
 *   mvn -q test -Dtest=RunApp [-Dactivity=.module.SomeActivity] [-Dscreenshot=target/app.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            if (name.startsWith(".")) name = app.getPackageName() + name;
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        String cls = intent.getComponent().getClassName();
        Activity activity =
                Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File out = new File(System.getProperty("screenshot",
                "target/screenshots/" + cls.substring(cls.lastIndexOf('.') + 1) + ".png"));
        System.out.println("app " + app.getClass().getName() + " started " + cls);
        saveScreenshot(activity.getWindow().getDecorView(), out);
    }

    static void saveScreenshot(View view, File out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + view.getWidth() + "x" + view.getHeight() + " -> " + out.getAbsolutePath());
    }
}
