/*
 * Base presenter that registers itself once with the default EventBus when built, receives
 * GameMatchMessage on the main thread, and keeps a Handler for posting work.
 */
package com.app.game.match.presenter;

import android.os.Handler;

import com.app.immsg.msg.GameMatchMessage;

import de.greenrobot.event.EventBus;

public abstract class EventPresenter {
    public final Handler handler;

    public EventPresenter(Handler handler) {
        this.handler = handler;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public abstract void onEventMainThread(GameMatchMessage gameMatchMessage);
}
