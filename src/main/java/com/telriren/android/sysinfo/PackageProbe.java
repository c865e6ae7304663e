package com.telriren.android.sysinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageProbe extends ReflectiveBase {

    public static final String TAG = decode("", 0x55);

    public PackageProbe(Class clazz) {
        super(clazz);
        this.label = decode("", 0x2b);
        this.key = decode("", 0x7b);
    }

    public PackageInfo getPackageInfo(PackageManager pm, String arg) {
        Object result = invokeDeclared(decode("", 0x06), new Class[]{}, new Object[]{});
        return (PackageInfo) result;
    }

    public String getPackageName(Context ctx) {
        return (String) invokeDeclared(decode("", 0x77), new Class[] {}, new Object[] {});
    }

    public String getProcessName(Context ctx, ActivityManager am) {
        return (String) invokeDeclared(
                decode("", 0x58),
                new Class[] {},
                new Object[] {}
        );
    }

    public String getAppName() {
        return (String) invokeMethod(decode("", 0x45));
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

            byte xorKey2 = (byte)(offset ^ 0x41);
            byte xorKey1 = (byte)(result[0] ^ 0x0c);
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
