/*
 * Carries one page of the merchant partner response: that page's rows and an end flag, which the
 * activity stores to stop further load-more requests.
 */
package com.ixvatro.video.shopping.module.member.model;

import java.util.List;

public class MerchantMemberModel {
    private boolean end;
    private List<MerchantMemberList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<MerchantMemberList> getList() {
        return list;
    }

    public void setList(List<MerchantMemberList> list) {
        this.list = list;
    }
}
