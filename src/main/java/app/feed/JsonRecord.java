/*
 * Maps one JSON object to a record used as a typed feed item whose identity is the pair of id and
 * subId. fromJson reads nine fields by key and returns null on any exception. equals and hashCode
 * both use only id and subId, so they agree in hash-based collections. getViewType gives a fixed
 * type code, getItemData returns the record itself, and toString builds a text dump through string
 * helpers.
 */
package app.feed;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonRecord implements TypedItem {

    public String id;
    public String subId;
    public String title;
    public String content;
    public int status;
    public long startTime;
    public String extra;
    public long endTime;
    public boolean flagged;
    /** A boost user (beam-boost invite and list, party banner): the room's video id, the host's description, avatar url and name, and whether the boost is advanced; title holds the host's uid. */
    public String summary;
    public String description;
    public String author;
    public String coverUrl;
    public boolean enabled;

    /**
     * Missing keys do not throw: optString yields an empty string and optInt and optLong yield 0,
     * so an empty object gives empty strings and zero times. Fields declared after flagged keep
     * their defaults. Callers must handle the null returned when an exception is caught.
     */
    public static JsonRecord fromJson(JSONObject jsonObject) {
        try {
            JsonRecord jsonRecord = new JsonRecord();
            jsonRecord.id = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonRecord.subId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonRecord.title = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonRecord.content = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonRecord.status = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonRecord.startTime = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonRecord.extra = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonRecord.endTime = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // flagged is true only when the string under its key exactly equals a decoded
            // constant; a missing key or any other value gives false.
            jsonRecord.flagged = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            return jsonRecord;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final int getViewType() {
        // Fixed code that sets this item apart from other TypedItem kinds.
        return 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // TextUtils.equals treats two nulls as equal. Title, content and times are ignored, so two
        // records with id "a" and subId "1" but different titles are equal.
        return obj != null && JsonRecord.class == obj.getClass() && TextUtils.equals(this.id, ((JsonRecord) obj).id) && TextUtils.equals(this.subId, ((JsonRecord) obj).subId);
    }

    @Override
    public final Object getItemData() {
        return this;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal records land in the same
        // bucket.
        return Objects.hash(this.id, this.subId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        // The string fields go through appendQuoted with a single-quote character, while status
        // and startTime are appended as plain numbers. flagged and the fields below it are left
        // out.
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.id, '\'', "", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.subId, '\'', "", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.title, '\'', "", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.content, '\'', "", ""), sb);
        sb.append(this.status);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.startTime);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, this.extra, '\'', "", ""), sb);
        // appendAndClose writes endTime and ends the text with a closing brace.
        return BeamDataUtils.appendAndClose(sb, this.endTime, '}');
    }
}
