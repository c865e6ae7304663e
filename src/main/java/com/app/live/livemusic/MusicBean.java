/*
 * Holds one audio track's media store fields plus mutable flags that a list page can toggle, and
 * converts to and from JSON. The JSON form carries id, title, path, album, artist, duration and
 * size. The content URI is rebuilt from the id when read back, and the progress and flag fields
 * are not stored. Equality and hashing use only id, title and path.
 */
package com.app.live.livemusic;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicBean {
    public final long id;
    public final String title;
    public final String album;
    public final String artist;
    public final int duration;
    public final long size;
    public final String dataPath;
    public int curDuration;
    public Uri musicUri ;
    public boolean isAddLocal = false;
    public boolean isMusicIng = false;
    public boolean isSelect = false;

    /**
     * Missing keys fall back to the org.json opt defaults: 0 for numbers and an empty string for
     * text. Because musicUri is derived from id, a missing id gives a URI ending in 0.
     */
    public MusicBean(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        title = jsonObject.optString("title");
        dataPath = jsonObject.optString("dataPath");
        album = jsonObject.optString("album");
        artist = jsonObject.optString("artist");
        duration = jsonObject.optInt("duration");
        size = jsonObject.optLong("size");
        musicUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * Takes the URI as given instead of deriving it from the id.
     */
    public MusicBean(long toId, String tile, String originaldataPath, String tomAlbum, String toArtist, int toDuration, long tosize, Uri tomusicUri) {
        this.id = toId;
        this.title = tile;
        this.dataPath = originaldataPath;
        this.album = tomAlbum;
        this.artist = toArtist;
        this.duration = toDuration;
        this.size = tosize;
        this.musicUri = tomusicUri;
    }

    /**
     * Album, size, URI, progress and the flags are ignored, so toggling isSelect keeps a bean
     * findable in sets and maps; hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MusicBean.class != obj.getClass()) {
            return false;
        }
        MusicBean musicBean = (MusicBean) obj;
        return id != musicBean.id || !Objects.equals(title, musicBean.title) || !Objects.equals(dataPath, musicBean.dataPath) ? false : true;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public int getCurDuration() {
        return curDuration;
    }

    public String getDataPath() {
        return dataPath;
    }

    public int getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    /**
     * Writes under the same keys the JSON constructor reads. A JSONException is printed and the
     * partly filled object is returned.
     */
    public JSONObject getJSONOB() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("title", title);
            jsonObject.put("dataPath", dataPath);
            jsonObject.put("album", album);
            jsonObject.put("artist", artist);
            jsonObject.put("duration", duration);
            jsonObject.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Uri getMusicUri() {
        return musicUri;
    }

    public long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(id), title, dataPath});
    }

    public boolean isAddLocal() {
        return isAddLocal;
    }

    public boolean isMusicIng() {
        return isMusicIng;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddLocal(boolean toAdd) {
        isAddLocal = toAdd;
    }

    public void setCurDuration(int curDura) {
        curDuration = curDura;
    }

    public void setMusicIng(boolean musicIng) {
        isMusicIng = musicIng;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    /**
     * Yields the JSON text, so logging a bean shows only its stored fields.
     */
    @Override
    public String toString() {
        return this.getJSONOB().toString();
    }
}
