/*
 * Lists playable local MP3 tracks from the device's external audio media store for live music, and
 * formats their names and durations for display. getMusicListFromMusicFile queries MediaStore with
 * the projection, selection and sort order constants below. It filters each row by path, file
 * existence and duration, then hands the result to a GetMusicListCallBack. LiveMusicCallBack is
 * the separate playback contract a host implements.
 */
package com.app.live.livemusic;

import preferences.PreferenceHelper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import base.app.util.context.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LiveMusicUtil {
    public static final String STRING_MP3 = ".mp3";
    public static final String TAG = "LiveMusicUtil";
    public static final String[] projection = new String[]{"_id", "_display_name", "album", "artist", "duration", "_size", "_data", "mime_type"};
    public static final String selection = "duration >= ?";
    /**
     * Evaluates to "900" because the conversion is milliseconds to milliseconds, so the query
     * keeps rows of at least 900 ms; the tighter duration bounds are applied later, in the loop.
     */
    public static final String[] selectionArgs = new String[]{String.valueOf(TimeUnit.MILLISECONDS.convert(900L, TimeUnit.MILLISECONDS))};
    public static final String sortOrder = "_display_name ASC";
    /**
     * Duration bounds in milliseconds (11 minutes and 1 minute), checked per row when listing.
     */
    public static final int MAX_DURATION = 660000;
    public static final int MIN_DURATION = 60000;

    /**
     * Formats milliseconds as zero-padded mm:ss and adds one to the seconds part. For example,
     * 125000 becomes 02:06, an exact minute such as 120000 becomes 02:01, and anything up to 1000
     * becomes 00:01. Minutes are never wrapped into hours.
     */
    public static String getMinuteAndSForMS(long millisecond) {
        String minuStr = "";
        if (millisecond <= 1000) {
            minuStr = "00:01";
        } else {
            long sec = millisecond / 1000;
            long min = sec / 60;
            sec = sec % 60;
            if (min < 10) {
                minuStr = minuStr + "0" + min;
            } else {
                minuStr = minuStr + min;
            }

            if (sec == 0) {
                minuStr = minuStr + ":01";
            } else {
                sec += 1;
                if (sec < 10) {
                    minuStr = minuStr + ":0" + sec;
                } else {
                    minuStr = minuStr + ":" + sec;
                }
            }
        }
        return minuStr;
    }

    /**
     * Runs the query synchronously on the calling thread. The finally block reports success with
     * the list if any track passed, otherwise failure -3. An exception reports -2 first, and the
     * finally block still reports afterwards with whatever was collected before it.
     */
    public static void getMusicListFromMusicFile(GetMusicListCallBack callBack) {
        if (callBack == null) {
            return;
        }
        ContentResolver resolver = AppContextHolder.context.getContentResolver();
        if (resolver == null) {
            callBack.getMusicFaild(-1);
        }
        ArrayList<MusicItem> musicBeans = new ArrayList<MusicItem>();
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            cursor = resolver.query(uri,
                    LiveMusicUtil.projection, LiveMusicUtil.selection, LiveMusicUtil.selectionArgs, LiveMusicUtil.sortOrder);
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);
            int albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);
            int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            int dataPathColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE);
            MusicItem beanShouldAdd = null;
            while (cursor.moveToNext()) {
                String dataPath = cursor.getString(dataPathColumn);
                // Keeps only rows whose path contains .mp3 anywhere in it, then only those whose
                // file still exists on disk.
                if (PreferenceHelper.isEmpty(dataPath) || !dataPath.contains(LiveMusicUtil.STRING_MP3)) {
                    continue;
                }
                File file = new File(dataPath);
                if (!file.exists()) {
                    continue;
                }
                int duration = cursor.getInt(durationColumn);
                // Bounds are inclusive, so a 30 s clip or a 12 minute track is skipped.
                if (duration < MIN_DURATION || duration > MAX_DURATION) {
                    continue;
                }

                long id = cursor.getLong(idColumn);
                String title = cursor.getString(nameColumn);
                String album = cursor.getString(albumColumn);
                String artist = cursor.getString(artistColumn);
                int size = cursor.getInt(sizeColumn);
                Uri uri_temp = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                MusicItem bean = new MusicItem(id, title, dataPath, artist, album, duration, size, uri_temp);
                beanShouldAdd = bean;
                musicBeans.add(beanShouldAdd);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.getMusicFaild(-2);
        } finally {
            // The cursor is closed before any callback runs, even when the scan threw.
            if (cursor != null) {
                cursor.close();
            }
            if (musicBeans.size() > 0) {
                callBack.getMusicSuccess(musicBeans);
            } else {
                callBack.getMusicFaild(-3);
            }
        }

    }

    /**
     * Replaces every underscore with a space and drops a trailing .mp3, so my_song.mp3 becomes my
     * song. The check is case-sensitive, so MY_SONG.MP3 keeps its extension. Returns null when
     * PreferenceHelper.isEmpty reports the input empty.
     */
    public static String getRightMusicName(String beanTitle) {
        if (PreferenceHelper.isEmpty(beanTitle)) {
            return null;
        }
        beanTitle = "" + beanTitle;
        String realTitle = beanTitle.replaceAll("_", " ");

        if (realTitle.endsWith(LiveMusicUtil.STRING_MP3)) {
            realTitle = realTitle.substring(0, realTitle.length() - LiveMusicUtil.STRING_MP3.length());
        }
        return realTitle;
    }

    /**
     * Failure codes are -1 for a null content resolver, -2 for an exception during the scan, and
     * -3 for no matching tracks.
     */
    public static interface GetMusicListCallBack {
        public void getMusicFaild(int erroCode);

        public void getMusicSuccess(ArrayList<MusicItem> musicBeans);
    }

    /**
     * Implemented by the host page's live SDK; return codes are the SDK's (0 is success).
     */
    public static interface LiveMusicCallBack {
        int pauseLiveMusic();

        int resumeLiveMusic();

        int stopLiveMusic();

        /** Plays the track at uri (its file path beside it) into the stream; 0 when it started. */
        int setPushLiveMusic(android.net.Uri uri, String path);

        int getLiveMusicVolume();

        int setMusicVolume(int volume);

        /** The list page's progress bar moved to progressMs of the playing track. */
        void onProgressChange(long progressMs);
    }
}
