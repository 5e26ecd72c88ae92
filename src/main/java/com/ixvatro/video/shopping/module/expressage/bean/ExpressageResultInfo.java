// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.expressage.bean;

import java.util.List;

/**
 * Bundles an invoice number, a shipping name and image with the list of ExpressageData steps.
 */
public class ExpressageResultInfo {
    private String invoice_no;
    private String shipping_name;
    /**
     * data is null until set and handed back as is, never sorted or copied here, so steps keep the
     * order they were set in and a caller can change the list in place.
     */
    private List<ExpressageData> data;
    private String shipping_img;

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public List<ExpressageData> getData() {
        return data;
    }

    public void setData(List<ExpressageData> data) {
        this.data = data;
    }

    public String getShipping_img() {
        return shipping_img;
    }

    public void setShipping_img(String shipping_img) {
        this.shipping_img = shipping_img;
    }
}
