/*
 * Drives an on-demand player's controls through one main-thread Handler with two messages.
 * SHOW_PROGRESS re-posts itself every second while the video plays and no drag is under way, and
 * FADE_OUT hides the controls. sendMes clears both and starts them again, so every show, drag end
 * or direct call restarts the hide timer. The player arrives through setMediaPlayer and the tap
 * toggle through setAnchorView, and both are needed before the controls respond. The seek bar
 * counts in thousandths of the duration.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.MediaController;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.Locale;

/**
 * Playback controls for an on-demand video in a PLVideoView: the seek bar and play button that the
 * player built and added to the video view, plus a small speed window (getWindow_2) offering slow,
 * normal and fast playback through OnClickSpeedAdjustListener.
 * <p>
 * sendMes(delay) starts refreshing the seek bar once a second and hides the controls delay ms
 * later; removeMes stops both, leaving the controls as they are. Tapping the video shows the
 * controls again. setVisPro(true) shows them and keeps them up (a paused video).
 */
public class MediaController implements IMediaController {

    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    /**
     * Hide delay in milliseconds, used by show() and after a drag ends.
     */
    private static final int DEFAULT_TIMEOUT = 4000;

    private final Context context;
    private final boolean useFastForward;
    private final boolean disableProgress;
    private final SeekBar seekBar;
    private final ImageView imgPlay;
    private final PLVideoView videoView;
    private MediaPlayerControl player;
    private View anchor;
    /**
     * Starts true, so the first tap on the video hides the controls rather than showing them; it
     * tracks the last requested state, not the actual view visibility.
     */
    private boolean showing = true;
    private boolean dragging = false;
    private boolean enabled = true;
    private PopupWindow window_2;
    private OnClickSpeedAdjustListener onClickSpeedAdjustListener;

