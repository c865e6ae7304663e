package com.app.common.device;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.NetworkMonitor;

import com.app.livesdk.StringDecoder;

public final class DeviceIdUtils
{
    public static String androidId = null;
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
        androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return androidId;
    }

    public static String getNetworkType()
    {
        NetworkInfo networkinfo = NetworkMonitor.getNetworkInfo();
        if (networkinfo == null || !networkinfo.isConnected())
            return "";
        if (networkinfo.getType() == 1)
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (networkinfo.getType() == 0)
            switch (networkinfo.getSubtype())
            {
            default:
                return "";

            case 4: // '\004'
            case 7: // '\007'
            case 11: // '\013'
            case 1: // '\001'
            case 2: // '\002'
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            case 3: // '\003'
            case 5: // '\005'
            case 6: // '\006'
            case 8: // '\b'
            case 9: // '\t'
            case 10: // '\n'
            case 12: // '\f'
            case 14: // '\016'
            case 15: // '\017'
                return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            case 13: // '\r'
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
            serialNumber = "";
        }
        return serialNumber;
    }

    static 
    {
        StringDecoder.decode(BeamDataUtils.resolveAndPair("", "", BeamDataUtils.resolveAndPair("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
