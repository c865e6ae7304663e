package com.cmcm.game.trivia.controller;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * The home screen's trivia sign-up state: the show the user signed up for (triviaId), the page and
 * dialog opened for it, and the callback that opens the show once the server says it has begun.
 * The home screen drops all of them when it is destroyed.
 */
public class TriviaSignController {

    /** Told the video id of the live trivia show, or an empty id to open the trivia page. */
    public interface TriviaCallBack {
        void onTriviaResult(String vid);
    }

    public final Handler handler;
    public TriviaCallBack callback;
    public String triviaId;
    public WeakReference<Activity> activityRef;
    public Dialog dialog;

    public TriviaSignController(Activity activity, Handler handler, TriviaCallBack callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
