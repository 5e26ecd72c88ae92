/*
 * Stand-in for the backend's chat websocket (the server WsManager connects to), part of the backend
 * stand-in in stubs/server. Frames are the JSON of GsonBean going in and of LiveMsg coming out:
 * loginScoket is answered with responCode 10 and the same seqId; socketHeart is taken; login puts
 * the client in a live room; say, praise and shopping go to every client of that room (the sender
 * too: the app shows its own words and likes only when they come back); shop_getAuhtority goes to
 * the next user of a store's camera queue (Store.release). The live's anchor (the keeper of its shop,
 * on another program) draws: startLiveLuckDraw goes to the room with its users as user_list, and
 * newliveLucyDrawResult with the winners it names; the draw and its winners are kept (Store.liveDraws)
 * for getluckdrawresult and hasluckDraw.
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.ixvatro.video.shopping.stubserver.Store.b;
import static com.ixvatro.video.shopping.stubserver.Store.s;
import static com.ixvatro.video.shopping.stubserver.StubServer.o;

public class LiveSocket extends WebSocketServer {

    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private int nextClient = 1;
    private volatile Exception bindError;

    /** What the server knows of one connection: its client id, user, name and room. */
    static class Client {
        String id;
        String userId = "";
        String name = "";
        String room = "";
    }

    LiveSocket(InetSocketAddress address, Store store) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS) || bindError != null) {
                throw new IllegalStateException("websocket did not start on " + getAddress());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Client c = new Client();
        synchronized (this) {
            c.id = "c" + nextClient++;
        }
        conn.setAttachment(c);
        StubServer.log("ws open " + c.id);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Client c = conn.getAttachment();
        StubServer.log("ws close " + (c == null ? "" : c.id));
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        StubServer.log("ws error " + ex);
        if (conn == null) {
            // the server's own socket failed (its port taken): startAndWait gives up at once
            bindError = ex;
            started.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Client c = conn.getAttachment();
        JsonObject in;
        try {
            in = StubServer.GSON.fromJson(text, JsonObject.class);
        } catch (RuntimeException e) {
            send(conn, o("code", 400, "msg", "bad frame"));
            return;
        }
        if (in == null) {
            return;
        }
        String type = s(in, "type").trim();
        if (!"socketHeart".equals(type)) {
            StubServer.log("ws " + c.id + " " + text);
        }
        if (!s(in, "user_id").isEmpty()) {
            c.userId = s(in, "user_id");
        }
        if (!s(in, "client_name").isEmpty()) {
            c.name = s(in, "client_name");
        }
        String liveId = s(in, "liveId");
        String room = !liveId.isEmpty() && !"null".equals(liveId) ? liveId : s(in, "room_id");
        switch (type) {
            case "loginScoket":
                send(conn, o("code", 200, "responCode", 10, "seqId", s(in, "seqId"), "type", "loginScoket",
                        "client_id", c.id, "msg", "登录成功"));
                break;
            case "socketHeart":
                break;
            case "login":
                c.room = room;
                toRoom(c.room, put(frame(c, "login"), "vistorNum", String.valueOf(watchers(c.room)), "visitor_num", watchers(c.room),
                        "praiseNum", String.valueOf(praise(c.room, 0)), "deviceSerial", s(in, "deviceSerial"),
                        "uniteVistorNum", String.valueOf(uniteWatchers(s(in, "uniteId"))),
                        "extends", o("isMute", "1", "shopList", new com.google.gson.JsonArray(), "liveId", liveId)));
                break;
            case "say":
            case "AcceptanceSpeech":
                if (c.room.isEmpty()) {
                    c.room = room;
                }
                toRoom(c.room, put(frame(c, type), "content", s(in, "content"), "to_client_id", s(in, "to_client_id"),
                        "to_client_name", s(in, "to_client_name")));
                break;
            case "praise":
                if (c.room.isEmpty()) {
                    c.room = room;
                }
                toRoom(c.room, put(frame(c, "praise"), "praiseNum", String.valueOf(praise(c.room, 1))));
                break;
            case "shopping":
                if (c.room.isEmpty()) {
                    c.room = room;
                }
                toRoom(c.room, put(frame(c, "shopping"), "content", c.name + " 正在下单"));
                break;
            case "leaveLive":
                c.room = "";
                break;
            case "startLiveLuckDraw":
            case "newliveLucyDrawResult":
                if (c.room.isEmpty()) {
                    c.room = room;
                }
                synchronized (store) {
                    draw(conn, c, type, in);
                }
                break;
            default:
                // enterShop, enterBrowseShop, callShop... are taken without an answer
                break;
        }
    }

    /** The anchor's draw: starts one with the room's users, or names its winners (user ids in "winners"). */
    private void draw(WebSocket conn, Client c, String type, JsonObject in) {
        JsonObject live = null;
        for (JsonObject l : store.objs("lives")) {
            live = s(l, "id").equals(c.room) ? l : live;
        }
        JsonObject anchor = store.user(c.userId);
        if (live == null || anchor == null || !s(anchor, "supplierId").equals(s(live, "shopId"))) {
            send(conn, o("code", 400, "type", type, "msg", "只有直播间的主播可以抽奖"));
            return;
        }
        JsonObject draw = null;
        for (JsonObject d : store.liveDraws) {
            draw = s(d, "liveId").equals(c.room) && !b(d, "opened") ? d : draw;
        }
        com.google.gson.JsonArray users = new com.google.gson.JsonArray();
        if ("startLiveLuckDraw".equals(type)) {
            for (WebSocket w : getConnections()) {
                Client x = w.getAttachment();
                if (x != null && x != c && c.room.equals(x.room) && store.user(x.userId) != null) {
                    users.add(o("user_id", x.userId, "client_name", x.name.isEmpty() ? s(store.user(x.userId), "name") : x.name, "win", false));
                }
            }
            if (draw == null) {
                draw = o("id", store.newId(), "liveId", c.room, "opened", false);
                store.liveDraws.add(draw);
            }
            StubServer.put(draw, "lotteryName", s(in, "lotteryName"), "lotteryLevel", s(in, "lotteryLevel").isEmpty() ? "幸运奖" : s(in, "lotteryLevel"),
                    "lotteryNum", s(in, "lotteryNum").isEmpty() ? "1" : s(in, "lotteryNum"), "time", Store.now(), "users", users);
            toRoom(c.room, put(frame(c, type), "user_list", users, "extends", o("liveId", c.room, "isBroadcast", "2", "liveUniteActivityId", "0")));
            return;
        }
        if (draw == null) {
            send(conn, o("code", 400, "type", type, "msg", "还没有开始抽奖"));
            return;
        }
        java.util.Set<String> named = new java.util.HashSet<>();
        if (in.has("winners") && in.get("winners").isJsonArray()) {
            for (com.google.gson.JsonElement e : in.getAsJsonArray("winners")) {
                named.add(e.getAsString());
            }
        }
        com.google.gson.JsonArray winners = new com.google.gson.JsonArray();
        com.google.gson.JsonArray all = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : draw.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.addProperty("win", named.contains(s(u, "user_id")));
            all.add(u);
            if (named.contains(s(u, "user_id"))) {
                winners.add(u);
            }
        }
        if (winners.size() == 0) {
            send(conn, o("code", 400, "type", type, "msg", "中奖者须是抽奖时在直播间的用户"));
            return;
        }
        StubServer.put(draw, "opened", true, "winners", winners, "openTime", Store.now());
        int round = 0;
        for (JsonObject d : store.liveDraws) {
            round += s(d, "liveId").equals(c.room) && b(d, "opened") ? 1 : 0;
        }
        draw.addProperty("round", round);
        toRoom(c.room, put(frame(c, type), "user_list", winners, "completionUserList", all, "winningSpeechStatus", "0",
                "extends", o("liveId", c.room, "isBroadcast", "2", "liveUniteActivityId", "0", "code", 0,
                        "title", s(draw, "lotteryLevel"), "awards", s(draw, "lotteryName"))));
    }

    private JsonObject frame(Client c, String type) {
        return o("code", 200, "type", type, "client_id", c.id, "from_client_id", c.id, "client_name", c.name,
                "from_client_name", c.name, "time", new SimpleDateFormat("HH:mm:ss").format(new Date()), "color", 0);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        return StubServer.put(o, kv);
    }

    private int praise(String room, int delta) {
        synchronized (store) {
            Map<String, Integer> p = store.praise;
            int n = (p.containsKey(room) ? p.get(room) : 0) + delta;
            p.put(room, n);
            return n;
        }
    }

    /** How many clients are in a live room. */
    int watchers(String room) {
        int n = 0;
        for (WebSocket w : getConnections()) {
            Client c = w.getAttachment();
            n += c != null && room.equals(c.room) ? 1 : 0;
        }
        return n;
    }

    /** Who watches the lives of the union of linked lives (liveUnites) with this id: the 联播 count. */
    int uniteWatchers(String uniteId) {
        int n = 0;
        for (JsonObject u : store.objs("liveUnites")) {
            if (s(u, "id").equals(uniteId)) {
                for (com.google.gson.JsonElement id : u.getAsJsonArray("liveIds")) {
                    n += watchers(id.getAsString());
                }
            }
        }
        return n;
    }

    void toRoom(String room, JsonObject msg) {
        for (WebSocket w : getConnections()) {
            Client c = w.getAttachment();
            if (c != null && !room.isEmpty() && room.equals(c.room)) {
                send(w, msg);
            }
        }
    }

    /** To every connection of a user (the camera queue's turn notice). */
    void toUser(String userId, JsonObject msg) {
        for (WebSocket w : getConnections()) {
            Client c = w.getAttachment();
            if (c != null && userId.equals(c.userId)) {
                send(w, msg);
            }
        }
    }

    private void send(WebSocket w, JsonObject msg) {
        if (w.isOpen()) {
            w.send(StubServer.GSON.toJson(msg));
        }
    }
}
