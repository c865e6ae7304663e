package com.app.live.boost.uplive;

/** The boost manager's events that it hands to its observers (UpLiveBeamBoostManager.notifyObservers). */
public enum BeamBoostListener$MethodType {
    onInviteDialogShow,
    onInviteDialogDismiss
}
