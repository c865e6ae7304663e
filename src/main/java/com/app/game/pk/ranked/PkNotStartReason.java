package com.app.game.pk.ranked;

/**
 * Why a ranked PK did not start or stopped: the reason goes into the match state's extra bits
 * (NortaLioState.packState keeps bit 31 and bits 0-25), so that the host's status observer can
 * tell the toast to show. Bit 31 marks a reason, apart from the count-down seconds that the same
 * bits carry while matching.
 */
public enum PkNotStartReason {
    MATCH_FAIL_UNKNOW(1),
    MATCH_FAIL_STATUS_EXCEPTION(2),
    MATCH_FAIL_NET_ERROR(3),
    MATCH_FAIL_SELF_TIME_OUT(4),
    MATCH_FAIL_OTHER_TIME_OUT(5),
    MATCH_FAIL_OTHER_CANCEL(6),
    MATCH_FAIL_OFTEN(7),
    MATCH_FAIL_SEASON_NOT_STARTED(8),
    MATCH_FAIL_VERSION_LOW(9),
    MATCH_FAIL_DAY_NOT_STARTED(10),
    PK_BLOCK_LIST(11),
    PK_ANCHOR_LEVEL_LOW(12),
    PKING_SELF_QUIT(13),
    PUNISHING_SELF_QUIT(14);

    public final int reasonCode;

    PkNotStartReason(int index) {
        this.reasonCode = 0x80000000 | index;
    }
}
