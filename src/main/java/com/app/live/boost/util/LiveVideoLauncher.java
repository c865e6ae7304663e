/*
 * Opens the live video player for a session and sends analytics and stats about live events.
 * launch fills an intent and starts LiveVideoPlayerActivity. isEnabled compares one config value
 * with 1. reportEvent fills a DualTracerImpl and sends it, and sendStat forwards call data with
 * the current account's id and level to VcallReportHelper.
 */
package com.app.live.boost.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.MonitorRegistry;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;
import codec.TextDecoder;
import app.vcall2.VcallReportHelper;

import java.util.List;

public final class LiveVideoLauncher {
    public static List items = null;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * A null context or empty sessionId does nothing. Monitors are notified with code 1 and the
     * session id before startActivity runs.
     */
    public static void launch(Context context, int networkType, String sessionId) {
        if (context != null) {
            if (!TextUtils.isEmpty(sessionId)) {
                Intent intent = new Intent();
                String LOG_TAG =LiveVideoPlayerFragment.LOG_TAG;

                // If the player is already in the task, the activities above it are cleared
                // instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionId);
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 81);
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                intent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, networkType);
                MonitorRegistry.getInstance().notifyMonitors(1, sessionId);
                // Starting an activity from a context that is not an Activity needs NEW_TASK,
                // since there is no calling task to join.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                intent.setClass(context, LiveVideoPlayerActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * True only when a_2.a returns exactly 1 for the decoded key; 0, 2 or any other value gives
     * false.
     */
    public static boolean isEnabled() {
        String keyHeaderName = AppConfig.keyHeaderName;
        String configKey = TextDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        return androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), configKey) == 1;
    }

    public static void reportEvent(String preDefinedEventName, boolean typeFlag, int seconds, boolean
            focusChanged, String pushUrl, boolean extraFlag) {
        DualTracerImpl tracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 accountManager2 = AccountManager2.instance;

        com.vk.sdk.api.model.b.B(
                "", "",
                com.vk.sdk.api.model.b.g(accountManager2, tracerImpl,
                        accountKey,
                        "", ""
                ),
                tracerImpl,
                preDefinedEventName
        );
        String pushUrlKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Despite its name, pushUrlKey labels the current account's display name, and pushUrl
        // itself goes under the last key; getCurrentAccount must not return null here.
        tracerImpl.put(pushUrlKey, accountManager2.getCurrentAccount().displayName);
        String configSource = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // 3 only when both flags are false, otherwise 4; typeFlag true with extraFlag false gives
        // 4. The next fields map true to 2 and false to 1.
        int configType = (!extraFlag && !typeFlag) ? 3 : 4;
        tracerImpl.putInt(configSource, configType);
        tracerImpl.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraFlag ? 2 : 1);
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""), tracerImpl, seconds);
        tracerImpl.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                focusChanged ? 2 : 1);
        tracerImpl.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pushUrl);
        // Sent last so every field set above is included.
        tracerImpl.send();
    }

    /**
     * Joins the two parts with no separator; a null part shows up as the text null.
     */
    public static void logMessage(String s1, String s2) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s1 + s2);
    }

    /**
     * Fixed arguments 1, 0, 0 and 1 surround the caller's subType and content; the level comes
     * from the current account, cast to int.
     */
    public static void sendStat(int subType, int content, String callId, String role) {
        AccountManager2 accountManager2 = AccountManager2.instance;
        int userLevel = (int) accountManager2.getCurrentAccount().userLevel;
        VcallReportHelper.sendReport
                (callId, role, accountManager2.getUserId(), 1, userLevel, 0, 0, subType, content, 1);
    }

}
