/*
 * Binder plumbing for IAppService. The abstract stub receives calls in onTransact and dispatches
 * them by transaction code to its abstract methods. AppServiceProxy packs each call into a Parcel
 * and sends it through a remote IBinder. asInterface returns the local object when the binder has
 * one and a proxy otherwise. Interface tokens are built at run time by decodeString, and both
 * sides must agree on codes 1 to 5 and on the token, or enforceInterface rejects the call.
 */
package com.ixsavo.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.app.live.StringDecryptor;

public abstract class AppServiceStub extends Binder implements IAppService {
    /**
     * Computed once at class load; decodeString returns "" on any failure, so a bad input leaves
     * an empty descriptor instead of throwing.
     */
    private static final String DESCRIPTOR = decodeString(StringDecryptor.decrypt("",""), 104);

    // Decodes a hex string and undoes a rolling XOR keyed by the given value.
    private static String decodeString(String s, int i) {
        try {
            // An odd-length input drops its last character. An empty input leaves pin empty, so
            // pin[0] throws ArrayIndexOutOfBoundsException, which the catch turns into "".
            int len = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] pin = new byte[len];

            for (int i2 = 0; i2 < len; i2++) {
                int index = i2 * 2;
                // Each pair of characters becomes one byte: the first character's index in the
                // alphabet string gives the high four bits and the second's gives the low four. A
                // character missing from the alphabet makes indexOf return -1, which corrupts that
                // byte without failing.
                pin[i2] = (byte) ((StringDecryptor.decrypt("","").indexOf(charArray[index]) << 4) | StringDecryptor.decrypt("","").indexOf(charArray[index + 1]));
            }

            // Worked example: with i = 104 the key is 104 ^ 13 = 101, that is 0x68 ^ 0x0d = 0x65.
            byte key = (byte) (i ^ 0xd);
            byte prev = (byte) (pin[0] ^ 0x35);
            pin[0] = prev;
            for (int j = 1; j < len; j++) {
                // Each byte is combined with the previously decoded byte, so the bytes must be
                // processed in order, and one wrong input byte changes every decoded byte after
                // it.
                prev = (byte) (pin[j] ^ prev ^ key);
                pin[j] = prev;
            }
            // An unsupported charset name throws UnsupportedEncodingException, which is caught
            // below and yields "".
            return new String(pin, StringDecryptor.decrypt("",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null binder yields null; otherwise the local lookup uses a token decoded here with
     * argument 97.
     */
    public static IAppService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface(decodeString(StringDecryptor.decrypt("",""), 97));
        // The instanceof test also sends a local interface of some other type to the proxy path.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IAppService)) {
            return new AppServiceProxy(obj);
        }
        return (IAppService) queryLocalInterface;
    }

    public static IAppService getDefaultImpl() {
        return AppServiceProxy.sDefaultImpl;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String result;
        String str = "";
        // Decoded on every transaction with argument 60; each proxy method must write an equal
        // token for its call to be accepted.
        String decodeString = decodeString(StringDecryptor.decrypt(str,str), 60);
        if (i == 1) {
            parcel.enforceInterface(decodeString);
            boolean isEnabled = isEnabled();
            parcel2.writeNoException();
            parcel2.writeInt(isEnabled ? 1 : 0);
            return true;
        } else if (i == 2) {
            parcel.enforceInterface(decodeString);
            result = getValue(parcel.readString());
        } else if (i == 3) {
            parcel.enforceInterface(decodeString);
            result = getVersion();
        } else if (i == 4) {
            parcel.enforceInterface(decodeString);
            result = getToken();
        } else if (i == 5) {
            parcel.enforceInterface(decodeString);
            result = getInfo(parcel.readString());
        } else if (i != 1598968902) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Interface descriptor query
            parcel2.writeString(decodeString);
            return true;
        }
        // The no-exception header goes before the result because the proxy calls readException
        // before readString.
        parcel2.writeNoException();
        parcel2.writeString(result);
        return true;
    }

    /**
     * Client side: wraps the remote binder; sDefaultImpl is consulted only when transact reports
     * the code unhandled.
     */
    public static class AppServiceProxy implements IAppService {
        public static IAppService sDefaultImpl;
        private IBinder remote;

        // Decodes a hex string and undoes a rolling XOR keyed by the given value.
        private static String decodeString(String s, int i) {
            try {
                int len = s.length() / 2;
                char[] charArray = s.toCharArray();
                byte[] pin = new byte[len];

                for (int i2 = 0; i2 < len; i2++) {
                    int index = i2 * 2;
                    pin[i2] = (byte) ((StringDecryptor.decrypt("", "").indexOf(charArray[index]) << 4) | StringDecryptor.decrypt("", "").indexOf(charArray[index + 1]));
                }

                byte key = (byte) (i ^ 0x5d);
                byte prev = (byte) (pin[0] ^ 0x18);
                pin[0] = prev;
                for (int j = 1; j < len; j++) {
                    prev = (byte) (pin[j] ^ prev ^ key);
                    pin[j] = prev;
                }
                return new String(pin, StringDecryptor.decrypt("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        public AppServiceProxy(IBinder iBinder) {
            this.remote = iBinder;
        }

        @Override
        public boolean isEnabled() throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                String str = "";
                obtain.writeInterfaceToken(decodeString(StringDecryptor.decrypt(str, str), 96));
                // transact returns false when the code was not handled; only then, and only if a
                // default implementation is set, does the call go to it. Otherwise the reply is
                // read as usual.
                if (!this.remote.transact(1, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().isEnabled();
                }
                // readException rethrows an exception the service wrote into the reply, so a
                // remote failure surfaces here before the int is read.
                obtain2.readException();
                return obtain2.readInt() != 0;
            } finally {
                // The finally block returns both parcels to the pool on success, delegation or
                // exception alike.
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public String getValue(String str) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                String decodeString = decodeString(StringDecryptor.decrypt("",""), 85);
                obtain.writeInterfaceToken(decodeString);
                // The argument follows the token, matching onTransact, which reads it right after
                // enforceInterface.
                obtain.writeString(str);
                if (!this.remote.transact(2, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().getValue(str);
                }
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public String getInfo(String str) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                String decodeString = decodeString(StringDecryptor.decrypt("",""), 6);
                obtain.writeInterfaceToken(decodeString);
                obtain.writeString(str);
                // Uses code 5, matching the getInfo branch in onTransact; codes follow those
                // branches, not the order in which methods are declared.
                if (!this.remote.transact(5, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().getInfo(str);
                }
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public String getVersion() throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                String decodeString = decodeString(StringDecryptor.decrypt("",""), 60);
                obtain.writeInterfaceToken(decodeString);
                if (!this.remote.transact(3, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().getVersion();
                }
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public String getToken() throws RemoteException {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                String decodeString = decodeString(StringDecryptor.decrypt("",""), 88);
                obtain.writeInterfaceToken(decodeString);
                if (!this.remote.transact(4, obtain, obtain2, 0) && AppServiceStub.getDefaultImpl() != null) {
                    return AppServiceStub.getDefaultImpl().getToken();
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
