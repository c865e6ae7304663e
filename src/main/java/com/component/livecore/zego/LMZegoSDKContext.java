/*
 * Supplies the Zego room SDK with the application context through its SDKContext callback; both
 * the library path and the log path getters return null.
 */
package com.component.livecore.zego;

import android.app.Application;

import com.zego.zegoliveroom.ZegoLiveRoom;

public final class LMZegoSDKContext implements ZegoLiveRoom.SDKContext {
    private final Application mApplication;

    /**
     * Leaves the application null; usable instances come from the public constructor.
     */
    private LMZegoSDKContext() {
        mApplication = null;
    }

    /**
     * Constructor
     *
     * @param application Global application context.
     */
    public LMZegoSDKContext(Application application) {
        mApplication = application;
    }

    @Override
    public String getSoFullPath() {
        return null;
    }

    @Override
    public String getLogPath() {
        return null;
    }

    @Override
    public Application getAppContext() {
        return mApplication;
    }
}
