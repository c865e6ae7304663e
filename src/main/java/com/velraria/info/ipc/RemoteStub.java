/*
 * Binder plumbing for IDeviceInfoService. The service side subclasses RemoteStub and implements
 * the five getters, which onTransact dispatches by transaction code. The client side gets an
 * IDeviceInfoService from asInterface, which returns the in-process object when one is registered
 * and otherwise wraps the binder in Proxy2. Proxy2 parcels each call with codes 1 to 5, which must
 * match the cases in onTransact. Interface tokens are rebuilt from encoded strings on each use
 * through decryptString.
 */
package com.velraria.info.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.app.live.StringDecryptor;

public abstract class RemoteStub extends Binder implements IDeviceInfoService
{
  /**
   * Decodes hex-like pairs: each character's index in an alphabet gives a nibble, and each pair
   * forms one byte as high << 4 | low. The first byte is then XORed with 0x03, and each later byte
   * with the byte before it (already decoded) and with secondaryKey ^ 0x7D. For example, key 47
   * gives 0x2F ^ 0x7D = 0x52. For an odd-length input the last character is dropped. An empty
   * input throws on decodedBytes[0], which is caught, so the result is "".
   */
  private static String decryptString(String encoded, int secondaryKey) {
    try {
      int byteLength = encoded.length() / 2;
      char[] encodedChars = encoded.toCharArray();
      byte[] decodedBytes = new byte[byteLength];

      for (int i = 0; i < byteLength; i++) {
        int highNibble = StringDecryptor.decrypt("", "").indexOf(encodedChars[i * 2]) << 4;
        int lowNibble = StringDecryptor.decrypt("", "").indexOf(encodedChars[i * 2 + 1]);
        decodedBytes[i] = (byte) (highNibble | lowNibble);
      }

      byte secondaryKeyByte = (byte) (secondaryKey ^ 0x7D);
      decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x03);
      for (int i = 1; i < byteLength; i++) {
        decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ secondaryKeyByte);
      }

      return new String(decodedBytes, StringDecryptor.decrypt("", ""));
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Decoded once at class load with key 47. It is "" if decoding throws.
   */
  private static final String DESCRIPTOR = decryptString(
          StringDecryptor.decrypt("", "")
          ,47);

  /**
   * Returns null for a null binder.
   */
  public static IDeviceInfoService asInterface(IBinder obj)
  {
    if (obj == null) {
      return null;
    }
    android.os.IInterface iin = obj.queryLocalInterface(decryptString(StringDecryptor.decrypt("", ""),119));
    // A same-process binder yields the real object, so calls skip parceling.
    if (((iin != null) && (iin instanceof IDeviceInfoService))) {
      return ((IDeviceInfoService) iin);
    }
    return new Proxy2(obj);
  }

