package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice bar that shows a list of texts one at a time, each sliding up into place every
 * SWITCH_INTERVAL ms. The callback hears of each switch (showNext) and of a tap on the text
 * showing (onItemClick with its index).
 */
public class VerticalSwitchTextView extends TextSwitcher {

    private static final long SWITCH_INTERVAL = 3000;

    private List<String> textList = new ArrayList<>();
    private int currentPosition = 0;
    private VerticalSwitchTextViewCbInterface cbInterface;

    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 1) {
                currentPosition = (currentPosition + 1) % textList.size();
                setText(textList.get(currentPosition));
                if (cbInterface != null) {
                    cbInterface.showNext(currentPosition);
                }
            }
            postDelayed(this, SWITCH_INTERVAL);
        }
    };

    public VerticalSwitchTextView(Context context) {
        this(context, null);
    }

    public VerticalSwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(13);
                textView.setTextColor(0xFF333333);
                textView.setGravity(android.view.Gravity.CENTER_VERTICAL);
                return textView;
            }
        });
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbInterface != null && currentPosition < textList.size()) {
                    cbInterface.onItemClick(currentPosition);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        return animation;
    }

    public void setCbInterface(VerticalSwitchTextViewCbInterface cbInterface) {
        this.cbInterface = cbInterface;
    }

    /**
     * Replaces the texts and starts again from the first one.
     */
    public void setTextContent(List<String> list) {
        removeCallbacks(switchRunnable);
        textList = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        currentPosition = 0;
        if (textList.isEmpty()) {
            setCurrentText("");
            return;
        }
        setCurrentText(textList.get(0));
        postDelayed(switchRunnable, SWITCH_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(switchRunnable);
        if (textList.size() > 1) {
            postDelayed(switchRunnable, SWITCH_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchRunnable);
        super.onDetachedFromWindow();
    }

    public interface VerticalSwitchTextViewCbInterface {
        void showNext(int currentPosition);

        void onItemClick(int position);
    }
}
