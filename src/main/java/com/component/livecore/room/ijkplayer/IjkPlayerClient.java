/*
 * Manages several concurrent ijkplayer instances, one per stream id, kept in a map that is only
 * touched while holding a lock on that map. openPlayer builds and configures an IjkMediaPlayer,
 * starts asynchronous preparation, and then registers the wrapper only if the client is still live
 * and the id is still free. closePlayer and releaseAll take wrappers out of the map and release
 * them outside the lock. The released flag only ever moves one way: once releaseAll sets it, the
 * open, close and volume calls return negative codes instead of acting.
 */
package com.component.livecore.room.ijkplayer;

import android.app.Application;
import android.media.AudioManager;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.component.livecore.room.LMStreamCompletedListener;
import com.component.livecore.room.LMStreamRoomController;
import com.component.livecore.room.LMStreamRoomErrorListener;
import com.component.livecore.room.RoomTimeoutListener;
import com.component.livecore.room.LiveStreamRoom;
import com.component.livecore.room.VideoDataListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 集成对ijkplayer的播放操作，支持多路播放
 */
public final class IjkPlayerClient {

    /**
     * Set only by releaseAll and never cleared. openPlayer checks it again under the map lock, so
     * an open racing a release either sees the flag or has its player cleared and released by
     * releaseAll.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Maps each stream id to its player wrapper. Every read and write in this class happens inside
     * synchronized(players).
     */
    public final HashMap<String, IjkRoomPlayerClient> players = new HashMap<>();

    public IjkPlayerClient(Application application) {

        // The native libraries are loaded here, before openPlayer creates any IjkMediaPlayer.
        IjkMediaPlayer.loadLibrariesOnce(null, application);
        IjkMediaPlayer.native_profileBegin(StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns null for an empty id or an unregistered stream. The lock is held only for the map
     * lookup.
     */
    public IjkRoomPlayerClient getPlayer(String streamId) {

        if (TextUtils.isEmpty(streamId)) {
            return null;
        }

        synchronized (players) {
            return players.get(streamId);
        }
    }

    /**
     * Returns 0 on success, -1 for an empty id, -2 after release, -3 when no player is registered
     * for the id, and -101 when the wrapper exists but has no media player.
     */
    public int setPlayerVolume(String streamId, float leftVolume, float rightVolume) {

        if (TextUtils.isEmpty(streamId)) {
            return -1;
        }

        if (released.get()) {
            return -2;
        }

        int result = -1;
        IjkRoomPlayerClient player = getPlayer(streamId);

        if(null != player) {
            if (null != player.player) {
                player.player.setVolume(leftVolume, rightVolume);
                result = 0;
            }
        }
        else {

            return -3;//未发现特定流的播放实例
        }

        // A wrapper without a media player leaves result at -1, so the caller gets -1 - 100 =
        // -101.
        return (result == 0) ? 0 : (result - 100);
    }

    /**
     * Returns -1 for an empty id, -2 for an empty url, -3 after release and -4 when the id is
     * already registered. A failure in the second validation pass comes back as its code minus
     * 100, so a null listener gives -103. A lost registration race gives -200, and 0 means
     * preparation has started and the player is registered.
     */
    public int openPlayer(String streamId, String playUrl, VideoDataListener listener, LiveStreamRoom room,
                       LMStreamCompletedListener onCompletedListener, LMStreamRoomErrorListener onErrorListener,
                       RoomTimeoutListener onTimeoutListener) {

        int result = -1;

        if (TextUtils.isEmpty(streamId)) {
            return result;
        }

        if (TextUtils.isEmpty(playUrl)) {
            return -2;
        }

        if (released.get()) {
            return -3;
        }

        if(null != getPlayer(streamId)) {
            return -4;
        }

        // The wrapper is created before validation so the listener objects below can capture it.
        final IjkRoomPlayerClient player = new IjkRoomPlayerClient();

        //新实例对象完成监听成员的初始化
        player.playerErrorListener = new LMIJKPlayerClient$1(player);
        player.playerInfoListener = new LMIJKPlayerClient$2(player);
        player.nativeInvokeListener = new LMIJKPlayerClient$3(player);

        // The id and url were already checked above, so the null listener check is the case that
        // can newly fail in this pass.
        if (TextUtils.isEmpty(streamId)) {
            result = -1;
        }
        else if (TextUtils.isEmpty(playUrl)) {
            result = -2;
        }
        else if (null == listener) {
            result = -3;
        }
        else if (null != player.player) {
            result = -4;
        }
        else {

            player.streamId = streamId;
            // sessionId holds the play URL.
            player.sessionId = playUrl;

            player.videoDataListener = listener;
            player.room = room;

            player.completedListener = onCompletedListener;

            player.roomErrorListener = onErrorListener;
            player.roomTimeoutListener = onTimeoutListener;

            // All options are applied to the fresh player before setDataSource and prepareAsync
            // are called.
            IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 842225234);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecryptor.decrypt("", ""), 0);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 1);
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecryptor.decrypt("", ""), 0);
            // The media player is stored on the wrapper first, so the listener wiring below and
            // later setPlayerVolume calls reach it through player.player.
            player.player = mediaPlayer;
            mediaPlayer.setPlayWithSrt(false, streamId);

