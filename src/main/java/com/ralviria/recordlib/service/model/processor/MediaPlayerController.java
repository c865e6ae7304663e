/*
 * Keeps the playback state that a video thread and an audio thread of a player or generator share,
 * and makes them take turns through monitor waits on mPlayerAudioLock. playVideoWait and
 * playAudioWait each wake the other side before parking, so the two threads alternate.
 * waitCodecFlushMessage and notifyCodecFlushMessage form a separate handshake on
 * mWaitCodeFlushLock. That handshake also stops the video side from parking while a flush is
 * pending. The play-mode bit values feed the mode predicates and isShouldDropFrame.
 * shouldTakeSnapshot throttles captures in GENERATE_SHORTCUT_MODE, and the skip, reverse and
 * effect time ranges are plain fields with accessors.
 */
package com.ralviria.recordlib.service.model.processor;

import base.helper.text.builder.StringBuilders;

import java.util.concurrent.SynchronousQueue;

public class MediaPlayerController {
    public static final int CUT_MP4_AND_GENERATE_MODE = 36;
    public static final int          GENERATE_MP4_MODE = 20;
    public static final int      GENERATE_NEW_MP4_MODE = 68;
    public static final int   GENERATE_SHORTCUT_PLAY_MOVE = 132;
    public volatile boolean mSkipVideoData = false;
    public volatile boolean mSkipAudioData = false;
    public volatile boolean isPreSeekVideoToOnly = false;
    /**
     * True only while the video thread is parked inside playVideoWait. playVideoNotify issues a
     * notify only when this is set.
     */
    public volatile boolean mVideoIsWait = false;
    public final Object          mVideoPauseLock = new Object();
    public final Object          mAudioPauseLock = new Object();
    public volatile boolean      mAudioPauseing = false;
    public volatile boolean      mVideoPauseing = false;
    public boolean            mOnceSeek = false;
    public volatile boolean    mOuterTriggerStop = false;
    /**
     * Holds one VIDEO_PLAY_* value. isReverse tests a bit, so VIDEO_PLAY_REVERSE_FORWARD also
     * counts as reverse. The other predicates compare for exact equality.
     */
    public int                   mVideoPlayMode = VIDEO_PLAY_FORWARD;
    public boolean             IsDragging     = false;
    public long                    mCurrentSeekStartTime = 0;
    public volatile long  mReversePlayCount= 1;
    public int                mRepeatCount   = 2;
    public final Object          mPlayerAudioLock   = new Object();
    public long                 mVideoFinalFrameTime = 0;
    public long        mRealRepeatStartTime ;
    public int                   mSyncMaster      = 1;
    public int                 mPlayMode        = PLAY_VIDEO_MODE;
    public long                    mVideoFirstFrameTimestamp = -1;
    public long                   mSkipFirstFrameTimestamp  =  0;
    public long                   mSkipEndFrameTimestamp    = Integer.MAX_VALUE;
    public long          mLastTakenTimeStamp       = -1;
    public int                 mFrameCount      = 0;
    public long             mFrameDuration;
    public String                mScreenSnapPath = null;
    /**
     * Integer.MAX_VALUE widens to 2,147,483,647 as the default for these range bounds until a
     * setter replaces them.
     */
    public long          mReversePlayStartTime = Integer.MAX_VALUE;
    public long          mReversePlayEndTime   = Integer.MAX_VALUE;
    public long          mEffectPlayStartTime  = Integer.MAX_VALUE;
    public long          mEffectPlayEndTime    = Integer.MAX_VALUE;
    public boolean mSeekVideoToOnlyFlush    ;
    public long    mSeekVideoToOnlyTime     ;
    public final Object mSeekLock               = new Object();
    /**
     * The long literal keeps the product from overflowing int. For example, 3000L * 1000 * 1000 is
     * 3,000,000,000, which is above the int maximum of 2,147,483,647.
     */
    public static long FrameDuration_BGM     = 1000L * 1000 * 1000;
    public static long FrameDuration_COVER   = 1000L * 1000 * 1000;
    public static long FrameDuration_Cut     = 3000L * 1000 * 1000;
    public volatile boolean    mSkipAllCacheTexture = false;
    public long                                mLastRepeatRenderFrameTime = -1;
    public static final int VIDEO_PLAY_FORWARD  = 1;
    public static final int VIDEO_PLAY_REVERSE  = 2;
    /**
     * Equals 1 | 2 = 3, so both direction bits are set.
     */
    public final int            VIDEO_PLAY_REVERSE_FORWARD    = VIDEO_PLAY_FORWARD | VIDEO_PLAY_REVERSE;
    public static final int VIDEO_PLAY_MOTION   = 8;
    public static final int VIDEO_PLAY_REPEAT   = 16;
    public static final int VIDEO_PLAY_DRAGGING = 4;
    public final int            SYNC_AUDIO_MASTER       = 1;
    public final int            SYNC_SYSTEM_MASTER      = 2;
    /**
     * A SynchronousQueue has no capacity, so each put blocks until another thread takes the
     * element.
     */
    public SynchronousQueue<Object>      mSeekVideoToOnlyQueue = new SynchronousQueue<Object>();
    public final Object                            mSeekVideoToOnlyLock         = new Object();
    public long mLastRenderFrameTime = -1;
    public volatile boolean isAudioWaiting = false;
    /**
     * A separate monitor from mPlayerAudioLock, used only by the codec-flush handshake.
     */
    public Object mWaitCodeFlushLock = new Object();
    public static final int PLAY_VIDEO_MODE = 2;
    public static final int SCAN_MEDIA_MODE = 4;
    public static final int  GENERATE_SHORTCUT_MODE = 12;
    public static final int  GRAG_CHOSSE_SCREEN_SHOTS = 64;
    public long  getFrameDuration() {
        return mFrameDuration;
    }
    public void  setFrameDuration(long FrameDuration) {
        mFrameDuration = FrameDuration;
    }
    public void setVideoPlaMode(int mode) {
        mVideoPlayMode = mode;
    }

