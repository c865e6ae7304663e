/*
 * Keeps Refreshable callbacks under integer ids so a screen can be refreshed once after a block
 * action, and opens the anchor block dialog. register returns an id and adds a LifecycleRemover
 * that drops the entry when the owner is destroyed. refreshAndRemove runs the callback and
 * discards it; remove discards it without running it. The id -1 means nothing was registered and
 * is ignored by both.
 */
package com.app.blockbozhu;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.report.AnchorBlockDialog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DynamicBlockBozhuManager {
    public static final String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public AtomicInteger counter;
    public HashMap callbacks;

    public static DynamicBlockBozhuManager getInstance() {
        return DynamicBlockBozhuManager$Holder.getManager();
    }

    /**
     * The arguments hold the anchor name and an empty string under two StringDecryptor keys. The
     * dialog's class name serves as its fragment tag, and cb is set as the dialog's callback.
     */
    public static void showBlockDialog(FragmentManager manager, String anchorName, AnchorBlockDialog.Callback cb) {
        AnchorBlockDialog dlg = new AnchorBlockDialog();
        Bundle args = new Bundle();
        String key1 = StringDecryptor.decrypt("", "");
        AnchorSubJsonUtils.putBundleString("", "", key1, args, anchorName);
        String key2 = StringDecryptor.decrypt("", "");
        AnchorSubJsonUtils.putBundleString("", "", key2, args, "");
        dlg.putSavedArguments(args);
        dlg.callback = cb;
        String tag = AnchorBlockDialog.class.getName();
        dlg.showDialog(manager, tag);
    }

    public final void refreshAndRemove(int id) {
        if (id == -1) {
            return;
        }
        HashMap callbacks = this.callbacks;
        // A missing or already removed id just skips the refresh. The entry is removed either way,
        // so a second call with the same id does nothing.
        Refreshable cb = (Refreshable) callbacks.get(id);
        if (cb != null) {
            Refreshable refreshable = cb;
            refreshable.refresh();
        }
        remove(id);
    }

    public final void remove(int id) {
        if (id == -1) {
            return;
        }
        HashMap callbacks = this.callbacks;
        callbacks.remove(Integer.valueOf(id));
    }

    public final int register(LifecycleOwner owner, Refreshable runnable) {
        if (owner == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return -1;
        }
        // The counter starts at 0 and increments before use, so a real id is never -1 and cannot
        // collide with the "not registered" value.
        int id = this.counter.incrementAndGet();
        HashMap callbacks = this.callbacks;
        int key = id;
        callbacks.put(key, runnable);
        owner.getLifecycle().addObserver(new LifecycleRemover(this, id, 0));
        return id;
    }
}
