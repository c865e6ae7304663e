package mb;

/** One segment of a live session as reported: its ids and mode, setup costs, result, and the upload figures of the segment. */
public class RecordSegment {
    public int activeStreams;
    public int bitrate;
    public long bufferBytes;
    public long duration;
    public boolean endedByUser;
    public int errorCode;
    public long firstPacketTime;
    public long firstVideoCostTime;
    public int frameCount;
    public long hostFirstVideoCostTime;
    public long initCostTime;
    public long lastPacketTime;
    public int liveMode;
    public long loginCostTime;
    public int packetCount;
    public long playerFirstVideoCostTime;
    public int pullMode;
    public boolean remoteVideoStarted;
    public int resultCode;
    public String resultMessage;
    public int retryCount;
    public int roomType;
    public int sdkType;
    public int segmentIndex;
    public int segmentType;
    public String serverIp;
    public String sessionId;
    public long stallDuration;
    public String streamId;
    public long uploadBytes;
    public long uploadDuration;
    public int urlCount;
    public String vid;
}
