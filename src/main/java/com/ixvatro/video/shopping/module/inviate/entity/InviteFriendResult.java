/*
 * Carries everything the invite screen needs in one object: two sets of share details, the shop's
 * name and logo, welfare amounts, a rule text, a code URL, the parent user and a list of
 * invitation records. The isStorePush flag decides which of the two share objects and which
 * dialogs the invite fragment uses. The other fields are handed on to views and dialogs as they
 * are.
 */
package com.ixvatro.video.shopping.module.inviate.entity;

import com.ixvatro.video.shopping.module.livebuy.entity.ShopShareInfoBean;

import java.util.List;

public class InviteFriendResult {

    /**
     * parentUserInfo : {"user_name":"名字","headimg":"","reg_time":"注册时间"}
     * promotionShareInfo : {"shareTitle":"分享标题","url":"邀请链接","picture":"","content":"分享内容"}
     * shopLogo : 店铺头像
     * shopName : 店铺名称
     * isStorePush : true
     * welfareMoney : 现金福利名
     * welfareZB : 直播币福利数
     * ruleDescription : 规则描述
     * codeUrl : 二维码Url
     * shareInfo : {"shareTitle":"分享标题","url":"邀请链接","picture":"","content":"分享内容"}
     * invitationRecord : [{"user_name":"名字","headimg":"","reg_time":"注册时间"}]
     */

    private ParentUserInfo parentUserInfo;
    /**
     * Used instead of shareInfo when isStorePush is true; the invite fragment reads its URL,
     * title, picture and content.
     */
    private ShopShareInfoBean promotionShareInfo;
    private String shopLogo;
    private String shopName;
    /**
     * Defaults to false when never set, and with false the fragment falls back to shareInfo and
     * passes only codeUrl to its dialogs.
     */
    private boolean isStorePush;
    private String welfareMoney;
    private String welfareZB;
    private String ruleDescription;
    private String codeUrl;
    private ShopShareInfoBean shareInfo;
    private List<InvitationRecordBean> invitationRecord;

    public ParentUserInfo getParentUserInfo() {
        return parentUserInfo;
    }

    public void setParentUserInfo(ParentUserInfo parentUserInfo) {
        this.parentUserInfo = parentUserInfo;
    }

    public ShopShareInfoBean getPromotionShareInfo() {
        return promotionShareInfo;
    }

    public void setPromotionShareInfo(ShopShareInfoBean promotionShareInfo) {
        this.promotionShareInfo = promotionShareInfo;
    }

    /**
     * Only this getter and getShopName turn null into an empty string; every other object getter
     * in this class can return null, including both share objects and the record list.
     */
    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isStorePush() {
        return isStorePush;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name.
     */
    public void setStorePush(boolean storePush) {
        isStorePush = storePush;
    }

    public String getWelfareMoney() {
        return welfareMoney;
    }

    public void setWelfareMoney(String welfareMoney) {
        this.welfareMoney = welfareMoney;
    }

    public String getWelfareZB() {
        return welfareZB;
    }

    public void setWelfareZB(String welfareZB) {
        this.welfareZB = welfareZB;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public ShopShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShopShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<InvitationRecordBean> getInvitationRecord() {
        return invitationRecord;
    }

    public void setInvitationRecord(List<InvitationRecordBean> invitationRecord) {
        this.invitationRecord = invitationRecord;
    }
}
