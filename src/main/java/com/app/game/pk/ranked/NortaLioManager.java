/*
 * Builds one NortaLioMatch lazily from the host control and starts its sixty-second matching
 * countdown. Observers and a UI callback registered before the match exists are buffered here,
 * then handed to the match by initMatch. startMatch calls initMatch itself, so callers need not
 * order the two. While no match exists, getState reports 0 and startMatch does nothing.
 */
package com.app.game.pk.ranked;

import com.app.game.pk.rendabex.net.GameHttpMessage;
import app.dispatch2.ResultRouter;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.PKHostControl;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer.CountDownLitener;

import java.util.LinkedList;

public final class NortaLioManager {
    /**
     * Null until initMatch finds a host control, then kept; initMatch never rebuilds it.
     */
    public NortaLioMatch match;
    public NortaLioHelper$NortaLioLazy hostLazy;
    /**
     * Held until the match exists; initMatch copies it onto the match and then drops it.
     */
    public NortaLioController$UICallback pendingUiCallback;
    /**
     * Holds observers registered before the match exists. It must be assigned a list before
     * initMatch runs with a host control, because size() and clear() are called on it.
     */
    public LinkedList observers = null;

    public final void initMatch() {
        if (this.match == null) {
            // hostLazy must be set. A null host control leaves match null, so a later call tries
            // again.
            PKHostControl pKHostControl = this.hostLazy.initPKHostControl();

            if (pKHostControl != null) {

                String hostId = pKHostControl.getHostId();
                String pushStreamId = pKHostControl.getPushStreamId();

                String pkSessionId = pKHostControl.pkSessionId;
                // The constructor order is (hostId, roomId, opponentId), so pkSessionId becomes
                // roomId and pushStreamId becomes opponentId. startMatch later sends opponentId as
                // the client id.
                this.match = new NortaLioMatch(hostId, pkSessionId, pushStreamId);
                pKHostControl.setRankController(this.match);

                if (this.observers.size() > 0) {

                    for (Object observer : this.observers) {

                        LinkedList stateObservers = this.match.state.observers;
                        // The contains check stops an observer that is already attached from being
                        // added twice, which would give it two updates per transition.
                        if (!stateObservers.contains(observer)) {
                            stateObservers.add(observer);
                        }

                    }

                }

                if (this.pendingUiCallback != null) {

                    this.match.uiCallback = this.pendingUiCallback;

                }

                // Both buffers are emptied after the handover, so buffered items never reach a
                // later match.
                this.observers.clear();

                this.pendingUiCallback = null;

            }

        }

    }

    public final int getState() {

        // Before a match exists this returns 0, the same value as a packed state 0 with no extra
        // bits.
        if (this.match == null) {

            return 0;

        } else {

            return this.match.state.packState();

        }

    }

    public final void startMatch() {
        initMatch();
        NortaLioMatch nortaLioMatch = match;
        if (nortaLioMatch != null) {
            NortaLioState nortaLioState = nortaLioMatch.state;
            // This succeeds only when going from state 0 to state 1, with the extra bits set to 0.
            // A call made while matching is already under way returns false here, so it neither
            // restarts the timer nor resends the request.
            if ((nortaLioState).compareAndSetState(0, 1, 0)) {
                final NortaLioMatch nortaLioMatch2 = nortaLioMatch;
                // A threshold of 0 turns the toast off until something sets a positive number of
                // seconds.
                nortaLioMatch2.toastThreshold = 0;
                // Stops any countdown left over from an earlier run before a new one is made.
                nortaLioMatch2.cancelCountDown();
                // The flag is a one-element array so the anonymous listener can change it. It
                // keeps the toast to once per startMatch.
                final boolean[] isToast = {false};

                // Counts down sixty seconds in one-second ticks.
                nortaLioMatch2.timer = new CountDownTimeFormatter(60 * 1000L, 1000L);
                (nortaLioMatch2.timer).setCountDownListener(
                        new CountDownLitener() {
                            @Override
                            public void onTick(long untilFinished) {
                                int seconds = (int) (untilFinished / 1000);
                                if (!isToast[0]) {
                                    int i = nortaLioMatch2.toastThreshold;
                                    // k is the number of seconds elapsed. For example,
                                    // untilFinished 45,300 gives seconds 45 and k 15, so with a
                                    // threshold of 15 the toast fires on that tick and on no later
                                    // one.
                                    int k = 60 - seconds;
                                    if (i > 0 && k >= i) {
                                        isToast[0] = true;
                                        NortaLioController$UICallback uiCallback = nortaLioMatch2.uiCallback;
                                        if (uiCallback != null) {
                                            uiCallback.onMatchToast();
                                        }
                                    }
                                }
                                // Each tick stores the seconds left in the extra bits and notifies
                                // observers, but only while the state is still 1.
                                nortaLioMatch2.state.compareAndSetState(1, 1, seconds);
                            }

                            @Override
                            public void onFinish() {
                                // The timeout moves the state from 1 to 0 with the self-timeout
                                // reason code. If the match has already left state 1, nothing
                                // happens and onMatchFail is not called.
                                if ((nortaLioMatch2.state.compareAndSetState(1, 0, PkNotStartReason.MATCH_FAIL_SELF_TIME_OUT.reasonCode))) {
                                    NortaLioController$InternalCallback internalCallback = nortaLioMatch2.internalCallback;
                                    if (internalCallback != null) {
                                        internalCallback.onMatchFail();
                                    }
                                }

                            }
                        });

                nortaLioMatch2.timer.start();
                String hostId = nortaLioMatch2.hostId;
                String clientId = nortaLioMatch2.opponentId;
                String roomId = nortaLioMatch2.roomId;
                // The request carries the host, room and client ids plus statusKey. Its result
                // goes to a ResultRouter built with this match and 5.
                GameHttpMessage msg = new GameHttpMessage(hostId, roomId, clientId, NortaLioMatch.statusKey, new ResultRouter(nortaLioMatch2, 5));
                HttpClient.getInstance().getClass();
                HttpClient.send(msg);
            }
        }
    }
}