    public boolean isRepeat() {
        return (mVideoPlayMode == VIDEO_PLAY_REPEAT);
    }

    public boolean isReverse() {
        // Example: mode 3 gives 3 & 2 = 2, so true. Mode 16 gives 16 & 2 = 0, so false.
        return (mVideoPlayMode & VIDEO_PLAY_REVERSE) == VIDEO_PLAY_REVERSE;
    }

    public boolean isEffect() {
        // True only for modes 8 and 16. Combined bit values such as 24 do not match.
        return (mVideoPlayMode == VIDEO_PLAY_MOTION || mVideoPlayMode == VIDEO_PLAY_REPEAT);
    }

    public boolean isMotion() {
        return (mVideoPlayMode == VIDEO_PLAY_MOTION);
    }
    public boolean isDragging() {
          return (mVideoPlayMode == VIDEO_PLAY_DRAGGING);
    }

    /**
     * Drops only video frames, and only when the mode is neither dragging nor reverse. In those
     * cases a frame is dropped when its pts is earlier than mCurrentSeekStartTime. Example: with a
     * seek start of 5000, pts 4990 is dropped and pts 5000 is kept. Audio frames are always kept.
     */
    public  boolean isShouldDropFrame(long pts, boolean isVideo) {
        boolean isDrop = false;
        if (!isDragging() && !isReverse()&& isVideo ==true) {
            String s = "isShouldDropFrame drop pre pts " + pts + "  mCurrentSeekStartTime "
                      +mCurrentSeekStartTime 
                       + " Thread "+Thread.currentThread().getName();
         
           if(pts< mCurrentSeekStartTime){
               isDrop = true ;
           } else
               isDrop = false ;
           if(isDrop==true){
               String s2 = "isShouldDropFrame mCurrentSeekStartTime = "+mCurrentSeekStartTime +
                      "isShouldDropFrame pts = " + pts + " isVideo = " +isVideo;
             }
        }
        return isDrop;
    }

