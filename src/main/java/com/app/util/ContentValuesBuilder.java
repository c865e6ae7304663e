/*
 * Base for classes that gather column/value pairs for a named table into a ContentValues.
 * Subclasses implement prepare, and the typed put methods all write into the shared values field.
 */
package com.app.util;

import android.content.ContentValues;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

public abstract class ContentValuesBuilder {
    public String tableName;
    /**
     * Must be non-null before any put method runs, or the put throws NullPointerException.
     */
    public ContentValues values;

    public abstract void prepare();

    public final void putByte(String str, byte b) {
        this.values.put(str, Byte.valueOf(b));
    }

    public final void putInt(String str, int i) {
        this.values.put(str, Integer.valueOf(i));
    }

    /**
     * A null value is skipped, so no key is written. A non-empty value has one decoded substring
     * replaced by another before it is stored.
     */
    public final void putString(String str, String str2) {
        if (str2 != null) {
            if (!TextUtils.isEmpty(str2)) {
                str2 = str2.replace(StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), StringDecryptor.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            }
            this.values.put(str, str2);
        }
    }

    public final void putLong(long j, String str) {
        this.values.put(str, Long.valueOf(j));
    }

    /**
     * Null becomes "", so unlike putString the key is always written.
     */
    public final void putStringOrEmpty(String str, String str2) {
        if (str2 == null) {
            str2 = "";
        }
        putString(str, str2);
    }

    public final void putShort(String str, short s) {
        this.values.put(str, Short.valueOf(s));
    }

    @Override
    public final String toString() {
        // Returns "null" if values was never set.
        return String.valueOf(this.values);
    }
}
