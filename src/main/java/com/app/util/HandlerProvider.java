/*
 * Chooses the Handler to post work to: a BaseActivity's own handler field, or the shared
 * main-thread handler for a null context or any other kind of context.
 */
package com.app.util;

import android.content.Context;
import android.os.Handler;

import com.app.common.run.MainThreadHandler;
import com.app.live.activity.classload.BaseActivity;

public final class HandlerProvider {

    /**
     * Returns the activity's own handler, or the shared main handler otherwise.
     */
    public static Handler getHandler(Context context) {
        if (context == null) {
            return MainThreadHandler.getMainHandler();
        }
        if (context instanceof BaseActivity) {
        	return ((BaseActivity) context).handler;
        } 
        return MainThreadHandler.getMainHandler();
    }
}
