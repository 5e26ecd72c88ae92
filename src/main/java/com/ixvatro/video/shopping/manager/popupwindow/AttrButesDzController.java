/*
 * Keeps one product-detail result and a flat list of chosen options for the whole process, reached
 * through getInstance. Callers store the details with setDetailsResult. cover then walks the spec
 * groups and records one Values bean per checked option, reading the product name and banners from
 * the stored details for the first group. getBeanList hands the list out, and ondery resets both
 * pieces of state to new empty objects.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShoppingDetailsResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;

import java.util.ArrayList;
import java.util.List;

public class AttrButesDzController {

    private List<Values> mBeanList ;

    private ShoppingDetailsResult mDetailsResult ;

    public ShoppingDetailsResult getDetailsResult() {
        return mDetailsResult;
    }

    public void setDetailsResult(ShoppingDetailsResult detailsResult) {
        mDetailsResult = detailsResult;
    }

    public List<Values> getBeanList() {
        // Until something sets the list, each call returns a new empty list that is not stored, so
        // items added to it are lost.
        if (mBeanList == null) return new ArrayList<>();
        return mBeanList;
    }

    public void ondery() {
        mBeanList = new ArrayList<>();
        mDetailsResult = new ShoppingDetailsResult();
    }

    public void setBeanList(List<Values> beanList) {
        mBeanList = beanList;
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static AttrButesDzController attrButesDzController;

    public static AttrButesDzController getInstance() {
        if (attrButesDzController == null) {
            synchronized (AttrButesDzController.class) {
                if (attrButesDzController == null) {
                    attrButesDzController = new AttrButesDzController();
                }
            }
        }
        return attrButesDzController;
    }

    /**
     * The group index decides how each bean is filled. Index 0 uses the product name as label, the
     * option label as shux and the product's banner URLs. Indexes 1 and 2 copy the option's own
     * label, thumbnails and price, and index 2 also copies attr_price. Groups past index 2 get
     * only id, attr_id and format_price. Imglogotop is the group index plus one.
     */
    public void cover(List<Spe.ListBean> values) {
        // Replaces the previous list rather than clearing it, so a list handed out earlier keeps
        // its old contents.
        mBeanList = new ArrayList<>();
        Values bean = null;
        // Created once per call, so every group-0 bean shares this list and each checked group-0
        // option appends the banners again. For example, two checked options and three banners
        // leave six URLs in it.
        List<String> bannerUrls = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            List<Values> valuesList = values.get(i).getValues();
            for (int j = 0;
                 j < valuesList.size();
                 j++) {
                if (valuesList.get(j).isCheck()) {
                    bean = new Values();
                    switch (i) {
                        case 0:
                            // Needs setDetailsResult to have stored details with a product and
                            // banners; otherwise this line throws.
                            bean.setLabel(getDetailsResult().getProduct().getProductName());
                            bean.setShux(valuesList.get(j).getLabel());

                            for (int m = 0; m < getDetailsResult().getBanners().size(); m++) {
                                bannerUrls.add(getDetailsResult().getBanners().get(m).getBannerUrl());
                            }
                            bean.setThumb_urllist(bannerUrls);
                            bean.setImglogotop("1");
                            bean.setType("茶叶");
                            bean.setPrice(valuesList.get(j).getPrice());

                            break;
                        case 1:
                            bean.setImglogotop("2");
                            bean.setLabel(valuesList.get(j).getLabel());
                            bean.setThumb_urllist(valuesList.get(j).getThumb_urllist());
                            bean.setType("包装");
                            bean.setPrice(valuesList.get(j).getPrice());

                            break;
                        case 2:
                            bean.setImglogotop("3");
                            bean.setLabel(valuesList.get(j).getLabel());
                            bean.setThumb_urllist(valuesList.get(j).getThumb_urllist());
                            bean.setType("工艺");
                            bean.setPrice(valuesList.get(j).getPrice());
                            bean.setAttr_price(valuesList.get(j).getAttr_price());
                            break;
                    }

                    bean.setId(valuesList.get(j).getId());
                    bean.setAttr_id(valuesList.get(j).getAttr_id());
                    bean.setFormat_price(valuesList.get(j).getFormat_price());
                    mBeanList.add(bean);
                }
            }
        }
    }


}
