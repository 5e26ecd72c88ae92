/*
 * Parameters a player exposes: a default image URL, a list of such URLs, and a page identifier.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import java.util.List;

public interface IPlayerParam {

    /**
     * 默认图片的URL
     * */
    String getDefaultImgUrl();
    /**
     * 默认图片的URL 数组
     * */
    List<String> getDefaultImgUrlList();



    String getPageId();

}
