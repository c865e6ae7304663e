package com.cmcm.cmlive.activity;

import android.os.Handler;
import android.os.Looper;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;

/**
 * Runs the home screen's start-up work in its four kinds: once per screen or on every resume, and
 * with or without a signed-in account. The "once" kinds run a single time until reset (an account
 * switch); the "must login" kinds run only while an account is signed in.
 */
public final class InitPresenter {

    public static final int ONCE_LOGIN_OR_NOT = 1;
    public static final int ONCE_MUST_LOGIN = 2;
    public static final int REPEAT_LOGIN_OR_NOT = 3;
    public static final int REPEAT_MUST_LOGIN = 4;

    /** The kind a page's one-time work is queued under when it names none. */
    public static final int TYPE_DEFAULT = ONCE_LOGIN_OR_NOT;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable onceLoginOrNot;
    private Runnable onceMustLogin;
    private Runnable repeatLoginOrNot;
    private Runnable repeatMustLogin;
    private boolean onceLoginOrNotDone;
    private boolean onceMustLoginDone;

    /** A presenter whose work is queued afterwards with addTask. */
    public InitPresenter() {
    }

    public InitPresenter(Runnable onceLoginOrNot, Runnable onceMustLogin, Runnable repeatLoginOrNot,
                         Runnable repeatMustLogin) {
        this.onceLoginOrNot = onceLoginOrNot;
        this.onceMustLogin = onceMustLogin;
        this.repeatLoginOrNot = repeatLoginOrNot;
        this.repeatMustLogin = repeatMustLogin;
    }

    public static boolean isVisitorMode() {
        return AccountManager2.getInstance().isVisitorMode();
    }

    /** The screen has come up: the one-time work, the part that needs an account only when signed in. */
    public void start() {
        execute(ONCE_LOGIN_OR_NOT);
        if (BaseActivity.isLoggedIn()) {
            execute(ONCE_MUST_LOGIN);
        }
    }

    /** The account changed: the one-time work runs again for the new account. */
    public void reset() {
        onceLoginOrNotDone = false;
        onceMustLoginDone = false;
        start();
    }

    /** Queues the work for the kind (ONCE_LOGIN_OR_NOT ... REPEAT_MUST_LOGIN); it runs on start or execute. */
    public void addTask(int type, Runnable task) {
        switch (type) {
            case ONCE_LOGIN_OR_NOT:
                onceLoginOrNot = task;
                break;
            case ONCE_MUST_LOGIN:
                onceMustLogin = task;
                break;
            case REPEAT_LOGIN_OR_NOT:
                repeatLoginOrNot = task;
                break;
            case REPEAT_MUST_LOGIN:
                repeatMustLogin = task;
                break;
            default:
                break;
        }
    }

    public void execute(int type) {
        Runnable task = null;
        switch (type) {
            case ONCE_LOGIN_OR_NOT:
                if (!onceLoginOrNotDone) {
                    onceLoginOrNotDone = true;
                    task = onceLoginOrNot;
                }
                break;
            case ONCE_MUST_LOGIN:
                if (!onceMustLoginDone && BaseActivity.isLoggedIn()) {
                    onceMustLoginDone = true;
                    task = onceMustLogin;
                }
                break;
            case REPEAT_LOGIN_OR_NOT:
                task = repeatLoginOrNot;
                break;
            case REPEAT_MUST_LOGIN:
                if (BaseActivity.isLoggedIn()) {
                    task = repeatMustLogin;
                }
                break;
            default:
                break;
        }
        if (task != null) {
            handler.post(task);
        }
    }
}
