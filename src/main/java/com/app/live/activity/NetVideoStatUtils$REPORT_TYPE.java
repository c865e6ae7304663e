package com.app.live.activity;

/**
 * What a report is about: the type code the report screens (ReportAndAppealDialog.setReportArgs,
 * ReportAndAppealActivity.EXTRA_REPORT_TYPE) and the message report request take. The codes are the ones
 * those screens tell apart: 1 a user, 2 a live room, 3 a posted item, 6 a co-host (beam) user, 7 and 8 chat
 * messages (8: picked from a live room's chat, with their count), 10 a group, 15 a legion, 18 a video call,
 * 19 a room announcement, 22 a note letter.
 */
public enum NetVideoStatUtils$REPORT_TYPE {
    USER(1),
    VIDEO(2),
    BUBBLE_REPORT(3),
    BEAM(6),
    USER_MSG(7),
    LIVE_USER_MSG(8),
    FAMILY(10),
    LEGION(15),
    VIDEO_CALL(18),
    REPORT_ANNOUNCEMENT(19),
    NOTE_REPORT(22);

    private final int value;

    NetVideoStatUtils$REPORT_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
