// Stand-in for the ijkplayer video player and its sample widgets (no decoding): only the members the app calls.
package tv.danmaku.ijk.media.player;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import java.nio.ByteBuffer;
import java.util.Map;
import tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener;
import tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener;
import tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener;

public class IjkMediaPlayer implements IMediaPlayer {
    public void _setForceDisplay() {}
    public void setDisplay(android.view.SurfaceHolder p0) {}
    public void setSurface(android.view.Surface p0) {}
    /**
     * Always false here, as no media is ever played; the real player reports whether playback is
     * running.
     */
    public boolean isPlaying() { return false; }
    public long getCurrentPosition() { return 0L; }
    public void stop() {}
    /**
     * These statistics getters return zero here; the real player reads them from its native core.
     */
    public long getPacketReadLoops() { return 0L; }
    public long getPacketReadTries() { return 0L; }
    public long getVideoPacketCount() { return 0L; }
    public long getVideoPacketSize() { return 0L; }
    public long getVideoPacketAbandonCount() { return 0L; }
    public long getVideoPacketAbandonSize() { return 0L; }
    public long getAudioPacketCount() { return 0L; }
    public long getAudioPacketSize() { return 0L; }
    public long getAudioPacketAbandonCount() { return 0L; }
    public long getAudioPacketAbandonSize() { return 0L; }
    public long getReadEAGAIN() { return 0L; }
    public long getVideoCachedDuration() { return 0L; }
    public long getVideoCachedPackets() { return 0L; }
    public long getVideoCachedBytes() { return 0L; }
    public long getAudioCachedDuration() { return 0L; }
    public long getAudioCachedPackets() { return 0L; }
    public long getAudioCachedBytes() { return 0L; }
    public float getVideoDecodeFramesPerSecond() { return 0f; }
    public float getVideoOutputFramesPerSecond() { return 0f; }
    public long getTrafficStatisticByteCount() { return 0L; }
    public long getSrtRtt() { return 0L; }
    public long getSrtpktRecTotal() { return 0L; }
    public long getSrtPktRecvLossTotal() { return 0L; }
    public long getSrtSendNakTotal() { return 0L; }
    public long getSrtByteRectTotal() { return 0L; }
    public long getSrtLossrate() { return 0L; }
    /**
     * mMeta of the returned info stays null here, unlike the real player, which fills it from the
     * opened stream.
     */
    public IjkMediaInfo getMediaInfo() { return new IjkMediaInfo(); }
    public double getCurrentTime() { return 0d; }
    public long getDuration() { return 0L; }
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
    public int getVideoSarNum() { return 1; }
    public int getVideoSarDen() { return 1; }
    public void release() {}
    public static final int OPT_CATEGORY_PLAYER = 663;
    public static final int OPT_CATEGORY_FORMAT = 997;
    public void setOnNativeInvokeListener(OnNativeInvokeListener p0) {}
    public void setOnAudioDataOutputListener(OnAudioDataOutputListener p0) {}
    public void setAudioStreamType(int p0) {}
    public void setScreenOnWhilePlaying(boolean p0) {}
    public void setPlayWithSrt(boolean p0, String p1) {}
    /**
     * No source is opened and prepareAsync does nothing, so no listener set below is ever called,
     * unlike the real player, which reports preparation, video size and errors through them.
     */
    public void setDataSource(Context p0, Uri p1, Map p2) throws java.io.IOException {}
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
    public void setOnVideoDataOutputListener(OnVideoDataOutputListener p0) {}
    public void _setMute(int p0) {}
    public void setOption(int p0, String p1, long p2) {}
    public void setOption(int p0, String p1, String p2) {}
    public void setDelayMS(int p0, long p1) {}
    public void setDataSource(String p0) throws java.io.IOException {}
    public static void loadLibrariesOnce(Object p0, Application p1) {}
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener p0) {}
    public void setOnInfoListener(IMediaPlayer.OnInfoListener p0) {}
    public void setOnErrorListener(IMediaPlayer.OnErrorListener p0) {}
    public void reset() {}
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener p0) {}
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener p0) {}
    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener p0) {}
    public static interface OnAudioDataOutputListener {
        void onAudioDataOutput(int p0, int p1, ByteBuffer p2);
    }
    public static interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }
    public static interface OnVideoDataOutputListener {
        void onVideoDataOutput(int p0, int p1, ByteBuffer p2);
    }
    /** What the player read of the stream (nothing here: no media is opened). */
    public static class IjkMediaInfo {
        public Meta mMeta;
    }
    public static class Meta {
        public StreamMeta mAudioStream;
    }
    public static class StreamMeta {
        public long mChannelLayout;
        public int mSampleRate;
    }
}
