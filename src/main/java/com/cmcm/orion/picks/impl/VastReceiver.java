/*
 * Fans out system broadcasts for screen off, screen on, user present, volume change and
 * system-dialog close to listeners held by weak references in a static list.
 * registerScreenReceiver creates one shared receiver on the application context, and
 * unregisterScreenReceiver removes it only when the list is empty, so callers must remove their
 * listener before unregistering. A static flag records that the unlocked state was delivered,
 * which holds back further user-present callbacks until the next screen-off.
 */
package com.cmcm.orion.picks.impl;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VastReceiver extends BroadcastReceiver {
    private static VastReceiver instance;
    /**
     * Weak references mean a listener that is never removed can be collected; its entry stays in
     * the list with a null referent, and onReceive skips it.
     */
    private static final List<WeakReference<ScreenEventReceiver.ScreenEventListener>> listeners;
    private static boolean screenUnlocked;

    static {
        listeners = new ArrayList();
        instance = null;
        screenUnlocked = false;
    }

    /**
     * Duplicates are not checked, so adding the same listener twice gives two entries and two
     * callbacks per broadcast.
     */
    public static void addListener(ScreenEventReceiver.ScreenEventListener listener) {
        if (listener != null) {
            listeners.add(new WeakReference(listener));
        }
    }
    /**
     * Matches by identity and removes only the first matching entry; it returns right after
     * removing, so the iterator is never advanced after the list changes.
     */
    public static void removeListener(ScreenEventReceiver.ScreenEventListener listener) {
        for (WeakReference<ScreenEventReceiver.ScreenEventListener> ref : listeners) {
            if (ref.get() == listener) {
                listeners.remove(ref);
                return;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // screenUnlocked is shared across listeners. Its value at the start of the pass decides
        // delivery, so every live listener gets onUserPresent.
        boolean unlocked = screenUnlocked;
        for (WeakReference<ScreenEventReceiver.ScreenEventListener> ref : listeners) {
            if (ref != null) {
                ScreenEventReceiver.ScreenEventListener listener = (ScreenEventReceiver.ScreenEventListener) ref.get();
                if (listener != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.SCREEN_OFF".equals(action)) {
                        screenUnlocked = false;
                        listener.onScreenOff();
                    }
                    else if ("android.intent.action.USER_PRESENT".equals(action)) {
                        if (!unlocked) {
                            screenUnlocked = true;
                            listener.onUserPresent();
                        }
                    }
                    else if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                        listener.onVolumeChanged();
                    }
                    else if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) {
                        listener.onSystemDialogsClosed(intent);
                    }
                    else if ("android.intent.action.SCREEN_ON".equals(action) && !unlocked) {
                        boolean locked = true;
                        if (context != null) {
                            KeyguardManager manager = (KeyguardManager) context.getSystemService("keyguard");
                            if (manager != null) {
                                // Below API 16, and when the context is null, locked stays true,
                                // so SCREEN_ON delivers nothing and only USER_PRESENT can.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    locked = manager.isKeyguardLocked();
                                }
                            } else {
                                locked = true;
                            }
                        }
                        if (!locked) {
                            screenUnlocked = true;
                            listener.onUserPresent();
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while an instance exists; registering on the application context keeps the
     * receiver independent of any single activity.
     */
    public static void registerScreenReceiver(Context context) {
        if (context != null) {
            if (instance == null) {
                instance = new VastReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_OFF");
                filter.addAction("android.intent.action.USER_PRESENT");
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                context.getApplicationContext().registerReceiver(instance, filter);
            }
        }
    }

    public static void unregisterScreenReceiver(Context context) {
        // Stays registered while any entry remains, including entries whose listener has been
        // collected.
        if (context != null && instance != null && listeners.size() == 0) {
            context.getApplicationContext().unregisterReceiver(instance);
            instance = null;
        }
    }
}
