package com.ixvatro.video.shopping.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.SocketEvents;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.module.live.dialog.LiveGXZJDialog;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.live.entity.LiveZJMDResult;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFrame;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job: live room chat over the websocket: a logged-in user's WsManager logs in to the
 * chat socket, the live screen joins its room, another client's say reaches its chat list and its own
 * like comes back as the room's like count; the linked lives of its union.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class LiveChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private ActivityController<LiveActivity> liveRoom;
    private final SocketEvents events = new SocketEvents();

    @Before
    public void deliverSocketEvents() throws Exception {
        SocketEvents.resetMainPoster();
    }

    @After
    public void leave() throws Exception {
        if (liveRoom != null) {
            liveRoom.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(events);
        SocketEvents.closeSocket();
        // SharedPreferencesUtil keeps its store in a static field, which outlives the test's App
        SharedPreferencesUtil.putData("LogonToken", "");
    }

    /** A second chat client, speaking the frames the app sends (GsonBean JSON). */
    static class OtherClient extends WebSocketClient {
        final List<String> received = new CopyOnWriteArrayList<>();

        OtherClient() throws Exception {
            super(new URI(System.getProperty("shopping.ws")));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            received.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** Starts the app ("initapp") with no user, logs in during the session (the login opens the socket) and opens the live room of shop 1. */
    private LiveActivity openLiveRoom(String mobile) throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(events);
        Backend.initApp(start);
        Backend.login(start, mobile);
        Backend.await(() -> events.types.contains("statusScoket"));

        LiveSkipResult skip = new LiveSkipResult();
        skip.setShopId("1");
        skip.setSkipName("");
        Intent intent = new Intent().putExtra("activity_intent_Tag", skip);
        liveRoom = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        LiveActivity live = liveRoom.get();
        RecyclerView chat = live.findViewById(R.id.ll_send_lm_lv);
        // the room login comes back as the "entered" line of the chat
        Backend.await(() -> chat.getAdapter().getItemCount() > 0);
        return live;
    }

    @Test
    public void anotherClientsSayShowsAndOwnPraiseGoesOut() throws Exception {
        LiveActivity live = openLiveRoom("13855550001");
        RecyclerView chat = live.findViewById(R.id.ll_send_lm_lv);

        OtherClient other = new OtherClient();
        assertTrue(other.connectBlocking());
        other.send("{\"type\":\"login\",\"client_name\":\"小王\",\"room_id\":\"1\",\"liveId\":\"1\",\"user_id\":\"\"}");
        other.send("{\"type\":\"say\",\"client_name\":\"小王\",\"to_client_id\":\"all\",\"to_client_name\":\"所有人\",\"liveId\":\"1\",\"content\":\"这件多少钱\"}");
        Backend.await(() -> lastLine(chat).contains("这件多少钱"));
        assertEquals("小王 这件多少钱", lastLine(chat));

        // a like from this screen reaches the room and comes back as the like count
        TextView praise = live.findViewById(R.id.tv_shoplive_prise_bridge);
        int likes = Integer.parseInt(praise.getText().toString());
        live.findViewById(R.id.rl_shoplive_prise).performClick();
        Backend.await(() -> other.received.stream().anyMatch(m -> m.contains("\"type\":\"praise\"")));
        Backend.await(() -> String.valueOf(likes + 1).contentEquals(praise.getText()));
        other.closeBlocking();
    }

    /** The anchor's client draws in the room: the viewer sees the roll, is told it won, and the winners are kept for the list. */
    @Test
    public void anchorsDrawReachesTheRoomAndItsWinnersAreKept() throws Exception {
        LiveActivity live = openLiveRoom("13855550003");
        String me = TransfUtil.getUserId();
        OtherClient anchor = new OtherClient();
        assertTrue(anchor.connectBlocking());
        // user 3 keeps shop 1, whose live is live 1
        anchor.send("{\"type\":\"login\",\"client_name\":\"店长老周\",\"liveId\":\"1\",\"user_id\":\"3\"}");
        // the draw panel, its rolling names inside it, shows only once a draw starts
        View panel = live.findViewById(R.id.rl_live_zj);
        RecyclerView names = live.findViewById(R.id.rv_cj_gd);
        assertFalse(names.isShown());
        anchor.send("{\"type\":\"startLiveLuckDraw\",\"user_id\":\"3\",\"liveId\":\"1\",\"lotteryName\":\"卫衣一件\",\"lotteryLevel\":\"一等奖\",\"lotteryNum\":\"1\"}");
        Backend.await(() -> panel.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(names.getAdapter().getItemCount() > 0 && names.isShown() && live.findViewById(R.id.iv_live_cj_status).isShown());
        anchor.send("{\"type\":\"newliveLucyDrawResult\",\"user_id\":\"3\",\"liveId\":\"1\",\"winners\":[\"" + me + "\"]}");
        Backend.await(() -> live.findViewById(R.id.iv_live_see_hjmd_prot).getVisibility() == android.view.View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveGXZJDialog);

        LiveZJMDResult[] drawn = new LiveZJMDResult[1];
        RequestManager.getLuckDrawResult("1", new CommonCallback<LiveZJMDResult>() {
            @Override
            public void onSuccess(LiveZJMDResult data) {
                drawn[0] = data;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        Backend.await(() -> drawn[0] != null);
        assertEquals(TransfUtil.getUserName(), drawn[0].getOpenLotteryList().get(0).getWinnerList().get(0).getUser_name());
        anchor.closeBlocking();
    }

    /** A broadcast draw of another live of the union: each winner gets a banner naming them, in turn. */
    @Test
    public void broadcastDrawNamesEachWinnerInItsOwnBanner() throws Exception {
        LiveActivity live = openLiveRoom("13855550004");
        TextView notice = live.findViewById(R.id.tv_lbqj_notice);
        // the frame the socket brings from live 2's draw; WsManager posts it as below
        EventBusValue frame = new EventBusValue();
        frame.setType("socket");
        frame.setLiveMsg(GsonBuild.getInstance().buildGson().fromJson("{\"code\":200,\"type\":\"newliveLucyDrawResult\","
                + "\"user_list\":[{\"user_id\":\"1\",\"client_name\":\"小织\"},{\"user_id\":\"2\",\"client_name\":\"阿贝\"}],"
                + "\"extends\":{\"liveId\":\"2\",\"isBroadcast\":\"1\",\"liveUniteActivityId\":\"1\",\"code\":0,"
                + "\"shopName\":\"西湖龙井茶庄\",\"awards\":\"龙井一盒\"}}", LiveMsg.class));
        EventBus.getDefault().post(frame);
        Backend.await(() -> "恭喜小织在西湖龙井茶庄获得龙井一盒".contentEquals(notice.getText()));
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "恭喜阿贝在西湖龙井茶庄获得龙井一盒".contentEquals(notice.getText());
        });
        // the last banner ends, so the banner queue is free again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Rules the chat socket rests on: a heartbeat every 10 s; no reconnect while the network is down; back on its return. */
    @Test
    public void heartbeatAndReconnectWhenTheNetworkComesBack() throws Exception {
        LiveActivity live = openLiveRoom("13855550002");
        List<String> sent = new CopyOnWriteArrayList<>();
        WsManager.getInstance().getWs().addListener(new WebSocketAdapter() {
            @Override
            public void onFrameSent(WebSocket websocket, WebSocketFrame frame) {
                if (frame.isTextFrame()) {
                    sent.add(frame.getPayloadText());
                }
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Backend.await(() -> sent.stream().anyMatch(m -> m.contains("socketHeart")));

        ConnectivityManager connectivity = (ConnectivityManager) live.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WsManager.getInstance().getWs().disconnect();
        Backend.await(() -> !WsManager.getInstance().isOpen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(WsManager.getInstance().isOpen());

        events.types.clear();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        live.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.await(() -> events.types.contains("statusScoket"));
        assertTrue(WsManager.getInstance().isOpen());
    }

    /** Linked lives: a live in a union shows the button; the union's lives are listed with their states. */
    @Test
    public void linkedLivesListTheUnionsLivesWithTheirStates() throws Exception {
        LiveActivity live = openLiveRoom("13855550003");
        View button = live.findViewById(R.id.iv_img_lianbo);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        RecyclerView more = live.findViewById(R.id.rv_live_shibo_more);
        Backend.await(() -> more.getAdapter() != null && more.getAdapter().getItemCount() == 3);
        more.measure(0, 0);
        more.layout(0, 0, 1080, 1920);
        String[] states = {"实播中", "未开始", "已结束"};
        for (int i = 0; i < states.length; i++) {
            TextView state = more.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_people_count);
            assertEquals(states[i], state.getText().toString());
        }
    }

    /**
     * The buy bag and the report popup (a tap on a chat line's name) open: both popups cast their
     * layout's root to RelativeLayout (LiveShoppingPopupWindow, LiveJueBaoPopupWindow).
     */
    @Test
    public void buyAndReportPopupsOpen() throws Exception {
        LiveActivity live = openLiveRoom("13855550003");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();

        // the buy bag lists the live's goods with their price and stock
        live.findViewById(R.id.rl_shoplive_shopping).performClick();
        android.widget.PopupWindow buy = shadowOf(app).getLatestPopupWindow();
        assertTrue(buy.isShowing());
        RecyclerView goods = buy.getContentView().findViewById(R.id.rv_live_shopping);
        Backend.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        goods.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        goods.layout(0, 0, 720, goods.getMeasuredHeight());
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.tv_live_shopping_price)).getText().toString().matches("¥ \\d+\\.\\d{2}"));
        assertTrue(((TextView) row.findViewById(R.id.tv_live_shopping_count)).getText().toString().matches("库存：\\d+"));
        buy.dismiss();

        RecyclerView chat = live.findViewById(R.id.ll_send_lm_lv);
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder line = chat.findViewHolderForAdapterPosition(0);
        line.itemView.findViewById(R.id.im_msg_name).performClick();
        Backend.await(() -> shadowOf(app).getLatestPopupWindow() != buy);
        android.widget.PopupWindow report = shadowOf(app).getLatestPopupWindow();
        assertTrue(report.isShowing());
        assertTrue(report.getContentView().findViewById(R.id.rv_jubao) != null);
    }

    private static String lastLine(RecyclerView chat) {
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1920);
        int n = chat.getAdapter().getItemCount();
        RecyclerView.ViewHolder holder = chat.findViewHolderForAdapterPosition(n - 1);
        if (holder == null) {
            return "";
        }
        TextView line = holder.itemView.findViewById(R.id.im_msg_name);
        return line.getText().toString();
    }
}
