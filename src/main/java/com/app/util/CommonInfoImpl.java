package com.app.util;

import com.app.common.runtime.ApplicationDelegate$ICommonInfo;

import app.AppGlobals;

/**
 * The app's common info: what the shared modules ask of the app (ApplicationDelegate$ICommonInfo). The flavor's
 * subclass (CalvatraCommonInfoImpl) gives the flavor's answers; the one created becomes the app's common info.
 * Only the members that callers use are written so far: the interface's other methods stay abstract here.
 */
public abstract class CommonInfoImpl implements ApplicationDelegate$ICommonInfo {

    private static CommonInfoImpl instance;

    protected CommonInfoImpl() {
        synchronized (CommonInfoImpl.class) {
            instance = this;
        }
        AppGlobals.commonInfo = this;
    }

    /** The common info that was created last, or null before the app has created one. */
    public static CommonInfoImpl getInstance() {
        synchronized (CommonInfoImpl.class) {
            return instance;
        }
    }

    /** Whether an incoming call must be refused now (e.g. while a screen that cannot be left is open). */
    public abstract boolean isCallBlocked();
}
