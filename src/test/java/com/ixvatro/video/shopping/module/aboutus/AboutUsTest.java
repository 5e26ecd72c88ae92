/*
 * Builds the about-us activity and checks its version label and the URL its WebView was told to
 * load. It then fetches that page from the stub server over HttpURLConnection, to show the backend
 * serves it.
 */
package com.ixvatro.video.shopping.module.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestConstant;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the about-us screen shows the app's version and loads the backend's company page. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void showsVersionAndCompanyPage() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本 V1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        // Robolectric's WebView shadow only records the last URL it was asked to load; it doesn't
        // fetch or render the page.
        String url = shadowOf((WebView) about.findViewById(R.id.wv_about_us)).getLastLoadedUrl();
        assertEquals(RequestConstant.ABOUTUS_TEST, url);
        assertTrue(url.endsWith("/mobile/companybrief.php"));
        // The page is fetched separately because the WebView shadow never makes the request
        // itself; a 200 here shows the stub server answers at that path.
        HttpURLConnection page = (HttpURLConnection) new URL(RequestConstant.ZWGX_TEST + "/mobile/companybrief.php").openConnection();
        assertEquals(200, page.getResponseCode());
    }
}
