package com.ixvatro.video.shopping.module.physicalStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.physicalStore.fragment.SupplierLiveFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the physical stores with a live, listed by tag from the backend; a store's card opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class PhysicalStoreTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void logout() {
        SharedPreferencesUtil.putData("LogonToken", "");
    }

    private PhysicalStoreActivity start() throws Exception {
        SoLoader.setInTestMode();
        Backend.initApp();
        final PhysicalStoreActivity activity = Robolectric.buildActivity(PhysicalStoreActivity.class).setup().get();
        Backend.await(() -> activity.allPhysicalStoreVp.getAdapter() != null);
        return activity;
    }

    private RecyclerView list(final PhysicalStoreActivity activity, int page) throws Exception {
        final String tag = "android:switcher:" + R.id.all_physical_store_vp + ":" + page;
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        final RecyclerView list = fragment.getView().findViewById(R.id.all_physical_rv);
        final View empty = fragment.getView().findViewById(R.id.empty_physical);
        // a page with stores lays them out; an empty page hides the list for the empty view
        Backend.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0
                || list.getVisibility() == View.GONE && empty.getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void storesListedByTagOpenTheStorePage() throws Exception {
        PhysicalStoreActivity activity = start();
        // the backend's three shop tags, in order
        assertEquals(3, activity.allPhysicalStoreVp.getAdapter().getCount());
        assertEquals("服饰", activity.allPhysicalStoreVp.getAdapter().getPageTitle(0).toString());
        assertEquals("茶叶", activity.allPhysicalStoreVp.getAdapter().getPageTitle(1).toString());
        // the first tag's store with its live, laid out on the first page
        RecyclerView list = list(activity, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("织里童装实体店", ((TextView) card.findViewById(R.id.tv_liveshop_name)).getText().toString());
        // the store is live: a logged-in user's click opens its live room
        Backend.login(activity, "13814140021");
        card.findViewById(R.id.cv_click_skip_live).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((LiveSkipResult) next.getSerializableExtra("activity_intent_Tag")).getShopId());
    }

    /** The tag pager fragment left before its tags arrive: the late answer is dropped without a crash. */
    @Test
    public void tagPagerLeftBeforeItsTagsArriveDropsTheAnswer() throws Exception {
        SoLoader.setInTestMode();
        Backend.initApp();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupplierLiveFragment tags = new SupplierLiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tags).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(tags).commitNow();
        Backend.await(() -> OkHttpUtils.getInstance().getOkHttpClient().getDispatcher().getRunningCallCount() == 0);
        // the answer runs here, on the main looper, and throws if it still fills the pager
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guestIsAskedToLogInAndAnEmptyTagShowsNoStores() throws Exception {
        PhysicalStoreActivity activity = start();
        RecyclerView list = list(activity, 0);
        list.getChildAt(0).findViewById(R.id.cv_click_skip_live).performClick();
        assertEquals(LoginUtil.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the third tag has no store with a live
        activity.allPhysicalStoreVp.setCurrentItem(2);
        RecyclerView empty = list(activity, 2);
        assertEquals(View.GONE, empty.getVisibility());
    }
}
