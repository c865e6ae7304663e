/*
 * Runs a timed comparison over a shared SuperScreenParams. start(duration) cancels any running
 * countdown and starts a new one. Each tick derives params.state from leftDuration versus
 * rightDuration and hands params to the listener. When the countdown ends, finish() cancels the
 * timer, reports the end, resets params to their initial layout and then fires uiCallback. The
 * listener and uiCallback fields are read at each event, so they can be set or replaced after
 * start.
 */
package com.app.superscreen;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import app.crypto6.StringFogDecryptor;

public final class SuperScreenHelper {

    /**
     * Shared with other holders; finish() resets it in place rather than replacing it, so they see
     * the reset.
     */
    public final SuperScreenParams params;
    public final boolean verbose;
    /**
     * Non-null only while a countdown is live; stop() clears it.
     */
    public CountDownTimeFormatter timer;
    public SuperScreenListener listener;
    public com.app.superscreen.SuperScreenHelper$UICallback uiCallback;
    public static final String TAG;

    public SuperScreenHelper(final SuperScreenParams params, final boolean verbose) {
        super();
        this.params = params;
        this.verbose = verbose;
    }

    /**
     * Logs, then cancels and drops the timer; with no timer only the log happens, so repeated
     * calls are harmless.
     */
    public final void stop() {
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(verbose).toString());
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void finish() {
        // stop runs first so the timer is cancelled before the end is reported, and the listener
        // still sees the final durations and state because the reset comes afterwards.
        stop();
        if (listener != null) {
            listener.onSuperScreenEnd(params);
        }

        // The listener may already have been called with null params; only the reset is skipped.
        if (params == null)
            return;
        // These values match the field initialisers in SuperScreenParams and restore the even
        // split: divider at edgeDistance, scale 1; timestamps and callback are kept.
        float dis = SuperScreenParams.edgeDistance;
        params.scale = 1.0F;
        params.offset = dis;
        params.state = 0;
        params.leftRect.set(-1.0F, 1.0F, 1.0F, -1.0F);
        params.rightRect.set(-1.0F, 1.0F, 1.0F, -1.0F);
        params.leftTarget.set(0.0F, 1.0F, 1.0F, 0.0F);
        params.rightTarget.set(0.0F, 1.0F, 1.0F, 0.0F);
        params.leftDuration = 0L;
        params.rightDuration = 0L;
    }


    public final void start(final long duration) {
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(duration);
        LiveStringUtils.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(verbose).toString());
        // Cancels any previous countdown so two timers never drive the same params.
        stop();
        // The extra 500 is a tail: ticks with under 500 left report state 0, so start(10000)
        // reports the real comparison for about ten seconds, then an even state for the last half
        // second; ticks are requested every 50.
        timer = new CountDownTimeFormatter(duration + 500L, 50L);
        timer.setCountDownListener(
                new MyCountDownTimer.CountDownLitener() {

                    @Override
                    public void onTick(final long millisUntilFinished) {
                        int state = 0;

                        if (millisUntilFinished < 500L) {
                            if (listener != null) {
                                params.state = 0;
                                listener.onSuperScreenTick(params);
                            }
                        } else if (listener != null) {
                            // Example: leftDuration 3000 and rightDuration 1200 give 1800 > 0, so
                            // state 2; equal durations leave state 0.
                            long dura = params.leftDuration - params.rightDuration;

                            // 2: left side ahead, 1: right side ahead, 0: even
                            if (dura > 0L) {
                                state = 2;
                            } else if (dura < 0L) {
                                state = 1;
                            }
                            params.state = state;
                            listener.onSuperScreenTick(params);
                        }
                    }

                    @Override
                    public void onFinish() {
                        com.ralviria.recordlib.service.util.ModuleLog.debug(
                                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // finish() resets params before uiCallback fires, so the UI callback sees
                        // the reset values.
                        finish();
                        if (uiCallback != null) {
                            uiCallback.onTimerFinish();
                        }
                    }
                }
        );
        timer.start();
    }


    static {

        TAG = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    }
}
