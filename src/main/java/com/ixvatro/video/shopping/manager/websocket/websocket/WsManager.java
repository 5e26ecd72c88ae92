/*
 * Keeps one process-wide WebSocket connection that logs in right after connecting, sends a
 * heartbeat once logged in, retries the login request on timeout and reconnects after drops with a
 * growing delay. init or mReconnectTask opens the socket asynchronously, and WsListener then
 * drives the flow. On connect it sends the login through doAuth and sendReq. A reply with code 200
 * and responCode 10 completes the pending callback by seqId, and the result is handed to a
 * main-thread Handler. mStatus is the shared state: sendReq refuses most actions until
 * AUTH_SUCCESS, and NOCONNECTING, set only by disconnect(), stops reconnects and retries.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.websocket.GsonBean;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.CallbackDataWrapper;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.CallbackWrapper;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.ErrorCode;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.ICallback;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.IWsCallback;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.SendGsonUtils;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.WsStatus;
import com.ixvatro.video.shopping.manager.websocket.websocket.request.Action;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.google.gson.JsonSyntaxException;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class WsManager {

    private static final String TAG = "WsManagerSocket";
    private static final String DEF_TEST_URL = "ws://chat-test.example:7272";
    private static final String DEF_RELEASE_URL = "ws://chat.example:7272";
    private static final String SHOW_URL = "ws://chat-show.example:7272";
    /**
     * A "shopping.ws" system property wins if set. Otherwise RequestConstant.DEBUG picks the URL:
     * "test" gives the test URL, "www" the release URL, and any other value the show URL. setUrl
     * re-applies the DEBUG choice and ignores the property.
     */
    private static String DEF_URL = System.getProperty("shopping.ws", RequestConstant.DEBUG.equals("test") ? DEF_TEST_URL :
            RequestConstant.DEBUG.equals("www") ? DEF_RELEASE_URL :SHOW_URL);
    /**
     * Times are in milliseconds. CONNECT_TIMEOUT goes to createSocket, and REQUEST_TIMEOUT is the
     * default wait for a login reply before it is resent.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int FRAME_QUEUE_SIZE = 5;
    private static final int REQUEST_TIMEOUT = 10000;

    private WsStatus mStatus;
    private WebSocket ws;
    private WsListener mListener;
    private String url;
    private ScheduledFuture timeoutTask;
    /**
     * A single scheduler thread runs every login-timeout task, so two timeouts never run at the
     * same time.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Pending login requests, keyed by seqId. An entry is removed by whichever comes first, the
     * matching reply or its timeout task.
     */
    private Map<String, CallbackWrapper> callbacks = new HashMap<>();

    // 心跳间隔
    private static final long HEARTBEAT_INTERVAL = 10000;

    private WsManager() {
    }

    public static void setUrl() {
        DEF_URL = RequestConstant.DEBUG.equals("test") ? DEF_TEST_URL :
                RequestConstant.DEBUG.equals("www") ? DEF_RELEASE_URL :SHOW_URL;
    }
    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the single
     * instance lazily and only once.
     */
    private static class WsManagerHolder {
        private static WsManager mInstance = new WsManager();
    }

    public static WsManager getInstance() {
        return WsManagerHolder.mInstance;
    }

    /**
     * Only CONNECT_SUCCESS returns early. In any other status a new socket and listener replace
     * ws.
     */
    public void init() {
        try {
            if (getStatus() == WsStatus.CONNECT_SUCCESS) {
                return;
            }
            url = DEF_URL;
            // connectAsynchronously returns at once. The outcome arrives later through
            // WsListener.onConnected or onConnectError.
            ws = new WebSocketFactory().createSocket(url, CONNECT_TIMEOUT)// 设置超时时间
                    .setFrameQueueSize(FRAME_QUEUE_SIZE)// 设置帧队列最大值为5
                    .setMissingCloseFrameAllowed(false)// 设置不允许服务端关闭连接却未发送关闭帧
                    .addListener(mListener = new WsListener())
                    .connectAsynchronously();
            setStatus(WsStatus.CONNECTING);
            Logger.t(TAG).d("第一次连接");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The bean's own type is used as the action, so it passes sendReq's login check only when that
     * type is "loginScoket" or the logout action.
     */
    public void doAuth(GsonBean bean) {
        sendReq(bean.getType(), bean, new ICallback() {
            @Override
            public void onSuccess(Object data) {
                Logger.t(TAG).d("授权成功");
                EventBusValue value = new EventBusValue();
                value.setValue("登录成功");
                value.setType("statusScoket");
                EventBus.getDefault().post(value);
                // AUTH_SUCCESS is set only here. This unlocks sendReq for every other action and
                // begins the heartbeat.
                setStatus(WsStatus.AUTH_SUCCESS);
                startHeartbeat();
            }

            @Override
            public void onFail(String message) {
                Logger.t(TAG).d("授权失败");
            }
        });
    }

    /**
     * Bound to the main looper, so ICallback methods run on the UI thread whichever socket or
     * scheduler thread produced the result.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS_HANDLE: {
                    CallbackDataWrapper data = (CallbackDataWrapper) msg.obj;
                    data.getCallback().onSuccess(data.getData());
                    break;
                }
                case ERROR_HANDLE: {
                    CallbackDataWrapper data = (CallbackDataWrapper) msg.obj;
                    data.getCallback().onFail((String) data.getData());
                    break;
                }
            }
        }
    };

    private final int SUCCESS_HANDLE = 1;
    private final int ERROR_HANDLE = 2;

    private int heartbeatFailCount = 0;
    /**
     * Re-posts itself every HEARTBEAT_INTERVAL (10 s) until cancelHeartbeat removes it. The text
     * sent comes from SendGsonUtils.setHeart().
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            GsonBean bean = new GsonBean();
            bean.setType("socketHeart");
            // send heart
            sendText(SendGsonUtils.setHeart());
            Logger.t(TAG).d("心跳检测");
            // a round of post
            mHandler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    private void startHeartbeat() {
        // start heartbeat check
        mHandler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL);
    }

    /**
     * Drops the text silently when there is no socket. It does not check connection or login
     * status.
     */
    public void sendText(String text) {
        if (ws != null) {
            ws.sendText(text);
        }
    }

    /**
     * Uses the default 10000 ms timeout and starts the attempt count at 1.
     */
    public void sendReq(String action, Object request, final ICallback callback) {
        sendReq(action, request, callback, REQUEST_TIMEOUT);
    }

    public void sendReq(String action, Object request, final ICallback callback, long timeout) {
        sendReq(action, request, callback, timeout, 1);
    }

    public WebSocket getWs() {
        return ws;
    }

    /**
     * The request must be a GsonBean, because the cast below throws otherwise. Only "loginScoket"
     * actions get a timeout and a stored callback. For other actions the callback is used only
     * when a check fails.
     */
    private <T> void sendReq(String action, T request, final ICallback callback, final long timeout, int reqCount) {
        // 可用的判断
        if (!isNetConnect()) {
            // Failures found here call the callback directly on the caller's thread, not through
            // mHandler.
            callback.onFail("网络不可用");
            return;
        }

        // 授权的判断
        if (!WsStatus.AUTH_SUCCESS.equals(getStatus())
                && !"loginScoket".equals(action) && !Action.LOGOUT.equals(action)) {
            callback.onFail("用户授权失败");
            return;
        }
        GsonBean mBean = (GsonBean) request;
        mBean.setReqCount(reqCount);

        if ("loginScoket".equals(action)) {
            // The timeout is scheduled before the wrapper is stored, and both use the same seqId
            // that the reply and the timeout task look up.
            timeoutTask = enqueueTimeout(mBean.getSeqId(), timeout);

            IWsCallback wsCallback = new IWsCallback() {
                @Override
                public void onSuccess(Object data) {
                    mHandler.obtainMessage(SUCCESS_HANDLE, new CallbackDataWrapper(callback, data)).sendToTarget();
                }

                @Override
                public void onError(String msg, GsonBean req, String action) {
                    mHandler.obtainMessage(ERROR_HANDLE, new CallbackDataWrapper(callback, msg)).sendToTarget();
                }

                @Override
                public void onTimeout(final GsonBean req, String action) {
                    timeoutHandle(req, action, callback, timeout);
                }
            };

            // A repeated seqId replaces the earlier wrapper. A retry reuses the same bean, so it
            // overwrites its own entry.
            callbacks.put(mBean.getSeqId(), new CallbackWrapper(wsCallback, timeoutTask, mBean));
        }

        Logger.t(TAG).d("发送消息类型:" + mBean.getSeqId() + "\n" + "发送数据:" + GsonBuild
                .getInstance()
                .buildGson().toJson(mBean));
        sendText(GsonBuild
                .getInstance()
                .buildGson().toJson(mBean));
    }

    /**
     * After timeout ms the task takes the wrapper out of the map. If a reply already removed it,
     * nothing happens. Otherwise onTimeout leads to timeoutHandle, which resends and schedules a
     * fresh timeout, so retries repeat every period until a reply arrives or the status is
     * NOCONNECTING.
     */
    private ScheduledFuture enqueueTimeout(final String seqId, long timeout) {
        return executor.schedule(new Runnable() {
            @Override
            public void run() {
                // 已从队列中删除
                CallbackWrapper wrapper = callbacks.remove(seqId);
                if (wrapper != null) {
                    if (getStatus() == WsStatus.NOCONNECTING) {
                        wrapper.getTimeoutTask().cancel(true);
                        return;
                    }
                    Logger.t(TAG).d("(action:%s)第%d次请求超时", wrapper.getRequest().getType(), wrapper.getRequest().getReqCount());
                    wrapper.getTempCallback().onTimeout(wrapper.getRequest(), wrapper.getRequest().getType());
                }
            }
        }, timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * Resends the same bean, keeping its seqId so a late reply still matches. sendReq has already
     * raised reqCount before the log line, so after the first 10 s timeout this sends and logs
     * attempt 2.
     */
    private void timeoutHandle(final GsonBean req, String action, final ICallback callback, final long timeout) {
        sendReq(action, req, callback, timeout, req.getReqCount() + 1);
        Logger.t(TAG).d("(action:%s)发起第%d次请求", action, req.getReqCount());
    }


    private void setStatus(WsStatus mStatus) {
        this.mStatus = mStatus;
    }

    private WsStatus getStatus() {
        return mStatus;
    }

    /**
     * The listener's onDisconnected sees NOCONNECTING and skips reconnecting. Because ws becomes
     * null, reconnect() and isOpenReConnect do nothing until init is called again.
     */
    public void disconnect() {
        cancelHeartbeat();
        cancelReconnect();
        if (ws != null) {
            ws.disconnect();
            ws = null;
            setStatus(WsStatus.NOCONNECTING);
        }
    }

    /**
     * Gives up and resets the counter when there is no network. It also skips when there is no
     * socket, when the socket is open, or when a connect is already CONNECTING, so duplicate
     * triggers schedule one attempt.
     */
    public void reconnect() {
        if (!isNetConnect()) {
            reconnectCount = 0;
            Logger.t(TAG).d("重连失败网络不可用");
            return;
        }

        if (ws == null || ws.isOpen() || getStatus() == WsStatus.CONNECTING) {
            return;
        }
        reconnectCount++;
        setStatus(WsStatus.CONNECTING);

        cancelHeartbeat();

        // The first three attempts wait 3000 ms. From the fourth the wait is 3000 × (count − 2):
        // attempt 4 waits 6000, attempt 5 waits 9000, and the wait caps at 60000 from attempt 22
        // on.
        long reconnectTime = minInterval;
        if (reconnectCount > 3) {
            //重连超过三次 切换url
            url = DEF_URL;
            reconnectTime *= reconnectCount - 2;
            if (reconnectTime > maxInterval) {
                reconnectTime = maxInterval;
            }
        }
        Logger.t(TAG).d("准备开始第%d次重连,重连间隔%d -- url:%s", reconnectCount, reconnectTime, url);
        mHandler.postDelayed(mReconnectTask, reconnectTime);
    }

    private void cancelHeartbeat() {
        // Removes any pending heartbeat post, so a later startHeartbeat never runs two heartbeat
        // loops.
        heartbeatFailCount = 0;
        if (mHandler != null) {
            mHandler.removeCallbacks(heartbeatTask);
        }
    }

    private int reconnectCount = 0;

    private long minInterval = 3000;
    private long maxInterval = 60000;

    private void cancelReconnect() {
        // Resetting the count makes the next failure start again at the 3000 ms delay.
        reconnectCount = 0;
        if (mHandler != null) {
            mHandler.removeCallbacks(mReconnectTask);
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    private boolean isNetConnect() {
        ConnectivityManager connectivity = (ConnectivityManager) App.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens a fresh socket with a new listener on the current url. The status stays CONNECTING
     * until a listener callback changes it.
     */
    private Runnable mReconnectTask = new Runnable() {
        @Override
        public void run() {
            try {
                ws = new WebSocketFactory().createSocket(url, CONNECT_TIMEOUT)// 设置超时时间
                        .setFrameQueueSize(FRAME_QUEUE_SIZE)// 设置帧队列最大值为5
                        .setMissingCloseFrameAllowed(false)// 设置不允许服务端关闭连接却未发送关闭帧
                        .addListener(mListener = new WsListener())
                        .connectAsynchronously();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public boolean isOpen() {
        if (ws != null) {
            return ws.isOpen();
        }
        return false;
    }

    /**
     * Does nothing when ws is null, so it will not reopen a socket after disconnect().
     */
    public void isOpenReConnect(){
        if (ws != null) {
            if (!ws.isOpen()){
                reconnect();
            }
        }
    }

    /**
     * Callbacks arrive on the WebSocket library's threads. They update mStatus and the callback
     * map and hand UI-facing work to EventBus or mHandler.
     */
    class WsListener extends WebSocketAdapter {

        /**
         * 文本消息处理
         *
         * @param websocket
         * @param text
         * @throws Exception
         */
        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            // Gson returns null for empty input, and the null check below skips such messages.
            LiveMsg mSocketBean = GsonBuild
                    .getInstance()
                    .buildGson().fromJson(text, LiveMsg.class);
            Logger.t(TAG).d("返回消息类型:" + (mSocketBean == null ? null : mSocketBean.getSeqId()) + "\n" + "返回消息数据:" + text);
            if (mSocketBean != null) {
                // Every code-200 message is broadcast as a "socket" event. Only responCode 10 also
                // completes a pending login callback.
                if (mSocketBean.getCode() == 200) {
                    EventBusValue value = new EventBusValue();
                    value.setLiveMsg(mSocketBean);
                    value.setType("socket");
                    EventBus.getDefault().post(value);
                    if (mSocketBean.getResponCode() == 10) {
                        CallbackWrapper wrapper = callbacks.remove(mSocketBean.getSeqId());
                        if (wrapper == null) {
                            Logger.t(TAG).d("(action:%s) not found callback", mSocketBean.getType());
                            return;
                        }
                        try {
                            // The timeout is cancelled first so the request is not resent after
                            // its reply has arrived.
                            wrapper.getTimeoutTask().cancel(true);
                            wrapper.getTempCallback().onSuccess(mSocketBean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            wrapper.getTempCallback().onError(ErrorCode.PARSE_EXCEPTION.getMsg(), wrapper.getRequest(), mSocketBean.getType());
                        }
                    }
                } else {
                    // Any non-200 code fails the matching pending request, if there is one, and is
                    // always broadcast as "socketerror" with its code and message.
                    CallbackWrapper wrapper = callbacks.remove(mSocketBean.getSeqId());
                    if (wrapper != null) {
                        wrapper.getTimeoutTask().cancel(true);
                        wrapper.getTempCallback().onError(mSocketBean.getMsg(), wrapper.getRequest(), mSocketBean.getType());
                    }
                    EventBusValue value = new EventBusValue();
                    value.setValue(mSocketBean.getMsg());
                    value.setCode(mSocketBean.getCode());
                    value.setType("socketerror");
                    EventBus.getDefault().post(value);
                }
            }

        }


        /***
         * 链接成功后的处理 一般为授权方法触发
         *
         * @param websocket
         * @param headers
         * @throws Exception
         */
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            // Resetting the reconnect count and sending the login here means each successful
            // connect logs in again before other requests are allowed.
            super.onConnected(websocket, headers);
            Logger.t(TAG).d("连接成功");
            setStatus(WsStatus.CONNECT_SUCCESS);
            cancelReconnect();
            doAuth(SendGsonUtils.LoginScoket());
        }

        /***
         * 连接错误时候的回调
         *
         * @param websocket
         * @param exception
         * @throws Exception
         */
        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            Logger.t(TAG).d("连接错误");
            // Setting CONNECT_FAIL clears CONNECTING, which reconnect() would otherwise treat as
            // an attempt still in progress and skip.
            setStatus(WsStatus.CONNECT_FAIL);
            reconnect();
        }

        /****
         * 关闭的时候
         * @param websocket
         * @param serverCloseFrame
         * @param clientCloseFrame
         * @param closedByServer
         * @throws Exception
         */
        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            Logger.t(TAG).d("断开连接");
            // 主动断开时不再重连
            if (getStatus() == WsStatus.NOCONNECTING) {
                cancelReconnect();
                return;
            }
            // Must be set before reconnect(), for the same CONNECTING guard reason as in
            // onConnectError.
            setStatus(WsStatus.CONNECT_FAIL);
            reconnect();
        }
    }

}
