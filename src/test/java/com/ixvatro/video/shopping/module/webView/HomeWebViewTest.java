/*
 * Checks how HomeWebViewActivity and ShoppingPushWebViewActivity load backend H5 pages, and how
 * the splash consent dialog's links open them. The tests read the loaded URL and the registered
 * "android" JS object through Robolectric's WebView shadow. They call that object's methods
 * directly, as page script would, then await the resulting view changes. fetch confirms that the
 * stub server really serves each URL. The @After idle lets the deferred click re-enable run.
 */
package com.ixvatro.video.shopping.module.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.hardware.SensorManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.dialog.ReminderDialog;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.AgentJSInterfaceUtils;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;
import com.ixvatro.video.shopping.module.splash.SpalshesActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: an H5 page in HomeWebViewActivity (backend page URL, the app's JS object) and the agreement links. */
@RunWith(RobolectricTestRunner.class)
public class HomeWebViewTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** ButterKnife blocks clicks app-wide until its re-enable runs on the main looper: let it run before the next test. */
    @After
    public void letClicksThrough() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLoadsFromBackendAndItsJsCallReachesTheScreen() throws Exception {
        HomeModularListBean bean = new HomeModularListBean();
        bean.setUrl(RequestConstant.ZWGX_TEST + "/mobile/shopactivity.php?shop_id=1");
        bean.setAct(SensorManager.class.getSimpleName());
        Intent intent = new Intent().putExtra("activity_intent_Tag", bean);
        HomeWebViewActivity activity = Robolectric.buildActivity(HomeWebViewActivity.class, intent).setup().get();

        android.webkit.WebView page = systemWebView(activity.mAgentWebX5.getWebCreator().get());
        // getLastLoadedUrl proves the bean's URL was loaded unchanged; fetch then proves the stub
        // server answers it with the expected page.
        assertEquals(bean.getUrl(), shadowOf(page).getLastLoadedUrl());
        assertTrue(fetch(bean.getUrl()).contains("/mobile/shopactivity.php"));

        // the page's script calls android.mallInfo(...): the shop title replaces the page title
        Object js = shadowOf(page).getJavascriptInterface("android");
        assertTrue(js instanceof AgentJSInterfaceUtils);
        ((AgentJSInterfaceUtils) js).mallInfo("湖州织里大港路1号", "织里童装实体店", "0572-1234567", "120.2", "30.8");
        Backend.await(() -> activity.findViewById(R.id.rl_shop_info_title).getVisibility() == View.VISIBLE);
        // The title is the second argument, two spaces, then the third.
        assertEquals("织里童装实体店  0572-1234567", ((TextView) activity.findViewById(R.id.tv_ic_zwgx)).getText().toString());
        // The page's own name view is hidden once the shop title is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_homewebview_name).getVisibility());
    }

    @Test
    @Config(shadows = ShadowNullTextToast.class)
    public void pageFollowButtonFollowsAndUnfollowsTheShopOnTheServer() throws Exception {
        HomeModularListBean bean = new HomeModularListBean();
        bean.setUrl(RequestConstant.ZWGX_TEST + "/mobile/shopactivity.php?shop_id=1");
        Intent intent = new Intent().putExtra("activity_intent_Tag", bean);
        HomeWebViewActivity activity = Robolectric.buildActivity(HomeWebViewActivity.class, intent).setup().get();
        Backend.login(activity, "13813130003");
        AgentJSInterfaceUtils js = (AgentJSInterfaceUtils) shadowOf(systemWebView(activity.mAgentWebX5.getWebCreator().get()))
                .getJavascriptInterface("android");
        TextView follow = activity.findViewById(R.id.tv_btn_fllowshop);

        // The first JS call fills the follow button, which must show the not-followed text before
        // anything is clicked.
        js.ZWGXShopFollowActionKey("1");
        Backend.await(() -> "关注".contentEquals(follow.getText()));
        activity.findViewById(R.id.ll_follow_shop).performClick();
        Backend.await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // the server keeps the follow: the page asking again gets it back
        follow.setText("");
        js.ZWGXShopFollowActionKey("1");
        Backend.await(() -> "已关注".contentEquals(follow.getText()));
        // Lets the click re-enable run, or this second click on the follow row would be blocked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_follow_shop).performClick();
        Backend.await(() -> "关注".contentEquals(follow.getText()));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followTappedBeforeTheShopIsKnownDoesNotCrash() throws Exception {
        HomeModularListBean bean = new HomeModularListBean();
        bean.setUrl(RequestConstant.ZWGX_TEST + "/mobile/shopactivity.php?shop_id=1");
        HomeWebViewActivity activity = Robolectric.buildActivity(HomeWebViewActivity.class,
                new Intent().putExtra("activity_intent_Tag", bean)).setup().get();
        // No JS call has named a shop yet, so the click must neither throw nor change the empty
        // button text.
        activity.findViewById(R.id.ll_follow_shop).performClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_btn_fllowshop)).getText().toString());
    }

    @Test
    public void reminderDialogLinksOpenTheAgreementPages() throws Exception {
        SpalshesActivity splash = Robolectric.buildActivity(SpalshesActivity.class).setup().get();
        // Building the splash shows the consent dialog, so the latest dialog is that
        // ReminderDialog.
        ReminderDialog dialog = (ReminderDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content_reminder)).getText();
        String[] pages = {RequestConstant.SERVICEAGREEMENT, RequestConstant.PRIVACYPOLICY};
        int found = 0;
        // Each clickable span is clicked with a null view, and spans that start no activity are
        // skipped. The rest must match pages in order, so found both counts the matches and
        // indexes pages.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            assertEquals(HomeWebViewActivity.class.getName(), next.getComponent().getClassName());
            HomeModularListBean bean = (HomeModularListBean) next.getSerializableExtra("activity_intent_Tag");
            // For example, the first link must carry ZWGX_TEST + SERVICEAGREEMENT as its URL.
            assertEquals(RequestConstant.ZWGX_TEST + pages[found], bean.getUrl());
            HomeWebViewActivity page = Robolectric.buildActivity(HomeWebViewActivity.class, next).setup().get();
            assertEquals(bean.getUrl(), shadowOf(systemWebView(page.mAgentWebX5.getWebCreator().get())).getLastLoadedUrl());
            assertTrue(fetch(bean.getUrl()).contains(pages[found]));
            found++;
        }
        // Exactly two spans must open pages, one for each agreement.
        assertEquals(2, found);
        // following a link leaves the consent dialog up
        assertTrue(dialog.isShowing());
    }

    @Test
    public void goodsPostingRulePagesLoadWhenTheirTabIsShown() throws Exception {
        Intent intent = new Intent().putExtra("activity_intent_Tag", "1");
        ShoppingPushWebViewActivity rules = Robolectric.buildActivity(ShoppingPushWebViewActivity.class, intent).setup().get();
        // Idles so the pager's first pages are set up before the default rule's URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView defaultRule = rules.findViewById(R.id.wv_shop_default_rule);
        assertEquals(RequestConstant.SHOPPUSHDEFAULTRULE, shadowOf(defaultRule).getLastLoadedUrl());
        androidx.viewpager.widget.ViewPager pager = rules.findViewById(R.id.vp_wv);
        // Showing tab 0 is what makes the picture-rule WebView load its URL.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView pictureRule = rules.findViewById(R.id.wv_pic_rule);
        assertEquals(RequestConstant.SHOPPUSHRULE, shadowOf(pictureRule).getLastLoadedUrl());
        assertTrue(fetch(RequestConstant.ZWGX_TEST + "/webpage/agreement/picturerule.html").contains("picturerule"));
    }

    /** The platform WebView the X5 WebView runs on when no X5 core is installed. */
    private static android.webkit.WebView systemWebView(com.tencent.smtt.sdk.WebView x5) {
        View view = x5.getView();
        // Fails here with a clear assertion if getView is not a platform WebView, rather than
        // later with a ClassCastException.
        assertTrue(view instanceof android.webkit.WebView);
        return (android.webkit.WebView) view;
    }

    /**
     * Opens a plain GET and fails unless the status is 200. The \A delimiter (start of input)
     * makes the Scanner's single token the whole body; an empty body would make next() throw.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
