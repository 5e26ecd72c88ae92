/*
 * Runs banner animations with ObjectAnimator and tells a queue executor when each banner is done,
 * so the next banner in that queue can start. combinationAnimation and the purchase-news variant
 * share slideStayFade, which chains a slide, a pause and a fade. The small strip uses a slide
 * followed by a delayed hide. finishQueue maps a tag to its executor, and each banner ends with
 * exactly one finish call.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ixvatro.video.shopping.manager.queueutils.TinySyncExecutor;
import com.ixvatro.video.shopping.manager.queueutils.TinySyncGoingBuyExecutor;
import com.ixvatro.video.shopping.manager.queueutils.TinySyncProductExecutor;

/**
 * The live room's banners: each slides in, stays, fades out, and then lets its queue run the next
 * banner. Timings are AnimationConfig.DEFAULT_ANMATION rows: 0 notices (queue tag "0"), 1 new
 * goods ("1"), 2 the small-prize strip, 3 purchase news ("2"); in ms {in, stay, out}.
 */
public class AnimationUtils {

    /**
     * Notice or new-goods banner: slides from fromX to toX, stays, then fades fromAlpha to toAlpha.
     * tag names the queue to advance afterwards.
     */
    public static void combinationAnimation(final String tag, View view, float fromAlpha, float toAlpha,
                                            float fromX, float toX) {
        // Only tag "1" picks row 1; every other tag, including null, gets the notice timing of row
        // 0.
        long[] times = AnimationConfig.DEFAULT_ANMATION["1".equals(tag) ? 1 : 0];
        slideStayFade(tag, view, fromAlpha, toAlpha, fromX, toX, times);
    }

    /**
     * Purchase-news banner, the same movement with its own timing.
     */
    public static void xxxGoingBuyAlphaFromRightToLeft(final String tag, View view, float fromAlpha, float toAlpha,
                                                       float fromX, float toX) {
        slideStayFade(tag, view, fromAlpha, toAlpha, fromX, toX, AnimationConfig.DEFAULT_ANMATION[3]);
    }

    /**
     * Small-prize strip (shown from the notice queue): slides from fromX to toX, stays, is hidden,
     * and the notice queue goes on.
     */
    public static void smallAlphaFromRightToLeft(String tag, final View view, float fromX, float toX) {
        // Only times[0] (slide) and times[1] (stay) are read for the strip.
        long[] times = AnimationConfig.DEFAULT_ANMATION[2];
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        slide.setDuration(times[0]);
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // postDelayed holds the strip for times[1] ms after the slide ends; it is then
                // hidden, and the notice executor advances whatever tag was passed.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.GONE);
                        TinySyncExecutor.getInstance().finish();
                    }
                }, times[1]);
            }
        });
        slide.start();
    }

    private static void slideStayFade(final String tag, View view, float fromAlpha, float toAlpha,
                                      float fromX, float toX, long[] times) {
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        slide.setDuration(times[0]);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        // A row with only two entries reuses the slide time for the fade: {300, 2000} slides in
        // 300 ms, waits 2000 ms and fades in 300 ms.
        fade.setDuration(times.length > 2 ? times[2] : times[0]);
        // The start delay of the second animator in a playSequentially set becomes the pause after
        // the slide ends.
        fade.setStartDelay(times[1]);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(slide, fade);
        // The set's end callback runs once, after the fade, so the queue advances only when the
        // banner is fully faded; a cancelled set also ends and advances it.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishQueue(tag);
            }
        });
        set.start();
    }

    private static void finishQueue(String tag) {
        // A tag other than "0", "1" or "2" finishes no queue.
        if ("0".equals(tag)) {
            TinySyncExecutor.getInstance().finish();
        } else if ("1".equals(tag)) {
            TinySyncProductExecutor.getInstance().finish();
        } else if ("2".equals(tag)) {
            TinySyncGoingBuyExecutor.getInstance().finish();
        }
    }
}
