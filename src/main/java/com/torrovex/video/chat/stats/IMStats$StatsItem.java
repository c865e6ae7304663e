package com.torrovex.video.chat.stats;

/** The statistics kept per IM channel and room (IMStatsRecorder). */
public enum IMStats$StatsItem {
    /** Time the IM was set up (elapsed realtime). */
    Init,
    ConnectOK,
    ConnectedAtEntrance,
    JoinOK,
    /** Time the room was joined (elapsed realtime). */
    JoinTime,
    /** How long the join took. */
    JoinSuccTime,
    /** Messages sent, and of those the ones that succeeded or failed. */
    Send,
    SendSucc,
    SendFail
}
