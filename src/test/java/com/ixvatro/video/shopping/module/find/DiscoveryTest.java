/*
 * Checks the discovery feed, a post's comments and likes against the stub backend. Each test opens
 * a shop for a fresh mobile number, logs it in through a throwaway activity and publishes posts
 * with the app's own request. It then builds a new find activity and digs the shop-post list out
 * of its nested fragments. Likes and comments are sent by tapping real row views that are laid out
 * on demand. Results are checked both in the adapters and in the backend's store, and
 * Backend.settle is called between clicks because a click on the same looper turn is dropped.
 */
package com.ixvatro.video.shopping.module.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.findComment.FindCommentActivity;
import com.ixvatro.video.shopping.module.findComment.fragment.FindUserCommentFragment;
import com.ixvatro.video.shopping.module.findPush.entity.VideoTokenResult;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Discovery: the find screen lists a shop's posts from the backend, a post's comment screen sends a
 * comment the backend keeps, and a like from the list is counted by the backend; the list pages and
 * shows its empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class DiscoveryTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Job: the feed lists the shop's posts; comment and like through the app's UI reach the backend. */
    @Test
    public void feedListsPostsAndCommentAndLikeAreKept() throws Exception {
        String mobile = "13866660001";
        // The mobile needs its own shop before it can publish and before its feed has posts.
        StubServer.store().openShop(mobile, "j6 discovery shop");
        // Built only to log in with. The list under test comes from a second activity built after
        // publishing, so its first load includes the post.
        Activity first = Robolectric.buildActivity(SyntheseFindActivity.class).setup().get();
        Backend.login(first, mobile);
        publish(1, "j6 post");

        SupplierPushFindFragment list = shopList(Robolectric.buildActivity(SyntheseFindActivity.class).setup().get());
        Backend.await(() -> list.homeFindShopPushAdapter.getData().size() == 1);
        // Kept so the backend's like and comment counts can be read for this exact post.
        String postId = list.homeFindShopPushAdapter.getData().get(0).getDiscovery_id();

        // like from the list: the backend counts it and the row shows the count it answers
        child(list.rv_find, R.id.rl_find_like).performClick();
        // The row's count comes from the backend's answer to the like, so it reads "1" only after
        // the reply has been handled.
        Backend.await(() -> "1".equals(list.homeFindShopPushAdapter.getData().get(0).getPraise_num()));
        assertEquals(1, StubServer.store().likesOf(postId));

        // comment: the row opens the comment screen of that post, whose editor sends the text
        child(list.rv_find, R.id.rl_find_comment).performClick();
        // The row starts the comment screen from the list's own activity, so that is where the
        // recorded intent is taken from.
        Intent open = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(FindCommentActivity.class.getName(), open.getComponent().getClassName());
        FindCommentActivity comments = Robolectric.buildActivity(FindCommentActivity.class, open).setup().get();
        comments.findViewById(R.id.et_discuss).performClick();
        // The editor is a popup opened by the tap above, so it is taken from the application's
        // latest popup and not from the activity's views.
        PopupWindow editor = shadowOf(comments.getApplication()).getLatestPopupWindow();
        ((EditText) editor.getContentView().findViewById(R.id.et_find_discuss)).setText("j6 nice tea");
        Backend.settle(); // ButterKnife takes one click per main-looper turn
        editor.getContentView().findViewById(R.id.tv_find_confirm).performClick();
        // Waits on the backend's store itself, so the check passes only if the comment really
        // reached the backend.
        Backend.await(() -> StubServer.store().postComments(postId).size() == 1);
        assertEquals("j6 nice tea", StubServer.store().postComments(postId).get(0));
        // the refreshed comment list shows a header row and the new comment
        FindUserCommentFragment commentList = (FindUserCommentFragment) comments.getSupportFragmentManager()
                .findFragmentById(R.id.fl_usercomment);
        RecyclerView rows = commentList.getView().findViewById(R.id.rv_usercomment);
        // The count of 2 is the header row plus the one new comment.
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        // and the feed row counts it (the "refresh_comment" event)
        assertEquals("1", list.homeFindShopPushAdapter.getData().get(0).getCommentNum());
    }

    /** Rules of the feed list: a second page is appended, the end stops paging, no posts shows the empty state. */
    @Test
    public void feedPagesToTheEndAndShowsEmptyState() throws Exception {
        // A separate mobile and shop, so the empty state is not spoiled by posts from the other
        // tests.
        String mobile = "13866660002";
        StubServer.store().openShop(mobile, "j6 paging shop");
        Activity first = Robolectric.buildActivity(SyntheseFindActivity.class).setup().get();
        Backend.login(first, mobile);

        // no posts yet: the empty state with its text
        SupplierPushFindFragment empty = shopList(Robolectric.buildActivity(SyntheseFindActivity.class).setup().get());
        // The empty view may not exist until the first reply is handled, so the null check comes
        // before reading its text.
        Backend.await(() -> empty.getView().findViewById(R.id.tv_base_empty) != null
                && "暂无发布~".equals(((TextView) empty.getView().findViewById(R.id.tv_base_empty)).getText().toString()));

        // Twelve posts are more than the first page of ten, so the second page holds the last two.
        for (int i = 1; i <= 12; i++) {
            publish(i, "j6 page post " + i);
        }
        SupplierPushFindFragment list = shopList(Robolectric.buildActivity(SyntheseFindActivity.class).setup().get());
        Backend.await(() -> list.homeFindShopPushAdapter.getData().size() == 10);
        // The feed lists newest first, so the last post published heads the first page.
        assertEquals("j6 page post 12", list.homeFindShopPushAdapter.getData().get(0).getTitle_name());
        Backend.settle();
        // The return value only shows that loading more was started. The wait below checks what
        // actually arrived.
        assertTrue(list.sr_find.autoLoadMore());
        Backend.await(() -> list.homeFindShopPushAdapter.getData().size() == 12);
        // The second page is appended after the first, so the oldest post ends up at index 11.
        assertEquals("j6 page post 1", list.homeFindShopPushAdapter.getData().get(11).getTitle_name());
        Backend.settle();
        // the server said it was the end: one more pull asks nothing and leaves the footer at "no more"
        assertTrue(list.sr_find.autoLoadMore());
        Backend.settle();
        // Once the footer is at "no more", another pull does not start loading, so false comes
        // back and the list stays at 12.
        assertFalse(list.sr_find.autoLoadMore());
        assertEquals(12, list.homeFindShopPushAdapter.getData().size());
    }

    /**
     * The shop-post list is a child of the find fragment inside fl_synthese. The error message
     * names the child fragments that were found, to help with a failure.
     */
    private static SupplierPushFindFragment shopList(SyntheseFindActivity activity) {
        NewFindFragment find = (NewFindFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_synthese);
        List<Fragment> pages = find.getChildFragmentManager().getFragments();
        for (Fragment f : pages) {
            if (f instanceof SupplierPushFindFragment) {
                return (SupplierPushFindFragment) f;
            }
        }
        throw new AssertionError("no shop post list in " + pages);
    }

    /** Publishes a post as the logged-in shop keeper, through the app's own request. */
    private static void publish(int n, String title) throws Exception {
        // The flag is 0 while waiting, 1 on success and 2 on error. The assert after the wait
        // turns an error reply into a failed test instead of a silent pass.
        AtomicInteger done = new AtomicInteger();
        RequestManager.addDiscovery(TransfUtil.getUserId(), "1", title, "", "content " + n, "", 1, new CommonCallback<VideoTokenResult>() {
            @Override
            public void onSuccess(VideoTokenResult result) {
                done.set(1);
            }

            @Override
            public void onError(int code, String msg) {
                done.set(2);
            }
        });
        Backend.await(() -> done.get() != 0);
        assertEquals(1, done.get());
    }

    /**
     * Lays out 480 by 2000 px so row 0 exists. The test fails with a clear message when the list
     * has no first row, instead of throwing on null.
     */
    private static View child(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        View row = rv.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        return row.findViewById(id);
    }

    /** Job: on a shop's home page a post the user liked stays shown as liked after the user comments on it. */
    @Test
    public void shopPagePostStaysLikedAfterAComment() throws Exception {
        String mobile = "13866660003";
        // The shop id returned here is the one the shop's home page is opened with.
        String shopId = StubServer.store().openShop(mobile, "j6 liked shop");
        Activity first = Robolectric.buildActivity(SyntheseFindActivity.class).setup().get();
        Backend.login(first, mobile);
        publish(1, "j6 liked post");

        // The home page only needs the shop id from this object to load its posts.
        com.ixvatro.video.shopping.module.find.entity.FindShopInfo shop = new com.ixvatro.video.shopping.module.find.entity.FindShopInfo();
        shop.setShopId(shopId);
        com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity home = Robolectric.buildActivity(
                com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity.class, new Intent().putExtra("activity_intent_Tag", shop)).setup().get();
        RecyclerView rows = home.findViewById(R.id.rv_find_shoppush);
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The same bean the adapter shows is kept, so the like and comment changes can be read
        // from it directly.
        com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean post =
                ((com.ixvatro.video.shopping.module.findHomePage.adapter.FindShopPushAdapter) rows.getAdapter()).getData().get(0);
        child(rows, R.id.rl_find_like).performClick();
        Backend.await(post::isDiscoveryPraise);
        // Lets the main looper turn after the like, so the comment tap that follows is not
        // dropped.
        Backend.settle();

        child(rows, R.id.rl_find_comment).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        FindCommentActivity comments = Robolectric.buildActivity(FindCommentActivity.class, open).setup().get();
        comments.findViewById(R.id.et_discuss).performClick();
        PopupWindow editor = shadowOf(comments.getApplication()).getLatestPopupWindow();
        ((EditText) editor.getContentView().findViewById(R.id.et_find_discuss)).setText("j6 liked it");
        Backend.settle();
        editor.getContentView().findViewById(R.id.tv_find_confirm).performClick();
        // Waits for the comment count on the same bean. The checks that follow then prove that
        // updating the count kept the liked state and the like count.
        Backend.await(() -> "1".equals(post.getCommentNum()));
        assertTrue(post.isDiscoveryPraise());
        // The row is laid out again, so the text checked is the one the adapter binds now.
        assertEquals("1", ((TextView) child(rows, R.id.tv_find_like_count)).getText().toString());
    }
}
