/*
 * LiveData that hands each value set through setValue to at most one observer callback. setValue
 * raises the shared pending flag, and every observer registered through observe is wrapped so it
 * clears that flag atomically before forwarding. The first wrapper to run consumes the value.
 * Later observers, and the replay of the last value when an owner becomes active again, find the
 * flag clear and forward nothing.
 */
package com.app.chat;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    @Override
    public final void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        }

        super.observe(owner, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object value) {
                // compareAndSet makes the flag a one-shot token: with two observers registered,
                // only the one dispatched first receives the value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged((T) value);
                }
            }
        });
    }


    @Override
    public final void setValue(Object t) {
        // The flag has to be raised before super.setValue, which dispatches to active observers
        // right away. In the reverse order, those observers would find the flag clear and drop the
        // value.
        pending.set(true);
        super.setValue((T) t);
    }
}
