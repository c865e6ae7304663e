package com.app.appmultilibrary.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

/**
 * Device helpers of the app's multimedia library: system properties (crash reports) and the load
 * addresses of native libraries in this process (crash keys).
 */
public final class APPUtils {

    private APPUtils() {
    }

    /** The value of a system property, or null when it is unset or cannot be read. */
    public static String getSystemProperty(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class);
            Object value = get.invoke(null, name);
            if (value instanceof String && !((String) value).isEmpty()) {
                return (String) value;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Fills addresses[i] with the start address and path of libraries[i] as mapped in this process
     * (from /proc/self/maps); a library that is not loaded leaves its slot unchanged.
     */
    public static void getLoadedLibraryAddressTable(String[] libraries, String[] addresses) {
        if (libraries == null || addresses == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (int i = 0; i < libraries.length && i < addresses.length; i++) {
                    String lib = libraries[i];
                    if (addresses[i] != null || lib == null || lib.isEmpty() || !line.contains(lib)) {
                        continue;
                    }
                    String[] parts = line.trim().split("\\s+");
                    String start = parts[0].split("-")[0];
                    addresses[i] = start + " " + parts[parts.length - 1];
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
