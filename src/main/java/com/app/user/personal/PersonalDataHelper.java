/*
 * Entry points for fetching a user's personal data and for logging under one module tag.
 * getInstance lazily creates a shared helper with double-checked locking, while getBackupInstance
 * creates a separate one without locking. requestData is static and needs neither. It resolves the
 * profile id, wraps it with the two rank values and the callback in a UserSessionRequest, and
 * hands that to the shared HttpClient, which delivers the result to the callback.
 */
package com.app.user.personal;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.EncodedString;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.ModuleLog;

import app.net.http.UserSessionRequest;

public final class PersonalDataHelper {
    public static PersonalDataHelper backupInstance;
    public static PersonalDataHelper instance;

    public static PersonalDataHelper getInstance() {
        if (instance == null) {
            synchronized (PersonalDataHelper.class) {
                if (instance == null) {
                    instance = new PersonalDataHelper();
                }
            }
        }
        return instance;
    }

    /**
     * This is kept apart from instance, so callers get a different object than getInstance
     * returns. Its creation is not synchronized.
     */
    public static PersonalDataHelper getBackupInstance() {
        if (backupInstance == null) {
            PersonalDataHelper helper = new PersonalDataHelper();
            System.currentTimeMillis();
            backupInstance = helper;
        }
        return backupInstance;
    }

    public static void logInfo(String strLog) {
        ModuleLog.debug(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")), strLog);
    }

    /**
     * Goes to ModuleLog.debug like logInfo, so warnings are not told apart by log level.
     */
    public static void logWarning(String strLog) {
        ModuleLog.debug(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")), strLog);
    }

    public static void requestData(String userId, int anchorRank, int rechargeRank, ResultCallback callback) {
        // A null or empty userId means the signed-in user, taken from AccountManager2.
        String profileId = TextUtils.isEmpty(userId) ? AccountManager2.instance.getUserId() : userId;
        UserSessionRequest userSessionRequest = new UserSessionRequest(profileId, callback, anchorRank, rechargeRank);
        HttpClient.getInstance().execute(userSessionRequest);
    }
}
