package com.torrovex.cmvideo.chat.util;

import com.app.util.base.DualTracerImpl;

/**
 * One analytics row per gift sent in a PK from the old gift panel: the rooms, the PK kind and id,
 * whether the gift went to the panel's own side, and the gift with its price.
 */
public final class RendabexSendGiftReport {

    public static final String TABLE = "rendabex_send_gift";

    private RendabexSendGiftReport() {
    }

    public static void report(String roomId, String targetRoomId, int pkType, String pkId, boolean ownSide,
                              int giftId, int price) {
        DualTracerImpl logger = DualTracerImpl.createSensorsOnly(TABLE);
        logger.put("room_id", roomId == null ? "" : roomId);
        logger.put("target_room_id", targetRoomId == null ? "" : targetRoomId);
        logger.put("pk_type", pkType);
        logger.put("pk_id", pkId == null ? "" : pkId);
        logger.put("own_side", ownSide ? 1 : 2);
        logger.put("gift_id", giftId);
        logger.put("price", price);
        logger.send();
    }
}
