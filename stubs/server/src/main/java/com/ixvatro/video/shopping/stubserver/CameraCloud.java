/*
 * Stand-in for the camera cloud the app reaches at RequestConstant.YINGSHI_HOST (the store cameras'
 * open API), served by the backend stand-in on the same port:
 * - form POSTs to /api/lapp/device/ptz/start, /ptz/stop and /preset/move (YunUtils' joystick and
 *   zoom, ShopLiveActivity.setProckPreset for store areas and for aiming at a product), answered as
 *   {"code":"200","msg":...};
 * - the device's own PTZ calls relayed under /api/hikvision/ISAPI/PTZCtrl/channels/N/ (status GET,
 *   relative and absolute PUT of PTZData XML, with the EZO-AccessToken and EZO-DeviceSerial
 *   headers), answered in XML: PTZStatus for status, ResponseStatus otherwise.
 * It checks the access token the backend hands out (eztoken) and the device (a shop's camera), keeps
 * each device's position (set by absolute moves) and records each accepted command per device for
 * tests (StubServer.camera().commands(serial)). It moves no camera.
 */
package com.ixvatro.video.shopping.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CameraCloud {

    static final String LAPP = "/api/lapp/device/";
    static final String ISAPI = "/api/hikvision/ISAPI/PTZCtrl/channels/";

    /**
     * One command as it reached the cloud: start, stop, preset, relative or absolute, with the numbers
     * it carried (-1 where it carried none).
     */
    public static final class Command {
        public final String kind;
        public final int channelNo;
        public final int direction;
        public final int speed;
        public final int index;
        /** relative: positionX, positionY, relativeZoom; absolute: elevation, azimuth, absoluteZoom. */
        public final int[] position;

        Command(String kind, int channelNo, int direction, int speed, int index, int[] position) {
            this.kind = kind;
            this.channelNo = channelNo;
            this.direction = direction;
            this.speed = speed;
            this.index = index;
            this.position = position;
        }

        @Override
        public String toString() {
            return kind + "(channel " + channelNo + (direction >= 0 ? ", direction " + direction : "")
                    + (speed >= 0 ? ", speed " + speed : "") + (index >= 0 ? ", index " + index : "")
                    + (position != null ? ", " + position[0] + "/" + position[1] + "/" + position[2] : "") + ")";
        }
    }

    private final Store store;
    private final Map<String, List<Command>> commands = new LinkedHashMap<>();
    /** Per device: elevation, azimuth, absoluteZoom. */
    private final Map<String, int[]> positions = new LinkedHashMap<>();

    CameraCloud(Store store) {
        this.store = store;
    }

    static boolean handles(String path) {
        return path.startsWith(LAPP) || path.startsWith(ISAPI);
    }

    /** The commands that reached this device, oldest first. */
    public synchronized List<Command> commands(String deviceSerial) {
        List<Command> list = commands.get(deviceSerial);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    void handle(HttpExchange ex, String path) throws IOException {
        byte[] body = StubServer.readAll(ex.getRequestBody());
        String text = new String(body, StandardCharsets.UTF_8);
        String answer;
        String type;
        if (path.startsWith(LAPP)) {
            Map<String, String> p = new TreeMap<>();
            StubServer.parseQuery(ex.getRequestURI().getRawQuery(), p);
            StubServer.parseQuery(text, p);
            answer = lapp(path.substring(LAPP.length()), p);
            type = "application/json; charset=utf-8";
        } else {
            answer = isapi(ex.getRequestMethod(), path.substring(ISAPI.length()), header(ex, "EZO-AccessToken"),
                    header(ex, "EZO-DeviceSerial"), text);
            type = "text/xml; charset=utf-8";
        }
        byte[] b = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** The open API's form POSTs (fields p), answered as its JSON. */
    String lapp(String kind, Map<String, String> p) {
        String serial = field(p, "deviceSerial");
        StubServer.log("camera " + kind + " " + serial + " " + p);
        String refused = refuse(field(p, "accessToken"), serial);
        if (refused != null) {
            return json(refused.equals("device") ? "20002" : "10002", refused.equals("device") ? "设备不存在" : "accessToken异常或过期");
        }
        int channel = number(field(p, "channelNo"));
        Command c;
        if (kind.equals("ptz/start") || kind.equals("ptz/stop")) {
            int direction = number(field(p, "direction"));
            int speed = kind.equals("ptz/start") ? number(field(p, "speed")) : -1;
            // directions 0-7 move, 8/9 zoom in/out, 10/11 near/far focus; speeds 0-2
            if (direction < 0 || direction > 11 || (kind.equals("ptz/start") && (speed < 0 || speed > 2))) {
                return json("10001", "参数错误");
            }
            c = new Command(kind.substring(4), channel, direction, speed, -1, null);
        } else if (kind.equals("preset/move")) {
            int index = number(field(p, "index"));
            if (index < 1) {
                return json("10001", "参数错误");
            }
            c = new Command("preset", channel, -1, -1, index, null);
        } else {
            return json("10001", "未知接口");
        }
        record(serial, c);
        return json("200", "操作成功!");
    }

    /** The device's PTZ calls (channels/N/status|relative|absolute), answered as its XML. */
    String isapi(String method, String rest, String token, String serial, String xml) {
        StubServer.log("camera " + method + " " + rest + " " + serial + " " + xml);
        String refused = refuse(token, serial);
        if (refused != null) {
            return status(refused.equals("device") ? 6 : 4, refused.equals("device") ? "Device Not Found" : "Invalid Operation");
        }
        int slash = rest.indexOf('/');
        int channel = slash < 0 ? -1 : number(rest.substring(0, slash));
        String kind = slash < 0 ? "" : rest.substring(slash + 1);
        if (kind.equals("status") && method.equals("GET")) {
            int[] at = position(serial);
            return "<PTZStatus><AbsoluteHigh><elevation>" + at[0] + "</elevation><azimuth>" + at[1]
                    + "</azimuth><absoluteZoom>" + at[2] + "</absoluteZoom></AbsoluteHigh></PTZStatus>";
        }
        if (method.equals("PUT") && (kind.equals("relative") || kind.equals("absolute"))) {
            boolean relative = kind.equals("relative");
            String[] names = relative ? new String[]{"positionX", "positionY", "relativeZoom"}
                    : new String[]{"elevation", "azimuth", "absoluteZoom"};
            int[] values = new int[3];
            for (int i = 0; i < 3; i++) {
                Matcher m = Pattern.compile("<" + names[i] + ">\\s*(-?\\d+)\\s*</" + names[i] + ">").matcher(xml);
                if (!m.find()) {
                    return status(5, "Invalid XML Format");
                }
                values[i] = Integer.parseInt(m.group(1));
            }
            // Only absolute moves change what a status GET reports. A real camera also turns or
            // zooms on a relative move, but here a status GET after a relative move still gives
            // the last absolute position, or the starting one.
            if (!relative) {
                synchronized (this) {
                    positions.put(serial, values.clone());
                }
            }
            record(serial, new Command(kind, channel, -1, -1, -1, values));
            return status(1, "OK");
        }
        return status(4, "Invalid Operation");
    }

    /** Why a command is refused ("token" or "device"), or null. */
    private String refuse(String token, String serial) {
        synchronized (store) {
            if (!isCamera(serial)) {
                return "device";
            }
            String issued = Store.s(store.seed.getAsJsonObject("ezToken"), "accessToken");
            // Compares the token with the single token in the seed, which never expires here. The
            // cloud's access tokens expire after a while, and the cloud then refuses them with
            // code 10002.
            return issued.isEmpty() || !issued.equals(token) ? "token" : null;
        }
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

    private synchronized void record(String serial, Command c) {
        commands.computeIfAbsent(serial, k -> new ArrayList<>()).add(c);
    }

    /** Where the device points: the last absolute move, or level, facing 0 and unzoomed at first. */
    private synchronized int[] position(String serial) {
        int[] at = positions.get(serial);
        return at == null ? new int[]{0, 0, 10} : at.clone();
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static String field(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String json(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return StubServer.GSON.toJson(o);
    }

    private static String status(int code, String text) {
        return "<ResponseStatus><statusCode>" + code + "</statusCode><statusString>" + text + "</statusString></ResponseStatus>";
    }
}
