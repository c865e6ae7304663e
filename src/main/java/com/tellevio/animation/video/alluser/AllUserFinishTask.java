/*
 * Wraps one Runnable so it can serve both as an image-load finish listener and as a Play Services
 * task continuation. The type chosen at construction only decides whether onFinish logs a fixed
 * message first, and every onFinish branch runs the runnable exactly once.
 */
package com.tellevio.animation.video.alluser;

import app.gift.anim.CommonGiftAnimator;
import app.secure.CipherHelper;
import com.app.animation.AnimationLog;
import com.app.animation.request.OnFinishListener;
import com.app.live.StringDecryptor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class AllUserFinishTask implements OnFinishListener, Continuation {

    /**
     * Selects the onFinish branch: 2 logs before running, and any other value just runs; the
     * all-user processor passes 0.
     */
    public final int type;
    public final Runnable runnable;

    public AllUserFinishTask(Runnable runnable, int type) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return CrashlyticsWorker.d(this.runnable, task);
    }

    @Override
    public final void onFinish() {
        switch (type) {
            case 0:
                this.runnable.run();
                return;
            default:
                this.runnable.run();
                return;
            case 2:
                String log = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AnimationLog.info(CommonGiftAnimator.TAG, log, true);
                this.runnable.run();
                return;
        }
    }
}
