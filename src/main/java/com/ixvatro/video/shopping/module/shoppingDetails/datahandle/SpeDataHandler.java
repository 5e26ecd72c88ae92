/*
 * Keeps a product's attribute selection state and applies linked filtering, so choosing one value
 * hides those values of other attributes that no listed combination pairs with it. The
 * ProductAttrbutListResult constructor builds the Spe groups from the attribute dictionary and the
 * value combinations, and registers an unselected node for each attribute in selectedAttr.
 * selectedSpe and clearSelectedSpe update that map, re-run the filtering and post an
 * "UpdateNotify" EventBus event so the UI redraws. The text and hint methods read the same map to
 * describe the current and the missing choices.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.datahandle;

import android.text.TextUtils;
import android.util.Log;

import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.model.ProductAtrrbutResult;
import com.ixvatro.video.shopping.manager.popupwindow.DictionaryBeanList;
import com.ixvatro.video.shopping.manager.popupwindow.ProductAttrbutListResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Spe;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.Values;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SpeDataHandler implements Serializable {
    /**
     * Attribute groups with their values and visibility flags; mBeanList receives the same
     * ListBean objects from spe's list.
     */
    private Spe spe = new Spe();
    /**
     * Per attribute id, the chosen value id and whether it currently counts as selected; an empty
     * id means nothing is chosen.
     */
    private Map<String, SpeSelectedNode> selectedAttr = new HashMap<>();
    private List<Spe.ListBean> mBeanList = new ArrayList<>();
    /**
     * Combination table read by filterSpeById; only the ProductAttrbutListResult constructor sets
     * it, so filtering depends on that constructor.
     */
    private ProductAttrbutListResult attrList;

    public SpeDataHandler(ProductAttrbutListResult mAttrList) {
        attrList = mAttrList;
        convert(attrList);
    }

    /**
     * Builds from ready-made beans; selectedAttr stays empty here, so the selection count starts
     * at zero.
     */
    public SpeDataHandler(List<Spe.ListBean> ListBean) {
        spe.setList(ListBean);
        mBeanList.addAll(spe.getList());
    }

    public List<Spe.ListBean> getBeanList() {
        // A fresh empty list comes back only after setBeanList(null); otherwise the live field is
        // returned.
        if (mBeanList == null) {
            return new ArrayList<>();
        }
        return mBeanList;
    }

    public void setBeanList(List<Spe.ListBean> beanList) {
        mBeanList = beanList;
    }

    public Spe getSpe() {
        return spe;
    }

    public void setSpe(Spe spe) {
        this.spe = spe;
    }

    /**
     * The first pass sets up one ListBean and one unselected node per dictionary entry. The second
     * pass walks each combination row and hands every value in it to addValue on the bean of its
     * attribute.
     */
    private void convert(ProductAttrbutListResult mAttrList) {
        List<DictionaryBeanList> dictionary = mAttrList.getDictionary();
        List<List<ProductAtrrbutResult>> productAtrrbutResult = mAttrList.getList();
        // 属性分类
        for (int i = 0; i < dictionary.size(); i++) {
            DictionaryBeanList dictionaryBeanList = dictionary.get(i);
            addSelectedAttrNode(dictionaryBeanList.getAttr_id());
            Spe.ListBean listBeanById = spe.getListBeanById(dictionaryBeanList.getAttr_id());
            listBeanById.setAttr_id(dictionaryBeanList.getAttr_id());
            listBeanById.setName(dictionaryBeanList.getAttr_name());
            listBeanById.setNonfilter(dictionaryBeanList.isFixedDisplay());
        }
        // 属性
        for (int i = 0; i < productAtrrbutResult.size(); i++) {
            List<ProductAtrrbutResult> productAtrrbutResultList = productAtrrbutResult.get(i);
            for (int j = 0; j < productAtrrbutResultList.size(); j++) {
                ProductAtrrbutResult p = productAtrrbutResultList.get(j);
                Spe.ListBean listBeanById = spe.getListBeanById(p.getAttr_id());
                Values values = new Values();
                values.setAttr_id(p.getAttr_id());
                values.setId(p.getGoods_attr_id());
                values.setLabel(p.getAttr_value());
                values.setThumb_url(p.getAttr_thumb_url());
                values.setPrice(p.getAttr_price());
                values.setThumb_urllist(p.getThumbImages());
                // attr_price falls back to "0" when the raw price is empty, while price keeps the
                // raw value.
                values.setAttr_price(TextUtils.isEmpty(p.getAttr_price())?"0":p.getAttr_price());
                Log.e("convert123","convert: "+p.getAttr_price());
                listBeanById.addValue(values);
            }
        }

        mBeanList.addAll(spe.getList());
    }
    class SpeSelectedNode implements Serializable {
        private String id; // 属性值的id
        private boolean isSelected;

        public SpeSelectedNode(String id) {
            this.id = id;
            // An empty id starts unselected, and any other id starts selected.
            this.isSelected = !"".equals(id);
        }

        public String getId() {
            return id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }

    // 初始化选中状态集合中数据，id均为空，意味着没有选中
    private void addSelectedAttrNode(String attrId) {
        // 如果已经添加，就不再添加
        SpeDataHandler.SpeSelectedNode speSelectedNode = selectedAttr.get(attrId);
        // Keeps an existing node, so a repeated attribute id in the dictionary does not reset its
        // choice.
        if (speSelectedNode != null) {
            return;
        }
        selectedAttr.put(attrId, new SpeDataHandler.SpeSelectedNode(""));
    }

    // 选中规则
    public void selectedSpe(String key, String aId) {
        // The order matters: all values are hidden and all flags cleared first, then filterSpe
        // makes compatible values visible again. A stored choice in another attribute is flagged
        // again only when its value is made visible.
        spe.hideAll(); // 隐藏所有属性值
        nonSelectedAttr(); // 清空所有属性状态
        selectedAttr.put(key, new SpeDataHandler.SpeSelectedNode(aId));
        filterSpe(); // 属性联动
    }

    // 判断是否所有规格都选了
    public boolean isSelectedAll() {
        // Compares the number of selected nodes with the number of attribute groups.
        return getSelectedSize() == spe.getList().size();
    }

    public boolean isSelectOne() {
        return getSelectedSize() > 0;
    }

    // 判断是否一个也没选
    public boolean isNoSelected() {
        Log.e("isNoSelected", "isNoSelected: " + getSelectedSize());
        return getSelectedSize() == 0;
    }

    // 选中的规格数量
    public int getSelectedSize() {
        // Example: with Color chosen and Size not chosen, this returns 1.
        int sum = 0;
        for (String key : selectedAttr.keySet()) {
            SpeDataHandler.SpeSelectedNode idAndSelected = selectedAttr.get(key);
            if (idAndSelected.isSelected()) {
                sum++;
            }
        }
        return sum;
    }

    // 设置未选中所有属性
    public void nonSelectedAttr() {
        // Clears only the flags and keeps the stored ids, so filterSpe can restore them.
        for (String key : selectedAttr.keySet()) {
            SpeDataHandler.SpeSelectedNode idAndSelected = selectedAttr.get(key);
            idAndSelected.setSelected(false);
        }
    }

    // 根据属性id和属性值id设置选中状态
    public void selectedAttrById(String key, String valueId) {
        SpeDataHandler.SpeSelectedNode speSelectedNode = selectedAttr.get(key);
        if (speSelectedNode == null) {
            return;
        }
        // Sets the flag only when valueId matches the stored id; a mismatch leaves the flag
        // unchanged.
        if (speSelectedNode.getId().equals(valueId)) {
            speSelectedNode.setSelected(true);
        }
    }

    // 获取选中的属性文本
    public String getSelectedAttrText() {
        // Example: Color chosen as Red and Size unchosen builds "|Color:Red|Size:" plus the red
        // 请选择 font tag, and substring then drops the leading "|". Every attribute needs a node in
        // selectedAttr, which convert adds.
        String speciText = "";
        for (int i = 0; i < spe.getList().size(); i++) {
            Spe.ListBean ListBean = spe.getList().get(i); // 属性
            speciText = speciText + "|" + ListBean.getName() + ":";
            if (selectedAttr.get(ListBean.getAttr_id()).isSelected()) { // 属性值中找被选中的
                speciText = speciText + ListBean.getValueById(selectedAttr.get(ListBean.getAttr_id()).getId()).getLabel(); // 属性值中被选中的
            } else {
                speciText = speciText + "<font color=\"#D81E06\">请选择</font>";
            }
        }
        if (!TextUtils.isEmpty(speciText)) {
            speciText = speciText.substring(1);
        }
        return speciText;
    }

    // 获取第一个未选中属性的提示
    public String getUnSelectedAtrrHints() {
        if (isSelectedAll()) {
            return "";
        }
        List<Spe.ListBean> list = spe.getList();
        for (int i = 0; i < list.size(); i++) {
            // Returns the hint for the first attribute in list order that has no node or is not
            // selected.
            if (selectedAttr.get(list.get(i).getAttr_id()) == null || !selectedAttr.get(list.get(i).getAttr_id()).isSelected()) {
                return "请选择" + list.get(i).getName();
            }
        }
        return "";
    }

    // 根据属性id获取未选中提示
    public String getSpeHintsById(String key) {
        if (selectedAttr.get(key) != null && selectedAttr.get(key).isSelected()) {
            return "";
        }
        Spe.ListBean listBean = spe.getListBeanById(key);
        return "请选择" + listBean.getName();
    }

    // 清除该属性的选中状态
    public void clearSelectedSpe(String key) {
        // Replacing the node with one that has an empty id unselects the attribute. When nothing
        // stays selected, every value is shown and the event is posted here, because filterSpe,
        // which posts it itself, is skipped.
        selectedAttr.put(key, new SpeDataHandler.SpeSelectedNode(""));
        if (getSelectedSize() == 0) {
            spe.displayAll();
            EventBusValue eventBusValue = new EventBusValue();
            eventBusValue.setType("UpdateNotify");
            EventBus.getDefault().post(eventBusValue);
        } else {
            filterSpe();
        }
    }

    /**
     * 属性联动
     */
    private void filterSpe() {
        for (int i = 0; i < spe.getList().size(); i++) {
            Spe.ListBean ListBean = spe.getList().get(i);
            // Attributes flagged nonfilter show all their values and keep their stored choice
            // flagged, whatever else is selected.
            if (ListBean.isNonfilter()) {
                List<Values> ListBeans = ListBean.getValues();
                for (int j = 0; j < ListBeans.size(); j++) {
                    ListBeans.get(j).setVisible(true);
                    selectedAttrById(ListBean.getAttr_id(), ListBeans.get(j).getId());
                }
            } else {
                filterSpeById(ListBean.getAttr_id());
            }
        }
        // 刷新属性值
        EventBusValue eventBusValue = new EventBusValue();
        eventBusValue.setType("UpdateNotify");
        EventBus.getDefault().post(eventBusValue);
    }

    // 根据属性id过滤属性值
    private void filterSpeById(String key) {
        // 遍历属性表
        List<List<ProductAtrrbutResult>> attr = attrList.getList();
        Boolean isSelected = true;
        String valueNoneedSelectedId = "";
        // Each inner list is one combination. A row is compatible when every other attribute that
        // is selected holds the same value id in that row, and the row's value for key is then
        // shown. Example: with Color selected as r, rows [r,S] and [b,M] show S for key Size and
        // leave M hidden.
        for (int i = 0; i < attr.size(); i++) { // 取出每一项
            List<ProductAtrrbutResult> valueGroup = attr.get(i);
            isSelected = true;
            for (int j = 0; j < valueGroup.size(); j++) {
                ProductAtrrbutResult attrValues = valueGroup.get(j);
                if (attrValues.getAttr_id().equals(key)) {
                    valueNoneedSelectedId = attrValues.getGoods_attr_id();
                } else {
                    SpeDataHandler.SpeSelectedNode idAndSelected = selectedAttr.get(attrValues.getAttr_id());
                    if (idAndSelected != null && idAndSelected.isSelected() && !idAndSelected.getId().equals(attrValues.getGoods_attr_id())) {
                        isSelected = false;
                    }
                }
            }
            if (isSelected) { // 选中的项，置为可显示
                Spe.ListBean ListBean = spe.getListBeanById(key);
                // The key value found in a compatible row is made visible and flagged again if it
                // is the stored choice.
                Values values = ListBean.getValueById(valueNoneedSelectedId);
                values.setVisible(true);
                selectedAttrById(key, valueNoneedSelectedId);
            }
        }
    }
}
