package com.torrovex.video.chat.util;

/**
 * The base of a dialog's manager that shows its dialog only while it holds an exclusive lock (the
 * ExclusiveDialogBaseManager$ExclusiveDialogLock a screen shares among its dialogs, so that one
 * shows at a time). Subclasses take the lock before they show and give it back when their dialog
 * goes; dismiss gives it back and subclasses close their dialog there too.
 */
public abstract class ExclusiveDialogBaseManager {
    public final ExclusiveDialogBaseManager$ExclusiveDialogLock lock;

    public ExclusiveDialogBaseManager(ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        this.lock = lock;
    }

    /** Gives the lock back if this manager holds it. */
    public void dismiss() {
        if (this.lock != null) {
            this.lock.unLock(this);
        }
    }
}