    /**
     * Wakes every thread parked on mPlayerAudioLock, audio and video alike, without checking the
     * waiting flags.
     */
    public  void notifyAllMedia() {
        if (null != mPlayerAudioLock) {
            StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock notifyAllMedia pre... "));
            synchronized (mPlayerAudioLock) {
                String s2 = "mPlayerAudioLock notifyAllMedia run... " + Thread.currentThread().getId();
                mPlayerAudioLock.notifyAll();
            }
            StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock notifyAllMedia end... "));
        }
    }
    /**
     * Reads the flag under the same monitor that playVideoWait holds while changing it. This
     * orders the read with the wait and wake transitions.
     */
    public boolean getVideoWaitState() {
        boolean state = false;
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock getVideoWaitState pre... "));
        synchronized (mPlayerAudioLock) {
            String s2 = "mPlayerAudioLock getVideoWaitState run... " + Thread.currentThread().getId();
            state = mVideoIsWait;
        }
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock getVideoWaitState end... "));
        return state;
    }
    /**
     * notify wakes one arbitrary waiter on mPlayerAudioLock. If both sides are parked, it may wake
     * the audio thread instead. Callers already holding the lock, such as playAudioWait, re-enter
     * it.
     */
    public void playVideoNotify() {
        synchronized (mPlayerAudioLock) {
            String s = "mPlayerAudioLock playVideoNotify run..." +
                    "mVideoIsWait  " + mVideoIsWait;
            if (mVideoIsWait) {
                mPlayerAudioLock.notify();
            }
        }
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock playVideoNotify end... "));
    }

