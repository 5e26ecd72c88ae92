/*
 * Keeps the caller's text in fullText and, after each layout, swaps in a shortened copy ending in
 * a tappable label when that text runs past FOLD_LINES lines. The labels call expand or fold,
 * which set the shown text through showInternal. Its settingText flag stops setText from treating
 * those internal changes as new caller text. The expanded flag stops onLayout from folding again
 * while the whole text is meant to show.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for post texts in the find lists. A text longer than FOLD_LINES lines is shown cut to
 * FOLD_LINES lines ending in "...全文"; tapping 全文 shows the whole text followed by 收起, which
 * folds it again.
 */
public class FolderTextView extends AppCompatTextView {

    private static final int FOLD_LINES = 4;
    private static final String ELLIPSIS = "...";
    private static final String UNFOLD = "全文";
    private static final String FOLD = "收起";

    // No initialisers: TextView's constructor already calls setText before they would run.
    private CharSequence fullText;
    private boolean expanded;
    /**
     * True only while showInternal is setting text, so setText and onLayout can tell internal
     * changes from caller ones.
     */
    private boolean settingText;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only caller text resets the state; internal sets must leave fullText as the original,
        // not the folded copy.
        if (!settingText) {
            fullText = text == null ? "" : text;
            expanded = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (settingText || expanded || fullText == null || layout == null || layout.getLineCount() <= FOLD_LINES) {
            return;
        }
        int end = layout.getLineEnd(FOLD_LINES - 1);
        int cut = Math.max(0, end - ELLIPSIS.length() - UNFOLD.length() - 1);
        // Math.min keeps the cut inside fullText, and Math.max above keeps it from going negative.
        SpannableStringBuilder folded = new SpannableStringBuilder(fullText.subSequence(0, Math.min(cut, fullText.length())));
        folded.append(ELLIPSIS);
        appendToggle(folded, UNFOLD, true);
        // The next layout sees the folded text and returns early once it takes FOLD_LINES lines or
        // fewer.
        showInternal(folded);
    }

    private void expand() {
        expanded = true;
        SpannableStringBuilder whole = new SpannableStringBuilder(fullText == null ? "" : fullText);
        whole.append(" ");
        appendToggle(whole, FOLD, false);
        showInternal(whole);
    }

    private void fold() {
        expanded = false;
        // Shows the full text rather than a folded copy, because the cut point is measured from a
        // layout of the full text; requestLayout then makes onLayout fold it.
        showInternal(fullText == null ? "" : fullText);
        requestLayout();
    }

    private void appendToggle(SpannableStringBuilder builder, String label, final boolean unfold) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (unfold) {
                    expand();
                } else {
                    fold();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4C90E2"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan, so without it the labels
        // would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showInternal(CharSequence text) {
        settingText = true;
        // SPANNABLE keeps the ClickableSpan attached to the shown text.
        super.setText(text, BufferType.SPANNABLE);
        settingText = false;
    }
}
