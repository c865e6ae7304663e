package com.cmcm.game.voice.view;

import android.content.DialogInterface;

import de.greenrobot.event.EventBus;

/**
 * The rank dialog registers on the event bus when it is created; once it is dismissed it stops
 * receiving the follow events.
 */
final class RankDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(dialog)) {
            bus.unregister(dialog);
        }
    }
}
