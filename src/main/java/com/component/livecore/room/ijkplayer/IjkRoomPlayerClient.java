/*
 * Connects one IjkMediaPlayer to a room's listeners. This client handles completion and video
 * output itself and tags those events with streamId and sessionId. The error, info and
 * native-invoke handlers are separate classes that hold a reference to this client and read its
 * listener fields only when an event arrives. releasePlayer tears this down: it detaches every
 * player listener, resets the player, hands the native release to the live core thread and clears
 * the listener fields, so callbacks arriving afterwards find null listeners and do nothing.
 */
package com.component.livecore.room.ijkplayer;

import android.os.Handler;
import android.text.TextUtils;

import com.component.livecore.room.LMStreamCompletedListener;
import com.component.livecore.room.LMStreamRoomErrorListener;
import com.component.livecore.room.LMStreamType;
import com.component.livecore.room.LiveStreamRoom;
import com.component.livecore.room.RoomTimeoutListener;
import com.component.livecore.room.VideoDataListener;
import com.component.livecore.thread.LiveCoreThread;

import java.nio.ByteBuffer;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class IjkRoomPlayerClient implements
        IMediaPlayer.OnCompletionListener,
        IjkMediaPlayer.OnVideoDataOutputListener,
        IjkMediaPlayer.OnAudioDataOutputListener {
    public String streamId;
    public String sessionId;

    public IMediaPlayer.OnErrorListener playerErrorListener;
    public IMediaPlayer.OnInfoListener playerInfoListener;
    public IjkMediaPlayer.OnNativeInvokeListener nativeInvokeListener;

    public LiveStreamRoom room;
    public IjkMediaPlayer player;

    public VideoDataListener videoDataListener;
    public LMStreamCompletedListener completedListener;
    public LMStreamRoomErrorListener roomErrorListener;
    public RoomTimeoutListener roomTimeoutListener;

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnCompletionListener
    public void onCompletion(IMediaPlayer mediaPlayer) {
        if (completedListener != null) {
            completedListener.onLMStreamRoomCompleted(null, streamId, sessionId);
        }
    }

    @Override // tv.danmaku.ijk.media.player.IjkMediaPlayer.OnAudioDataOutputListener
    public void onAudioDataOutput(int flags, int samples, ByteBuffer byteBuffer) {
        if (flags <= 0 || samples <= 0 || byteBuffer == null || room == null) {
            return;
        }
        TextUtils.isEmpty(streamId);
    }

    @Override // tv.danmaku.ijk.media.player.IjkMediaPlayer.OnVideoDataOutputListener
    public void onVideoDataOutput(int ai_family, int ai_protocol, ByteBuffer byteBuffer) {
        // Forwards only when both ints are positive and a buffer and a listener exist. The room
        // and user slots are left null; when the listener is a LiveStreamRoom, it fills the room
        // slot with its own roomId. The two ints go into the height and stride slots, with width 1
        // and orientation 0.
        if (ai_family > 0 &&
                ai_protocol > 0 &&
                byteBuffer != null &&
                null != videoDataListener) {
            VideoDataListener videoDataListener = this.videoDataListener;
            videoDataListener.onVideoData(LMStreamType.IJKPLAYER.getType(), null, streamId, null,
                    byteBuffer, 1, ai_family, ai_protocol, 0, null);
        }
    }

    /**
     * Listeners are removed before reset, so no callback reaches this client during teardown.
     * Nulling player makes a second call skip straight to clearing the fields.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.setOnInfoListener(null);
            player.setOnErrorListener(null);
            player.setOnVideoDataOutputListener(null);
            player.setOnAudioDataOutputListener(null);
            player.setOnNativeInvokeListener(null);
            player.setOnCompletionListener(null);
            player.reset();
            IjkMediaPlayer temp = player;
            if (temp != null) {
                // the native player is released on the live core thread
                LiveCoreThread coreThread = LiveCoreThread.getInstance();
                // The task captures the player, so nulling the field below does not affect the
                // release.
                LMIJKPlayerClient$4 releaseTask = new LMIJKPlayerClient$4(temp);
                Handler handler = coreThread.handler;
                if (handler != null) {
                    handler.post(releaseTask);
                }
            }
            player = null;
        }
        videoDataListener = null;
        room = null;
        completedListener = null;
        roomErrorListener = null;
        roomTimeoutListener = null;
    }
}
