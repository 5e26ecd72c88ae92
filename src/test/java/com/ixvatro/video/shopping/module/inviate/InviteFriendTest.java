/*
 * Covers invites and referral rewards against the backend started once for the class. One test has
 * a friend name the inviter by mobile number, the friend's page switch to show the inviter, and
 * the inviter's page list the friend. Another has an empty entry and one's own number refused.
 * Further tests follow a treasure share link through RootActivity to a purchase that pays the
 * sharer commission, show a scanned share link opening its goods, and hand out a new user's gift
 * pack exactly once after a referrer code. Page interaction goes through submit and withText,
 * while the purchase steps call RequestManager directly and wait on OrderTest.Answer. Before each
 * test, toasts are reset and ButterKnife's click flag is forced on.
 */
package com.ixvatro.video.shopping.module.inviate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.dialog.GiftDialog;
import com.ixvatro.video.shopping.manager.dialog.YQMDialog;
import com.ixvatro.video.shopping.manager.model.OldUserRegressionResult;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.root.entity.ZhResult;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.myTreasureSale.MyTreasureSaleActivity;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.shopCart.newentity.ShoppingCartResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.ixvatro.video.shopping.module.zbar.ZbarsActivity;
import com.sh.sdk.shareinstall.ShareInstall;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: a friend names the inviter at the backend, the inviter sees the friend listed, and sharing the invite fails (no app). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class InviteFriendTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        // Nulls ToastUtils' static toast before destroying the instance, so that toast checks in
        // this test start from no held toast.
        ToastUtils.toast = null;
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    /** ButterKnife ignores a click until the main looper ran its re-enable of the click before; a test's looper is cleared. */
    @Before
    public void clicksEnabled() throws Exception {
        // enabled is a static field, which is why setBoolean takes null as its target; forcing it
        // true lets the first click of a test register.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Logs in as mobile, opens the invite page and returns once the reward text is filled, which
     * only happens after the backend has answered.
     */
    private static InviateFriendActivity invitePage(String mobile) throws Exception {
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), mobile);
        final InviateFriendActivity activity = Robolectric.buildActivity(InviateFriendActivity.class).setup().get();
        final TextView rewards = activity.findViewById(R.id.tv_invite_new_friend_xrfl);
        Backend.await(() -> rewards.getText().length() > 0);
        return activity;
    }

    /**
     * Types the number, taps the submit icon and then confirms in the dialog that tap opens; the
     * confirmation is found by its label, not by an id.
     */
    private static void submit(InviateFriendActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_inviate_btn)).setText(text);
        activity.findViewById(R.id.img_inviate_tj).performClick();
        // The search starts from the dialog's decor view, so every view inside the dialog window
        // is covered.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定提交").performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null;
     * buttons match too, since Button extends TextView.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void invitedFriendNamesTheInviterWhoThenSeesTheFriend() throws Exception {
        // The inviter's page is opened first so that this user exists at the backend before the
        // friend names them.
        invitePage("13812120001");
        final InviateFriendActivity friend = invitePage("13812120002");
        // A user who has not named an inviter sees the new-friend reward text and the input area.
        assertEquals("5元\n+10织豆", ((TextView) friend.findViewById(R.id.tv_invite_new_friend_xrfl)).getText().toString());
        assertEquals(View.VISIBLE, friend.findViewById(R.id.rl_edittest_root).getVisibility());

        // The friend names the inviter by mobile number; on success the inviter panel shows and
        // the input area hides.
        submit(friend, "13812120001");
        Backend.await(() -> friend.findViewById(R.id.rl_inviate_root).getVisibility() == View.VISIBLE);
        assertEquals("用户0001", ((TextView) friend.findViewById(R.id.tv_inviate_username)).getText().toString());
        assertEquals(View.GONE, friend.findViewById(R.id.rl_edittest_root).getVisibility());

        // sharing to WeChat goes through the share stand-in, which has no app to share to
        friend.findViewById(R.id.iv_ljyq).performClick();
        // The share attempt can only end in the failure toast, which the await waits for.
        Backend.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        // Reopened as the inviter: one friend listed, and the empty-history view hidden.
        InviateFriendActivity inviter = invitePage("13812120001");
        RecyclerView list = inviter.findViewById(R.id.rv_invite_friend);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, inviter.findViewById(R.id.tv_zw_invite_history).getVisibility());
    }

    @Test
    public void aNumberOfNoUserOrOfOneselfIsRefused() throws Exception {
        final InviateFriendActivity activity = invitePage("13812120003");
        // A user with no invites sees the empty-history view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_zw_invite_history).getVisibility());
        // Rule: empty input opens no confirmation
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.img_inviate_tj).performClick();
        // Runs pending main-looper tasks so that any dialog the click posted would already be
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());

        // Naming one's own number passes the dialog but is refused by the backend, and the input
        // area stays visible.
        submit(activity, "13812120003");
        Backend.await(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_edittest_root).getVisibility());
    }

    /** Job: a friend joins a treasure sale from the sharer's link and buys; the sharer's treasure sales show the commission. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void friendsTreasurePurchasePaysTheSharer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13833330011");
        // the link the treasure detail shares (its bxsShareInfo), as the sharer's goods detail answers it
        OrderTest.Answer<ShoppingDetailsResult> detail = new OrderTest.Answer<>();
        // Goods "104" detail, fetched as the sharer, carries the share link in bxsShareInfo.
        RequestManager.getShoppingDetilas(host, "104", TransfUtil.getUserId(), "", "", "", "", "", detail);
        Uri link = Uri.parse(detail.get().getBxsShareInfo().getUrl());
        Backend.login(host, "13833330012");
        String friend = TransfUtil.getUserId();
        // the friend opens the link: the attribution SDK hands its parameters to RootActivity, which joins the friend
        JsonObject params = new JsonObject();
        // Copies every query parameter of the link into JSON, which setWakeUpParamsForTest hands
        // to RootActivity as the attribution parameters.
        for (String key : link.getQueryParameterNames()) {
            params.addProperty(key, link.getQueryParameter(key));
        }
        // The finally clears the parameters again, so RootActivity in any later test starts
        // without them.
        ShareInstall.setWakeUpParamsForTest(params.toString());
        try {
            Robolectric.buildActivity(RootActivity.class).setup();
            // RootActivity is taken to be done once the BXSShare preference reads empty; the
            // default "none" keeps an absent key from matching.
            Backend.await(() -> "".equals(SharedPreferencesUtil.getData("BXSShare", "none")));
        } finally {
            ShareInstall.setWakeUpParamsForTest(null);
        }
        // the friend buys two of the sale's goods (seed: goods 104, 8 zhibei a piece to the sharer) and pays from the balance
        OrderTest.Answer<Object> address = new OrderTest.Answer<>();
        RequestManager.addConsignee(friend, "6", "77", "700", "科技园路2号", "李四", "13833330012", "1", "", "", (CommonCallback) address);
        address.get();
        OrderTest.Answer<Object> added = new OrderTest.Answer<>();
        // Two units of goods "104" go into the cart; the cart's first shop's first product gives
        // the rec id for settlement.
        RequestManager.addTocart(friend, "[{\"goodsId\":\"104\",\"number\":2}]", (CommonCallback) added);
        added.get();
        OrderTest.Answer<ShoppingCartResult> cart = new OrderTest.Answer<>();
        RequestManager.getShopCart(friend, "0", cart);
        String recId = cart.get().getCartList().get(0).getProductList().get(0).getRecId();
        OrderTest.Answer<QuicklyBuyResult> settled = new OrderTest.Answer<>();
        // Settling the rec id yields the consignee whose address id the order needs.
        RequestManager.getConFirmOrder(friend, recId, "0", settled);
        OrderTest.Answer<CommitOrderResult> order = new OrderTest.Answer<>();
        // The order is committed with surplus "0" and one shop's shipping choice, so it stays
        // unpaid until orderPay below.
        RequestManager.commitOrder(friend, "{\"recIds\":\"" + recId + "\",\"addressId\":\"" + settled.get().getConsignee().getAddress_id()
                + "\",\"surplus\":\"0\",\"shopsInfo\":[{\"shopId\":\"1\",\"shippingId\":\"1\",\"bonusId\":\"\"}]}", order);
        // The balance is credited only after ordering, then orderPay settles the order through
        // "sups" with the order's parentId.
        StubServer.store().credit("13833330012", 200);
        OrderTest.Answer<CommitOrderResult> paid = new OrderTest.Answer<>();
        RequestManager.orderPay(friend, order.get().getOrderId() + "", "sups", order.get().getParentId(), paid);
        paid.get();

        Backend.login(host, "13833330011");
        MyTreasureSaleActivity mine = Robolectric.buildActivity(MyTreasureSaleActivity.class).setup().get();
        TextView all = mine.findViewById(R.id.tv_cumulative_commission);
        // Seed: 8 per unit to the sharer, 2 units give 16, which the cumulative commission must
        // come to show.
        Backend.await(() -> all.getText().toString().contains("16"));
    }

    /** A scanned treasure share link opens the detail of its goods, not of the link's tail. */
    @Test
    public void scannedTreasureLinkOpensItsGoods() throws Exception {
        ZbarsActivity scan = Robolectric.buildActivity(ZbarsActivity.class).setup().get();
        // The link carries id=104 and ends with fatherId=5, so the scan result's target shows
        // which parameter was taken.
        scan.onScanQRCodeSuccess(RequestConstant.ZWGX_TEST + "/share?act=share&id=104&bxs_id=1&fatherId=5");
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(TreasureDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail must open for goods "104", not for the trailing fatherId value.
        assertEquals("104", next.getStringExtra("activity_intent_Tag"));
    }

    /** Job: a new user's gift pack first asks for a referrer code; naming one hands out the pack once. */
    @Test
    public void giftPackNeedsAReferrerAndIsGivenOnce() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13812120005");
        OrderTest.Answer<ZhResult> before = new OrderTest.Answer<>();
        RequestManager.zhData(TransfUtil.getUserId(), before);
        // A new user can receive the pack but must first give a promo code.
        assertTrue(before.get().getPromoPackage().isCanReceivePackage());
        assertTrue(before.get().getPromoPackage().isNeedPromoCode());

        YQMDialog code = new YQMDialog(host);
        code.initDialog();
        ((EditText) code.findViewById(R.id.et_centent)).setText("A1B2C3");
        code.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals("1张优惠券", ((TextView) gift.findViewById(R.id.tv_gift_two)).getText().toString());
        // The gift dialog shows one coupon and 10 zhibi.
        assertEquals("10", ((TextView) gift.findViewById(R.id.tv_zb)).getText().toString());

        OrderTest.Answer<ZhResult> after = new OrderTest.Answer<>();
        RequestManager.zhData(TransfUtil.getUserId(), after);
        // After the gift, the same query reports the pack can no longer be received.
        assertTrue(!after.get().getPromoPackage().isCanReceivePackage());
        OrderTest.Answer<OldUserRegressionResult> again = new OrderTest.Answer<>();
        RequestManager.getReveicePromogift(TransfUtil.getUserId(), again);
        // get() fails with an AssertionError carrying the backend's message; if it returns
        // instead, the IllegalStateException thrown is not an AssertionError, so the catch does
        // not swallow it and the test fails.
        try {
            again.get();
            throw new IllegalStateException("a second gift pack was given");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().contains("礼包已领取"));
        }
    }
}
