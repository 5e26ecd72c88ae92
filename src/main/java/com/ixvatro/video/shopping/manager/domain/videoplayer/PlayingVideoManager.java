/*
 * Keeps player parameters per page id in four maps, one per parameter type, behind a lazily
 * created shared instance. addVideo picks the map by runtime type, and the getters read the QN, EZ
 * and HTTP maps back by the same id.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import java.util.HashMap;
import java.util.Map;

public class PlayingVideoManager {
    private Map<String, QnPlayerParam> qnVideos;
    private Map<String, QnPlayerHttpParam> qnHttpVideos;
    private Map<String, EzPlayerParam> ezVideos;
    private Map<String, MeanwhileQnPlayerHttpParam> meaVideos;
    private static volatile PlayingVideoManager manager = null;

    public PlayingVideoManager(){
        qnVideos = new HashMap<>();
        qnHttpVideos=new HashMap<>();
        ezVideos = new HashMap<>();
        meaVideos= new HashMap<>();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    public static PlayingVideoManager getInstance(){
        if(manager == null)
            synchronized (PlayingVideoManager.class){
                if(manager == null)
                 manager = new PlayingVideoManager();
                return manager;
            }
        return manager;
    }

    /**
     * The instanceof tests run in order and the first match wins. Anything else is cast to
     * QnPlayerParam, so any other IPlayerParam type throws ClassCastException. A repeated page id
     * replaces the earlier entry in that map.
     */
    public void addVideo( IPlayerParam data){
            if(data instanceof EzPlayerParam){
                ezVideos.put(data.getPageId(), (EzPlayerParam) data );
            }else if(data instanceof QnPlayerHttpParam){
                qnHttpVideos.put(data.getPageId(), (QnPlayerHttpParam) data );
            }else if(data instanceof MeanwhileQnPlayerHttpParam){
                meaVideos.put(data.getPageId(), (MeanwhileQnPlayerHttpParam) data );
            }
            else {
                qnVideos.put(data.getPageId(), (QnPlayerParam) data );
            }
    }

    public void removeVideo(String pageId){
    }

    public QnPlayerParam getQNVideo(String pageId){
        return qnVideos.get(pageId);
    }

    public EzPlayerParam getEZVideo(String pageId){
        return ezVideos.get(pageId);
    }

    public QnPlayerHttpParam getHttpVideo(String pageId){
        return qnHttpVideos.get(pageId);
    }
}
