/*
 * Shows a list of strings as a single-choice radio list and reports the chosen row to a listener.
 * isClicks holds one flag per row, and convert reads it to check each radio button. A row tap
 * clears every flag, sets the tapped one, rebinds all rows with notifyDataSetChanged and then
 * calls OnItemClick with the row's position and text.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveZJGYAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int count = 0;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Reassigned on each bind, so it points at the radio button of the latest bound row; the click
     * handler does not use it.
     */
    private RadioButton cbZJGY;
    private List<Boolean> isClicks;
    private int defaultRow;

    /**
     * data must not be null, because its size sets the length of isClicks. defaultRow must be a
     * valid row index.
     */
    public LiveZJGYAdapter(int layoutResId, @Nullable List<String> data, int defaultRow) {
        super(layoutResId, data);
        this.defaultRow = defaultRow;
        isClicks = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            isClicks.add(false);
        }
    }

    /**
     * Callback for row taps; it must be set before any row is tapped, since onClick calls it
     * without a null check.
     */
    public interface OnItemClickLitener {
        void OnItemClick(int position, String name);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_zjgy_name, item);
        cbZJGY = helper.getView(R.id.cb_zjgy);
        // Only the first bind preselects defaultRow. After that, count stays 1, so later clicks are
        // not overridden.
        if (count == 0) {
            isClicks.set(defaultRow, true);
            count = 1;
        }
        // Layout position indexes isClicks, so it must stay below the row count given at
        // construction. Example: three rows with defaultRow 1 give flags [false, true, false], so
        // only row 1 is checked.
        if (isClicks.get(helper.getLayoutPosition())) {
            cbZJGY.setChecked(true);
        } else {
            cbZJGY.setChecked(false);
        }
        helper.getView(R.id.rl_zjgy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping row 2 in that example turns the flags into [false, false, true]; the
                // full refresh then unchecks row 1 and checks row 2.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(helper.getLayoutPosition(), true);
                notifyDataSetChanged();
                mOnItemClickLitener.OnItemClick(helper.getLayoutPosition(), item);
            }
        });
    }
}
