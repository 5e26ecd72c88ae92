/*
 * Stand-in for the camera cloud the app reaches at RequestConstant.YINGSHI_HOST (the store cameras'
 * open API): the PTZ and preset commands posted to /api/lapp/device/ptz/start, /ptz/stop and
 * /preset/move (YunUtils' joystick and zoom, ShopLiveActivity.setProckPreset for store areas and for
 * aiming at a product). It answers as the callers read it ({"code":"200","msg":...}), checks the
 * access token the backend hands out (eztoken) and the device (a shop's camera), and records each
 * accepted command per device for tests (StubServer.camera()). It moves no camera.
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CameraCloud {

    static final String PREFIX = "/api/lapp/device/";

    /** One command as it reached the cloud: start, stop or preset, with its numbers (-1 where not sent). */
    public static final class Command {
        public final String kind;
        public final int channelNo;
        public final int direction;
        public final int speed;
        public final int index;

        Command(String kind, int channelNo, int direction, int speed, int index) {
            this.kind = kind;
            this.channelNo = channelNo;
            this.direction = direction;
            this.speed = speed;
            this.index = index;
        }

        @Override
        public String toString() {
            return kind + "(channel " + channelNo + ", direction " + direction + ", speed " + speed + ", index " + index + ")";
        }
    }

    private final Store store;
    private final Map<String, List<Command>> commands = new LinkedHashMap<>();

    CameraCloud(Store store) {
        this.store = store;
    }

    static boolean handles(String path) {
        return path.startsWith(PREFIX);
    }

    /** The commands that reached this device, oldest first. */
    public synchronized List<Command> commands(String deviceSerial) {
        List<Command> list = commands.get(deviceSerial);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Answers one posted command (form fields p) as the cloud's JSON. */
    String answer(String path, Map<String, String> p) {
        String kind = path.substring(PREFIX.length());
        String serial = field(p, "deviceSerial");
        StubServer.log("camera " + kind + " " + serial + " " + p);
        String token;
        synchronized (store) {
            token = Store.s(store.seed.getAsJsonObject("ezToken"), "accessToken");
            if (!isCamera(serial)) {
                return reply("20002", "设备不存在");
            }
        }
        if (!token.equals(field(p, "accessToken"))) {
            return reply("10002", "accessToken异常或过期");
        }
        int channel = number(p, "channelNo");
        Command c;
        if (kind.equals("ptz/start") || kind.equals("ptz/stop")) {
            int direction = number(p, "direction");
            int speed = kind.equals("ptz/start") ? number(p, "speed") : -1;
            // directions 0-7 move, 8/9 zoom in/out, 10/11 near/far focus; speeds 0-2
            if (direction < 0 || direction > 11 || (kind.equals("ptz/start") && (speed < 0 || speed > 2))) {
                return reply("10001", "参数错误");
            }
            c = new Command(kind.substring(4), channel, direction, speed, -1);
        } else if (kind.equals("preset/move")) {
            int index = number(p, "index");
            if (index < 1) {
                return reply("10001", "参数错误");
            }
            c = new Command("preset", channel, -1, -1, index);
        } else {
            return reply("10001", "未知接口");
        }
        synchronized (this) {
            commands.computeIfAbsent(serial, k -> new ArrayList<>()).add(c);
        }
        return reply("200", "操作成功!");
    }

    /** A device the shops' cameras hold. */
    private boolean isCamera(String serial) {
        for (JsonObject shop : store.shops.values()) {
            if (!serial.isEmpty() && serial.equals(Store.s(shop, "deviceSerial"))) {
                return true;
            }
        }
        return false;
    }

    private static String field(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    private static int number(Map<String, String> p, String k) {
        try {
            return Integer.parseInt(field(p, k));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return StubServer.GSON.toJson(o);
    }
}
