/*
 * Carries IScreenRecordCallback calls across a Binder. The abstract Stub is the receiving side:
 * onTransact reads each incoming Parcel and calls the matching abstract method. The nested Proxy
 * is the sending side: it writes the same arguments, in the same order, under the same transaction
 * codes, and sends them to a remote IBinder. asInterface chooses between the two. It returns the
 * local object when the binder answers queryLocalInterface with an IScreenRecordCallback, and
 * otherwise wraps the binder in a Proxy. Both ends must agree on the descriptor, the codes and the
 * order of the arguments.
 */
package com.component.screenrecord;

import com.app.live.StringDecryptor;

public abstract class IScreenRecordCallback$Stub extends android.os.Binder implements com.component.screenrecord.IScreenRecordCallback {

    /**
     * Construct the stub and attach it to the interface.
     */
    public IScreenRecordCallback$Stub() {
        // Registering this object under the descriptor is what lets queryLocalInterface in
        // asInterface return the stub itself when the caller is in the same process.
        this.attachInterface(this, StringDecryptor.mustDecrypt("", ""));
    }

    /**
     * Cast an IBinder object into an com.component.screenrecord.IScreenRecordCallback interface,
     * generating a proxy if needed.
     */
    public static IScreenRecordCallback asInterface(android.os.IBinder obj) {
        // A null binder gives a null interface rather than a Proxy around nothing.
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(StringDecryptor.mustDecrypt("", ""));
        if (((iin != null) && (iin instanceof IScreenRecordCallback))) {
            return ((IScreenRecordCallback) iin);
        }
        // The binder belongs to another process, or holds no matching local interface, so each
        // call is marshalled by Proxy.
        return new Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    /**
     * These codes are shared with Proxy; changing one side alone sends calls to the wrong method.
     */
    static final int TRANSACTION_onLMScreenRecordStateChanged = 2;
    static final int TRANSACTION_onLMScreenRecordError = 1;

    public abstract void onLMScreenRecordError(int state, int error, String message) throws android.os.RemoteException;

    @Override
    public abstract void onLMScreenRecordStateChanged(int state) throws android.os.RemoteException;

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        String descriptor = StringDecryptor.mustDecrypt("", "");
        // Only user call codes carry the interface token that Proxy writes; system codes such as
        // INTERFACE_TRANSACTION are left unchecked.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }

        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
            case TRANSACTION_onLMScreenRecordStateChanged: {
                this.onLMScreenRecordStateChanged(data.readInt());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onLMScreenRecordError: {
                // The reads follow Proxy's write order of state, error, message; reordering either
                // side mixes up the two ints.
                this.onLMScreenRecordError(data.readInt(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            }
            default: {
                // Unknown codes go to Binder, which handles built-in transactions or returns
                // false.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Holds the remote binder for its whole life; asBinder exposes it so callers can link to death
     * or compare identity.
     */
    public static class Proxy implements IScreenRecordCallback {
        private android.os.IBinder mRemote;

        public Proxy(android.os.IBinder remote) {
            this.mRemote = remote;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this.mRemote;
        }

        public String getInterfaceDescriptor() {
            return StringDecryptor.mustDecrypt("", "");
        }

        @Override
        public void onLMScreenRecordStateChanged(int state) throws android.os.RemoteException {
            android.os.Parcel data = android.os.Parcel.obtain();
            android.os.Parcel reply = android.os.Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecryptor.mustDecrypt("", ""));
                data.writeInt(state);
                // Flag 0 makes this a blocking two-way call, so the caller waits until the remote
                // onTransact returns.
                mRemote.transact(TRANSACTION_onLMScreenRecordStateChanged, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, so remote failures
                // surface here.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }

        }

        public void onLMScreenRecordError(int state, int error, String message) throws android.os.RemoteException {
            android.os.Parcel data = android.os.Parcel.obtain();
            android.os.Parcel reply = android.os.Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecryptor.mustDecrypt("", ""));
                data.writeInt(state);
                data.writeInt(error);
                data.writeString(message);
                mRemote.transact(TRANSACTION_onLMScreenRecordError, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
