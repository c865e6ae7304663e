/*
 * Converts a transfer progress record to and from a database row. buildContentValues writes each
 * field under a column of the same name, and parseCursorToBean reads them back from the cursor's
 * current row. The two must agree on column names and encodings, so a field added to one needs
 * adding to the other.
 */
package com.sobot.chat.core.http.model;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A file transfer's progress as the file cache table keeps it (one row per tag): where the file
 * goes, how much of it has moved, and the transfer's state.
 */
public class SobotProgress {
    public String tag;
    public String url;
    public boolean isUpload;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
    public int status;
    public int priority;
    public long date;

    public static ContentValues buildContentValues(SobotProgress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("url", progress.url);
        // Stored as 1 or 0; parseCursorToBean reads only 1 back as true, so any other stored value
        // becomes false.
        values.put("isUpload", progress.isUpload ? 1 : 0);
        values.put("folder", progress.folder);
        values.put("filePath", progress.filePath);
        values.put("fileName", progress.fileName);
        // Kept as text: for example, 0.25f is stored as "0.25" and parsed back with
        // Float.parseFloat.
        values.put("fraction", String.valueOf(progress.fraction));
        values.put("totalSize", progress.totalSize);
        values.put("currentSize", progress.currentSize);
        values.put("status", progress.status);
        values.put("priority", progress.priority);
        values.put("date", progress.date);
        return values;
    }

    public static SobotProgress parseCursorToBean(Cursor cursor) {
        SobotProgress progress = new SobotProgress();
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so the query
        // must select every column read here, and the cursor must already sit on a row.
        progress.tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
        progress.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        progress.isUpload = cursor.getInt(cursor.getColumnIndexOrThrow("isUpload")) == 1;
        progress.folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"));
        progress.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
        progress.fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
        String fraction = cursor.getString(cursor.getColumnIndexOrThrow("fraction"));
        // A null fraction reads as 0; non-numeric text would make parseFloat throw
        // NumberFormatException.
        progress.fraction = fraction == null ? 0f : Float.parseFloat(fraction);
        progress.totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("totalSize"));
        progress.currentSize = cursor.getLong(cursor.getColumnIndexOrThrow("currentSize"));
        progress.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        progress.priority = cursor.getInt(cursor.getColumnIndexOrThrow("priority"));
        progress.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        return progress;
    }
}
