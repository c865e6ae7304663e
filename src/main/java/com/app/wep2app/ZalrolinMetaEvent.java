/*
 * Plain holder for one tracked event's id, name, currency, value and string list.
 * ZalrolinMetaEventInfoBuilder fills it, and ZalrolinMetaTracker.sendEvent logs its text form and
 * forwards its fields.
 */
package com.app.wep2app;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.util.List;

public final class ZalrolinMetaEvent {
    public String eventId;
    public String eventName;
    public String currency;
    public String value;
    public List stringList;

    @Override
    public final String toString() {
        // Each field is handed to the helper together with a single-quote character, and the
        // helper's result goes through KeyBuilder before being appended to this same builder.
        StringBuilder sb = new StringBuilder();
        sb.append(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(KeyBuilder.build(KeyedValueHelpers.appendStringCharAndResolve(sb, this.eventId, '\'', "", ""), StringDecryptor.decrypt("", "")));
        sb.append(KeyBuilder.build(KeyedValueHelpers.appendStringCharAndResolve(sb, this.eventName, '\'', "", ""), StringDecryptor.decrypt("", "")));
        sb.append(KeyBuilder.build(KeyedValueHelpers.appendStringCharAndResolve(sb, this.currency, '\'', "", ""), StringDecryptor.decrypt("", "")));
        // The literal null' segment is written as-is and is not taken from any field.
        sb.append(KeyBuilder.build(KeyedValueHelpers.appendStringCharAndResolve(sb, this.value, '\'', "", ""), StringDecryptor.decrypt("", ""))).append("null'").append(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The builder, the string list and a closing brace go to a final helper, and that helper's
        // result is the returned text.
        return androidx.core.content.e_2.q(sb, this.stringList, '}');
    }
}
