/*
 * Parses a decimal long, returning 100 when the text is null or not a valid number, e.g. "abc"
 * gives 100.
 */
package com.torrovex.push.push;

/**
 * 注册推送用工具类
 */

public class CommonFunc {

    public static long parseLong(String value) {
        long v = 100;
        if (value != null) {
            try {
                v = Long.valueOf(value);
            } catch (Exception e) {
                // do nothing
            }
        }
        return v;
    }

}
