/*
 * Connects a CustomTimer to the countdown view of a last-rank card. Each tick stores the remaining
 * milliseconds in rankBean.timestamp and shows the whole seconds left. When the timer finishes,
 * the view shows zero and card.listener, if set, receives card-click type 35 with rankBean and
 * card.data.mType.
 */
package com.app.homepage.view.card;

import com.app.user.World.bean.GroupBean;
import com.app.user.World.widget.CustomTimer;

class WorldLastRankCardCountDownListener implements CustomTimer.OnCountDownListener {
    final WorldLastRankCard card;
    final WorldLastRankCard$LastRankHolder viewHolder;
    final GroupBean rankBean;

    public WorldLastRankCardCountDownListener(WorldLastRankCard card, WorldLastRankCard$LastRankHolder viewHolder, GroupBean rankBean) {
        this.card = card;
        this.viewHolder = viewHolder;
        this.rankBean = rankBean;
    }

    @Override
    public void onFinish() {
        // A null countdown view is skipped so the listener can still be notified.
        if (WorldLastRankCard$LastRankHolder.getTimeLeftCardView(viewHolder) != null) {
            WorldLastRankCard$LastRankHolder.getTimeLeftCardView(viewHolder).setTimeLeft(0L);
        }
        CardClickListener cardClickListener = card.listener;
        if (null != cardClickListener) {
            // This reads card.data.mType, so the card must still hold its data when the timer
            // ends.
            cardClickListener.onCardClick((byte) 35, rankBean, card.data.mType);
        }
    }

    @Override
    public void onTick(long millisLeft) {
        // The bean is updated before the view check, so it keeps the remaining time even when the
        // view is missing.
        rankBean.timestamp = millisLeft;
        if (WorldLastRankCard$LastRankHolder.getTimeLeftCardView(viewHolder) != null) {
            // Integer division truncates: 2999 ms left shows 2 seconds.
            WorldLastRankCard$LastRankHolder.getTimeLeftCardView(viewHolder).setTimeLeft(millisLeft / 1000);
        }
    }
}
