/*
 * Holds a type and a value plus a fixed mode. The no-argument constructor sets mode 1, type 0 and
 * value -1, and the two-argument constructor sets mode 0 with the given type and value. describe
 * maps type to a decrypted label: types 0, 1 and 2 each have their own, and every other type
 * shares the default.
 */
package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.app.view.LogUtil;

public final class LimitValue {

    public LimitValue() {
        mode = 1;
        type = 0;
        value = -1;
    }

    public LimitValue(int type, int value) {
        mode = 0;
        this.type = type;
        this.value = value;
    }

    public String describe() {
        switch (type) {
            case 0:
                return StringDecryptor.decrypt("", "");

            case 1:
                return StringDecryptor.decrypt("", "");

            case 2:
                return StringDecryptor.decrypt("", "");

            default:
                return StringDecryptor.decrypt("", "");
        }
    }

    @Override
    public final String toString() {
        // Mode 1, and any other mode except 0, uses the bracketed form.
        switch (mode) {
            case 1:
            default:
                StringBuilder sb = new StringBuilder(64);
                switch (type) {
                    case 1:
                        sb.append('[');
                        // Negative values print as 0, so type 1 with value -1 gives [0] and with
                        // value 7 gives [7].
                        int v = value < 0 ? 0 : value;
                        sb.append(v);
                        sb.append(']');
                        break;

                    case 0:
                        sb.append(StringDecryptor.decrypt("", ""));
                        break;

                    default:
                        // Any type other than 0 or 1, for example 2, prints {?} whatever the
                        // value.
                        sb.append('{');
                        sb.append('?');
                        sb.append('}');
                        break;
                }
                return sb.toString();

            case 0:
                // For example, new LimitValue(2, 30) gives the first decoded label, then 2, then
                // the second label, then 30.
                return LogUtil.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + type +
                        LogUtil.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + value;
        }
    }

    /**
     * Fixed by whichever constructor ran, so only 0 or 1 occur. type and value stay public and
     * mutable.
     */
    public final int mode;

    public int type;

    public int value;
}
