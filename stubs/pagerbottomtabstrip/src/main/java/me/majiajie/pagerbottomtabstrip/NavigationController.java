// Stand-in for me.majiajie.pagerbottomtabstrip.NavigationController (PagerBottomTabStrip 2.x): selects tabs, sets their
// message numbers and tells the listeners which tab was selected (or selected again).
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final PageBottomTabLayout mLayout;

    NavigationController(PageBottomTabLayout layout) {
        mLayout = layout;
    }

    public void setSelect(int index) {
        mLayout.setSelect(index, true);
    }

    public void setSelect(int index, boolean listener) {
        mLayout.setSelect(index, listener);
    }

    public int getSelected() {
        return mLayout.getSelected();
    }

    public int getItemCount() {
        return mLayout.getItemCount();
    }

    public void setMessageNumber(int index, int number) {
        mLayout.setMessageNumber(index, number);
    }

    public void setHasMessage(int index, boolean hasMessage) {
        mLayout.setHasMessage(index, hasMessage);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mLayout.addTabItemSelectedListener(listener);
    }
}
