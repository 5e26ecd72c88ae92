/*
 * Drives the evaluate flow end to end against the stub backend: a helper builds a received order
 * through the app's own requests, then each test opens the evaluate screen on its waiting tab. A
 * row tap only records an intent, so the test builds the grade or after-sale screen itself from
 * that intent. Replies are awaited through screen state, toasts or an Answer that blocks until the
 * request returns. Each test uses its own mobile number, so no test sees another's order or
 * comment, and Backend.settle after each test lets the main looper turn so the next test's first
 * click is not dropped.
 */
package com.ixvatro.video.shopping.module.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.allOrder.entity.AllOrderResult;
import com.ixvatro.video.shopping.module.afterSale.AfterSaleActivity;
import com.ixvatro.video.shopping.module.afterSale.AfterSaleDetailsActivity;
import com.ixvatro.video.shopping.module.afterSale.entity.CommitAfterSaleResult;
import com.ixvatro.video.shopping.module.comment.CommentActivity;
import com.ixvatro.video.shopping.module.comment.entity.CommentResult;
import com.ixvatro.video.shopping.module.evaluate.adapter.EvaluateAdapter;
import com.ixvatro.video.shopping.module.evaluate.entity.EvaluateListBean;
import com.ixvatro.video.shopping.module.evaluate.fragment.EvaluateFragment;
import com.ixvatro.video.shopping.module.gradeShopping.GradeShoppingActivity;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Evaluating bought goods: a received order's goods wait on the evaluate screen, the grade screen sends the
 * comment, and the goods' comment list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class EvaluateGoodsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void leaveClicksEnabled() {
        // Runs after every test, pass or fail, so a click still in flight does not swallow the
        // next test's first tap.
        Backend.settle();
    }

    /** Job: the received goods are offered for a comment; the sent comment appears in the goods' comments and on its detail screen. */
    @Test
    public void receivedGoodsAreCommentedAndTheCommentIsListed() throws Exception {
        // A fresh number per test gives a buyer with exactly one received order, which is why the
        // waiting tab is expected to hold one row.
        receivedOrder("13899990021");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        // The activity holds several EvaluateFragment tabs. The helper picks the one whose
        // "stauts" argument is 0.
        EvaluateFragment waiting = tab(evaluate);
        RecyclerView rows = waiting.getView().findViewById(R.id.rv_elv_order);
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        EvaluateListBean item = ((EvaluateAdapter) rows.getAdapter()).getData().get(0);
        String goodsId = item.getGoods_id();
        // A goods that has not been commented on yet must show as such, or the comment button
        // under test would not be the one offered.
        assertFalse(item.isHasComment());

        child(rows, R.id.tv_evaluate_order_real_comment).performClick();
        // Robolectric records the started intent but does not launch it, so the grade screen is
        // built from that same intent on the next line.
        Intent open = shadowOf(evaluate).getNextStartedActivity();
        assertEquals(GradeShoppingActivity.class.getName(), open.getComponent().getClassName());
        GradeShoppingActivity grade = Robolectric.buildActivity(GradeShoppingActivity.class, open).setup().get();
        ((EditText) grade.findViewById(R.id.et_comment)).setText("j9 sweet and fresh");
        grade.findViewById(R.id.tv_save_grade).performClick();
        // The grade screen finishes itself only after a successful reply, so finishing is the sign
        // that the backend accepted the comment.
        Backend.await(grade::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the "refreshEvaluate" event reloads the waiting tab: nothing is left to comment on
        Backend.await(() -> rows.getAdapter().getItemCount() == 0);

        // The comment screen takes the goods' details object as its extra, so it is fetched from
        // the backend with the same goods id.
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("shop_coment_intent_Tag", details(goodsId))).setup().get();
        RecyclerView list = comments.findViewById(R.id.rv_shopping_comment);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        // the row shows the text decoded from the Base64 the grade screen sent
        assertEquals("j9 sweet and fresh", ((TextView) child(list, R.id.tv_comment_desc)).getText().toString());
        // and the goods' detail screen shows it as its newest review
        ShopSkipResult skip = new ShopSkipResult();
        skip.setProductId(goodsId);
        ShoppingDetailsActivity detail = Robolectric.buildActivity(ShoppingDetailsActivity.class,
                new Intent().putExtra("shop_details_intent_Tag", skip)).setup().get();
        TextView review = detail.findViewById(R.id.tv_shopping_comment_content);
        // The detail screen fills its review line from its own request, so the test waits for the
        // text instead of checking it once.
        Backend.await(() -> "j9 sweet and fresh".equals(review.getText().toString()));
    }

    /** Rules: an empty comment is refused on the screen; a second comment on the same goods is refused by the backend. */
    @Test
    public void emptyAndRepeatedCommentsAreRefused() throws Exception {
        // Another number, so this buyer's goods start with no comment at all.
        receivedOrder("13899990022");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        RecyclerView rows = tab(evaluate).getView().findViewById(R.id.rv_elv_order);
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        child(rows, R.id.tv_evaluate_order_real_comment).performClick();
        Intent open = shadowOf(evaluate).getNextStartedActivity();

        GradeShoppingActivity grade = Robolectric.buildActivity(GradeShoppingActivity.class, open).setup().get();
        // With the text box empty, the screen refuses before any request is sent. That is why the
        // toast is checked at once, with no wait.
        grade.findViewById(R.id.tv_save_grade).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // Lets the main looper turn so the next click on the same button is taken.
        Backend.settle();
        ((EditText) grade.findViewById(R.id.et_comment)).setText("first");
        grade.findViewById(R.id.tv_save_grade).performClick();
        // The first real comment must finish before the second screen is opened, so the backend
        // already holds it when the repeat arrives.
        Backend.await(grade::isFinishing);

        // the same goods opened again from a stale screen: the backend refuses, the screen stays
        GradeShoppingActivity again = Robolectric.buildActivity(GradeShoppingActivity.class, open).setup().get();
        // A second grade screen built from the old intent still points at the same goods, so the
        // backend sees a repeat comment on them.
        Backend.settle();
        ((EditText) again.findViewById(R.id.et_comment)).setText("second");
        again.findViewById(R.id.tv_save_grade).performClick();
        Backend.await(() -> "您已评价过该商品".equals(ShadowToast.getTextOfLatestToast()));
        // On a refused reply the screen stays open, so it is not finishing.
        assertFalse(again.isFinishing());
    }

    /** After-sales on a received line opens its form, and its details show the amount paid; a review with photos lists them to every reader of the goods' reviews. */
    @Test
    public void afterSalesOpensItsFormAndPhotosOfAReviewAreListed() throws Exception {
        receivedOrder("13899990023");
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        RecyclerView rows = tab(evaluate).getView().findViewById(R.id.rv_elv_order);
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        EvaluateListBean item = ((EvaluateAdapter) rows.getAdapter()).getData().get(0);
        // A received line offers after-sales under this exact label.
        assertEquals("申请售后", ((TextView) child(rows, R.id.tv_evaluate_order_sh)).getText().toString());
        child(rows, R.id.tv_evaluate_order_sh).performClick();
        assertEquals(AfterSaleActivity.class.getName(), shadowOf(evaluate).getNextStartedActivity().getComponent().getClassName());
        // the request as the form sends it once its picture is uploaded: its details show what the order was paid
        OrderTest.Answer<CommitAfterSaleResult> filed = new OrderTest.Answer<>();
        // Sent directly with a fixed picture address, so no picture upload has to run in the test.
        RequestManager.getAfterSalesCommit(TransfUtil.getUserId(), item.getOrder_id(), "torn seam", "http://127.0.0.1/img/p1.png", filed);
        // Blocks until the backend has stored the request. Otherwise the details screen below
        // could load before the request exists.
        filed.get();
        AfterSaleDetailsActivity details = Robolectric.buildActivity(AfterSaleDetailsActivity.class,
                new Intent().putExtra("fragment_intent_Tag", item)).setup().get();
        TextView amount = details.findViewById(R.id.tv_after_sale_price);
        // The price comes from the order built in receivedOrder, so it stays the same as long as
        // the seeded cart and its price do not change.
        Backend.await(() -> "79.80".equals(amount.getText().toString()));

        // the comment as the grade screen sends it once its two pictures are uploaded
        OrderTest.Answer<CommentResult> sent = new OrderTest.Answer<>();
        RequestManager.setCommentToGoods(item.getGoods_id(), TransfUtil.getUserId(), item.getOrder_id(), item.getRec_id(), "two photos", 0, 5, 5, 5, 5,
                "http://127.0.0.1/img/p1.png,http://127.0.0.1/img/p2.png", sent);
        // The picture addresses are sent as one comma-separated string. The reply lists the new
        // comment first, with its second picture at index 1, so the order of the addresses is
        // kept.
        assertEquals("http://127.0.0.1/img/p2.png", sent.get().getList().get(0).getImgs().get(1).getImage());
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("shop_coment_intent_Tag", details(item.getGoods_id()))).setup().get();
        RecyclerView list = comments.findViewById(R.id.rv_shopping_comment);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("two photos", ((TextView) child(list, R.id.tv_comment_desc)).getText().toString());
    }

    /** A balance-paid order of the settled cart, received. */
    private static void receivedOrder(String mobile) throws Exception {
        // Settles a cart for this mobile through the helper in OrderTest. The settlement supplies
        // the cart line, the shop and the consignee used below.
        QuicklyBuyResult settlement = OrderTest.settleCart(mobile);
        String uid = TransfUtil.getUserId();
        OrderTest.Answer<CommitOrderResult> committed = new OrderTest.Answer<>();
        // The order body is built by hand from the first shop and its first goods line, so a
        // settlement with no shop or no goods would throw here.
        RequestManager.commitOrder(uid, "{\"recIds\":\"" + settlement.getShopList().get(0).getGoodsList().get(0).getRecId() + "\",\"addressId\":\""
                + settlement.getConsignee().getAddress_id() + "\",\"surplus\":\"0\",\"shopsInfo\":[{\"shopId\":\""
                + settlement.getShopList().get(0).getShopInfo().getShopId() + "\",\"shippingId\":\"1\",\"bonusId\":\"\"}]}", committed);
        // Concatenating with an empty string turns the reply's order id into the string form the
        // pay and receive requests take.
        String orderId = committed.get().getOrderId() + "";
        // The buyer's balance is credited before paying with "sups", so the balance payment does
        // not fail for lack of funds.
        StubServer.store().credit(mobile, 100);
        OrderTest.Answer<CommitOrderResult> paid = new OrderTest.Answer<>();
        // Pay uses the parent id from the commit reply as well as the order id. It has to wait for
        // committed.get() for that reason.
        RequestManager.orderPay(uid, orderId, "sups", committed.get().getParentId(), paid);
        paid.get();
        OrderTest.Answer<AllOrderResult> received = new OrderTest.Answer<>();
        // Only after receipt do the goods appear on the evaluate screen's waiting tab. Each get()
        // blocks, so commit, pay and receive always run in that order.
        RequestManager.receivedOrder(uid, orderId, received);
        received.get();
    }

    private static ShoppingDetailsResult details(String goodsId) throws Exception {
        OrderTest.Answer<ShoppingDetailsResult> answer = new OrderTest.Answer<>();
        RequestManager.getShoppingDetilas(null, goodsId, TransfUtil.getUserId(), "", "", "", "", "", answer);
        return answer.get();
    }

    private static EvaluateFragment tab(EvaluateActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment whose arguments hold 0 under "stauts". A fragment without
            // arguments would throw here.
            if (f instanceof EvaluateFragment && f.getArguments().getInt("stauts") == 0) {
                return (EvaluateFragment) f;
            }
        }
        // Fails the test clearly when the waiting tab is not among the attached fragments.
        throw new AssertionError("no waiting tab");
    }

    private static View child(RecyclerView rv, int id) {
        // Measuring and laying out at 480 by 2000 px makes the list create its first row, which
        // row-only lookups need. The view returned always comes from row 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.getLayoutManager().findViewByPosition(0).findViewById(id);
    }
}
