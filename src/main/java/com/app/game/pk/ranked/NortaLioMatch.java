/*
 * Holds one match: its three ids, its countdown timer and callbacks, and the NortaLioState that
 * observers watch. onStateChanged applies a transition and stops the countdown when the match
 * leaves the matching state.
 */
package com.app.game.pk.ranked;

import android.os.Handler;
import android.os.Looper;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;

public final class NortaLioMatch {
    public static final String statusKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final String hostId;
    public final String opponentId;
    public final String roomId;

    /**
     * Seconds that must pass in the countdown before onMatchToast fires; 0 disables the toast.
     */
    public int toastThreshold = 0;

    public CountDownTimeFormatter timer;
    public NortaLioController$InternalCallback internalCallback;
    public NortaLioController$UICallback uiCallback;

    public final NortaLioState state = new NortaLioState();

    public NortaLioMatch(String hostId, String roomId, String opponentId) {
        this.hostId = hostId;
        this.roomId = roomId;
        this.opponentId = opponentId;
    }

    /**
     * The listener is detached before cancel so the old timer's callbacks can no longer reach this
     * match. Nulling the timer makes a repeat call do nothing.
     */
    public final void cancelCountDown() {
        if (this.timer != null) {
            this.timer.setCountDownListener(null);
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * The countdown is cancelled only when the expected state was 1 and the swap succeeded. A
     * failed swap leaves the timer running.
     */
    public final void onStateChanged(int expectState, int stateVal, int field) {
        if (this.state.compareAndSetState(expectState, stateVal, field)) {
            if (expectState == 1) {
                cancelCountDown();
            }
        }
    }
}
