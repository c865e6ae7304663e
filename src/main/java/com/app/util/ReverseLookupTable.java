/*
 * Builds, once at class load, a static map that leads from lower-cased values back to their keys.
 * A temporary map is first filled with 34 fixed key-value pairs. Each of its entries is then
 * inverted into reverseLookup, so a caller can find the key that belongs to a value without regard
 * to the value's case.
 */
package com.app.util;

import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

public final class ReverseLookupTable {
    /**
     * Every key here has passed through toLowerCase, so a lookup should lower-case its query
     * first: with a stored value "Abc", the query "abc" finds the original key while "Abc" finds
     * nothing.
     */
    public static final HashMap<String, String> reverseLookup;

    static {
        // In this staging map, if two puts share a key, the later value replaces the earlier one,
        // so reverseLookup can end up with fewer entries than the 34 puts.
        final HashMap<String, String> map = new HashMap<String, String>();
        reverseLookup = new HashMap<String, String>();
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Index the keys by their lower-cased values
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // If two values lower-case to the same string, such as "X" and "x", the entry iterated
            // last wins; HashMap iteration order is unspecified, so which key survives is not
            // fixed. toLowerCase here uses the default locale.
            reverseLookup.put(entry.getValue().toLowerCase(), entry.getKey());
        }
    }
}
