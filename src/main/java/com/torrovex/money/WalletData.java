/*
 * Mutable holder for one parsed wallet response: WalletInfoRequest fills its public fields from
 * JSON and passes the instance on as its result object, and toString lists the fields, each after
 * a label.
 */
package com.torrovex.money;

import android.support.v4.media.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public final class WalletData {
    public long balance = 0;
    public long expireTime;
    public int  status;
    public int  count;
    public int  level = 0;
    /**
     * Raw list of OrderInfo entries added by WalletInfoRequest; entries that parse to null are
     * left out.
     */
    public ArrayList items = new ArrayList<>();
    public long serverTime;
    public String message;
    public String title;

    @Override
    public final String toString() {
        // Fields are written in a fixed order: balance, status, count, expireTime, level, items,
        // serverTime, then title wrapped in single quotes, with message passed to the final call
        // whose result is returned.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(balance);
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(status);
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(count);
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(expireTime);
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(level);
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(items);
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(serverTime);
        KeyedValueHelpers.appendField("", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendField("", "",
                KeyedValueHelpers.appendQuoted(builder, title, '\'', "", ""), builder);
        return a_2.q(builder, message, "");
    }
}
