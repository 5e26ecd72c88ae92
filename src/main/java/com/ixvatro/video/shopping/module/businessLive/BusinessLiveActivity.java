/*
 * Shows a live-stream screen with a video view playing a remote stream, a vertical list of room
 * messages, and a comment bar that swaps with an input box as the keyboard opens or closes. For
 * users who are not logged in, initView fills the message list, configures the player, attaches
 * the list adapter and installs a layout listener. That listener detects the keyboard by comparing
 * the window's visible frame with the root view height. initData sets the stream address and
 * starts playback, tapping the send label focuses the input and toggles the keyboard, and
 * onDestroy stops playback.
 */
package com.ixvatro.video.shopping.module.businessLive;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.businessLive.adapter.BusinessLiveAdapter;
import com.ixvatro.video.shopping.module.businessLive.entity.BusinessLiveResult;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.List;

public class BusinessLiveActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.business_videoview)
    PLVideoView business_videoview;
    @BindView(R.id.business_recyclerview)
    RecyclerView business_recyclerview;
    @BindView(R.id.tv_businesslive_send)
    TextView tv_businesslive_send;
    @BindView(R.id.edit_short)
    RelativeLayout edit_short;
    @BindView(R.id.business_edit_input)
    EditText business_edit_input;
    BusinessLiveAdapter businessLiveAdapter;
    /**
     * Messages fed to the adapter; the list is built in initView before the adapter is created.
     */
    List<BusinessLiveResult> c_list;


    @Override
    protected int getContentView() {
        return R.layout.activity_business_live;
    }

    @Override
    protected void initView() {
        c_list = new ArrayList<>();
        // A logged-in user leaves here with an empty list, so the player options, the adapter and
        // the keyboard listener below are skipped.
        if (LoginUserController.isLogin()) {
            return;
        } else {
            for (int i = 0; i < 10; i++) {
                BusinessLiveResult businessLiveResult = new BusinessLiveResult();
                // Ten sample lines, indexed 0 to 9, each made of the user name, then the index,
                // then the room-entry text.
                businessLiveResult.setText(TransfUtil.getUserName() + i + "进入直播间");
                c_list.add(businessLiveResult);
            }
        }
        initVideo();
        businessLiveAdapter = new BusinessLiveAdapter(this, R.layout.item_businesslive_socket, c_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false); // 竖向
        business_recyclerview.setLayoutManager(linearLayoutManager);
        business_recyclerview.setAdapter(businessLiveAdapter);
        // Scrolls to the last entry, index 9 with the ten sample lines, so the newest message is
        // in view.
        business_recyclerview.smoothScrollToPosition(c_list.size() - 1);


        // Runs on every layout pass of the tree, so it works out the keyboard state again each
        // time instead of tracking open and close events.
        business_edit_input.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {

                //获取当前窗口的可见区域
                final Rect rectVisible = new Rect();

                getWindow().getDecorView().getWindowVisibleDisplayFrame(rectVisible);

                //获取屏幕高度
                final View rootView = getWindow().getDecorView().getRootView();
                int totalHeight = rootView.getHeight();

                //计算键盘高度
                int keyboardHeight = totalHeight - rectVisible.bottom;
                // The keyboard counts as open only when the gap below the visible frame exceeds a
                // third of the root height. With a 2000 px root and a visible bottom of 1200, the
                // gap is 800, which is above 666, so the keyboard is open. A bar leaving a 100 px
                // gap stays below the threshold.
                boolean visible = keyboardHeight > totalHeight / 3;
                //如果高度超过屏幕高度的三分之一
                if (visible) {
                    //键盘显示监听 显示编辑框 隐藏评论栏
                    business_edit_input.setFocusable(true);
                    business_edit_input.setFocusableInTouchMode(true);
                    business_edit_input.requestFocus();
                    edit_short.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the send label's space in the layout while the input bar is
                    // shown; when the keyboard closes, the input bar becomes GONE and takes no
                    // space.
                    tv_businesslive_send.setVisibility(View.INVISIBLE);
                } else {
                    //键盘隐藏监听 隐藏编辑框 显示评论栏
                    business_edit_input.clearFocus();
                    edit_short.setVisibility(View.GONE);
                    tv_businesslive_send.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Playback starts here with a fixed remote MP4 address; the player options and listeners
        // are applied in initView only when the user is not logged in.
        business_videoview.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/03/14/mp4/190314102306987969.mp4"));
        business_videoview.start();
    }

    /**
     * 配置播放器
     */
    private void initVideo() {
        business_videoview.setAVOptions(initAVOptions());
        business_videoview.setOnInfoListener(mOnInfoListener);
        business_videoview.setOnCompletionListener(mOnCompletionListener);
        business_videoview.setOnErrorListener(mOnErrorListener);
        business_videoview.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
    }


    @Override
    @OnClick(R.id.tv_businesslive_send)
    public void onClick(View v) {
        // The binding class routes debounced clicks on the send label here; any other ID does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_businesslive_send:
                showSoftInputFromWindow(business_edit_input);
                break;
        }

    }

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // The buffering-start and cached-data-shortage cases are matched but take no action,
            // and neither does any other code.
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    break;
                case PLOnInfoListener.MEDIA_INFO_CACHED_DATA_SHORTAGE:
                    break;
            }
        }
    };

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            // IO errors return false; open, seek and hardware-decode failures fall through, along
            // with any other code, to return true.
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                case PLOnErrorListener.ERROR_CODE_HW_DECODE_FAILURE:
                default:
                    return true;
            }
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
        }
    };

    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
        }
    };

    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
        }
    };
    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {

        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
        }

    };
    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {

        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long ts) {
        }

    };

    /**
     * Builds the player options: a prepare timeout of 10 * 1000, i.e. 10000, automatic codec
     * selection, and live-streaming mode.
     */
    private AVOptions initAVOptions() {
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, AVOptions.LIVE_STREAMING_ON);
        return options;
    }

    /**
     * 获取焦点并打开键盘
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // toggleSoftInput flips the keyboard state. It opens the keyboard here because this class
        // calls it only from the send label, which is visible only while the keyboard is judged
        // closed.
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the stream when the screen is destroyed, so playback does not outlive the
        // activity.
        business_videoview.stopPlayback();
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

}
