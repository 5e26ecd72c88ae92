/*
 * Exercises team challenges against the backend started once for the class, driving RequestManager
 * calls directly and then the screens that show their results. Each call's callback fills an
 * AtomicReference or an OrderTest.Answer, and Backend.await polls until it holds a value, because
 * answers arrive asynchronously. The screens are built with Robolectric and awaited the same way
 * until a backend-filled view shows the expected text. The tests cover a friend joining a leader's
 * team through the goods detail and both seeing the members, the team price carried from the spec
 * popup into the order, and the leader's list of what each member bought. Every test logs in under
 * its own mobile numbers so the shared store keeps their teams apart.
 */
package com.ixvatro.video.shopping.module.gangup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.gangup.entity.HptzTaskList;
import com.ixvatro.video.shopping.module.gangup.entity.PartnerTasksInfo;
import com.ixvatro.video.shopping.module.gangup.entity.StartPartnerTasksResult;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.order.bean.CommitOrderResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopSkipResult;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Product;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job: a friend joining a team challenge is kept in the team, which the leader's screen then shows; the team's goods sell at the team's price. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class GangUpTeamTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        // Before each test, destory is called on ToastUtils' instance, so toast checks in a test
        // do not start from toast state left by the test before.
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    /**
     * Logs in, opens the team screen for id and returns only once tv_hc_people reads remains;
     * since that view is filled from the backend's answer, callers can read the member views right
     * away.
     */
    private static GetGangUpLeaderActivity teamScreen(String mobile, String id, final String remains) throws Exception {
        // The throwaway Activity only serves as login context; the screen built next sends its
        // requests as this user.
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), mobile);
        // Callers pass either a team id (the friend) or the challenge id "1" (the leader); both
        // are expected to show the same team.
        Intent intent = new Intent().putExtra("activity_intent_Tag", id);
        GetGangUpLeaderActivity activity = Robolectric.buildActivity(GetGangUpLeaderActivity.class, intent).setup().get();
        final TextView left = activity.findViewById(R.id.tv_hc_people);
        Backend.await(() -> remains.equals(left.getText().toString()));
        return activity;
    }

    @Test
    public void joinedFriendStaysInTheTeam() throws Exception {
        // seed: challenge "1" needs 3 members
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13877770006");
        // no team yet: HptzActivity sends the user to start or join one, and to the team's tasks once it exists
        assertEquals(Boolean.FALSE, openTasks());
        final AtomicReference<String> teamId = new AtomicReference<>();
        // Starts a team on challenge "1"; onError stores an "error " message so the await also
        // ends on failure and the later equality check shows the backend's message.
        RequestManager.getStartPartnerTasks(TransfUtil.getUserId(), "1", new CommonCallback<StartPartnerTasksResult>() {
            @Override
            public void onSuccess(StartPartnerTasksResult data) {
                teamId.set(data.getUserPartnerTasksId());
            }

            @Override
            public void onError(int code, String msg) {
                teamId.set("error " + msg);
            }
        });
        Backend.await(() -> teamId.get() != null);
        // The same query now reports TRUE, which is what lets the user see the team's tasks.
        assertEquals(Boolean.TRUE, openTasks());

        // a friend without a team sees the leader's team under the challenge (HptzActivity's card and 去看直播 hand its id to the goods)
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13877770007");
        // The second user has no team yet, so the query reads FALSE for them.
        assertEquals(Boolean.FALSE, openTasks());
        final AtomicReference<String> best = new AtomicReference<>();
        // Reads page 0 of the challenge list; the first challenge's best team must be the one just
        // started, which is the id the goods detail needs next.
        RequestManager.getChallengeList(0, new CommonCallback<HptzTaskList>() {
            @Override
            public void onSuccess(HptzTaskList data) {
                best.set(data.getList().get(0).getBestOnePartnerTasks().getUserPartnerTasksId());
            }

            @Override
            public void onError(int code, String msg) {
                best.set("error " + msg);
            }
        });
        Backend.await(() -> best.get() != null);
        assertEquals(teamId.get(), best.get());
        // the goods page opened with that id offers 参与挑战: buying through it puts the friend in the team
        final AtomicReference<Product> product = new AtomicReference<>();
        // Asks for goods "101" with the team id in the partner-tasks slot; the answer must mark
        // the goods as team goods under that id, the state in which the detail offers joining.
        RequestManager.getShoppingDetilas(RuntimeEnvironment.getApplication(), "101", TransfUtil.getUserId(), "", "", "", best.get(), "",
                new CommonCallback<ShoppingDetailsResult>() {
                    @Override
                    public void onSuccess(ShoppingDetailsResult data) {
                        product.set(data.getProduct());
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
        Backend.await(() -> product.get() != null);
        assertEquals(true, product.get().isPartnerTasksGoods());
        assertEquals(teamId.get(), product.get().getPartnerTasksId());
        // the detail's 伙拼价 reads the challenge's price (seed: 69)
        assertEquals(69.0, Double.parseDouble(product.get().getGroupPurchasePrice()), 0.001);

        // Seed: challenge "1" needs 3 members; leader and friend make 2, so the screen shows "1"
        // still needed. Members are listed leader first, friend second.
        GetGangUpLeaderActivity friend = teamScreen("13877770007", teamId.get(), "1");
        assertEquals("用户0006", ((TextView) friend.findViewById(R.id.tv_tz_friend)).getText().toString());
        assertEquals("用户0007", ((TextView) friend.findViewById(R.id.tv_tz_friend1)).getText().toString());

        // The leader opens by challenge id rather than team id and must see the same two members.
        GetGangUpLeaderActivity leader = teamScreen("13877770006", "1", "1");
        assertEquals("用户0006", ((TextView) leader.findViewById(R.id.tv_tz_friend)).getText().toString());
        assertEquals("用户0007", ((TextView) leader.findViewById(R.id.tv_tz_friend1)).getText().toString());
    }

    /** The team goods' spec popup shows the team's price, the one its order then charges. */
    @Test
    public void teamGoodsPopupShowsThePriceTheOrderCharges() throws Exception {
        Backend.initApp();
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13877770031");
        OrderTest.Answer<Object> added = new OrderTest.Answer<>();
        // Answer<Object> is cast to the raw CommonCallback to fit the callback type addConsignee
        // expects; the address exists so that the settlement has a consignee.
        RequestManager.addConsignee(TransfUtil.getUserId(), "6", "77", "700", "科技园路2号", "王五", "13877770031", "1", "", "", (CommonCallback) added);
        added.get();
        OrderTest.Answer<StartPartnerTasksResult> team = new OrderTest.Answer<>();
        RequestManager.getStartPartnerTasks(TransfUtil.getUserId(), "1", team);
        // ShopSkipResult carries both the goods id and the team id into the detail, under the same
        // extra key the zone screen uses when it opens a detail.
        ShopSkipResult skip = new ShopSkipResult();
        skip.setProductId("101");
        skip.setPartnerTasksId(team.get().getUserPartnerTasksId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class).putExtra("shop_details_intent_Tag", skip);
        ShoppingDetailsActivity details = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        // rl_partnerTask becomes visible once the detail has loaded as team goods, so the join
        // button clicked next is live.
        Backend.await(() -> details.findViewById(R.id.rl_partnerTask).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.tv_go_join_partnertask).performClick();
        // The popup is read from the application's shadow, which records the latest PopupWindow
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the popup asks the backend for the spec's price; its answer also fills the coupon-buy price
        TextView sale = popup.getContentView().findViewById(R.id.tv_lq_buy_sale_price);
        // The sale price reads "¥ " until the spec price answer arrives; once it changes, the
        // attributes price read next is the answered one.
        Backend.await(() -> !"¥ ".equals(sale.getText().toString()));
        String shown = ((TextView) popup.getContentView().findViewById(R.id.tv_attributes_pirce)).getText().toString();
        // Buying from the popup closes it and starts the settlement screen with the
        // QuicklyBuyResult as its extra.
        popup.getContentView().findViewById(R.id.ll_treasure_buy).performClick();
        Backend.await(() -> !popup.isShowing());
        QuicklyBuyResult order = (QuicklyBuyResult) shadowOf(details).getNextStartedActivity().getSerializableExtra("quickly_shopping_intent_Tag");
        double charged = Double.parseDouble(order.getTotal().getGoods_amount_total());
        assertEquals(69.0, charged, 0.001);
        // substring(1) drops the leading currency sign, so a shown "¥69" parses to 69.0 and must
        // equal what the order charges.
        assertEquals(charged, Double.parseDouble(shown.substring(1)), 0.001);
    }

    /**
     * Returns the backend's isOpenTasks flag for the logged-in user on challenge "1"; onError
     * leaves the reference empty, so only a success answer sets the value that await waits for.
     */
    private static Boolean openTasks() throws Exception {
        final AtomicReference<Boolean> open = new AtomicReference<>();
        RequestManager.getPartnerTasks(TransfUtil.getUserId(), "1", new CommonCallback<PartnerTasksInfo>() {
            @Override
            public void onSuccess(PartnerTasksInfo data) {
                open.set(data.isOpenTasks());
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        Backend.await(() -> open.get() != null);
        return open.get();
    }

    /**
     * Reads a row by child index, which equals the adapter position only while every row is laid
     * out on screen, as the 1080x1920 layout below makes sure for two rows.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** The leader's team screen lists each member with the units they bought through the team, the zhibi those give back, and when they joined. */
    @Test
    public void leadersScreenShowsWhatEachMemberBought() throws Exception {
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13828280011");
        OrderTest.Answer<StartPartnerTasksResult> started = new OrderTest.Answer<>();
        RequestManager.getStartPartnerTasks(TransfUtil.getUserId(), "1", started);
        String teamId = started.get().getUserPartnerTasksId();

        // a friend buys two of the challenge's goods through the team, paid from the balance (69.00 each)
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13828280012");
        String uid = TransfUtil.getUserId();
        // A balance of 200 covers the two units at 69.00, 138.00 in all, paid through surplus
        // below.
        StubServer.store().credit("13828280012", 200);
        OrderTest.Answer<Object> address = new OrderTest.Answer<>();
        RequestManager.addConsignee(uid, "6", "77", "700", "科技园路2号", "李四", "13828280012", "1", "", "", (CommonCallback) address);
        address.get();
        OrderTest.Answer<QuicklyBuyResult> buy = new OrderTest.Answer<>();
        // The team id goes into quicklyBuy's partner-tasks slot, so both units count as bought
        // through the team.
        RequestManager.quicklyBuy(uid, "[{\"goodsId\":\"101\",\"number\":2}]", "", "", "", teamId, "", buy);
        QuicklyBuyResult settlement = buy.get();
        OrderTest.Answer<CommitOrderResult> committed = new OrderTest.Answer<>();
        // recIds take the settlement's first shop's first goods, and surplus "200" pays the order
        // from the credited balance.
        RequestManager.commitOrder(uid, "{\"recIds\":\"" + settlement.getShopList().get(0).getGoodsList().get(0).getRecId() + "\",\"addressId\":\""
                + settlement.getConsignee().getAddress_id() + "\",\"surplus\":\"200\"}", committed);
        committed.get();

        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13828280011");
        // The leader's task screen for challenge "1" lists the team's members with what each
        // bought.
        GangupTaskActivity leader = Robolectric.buildActivity(GangupTaskActivity.class, new Intent().putExtra("activity_intent_Tag", "1")).setup().get();
        RecyclerView members = leader.findViewById(R.id.rv_pingtuan_users);
        // Two rows are expected: the leader and the friend who bought.
        Backend.await(() -> members.getAdapter().getItemCount() == 2);
        // Measuring with 0 (UNSPECIFIED) and then laying out at 1080x1920 creates the row views
        // that row() reads.
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        // The leader bought nothing through the team, so row 0 shows 0 units.
        assertEquals("购买*0", row(members, 0, R.id.tv_buy_number));
        assertEquals("用户0012", row(members, 1, R.id.tv_tz_user_username));
        assertEquals("购买*2", row(members, 1, R.id.tv_buy_number));
        // rebate zhibi at seed rate 0.1 of 138.00
        assertEquals("13", row(members, 1, R.id.tv_zb_number));
        // The join time must be shown as a date plus an 8-character time, e.g. digits and colons
        // after a space.
        assertEquals(true, row(members, 1, R.id.tv_buy_time).matches("\\d{4}-\\d{2}-\\d{2} [\\d:]{8}"));
    }
}
