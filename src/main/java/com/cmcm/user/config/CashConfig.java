/*
 * Keeps one process-wide instance holding the Context from the first getInstance call; later calls
 * return that same object.
 */
package com.cmcm.user.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.user.dialog.FollowUtil;

public class CashConfig {

    private static CashConfig instance=null;
    public Context context;
    public SharedPreferences preferences;

    private CashConfig(Context context) {
        this.context=context;
    }

    public static CashConfig getInstance(Context context) {
        // The lock is FollowUtil's class object, not this class's, and a context passed after the
        // first call is ignored.
        synchronized (FollowUtil.class) {
            if (null == instance) {
                instance = new CashConfig(context);
            }
            return instance;
        }
    }
}
