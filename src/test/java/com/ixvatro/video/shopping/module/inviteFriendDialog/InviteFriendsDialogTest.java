/*
 * Drives the invite-to-shop flow end to end against the started Backend. A logged-in user's invite
 * mark is fetched through RequestManager.getInviteFriends. The bean that comes back is handed to
 * TranscInvitedActivity as an extra, and the dialog that activity shows is checked for the
 * friend's and shop's names and for where each of its two buttons leads. A second test plays the
 * camera game through RequestManager.saveGamePtz and reads the plays left from getGameInfo. Each
 * test logs in first, because the mark and the game calls both read TransfUtil.getUserId.
 */
package com.ixvatro.video.shopping.module.inviteFriendDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.live.entity.InviteFriendsBean;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.entity.GameInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.RankGameResult;
import com.ixvatro.video.shopping.module.transc.TranscInvitedActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: an invite to a shop, read from the backend by its mark, names the friend and the shop and leads into that shop; the camera game. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsDialogTest {

    /**
     * Runs once before both tests, so they share one backend and its seed data; they keep apart by
     * logging in with different users.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Fetches the invite asynchronously, blocks until the success callback has stored the bean,
     * then starts TranscInvitedActivity with that bean under "inviteFriendsBean" and runs it
     * through setup so its dialog is already showing when this returns.
     */
    private static TranscInvitedActivity invited(String mark) throws Exception {
        final AtomicReference<InviteFriendsBean> bean = new AtomicReference<>();
        RequestManager.getInviteFriends(mark, new CommonCallback<InviteFriendsBean>() {
            @Override
            public void onSuccess(InviteFriendsBean result) {
                bean.set(result);
            }

            @Override
            public void onError(int code, String msg) {
                // An error stores nothing, so no bean is ever seen by the await below.
                throw new AssertionError(msg);
            }
        });
        // AtomicReference carries the bean from the callback's thread to this one; the lambda
        // polls until it is non-null.
        Backend.await(() -> bean.get() != null);
        Intent intent = new Intent().putExtra("inviteFriendsBean", bean.get());
        return Robolectric.buildActivity(TranscInvitedActivity.class, intent).setup().get();
    }

    @Test
    public void inviteNamesFriendAndShopAndLeadsIntoTheShop() throws Exception {
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13812120009");
        // The mark is "1_" followed by the logged-in user's id; the same string must come out
        // unchanged as the shop screen's "shop_mark" extra.
        String mark = "1_" + TransfUtil.getUserId();
        TranscInvitedActivity activity = invited(mark);
        // The activity shows the invite while it is being set up, so the latest dialog is this
        // invite.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InviteFriendsDialog && dialog.isShowing());
        assertEquals("用户0009", ((TextView) dialog.findViewById(R.id.tv_u_friends_name)).getText().toString());
        assertEquals("织里童装实体店", ((TextView) dialog.findViewById(R.id.tv_u_friends_invite_shop_name)).getText().toString());

        // Accepting must start ShopLiveActivity with tag "1" and the mark, and finish the invite
        // screen behind it.
        dialog.findViewById(R.id.tv_see_togher_shop).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopLiveActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shop_intent_Tag"));
        assertEquals(mark, shop.getStringExtra("shop_mark"));
        assertTrue(activity.isFinishing());

        // Rule: declining only closes the invite, and with it its screen
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh invite screen for the same mark; getLatestDialog now returns its dialog, not the
        // one accepted above.
        TranscInvitedActivity declined = invited(mark);
        Dialog other = ShadowDialog.getLatestDialog();
        other.findViewById(R.id.tv_see_other_shop).performClick();
        // Lets the posted dismiss and finish run before their results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(other.isShowing());
        assertTrue(declined.isFinishing());
        // Null here means declining started no other screen.
        assertEquals(null, shadowOf(declined).getNextStartedActivity());
    }

    /** Plays the camera game as ShopLiveActivity.saveGamePtz sends it: the refusal's message, or "" when played. */
    private static String play(Activity activity) throws Exception {
        final AtomicReference<String> answer = new AtomicReference<>();
        // Success maps to "" and any failure to the backend's message, so a caller checks either
        // outcome with one assertEquals.
        RequestManager.saveGamePtz(activity, "1", "1", TransfUtil.getUserId(), 10, 10, 1, new CommonCallback<RankGameResult>() {
            @Override
            public void onSuccess(RankGameResult result) {
                answer.set("");
            }

            @Override
            public void onError(int code, String msg) {
                answer.set(msg);
            }
        });
        // Waits until one of the two callbacks has answered.
        Backend.await(() -> answer.get() != null);
        return answer.get();
    }

    /** Rule: the game info tells the plays left of the day's three, and a play past them is refused. */
    @Test
    public void cameraGameCountsTheDaysPlays() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A user of its own, so its plays of the day start from none.
        Backend.login(activity, "13828280001");
        assertEquals("", play(activity));
        assertEquals("", play(activity));
        OrderTest.Answer<GameInfo> info = new OrderTest.Answer<>();
        RequestManager.getGameInfo(activity, TransfUtil.getUserId(), "1", "", info);
        // Two of the day's three plays are used, so 3 - 2 = 1 play is left.
        assertEquals(1, info.get().getUserInfo().getUseableGameTimes());
        assertEquals("", play(activity));
        // The fourth play is past the three and comes back as the refusal message.
        assertEquals("今日挑战次数已用完，邀好友增加次数", play(activity));
    }
}
