/*
 * Holds the fields of one socket message. WsManager casts each request to this type, stamps the
 * attempt number into reqCount, files login callbacks under seqId, and serializes the whole bean
 * to JSON with Gson before sending.
 */
package com.ixvatro.video.shopping.manager.websocket;

public class GsonBean {
    private String deviceSerial;

    /**
     * Returns "" instead of null. The setter still stores null as given, so only this getter hides
     * an unset value.
     */
    public String getCall_number() {
        return call_number== null? "" : call_number;
    }

    public void setCall_number(String call_number) {
        this.call_number = call_number;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    private String liveId;
    /**
     * Only call_number, uniteId, client_id, seqId and suppId have getters that map null to "". The
     * other getters return the raw field, which may be null.
     */
    private String call_number;//会议号码
    /**
     * WsManager.sendReq sets this on every send. It is 1 for the first attempt and rises by one on
     * each timeout retry, so a second retry sends 3.
     */
    private int reqCount;
    /**
     * Key of WsManager's pending-callback map and of the reply lookup. Because getSeqId maps null
     * to "", every unset request shares the "" key.
     */
    private String seqId;
    private String user_id;
    private String terminal;//登录设备
    private String type;
    private String client_name;
    private String to_client_id;
    private String to_client_name;
    private String content;
    private String room_id;

    private String client_id;
    private String uniteId;

    public String getSuppId() {
        return suppId== null? "" : suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    private String suppId;


    public String getUniteId() {
        return uniteId == null? "" : uniteId;
    }

    public void setUniteId(String uniteId) {
        this.uniteId = uniteId;
    }

    public String getClient_id() {
        return client_id == null? "" : client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public int getReqCount() {
        return reqCount;
    }

    public void setReqCount(int reqCount) {
        this.reqCount = reqCount;
    }

    public String getSeqId() {
        return seqId== null? "" : seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    /**
     * Unlike the null-safe getters above, this one returns null when the field was never set.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getTo_client_id() {
        return to_client_id;
    }

    public void setTo_client_id(String to_client_id) {
        this.to_client_id = to_client_id;
    }

    public String getTo_client_name() {
        return to_client_name;
    }

    public void setTo_client_name(String to_client_name) {
        this.to_client_name = to_client_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
