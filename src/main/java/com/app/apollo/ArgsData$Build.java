/*
 * Collects named argument values into a map and wraps them with a data type code in an ArgsData
 * view. add skips blank or whitespace-only keys and null values, and returns the builder so calls
 * can be chained.
 */
package com.app.apollo;

import java.util.HashMap;
import java.util.Map;

public class ArgsData$Build {
    public Map<String, Object> data;
    public int dataType;

    public ArgsData$Build(int i) {
        HashMap hashMap = new HashMap();
        this.data = hashMap;
        this.dataType = i;
    }

    public static ArgsData$Build create() {
        // -1000 is the same value as ArgsData.DEFAULT_TYPE, so builds from create() report the
        // default type.
        return create(-1000);
    }

    public static ArgsData$Build create(int i) {
        return new ArgsData$Build(i);
    }

    public ArgsData$Build add(String str, Object obj) {
        if (str != null && !str.trim().equals("") && obj != null) {
            this.data.put(str, obj);
        }
        return this;
    }

    /**
     * The returned ArgsData returns this builder's own map, so values added after build() still
     * show up through getData().
     */
    public ArgsData build() {
        return new ArgsData() {
            @Override
            public int getDataType() {
                return ArgsData$Build.this.dataType;
            }

            @Override
            public Map getData() {
                return ArgsData$Build.this.data;
            }
        };
    }
}
