package com.app.live.boost.uplive;

/**
 * An observer of the boost manager (registered on it, an android.database.Observable): told when the invite dialog
 * shows and goes; an observer overrides the events it follows.
 */
public class BeamBoostListener$SimpleBeamBoostListener {
    public void onInviteDialogShow() {
    }

    public void onInviteDialogDismiss() {
    }
}
