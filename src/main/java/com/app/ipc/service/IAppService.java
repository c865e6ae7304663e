/*
 * Declares the six calls that AppServiceStub dispatches by transaction code and Proxy2 marshals;
 * each may throw RemoteException when the call crosses processes.
 */
package com.app.ipc.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppService extends IInterface {
    String fetchConfig(String str) throws RemoteException;

    String getDetail(String str) throws RemoteException;

    String getStatus() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    String queryInfo(String str) throws RemoteException;

    String resolveName(String str) throws RemoteException;
}
