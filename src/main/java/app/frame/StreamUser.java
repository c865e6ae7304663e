/*
 * Holds one stream entry keyed by type, user and stream id; only streamName and flag can change
 * after construction.
 */
package app.frame;

import com.component.livecore.room.LMStreamType;

public final class StreamUser {
    public int flag;
    public final String streamId;
    public String streamName;
    public final LMStreamType streamType;
    public final String userId;

    public StreamUser(LMStreamType streamType, String userId, String streamId) {
        this.streamType = streamType;
        this.userId = userId;
        this.streamId = streamId;
    }
}
