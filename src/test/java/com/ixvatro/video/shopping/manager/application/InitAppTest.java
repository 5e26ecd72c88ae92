package com.ixvatro.video.shopping.manager.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.root.entity.HeartShopListResult;
import com.ixvatro.video.shopping.module.splash.SpalshesActivity;
import com.ixvatro.video.shopping.module.splash.controller.SplashOpenMainInfoController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: App's "initapp" work loads regions, refund reasons, versions, the camera token and the shop feed from the backend. */
@RunWith(RobolectricTestRunner.class)
public class InitAppTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the class, before any test, so every request below has a backend to answer
        // it.
        Backend.start();
        // Fresco.initialize (initapp) loads native code through SoLoader, which has no native library dir under Robolectric
        SoLoader.setInTestMode();
    }

    /**
     * Posting this event is the only trigger these tests use; whatever subscribes to EventBusValue
     * for the "initapp" type does the loading.
     */
    private static void initapp() {
        EventBusValue value = new EventBusValue();
        value.setType("initapp");
        EventBus.getDefault().post(value);
    }

    @Test
    public void initappStoresBackendDataInTheDatabase() throws Exception {
        // Clearing the cached feed first means isHeartShopListResult can only turn true from this
        // run's fetch, not from one left by an earlier test.
        SplashOpenMainInfoController.getInstance().setHeartShopListResult(null);
        initapp();
        DaoHelper dao = DaoHelper.getInstance();
        // Polls until all five results are in place; the loads run asynchronously, so asserting
        // right after the post would race them.
        Backend.await(() -> dao.loadAddress() != null && dao.loadBackReason() != null && dao.loadAndroidDicver() != null
                && dao.loadEzToken() != null && SplashOpenMainInfoController.getInstance().isHeartShopListResult());
        assertTrue(App.isInit);
        assertTrue(App.getCacheInstance() != null);
        assertTrue(dao.loadAddress().getAddressjson().contains("天河区"));
        assertTrue(dao.loadBackReason().getBackReason().contains("拍错了/拍多了"));
        assertTrue(dao.loadAndroidDicver().getAndroidDicverResult().contains("android"));
        assertEquals("stub-ez-access-token", dao.loadEzToken().getAccessToken());
        // the selected tag (服饰) prefetches its shops for the home feed
        HeartShopListResult feed = SplashOpenMainInfoController.getInstance().getHeartShopListResult();
        // Collects the shop names so the assertion message below prints the whole list when the
        // expected shop is missing or the other tag's shop appears.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < feed.getHeartShopList().size(); i++) {
            names.add(feed.getHeartShopList().get(i).getShopName());
        }
        assertTrue(names.toString(), names.contains("织里童装实体店") && !names.contains("西湖龙井茶庄"));
    }

    /**
     * Keeps only the values of "statusScoket" events, as strings, and ignores every other
     * EventBusValue type posted meanwhile.
     */
    public static class SocketEvents {
        final List<String> values = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusValue value) {
            if ("statusScoket".equals(value.getType())) {
                values.add(String.valueOf(value.getValue()));
            }
        }
    }

    @Test
    public void initappWithStoredUserOpensTheWebsocket() throws Exception {
        // setup() runs the splash activity through create, start and resume, so it can serve as
        // the context for the login.
        SpalshesActivity activity = Robolectric.buildActivity(SpalshesActivity.class).setup().get();
        Backend.login(activity, "13811110001");
        SocketEvents events = new SocketEvents();
        EventBus.getDefault().register(events);
        // The finally block unregisters the subscriber even when an assertion fails, so it never
        // collects events during later tests.
        try {
            initapp();
            Backend.await(() -> !events.values.isEmpty());
            // The first status value recorded is the socket's answer to its login.
            assertEquals("登录成功", events.values.get(0));
        } finally {
            EventBus.getDefault().unregister(events);
            // SharedPreferencesUtil keeps its store in a static that outlives this test's App: leave no token behind
            SharedPreferencesUtil.putData("LogonToken", "");
        }
    }
}
