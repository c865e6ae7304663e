/*
 * Supplies device facts for reporting: a cached three-character SIM operator prefix, a numeric
 * network-type code and a connectivity check. The three String constants are decoded once when the
 * class loads. The SIM prefix is kept in a static field once found, so later calls skip the system
 * service. The network code first compares DeviceIdUtils' status string against four decoded
 * labels and only then falls back to NetworkMonitor's integer type.
 */
package com.app.util.base;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.app.common.device.DeviceIdUtils;
import com.app.infoc.InfocDecoder;
import com.app.live.StringDecryptor;

/**
 * DeviceUtils 设备相关工具类。
 */
public final class DeviceUtils {
    public static final String SERVICE_NAME_KEY = InfocDecoder.decode(
            StringDecryptor.decrypt(
                    "",
                    ""),
            StringDecryptor.decrypt(
                    "",
                    ""));
    public static final String NETWORK_TYPE_KEY = InfocDecoder.decode(
            StringDecryptor.decrypt(
                    "",
                    ""),
            StringDecryptor.decrypt(
                    "",
                    ""));
    public static final String OPERATOR_KEY = InfocDecoder.decode(
            StringDecryptor.decrypt(
                    "",
                    ""),
            StringDecryptor.decrypt(
                    "",
                    ""));
    /**
     * Holds the result of getSimOperatorPrefix; null or empty means not found yet, so a failed
     * lookup is retried on the next call.
     */
    public static String cachedSimOperator = null;
    public static byte reserved;
    public static boolean initialized = false;
    /** Whether infoc reports are allowed, as the debug settings page's infoc switch shows and sets it (they are sent; no report path reads the flag yet). */
    public static boolean allowInfoc = true;

    /**
     * 返回 SIM 运营商代码的前三位，结果会被缓存。
     *
     * @param context 上下文
     */
    public static String getSimOperatorPrefix(Context context) {
        // Any non-empty cached value is returned whatever context is passed now.
        if (!TextUtils.isEmpty(cachedSimOperator)) {
            return cachedSimOperator;
        }

        if (context == null) {
            return null;
        }

        TelephonyManager manager = (TelephonyManager) context.getSystemService(
                InfocDecoder.decode(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")));
        // getSimOperator returns MCC followed by MNC, so the first three characters are the MCC;
        // for example "12345" becomes "123".
        String operator = manager.getSimOperator();
        // A null or shorter operator string returns null and leaves the cache empty.
        if (operator != null && operator.length() >= 3) {
            return cachedSimOperator = operator.substring(0, 3);
        }

        return null;
    }

    /**
     * Matches against the four decoded labels give 1 to 4 in that order. Otherwise a
     * NetworkMonitor type of 0 or 1 gives 12, and any other type gives 11.
     */
    public static int getNetworkType() {

        String status = DeviceIdUtils.getNetworkType();

        if (TextUtils.equals(
                InfocDecoder.decode(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")), status)) {
            return 1;
        } else if (TextUtils.equals(
                InfocDecoder.decode(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")), status)) {
            return 2;
        } else if (TextUtils.equals(
                InfocDecoder.decode(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")), status)) {
            return 3;
        } else if (TextUtils.equals(
                InfocDecoder.decode(
                        StringDecryptor.decrypt(
                                "",
                                ""),
                        StringDecryptor.decrypt(
                                "",
                                "")), status)) {
            return 4;
        } else {
            int type = com.ralviria.recordlib.service.util.NetworkMonitor.networkType;
            if (type == 0 || type == 1) {
                if (type == 0 || type == 1) {
                    return 12;
                } else {
                    return 13;
                }
            }
        }
        // Reached when NetworkMonitor reports a type other than 0 or 1; for example type 2 returns
        // 11.
        return 11;
    }

    /**
     * The context is only checked for null. A null NetworkInfo, a disconnected one or any
     * exception from the lookup all give false.
     */
    public static boolean isNetworkConnected(Context ctx) {
        if (ctx == null) {
            return false;
        }
        try {
            NetworkInfo info = com.ralviria.recordlib.service.util.NetworkMonitor.getNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

}
