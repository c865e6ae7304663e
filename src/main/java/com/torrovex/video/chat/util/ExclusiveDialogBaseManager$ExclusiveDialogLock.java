/*
 * Exclusive lock that lets one target object hold a dialog slot at a time. When built with a
 * DialogHost and a priority, each method delegates to the DialogManager's lock stored for that
 * priority. In that mode tryLock refuses while the live state dispatcher reports state 3 or 4, and
 * NO_LIMIT is granted without touching any shared lock. When built with no arguments, it keeps its
 * own state: an AtomicBoolean marks the lock as held, target records the holder, and unLock
 * succeeds only for the same object reference that locked it. tryLock and unLock log the current
 * and requested holder before deciding.
 */
package com.torrovex.video.chat.util;

import com.torrovex.video.chat.manager.dialog.IDialogManager$Priority;
import com.torrovex.video.chat.manager.dialog.DialogHost;
import com.torrovex.video.chat.manager.dialog.DialogManager;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class ExclusiveDialogBaseManager$ExclusiveDialogLock {
    /**
     * Set only by the two-argument constructor. Its presence selects delegation mode in every
     * method, and it must be a DialogManager because each method casts it.
     */
    private DialogHost dialogManager;
    /**
     * Key into DialogManager.exclusiveLocks. In delegation mode a null priority makes tryLock and
     * unLock return false and makes clear do nothing.
     */
    private IDialogManager$Priority priority = IDialogManager$Priority.NO_LIMIT;
    /**
     * Held flag for local mode. compareAndSet keeps two concurrent tryLock calls from both
     * succeeding.
     */
    private AtomicBoolean value = new AtomicBoolean(false);
    private Object target = null;

    public ExclusiveDialogBaseManager$ExclusiveDialogLock(DialogHost dialogManager, IDialogManager$Priority priority) {
        this();
        this.dialogManager = dialogManager;
        this.priority = priority;
    }

    public ExclusiveDialogBaseManager$ExclusiveDialogLock() {}

    public void clear() {
        if (this.dialogManager != null) {
            DialogManager manager = (DialogManager) this.dialogManager;
            if (this.priority != null) {
                // Resets the shared lock for this priority. This instance's own flag and target
                // are left untouched in delegation mode.
                manager.exclusiveLocks.get(this.priority).clear();
            }
            return;
        }
        this.value.set(false);
        this.target = null;
    }

    public boolean tryLock(Object target) {
        if (this.dialogManager != null) {
            DialogManager manager = (DialogManager) this.dialogManager;
            if (this.priority != null && target != null) {
                LiveStateDispatcher stateDispatcher = (LiveStateDispatcher) manager.config;
                if (stateDispatcher != null) {
                    // No dialog may take the lock in states 3 and 4
                    int state = stateDispatcher.liveState;
                    if (state == 3 || state == 4) {
                        return false;
                    }
                }
                // NO_LIMIT is granted without consulting or marking any shared lock, so unLock
                // likewise reports success for it without releasing anything.
                if (this.priority == IDialogManager$Priority.NO_LIMIT) {
                    return true;
                }
                return manager.exclusiveLocks.get(this.priority).tryLock(target);
            }
            return false;
        }
        if (target == null) {
            return false;
        }
        // Logs this lock, the current holder (or a placeholder when there is none) and the
        // requested target. target.toString() is reached only after the null check above.
        StringBuilder sb = new StringBuilder();
        sb.append(toString());
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
        Object current = this.target;
        RecordLog.logInfo(sb.append(current == null
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : current.toString())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(target.toString()).toString());
        // Only the caller whose compareAndSet flips false to true records itself as target. A
        // second tryLock fails until unLock, even when it comes from the same target.
        if (this.value.compareAndSet(false, true)) {
            this.target = target;
            RecordLog.logInfo(toString() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + target.toString());
            return true;
        }
        return false;
    }

    public boolean unLock(Object target) {
        if (this.dialogManager != null) {
            DialogManager manager = (DialogManager) this.dialogManager;
            boolean unlocked = true;
            if (this.priority != null && target != null) {
                if (this.priority != IDialogManager$Priority.NO_LIMIT) {
                    unlocked = manager.exclusiveLocks.get(this.priority).unLock(target);
                }
            } else {
                unlocked = false;
            }
            return unlocked;
        }
        if (target == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(toString());
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
        Object current = this.target;
        RecordLog.logInfo(sb.append(current == null
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : current.toString())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(target.toString()).toString());
        // Identity comparison, so an equal but distinct object cannot release the lock.
        if (this.target != target) {
            return false;
        }
        RecordLog.logInfo(toString() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + target.toString());
        // Clears the holder before flipping the flag back. The result is the compareAndSet
        // outcome, which is true when the flag was held.
        this.target = null;
        return this.value.compareAndSet(true, false);
    }
}
