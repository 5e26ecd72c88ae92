/*
 * A mutable carrier object posted on EventBus between parts of the app. Each sender fills only the
 * fields its receivers read. JpushReceiver, for example, sets type as a string tag, puts the
 * payload in value, and sometimes sets id. The fields are grouped loosely: product spec data, user
 * info, checkout totals and pay code, live-room ranking and queue results, and jump targets.
 * Nothing is validated, and every object is held by reference.
 */
package com.ixvatro.video.shopping.manager.broadcast;

import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.shopCart.newentity.Total;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;
import com.ixvatro.video.shopping.module.shopLive.entity.UserRanking;
import com.ixvatro.video.shopping.module.shoppingDetails.datahandle.SpeDataHandler;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.wxapi.WxUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class EventBusValue {
    ///关于规格的属性/////////
    private String goodsId;
    private String attrId;

    private String jumpId;

    private String jumpType;

    private String productId;
    private String shopId;
    private String leaveName;
    private ShoppingDetailsResult detailsResult;
    /**
     * Stored and returned as the same reference; the handler's state is shared with whoever posted
     * this event.
     */
    private SpeDataHandler mSpeDataHandler;
    private String value;
    private String type;
    /**
     * The int fields code, position and id default to 0 when no setter is called.
     */
    private int code;
    private String mark;
    private String callBuy;
    private LiveSkipResult liveSkipResult;
    private int position;
    private String price;

    private String sId;

    /**
     * Null-safe read: an unset price comes back as "" while the field stays null. The other String
     * getters that use "?:" work the same way.
     */
    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The getter and setter names follow the field sId as written, with a lower-case s after
     * get/set.
     */
    public String getsId() {
        return sId==null?"":sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public ShoppingDetailsResult getDetailsResult() {
        return detailsResult;
    }

    public void setDetailsResult(ShoppingDetailsResult detailsResult) {
        this.detailsResult = detailsResult;
    }
    public SpeDataHandler getSpeDataHandler() {
        return mSpeDataHandler;
    }

    public void setSpeDataHandler(SpeDataHandler speDataHandler) {
        mSpeDataHandler = speDataHandler;
    }
    /**
     * When nothing was set, this returns a new empty ArrayList that is not stored. Adding to it
     * leaves the event unchanged, and each call gives a different instance. Use setBeanList to
     * attach a list.
     */
    public List<Spe.ListBean> getBeanList() {
        return mBeanList==null?new ArrayList<Spe.ListBean>():mBeanList;
    }

    public void setBeanList(List<Spe.ListBean> beanList) {
        mBeanList = beanList;
    }

    /**
     * Declared after its accessors. It is null until setBeanList is called.
     */
    private List<Spe.ListBean> mBeanList;

    public String getGoodsId() {
        return goodsId==null?"":goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAttrId() {
        return attrId==null?"":attrId;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }


    public String getJumpId() {
        return jumpId==null?"":jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }



    public String getJumpType() {
        return jumpType==null?"":jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }





    /////////////关于用户信息/////////////////
    private WxUserInfoBean mWxUserInfoBean;

    public WxUserInfoBean getWxUserInfoBean() {
        return mWxUserInfoBean;
    }

    public void setWxUserInfoBean(WxUserInfoBean wxUserInfoBean) {
        mWxUserInfoBean = wxUserInfoBean;
    }


    //////////////////关于结算页面///////////////////////
    private Total mTotal;

    public Total getTotal() {
        return mTotal;
    }

    public void setTotal(Total total) {
        mTotal = total;
    }

    //默认7
    private int payCode = 7;

    public int getPayCode() {
        return payCode;
    }

    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }

    public String getLeaveName() {
        return leaveName==null?"":leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }
    private Kjdslist mKjdslist;

    public Kjdslist getKjdslist() {
        return mKjdslist;
    }

    public void setKjdslist(Kjdslist kjdslist) {
        mKjdslist = kjdslist;
    }

    //商铺直播排名消息
    private UserRanking mUserRanking;

    public UserRanking getUserRanking() {
        return mUserRanking;
    }

    public void setUserRanking(UserRanking userRanking) {
        mUserRanking = userRanking;
    }

    public String getProductId() {
        return productId==null?"" :productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShopId() {
        return shopId==null?"":shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    private LiveMsg mLiveMsg;

    public LiveMsg getLiveMsg() {
        return mLiveMsg;
    }

    public void setLiveMsg(LiveMsg liveMsg) {
        mLiveMsg = liveMsg;
    }

    public LiveSkipResult getLiveSkipResult() {
        return liveSkipResult;
    }

    public void setLiveSkipResult(LiveSkipResult liveSkipResult) {
        this.liveSkipResult = liveSkipResult;
    }

    /**
     * JpushReceiver copies the latest notification id here when it posts a "GiveRedEnvel" event.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    /**
     * callBuy, mark, value and type are returned exactly as stored, so they can be null.
     */
    public String getCallBuy() {
        return callBuy;
    }

    public void setCallBuy(String callBuy) {
        this.callBuy = callBuy;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * This is null for tags sent without a payload, such as "Close2004" or "Jst2011" from
     * JpushReceiver.onMessage.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * This is null when the sender set no tag. JpushReceiver.onMessage posts such untyped events
     * for code 2007 and for any code it doesn't match.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private UserLineUpListResult userLineUpListResult;

    public UserLineUpListResult getUserLineUpListResult() {
        return userLineUpListResult;
    }

    public void setUserLineUpListResult(UserLineUpListResult userLineUpListResult) {
        this.userLineUpListResult = userLineUpListResult;
    }
}
