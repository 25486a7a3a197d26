/* Stand-in for com.youth.banner:banner 1.4.10 (not served): a tap on the banner's page at position. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
