package com.torrovex.cmvideo.chat.whisper.util;

import com.app.util.base.DualTracerImpl;

/**
 * Reports of the room's private-letter (whisper) entry: one analytics row per click, with the kind of
 * page, the action (101 with unread letters, 102 without), the source, the user, the room owner and
 * the room.
 */
public final class WhisperUtil {

    public static final String TABLE = "whisper_entry";

    private WhisperUtil() {
    }

    public static void report(int type, int action, int source, String uid, String ownerUid, String vid) {
        DualTracerImpl logger = DualTracerImpl.createSensorsOnly(TABLE);
        logger.put("type", type);
        logger.put("action", action);
        logger.put("source", source);
        logger.put("uid", uid == null ? "" : uid);
        logger.put("owner_uid", ownerUid == null ? "" : ownerUid);
        logger.put("vid", vid == null ? "" : vid);
        logger.send();
    }
}
