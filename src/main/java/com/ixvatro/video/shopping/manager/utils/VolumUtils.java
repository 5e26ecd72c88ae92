package com.ixvatro.video.shopping.manager.utils;

import com.ixvatro.video.shopping.manager.application.App;

/**
 * Process-wide holder for the play-sound setting, stored in shared preferences under the key
 * "playSound", which defaults to false when it has never been set.
 */
public class VolumUtils {
    private static volatile  VolumUtils sVolumUtils;

    public boolean isPlay() {
        return (boolean) SPUtils.get(App.getApplication(), "playSound", false);

    }

    public void setPlay(boolean  volume) {
        SPUtils.put(App.getApplication(), "playSound", volume);
    }
    public static VolumUtils getInstance(){
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // other threads, and the second null check inside the lock stops two threads from each
        // creating one.
        if (sVolumUtils==null){
            synchronized ( VolumUtils.class){
                if (sVolumUtils==null){
                    sVolumUtils=new VolumUtils();
                }
            }
        }
        return   sVolumUtils;
    }
}
