/*
 * Runnable that handles one chat history segment for a video. If that segment's cache file is
 * missing, it requests the page by its url. Otherwise it walks the shared segment list from the
 * front, dispatches at the first entry whose cache file is missing, and drops every entry it
 * passed. Cache state is checked through ChatRecordManager's file for the video id and timestamp,
 * and the list belongs to the holder's singleton manager.
 */
package com.torrovex.video.chat.util;

import com.torrovex.video.chat.request.ChatRequestManager;
import com.torrovex.video.chat.request.result.ChatHistorySegmentResult$ChatHistorySegment;

import java.util.ArrayList;
import java.util.Iterator;

class ChatMsgSegmentManager$1 implements Runnable {
    final ChatMsgSegmentManager manager;
    final String videoId;
    final ChatHistorySegmentResult$ChatHistorySegment segment;

    public ChatMsgSegmentManager$1(ChatMsgSegmentManager manager, String videoId, ChatHistorySegmentResult$ChatHistorySegment segment) {
        this.manager = manager;
        this.videoId = videoId;
        this.segment = segment;
    }

    @Override
    public void run() {
        ChatRecordManager recordManager = ChatRecordManager.getInstance();
        String id = this.videoId;
        StringBuilder stampBuilder = new StringBuilder();
        stampBuilder.append(this.segment.timeStamp);
        stampBuilder.append("");
        if (!recordManager.buildCacheFile(id, stampBuilder.toString()).exists()) {
            ChatRequestManager.getInstance().fetchChatHistoryPage(this.segment.url, this.videoId, this.segment.timeStamp + "");
        } else {
            ArrayList segments = ChatMsgSegmentManager$ChatMsgSegmentManagerHolder.getInstance().segments;
            // Without a list there is nothing to walk.
            if (segments == null) {
                return;
            }

            // Collect cached segments up to and including the first one that is not cached yet
            ArrayList handled = new ArrayList();
            int index = 0;

            ChatHistorySegmentResult$ChatHistorySegment current;
            while(true) {
                if (index >= segments.size()) {
                    break;
                }

                current = (ChatHistorySegmentResult$ChatHistorySegment)segments.get(index);
                id = this.videoId;
                ChatRecordManager currentRecordManager = ChatRecordManager.getInstance();
                StringBuilder currentStamp = new StringBuilder();
                currentStamp.append(current.timeStamp);
                currentStamp.append("");
                if (!currentRecordManager.buildCacheFile(id, currentStamp.toString()).exists()) {
                    // Dispatch happens at most once per run, and the loop stops right after it.
                    this.manager.dispatchSegment(this.segment, this.videoId);
                    handled.add(current);
                    break;
                }

                handled.add(current);
                ++index;
            }

            // Removal is a second pass because removing inside the index loop would shift later
            // entries. Example: with A and B cached and C not, A, B and C are removed and D stays.
            // If every entry is cached, the whole list is emptied with no dispatch.
            Iterator iterator = handled.iterator();

            while(iterator.hasNext()) {
                current = (ChatHistorySegmentResult$ChatHistorySegment)iterator.next();
                // remove(Object) deletes the first entry equal to this one.
                segments.remove(current);
            }
        }

    }
}
