// Stand-in for Google data transport: the string helper app code calls to log a value after a label; it decodes nothing.
package com.google.android.datatransport.runtime;

public class EventLogger {
    public static String buildString(String first, String second, String label, StringBuilder builder, Object value) {
        return builder.append(label).append(value).toString();
    }
}
