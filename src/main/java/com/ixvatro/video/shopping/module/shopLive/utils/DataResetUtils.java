/*
 * Collects ShopData rows for a list, adding at most one row per addList call, in call order. The
 * ShopLiveResult overload marks rows as maestro shop and fills fields by item type; the
 * ScheduleInfoResult overload marks them false. getList returns the same list that later calls
 * keep appending to.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.text.TextUtils;

import com.ixvatro.video.shopping.module.find.entity.ScheduleInfoResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopData;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 数据转化工具
 */
public class DataResetUtils {
    private List<ShopData> ShopDatalist;

    public DataResetUtils() {
        ShopDatalist = new ArrayList<>();
    }

    /**
     * shopResult is read only for tags 4, 5 and 7, so it must be non-null for those; other tags
     * ignore it.
     */
    public void addList(ShopLiveResult shopResult, List list, int tag) {
        ShopData shopData = null;
        // 集合为空时只添加类型6的条目
        if (list != null && list.size() <= 0) {
            if (tag == 6) {
                shopData = new ShopData();
                shopData.setItemType(tag);
                shopData.setMaestroShop(true);
                shopData.setT(list);
                ShopDatalist.add(shopData);
            }
        } else {
            shopData = new ShopData();
            shopData.setItemType(tag);
            shopData.setMaestroShop(true);
            switch (tag) {
                case 3:
                case 6: {
                    shopData.setT(list);
                    break;
                }
                case 4: {
                    // A tag 4 row is added even when the schedule or its cover is missing, just
                    // without a live result. Tags outside 3 to 7 add a row holding only the type
                    // and the flag.
                    if (shopResult.getLiveSchedule() != null && !TextUtils.isEmpty(shopResult.getLiveSchedule().getCover())) {
                        shopData.setLiveResult(shopResult.getLiveSchedule());
                    }
                    break;
                }
                case 5: {
                    shopData.setShopDesc(shopResult.getShopDesc());
                    shopData.setMaestroSupplierCert(shopResult.getMaestroSupplierCert());
                    break;
                }
                case 7: {
                    shopData.setGoodsCover(shopResult.getGoodsCover());

                    break;
                }
                default:
                    break;
            }
            ShopDatalist.add(shopData);
        }
    }

    public void addList(ScheduleInfoResult scheduleInfoResult, List list, int tag) {
        ShopData shopData = new ShopData();
        // 集合为空时只添加类型2的条目
        if (list != null && list.size() <= 0) {
            if (tag == 2) {
                shopData.setItemType(tag);
                shopData.setMaestroShop(false);
                shopData.setT(list);
                ShopDatalist.add(shopData);
            }
        } else {
            shopData.setItemType(tag);
            shopData.setMaestroShop(false);
            // Tag 4 stores the schedule instead of the list, but an empty list with tag 4 adds no
            // row at all.
            if (tag == 4) {
                shopData.setLiveResult(scheduleInfoResult);
            } else {
                shopData.setT(list);
            }
            ShopDatalist.add(shopData);
        }
    }

    public List<ShopData> getList() {
        return ShopDatalist;
    }
}
