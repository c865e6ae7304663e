/*
 * Holds one activity-center tab: a title, a web URL and a type code that ActiveCenterAct sets and
 * ActiveFragment matches on.
 */
package com.app.activecenter;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.util.Objects;

public final class ActiveItem {
    public String key;
    public String title;
    /**
     * Tab role as ActiveCenterAct assigns it: 1 task center, 2 calendar, 3 achievement center, 4
     * VIP.
     */
    public int type;
    public String url;
    public String extra;

    public ActiveItem() {
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o){
            return true;
        }

        if (o == null || ActiveItem.class != o.getClass()){
            return false;
        }
        final ActiveItem that = (ActiveItem) o;
        // Equality uses key alone, and the classes must match exactly; two items whose keys are
        // both null are equal.
        return Objects.equals(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.key, this.title, this.url});
    }

    @Override
    public String toString() {
        // Builds the text form by appending decoded labels and the quoted key, title and url, then
        // passes the builder and extra to a_2.q.
        final StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(builder, this.key, '\'', "", ""), builder);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(builder, this.title, '\'', "", ""), builder);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(builder, this.url, '\'', "", ""), builder);
        return android.support.v4.media.a_2.q(builder, this.extra, "");
    }
}
