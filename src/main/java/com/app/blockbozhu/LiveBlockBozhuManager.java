/*
 * Registry of ResultCallback instances keyed by increasing integer ids, shared as a single
 * instance through getInstance. Each entry lives until its LifecycleOwner reaches ON_DESTROY, when
 * a LifecycleRemover of kind 1 deletes it.
 */
package com.app.blockbozhu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

public final class LiveBlockBozhuManager {
    public AtomicInteger idCounter;
    public HashMap callbacks;
    public LinkedList pending;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static LiveBlockBozhuManager getInstance() {
        return LiveBlockBozhuManager$Holder.getManager();
    }

    /**
     * For a null or destroyed owner, returns -1 and stores nothing. Otherwise the returned id is
     * the key under which callback is stored.
     */
    public final int register(LifecycleOwner owner, ResultCallback callback) {
        if (owner == null || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return -1;
        }
        int id = this.idCounter.incrementAndGet();
        HashMap callbacks = this.callbacks;
        int key = id;
        callbacks.put(key, callback);
        owner.getLifecycle().addObserver(new LifecycleRemover(this, id, 1));
        return id;
    }

}
