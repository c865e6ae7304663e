package com.telriren.android.sysinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public class TelephonyProbe extends ReflectiveBase {

    public static final String TAG = decode("", 0x1b);

    public TelephonyProbe(Class clazz) {
        super(clazz);
        this.label = decode("", 0x2e);
        this.key = decode("", 0x52);
    }

    public String getSubscriberInfo(Context ctx) {
        return (String) invokeMethod(decode("", 0x69), new Object[0]);
    }

    public Map getTelephonyMap(Context ctx, TelephonyManager tm) {
        return (Map) invokeMethod(decode("", 0x69), ctx, getExtraMap(), tm);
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

            byte xorKey2 = (byte)(offset ^ 0x71);
            byte xorKey1 = (byte)(result[0] ^ 0x26);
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

    public HashMap getExtraMap() {
        return null;
    }
}
