/*
 * Keeps one process-wide controller that holds a current player and a cache of players keyed by
 * page id. setVideoPlayer registers the player's parameter with PlayingVideoManager, makes the
 * player current and caches it, releasing any player already cached under the same page id. The
 * no-argument start, stop and pause act on the current player. The page-id overloads act on the
 * cached one, and start(pageId) also makes it current. release(pageId) clears the current player
 * when it belongs to that page, then releases and removes the cached entry.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.widget.ImageView;

import com.videogo.openapi.EZPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频封装类
 */
public class ZwVideoController {
    /**
     * 视频播放器
     */
    private IZwVideoPlayer player;
    /**
     * 同个页面有多个player ，键值对存储，根据key获取player值
     */
    private Map<String ,IZwVideoPlayer> playerCache = new HashMap<>();

    /**
     * 控制器实例
     */
    private static volatile ZwVideoController instance;
    /**
     * Double-checked locking: the volatile field and the second null check inside the lock ensure
     * only one instance is created, even when threads race.
     */
    public static ZwVideoController getInstance(){
        if(instance == null){
            synchronized (ZwVideoController.class){
                if(instance == null){
                    instance = new ZwVideoController();
                }
            }
        }
        return instance;
    }

    /**
     * 设置当前播放器
     * @param player
     * @return
     */
    public ZwVideoController setVideoPlayer(IZwVideoPlayer player){
        if(player == null){
            // A null player changes nothing and returns null rather than this.
            return null;
        }
        PlayingVideoManager.getInstance().addVideo(player.playerParam());
        IZwVideoPlayer player1;
        player1 = this.player;
        this.player = player;
        resetPlayer();
        return this;
    }

    /**
     * 更新缓存
     */
    private void resetPlayer() {
        String pageId = player.playerParam().getPageId();
        //判断是否存在key,存在该页面缓存了播放对象，释放旧的对象，更新新的对象
        if(playerCache.containsKey(pageId)){
            // Example: page "HomePage" caches player A; setting B for the same page releases A,
            // then put replaces A with B. A new page id just adds an entry.
            IZwVideoPlayer playerOld = playerCache.get(pageId);
            playerOld.release();
        }
        //存储新的对象
        playerCache.put(pageId,player);
    }



    /**
     * 指定页面是否缓存了播放器
     * @return
     */
    public boolean isExistence(String pageId){
        return playerCache.containsKey(pageId);
    }

    /**
     * 初始化 视频
     * @return
     */
    public ZwVideoController initVideoPlayer(){
        if(null != player){
            player.initVideoPlayer();
        }
        return this;
    }

    /**
     * 设置默认图片
     * @param imageView
     * @return
     */
    public ZwVideoController setDefaultImage(ImageView imageView){
        if(null == imageView){
            return this;
        }
        if(null == player){
            return this;
        }
        player.setDefaultImage(imageView);
        return this;
    }

    public ZwVideoController setDefaultLoading(ImageView loadingImg){
        if(null == loadingImg){
            return this;
        }
        if(null == player){
            return this;
        }
        player.setDefaultLoading(loadingImg);
        return this;
    }

    /**
     * player 播放
     */
    public void start(){
        if(null != player){
            player.play();
        }
    }

    /**
     * 播放指定的页面
     * @param pageId
     */
    public void start(String pageId){
        if(playerCache.containsKey(pageId)){
            // Switches the current player, so later no-argument calls act on this page's player.
            player = playerCache.get(pageId);
            player.play();
        }
    }

    /**
     * player 停止
     */
    public void stop(){
        if(null != player){
            player.stop();
        }
    }

    /**
     * 停止指定的页面
     * @param pageId
     */
    public void stop(String pageId){
        if(playerCache.containsKey(pageId)){
            IZwVideoPlayer player = playerCache.get(pageId);
            player.stop();
        }
    }
    public void pause(){
        if(null != player){
            player.pause();
        }
    }

    /**
     * 暂停指定的页面
     * @param pageId
     */
    public void pause(String pageId){
        if(playerCache.containsKey(pageId)){
            IZwVideoPlayer player = playerCache.get(pageId);
            player.pause();
        }
    }

    /**
     * 释放指定页面
     * @param pageId
     */
    public void release(String pageId){
        if(null != player){
            // Only the current player's page is compared; a current player from another page stays
            // current.
            if(player.playerParam().getPageId().equals(pageId)){
                player = null;
            }

        }

        if(playerCache.containsKey(pageId)){
            IZwVideoPlayer player = playerCache.get(pageId);
            player.release();
            //销毁移除
            playerCache.remove(pageId);
        }
    }

    /**
     * 海康播放器对象
     * @return
     */
    public EZPlayer getEzPlayer(){
        // Only EzVideoPlayer instances are asked for an EZPlayer; every other player yields null.
        if(null != player && player instanceof EzVideoPlayer){
            return player.ezPlayer();
        }
        return null;
    }

    public IZwVideoPlayer getPlayer(){
        return player;
    }
}
