package com.app.live.utils;

/** The answer to a video verification request: the result code (0 accepted). */
public class VideoAuthApplyMessage$Result {
    public int code;
}
