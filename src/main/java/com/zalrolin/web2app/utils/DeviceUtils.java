/*
 * Static helpers that read device properties through the application context stored in
 * Web2App.ContextHolder.application, so that context must be set before any call. Service names,
 * the permission, method names and the settings key all come from KeyBuilder.build. getScreenSize
 * reads window or display size depending on API level. getImei tries a reflective lookup first,
 * then getImeiV2. getAndroidId reads a secure setting. The IMEI paths return "" on failure rather
 * than throwing.
 */
package com.zalrolin.web2app.utils;

import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.content.ContextCompat;

import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;
import com.zalrolin.web2app.Web2App;

import java.lang.reflect.Method;

public final class DeviceUtils {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // keys resolved once at class load; the results are not kept
        KeyBuilder.build(StringDecryptor.decrypt(
                "",
                ""
        ),StringDecryptor.decrypt(
                "",
                ""
        ));
        KeyBuilder.build(StringDecryptor.decrypt(
                "",
                ""
        ),StringDecryptor.decrypt(
                "",
                ""
        ));
        KeyBuilder.build(StringDecryptor.decrypt(
                "",
                ""
        ),StringDecryptor.decrypt(
                "",
                ""
        ));
    }

    /**
     * get the screen size of android device
     *
     * @return width and height joined by a separator
     */
    public static String getScreenSize() {
        // On API 30 and later the current window bounds are used. These include areas under system
        // bars, while Display.getSize on older versions reports the app-usable size, so the two
        // branches can differ on the same device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) Web2App.ContextHolder.application.getSystemService(KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
            ),StringDecryptor.decrypt(
 "",
 ""
            )));
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            int width = windowMetrics.getBounds().width();
            int height = windowMetrics.getBounds().height();
            return width + KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
            ),StringDecryptor.decrypt(
 "",
 "")) + height;
        } else {
            WindowManager wm = (WindowManager) Web2App.ContextHolder.application.getSystemService(KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
            ),StringDecryptor.decrypt(
 "",
 "")));
            Display display = wm.getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            int x = outSize.x;
            int y = outSize.y;
            return x + KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
            ),StringDecryptor.decrypt(
 "",
 "")) + y;
        }

    }


    public static String getImei() {
        // Starts as "", so a denied permission returns "" without touching telephony.
        String imei = NONE;
        int checkSelfPermission = ContextCompat.checkSelfPermission(Web2App.ContextHolder.application, KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
        ),StringDecryptor.decrypt(
 "",
 "")));
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            return imei;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) Web2App.ContextHolder.application.getSystemService(    KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
            ),StringDecryptor.decrypt(
 "",
 "")));
            if (telephonyManager != null) {
                Method methodGetImei = telephonyManager.getClass().getMethod(KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
                ),StringDecryptor.decrypt(
 "",
 "")), Integer.TYPE);
                // Reflection on slot 0. A null result or any exception leaves the value empty,
                // which triggers the fallback below.
                imei = (String) methodGetImei.invoke(telephonyManager, 0);
            }
        } catch (Exception e) {
            imei = NONE;
        }
        // getImeiV2 returns null when it finds nothing, so the result stays "" rather than
        // becoming null.
        if (TextUtils.isEmpty(imei)) {
            String imeiV2 = getImeiV2();
            if (imeiV2 != null) {
                imei = imeiV2;
            }
        }

        return imei;
    }

    /**
     * Tries TelephonyManager.getDeviceId(0) first. If that throws or gives nothing, it tries a
     * reflective lookup. The returned value is either at least 15 characters or null.
     */
    private static String getImeiV2() {
        String imei = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) Web2App.ContextHolder.application.getApplicationContext()
                    .getSystemService(KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
                    ),StringDecryptor.decrypt(
 "",
 "")));
            if (telephonyManager != null) {
                imei = telephonyManager.getDeviceId(0);
            }
        } catch (Throwable ignore) {
            imei = NONE;
        }
        if (TextUtils.isEmpty(imei)) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) Web2App.ContextHolder.application.getApplicationContext()
                        .getSystemService(KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
                        ),StringDecryptor.decrypt(
 "",
 "")));
                Method methodGetImei = telephonyManager.getClass().getMethod(    KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
                ),StringDecryptor.decrypt(
 "",
 "")), Integer.TYPE);
                // toString on a null invoke result throws, and the catch below silently keeps the
                // earlier empty value.
                imei = methodGetImei.invoke(telephonyManager, 0).toString();
            } catch (Throwable ignore) {
            }

        }
        // accept only ids with at least 15 characters
        if (!TextUtils.isEmpty(imei) && 15 <= imei.length()) {
            // A 14-character id is rejected here and yields null.
            return imei;
        }
        return null;
    }

    public static String getAndroidId() {
        try {
            // The system call can return null when the setting is absent. Only exceptions map to
            // "".
            return Settings.Secure.getString(Web2App.ContextHolder.application.getContentResolver(), KeyBuilder.build(StringDecryptor.decrypt(
 "",
 ""
            ),StringDecryptor.decrypt(
 "",
 "")));
        }catch (Exception exception){
           exception.printStackTrace();
            return "";
        }
    }


    /**
     * A compile-time constant, so the methods above can use it although it is declared last.
     */
    private static final String NONE = "";
}
