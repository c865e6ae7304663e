/*
 * Hands queued chat history segments one at a time to a Handler bound to the looper of
 * ThreadHandlers' first handler. dispatchNext removes the head of the shared instance's segments
 * list and passes it to dispatchSegment, which posts a ChatMsgSegmentManager$1 carrying the
 * segment and tag. The handler, both segment lists, segmentCount and readersByKey are also reset
 * by ChatRecordManager.cancel.
 */
package com.torrovex.video.chat.util;

import android.os.Handler;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.request.result.ChatHistorySegmentResult$ChatHistorySegment;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChatMsgSegmentManager {

    public Handler handler;

    public int segmentCount;

    public ArrayList segments;

    public ArrayList pendingSegments;

    public HashMap readersByKey;

    public static ChatMsgSegmentManager getInstance() {
        return ChatMsgSegmentManager$ChatMsgSegmentManagerHolder.getInstance();
    }

    /**
     * A null segment is dropped without posting; the handler is created on first use and then
     * reused, so every post lands on the same looper.
     */
    public final void dispatchSegment(ChatHistorySegmentResult$ChatHistorySegment segment, String tag) {
        if (segment == null) return;
        final String TAG = StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        System.out.println(TAG);
        if (handler == null) handler = new Handler(ThreadHandlers.getFirstHandler().getLooper());
        handler.post(new ChatMsgSegmentManager$1(this, tag, segment));
    }

    public final void dispatchNext(String tag) {
        // Reads the list from the holder's shared instance rather than from this object; a null or
        // empty list ends the call with nothing posted.
        ChatMsgSegmentManager instance = ChatMsgSegmentManager$ChatMsgSegmentManagerHolder.getInstance();
        ArrayList list = instance.segments;
        if (list == null || list.size() <= 0) return;
        ChatHistorySegmentResult$ChatHistorySegment segment = (ChatHistorySegmentResult$ChatHistorySegment) list.get(0);
        list.remove(0);
        dispatchSegment(segment, tag);
    }
}
