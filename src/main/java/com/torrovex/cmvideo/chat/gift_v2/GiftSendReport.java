/*
 * Turns one gift-send step into a single analytics row. report() keeps no state between calls: it
 * creates a logger for TABLE, puts its twenty arguments under fixed column names, and sends the
 * row.
 */
package com.torrovex.cmvideo.chat.gift_v2;

import com.app.util.base.DualTracerImpl;

/**
 * One analytics row per step of sending a gift from the gift panel (open, click, combo, result):
 * the panel tab and position, the gift, the receiver's room and entry, and whether the sender hosts.
 */
public final class GiftSendReport {

    /**
     * The table name that every row from report() is sent under.
     */
    public static final String TABLE = "gift_send_report";

    /**
     * Holds only static members, so no instances are made.
     */
    private GiftSendReport() {
    }

    public static void report(int action, int result, int sendType, int count, String tabName, String tabId,
                              int giftPosition, String giftId, String price, int giftKind, String iconUrl,
                              String roomId, String targetUid, String logSource, String extraInfo, int uiEntry,
                              int fraEntry, int roomLevel, int role, int hostFlag) {
        DualTracerImpl logger = DualTracerImpl.createSensorsOnly(TABLE);
        logger.put("action", action);
        logger.put("result", result);
        logger.put("send_type", sendType);
        logger.put("count", count);
        // Null text arguments go in as "", so every text column gets a value. For example, a null
        // tabName is stored as "". Number arguments go in as given, with no range check.
        logger.put("tab_name", tabName == null ? "" : tabName);
        logger.put("tab_id", tabId == null ? "" : tabId);
        logger.put("position", giftPosition);
        logger.put("gift_id", giftId == null ? "" : giftId);
        logger.put("price", price == null ? "" : price);
        logger.put("gift_kind", giftKind);
        logger.put("icon", iconUrl == null ? "" : iconUrl);
        logger.put("room_id", roomId == null ? "" : roomId);
        logger.put("target_uid", targetUid == null ? "" : targetUid);
        logger.put("log_source", logSource == null ? "" : logSource);
        logger.put("extra", extraInfo == null ? "" : extraInfo);
        logger.put("ui_entry", uiEntry);
        logger.put("fra_entry", fraEntry);
        logger.put("room_level", roomLevel);
        logger.put("role", role);
        logger.put("host", hostFlag);
        // The row is sent here, only after all twenty columns are put.
        logger.send();
    }
}
