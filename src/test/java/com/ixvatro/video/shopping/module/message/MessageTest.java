/*
 * Drives the message centre and its per-category message screens under Robolectric against the
 * stub server, planting messages through StubServer.store() and reading their read marks back from
 * it. Each test logs in a number no other test uses, so unread counts and read marks never cross
 * between tests. Each test then waits through Backend.await until the screens reflect what was
 * planted. The private helpers find a category in the centre's list by its type, lay that list out
 * so its rows exist as views, and build the intent that opens one category directly. Backend.start
 * runs once before any test so the stub server answers.
 */
package com.ixvatro.video.shopping.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.module.message.adapter.NoticeTypeAdapter;
import com.ixvatro.video.shopping.module.message.entity.LogisticsNotice;
import com.ixvatro.video.shopping.module.message.entity.NoticeListInfoData;
import com.ixvatro.video.shopping.module.message.fragment.MessageZHInfoFragment;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Messages: the message centre lists the categories with their unread counts from the backend; a
 * category opens its messages, and reading them marks them read on the backend so the count drops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class MessageTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Job: account notices counted unread, listed, read all, and the centre's count drops to 0. */
    @Test
    public void readingACategoryMarksItsMessagesRead() throws Exception {
        // A number no other test uses, so the two unread messages counted below are this test's
        // alone.
        String mobile = "13866660011";
        ActivityController<MessageActivity> centre = Robolectric.buildActivity(MessageActivity.class).setup();
        Backend.login(centre.get(), mobile);
        String first = StubServer.store().sendMessage(mobile, "account", "j6 beans arrived");
        String second = StubServer.store().sendMessage(mobile, "account", "j6 coupon given");
        // The centre was built before these messages existed; pausing and resuming it makes it ask
        // the backend again, which the wait below relies on.
        centre.pause().resume();
        RecyclerView types = centre.get().rvMessageType;
        // The constant is on the left: while the row is not listed yet, category returns a blank
        // NoticeListInfoData, and the check stays false instead of throwing.
        Backend.await(() -> "2".equals(category(types, "3").getUnReadNum()));
        // The category's headline is the newer of the two messages sent.
        assertEquals("j6 coupon given", category(types, "3").getRecommendTitle());

        // the account row opens its messages
        row(types, position(types, "3")).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read only
        // once, here.
        Intent open = shadowOf(centre.get()).getNextStartedActivity();
        assertEquals(MsgInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("activity_intent_Tag"));
        MsgInfoActivity info = Robolectric.buildActivity(MsgInfoActivity.class, open).setup().get();
        MessageZHInfoFragment list = (MessageZHInfoFragment) info.getSupportFragmentManager().findFragmentById(R.id.fl_msg);
        RecyclerView notes = list.getView().findViewById(R.id.rv_message);
        Backend.await(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 2);
        // Holds the adapter's own data list; the waits after the tap read these same entries, so
        // they pass only if the read marks are set on them in place.
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) notes.getAdapter()).getData();
        assertFalse(((LogisticsNotice) shown.get(0)).isHasReaded());

        // "全部已读": the backend marks both read and the rows show it
        info.getbtn_right().performClick();
        Backend.await(() -> StubServer.store().isRead(mobile, first) && StubServer.store().isRead(mobile, second));
        Backend.await(() -> ((LogisticsNotice) shown.get(0)).isHasReaded() && ((LogisticsNotice) shown.get(1)).isHasReaded());

        // back in the centre the count is gone
        centre.pause().resume();
        Backend.await(() -> "0".equals(category(types, "3").getUnReadNum()));
        View badge = row(types, position(types, "3")).findViewById(R.id.tv_notice_unread);
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** Rules: tapping one notice marks only that one read; a category with no messages shows its empty state. */
    @Test
    public void oneNoticeReadAloneAndEmptyCategory() throws Exception {
        String mobile = "13866660012";
        // This screen serves only as the context for Backend.login; the replies page is checked
        // later on a separate instance.
        MsgInfoActivity replies = Robolectric.buildActivity(MsgInfoActivity.class, category("2")).setup().get();
        Backend.login(replies, mobile);
        String mine = StubServer.store().sendMessage(mobile, "system", "j6 system note");

        MsgInfoActivity system = Robolectric.buildActivity(MsgInfoActivity.class, category("4")).setup().get();
        RecyclerView notes = system.getSupportFragmentManager().findFragmentById(R.id.fl_msg).getView().findViewById(R.id.rv_message);
        // At least two, because the stub store already holds a system notice besides the one sent
        // here; the newest, this test's, is expected first.
        Backend.await(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() >= 2);
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) notes.getAdapter()).getData();
        assertEquals(mine, ((LogisticsNotice) shown.get(0)).getNotifyId());
        String other = ((LogisticsNotice) shown.get(1)).getNotifyId();
        // Only row 0 is tapped; the asserts that follow show that the backend and the list changed
        // that notice and left row 1 alone.
        row(notes, 0).findViewById(R.id.cv_item_msg).performClick();
        Backend.await(() -> ((LogisticsNotice) shown.get(0)).isHasReaded());
        assertTrue(StubServer.store().isRead(mobile, mine));
        assertFalse(StubServer.store().isRead(mobile, other));
        assertFalse(((LogisticsNotice) shown.get(1)).isHasReaded());

        // replies: none for this user
        MsgInfoActivity none = Robolectric.buildActivity(MsgInfoActivity.class, category("2")).setup().get();
        // This is a new screen for the replies category, loaded after login for a user who has
        // never received a reply.
        View page = none.getSupportFragmentManager().findFragmentById(R.id.fl_msg).getView();
        // The view is null-checked first, because the empty layout exists only once the empty
        // answer has come back.
        Backend.await(() -> page.findViewById(R.id.tv_base_empty) != null
                && "暂时没有消息回复哦~".equals(((TextView) page.findViewById(R.id.tv_base_empty)).getText().toString()));
    }

    /**
     * Builds the intent MsgInfoActivity reads, with the category type under activity_intent_Tag,
     * as the centre's own row tap sends it.
     */
    private static Intent category(String type) {
        Intent intent = new Intent();
        intent.setClassName("com.ixvatro.video.shopping", MsgInfoActivity.class.getName());
        intent.putExtra("activity_intent_Tag", type);
        return intent;
    }

    /**
     * Returns a blank entry when the type is not listed yet, so a caller polling its count never
     * gets null from this method.
     */
    private static NoticeListInfoData category(RecyclerView types, String type) {
        NoticeTypeAdapter adapter = (NoticeTypeAdapter) types.getAdapter();
        int at = position(types, type);
        return at < 0 ? new NoticeListInfoData() : adapter.getData().get(at);
    }

    /**
     * Scans the adapter's data linearly by getType and returns -1 when the type is absent, as it
     * is before the first answer arrives.
     */
    private static int position(RecyclerView types, String type) {
        List<NoticeListInfoData> data = ((NoticeTypeAdapter) types.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (type.equals(data.get(i).getType())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Measures and lays out the list at an exact 480 by 2000 pixels, so the layout manager creates
     * views for the rows that fit; otherwise findViewByPosition finds nothing. A position of -1,
     * or one beyond the rows that fit, gives null.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.getLayoutManager().findViewByPosition(position);
    }
}
