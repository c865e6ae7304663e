package com.telriren.android.sysinfo;

import java.lang.reflect.Method;

public abstract class ReflectiveBase implements Collector {
    protected String key;
    protected String label;
    protected Class targetClass;
    protected Method[] declaredMethods;

    public ReflectiveBase(Class clazz) {
        if (clazz == null) {
            throw new NullPointerException(decode("", 0x60));
        }
        this.targetClass = clazz;
        this.declaredMethods = clazz.getDeclaredMethods();
    }

    public Object invokeDeclared(String name, Class[] paramTypes, Object... args) {
        try {
            Method method = targetClass.getDeclaredMethod(name, paramTypes);
            method.setAccessible(true);
            return method.invoke(targetClass, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public Object invokeMethod(String name, Object... args) {
        try {
            Method method = findMethod(name);
            method.setAccessible(true);
            return method.invoke(targetClass, args);
        } catch (Throwable e) {
            return null;
        }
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

            byte xorKey2 = (byte)(offset ^ 0x22);
            byte xorKey1 = (byte)(result[0] ^ 0x17);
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

    private Method findMethod(String name) {
        if (declaredMethods == null) {
            declaredMethods = targetClass.getDeclaredMethods();
        }
        for (Method m : declaredMethods) {
            if (m.getName().equals(name)) return m;
        }
        return null;
    }

    @Override
    public void collect() {
        invokeMethod(decode("", 0x15));
    }
}
