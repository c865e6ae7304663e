/*
 * Declares one callback carrying a frame buffer with ids, sizes, orientation and a timestamp
 * string; LiveStreamRoom and IjkRoomPlayerClient both call it.
 */
package com.component.livecore.room;

import java.nio.ByteBuffer;

public interface VideoDataListener {
    int onVideoData(int type, String roomId, String namespace, String uid, ByteBuffer buffer, int width, int height, int stride, int orientation, String timestamp);
}
