/*
 * Keeps device hardware facts in static fields and offers small helpers. These are a dp-to-pixel
 * conversion based on display density, a total-memory lookup cached after its first non-zero
 * result, a case-insensitive check of the manufacturer against a name decoded at run time, and a
 * test for one exact API level. totalMemory reads 0 until getTotalMemory has filled it.
 */
package com.app.common.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.facebook.device.yearclass.DeviceInfo;

import com.app.livesdk.StringDecoder;

public final class DeviceHardwareUtils
{
    public static final String model = (Build.MODEL);
    public static long totalMemory = 0L;
    public static int reservedC = 0;
    public static int reservedB3 = 0;
    /** CPU facts for the live requests: cores and highest frequency in kHz (0 until read), the hardware name. */
    public static int cpuCoreCount = 0;
    public static int cpuMaxFreqKHz = 0;
    public static String cpuModel = Build.HARDWARE;

    public DeviceHardwareUtils()
    {
    }

    public static int dpToPx(float dp)
    {
        float density = ResourceManager.getInstance().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (int)(0.5F + dp * density);
    }

    public static Long getTotalMemory(Context context)
    {
        // Zero means not yet read, so if the lookup itself returns 0 it is repeated on every call.
        if (totalMemory == 0L)
            totalMemory = DeviceInfo.getTotalMemory(context);
        return Long.valueOf(totalMemory);
    }

    public static boolean isManufacturerMatch()
    {
        String expected = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean flag;
        // An empty expected name or an empty manufacturer gives false, so an empty name can never
        // match.
        if (!TextUtils.isEmpty(expected) && !TextUtils.isEmpty(Build.MANUFACTURER))
            flag = Build.MANUFACTURER.equalsIgnoreCase(expected);
        else
            flag = false;
        return flag;
    }

    public static boolean isLollipopMr1()
    {
        // True on API level 22 alone, not on any later release.
        return android.os.Build.VERSION.SDK_INT == DeviceUtils$VERSION_CODES.LOLLIPOP_MR1;
    }

    static 
    {
        StringDecoder.decode(BeamDataUtils.resolveAndPair("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        model.toLowerCase();
        Build.FINGERPRINT.toLowerCase();
    }
}
