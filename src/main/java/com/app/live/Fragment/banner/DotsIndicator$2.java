/*
 * Rebuilds the indicator's dots when the observed adapter reports a full change. Range
 * notifications such as item inserts do not reach it.
 */
package com.app.live.Fragment.banner;

import androidx.recyclerview.widget.RecyclerView;

class DotsIndicator$2 extends RecyclerView.AdapterDataObserver {
    final DotsIndicator dotsIndicator;

    public DotsIndicator$2(DotsIndicator indicator) {
        this.dotsIndicator = indicator;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        this.dotsIndicator.updateDots();
    }
}
