/*
 * Fluent builder for ZalrolinMetaEvent. Each setter stores one value and returns the builder, so
 * calls can chain. build copies the stored values into a new event without checking them.
 */
package com.app.wep2app;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;

import java.util.List;

public class ZalrolinMetaEventInfoBuilder {
    private String eventId;
    private String eventName;
    private String currency;
    private String value;
    /**
     * The content type starts from a key built when the builder is constructed, and setContentType
     * replaces it.
     */
    private String contentType = KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The list may be left null, and build passes null through unchanged.
     */
    @Nullable
    private List<String> stringList;

    public ZalrolinMetaEventInfoBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public ZalrolinMetaEventInfoBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public ZalrolinMetaEventInfoBuilder setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public ZalrolinMetaEventInfoBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public ZalrolinMetaEventInfoBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public ZalrolinMetaEventInfoBuilder setStringList(List<String> strings) {
        this.stringList = strings;
        return this;
    }

    /**
     * Unset fields stay null in the event. The list reference is shared rather than copied, so
     * later changes to the caller's list also show in the event.
     */
    public ZalrolinMetaEvent build() {
        ZalrolinMetaEvent ret = new ZalrolinMetaEvent();
        ret.eventId = this.eventId;
        ret.eventName = this.eventName;
        ret.currency = this.currency;
        ret.value = this.value;
        ret.stringList = this.stringList;

        return ret;
    }
}
