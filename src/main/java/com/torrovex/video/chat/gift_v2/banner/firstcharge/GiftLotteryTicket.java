/*
 * Holds one lottery ticket parsed from a server response, and treats two tickets as equal when
 * their id, type and status match.
 */
package com.torrovex.video.chat.gift_v2.banner.firstcharge;

import java.util.Objects;

/**
 * 抽奖券
 */
public final class GiftLotteryTicket {
    /**
     * 抽奖券id
     */
    public int ticketId;

    public long validSeconds;

    /**
     * 标题
     */
    public String title;

    public int type;

    public int status;

    /**
     * 收到响应时的 elapsedRealtime
     */
    public long receivedTime;

    public GiftLotteryTicket() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so a subclass instance never equals a plain ticket.
        if (o == null || GiftLotteryTicket.class != o.getClass()) {
            return false;
        }
        GiftLotteryTicket that = (GiftLotteryTicket) o;
        // Title, validSeconds and receivedTime are ignored, so a refetched ticket with a new
        // receipt time still compares equal; hashCode uses the same three fields to stay
        // consistent.
        return this.ticketId == that.ticketId
                && this.type == that.type
                && this.status == that.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketId, type, status);
    }
}
