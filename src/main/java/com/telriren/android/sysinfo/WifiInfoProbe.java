package com.telriren.android.sysinfo;

import android.net.wifi.WifiInfo;

import com.telriren.android.common.config.Config;

public class WifiInfoProbe extends ReflectiveBase {

    public static final String TAG = decode("", 0x29);

    public WifiInfoProbe(Class clazz) {
        super(clazz);
        this.label = decode("", 0x37);
        this.key = decode("", 0x31);
    }

    public String getWifiInfoValue(WifiInfo info, String method) {
        String result = (String) invokeMethod(decode("", 0x42), info, method, Config.debugEnabled);
        return result;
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

            byte xorKey2 = (byte)(offset ^ 0x4e);
            byte xorKey1 = (byte)(result[0] ^ 0x48);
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
