/*
 * Caches one bearer SysWindow per Activity token id, creating it on first request and tearing it
 * down on removal.
 */
package com.lorbenix.lmdialogcomponent.window.impl.sys;

import android.app.Activity;

import com.lorbenix.lmdialogcomponent.ActivityTokens;

import java.util.HashMap;

/**
 * 按Activity标识缓存承载用的系统窗口。
 */
public final class SysWindowProvider {

    /**
     * Keyed by token id; both static methods reach this map through
     * LMSysWindowProvider$Holder.PROVIDER.
     */
    public final HashMap<Integer, SysWindow> windows = new HashMap<>();

    public static SysWindow getWindow(int tokenId) {
        final var win = LMSysWindowProvider$Holder.PROVIDER.windows.get(tokenId);
        if (win != null) {
            return win;
        }
        // On a miss, a window is created, marked bearer and cached only if ActivityTokens resolves
        // the id; otherwise null is returned and nothing is cached.
        final Activity activity = ActivityTokens.getActivity(tokenId);
        if (activity != null) {
            SysWindow newWindow = new SysWindow(activity);
            newWindow.bearer = true;
            LMSysWindowProvider$Holder.PROVIDER.windows.put(tokenId, newWindow);
            return newWindow;
        }
        return null;
    }

    public static void removeWindow(int tokenId) {
        final var win = LMSysWindowProvider$Holder.PROVIDER.windows.remove(tokenId);
        if (win != null) {
            // getContainer creates a container if needed. Its children are cleared, and it is
            // removed from the WindowManager through show only if it has a parent.
            win.getContainer().removeAllViews();
            if (win.getContainer().getParent() != null) {
                win.show();
            }
        }
    }

}
