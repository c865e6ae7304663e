/*
 * Span-size rule for the audio grid: a card whose mType is 1 takes one span, and everything else
 * takes two. The adapter's card list is read again on every call.
 */
package com.app.user.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.homepage.presenter.bo.CardDataBO;

import java.util.List;

class AudioListAdapter$2 extends GridLayoutManager.SpanSizeLookup {
    final AudioListAdapter adapter;
    
    public AudioListAdapter$2(final AudioListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public int getSpanSize(final int position) {
        int defaultSpan = 2;
        final List cards = this.adapter.getCards();
        int spanSize = defaultSpan;
        // A null list keeps the default of 2. A position outside the list also returns 2; for
        // example, position 5 with 3 cards gives 2.
        if (cards != null) {
            if (position >= 0 && position < cards.size()) {
                spanSize = defaultSpan;
                if (((CardDataBO) cards.get(position)).mType == 1) {
                    spanSize = 1;
                }
            }
            else {
                return 2;
            }
        }
        return spanSize;
    }
}
