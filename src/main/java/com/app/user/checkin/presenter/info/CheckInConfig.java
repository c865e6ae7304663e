/*
 * Holds one check-in configuration entry and derives two integers from its configText field.
 * getMinAge and getMaxAge each split configText with the same helper and separator, then parse the
 * first or the second piece, falling back to a fixed default when the text is empty or the piece
 * matches a resolved marker value. toString renders rank, level and the text fields into one
 * labelled string.
 */
package com.app.user.checkin.presenter.info;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class CheckInConfig {
    // class members ----------------------------------------------------------------------------

    public final static String keyA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String keyB = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    // instance fields --------------------------------------------------------------------------

    public final String versionTag = keyA;
    /**
     * Defaults to keyA, the same value as versionTag, but unlike versionTag it can be reassigned;
     * both getters below read it again on every call.
     */
    public String configText = keyA;
    public int rank;
    public int level;
    public String iconUrl;
    public String description;
    public String title;
    public String name;

    // public methods ---------------------------------------------------------------------------

    public final int getMinAge() {
        if (!TextUtils.isEmpty(this.configText)) {
            String[] items = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), this.configText);
            // Index 0 is read without a length check, so this relies on the split yielding at
            // least one piece; a piece that is not a decimal integer makes parseInt throw
            // NumberFormatException.
            if (!BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), items[0])) {
                return Integer.parseInt(items[0]);
            }
        }
        // Reached when configText is null or empty, or when the first piece matches the marker.
        return 19;
    }

    public final int getMaxAge() {
        if (!TextUtils.isEmpty(this.configText)) {
            String[] items = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), this.configText);
            // Reads index 1, so a split that yields a single piece throws
            // ArrayIndexOutOfBoundsException here rather than falling back to 0.
            if (!BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), items[1])) {
                return Integer.parseInt(items[1]);
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.rank);
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.level);
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendResolved("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.configText, '\'', "", ""), sb);
        KeyedValueHelpers.appendResolved("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.name, '\'', "", ""), sb);
        KeyedValueHelpers.appendResolved("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.title, '\'', "", ""), sb);
        KeyedValueHelpers.appendResolved("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.description, '\'', "", ""), sb);
        KeyedValueHelpers.appendResolved("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.iconUrl, '\'', "", ""), sb);

        // The helper receives the builder together with versionTag, and its result is returned as
        // the string.
        return android.support.v4.media.a_2.q(sb, this.versionTag, "");
    }

    // cons -------------------------------------------------------------------------------------

    public CheckInConfig() {
        super();
    }
}
