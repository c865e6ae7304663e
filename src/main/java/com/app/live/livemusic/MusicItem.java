/*
 * Holds one audio track's media data and playback flags and converts it to and from a JSON object,
 * the form in which LiveMusicManager saves its list. Equality and hashing depend only on mediaId,
 * title and filePath, so list lookups ignore flags, progress, duration and size.
 */
package com.app.live.livemusic;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MusicItem {
    public boolean active;
    public final String album;
    public final String artist;
    /**
     * Not written to JSON; the JSON constructor rebuilds it from mediaId.
     */
    public final Uri contentUri;
    public final int duration;
    public final String filePath;
    public final long mediaId;
    public boolean playing;
    /**
     * Last playback position in milliseconds, set by the manager's progress updates.
     */
    public int progressMs;
    public boolean selected;
    public final long size;
    public final String title;

    /**
     * Flags start false. The given uri is kept as passed and may be null, in which case
     * startPlayback returns -20.
     */
    public MusicItem(long j, String str, String str2, String str3, String str4, int i, long j2, Uri uri) {
        this.active = false;
        this.playing = false;
        this.selected = false;
        this.mediaId = j;
        this.title = str;
        this.filePath = str2;
        this.artist = str3;
        this.album = str4;
        this.duration = i;
        this.size = j2;
        this.contentUri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && MusicItem.class == obj.getClass() && this.mediaId == ((MusicItem) obj).mediaId && Objects.equals(this.title, ((MusicItem) obj).title) && Objects.equals(this.filePath, ((MusicItem) obj).filePath);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.mediaId), this.title, this.filePath);
    }

    @Override
    public final String toString() {
        // Writes seven keys and leaves out playing, selected, active, progressMs and contentUri,
        // so these reset when the text is parsed again. A failed put is only printed, and the
        // partial object is still returned.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.mediaId);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.title);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.filePath);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.artist);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.album);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.duration);
            jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

    /**
     * Reads the keys that toString writes. The content URI is the external audio media URI with
     * mediaId appended, so id 42 gives that URI followed by /42.
     */
    public MusicItem(JSONObject jSONObject) {
        this.active = false;
        this.playing = false;
        this.selected = false;
        this.mediaId = AnchorSubJsonUtils.optJsonLong("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.title = KeyedValueHelpers.optJsonString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.filePath = KeyedValueHelpers.optJsonString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.artist = KeyedValueHelpers.optJsonString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.album = KeyedValueHelpers.optJsonString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.duration = KeyedValueHelpers.optJsonInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.size = AnchorSubJsonUtils.optJsonLong("", "", StringDecryptor.decrypt("", ""), jSONObject);
        this.contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, this.mediaId);
    }
}
