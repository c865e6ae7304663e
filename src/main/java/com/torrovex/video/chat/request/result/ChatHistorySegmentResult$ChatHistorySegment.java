/*
 * Holds a history segment's url and timestamp; equality compares only url, so two segments with
 * the same url and different timestamps are equal.
 */
package com.torrovex.video.chat.request.result;

public class ChatHistorySegmentResult$ChatHistorySegment {
    public String url;

    public long timeStamp;

    public ChatHistorySegmentResult$ChatHistorySegment() {
    }

    @Override
    public boolean equals(Object o) {
        ChatHistorySegmentResult$ChatHistorySegment segment = (ChatHistorySegmentResult$ChatHistorySegment) o;
        return url.equals(segment.url);
    }
}
