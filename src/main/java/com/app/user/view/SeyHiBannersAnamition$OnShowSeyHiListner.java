/*
 * Single callback that reports whether a banner became shown (true) or hidden (false).
 */
package com.app.user.view;

public interface SeyHiBannersAnamition$OnShowSeyHiListner {
    void onBannerShowOrHide(boolean show);
}
