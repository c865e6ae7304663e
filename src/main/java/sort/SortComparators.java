package sort;

import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantQueue;

import java.util.Comparator;

public final class SortComparators {

    /** Treasure box messages by the time their grab starts, earliest first (TreasureMessage's own order). */
    public static final Comparator<TreasurePendantQueue.TreasureMessage> TREASURE_MESSAGE_ORDER =
            (first, second) -> Long.compare(first.grabStartTime, second.grabStartTime);
}
