// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.player;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import java.nio.ByteBuffer;
import java.util.Map;
import tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener;
import tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener;
import tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener;

public class IjkMediaPlayer {
    public void _setForceDisplay() {}
    public void setDisplay(Object p0) {}
    public boolean isPlaying() { return false; }
    public long getCurrentPosition() { return 0L; }
    public void stop() {}
    public boolean getPacketReadLoops() { return false; }
    public boolean getPacketReadTries() { return false; }
    public boolean getVideoPacketCount() { return false; }
    public boolean getVideoPacketSize() { return false; }
    public boolean getVideoPacketAbandonCount() { return false; }
    public boolean getVideoPacketAbandonSize() { return false; }
    public boolean getAudioPacketCount() { return false; }
    public boolean getAudioPacketSize() { return false; }
    public boolean getAudioPacketAbandonCount() { return false; }
    public boolean getAudioPacketAbandonSize() { return false; }
    public boolean getReadEAGAIN() { return false; }
    public boolean getVideoCachedDuration() { return false; }
    public boolean getVideoCachedPackets() { return false; }
    public boolean getVideoCachedBytes() { return false; }
    public boolean getAudioCachedDuration() { return false; }
    public boolean getAudioCachedPackets() { return false; }
    public boolean getAudioCachedBytes() { return false; }
    public boolean getVideoDecodeFramesPerSecond() { return false; }
    public boolean getVideoOutputFramesPerSecond() { return false; }
    public boolean getTrafficStatisticByteCount() { return false; }
    public boolean getSrtRtt() { return false; }
    public boolean getSrtpktRecTotal() { return false; }
    public boolean getSrtPktRecvLossTotal() { return false; }
    public boolean getSrtSendNakTotal() { return false; }
    public boolean getSrtByteRectTotal() { return false; }
    public boolean getSrtLossrate() { return false; }
    public boolean getMediaInfo() { return false; }
    public double getCurrentTime() { return 0d; }
    public Object getDuration() { return null; }
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
    public int getLastFrame(byte[] p0) { return 0; }
    public long getTcpSpeed() { return 0L; }
    public void setVolume(float p0, float p1) {}
    public void pause() {}
    public void seekTo(long p0) {}
    public void setLooping(boolean p0) {}
    public void _setPlayCache(int p0) {}
    public void setPlaybackRate(float p0) {}
    public Object getVideoSarNum() { return null; }
    public Object getVideoSarDen() { return null; }
    public static final int OPT_CATEGORY_PLAYER = 663;
    public static final int OPT_CATEGORY_FORMAT = 997;
    public void setOnNativeInvokeListener(Object p0) {}
    public void setOnAudioDataOutputListener(Object p0) {}
    public void setAudioStreamType(int p0) {}
    public void setScreenOnWhilePlaying(boolean p0) {}
    public void setPlayWithSrt(boolean p0, String p1) {}
    public void setDataSource(Context p0, Uri p1, Map p2) {}
    public void prepareAsync() {}
    public String _getStreamUrl(String p0) { return null; }
    public void start() {}
    public static void setInner(boolean p0) {}
    public static void loadLibrariesOnce(Object p0, Context p1) {}
    public static void native_setLogLevel(int p0) {}
    public static void native_profileBegin(String p0) {}
    public static String getSrtTemplate() { return null; }
    public static String getBestIp() { return null; }
    public static boolean downToScdn() { return false; }
    public Object setOnVideoDataOutputListener(Object p0) { return null; }
    public void _setMute(int p0) {}
    public Object setOption(int p0, String p1, long p2) { return null; }
    public void setDelayMS(int p0, long p1) {}
    public void setDataSource(String p0) {}
    public static void loadLibrariesOnce(Object p0, Application p1) {}
    public void setOnCompletionListener(Object p0) {}
    public void setOnInfoListener(Object p0) {}
    public void setOnErrorListener(Object p0) {}
    public void reset() {}
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener p0) {}
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener p0) {}
    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener p0) {}
    public static interface OnAudioDataOutputListener {
        void onAudioDataOutput(int p0, int p1, ByteBuffer p2);
    }
    public static interface OnNativeInvokeListener {
    }
    public static interface OnVideoDataOutputListener {
    }
}
