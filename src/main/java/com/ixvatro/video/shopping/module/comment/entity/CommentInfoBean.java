// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.comment.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One comment: user_name, headimg, add_time, content and a list of CommentPic pictures.
 */
public class CommentInfoBean implements Serializable {
    /**
     * imgs is null, not empty, when never set, so callers must check before iterating; CommentPic
     * is Serializable, so for serialization only the list object's own type matters.
     */
    private List<CommentPic> imgs;
    private String user_name;
    /**
     * add_time is kept as an unparsed string, so ordering comments by time is left to the caller.
     */
    private String add_time;
    private String content;
    private String headimg;

    public List<CommentPic> getImgs() {
        return imgs;
    }

    public void setImgs(List<CommentPic> imgs) {
        this.imgs = imgs;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