    /**
     * Sets mSkipAllCacheTexture before waking the video thread, so its next playVideoWait returns
     * at once instead of parking again. The caller then blocks until notifyCodecFlushMessage. Lock
     * order here is mWaitCodeFlushLock first, then mPlayerAudioLock inside playVideoNotify.
     */
    public  void waitCodecFlushMessage() {
        synchronized (mWaitCodeFlushLock) {
            try {
                mSkipAllCacheTexture = true;
                playVideoNotify();
                mWaitCodeFlushLock.wait();
            } catch (Exception ex) {
                // On interruption the skip flag is cleared and the thread's interrupt status is
                // restored.
                mSkipAllCacheTexture = false;
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Clears the skip flag before waking all flush waiters, so the video side may park again
     * afterwards.
     */
    public  void notifyCodecFlushMessage() {
        synchronized (mWaitCodeFlushLock) {
            mSkipAllCacheTexture = false;
            mWaitCodeFlushLock.notifyAll();
        }
    }

    /**
     * Returns at once if a stop was requested or a codec flush is pending. Otherwise it wakes the
     * audio side, marks video as waiting, and parks. A timeout of -1 waits indefinitely. Per
     * Object.wait, 0 also waits with no limit.
     */
    public void playVideoWait(long timeoutNs) {
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock playVideoWait 2 pre... "));
        synchronized (mPlayerAudioLock) {
            if (mOuterTriggerStop) {
                return;
            }
            if (mSkipAllCacheTexture) {
                return;
            }
            String s = "mPlayerAudioLock playVideoWait 2 run... " + Thread.currentThread().getId();
            try {
                playAudioNotify();
                mVideoIsWait = true;
                if (-1 == timeoutNs) {
                    mPlayerAudioLock.wait();
                } else {
                    // Splits nanoseconds into milliseconds and a nanosecond remainder. Example:
                    // 2,500,000 ns becomes wait(2, 500000).
                    mPlayerAudioLock.wait(timeoutNs / 1000000,(int) (timeoutNs % 1000000));
                    
                }
                // Cleared after a timeout, a notify or an interrupt alike, so isVideoWait is false
                // once this method returns.
                mVideoIsWait = false;
            } catch (InterruptedException e) {
                mVideoIsWait = false;
            }
        }
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock playVideoWait 2 end... "));
    }
    public boolean isVideoWait(){
        synchronized (mPlayerAudioLock) {
            return mVideoIsWait;
        }
    }
    public boolean isAudioWaiting() {
        synchronized (mPlayerAudioLock) {
            return isAudioWaiting;
        }
    }
    /**
     * Notifies only when the audio thread is parked. isAudioWaiting re-enters the monitor already
     * held, which Java allows.
     */
    public  void playAudioNotify() {
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock playAudioNotify pre... "));
        synchronized (mPlayerAudioLock) {
            if (!isAudioWaiting()) return;
            String s2 = "mPlayerAudioLock playAudioNotify run... " + Thread.currentThread().getId();
                mPlayerAudioLock.notify();
        }
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock playAudioNotify end... "));
    }

    /**
     * Wakes the video side first, then parks with no timeout until notified. If a stop was already
     * requested, it returns without waking anyone.
     */
    public void playAudioWait() {
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock playAudioWait pre... "));
        synchronized (mPlayerAudioLock) {
            if (mOuterTriggerStop) return;
            String s2 = "mPlayerAudioLock playAudioWait run... " + Thread.currentThread().getId();
            playVideoNotify();
            try {
                isAudioWaiting = true;
                mPlayerAudioLock.wait();
                isAudioWaiting = false;
            } catch (InterruptedException e) {
                isAudioWaiting = false;
                // Restores the interrupt status so callers further up can still see the
                // interruption.
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
        }
        StringBuilders.build(StringBuilders.newBuilder("mPlayerAudioLock playAudioWait end... "));
    }
    public String getScreenSnapPathDir() {
        return mScreenSnapPath;
    }

    public void setScreenSnapPathDir(String screenSnapPath) {
        this.mScreenSnapPath = screenSnapPath;
    }

    public long getSkipFirstFrameTimestamp() {
        return mSkipFirstFrameTimestamp;
    }

    public void setSkipFirstFrameTimestamp(long fromFrameIndex) {
        this.mSkipFirstFrameTimestamp = fromFrameIndex;
    }

    public long getSkipEndFrameTimestamp() {
        return mSkipEndFrameTimestamp;
    }

    public void setSkipEndFrameTimestamp(long endFrameIndex) {
        this.mSkipEndFrameTimestamp = endFrameIndex;
    }

    /**
     * Every mode other than GENERATE_SHORTCUT_MODE always accepts. In that mode the first call
     * accepts and records timeUs. Later calls accept only when timeUs is strictly more than the
     * last accepted time plus getFrameDuration. Example: with a duration of 1,000,000 and a last
     * time of 0, 1,000,000 is rejected and 1,000,001 is accepted. With the default duration of 0,
     * any strictly later time is accepted.
     */
    public boolean shouldTakeSnapshot( long timeUs) {
        if (mPlayMode == MediaPlayerController.GENERATE_SHORTCUT_MODE) {
            if (mLastTakenTimeStamp == -1 ) {
                mLastTakenTimeStamp = timeUs;
                return true;
            }
            boolean webpPauseing = (timeUs >  mLastTakenTimeStamp + getFrameDuration());
            if (webpPauseing) {
                mLastTakenTimeStamp = timeUs;
            }
            return webpPauseing;
        }
        return true;
    }
    /**
     * Stores both bounds as given, with no check that start precedes end.
     */
    public void setReversePlayTime(long startTimeUs  ,long endTimeUs   ) {
        mReversePlayStartTime = startTimeUs;
        mReversePlayEndTime   = endTimeUs  ;
    }
    public long getReversePlayStartTime() {
        return mReversePlayStartTime ;
    }
    public long getReversePlayEndTime() {
        return mReversePlayEndTime   ;
    }
    public void setEffectPlayTime(long startTimeUs  ,long endTimeUs   ) {
        mEffectPlayStartTime = startTimeUs;
        mEffectPlayEndTime   = endTimeUs  ;
    }

    public long getEffectPlayStartTime() {
        return mEffectPlayStartTime ;
    }

    public long getEffectPlayEndTime() {
        return mEffectPlayEndTime   ;
    }
}
