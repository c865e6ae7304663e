package com.torrovex.video.chat.stats;

/** The IM channel a room statistic is kept for. */
public enum IMStats$IMType {
    Unknown, Rongyun, CMIM
}
