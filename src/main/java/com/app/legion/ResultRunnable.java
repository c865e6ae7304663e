/*
 * Delivers a stored result code and object to a callback when run. Mode 0, set by the
 * three-argument constructor, first records the object as the current legion when the code is 1
 * and the object is a LegionBasicInfo. Mode 1 only forwards, and other modes forward as well.
 */
package com.app.legion;

import com.app.common.common.ResultCallback;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.activity.qr.PCGameQRProcessor;

public final class ResultRunnable implements Runnable {

    public final int mode;
    public final ResultCallback callback;

    public final int resultCode;
    public final Object data;

    public ResultRunnable(ResultCallback callback, int code, Object object) {
        this.mode = 0;
        this.resultCode = code;
        this.data = object;
        this.callback = callback;
    }

    public ResultRunnable(ResultCallback callback, int code, Object object, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.resultCode = code;
        this.data = object;
    }


    @Override
    public final void run() {
        final Object object = this.data;
        final int code = resultCode;
        final ResultCallback callback = this.callback;
        switch (mode) {
            case 0:
                // 保存军团基本信息
                if (code == 1) {
                    if (object != null && object instanceof LegionBasicInfo) {
                        // The legion is first assigned to LegionManager.currentLegion and then
                        // passed to setCurrentLegion.
                        LegionBasicInfo currentLegion = LegionManager.currentLegion = (LegionBasicInfo) object;
                        LegionManager.setCurrentLegion(currentLegion);
                    }
                }
                if (callback != null) {
                    callback.onResult(code, object);
                }
                break;
            case 1:
                if (callback != null) {
                    callback.onResult(code, object);
                }
                break;
            default:
                String LOGIN_FLAG_KEY = PCGameQRProcessor.LOGIN_FLAG_KEY;
                callback.onResult(code, object);
                break;
        }
    }


}
