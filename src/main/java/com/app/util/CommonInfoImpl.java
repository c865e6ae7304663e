package com.app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.app.CountryCodes;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.common.util.DisplayUtils;
import com.app.user.BaseAnchorAct;
import com.app.user.account.activity.EditAttribActivity;
import com.ralviria.recordlib.service.util.RecordLog;

import app.AppContext;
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

    /** The status bar height the immersive helper measured last (0 before it has). */
    private int statusHeight;

    @Override
    public int getStatusHeight() {
        return statusHeight;
    }

    @Override
    public void setStatusHeight(int height) {
        statusHeight = height;
    }

    /** A debuggable build. */
    @Override
    public boolean isDebugMode() {
        Context context = AppContext.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public int getWindowWidth() {
        return DisplayUtils.getScreenWidth();
    }

    @Override
    public String getCountryCode() {
        return CountryCodes.getCountryCode();
    }

    @Override
    public void startEditAttribActivity(Context context, int layoutStyle) {
        EditAttribActivity.start(context, layoutStyle);
    }

    /** Opens the page of the user with this id. */
    @Override
    public void launchActivity(Context context, String userId) {
        BaseAnchorAct.launch(context, userId, null, 0, true);
    }

    /** The crash service is not part of the app: the throwable goes to the app's own log. */
    @Override
    public void reportFirebaseThrowable(Throwable e) {
        RecordLog.logThrowable(CommonInfoImpl.class.getSimpleName(), e);
    }
}
