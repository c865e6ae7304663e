/*
 * Span lookup that reads the same shared card list as its adapter, found by the adapter's dataKey,
 * so each cell's size follows the card type at that position.
 */
package com.app.live.activity.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;

import java.util.List;

    class WatchReplayEndAdapter$1 extends GridLayoutManager.SpanSizeLookup {
        final WatchReplayEndAdapter adapter;

        public WatchReplayEndAdapter$1(WatchReplayEndAdapter adapter) {
            this.adapter = adapter;
        }

        // video cards take one column, every other card spans the full row
        @Override
        public int getSpanSize(int position) {
            // A type 1 card at a valid index keeps one span. A null list, an out-of-range position
            // or any other type returns 3, so position 5 in a 4-card list spans 3.
            int spanCount = 1;
            List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.adapter.dataKey);
            if (cards == null || position < 0 || position >= cards.size() || cards.get(position).mType != 1) {
                spanCount = 3;
            }
            return spanCount;
        }
    }
