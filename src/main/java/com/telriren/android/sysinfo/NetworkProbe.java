package com.telriren.android.sysinfo;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.telriren.android.common.config.Config;

public class NetworkProbe extends ReflectiveBase {

    public static final String TAG = decode("", 0x32);

    public NetworkProbe(Class clazz) {
        super(clazz);
        this.label = decode("", 0x25);
        this.key = decode("", 0x12);
    }

    public String getWifiInfo(WifiInfo info) {
        return (String) invokeMethod(decode("", 0x37), new Object[0]);
    }

    public String getLocationInfo(Context ctx, LocationManager locMgr) {
        String result = (String) invokeMethod(
                decode("", 0x37),
                ctx, locMgr, Config.debugEnabled, 0x35
        );
        return result;
    }

    public String getWifiManagerInfo(WifiManager mgr) {
        return (String) invokeMethod(decode("", 0x42), new Object[0]);
    }

    // Decodes a hex string with a rolling XOR keyed by the offset
    private static String decode(String hexInput, int offset) {
        try {
            int length = hexInput.length() / 2;
            char[] hexChars = hexInput.toCharArray();
            byte[] result = new byte[length];

            for (int i = 0; i < length; i++) {
                int highBits = ("".indexOf(hexChars[i * 2])) << 4;
                int lowBits = "".indexOf(hexChars[i * 2 + 1]);
                result[i] = (byte)(highBits | lowBits);
            }

            byte xorKey2 = (byte)(offset ^ 0x7c);
            byte xorKey1 = (byte)(result[0] ^ 0x11);
            result[0] = xorKey1;

            for (int j = 1; j < length; j++) {
                result[j] ^= (byte)(xorKey1 ^ xorKey2);
                xorKey1 = result[j];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
