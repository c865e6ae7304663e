package com.telriren.android.sysinfo;

import android.content.Context;

public class ContextProbe extends ReflectiveBase {

    public static final String TAG = decode("", 0x07);

    public ContextProbe(Class clazz) {
        super(clazz);
        this.label = decode("", 0x04);
        this.key = decode("", 0x00);
    }

    public void invokeWithContext(Context ctx, int val, String str1, String str2) {
        invokeMethod(decode("", 0x47), ctx, val, str1, str2);
    }

    public void trigger(String value) {
        invokeMethod(decode("", 0x2e));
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

            byte xorKey2 = (byte)(offset ^ 0x5e);
            byte xorKey1 = (byte)(result[0] ^ 0x3f);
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
