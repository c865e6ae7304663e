package com.torrovex.video.chat.gift_v2;

import java.util.ArrayList;
import java.util.List;

import giftbean.GiftReportItem;

/**
 * Gift-send reports held back while the gift panel is busy; the panel sends what is left when it closes.
 * Guard pendingItems with LOCK.
 */
public final class GiftReportQueue {

    public static final Object LOCK = new Object();

    public static final List<GiftReportItem> pendingItems = new ArrayList<>();

    private GiftReportQueue() {
    }

    /** Holds the report back (defer) or sends it now through GiftReporter. */
    public static void report(boolean defer, GiftReportItem item) {
        if (item == null) {
            return;
        }
        if (defer) {
            synchronized (LOCK) {
                pendingItems.add(item);
            }
            return;
        }
        GiftReporter.reportGiftSend(item.giftId, item.clientTransId, item.amount, item.giftSize, item.resourceId,
                item.giftPrice, item.msgValue, item.status);
    }
}
