/*
 * Wraps one row of the comment list for a multi-type adapter. getItemType picks the row's layout,
 * and only the fields that type needs are filled in. In the fragment, type 1 rows carry the
 * comment count in size and type 2 rows carry one comment bean; isLoading and t are not set there.
 */
package com.ixvatro.video.shopping.module.findComment.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

//评论数据总实体
public class FindCommentData<T> implements MultiItemEntity {
    private CommentFindListBean commentFindListBean;
    /**
     * Set before the row is added to a list; it stays 0 if never set.
     */
    private int itemType ;
    private String size ;
    private boolean isLoading;
    private List<T> t ;

    public CommentFindListBean getCommentFindListBean() {
        return commentFindListBean;
    }

    public void setCommentFindListBean(CommentFindListBean commentFindListBean) {
        this.commentFindListBean = commentFindListBean;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }



}
