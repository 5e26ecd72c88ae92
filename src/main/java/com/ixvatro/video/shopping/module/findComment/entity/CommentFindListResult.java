/*
 * Holds one page of the comment-list reply: the total comment count as text, whether the last page
 * has been reached, and that page's comment items.
 */
package com.ixvatro.video.shopping.module.findComment.entity;

import java.util.List;

public class CommentFindListResult {
    private String commentNum ;
    /**
     * Read after every reply; once true, load-more stops asking for further pages.
     */
    private boolean end ;
    private List<CommentFindListBean> list ;

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<CommentFindListBean> getList() {
        return list;
    }

    public void setList(List<CommentFindListBean> list) {
        this.list = list;
    }
}
