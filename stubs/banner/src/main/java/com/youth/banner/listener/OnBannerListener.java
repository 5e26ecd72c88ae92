// Stand-in for com.youth.banner.listener.OnBannerListener (banner 1.4): a tap on a page, with its index in the image list.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
