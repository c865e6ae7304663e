/*
 * Reads device identifiers and the current connection type. getAndroidId and getSerialNumber look
 * their value up once, keep it in a static field and return the cached copy afterwards.
 * getNetworkType maps the active connection to a label, or to an empty string when nothing is
 * connected or the type is not one it knows. The caches are plain static fields without locking,
 * so concurrent first calls may each do the lookup.
 */
package com.app.common.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.NetworkMonitor;

import com.app.livesdk.StringDecoder;

public final class DeviceIdUtils
{
    /**
     * Null means not yet looked up; a null result leaves it null, so the next call looks it up
     * again.
     */
    public static String androidId = null;
    /**
     * Empty means not yet read; an empty or failed read is retried on the next call.
     */
    public static String serialNumber = "";
    public static String encodedBrand = "";
    public static String encodedModel = "";

    public DeviceIdUtils()
    {
    }

    public static String getAndroidId(Context context)
    {
        if (androidId != null)
            return androidId;
        // Reads a Settings.System value under a key decoded at run time.
        androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return androidId;
    }

    public static String getNetworkType()
    {
        NetworkInfo networkinfo = NetworkMonitor.getNetworkInfo();
        // Missing network info or a connection that is not up both give an empty label.
        if (networkinfo == null || !networkinfo.isConnected())
            return "";
        if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI)
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE)
            switch (networkinfo.getSubtype())
            {
            default:
                return "";

            // These 2G-era technologies share the first label.
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // The 3G family, including HSPA+ and eHRPD, shares the second label.
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            // LTE alone gets the third label.
            case TelephonyManager.NETWORK_TYPE_LTE:
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        else
            return "";
    }

    public static String getSerialNumber()
    {
        if (!TextUtils.isEmpty(serialNumber))
            return serialNumber;
        try
        {
            // From API 27, Build.getSerial() is used in place of the deprecated Build.SERIAL; it
            // can throw SecurityException without phone-state permission, which the catch below
            // handles.
            if (android.os.Build.VERSION.SDK_INT >= 27)
            {
                serialNumber = Build.getSerial();
            } else
            {
                serialNumber = Build.SERIAL;
            }
        }
        catch (Exception exception)
        {
            com.ralviria.recordlib.service.util.ModuleLog.error(exception);
            // On failure the method returns an empty string, and the next call tries again.
            serialNumber = "";
        }
        return serialNumber;
    }

    static 
    {
        StringDecoder.decode(BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