            player.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.player.setScreenOnWhilePlaying(true);
            // A failed setDataSource is only printed. Listeners are still attached, prepareAsync
            // is still called, and the method still reports 0.
            try {
                player.player.setDataSource(playUrl);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            // The wrapper itself receives video, audio and completion callbacks. Error, info and
            // native-invoke callbacks go to the listener objects built above.
            player.player.setOnVideoDataOutputListener(player);
            player.player.setOnAudioDataOutputListener(player);
            player.player.setOnErrorListener(player.playerErrorListener);
            player.player.setOnInfoListener(player.playerInfoListener);
            player.player.setOnNativeInvokeListener(player.nativeInvokeListener);
            player.player.setOnCompletionListener(player);

            //异步启动播放过程
            player.player.prepareAsync();

            result = 0;
        }

        // Registration is rechecked under the lock because releaseAll or another openPlayer for
        // the same id may have run since the early checks. The loser releases its own player.
        if(result == 0) {

            boolean succeed = false;
            synchronized (players) {

                if (!released.get() && null == players.get(streamId)) {

                    players.put(streamId, player);
                    succeed = true;
                }
            }

            //启动失败时释放新创建的实例对象
            if (!succeed) {

                player.releasePlayer();
                result = -200;
            }
        }
        else if(null != player) {
            //出错且能获取实例对象，释放实例对象
            player.releasePlayer();
            // Turns validation codes -1 to -4 into -101 to -104 after the unused player is
            // released.
            result -= 100;
        }

        return result;
    }

    /**
     * Returns -1 for an empty id and -2 after release. Otherwise it returns 0, whether or not a
     * player was registered for the id.
     */
    public int closePlayer(String streamId) {

        if (TextUtils.isEmpty(streamId)) {
            return -1;
        }

        if (released.get()) {
            return -2;
        }

        IjkRoomPlayerClient player = null;

        if (!TextUtils.isEmpty(streamId)) {
            synchronized (players) {
                player = players.remove(streamId);
            }
        }

        // The player is released after the lock is dropped, so other map calls are not held up by
        // the release.
        if (null != player) {
            player.releasePlayer();
        }

        return 0;
    }

    /**
     * The flag is set first, so any openPlayer reaching its locked check afterwards refuses to
     * register. The map is copied and cleared under the lock, and each player is released outside
     * it. A second call finds the map empty and releases nothing.
     */
    public void releaseAll() {

        released.set(true);

        HashMap<String, IjkRoomPlayerClient> other = new HashMap<>();
        synchronized (players) {

            if (!players.isEmpty()) {
                other.putAll(players);
                players.clear();
            }
        }

        if (!other.isEmpty()) {

            Iterator<Map.Entry<String, IjkRoomPlayerClient>> it = other.entrySet().iterator();

            Map.Entry<String, IjkRoomPlayerClient> entry;

            while (it.hasNext()) {

                entry = it.next();
                entry.getValue().releasePlayer();
            }

            other.clear();
        }
    }

    /**
     * Runs releaseAll when the client is garbage collected.
     */
    @Override
    public final void finalize() throws Throwable {
        releaseAll();
        super.finalize();
    }
}
