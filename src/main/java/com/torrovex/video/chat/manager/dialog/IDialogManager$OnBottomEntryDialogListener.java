package com.torrovex.video.chat.manager.dialog;

/** Told by the room's DialogManager when a dialog opened from the bottom entry bar is closed. */
public interface IDialogManager$OnBottomEntryDialogListener {
    void onBottomEntryDialogDismiss();
}
