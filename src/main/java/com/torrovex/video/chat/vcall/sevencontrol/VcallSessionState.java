/*
 * Mutable state for one call seat: the user holding it (host), flags mirrored onto that user, and
 * a main-thread handler driven by message 100 alongside a queue of pending items. scheduleTick
 * posts message 100 only when enabled and not started. reset empties the queue, stops the emoji
 * image and cancels pending 100 messages. reportProgress throttles a progress callback with a tick
 * counter. All fields are public.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class VcallSessionState {

    public String streamUrl;
    public String roomId;

    public boolean isEnabled = false;
    public boolean isReady;
    public boolean flag;
    public boolean fitenabled;

    public int state = -1;
    public int tickCount = 0;
    public boolean throttled = false;
    public boolean isPaused = false;
    public int retryCount = 0;
    public long lastTime = 0;
    public boolean isLoading = false;
    public boolean isVisible = true;

    public int pendingCount = 0;
    public SevenVcallData$OnEmojiImgShow emojiListener;

    /**
     * Concurrent queue; reset and notifyChanged empty it.
     */
    public final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();

    public boolean isStarted = false;
    public final Handler uiHandler;
    public boolean isRunning = false;
    public VcallUserInfo host;
    public boolean isAudioOnly;
    public boolean isDirty = false;
    public boolean videoEnabled;
    /** How the seat user joined the call (the control joinState it was made with). */
    public int joinState;
    /** No user holds the seat (SevenVcallControl.resetSlot frees it). */
    public boolean isFree = true;
    /** The seat's call status, 0 once the seat is freed. */
    public int status;

    public VcallSessionState() {
        // The handler is bound to the main looper, so message 100 is handled on the UI thread
        // whichever thread sends it.
        uiHandler = new SevenVcallData$1(this, Looper.getMainLooper());
        host = new VcallUserInfo();
    }

    /**
     * mode is ignored, so this behaves exactly like the no-argument constructor.
     */
    public VcallSessionState(int mode) {
        this();
    }

    public final void reset() {
        // Clearing isStarted, together with removing message 100, lets the next scheduleTick post
        // a fresh tick.
        pendingQueue.clear();

        if (emojiListener != null) {
            emojiListener.stopEmojiImage();
        }

        isStarted = false;
        uiHandler.removeMessages(100);
    }

    public final void scheduleTick() {
        // Disabling also cancels any tick already pending.
        if (!isEnabled) {
            uiHandler.removeMessages(100);
            return;
        }

        // While started, nothing is posted, so repeated calls do not stack ticks. Otherwise any
        // queued message 100 is removed first, leaving at most one pending.
        if (isStarted) {
            return;
        }

        uiHandler.removeMessages(100);
        Message msg = Message.obtain();
        msg.what = 100;
        uiHandler.sendMessage(msg);
    }

    public final void setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
        if (this.host != null) {
            this.host.micMuted = enabled;
        }
    }

    /**
     * Returns true when the value did not change; for example, flag false with newFlag false gives
     * true. The new value is stored in both cases.
     */
    public final boolean updateFlag(boolean newFlag) {
        boolean unchanged = (newFlag == this.flag);
        this.flag = newFlag;
        return unchanged;
    }

    public final void reportProgress(int progress, ResultCallback callback) {
        // Every call increments tickCount, and on each multiple of 10 the callback gets (1,
        // progress) and throttled clears. Otherwise, progress of 19 or more sets throttled and
        // jumps tickCount to 9, so the next call reports. For example, progress 20 on the third
        // call gives tick 4 → 10, which reports. callback must be non-null on reporting calls.
        tickCount++;

        if (tickCount % 10 == 0) {
            callback.onResult(1, progress);
            throttled = false;
            return;
        }

        if (progress >= 19) {
            throttled = true;
            tickCount = 9;
        }
    }

    /** Mutes or unmutes the seat user's microphone (the flag the seat's mic icon and the host's mic menu read). */
    public final void setMuted(boolean muted) {
        if (this.host != null) {
            this.host.micMuted = muted;
        }
    }

    /** The seat changed hands or was freed: the emojis still queued for its last user are dropped. */
    public final void notifyChanged() {
        reset();
    }

    /**
     * isEnabled is mirrored onto host.speakerOn, and setHost copies it onto a new host, keeping
     * the two in step.
     */
    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
        if (this.host != null) {
            this.host.speakerOn = enabled;
        }
    }

    /**
     * A null host is stored as is; the setters then skip the host update.
     */
    public final void setHost(VcallUserInfo host) {
        this.host = host;
        if (host != null) {
            host.speakerOn = isEnabled;
        }
    }

    @Override
    public final String toString() {
        // Builds a summary ending in '}' with host, isEnabled, state and isAudioOnly, each
        // preceded by a label part written by appendParts.
        StringBuilder sb = new StringBuilder();

        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(host);

        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(isEnabled);

        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(state);

        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(isAudioOnly);
        sb.append('}');

        return sb.toString();
    }
}
