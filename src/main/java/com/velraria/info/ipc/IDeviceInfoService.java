/*
 * Client and service contract for a cross-process binder call that reports an enabled flag and
 * four string values.
 */
package com.velraria.info.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceInfoService extends IInterface
{
  public boolean isEnabled() throws RemoteException;
  public String getToken() throws RemoteException;
  public String getSerial() throws RemoteException;
  public String getChannel() throws RemoteException;
  public String getSign() throws RemoteException;
}
