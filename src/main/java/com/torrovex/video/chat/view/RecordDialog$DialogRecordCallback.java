package com.torrovex.video.chat.view;

/** Told by RecordDialog as the screen recording it drives is shown, started, completed and dismissed. */
public interface RecordDialog$DialogRecordCallback {
    void onDialogRecordShow();

    void onDialogRecordStart();

    /** The recording ended; completed tells whether it is kept (long enough and not cancelled). */
    void onDialogRecordComplete(boolean completed);

    void onDialogRecordDismiss();
}
