package com.torrovex.push;

import com.torrovex.push.fcmpush.manager.FcmManager;

/**
 * The push registration that PushRegisterMananger.registerPush posts to the background thread: it takes
 * the push token the app holds (FcmManager, filled once Firebase hands one out) and reports it for the
 * signed-in user through RegisterTask, which skips the report while there is no user, token or uid.
 */
final class RegisterPushTask implements Runnable {

    final PushRegisterMananger manager;

    RegisterPushTask(PushRegisterMananger manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        new RegisterTask(manager, FcmManager.getInstance().getToken()).run();
    }
}
