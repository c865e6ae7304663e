package com.torrovex.video.chat.dialog;

import com.app.common.common.ResultCallback;

/**
 * Runs handleResult on AIModeSetupDialog$2 for kind 0 and on AIModeSetupDialog$3 for any other
 * kind. The target must be of the matching type, or the cast throws ClassCastException.
 */
public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final ResultCallback target;
    public final int intArg;
    public final Object objArg;

    public CallbackRunnable(ResultCallback target, int intArg, Object objArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.objArg = objArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AIModeSetupDialog$2.handleResult((AIModeSetupDialog$2) this.target, this.intArg, this.objArg);
                break;
            }
            default: {
                AIModeSetupDialog$3.handleResult((AIModeSetupDialog$3) this.target, this.intArg, this.objArg);
                break;
            }
        }
    }
}
