/*
 * Contract shared by AppServiceStub and its proxy: one boolean query and four string queries, two
 * of which take a string argument.
 */
package com.ixsavo.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppService extends IInterface {
    boolean isEnabled() throws RemoteException;

    String getValue(String str) throws RemoteException;

    String getInfo(String str) throws RemoteException;

    String getVersion() throws RemoteException;

    String getToken() throws RemoteException;
}
