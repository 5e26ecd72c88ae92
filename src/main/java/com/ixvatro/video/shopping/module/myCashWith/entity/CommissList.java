/*
 * One month's group of commission details: yearMouth is the header text CashWithAdapter shows, and
 * royDetailArray supplies that group's child rows, which the adapter expects to be non-null.
 */
package com.ixvatro.video.shopping.module.myCashWith.entity;

import java.util.List;

public class CommissList {
    private String yearMouth;
    private List<RoyDetailList> royDetailArray;

    public String getYearMouth() {
        return yearMouth;
    }

    public void setYearMouth(String yearMouth) {
        this.yearMouth = yearMouth;
    }

    public List<RoyDetailList> getRoyDetailArray() {
        return royDetailArray;
    }

    public void setRoyDetailArray(List<RoyDetailList> royDetailArray) {
        this.royDetailArray = royDetailArray;
    }
}
