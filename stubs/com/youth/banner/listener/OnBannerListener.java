// Stand-in for youth Banner 1.4 (not served by any registry here; the served 2.x has another API):
// click callback of a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
