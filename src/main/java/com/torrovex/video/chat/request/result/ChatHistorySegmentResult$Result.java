/*
 * Wraps the list of history segments from one result.
 */
package com.torrovex.video.chat.request.result;

import java.util.ArrayList;

public class ChatHistorySegmentResult$Result {
    public ArrayList<ChatHistorySegmentResult$ChatHistorySegment> segments;
}
