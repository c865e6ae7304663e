package com.cmcm.util;

import android.text.TextUtils;

import com.app.user.account.AccountInfo;
import com.cmcm.user.config.ConfigManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Helpers of the home screen and its me tab: the accounts the home screen has fetched are kept by uid for this run,
 * and the me tab's count of new followers is cleared once the user has seen them.
 */
public final class HomeUtil {

    /** The accounts fetched while the home screen runs, by uid. */
    private static final ConcurrentHashMap<String, AccountInfo> accountCache = new ConcurrentHashMap<>();

    private HomeUtil() {
    }

    public static void cacheAccountInfo(AccountInfo info) {
        if (info != null && !TextUtils.isEmpty(info.uid)) {
            accountCache.put(info.uid, info);
        }
    }

    /** The new followers have been seen: the me tab shows no "+N" until the count grows again. */
    public static void clearFollowerDelta() {
        ConfigManager.getInstance().putInt("new_follower_delta_count", 0);
    }
}
