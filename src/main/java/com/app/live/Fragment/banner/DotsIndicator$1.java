/*
 * Resizes DotsIndicator dots when the banner switches page. It writes the indicator's shared dots
 * list and currentPosition and remembers the last page it received. Moving forward first shrinks
 * the old current dot back to dotSize. If the current dot is more than one page from the new one,
 * it is shrunk and the position falls back to lastPage.
 */
package com.app.live.Fragment.banner;

import android.support.v4.media.a_2;
import android.view.ViewGroup;

import com.app.view.BaseImageView;

class DotsIndicator$1 implements RecyclerViewBanner.BannerSwitchListener {
    /**
     * Page index from the previous onBannerSwitch call, used as the fallback position after a jump
     * of more than one page.
     */
    private int lastPage;
    final DotsIndicator dotsIndicator;

    public DotsIndicator$1(DotsIndicator indicator) {
        this.dotsIndicator = indicator;
    }

    private void setDotWidth(BaseImageView baseImageView, int i) {
        ViewGroup.LayoutParams layoutParams = baseImageView.getLayoutParams();
        layoutParams.width = i;
        baseImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBannerShow(int i) {

    }

    @Override
    public void onBannerSwitch(int i) {
        BaseImageView baseImageView;
        BaseImageView baseImageView2;
        if (i != this.dotsIndicator.currentPosition && this.dotsIndicator.currentPosition < i) {
            baseImageView = this.dotsIndicator.dots.get(this.dotsIndicator.currentPosition);
            setDotWidth(baseImageView, (int) this.dotsIndicator.dotSize);
            this.dotsIndicator.currentPosition = i;
        }
        if (Math.abs(this.dotsIndicator.currentPosition - i) > 1) {
            baseImageView = this.dotsIndicator.dots.get(this.dotsIndicator.currentPosition);
            setDotWidth(baseImageView, (int) this.dotsIndicator.dotSize);
            this.dotsIndicator.currentPosition = this.lastPage;
        }
        baseImageView = this.dotsIndicator.dots.get(this.dotsIndicator.currentPosition);
        // Widened pair: the current dot and the next one when the indicator sits on page i, or the
        // previous dot and the current one when it is past i. Otherwise only the current dot
        // changes. For example, with current 2 and i 3, dot 2 is reset, current becomes 3, and
        // dots 3 and 4 get the a_2.c width.
        if (this.dotsIndicator.currentPosition == i && this.dotsIndicator.currentPosition + 1 < this.dotsIndicator.dots.size()) {
            baseImageView2 = this.dotsIndicator.dots.get(this.dotsIndicator.currentPosition + 1);
        } else if (this.dotsIndicator.currentPosition > i) {
            BaseImageView baseImageView3 = this.dotsIndicator.dots.get(this.dotsIndicator.currentPosition - 1);
            baseImageView2 = baseImageView;
            baseImageView = baseImageView3;
        } else {
            baseImageView2 = null;
        }
        setDotWidth(baseImageView, (int) a_2.c(this.dotsIndicator.activeScale, 1.0f, this.dotsIndicator.dotSize, this.dotsIndicator.dotSize));
        if (baseImageView2 != null) {
            setDotWidth(baseImageView2, (int) a_2.c(this.dotsIndicator.activeScale, 1.0f, this.dotsIndicator.dotSize, this.dotsIndicator.dotSize));
        }
        this.lastPage = i;
    }
}
