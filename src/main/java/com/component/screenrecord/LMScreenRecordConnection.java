/*
 * Tracks the binding to the screen record service as a ServiceConnection. Each framework callback
 * first records a new STATE in an atomic int and sets or clears the service reference. It then
 * reports the state to the listener, if one is set. getService hands out the service only while
 * the state reads CONNECTED. The fields are volatile or atomic because the callbacks and the
 * readers may run on different threads.
 */
package com.component.screenrecord;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicInteger;

public final class LMScreenRecordConnection implements ServiceConnection {

    public volatile LMScreenRecordConnection$Listener listener;

    public volatile ScreenRecordServiceImpl service;

    public final AtomicInteger state = new AtomicInteger(LMScreenRecordConnection.STATE.NONE.getType());

    /**
     * Returns null in every state other than CONNECTED, even if service was assigned.
     */
    public final ScreenRecordServiceImpl getService() {
        ScreenRecordServiceImpl result = null;
        if (LMScreenRecordConnection.STATE.CONNECTED.getType() == this.state.get()) {
            result = this.service;
        }
        return result;
    }

    /**
     * Called when the binding can no longer deliver a connection; the state becomes DIED (3).
     */
    @Override
    public void onBindingDied(ComponentName name) {
        this.state.set(LMScreenRecordConnection.STATE.DIED.getType());
        this.service = null;
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        System.identityHashCode(this);
        // The listener is read once into a local, so a concurrent change between the null check
        // and the call cannot cause a NullPointerException.
        LMScreenRecordConnection$Listener l = this.listener;
        if (l != null) {
            l.onLMScreenRecordConnectionStateChanged(this, this.state.get(), name);
        }
    }

    /**
     * Called when the service's onBind returned null; the state becomes EMPTY (4).
     */
    @Override
    public void onNullBinding(ComponentName name) {
        this.state.set(LMScreenRecordConnection.STATE.EMPTY.getType());
        this.service = null;
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        System.identityHashCode(this);
        LMScreenRecordConnection$Listener l = this.listener;
        if (l != null) {
            l.onLMScreenRecordConnectionStateChanged(this, this.state.get(), name);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds only when asInterface yields a ScreenRecordServiceImpl object; any other
        // implementation throws ClassCastException here.
        this.service = (ScreenRecordServiceImpl) IScreenRecordServiceApi.Stub.asInterface(binder);
        // The service is stored before the state turns CONNECTED, so getService never sees
        // CONNECTED with the old null service from this callback.
        this.state.set(LMScreenRecordConnection.STATE.CONNECTED.getType());
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        System.identityHashCode(this);
        LMScreenRecordConnection$Listener l = this.listener;
        if (l != null) {
            l.onLMScreenRecordConnectionStateChanged(this, this.state.get(), name);
        }
    }

    /**
     * The process hosting the service went away; the state is DISCONNECTED (2) and the framework
     * may reconnect later through onServiceConnected.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.state.set(LMScreenRecordConnection.STATE.DISCONNECTED.getType());
        this.service = null;
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        System.identityHashCode(this);
        LMScreenRecordConnection$Listener l = this.listener;
        if (l != null) {
            l.onLMScreenRecordConnectionStateChanged(this, this.state.get(), name);
        }
    }

    /** The state of the connection to the screen record service; the int field keeps getType(). */
    public enum STATE {
        NONE(0), CONNECTED(1), DISCONNECTED(2), DIED(3), EMPTY(4);

        private final int type;

        STATE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
