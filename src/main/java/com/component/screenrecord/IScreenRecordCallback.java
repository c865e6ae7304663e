package com.component.screenrecord;

import android.os.IInterface;
import android.os.RemoteException;

//录屏相关回调
public interface IScreenRecordCallback extends IInterface {

    // 当录屏状态变化回调
    public void onLMScreenRecordStateChanged(int state) throws RemoteException;
}
