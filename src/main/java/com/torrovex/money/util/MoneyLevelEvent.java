package com.torrovex.money.util;

/**
 * The user's money level, posted on the event bus when a wallet answer brings it (ProductDataManager): the room's
 * message dispatcher keeps it and tells its chat view (ChatMessageDispatcher.onEventMainThread).
 */
public final class MoneyLevelEvent {
    public final int level;
    /** The wallet answer the level came with, as its text (the dispatcher logs it). */
    public final String detail;

    public MoneyLevelEvent(int level, String detail) {
        this.level = level;
        this.detail = detail;
    }
}
