/*
 * Holds one message received over the live-room socket: status codes and text, supplier and device
 * identity, chat fields such as content and sender and receiver ids, counters, and user lists. It
 * is mutable state with no behaviour beyond accessors, and every field has a getter and at least
 * one setter. Gson maps JSON keys to fields by name, as the annotation on extend shows, so
 * renaming a field changes which key it reads. Eleven of the twenty-two String getters, and the
 * completion list getter, replace null with an empty value; the other String getters and the
 * user_list getter return null as stored.
 */
package com.ixvatro.video.shopping.module.live.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收socket消息对象
 * <p>
 */
public class LiveMsg {

    private int num;
    private int code;
    private String msg;

    private String supplier_id;
    private String supplier_name;
    private String eventType;
    private int responCode;
    private int respEvent;
    private String seqId;
    private String action;
    private String resp;
    /**
     * Gson binds this field by its own name, isOk, so the JSON key stays isOk even though the
     * setter is named setOk.
     */
    private boolean isOk;
    private String deviceSerial;
    private String userName;
    private int xiaojiang;
    private int color;
    /**
     * extends is a reserved word in Java and cannot be a field name, so the annotation binds the
     * JSON key extends to this field instead.
     */
    @SerializedName("extends")
    private ExtendResult extend;
    private String client_name;
    private int visitor_num;

    private String content;
    private String type;
    private String from_client_id;
    private String from_client_name;
    private String to_client_id;
    private String time;
    /**
     * These counts are Strings, unlike the int visitor_num, so callers must parse them and handle
     * null or non-numeric text before any arithmetic.
     */
    private String praiseNum;
    private String vistorNum;
    private String client_id;
    private String winningSpeechStatus;
    private List<UserListResult> user_list;
    private int interactiveScreen; //1直播  2小屏（互动屏）

    private List<UserListResult> completionUserList;
    private String testUserName;
    /**
     * 联合统计人数
     */
    private String uniteVistorNum;
    /**
     * 全景直播
     */
    private boolean isQJZJ;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Gives an empty string instead of null, so the result can be shown or compared without a null
     * check; the other getters written this way behave the same.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSupplier_id() {
        return supplier_id == null ? "" : supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name == null ? "" : supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getEventType() {
        return eventType == null ? "" : eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getResponCode() {
        return responCode;
    }

    public void setResponCode(int responCode) {
        this.responCode = responCode;
    }

    public int getRespEvent() {
        return respEvent;
    }

    public void setRespEvent(int respEvent) {
        this.respEvent = respEvent;
    }

    public String getSeqId() {
        return seqId == null ? "" : seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getResp() {
        return resp == null ? "" : resp;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public String getDeviceSerial() {
        return deviceSerial == null ? "" : deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getXiaojiang() {
        return xiaojiang;
    }

    public void setXiaojiang(int xiaojiang) {
        this.xiaojiang = xiaojiang;
    }

    /**
     * Writes the same field as setColorS, so whichever of the two setters is called last decides
     * the value getColor returns.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public ExtendResult getExtend() {
        return extend;
    }

    public void setExtend(ExtendResult extend) {
        this.extend = extend;
    }

    /**
     * Unlike getMsg, this getter and the String getters after it down to getWinningSpeechStatus
     * return null when the key was absent, so callers must check before use.
     */
    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public int getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(int visitor_num) {
        this.visitor_num = visitor_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom_client_id() {
        return from_client_id;
    }

    public void setFrom_client_id(String from_client_id) {
        this.from_client_id = from_client_id;
    }

    public String getFrom_client_name() {
        return from_client_name;
    }

    public void setFrom_client_name(String from_client_name) {
        this.from_client_name = from_client_name;
    }

    public String getTo_client_id() {
        return to_client_id;
    }

    public void setTo_client_id(String to_client_id) {
        this.to_client_id = to_client_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getVistorNum() {
        return vistorNum;
    }

    public void setVistorNum(String vistorNum) {
        this.vistorNum = vistorNum;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getWinningSpeechStatus() {
        return winningSpeechStatus;
    }

    public void setWinningSpeechStatus(String winningSpeechStatus) {
        this.winningSpeechStatus = winningSpeechStatus;
    }

    public List<UserListResult> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<UserListResult> user_list) {
        this.user_list = user_list;
    }

    public int getColor() {
        return color;
    }

    /**
     * Same effect as setColor; both assign the color field.
     */
    public void setColorS(int color) {
        this.color = color;
    }

    /**
     * Returns 0 when the message carried no such key, a value that matches neither screen code
     * given in the field's comment.
     */
    public int getInteractiveScreen() {
        return interactiveScreen;
    }

    public void setInteractiveScreen(int interactiveScreen) {
        this.interactiveScreen = interactiveScreen;
    }

    /**
     * The empty list is created on each call and not stored, so items added to it are lost and the
     * field stays null; call setCompletionUserList first to keep additions.
     */
    public List<UserListResult> getCompletionUserList() {
        if (completionUserList == null) {
            return new ArrayList<>();
        }
        return completionUserList;
    }

    public void setCompletionUserList(List<UserListResult> completionUserList) {
        this.completionUserList = completionUserList;
    }

    public String getTestUserName() {
        return testUserName == null ? "" : testUserName;
    }

    public void setTestUserName(String testUserName) {
        this.testUserName = testUserName;
    }

    public String getUniteVistorNum() {
        return uniteVistorNum == null ? "" : uniteVistorNum;
    }

    public void setUniteVistorNum(String uniteVistorNum) {
        this.uniteVistorNum = uniteVistorNum;
    }

    public boolean isQJZJ() {
        return isQJZJ;
    }

    public void setQJZJ(boolean QJZJ) {
        isQJZJ = QJZJ;
    }
}
