/*
 * Finds a BeamInfo by key among a map's values; also holds a zero DEFAULT_STATE constant.
 */
package com.app.beam.data;

import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class BeamInfoFinder {
    public static final int DEFAULT_STATE;

    /**
     * Linear scan of the map's values, ignoring its keys. Null values are skipped, and the first
     * entry whose key matches case-insensitively wins, so with duplicate keys the result follows
     * the map's iteration order. Returns null for an empty map or when nothing matches.
     */
    public static BeamInfo findByKey(String key, HashMap beamMap) {
        Collection collection = beamMap.values();
        if (collection.size() > 0) {
            Iterator iter = collection.iterator();

            while(iter.hasNext()) {
                BeamInfo element = (BeamInfo)iter.next();
                if (element != null && element.key.equalsIgnoreCase(key)) {
                    return element;
                }
            }
        }

        return null;
    }

    static {
        DEFAULT_STATE = 0;
        KeyDecoder.decode(com.app.KeyedValueHelpers.resolvePairAfterHelper("", "", com.app.KeyedValueHelpers.resolvePairAfterHelper("", "", com.app.KeyedValueHelpers.resolvePairAfterHelper("", "", com.app.KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
