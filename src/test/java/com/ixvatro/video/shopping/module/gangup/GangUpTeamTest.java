package com.ixvatro.video.shopping.module.gangup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Product;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job: a friend joining a team challenge is kept in the team, which the leader's screen then shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class GangUpTeamTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void freshToasts() {
        ToastUtils.getInstanc(RuntimeEnvironment.getApplication()).destory();
    }

    private static GetGangUpLeaderActivity teamScreen(String mobile, String id, final String remains) throws Exception {
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), mobile);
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
        assertEquals(Boolean.TRUE, openTasks());

        // a friend without a team sees the leader's team under the challenge (HptzActivity's card and 去看直播 hand its id to the goods)
        Backend.login(Robolectric.buildActivity(Activity.class).setup().get(), "13877770007");
        assertEquals(Boolean.FALSE, openTasks());
        final AtomicReference<String> best = new AtomicReference<>();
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

        GetGangUpLeaderActivity friend = teamScreen("13877770007", teamId.get(), "1");
        assertEquals("用户0006", ((TextView) friend.findViewById(R.id.tv_tz_friend)).getText().toString());
        assertEquals("用户0007", ((TextView) friend.findViewById(R.id.tv_tz_friend1)).getText().toString());

        GetGangUpLeaderActivity leader = teamScreen("13877770006", "1", "1");
        assertEquals("用户0006", ((TextView) leader.findViewById(R.id.tv_tz_friend)).getText().toString());
        assertEquals("用户0007", ((TextView) leader.findViewById(R.id.tv_tz_friend1)).getText().toString());
    }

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
}
