/*
 * Holds empty implementations of the screen recording callbacks, and its asBinder returns null, so
 * no binder stands behind it.
 */
package com.component.screenrecord;

import android.os.IBinder;
import android.os.RemoteException;

public class IScreenRecordCallback$Default implements IScreenRecordCallback {
    @Override
    public void onLMScreenRecordStateChanged(int state) throws RemoteException {
    }
    @Override
    public IBinder asBinder() {
        return null;
    }

    // 录屏发生错误时回调
    public void onLMScreenRecordError(int state, int error, String message) throws RemoteException {
    }
}
