package com.app.live.activity;

import com.app.common.common.ResultCallback;

/**
 * The room statistics requests of the watch screens (the room's video info, the viewer's contribution in
 * the room) and the report subjects the report screens take. The requests themselves are the ones
 * LiveHttpRequests sends.
 */
public final class NetVideoStatUtils {

    /**
     * What a report is about: the type code the report screens (ReportAndAppealDialog.setReportArgs,
     * ReportAndAppealActivity.EXTRA_REPORT_TYPE) and the message report request take. The codes are the ones
     * those screens tell apart: 1 a user, 2 a live room, 3 a posted item, 6 a co-host (beam) user, 7 and 8 chat
     * messages (8: picked from a live room's chat, with their count), 10 a group, 15 a legion, 18 a video call,
     * 19 a room announcement, 22 a note letter.
     */
    public enum REPORT_TYPE {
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

        REPORT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    private NetVideoStatUtils() {
    }

    /** Asks for the room's video info (vid, of the given stat type); the answer goes to callback. */
    public static void requestVideoStat(String vid, int statType, NetVideoStatUtils$IQueryVideoCallback2 callback, String tag) {
        LiveHttpRequests.queryVideoStat(vid, statType, callback, tag);
    }

    /**
     * Asks for the viewer's (uid) contribution in the host's room: the callback gets the answer's body
     * (ContributeInfoResult: reward privilege, hot value, praise) with result 1, or the failure code.
     */
    public static void getContributeInfo(String hostId, String uid, String roomId, int subType, ResultCallback callback) {
        LiveHttpRequests.sendTaggedRequest(hostId, subType, uid, roomId, null, callback);
    }
}
