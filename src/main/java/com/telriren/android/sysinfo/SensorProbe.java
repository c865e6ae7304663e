package com.telriren.android.sysinfo;

import android.hardware.SensorManager;

import java.util.List;

public class SensorProbe extends ReflectiveBase {

    public static final String TAG = decode("", 0x2c);

    public SensorProbe(Class clazz) {
        super(clazz);
        this.label = decode("", 0x13);
        this.key = decode("", 0x05);
    }

    public String getSensorName() {
        String name = (String) invokeMethod(decode("", 0x71));
        return name == null ? decode("", 0x25) : name;
    }

    public String getSensorDetail() {
        String detail = (String) invokeMethod(decode("", 0x1d));
        return detail == null ? decode("", 0x3a) : detail;
    }

    public String getSensorVendor() {
        String vendor = (String) invokeMethod(decode("", 0x01));
        return vendor == null ? decode("", 0x3a) : vendor;
    }

    public String getSensorVersion() {
        String ver = (String) invokeMethod(decode("", 0x52));
        return ver == null ? decode("", 0x16) : ver;
    }

    public String getSensorType() {
        String type = (String) invokeMethod(decode("", 0x20));
        return type == null ? decode("", 0x29) : type;
    }

    public void registerListener(SensorManager mgr) {
        invokeMethod(decode("", 0x0f));
    }

    public void unregisterListener(SensorManager mgr) {
        invokeMethod(decode("", 0x3e));
    }

    public List getSensorList(SensorManager mgr) {
        return (List) invokeMethod(decode("", 0x7e));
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

            byte xorKey2 = (byte)(offset ^ 0x01);
            byte xorKey1 = (byte)(result[0] ^ 0x6f);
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
