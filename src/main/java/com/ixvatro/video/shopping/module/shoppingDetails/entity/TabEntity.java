// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.io.Serializable;

/**
 * Text-only tab for the tab layout. Both icon getters return 0, which is never a valid Android
 * resource id, so the layout gets no icon resource.
 */
public class TabEntity implements Serializable, CustomTabEntity {
    private String title;

    /**
     * The title is stored as given, null included, and getTabTitle returns it unchanged. There is
     * no setter, so it stays fixed.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
