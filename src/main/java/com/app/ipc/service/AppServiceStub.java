/*
 * Bridges IAppService calls across Binder. asInterface returns the local object when the binder
 * lives in the same process; otherwise it wraps the binder in Proxy2. Each Proxy2 method writes an
 * interface token and its argument into a Parcel, sends it under a fixed transaction code, and
 * reads back an exception header and then the result. On the service side, onTransact matches the
 * same codes, checks the token, calls the abstract method a subclass supplies, and writes the
 * reply in the same order.
 */
package com.app.ipc.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.app.live.StringDecryptor;

/**
 * Subclasses implement the six abstract methods, and the Binder runtime delivers incoming requests
 * to onTransact.
 */
public abstract class AppServiceStub extends Binder implements IAppService {
    private static final String DESCRIPTOR = decodeString(StringDecryptor.decrypt("", ""), 84);

    /**
     * A null binder gives null. A local interface that is an IAppService is returned as is, so
     * in-process calls skip parceling. Anything else, including a local interface of another type,
     * gets a new Proxy2 on each call.
     */
    public static IAppService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(decodeString(StringDecryptor.decrypt("", ""), 2));
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IAppService)) {
            return new Proxy2(binder);
        }
        return (IAppService) queryLocalInterface;
    }

    /**
     * This is the fallback that proxies use when transact returns false. It stays null until
     * something assigns Proxy2.defaultImpl.
     */
    public static IAppService getDefaultImpl() {
        return Proxy2.defaultImpl;
    }

    // Decodes a hex-encoded, XOR-chained string
    private static String decodeString(String key, int noise) {
        // Each pair of characters becomes one byte: the position of the first in the string
        // returned by StringDecryptor.decrypt gives the high four bits, and the second gives the
        // low four. A trailing odd character is ignored, and an empty key makes bytes[0] fail, so
        // the result is an empty string.
        try {
            int len = key.length() / 2;
            char[] chars = key.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (StringDecryptor.decrypt("", "").indexOf(chars[i * 2]) << 4 | StringDecryptor.decrypt("", "").indexOf(chars[(i * 2) + 1]));
            }
            // Each byte after the first is XORed with the already decoded byte before it and with
            // keyByte, so bytes must be decoded in order. For noise 84 the key byte is 84 ^ 59 =
            // 111.
            byte keyByte = (byte) (noise ^ 59);
            bytes[0] = (byte) (bytes[0] ^ 28);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) ((bytes[i - 1] ^ bytes[i]) ^ keyByte);
            }
            return new String(bytes, StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public abstract String fetchConfig(String key) throws RemoteException;

    @Override
    public abstract String getDetail(String id) throws RemoteException;

    @Override
    public abstract String getStatus() throws RemoteException;

    @Override
    public abstract boolean isEnabled() throws RemoteException;

    @Override
    public abstract String queryInfo(String query) throws RemoteException;

    @Override
    public abstract String resolveName(String key) throws RemoteException;

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The token is decoded on every transaction. Each handled case then rejects the call
        // through enforceInterface if the caller's token differs.
        String str = decodeString(StringDecryptor.decrypt("", ""), 32);
        // Codes 1 to 6 must stay matched to the codes each Proxy2 method passes to transact.
        switch (i) {
            case 1:
                parcel.enforceInterface(str);
                String queryInfo = queryInfo(parcel.readString());
                // writeNoException must come before the result, because the proxy calls
                // readException before reading the value.
                parcel2.writeNoException();
                parcel2.writeString(queryInfo);
                return true;
            case 2:
                parcel.enforceInterface(str);
                String queryDetail = getDetail(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(queryDetail);
                return true;
            case 3:
                parcel.enforceInterface(str);
                String config = fetchConfig(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(config);
                return true;
            case 4:
                parcel.enforceInterface(str);
                String resolved = resolveName(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(resolved);
                return true;
            case 5:
                parcel.enforceInterface(str);
                boolean enabled = isEnabled();
                parcel2.writeNoException();
                // The boolean travels as an int, and the proxy treats any nonzero value as true.
                parcel2.writeInt(enabled ? 1 : 0);
                return true;
            case 6:
                parcel.enforceInterface(str);
                String status = getStatus();
                parcel2.writeNoException();
                parcel2.writeString(status);
                return true;
            // This is IBinder.INTERFACE_TRANSACTION: it replies with the token and skips
            // enforceInterface.
            case 1598968902:
                parcel2.writeString(str);
                return true;
            default:
                // Other codes go to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    /**
     * Client-side IAppService that marshals each call over the binder it was created with.
     */
    public static class Proxy2 implements IAppService {
        /**
         * Shared by all proxies, and consulted only when transact returns false.
         */
        public static IAppService defaultImpl;
        private IBinder remote;

        @Override
        public String getStatus() throws RemoteException {
            // obtain carries the request and obtain2 the reply. Both are recycled in finally, even
            // when transact or readException throws.
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(decodeString(StringDecryptor.decrypt("", ""), 6));
                // Flags 0 makes the call synchronous. If transact returns false and a default
                // implementation is set, the call goes there; if none is set, the reply is read as
                // usual.
                if (!this.remote.transact(6, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().getStatus();
                }
                // readException rethrows an exception the service wrote in place of
                // writeNoException.
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public String queryInfo(String query) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(decodeString(StringDecryptor.decrypt("", ""), 1));
                // The argument is written after the token, the order in which onTransact reads
                // them.
                obtain.writeString(query);
                if (!this.remote.transact(1, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().queryInfo(query);
                }
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        // Decodes a hex-encoded, XOR-chained string
        private static String decodeString(String key, int noise) {
            try {
                int len = key.length() / 2;
                char[] chars = key.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    bytes[i] = (byte) (StringDecryptor.decrypt("", "").indexOf(chars[i * 2]) << 4 | StringDecryptor.decrypt("", "").indexOf(chars[(i * 2) + 1]));
                }
                // Same decoding as the outer decodeString, but the first byte is XORed with 80 and
                // the key byte is noise ^ 14; for noise 6 that gives 8.
                byte keyByte = (byte) (noise ^ 14);
                bytes[0] = (byte) (bytes[0] ^ 80);
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) ((bytes[i - 1] ^ bytes[i]) ^ keyByte);
                }
                return new String(bytes, StringDecryptor.decrypt("", ""));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public String getDetail(String id) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(decodeString(StringDecryptor.decrypt("", ""), 126));
                obtain.writeString(id);
                if (!this.remote.transact(2, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().getDetail(id);
                }
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public boolean isEnabled() throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            boolean z = false;
            try {
                obtain.writeInterfaceToken(decodeString(StringDecryptor.decrypt("", ""), 34));
                if (!this.remote.transact(5, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().isEnabled();
                }
                obtain2.readException();
                // Any nonzero int reads as true, matching the 1 or 0 written by onTransact.
                if (obtain2.readInt() != 0) {
                    z = true;
                }
                return z;
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        /**
         * The binder is kept as given; a null binder makes every call throw NullPointerException
         * at transact.
         */
        public Proxy2(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        @Override
        public String fetchConfig(String key) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(decodeString(StringDecryptor.decrypt("", ""), 47));
                obtain.writeString(key);
                if (!this.remote.transact(3, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().fetchConfig(key);
                }
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public String resolveName(String key) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(decodeString(StringDecryptor.decrypt("", ""), 102));
                // A null key is written as a null string and is read back as null on the service
                // side.
                obtain.writeString(key);
                if (!this.remote.transact(4, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().resolveName(key);
                }
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }
    }
}
