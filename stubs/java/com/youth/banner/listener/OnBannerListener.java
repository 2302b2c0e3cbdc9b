// Stand-in for banner's OnBannerListener (com.youth.banner): a click on the page at a 0-based position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