    /**
     * Bound to the main looper so hide() and setProgress() can touch views from the delayed
     * messages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    // Before setMediaPlayer there is nothing to read, and the loop ends without
                    // posting again.
                    if (player == null) {
                        return;
                    }
                    setProgress();
                    // Stops posting while paused or dragging; sendMes, called from show() or the
                    // end of a drag, starts it again.
                    if (!dragging && player.isPlaying()) {
                        sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 1000);
                    }
                    break;
            }
        }
    };

    public MediaController(Context context, boolean useFastForward, boolean disableProgress, SeekBar seekBar, ImageView imgPlay, PLVideoView view) {
        this.context = context;
        this.useFastForward = useFastForward;
        this.disableProgress = disableProgress;
        this.seekBar = seekBar;
        this.imgPlay = imgPlay;
        this.videoView = view;
        if (seekBar != null) {
            // With 1000 steps, a drag released at 250 on a 120000ms video seeks to 120000 × 250 /
            // 1000 = 30000ms.
            seekBar.setMax(1000);
            seekBar.setEnabled(!disableProgress);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    dragging = true;
                    // Stops progress updates so they do not move the thumb under the finger, and
                    // stops the hide timer so the controls stay up during the drag.
                    handler.removeMessages(SHOW_PROGRESS);
                    handler.removeMessages(FADE_OUT);
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    dragging = false;
                    if (player != null) {
                        player.seekTo(player.getDuration() * bar.getProgress() / 1000);
                    }
                    sendMes(DEFAULT_TIMEOUT);
                }
            });
        }
        // The speed window is built once here, so getWindow_2 never returns null.
        window_2 = createSpeedWindow();
    }

    private PopupWindow createSpeedWindow() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // A semi-transparent black strip holding the three speed choices.
        layout.setBackgroundColor(Color.parseColor("#99000000"));
        layout.addView(speedButton("0.5X", new Runnable() {
            @Override
            public void run() {
                if (onClickSpeedAdjustListener != null) {
                    onClickSpeedAdjustListener.onClickSlower();
                }
            }
        }));
        layout.addView(speedButton("1.0X", new Runnable() {
            @Override
            public void run() {
                if (onClickSpeedAdjustListener != null) {
                    onClickSpeedAdjustListener.onClickNormal();
                }
            }
        }));
        layout.addView(speedButton("2.0X", new Runnable() {
            @Override
            public void run() {
                if (onClickSpeedAdjustListener != null) {
                    onClickSpeedAdjustListener.onClickFaster();
                }
            }
        }));
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    private TextView speedButton(String text, final Runnable action) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        // 10dp converted by hand: at density 3.0 the sides get 30px and the top and bottom 15px.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
                // Each choice closes the window after notifying the listener; with no listener
                // set, a tap only closes it.
                window_2.dismiss();
            }
        });
        return button;
    }

    /**
     * "mm:ss", or "hh:mm:ss" from an hour on, for a time in milliseconds.
     */
    public static String generateTime(long position) {
        // Sub-second remainders are dropped: 3725000ms gives 3725s, which is 01:02:05, and 65000ms
        // gives 01:05.
        int totalSeconds = (int) (position / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public PopupWindow getWindow_2() {
        return window_2;
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener onClickSpeedAdjustListener) {
        this.onClickSpeedAdjustListener = onClickSpeedAdjustListener;
    }

    /**
     * Refreshes the seek bar from now on and hides the controls after delay ms.
     */
    public void sendMes(int delay) {
        // Clearing both first keeps repeated calls from stacking a second refresh loop or an
        // earlier hide.
        handler.removeMessages(SHOW_PROGRESS);
        handler.removeMessages(FADE_OUT);
        // The first refresh is posted with no delay and runs on the next pass of the main loop.
        handler.sendEmptyMessage(SHOW_PROGRESS);
        handler.sendMessageDelayed(handler.obtainMessage(FADE_OUT), delay);
    }

    /**
     * Leaves the controls as they are; only a later show() or sendMes starts the refresh and hide
     * timer again.
     */
    public void removeMes() {
        handler.removeMessages(SHOW_PROGRESS);
        handler.removeMessages(FADE_OUT);
    }

    /**
     * true shows the controls and keeps them up; false hides them.
     */
    public void setVisPro(boolean visible) {
        // Only the hide timer is cancelled; a progress loop that is running carries on until the
        // video pauses.
        handler.removeMessages(FADE_OUT);
        setControlsVisible(visible);
    }

    private void setControlsVisible(boolean visible) {
        showing = visible;
        if (seekBar != null) {
            seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (imgPlay != null) {
            imgPlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (!visible && window_2 != null && window_2.isShowing()) {
            window_2.dismiss();
        }
    }

    private long setProgress() {
        // Returns 0 without touching the bar when there is no player, a drag is under way, or
        // there is no bar.
        if (player == null || dragging || seekBar == null) {
            return 0;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // A duration of 0 or less leaves the main progress unchanged and avoids a division by
        // zero; 45000ms of 180000ms sets the bar to 250.
        if (duration > 0) {
            seekBar.setProgress((int) (1000L * position / duration));
        }
        // The buffer percentage from 0 to 100 is scaled to the bar's 1000 steps, so 45% becomes
        // 450.
        seekBar.setSecondaryProgress(player.getBufferPercentage() * 10);
        return position;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        // While disabled, show() is ignored completely, including the timers.
        if (!enabled) {
            return;
        }
        setControlsVisible(true);
        // The speed window needs an anchor already attached to a window, and it is not shown a
        // second time while already up.
        if (useFastForward && anchor != null && anchor.getWindowToken() != null && !window_2.isShowing()) {
            window_2.showAtLocation(anchor, Gravity.TOP | Gravity.END, 0, 0);
        }
        sendMes(timeout);
    }

    @Override
    public void hide() {
        // A paused video keeps its controls, so the play button stays reachable.
        if (player != null && !player.isPlaying()) {
            return;
        }
        // Because of the guard above, a FADE_OUT that arrives while the video is paused leaves the
        // controls up.
        setControlsVisible(false);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (seekBar != null) {
            // disableProgress always wins, so re-enabling the controller never unlocks a seek bar
            // that was built disabled.
            seekBar.setEnabled(enabled && !disableProgress);
        }
    }

    @Override
    public void setAnchorView(View view) {
        this.anchor = view;
        if (videoView != null) {
            // The toggle replaces any earlier click listener on the video view. A tap on a paused
            // video while the controls show does nothing, because hide() returns early.
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showing) {
                        hide();
                    } else {
                        show();
                    }
                }
            });
        }
    }

    /**
     * The controller only reports which speed was tapped; the listener has to change the playback
     * rate.
     */
    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }
}
