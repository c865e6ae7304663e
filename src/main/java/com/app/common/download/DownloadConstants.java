/*
 * Holds the shared names for download reporting and for the download table: a report hook, the
 * report event name and its field keys, the table name, its column names and a shared column map.
 * Every string is computed once, when the class is first initialized, by decrypting two strings
 * and passing both results to KeyResolver.resolve. The class cannot be subclassed, and all of its
 * state is static and shared by every user.
 */
package com.app.common.download;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import java.util.HashMap;
import keys.KeyResolver;

public final class DownloadConstants {

    /**
     * Starts out null, as any static reference does, and is not final, so every reader sees
     * whatever was last assigned from anywhere in the program.
     */
    public static DownloadStatistics$ReportDelegate reportDelegate;

    /** The download report event and the keys of its fields. */
    public static final String eventName = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Each key follows the same pattern as the event name: two decrypted strings resolved
     * together. If any of these calls throws, class initialization fails with an
     * ExceptionInInitializerError and the class stays unusable.
     */
    public static final String keyUrl = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyType = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTag = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyExtra = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keySize = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyStartTs = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyEndTs = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyQueueTime = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyDownloadTime = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyTotalTime = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String keyResult = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * The first argument to resolve is built from three nested BeamDataUtils.wrap calls around a
     * decrypted string, and the second is a separate decrypted string.
     */
    public static final String TABLE_NAME = KeyResolver.resolve(BeamDataUtils.wrap("", "",
            BeamDataUtils.wrap("", "",
                    BeamDataUtils.wrap("", "",
                            StringDecryptor.decrypt("", ""),
                            "", ""), "", ""),
            "", ""),
            StringDecryptor.decrypt("", ""));


    /**
     * Column names are resolved the same way as the report keys and are fixed once the class has
     * been initialized.
     */
    public static final String COLUMN_ID = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_URL = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_PATH = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_TITLE = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_MIME_TYPE = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_STATUS = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_TOTAL_BYTES = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_DOWNLOADED_BYTES = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_LAST_MODIFIED = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_ERROR_CODE = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String COLUMN_EXTRA = KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Created empty here and shared by every caller; HashMap is not synchronized, so threads that
     * write to it concurrently must add their own locking.
     */
    public static final HashMap<String, Object> columnMap = new HashMap<>();

}
