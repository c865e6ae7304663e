/*
 * Maps the integer notification types used by NotiShowManager to one of three channel ids and to a
 * NotiShowConfig.NotiTypeConfig, and reads the cloud setting that decides how chat notifications
 * are merged.
 */
package com.app.notification;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import app.config.remote.RemoteConfig;
import com.app.live.utils.cloudconfig.CloudConfigStrings;

public final class NotiConfigHelper {
    public final static String defaultChannelId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String otherChannelId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String groupChannelId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static String getChannelId(int notiType) {
        // Types 0, 7 and 9 share the default channel, and 1, 2, 4 and 5 share the group channel; 3
        // and any unlisted type go to the other channel.
        switch (notiType) {
            case 0:
            case 7:
            case 9:
                return defaultChannelId;
            case 1:
            case 2:
            case 4:
            case 5:
                return groupChannelId;
            default:
                return otherChannelId;
        }

    }

    public static NotiShowConfig.NotiTypeConfig getNotiTypeConfig(int notiType) {
        // Unlisted types, such as 6 or 9, fall back to GCM_MSG, so they use its start index and
        // maximum count.
        switch (notiType) {
            case 0:
                return NotiShowConfig.NotiTypeConfig.GCM_MSG;
            case 1:
                return NotiShowConfig.NotiTypeConfig.LETTER_SYSTEM_MSG;
            case 2:
                return NotiShowConfig.NotiTypeConfig.LETTER_CHAT_MSG;
            case 3:
                return NotiShowConfig.NotiTypeConfig.LOCAL_MSG;
            case 4:
                return NotiShowConfig.NotiTypeConfig.LETTER_GROUP_MSG;
            case 5:
                return NotiShowConfig.NotiTypeConfig.LETTER_GROUP_MANAGER_MSG;
            case 7:
                return NotiShowConfig.NotiTypeConfig.GCM_SHORT_VIDEO_MSG;
        }

        return NotiShowConfig.NotiTypeConfig.GCM_MSG;
    }

    public static int getCloudConfigValue() {
        // NotiShowManager treats 0 as one notification per chat and 1 as a single merged
        // notification; for any other value, addNotiInfo records no chat entry.
        return RemoteConfig.getInt(1, CloudConfigStrings.pushMergeSection, CloudConfigStrings.pushMergeKey);
    }
}
