package com.torrovex.video.chat.manager.dialog;

/**
 * How an exclusive dialog waits for others: the dialogs of one priority share one lock in the
 * room's DialogManager, so only one of them shows at a time; NO_LIMIT dialogs take no lock.
 */
public enum IDialogManager$Priority {
    LOW,
    NO_LIMIT
}
