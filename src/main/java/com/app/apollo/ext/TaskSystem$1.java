/*
 * Reacts to the app moving between foreground and background for the task manager. When the app
 * goes to the background, it switches app components to one of two fixed sets, depending on the
 * account's VIP status. When the app returns to the foreground, it re-checks notification
 * permission against TaskManager.initialized and keeps that field up to date.
 */
package com.app.apollo.ext;

import androidx.core.app.NotificationManagerCompat;

import app.AppGlobals;
import crypto.TextDecryptor;
import com.app.apollo.EventHelper;
import com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback;
import com.app.user.account.AccountManager2;
import com.app.util.ComponentSwitcher;

class TaskSystem$1 implements ForegroundCallback {

    public TaskSystem$1(final TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public void onBackground() {
        if (AccountManager2.instance.getVipInfo().isVip()) {
            ComponentSwitcher.switchComponents(AppGlobals.application.getApplicationContext(), TextDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), TextDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        } else {
            ComponentSwitcher.switchComponents(AppGlobals.application.getApplicationContext(), TextDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), TextDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }
    }

    // Reports once when notifications have been turned back on while in the background.
    @Override
    public void onForeground() {
        TaskManager manager = this.taskManager;
        manager.getClass();
        // initialized stores whether notifications were disabled at the last check;
        // TaskSystem$Holder seeds it the same way.
        boolean permissionDisabled = !NotificationManagerCompat.from(AppGlobals.application.getApplicationContext()).areNotificationsEnabled();
        // Example: with true stored and notifications now enabled, permissionDisabled is false, so
        // true != false and the event posts. The next foreground sees false equal false and posts
        // nothing.
        if (manager.initialized != permissionDisabled && !permissionDisabled) {
            EventHelper.post(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }
        // The field is updated on every foreground, so a change is reported only on the first
        // return after it.
        manager.initialized = permissionDisabled;
    }

    final TaskManager taskManager;
}
