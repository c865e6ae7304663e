package com.torrovex.video.chat.presenter.norvilor;

import androidx.recyclerview.widget.GridLayoutManager;

class NorviLorSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final NorviLorFragment owner;

    public NorviLorSpanSizeLookup(NorviLorFragment owner) {
        this.owner = owner;
    }

    // The first item fills the whole row of the two-column grid.
    @Override
    public int getSpanSize(final int position) {
        int spanSize;
        if (position == 0) {
            spanSize = 2;
        } else {
            spanSize = 1;
        }
        return spanSize;
    }
}
