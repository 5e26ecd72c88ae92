/*
 * Serializable page of comments holding the CommentInfoBean list and an end flag; the list is
 * written through setInfo and read through getList.
 */
package com.ixvatro.video.shopping.module.comment.entity;

import java.io.Serializable;
import java.util.List;

public class CommentResult implements Serializable{
    private boolean end;
    private List<CommentInfoBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<CommentInfoBean> getList() {
        return list;
    }

    public void setInfo(List<CommentInfoBean> list) {
        this.list = list;
    }
}
