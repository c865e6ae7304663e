/*
 * Wraps a BravaTor animation request and decides its ready state when played. Either way the
 * dispatch task passed to play runs exactly once, right after the ready flag is stored.
 */
package com.app.animation.bravator;

import androidx.browser.trusted.c_2;

import crypto.StringCipher;
import com.app.animation.AnimationLog;
import com.app.live.StringDecryptor;

public final class BravaTorAnimation extends business.AnimationRequestHolder {
    public BravaTorAnimation(BravaTorAnimationInfo animationInfo, LMVVGiftAnimatorPlayAdapter playAdapter) {
        super(animationInfo, playAdapter);
    }

    @Override
    public final void play(final c_2 dispatchTask) {
        // If the holder is not ready, a warning is logged and false is stored again. The task
        // still runs, so the caller's dispatch is never skipped.
        if (!isReady()) {
            AnimationLog.warn(logTag, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);

            setReady(false);
            dispatchTask.run();
            return;
        }

        setReady(true);
        dispatchTask.run();
    }

}
