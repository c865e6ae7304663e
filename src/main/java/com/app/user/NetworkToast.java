/*
 * Builds and shows a network-error toast from a message built out of several parts. The caller's
 * key is first looked up in SubscriptionConfig.subscriptions. The text is then assembled in one
 * StringBuilder from that value, a further piece after each part, any non-empty extra strings and
 * the current time. The result is formatted into the tips_network_error resource and shown through
 * the application context.
 */
package com.app.user;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

public final class NetworkToast {
    public static NetworkToast instance = null;
    public long timestamp;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void showNetworkError(String key, String... extraInfo) {
        StringBuilder sb = new StringBuilder();
        String cached = (String) SubscriptionConfig.subscriptions.get(key);
        // A missing or empty lookup falls back to the key itself. For example, key "k" with no
        // entry puts "k" at the start.
        String value = TextUtils.isEmpty(cached) ? key : cached;
        sb.append(value);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        for (int i = 0; i < extraInfo.length; i++) {
            String info = extraInfo[i];
            // Null or empty extras add nothing, not even the piece that follows each kept part.
            if (!TextUtils.isEmpty(info)) {
                sb.append(info);
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            }
        }

        // The time in milliseconds and a decoded suffix come last. The same builder is then passed
        // as the argument for the tips_network_error string.
        StringBuilder timestamp = sb.append(System.currentTimeMillis())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String msg = BeanHelper.appendResourceString(ResourceManager.getInstance(), R$string.tips_network_error, timestamp);
        // The application context is used, so the toast does not depend on any Activity still
        // being alive.
        ToastUtils.showToast(AppGlobals.application, 0, msg);
    }

    public static void showNetworkUnstable(String key, String... extraInfo) {
        TextUtils.isEmpty((String) SubscriptionConfig.subscriptions.get(key));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        for (int i = 0; i < extraInfo.length; i++) {
            if (!TextUtils.isEmpty(extraInfo[i])) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }

        System.currentTimeMillis();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        ResourceManager.getInstance().getString(R$string.network_unstable);
    }
}
