/*
 * Holds one listing entry: timing, price and discount fields, goods and supplier ids, join and
 * fill status, plus nested device, goods and shop beans. String getters replace null with "". The
 * three doubles price, buyComm and shareComm are returned only as PriceUtils.getPrice text. The
 * nested beans come back as stored and may be null. Counts and flags such as number, is_enabled,
 * isFull and hasJoined are kept as strings, so callers compare and parse them as text.
 */
package com.ixvatro.video.shopping.module.treasule.bean;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class TreasuleListBean {

    //团id
    private String Id;

    // 开团时间
    private long starttime;

    //截团时间
    private long endtime;

    //开团数量
    private String number;

    //开团价格
    private double price;

    //限制条件
    private String levellimit;

    //有优惠的数据  1代表使用优惠码 2代表满减活动
    private String youhuifangshi;
    //优惠内容 +fanli:fangshi=1返回前端优惠券的code (fangshi=2返回前端优惠的满减规则可能返回多条）
    private String youhui;

    //返利方式（1.现金抵扣,2.积分返利,3.钱包返利）
    private String fanlifangshi;

    //成团返利比例
    private String fanli;

    //商品ID
    private String goods_id;

    //商品名称。 购买商品时，用此字段返回的值，作为提交订单接口的参数
    private String activity;

    //平台ID
    private String supplier_id;

    //这个product_id, 在拼团时, 等同于BiConstants.GROUP_ID
    private String product_id;

    //活动介绍
    private String huodongjieshao;

    //促销排序
    private String sort_order;

    //最后更新时间
    private String last_update;

    //目前已购买的商品数量
    private String goods_number_bueyed;

    //是否启用（0禁用 1启用）
    private String is_enabled;

    //商品主图
    private String shoplogo;

    //团格式（A1,A2）
    private String format_status;

    //购买返佣比例
    private double buyComm;
    //是否已经参团
    private String hasJoined;

    /**
     * Exposed as isNowPlay() and setNowPlay(); it is false until set and separate from both state
     * and status.
     */
    private boolean isNowPlay;
    //成团人数
    private String OnelevelCount;
    //是否成团
    private String isFull;

    //代表没有开播
    private boolean state = false;

    /**
     * Stored as a raw double and read through getShareComm as PriceUtils.getPrice text, the same
     * way as buyComm and price.
     */
    private double shareComm;

    /**
     * Nested beans are held by reference, and the getters return them as stored, so changes made
     * through a returned object show up in this entry too.
     */
    private DeviceInfoBean deviceInfo;
    private GoodsInfoBean goodsInfo;
    //false 代表未解锁
    private boolean status;
    private ShopsInfoBean shopInfo;
    /**
     * Returns "" when unset, independent of supplier_id; nothing here keeps the name and the id in
     * step.
     */
    private String supplier_name;

    public String getHasJoined() {
        return hasJoined == null ? "" : hasJoined;
    }

    public void setHasJoined(String hasJoined) {
        this.hasJoined = hasJoined;
    }

    /**
     * The count is kept as text; an unset value yields "", which callers must handle before
     * parsing it as a number.
     */
    public String getOnelevelCount() {
        return OnelevelCount == null ? "" : OnelevelCount;
    }

    public void setOnelevelCount(String onelevelCount) {
        OnelevelCount = onelevelCount;
    }

    public String getIsFull() {
        return isFull == null ? "" : isFull;
    }

    public void setIsFull(String isFull) {
        this.isFull = isFull;
    }

    public String getId() {
        return Id == null ? "" : Id;
    }

    /**
     * The parameter id and the field Id differ in case, so the plain assignment targets the field
     * without this.
     */
    public void setId(String id) {
        Id = id;
    }

    /**
     * starttime and endtime are raw longs with no unit conversion in this class; both read 0 when
     * never set.
     */
    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Formats through PriceUtils.getPrice, so the setter's double and this String cannot be passed
     * back and forth directly; an unset price still formats 0.0.
     */
    public String getPrice() {
        return PriceUtils.getPrice(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getLevellimit() {
        return levellimit == null ? "" : levellimit;
    }

    public void setLevellimit(String levellimit) {
        this.levellimit = levellimit;
    }

    public String getYouhuifangshi() {
        return youhuifangshi == null ? "" : youhuifangshi;
    }

    public void setYouhuifangshi(String youhuifangshi) {
        this.youhuifangshi = youhuifangshi;
    }

    public String getYouhui() {
        return youhui == null ? "" : youhui;
    }

    public void setYouhui(String youhui) {
        this.youhui = youhui;
    }

    public String getFanlifangshi() {
        return fanlifangshi == null ? "" : fanlifangshi;
    }

    public void setFanlifangshi(String fanlifangshi) {
        this.fanlifangshi = fanlifangshi;
    }

    public String getFanli() {
        return fanli == null ? "" : fanli;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }

    public String getGoods_id() {
        return goods_id == null ? "" : goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getActivity() {
        return activity == null ? "" : activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getSupplier_id() {
        return supplier_id == null ? "" : supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getHuodongjieshao() {
        return huodongjieshao == null ? "" : huodongjieshao;
    }

    public void setHuodongjieshao(String huodongjieshao) {
        this.huodongjieshao = huodongjieshao;
    }

    /**
     * Kept as a string; if callers compare it as text rather than parsing it, "10" orders before
     * "9".
     */
    public String getSort_order() {
        return sort_order == null ? "" : sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getLast_update() {
        return last_update == null ? "" : last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getGoods_number_bueyed() {
        return goods_number_bueyed == null ? "" : goods_number_bueyed;
    }

    public void setGoods_number_bueyed(String goods_number_bueyed) {
        this.goods_number_bueyed = goods_number_bueyed;
    }

    public String getIs_enabled() {
        return is_enabled == null ? "" : is_enabled;
    }

    public void setIs_enabled(String is_enabled) {
        this.is_enabled = is_enabled;
    }

    public String getSupplier_name() {
        return supplier_name == null ? "" : supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getShoplogo() {
        return shoplogo == null ? "" : shoplogo;
    }

    public void setShoplogo(String shoplogo) {
        this.shoplogo = shoplogo;
    }

    public String getFormat_status() {
        return format_status == null ? "" : format_status;
    }

    public void setFormat_status(String format_status) {
        this.format_status = format_status;
    }

    /**
     * Returns text built by PriceUtils.getPrice from the raw double, so a commission of 0, the
     * default, is formatted rather than reported as missing.
     */
    public String getBuyComm() {
        return PriceUtils.getPrice(buyComm);
    }

    public void setBuyComm(double buyComm) {
        this.buyComm = buyComm;
    }

    public String getShareComm() {
        return PriceUtils.getPrice(shareComm);
    }

    public void setShareComm(double shareComm) {
        this.shareComm = shareComm;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * status and state are two independent booleans, both false by default. Each has its own
     * getter and setter, and nothing here links them.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public ShopsInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopsInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public boolean isNowPlay() {
        return isNowPlay;
    }

    public void setNowPlay(boolean nowPlay) {
        isNowPlay = nowPlay;
    }

    /**
     * state is explicitly set to false, which is also Java's default, so an object that never had
     * setState called reads false.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