  /**
   * Each numbered case first checks that the caller's interface token equals the decoded
   * descriptor, so a mismatched client fails before any getter runs. Each case then writes the
   * no-exception header before the value, which is the order Proxy2 reads them in.
   */
  @Override
  public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException
  {
    String descriptor = decryptString(StringDecryptor.decrypt("", ""),26);
    switch (code) {
      case IBinder.INTERFACE_TRANSACTION: {
        reply.writeString(descriptor);
        return true;
      }
      case 1: {
        data.enforceInterface(descriptor);
        boolean result = this.isEnabled();
        reply.writeNoException();
        // A boolean travels as an int, 1 or 0. The proxy reads any non-zero value as true.
        reply.writeInt(((result) ? (1) : (0)));
        return true;
      }
      case 2: {
        data.enforceInterface(descriptor);
        String result = this.getToken();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 3: {
        data.enforceInterface(descriptor);
        String result = this.getSerial();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 4: {
        data.enforceInterface(descriptor);
        String result = this.getChannel();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      case 5: {
        data.enforceInterface(descriptor);
        String result = this.getSign();
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      // Unknown codes go to Binder, which handles the standard system transactions.
      default: {
        return super.onTransact(code, data, reply, flags);
      }
    }
  }

  /**
   * Client side of the interface. Each method marshals the call into a Parcel and sends it over
   * the wrapped binder.
   */
  public static class Proxy2 implements IDeviceInfoService
  {
    /**
     * Static and shared by all proxies. When set, it answers any call whose transact returns
     * false.
     */
    public static IDeviceInfoService sDefaultImpl;

    private android.os.IBinder remote;

    /**
     * Same scheme as RemoteStub.decryptString, but the first byte is XORed with 0x27 and the key
     * is mixed with 0x61. For example, key 95 gives 0x5F ^ 0x61 = 0x3E.
     */
    private static String decryptString(String encoded, int secondaryKey) {
      try {
        int byteLength = encoded.length() / 2;
        char[] encodedChars = encoded.toCharArray();
        byte[] decodedBytes = new byte[byteLength];

        for (int i = 0; i < byteLength; i++) {
          int highNibble = StringDecryptor.decrypt("", "").indexOf(encodedChars[i * 2]) << 4;
          int lowNibble = StringDecryptor.decrypt("", "").indexOf(encodedChars[i * 2 + 1]);
          decodedBytes[i] = (byte) (highNibble | lowNibble);
        }

        byte secondaryKeyByte = (byte) (secondaryKey ^ 0x61);
        decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x27);
        for (int i = 1; i < byteLength; i++) {
          decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ secondaryKeyByte);
        }

        return new String(decodedBytes, StringDecryptor.decrypt("", ""));
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }

    public Proxy2(android.os.IBinder remote)
    {
      this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder()
    {
      return remote;
    }

    /**
     * Each getter follows one pattern: obtain two parcels, write the interface token, transact
     * with the getter's code, fall back to the default implementation if the transact is
     * unhandled, rethrow any remote exception, then read the value. The finally block recycles
     * both parcels on every path, including the early fallback return.
     */
    public boolean isEnabled() throws RemoteException {
      android.os.Parcel _data = android.os.Parcel.obtain();
      android.os.Parcel _reply = android.os.Parcel.obtain();
      boolean _result;
      try {
        _data.writeInterfaceToken(decryptString(StringDecryptor.decrypt("", ""),95));
        boolean _status = remote.transact(1, _data, _reply, 0);
        if (!_status && RemoteStub.getDefaultImpl() != null) {
          return RemoteStub.getDefaultImpl().isEnabled();
        }
        // Rethrows an exception raised in the service, so the result is read only after a clean
        // reply.
        _reply.readException();
        _result = 0 != _reply.readInt();
      } finally {
        _reply.recycle();
        _data.recycle();
      }
      return _result;
    }

    public String getToken() throws RemoteException {
      android.os.Parcel _data = android.os.Parcel.obtain();
      android.os.Parcel _reply = android.os.Parcel.obtain();
      String _result;
      try {
        _data.writeInterfaceToken(decryptString(StringDecryptor.decrypt("", ""),13));
        boolean _status = remote.transact(2, _data, _reply, 0);
        if (!_status && RemoteStub.getDefaultImpl() != null) {
          return RemoteStub.getDefaultImpl().getToken();
        }
        _reply.readException();
        // Reads a string written by case 2 of onTransact, and may read null.
        _result = _reply.readString();
      } finally {
        _reply.recycle();
        _data.recycle();
      }
      return _result;
    }

    public String getSerial() throws RemoteException {
      android.os.Parcel _data = android.os.Parcel.obtain();
      android.os.Parcel _reply = android.os.Parcel.obtain();
      String _result;
      try {
        _data.writeInterfaceToken(decryptString(StringDecryptor.decrypt("", ""),66));
        // Code 3 maps to getSerial in onTransact.
        boolean _status = remote.transact(3, _data, _reply, 0);
        if (!_status && RemoteStub.getDefaultImpl() != null) {
          return RemoteStub.getDefaultImpl().getSerial();
        }
        _reply.readException();
        _result = _reply.readString();
      } finally {
        _reply.recycle();
        _data.recycle();
      }
      return _result;
    }

    public String getChannel() throws RemoteException {
      android.os.Parcel _data = android.os.Parcel.obtain();
      android.os.Parcel _reply = android.os.Parcel.obtain();
      String _result;
      try {
        _data.writeInterfaceToken(decryptString(StringDecryptor.decrypt("", ""),60));
        // Code 4 maps to getChannel in onTransact.
        boolean _status = remote.transact(4, _data, _reply, 0);
        if (!_status && RemoteStub.getDefaultImpl() != null) {
          return RemoteStub.getDefaultImpl().getChannel();
        }
        _reply.readException();
        _result = _reply.readString();
      } finally {
        _reply.recycle();
        _data.recycle();
      }
      return _result;
    }

    public String getSign() throws RemoteException {
      android.os.Parcel _data = android.os.Parcel.obtain();
      android.os.Parcel _reply = android.os.Parcel.obtain();
      String _result;
      try {
        _data.writeInterfaceToken(decryptString(StringDecryptor.decrypt("", ""),84));
        // Code 5 maps to getSign in onTransact.
        boolean _status = remote.transact(5, _data, _reply, 0);
        if (!_status && RemoteStub.getDefaultImpl() != null) {
          return RemoteStub.getDefaultImpl().getSign();
        }
        _reply.readException();
        _result = _reply.readString();
      } finally {
        _reply.recycle();
        _data.recycle();
      }
      return _result;
    }
  }

  /**
   * Returns null until Proxy2.sDefaultImpl is assigned.
   */
  public static IDeviceInfoService getDefaultImpl() {
    return Proxy2.sDefaultImpl;
  }
}
