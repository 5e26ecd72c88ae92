// Stand-in for me.majiajie.pagerbottomtabstrip.PageBottomTabLayout (PagerBottomTabStrip 2.x): a bottom bar of tabs (icon
// over title, tinted with the default or the tab's checked color, with a message number badge); a tap selects the tab.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageBottomTabLayout extends FrameLayout {

    private final LinearLayout mBar;
    private final List<Item> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;
    private int mDefaultColor = 0x56000000;
    private int mMessageNumberColor = Color.WHITE;
    private int mMessageBackgroundColor = 0xFFF74C31;

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBar = new LinearLayout(context);
        mBar.setOrientation(LinearLayout.HORIZONTAL);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    private static class Item {
        FrameLayout view;
        ImageView icon;
        TextView title;
        TextView badge;
        int checkedColor;
    }

    public class MaterialBuilder {

        private final List<int[]> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawable, String title, int checkedColor) {
            icons.add(new int[]{drawable, checkedColor});
            titles.add(title);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            mDefaultColor = color;
            return this;
        }

        public MaterialBuilder setMessageNumberColor(int color) {
            mMessageNumberColor = color;
            return this;
        }

        public MaterialBuilder setMessageBackgroundColor(int color) {
            mMessageBackgroundColor = color;
            return this;
        }

        public NavigationController build() {
            mBar.removeAllViews();
            mItems.clear();
            for (int i = 0; i < icons.size(); i++) {
                mItems.add(newItem(icons.get(i)[0], titles.get(i), icons.get(i)[1], i));
            }
            mSelected = -1;
            setSelect(0, false);
            return new NavigationController(PageBottomTabLayout.this);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private Item newItem(int drawable, String title, int checkedColor, final int index) {
        Context context = getContext();
        Item item = new Item();
        item.checkedColor = checkedColor;
        item.view = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        item.icon = new ImageView(context);
        if (drawable != 0) {
            item.icon.setImageDrawable(ContextCompat.getDrawable(context, drawable));
        }
        column.addView(item.icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        item.title = new TextView(context);
        item.title.setText(title);
        item.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.title.setGravity(Gravity.CENTER);
        column.addView(item.title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        item.view.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        item.badge = new TextView(context);
        item.badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        item.badge.setTextColor(mMessageNumberColor);
        item.badge.setGravity(Gravity.CENTER);
        item.badge.setMinWidth(dp(16));
        item.badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mMessageBackgroundColor);
        background.setCornerRadius(dp(8));
        item.badge.setBackground(background);
        item.badge.setVisibility(GONE);
        LayoutParams badgeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeLp.leftMargin = dp(20);
        badgeLp.topMargin = dp(2);
        item.view.addView(item.badge, badgeLp);
        item.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(index, true);
            }
        });
        mBar.addView(item.view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        tint(item, false);
        return item;
    }

    private void tint(Item item, boolean checked) {
        int color = checked ? item.checkedColor : mDefaultColor;
        ImageViewCompat.setImageTintList(item.icon, ColorStateList.valueOf(color));
        item.title.setTextColor(color);
    }

    void setSelect(int index, boolean listener) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (index == mSelected) {
            if (listener) {
                for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        if (old >= 0) {
            tint(mItems.get(old), false);
        }
        tint(mItems.get(index), true);
        if (listener) {
            for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                l.onSelected(index, old);
            }
        }
    }

    int getSelected() {
        return mSelected;
    }

    int getItemCount() {
        return mItems.size();
    }

    void setMessageNumber(int index, int number) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        TextView badge = mItems.get(index).badge;
        if (number <= 0) {
            badge.setVisibility(GONE);
        } else {
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
            badge.setVisibility(VISIBLE);
        }
    }

    void setHasMessage(int index, boolean hasMessage) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        TextView badge = mItems.get(index).badge;
        badge.setText("");
        badge.setVisibility(hasMessage ? VISIBLE : GONE);
    }

    void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }
}
