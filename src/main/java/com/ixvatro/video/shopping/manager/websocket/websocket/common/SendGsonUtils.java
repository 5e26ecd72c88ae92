/*
 * Builds the outgoing websocket messages as JSON strings. Each static method fills a new GsonBean
 * with a message type, sender fields taken from TransfUtil (user name or user id), and fields
 * specific to the request, then serializes it through javabeanToJson. The methods share no state,
 * so they can be called in any order. Chat, praise, login, shopping and heartbeat messages take
 * their type from SocketContent constants. The call and browse builders write literal type strings
 * and set seqId equal to the type. LoginScoket returns the bean itself rather than JSON.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

import android.util.Log;

import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.websocket.GsonBean;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.google.gson.Gson;

public class SendGsonUtils {
    public SendGsonUtils() {
    }

    /**
     * Every message is serialized with the Gson produced by the GsonBuild singleton, so all
     * payloads share its configuration. Each payload is also logged at error level under a fixed
     * tag before it is returned.
     */
    public static String javabeanToJson(Object ob) {
        Gson gson = GsonBuild.getInstance().buildGson();
        String json = gson.toJson(ob);
        Log.e("wthJavabeanToJson", "javabeanToJson: " + json);
        return json;
    }
    /**
     * 说话按钮发送格式
     */
    public static String setSayJson(String mSend,String liveId) {
        // The broadcast form addresses recipient id "all", with "所有人" as its display name. The
        // live session is identified only by liveId, and no room id is set.
        GsonBean bean = new GsonBean();
        bean.setType(SocketContent.SAY);
        bean.setClient_name(TransfUtil.getUserName());
        bean.setTo_client_id("all");
        bean.setTo_client_name("所有人");
        bean.setLiveId(liveId);
        bean.setContent(mSend);
        return javabeanToJson(bean);
    }
    public static String sendGYJson(String mSend,String uniteId) {
        // Same broadcast fields as setSayJson, but typed ACCEPTANCESPEECH and keyed by uniteId
        // instead of liveId.
        GsonBean bean = new GsonBean();
        bean.setType(SocketContent.ACCEPTANCESPEECH);
        bean.setClient_name(TransfUtil.getUserName());
        bean.setTo_client_id("all");
        bean.setTo_client_name("所有人");
        bean.setContent(mSend);
        bean.setUniteId(uniteId);
        return javabeanToJson(bean);
    }
    /**
     * 点赞发送格式
     * @param liveSkipResult
     * @return
     */
    public static String setPraiseJson(LiveSkipResult liveSkipResult) {
        // room_id is filled from the shop id. liveSkipResult must be non-null, because its getters
        // are called directly.
        GsonBean bean = new GsonBean();
        bean.setType(SocketContent.PRAISE);
        bean.setClient_name(TransfUtil.getUserName());
        bean.setRoom_id(liveSkipResult.getShopId());
        bean.setDeviceSerial(liveSkipResult.getDeviceSerial());
        bean.setLiveId(liveSkipResult.getLiveId());
        return javabeanToJson(bean);
    }

    /**
     * 登录发送格式
     *
     * @param liveSkipResult
     * @return
     */
    public static String setLoginJson(LiveSkipResult liveSkipResult) {

        // Carries the same room, device and live ids as the praise message, plus the user id,
        // terminal "2", the fixed seqId "login" and the uniteId.
        GsonBean bean = new GsonBean();
        bean.setType(SocketContent.LOGIN);
        bean.setClient_name(TransfUtil.getUserName());
        bean.setRoom_id(liveSkipResult.getShopId());
        bean.setDeviceSerial(liveSkipResult.getDeviceSerial());
        bean.setLiveId(liveSkipResult.getLiveId());
        bean.setUser_id(TransfUtil.getUserId());
        bean.setTerminal("2");
        bean.setSeqId("login");
        bean.setUniteId(liveSkipResult.getUniteId());
        return javabeanToJson(bean);
    }

    /**
     * 购物
     *
     * @param liveSkipResult
     * @return
     */
    public static String setShoppingJson(LiveSkipResult liveSkipResult) {
        // client_id is filled from TransfUtil.getUserId(), the same source other builders use for
        // user_id.
        GsonBean bean = new GsonBean();
        bean.setType(SocketContent.SHOPPING);
        bean.setClient_name(TransfUtil.getUserName());
        bean.setRoom_id(liveSkipResult.getShopId());
        bean.setClient_id(TransfUtil.getUserId());
        return javabeanToJson(bean);
    }

    /**
     * 心跳发送
     *
     * @return
     */
    public static String setHeart() {
        // The heartbeat carries only its type, with no user, room or live fields.
        GsonBean bean = new GsonBean();
        bean.setType(SocketContent.SOCKETHEART);
        return javabeanToJson(bean);
    }


    public static GsonBean LoginScoket() {
        // Returns the unserialized bean with reqCount 1, so the caller must convert it, for
        // example with javabeanToJson, before sending.
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("loginScoket");
        gsonBean.setSeqId("loginScoket");
        gsonBean.setReqCount(1);
        gsonBean.setUser_id(TransfUtil.getUserId());
        return gsonBean;
    }

    public static String enterShop(String callNumber) {
        // The type literals in these call and browse builders equal SocketContent constants such
        // as ENTERSHOP. Editing a constant does not change what these methods send.
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("enterShop");
        gsonBean.setSeqId("enterShop");
        gsonBean.setReqCount(1);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setCall_number(callNumber);
        return javabeanToJson(gsonBean);
    }

    public static String call(String callNumber,String suppId) {
        // Type equals SocketContent.CALLSHOP. The message carries both the supplier id and the
        // call number, along with the user id.
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("callShop");
        gsonBean.setSeqId("callShop");
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setSuppId(suppId);
        gsonBean.setReqCount(1);
        gsonBean.setCall_number(callNumber);
        return javabeanToJson(gsonBean);
    }

    public static String leaveLive(String connect_roomId) {
        // Identified by a room id, unlike the call builders, which use a supplier id and a call
        // number.
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("leaveLive");
        gsonBean.setSeqId("leaveLive");
        gsonBean.setRoom_id(connect_roomId);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setReqCount(1);
        return javabeanToJson(gsonBean);
    }

    public static String handUp(String callNumber, String suppId) {
        // handUp, timeOut, openShield and closeShield set the same fields (suppId, call_number,
        // user_id, reqCount 1). They differ only in their type and seqId strings.
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("shop_callUserHangUp");
        gsonBean.setSeqId("shop_callUserHangUp");
        gsonBean.setSuppId(suppId);
        gsonBean.setCall_number(callNumber);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setReqCount(1);
        return javabeanToJson(gsonBean);
    }

    public static String timeOut(String callNumber, String suppId) {
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("shop_callOutTime");
        gsonBean.setSeqId("shop_callOutTime");
        gsonBean.setSuppId(suppId);
        gsonBean.setCall_number(callNumber);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setReqCount(1);
        return javabeanToJson(gsonBean);
    }

    public static String openShield(String callNumber, String suppId) {
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("shop_openShieldSupplier");
        gsonBean.setSeqId("shop_openShieldSupplier");
        gsonBean.setSuppId(suppId);
        gsonBean.setCall_number(callNumber);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setReqCount(1);
        return javabeanToJson(gsonBean);
    }

    public static String closeShield(String callNumber, String suppId) {
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("shop_closeShieldSupplier");
        gsonBean.setSeqId("shop_closeShieldSupplier");
        gsonBean.setSuppId(suppId);
        gsonBean.setCall_number(callNumber);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setReqCount(1);
        return javabeanToJson(gsonBean);
    }

    public static String enterBrowseShop(String suppId) {
        // Browse enter and leave are symmetric. Each carries only the supplier id and the user id,
        // with no call number.
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("enterBrowseShop");
        gsonBean.setSeqId("enterBrowseShop");
        gsonBean.setSuppId(suppId);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setReqCount(1);
        return javabeanToJson(gsonBean);
    }

    public static String leaveBrowseShop(String suppId) {
        GsonBean gsonBean = new GsonBean();
        gsonBean.setType("leaveBrowseShop");
        gsonBean.setSeqId("leaveBrowseShop");
        gsonBean.setSuppId(suppId);
        gsonBean.setUser_id(TransfUtil.getUserId());
        gsonBean.setReqCount(1);
        return javabeanToJson(gsonBean);
    }
}
