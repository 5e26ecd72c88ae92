/*
 * Covers following shops and saving goods end to end: a shop is followed from its home page, the
 * follow is checked in StubServer.store(), and MyCollectionActivity's shops and goods pages are
 * read back. Each test uses its own number, so that user's followed-shop and saved-goods sets
 * start empty. shopIntent builds the home page's launch intent. fragment and followedShops dig the
 * shops page and its list out of the collection screen's fragments. Backend.start runs once before
 * the tests.
 */
package com.ixvatro.video.shopping.module.myCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.find.entity.FindShopInfo;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.myCollection.adapter.StoreCollectionAdapter;
import com.ixvatro.video.shopping.module.myCollection.fragment.StoreCollectionFragment;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Collections: following a shop from its home page is kept for that user by the backend and listed
 * under "my collection"; unfollowing from that list removes it, and an empty list shows its empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CollectionTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Job: follow a shop on its home page, and it is listed among the user's followed shops. */
    @Test
    public void followedShopIsKeptAndListed() throws Exception {
        String mobile = "13866660021";
        FindShopHomePageActivity home = Robolectric.buildActivity(FindShopHomePageActivity.class, shopIntent("2")).setup().get();
        Backend.login(home, mobile);
        // Runs the main looper's queued tasks, so whatever the page posted during setup and login
        // has run before the follow button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_follow_shop).performClick();
        // Checks the backend's record rather than the button, so the follow is shown to be kept.
        Backend.await(() -> StubServer.store().followedShops(mobile).contains("2"));

        // A new collection screen is opened after the follow, so its first request already sees
        // the shop.
        RecyclerView list = followedShops(Robolectric.buildActivity(MyCollectionActivity.class).setup().get());
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list has exactly one row, because this user follows only shop 2.
        assertEquals("2", ((StoreCollectionAdapter) list.getAdapter()).getData().get(0).getShopId());
    }

    /** Rules of the list: unfollowing from it removes the row and the follow; an empty list shows the empty state. */
    @Test
    public void unfollowFromTheListAndEmptyStateArePerUser() throws Exception {
        String mobile = "13866660022";
        FindShopHomePageActivity home = Robolectric.buildActivity(FindShopHomePageActivity.class, shopIntent("1")).setup().get();
        Backend.login(home, mobile);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_follow_shop).performClick();
        Backend.await(() -> StubServer.store().followedShops(mobile).contains("1"));

        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = followedShops(mine);
        // the fragment asks for the first page twice: both answers are in before the unfollow
        Backend.await(() -> OkHttpUtils.getInstance().getOkHttpClient().getDispatcher().getRunningCallCount() == 0
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Lays the list out at 480 by 2000 pixels, so row 0 has a view whose unfollow icon can be
        // tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_qxgx).performClick();
        // Backend.find searches the dialog's view tree for the confirm button by its text; the
        // assert makes a missing button fail plainly rather than with a null pointer.
        View yes = Backend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertNotNull(yes);
        yes.performClick();
        // The row vanishing and the backend dropping shop 1 are checked separately, so both the
        // list and the stored follow must change.
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(StubServer.store().followedShops(mobile).contains("1"));
        // reopened, the list of a user who follows nothing shows the empty state
        MyCollectionActivity again = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        StoreCollectionFragment shops = fragment(again);
        // Polls until the empty-state text is among the page's views, since it appears only after
        // the empty answer arrives.
        Backend.await(() -> Backend.find(shops.getView(), "心真累了吗？去逛逛街吧") != null);
        assertTrue(StubServer.store().followedShops(mobile).isEmpty());
    }

    /**
     * Passes a whole FindShopInfo under activity_intent_Tag, not an id. Follow is set false, so
     * the page starts unfollowed and the tap follows the shop instead of unfollowing it.
     */
    private static Intent shopIntent(String shopId) {
        FindShopInfo info = new FindShopInfo();
        info.setShopId(shopId);
        info.setShopName("shop " + shopId);
        info.setFollow(false);
        Intent intent = new Intent();
        intent.setClassName("com.ixvatro.video.shopping", FindShopHomePageActivity.class.getName());
        intent.putExtra("activity_intent_Tag", info);
        return intent;
    }

    /**
     * Searches the fragment manager's current fragments for the shops page; if there is none it
     * throws AssertionError, so a layout change fails with a message instead of a null.
     */
    private static StoreCollectionFragment fragment(MyCollectionActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreCollectionFragment) {
                return (StoreCollectionFragment) f;
            }
        }
        throw new AssertionError("no followed-shops page");
    }

    private static RecyclerView followedShops(MyCollectionActivity activity) {
        // Relies on the fragment's view already existing, which the activity's setup() has brought
        // about.
        return fragment(activity).getView().findViewById(R.id.rv_conllection_store);
    }

    /** Job: goods saved on their detail page while "my collection" is open on its shops page are listed on its goods page. */
    @Test
    public void goodsSavedWhileTheShopsPageIsOpenAreListed() throws Exception {
        String mobile = "13866660023";
        Backend.initApp();
        com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult skip = new com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult();
        skip.setProductId("101");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity.class)
                .putExtra("shop_details_intent_Tag", skip);
        com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity goods =
                Robolectric.buildActivity(com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity.class, intent).setup().get();
        Backend.login(goods, mobile);
        android.widget.TextView title = goods.findViewById(R.id.tv_shopping_title);
        // Waits for the goods title, so the page holds its product before the save tap.
        Backend.await(() -> title.getText().toString().contains("儿童纯棉卫衣"));

        // the collection opens on its shops page; its goods page is not loaded yet
        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // The save happens while only the collection's shops page is loaded; that is the case the
        // goods page must pick up when it is first shown.
        goods.findViewById(R.id.rl_follow).performClick();
        Backend.await(() -> StubServer.store().savedGoods(mobile).contains("101"));
        // saving posts the collection's refresh event; let any reload it starts come back
        long settled = System.currentTimeMillis() + 3000;
        // The condition checks only the clock; settled is a deadline 3000 ms of wall time ahead,
        // so this holds until that much time has passed.
        Backend.await(() -> System.currentTimeMillis() > settled);

        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.store_collection_vp)).setCurrentItem(1);
        // The goods page, the second pager item, is read only after it has been made current.
        RecyclerView saved = mine.findViewById(R.id.rv_conllection_baby);
        // This user saved one goods item, so exactly one row is expected.
        Backend.await(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);
    }
}
