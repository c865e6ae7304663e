/*
 * Builds a lookup table from field names to integers. Each name comes from
 * InfoFieldResolver.resolveNameAfterData applied to two StringDecryptor results. Each new instance
 * copies the names and values arrays into its ArrayMap2 by index. The static initializer makes one
 * further resolver call and leaves the shared instance field null.
 */
package com.app.infoc;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.InfoFieldResolver;
import com.app.util.ArrayMap2;

public final class InfoFieldMap {

    /**
     * Volatile, so a write on one thread is visible to the others; class initialization sets it to
     * null, and no shown code assigns it afterwards.
     */
    public static volatile InfoFieldMap instance;

    /**
     * Field initializers run before the constructor body, so the table loop always sees the fully
     * resolved array; a name's position picks which value it maps to.
     */
    public final String[] names = {
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        InfoFieldResolver.resolveNameAfterData(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    public final int[] values = {
    };

    public final ArrayMap2<String, Integer> table = new ArrayMap2<>();

    static {
        // The argument is built from the inside out: the innermost decrypted string is wrapped by
        // eleven nested concat calls and then passed with a second decrypted string. The
        // resolver's return value is discarded.
        InfoFieldResolver.resolveNameAfterData(
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        instance = null;
    }

    /**
     * For each index i, puts names[i] as the key and values[i] as its value; for example, the
     * third name maps to values[2].
     */
    public InfoFieldMap() {
        for (int i = 0; i < names.length; i++) {
            table.put(names[i], values[i]);
        }
    }
}
