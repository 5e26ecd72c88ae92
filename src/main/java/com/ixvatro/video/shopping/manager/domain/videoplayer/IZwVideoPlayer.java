/*
 * Contract for a player front: lifecycle calls (init, play, pause, stop, release), access to its
 * parameters and to an EZPlayer handle, and setters for the default cover and loading images.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.widget.ImageView;

import com.videogo.openapi.EZPlayer;

public interface IZwVideoPlayer {
    /**初始化播放器 播放器View*/
    void initVideoPlayer();
    /**开始播放*/
    void play();
    /** 暂停 */
    void pause();
    /**停止*/
    void stop();
    /**
     * 销毁播放器
     * */
    void release();
    /**
     * 开始播放参数
     * */
  public   IPlayerParam playerParam();
    /**萤石播放*/
    EZPlayer ezPlayer();
    /**默认图片*/
    void  setDefaultImage(ImageView ivMute);
    /**默认loading图片*/
    void  setDefaultLoading(ImageView ivLoading);
}
