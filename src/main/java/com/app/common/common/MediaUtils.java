/*
 * Static helpers that move media between the app and the Android MediaStore, and that cache a few
 * package and device facts. Writes go one way: copyUriToFile pulls a content URI into app storage,
 * while saveBitmapToGallery and saveVideoToGallery first insert a MediaStore row and then stream
 * bytes into the URI that insert returns. Reads go the other way: queryImageInfo, queryImages,
 * queryVideoInfo and queryVideos turn cursor rows into ImageUriInfo or ImageInfo2 objects, with
 * isAndroidQ and isAndroidR choosing columns and query forms by API level. Cursors and output
 * streams are released through the null-tolerant close helpers in finally blocks, and I/O failures
 * are caught and printed or logged rather than thrown. The static version, package-name and GL ES
 * fields are lazily filled caches that every caller in the process shares.
 */
package com.app.common.common;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.app.live.StringCodec;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import app.AppGlobals;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static members, so its caches and constants are process-wide and shared by every
 * caller.
 */
public final class MediaUtils {

    /**
     * Tag passed to every ModuleLog.debug call in this class; queryVideos copies it into a local
     * variable of the same name and value.
     */
    public static final String logTag = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Projection for the paged query in queryVideos; that method looks up its four read columns by
     * name rather than by position in this array, so reordering the entries does not change which
     * values are read.
     */
    public static final String[] videoProjection = {StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    /**
     * Selection clause used only by queryVideos, on both its Bundle path and its plain query path;
     * parameters named selection in other methods shadow this field.
     */
    public static final String selection = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * TimeUnit.MILLISECONDS.convert(6, TimeUnit.SECONDS) is 6000, so this array is the single
     * argument "6000", bound into selection by queryVideos.
     */
    public static final String[] selectionArgs = new String[]{String.valueOf(TimeUnit.MILLISECONDS.convert(6, TimeUnit.SECONDS))};
    /**
     * Cache shared by getVersionCode and getVersionName; -1 means not yet read, and either getter
     * fills both this field and versionName from one PackageInfo lookup.
     */
    public static int versionCode = -1;
    public static String versionName = null;

    /**
     * Cached result of ConfigurationInfo.getGlEsVersion; while it is null or empty, getGlEsVersion
     * asks the ActivityManager again.
     */
    public static String glEsVersion = null;
    /**
     * Cached packed GL ES version; any negative value, including the initial -1, makes
     * isGlEs3Supported read the device configuration.
     */
    public static int reqGlEsVersion = -1;

    /**
     * Cached package name; getAppPackageName recomputes it for as long as it is null or empty.
     */
    public static String packageName = null;

    /**
     * Closes a possibly null cursor and swallows any exception, so the query methods can call it
     * from finally blocks without a nested try.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭输入流
     */
    public static void closeInputStream(BufferedInputStream is) {
        // Same null-tolerant, exception-swallowing close as closeCursor; saveVideoToGallery calls
        // it in its finally block even when the file stream was never opened and is still null.
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭输出流
     */
    public static void closeOutputStream(OutputStream os) {
        // Takes any OutputStream, so file, buffered and ContentResolver streams are all closed
        // through it, and a null left over from a failed open is simply skipped.
        if (os != null) {
            try {
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 拷贝uri的文件到应用的存储目录，并且以fileName为文件名
     *
     * @return 拷贝后的文件路径，失败时为null
     */
    public static String copyUriToFile(Uri uri, String fileName, String subDirName, boolean useCachePath) {
        // Returns null for a null uri, when the ContentResolver yields no stream, when the chosen
        // storage directory is null, or when any exception is thrown while opening or copying.
        if (uri == null) {
            return null;
        }

        FileOutputStream outputStream = null;
        BufferedOutputStream bos = null;
        try {
            InputStream is = AppGlobals.application.getApplicationContext().getContentResolver().openInputStream(uri);

            // useCachePath selects the cache-directory folder named subDirName, otherwise the
            // files-directory folder; unlike getStorageFile there is no fallback between the two,
            // so a null directory ends the copy.
            File storageDir = useCachePath ? com.zalrolin.web2app.utils.FileUtils.getCacheDir2(subDirName) : com.zalrolin.web2app.utils.FileUtils.getFilesDir2(subDirName);
            if (is == null || storageDir == null) {
                return null;
            }

            // 创建目标文件
            File f = new File(storageDir.getPath() + File.separator + fileName);
            // FileOutputStream truncates an existing file of the same name, so repeating a copy
            // with the same fileName replaces the earlier contents. A directory D and fileName
            // a.jpg give D/a.jpg as the returned path.
            outputStream = new FileOutputStream(f);
            BufferedInputStream bis = new BufferedInputStream(is);
            bos = new BufferedOutputStream(outputStream);
            // 4 KiB chunks: a 10,000-byte source is typically copied as reads of 4096, 4096 and
            // 1808 bytes, after which read returns -1 and the loop ends.
            byte[] buffer = new byte[1024 * 4];
            int readLen = 0;
            while ((readLen = bis.read(buffer)) > 0) {
                bos.write(buffer, 0, readLen);
                // 写入目标文件
                bos.flush();
            }
            // Reached only after the whole stream has been copied; the finally block still closes
            // the output streams before this path reaches the caller.
            return f.getPath();
        } catch (final Exception e) {
            e.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        } finally {
            // Because bos is flushed after every chunk, its buffer is already empty when it is
            // closed here after the file stream, so closing in this order loses no bytes.
            closeOutputStream(outputStream);
            closeOutputStream(bos);
        }

        return null;
    }

    /**
     * Prefers the files-directory folder named subStorageDirName and falls back to the
     * cache-directory folder only when the first is null; the result is null when both are.
     */
    public static File getStorageFile(String subStorageDirName) {
        File file = com.zalrolin.web2app.utils.FileUtils.getFilesDir2(subStorageDirName);
        if (file == null) {
            file = com.zalrolin.web2app.utils.FileUtils.getCacheDir2(subStorageDirName);
        }
        return file;
    }

    /**
     * Returns defaultColor for null or empty input, for input equal to one decoded sentinel
     * string, and for anything Color.parseColor rejects. For example "#FF0000" yields 0xFFFF0000,
     * while "red5" makes parseColor throw, the exception is printed and defaultColor comes back.
     */
    public static int parseColor(int defaultColor, String value) {
        int color = defaultColor;
        if (!TextUtils.isEmpty(value) && !TextUtils.equals(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value)) {
            try {
                color = Color.parseColor(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return color;
    }

    /**
     * 获取当前版本号
     *
     * @return 如果为-1，表示获取失败
     */
    public static int getVersionCode(Context context) {
        // Checks the shared cache first, so after one success later calls skip the PackageManager
        // whatever context they pass. A lookup failure returns -1 without setting the cache, so
        // the next call tries again; a success also fills versionName.
        if (versionCode == -1) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }

        return versionCode;
    }

    /**
     * 获取应用的版本名字
     */
    public static String getVersionName() {
        // Reads the cache through a local. On a miss it looks up the package of
        // AppGlobals.application rather than any caller's context and also fills versionCode, so a
        // later getVersionCode call returns without a lookup. Failure returns null and leaves both
        // caches as they were.
        String name = versionName;
        if (name == null) {
            try {
                PackageInfo packageInfo = AppGlobals.application.getPackageManager().getPackageInfo(
                        AppGlobals.application.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
                name = versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        return name;
    }

    /**
     * ComponentName(Context, Class) takes its package from the context, so this is the package
     * name of AppGlobals.application; the first non-empty result is kept for later calls.
     */
    public static String getAppPackageName() {
        if (!TextUtils.isEmpty(packageName)) {
            return packageName;
        } else {
            return packageName = new ComponentName(AppGlobals.application, AppGlobals.application.getClass()).getPackageName();
        }
    }

    /**
     * Create Uri form given file path
     *
     * @param path absolute file path
     * @return uri
     */
    public static Uri getFileUri(String path) {
        // Builds a file-scheme Uri without checking that the file exists; a null path makes the
        // File constructor throw NullPointerException.
        return Uri.fromFile(new File(path));
    }


    /**
     * 保存图片到相册
     */
    public static boolean saveBitmapToGallery(Bitmap bitmap, String displayName, String mimeType,
                                           Bitmap.CompressFormat compressFormat) {
        // The bitmap and both names are logged before any check, so a null bitmap still produces a
        // log entry, appended by StringBuilder as "null"; only after that does a null or recycled
        // bitmap make the method return false.
        StringBuilder builder = new StringBuilder();
        builder.append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(bitmap);
        AnchorSubJsonUtils.appendEntry("", "", StringDecryptor.decrypt("", ""), builder, displayName);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, AnchorSubJsonUtils.appendEntryToString("", "", StringDecryptor.decrypt("", ""), builder, mimeType));
        if (bitmap == null || bitmap.isRecycled()) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return false;
        }

        if (TextUtils.isEmpty(displayName)) {
            // An empty name is replaced by one that BeamDataUtils.appendAndBuild builds from the
            // current time in milliseconds.
            displayName = BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(System.currentTimeMillis()));
        }

        if (TextUtils.isEmpty(mimeType)) {
            mimeType = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        // A null format becomes JPEG; the quality of 100 passed to compress below is ignored by
        // lossless formats such as PNG.
        if (compressFormat == null) {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }


        ContentValues values = new ContentValues();
        values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), displayName);
        values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mimeType);

        // The third value depends on API level: from API 29 it is just Environment.DIRECTORY_DCIM;
        // below that it is computed from the external storage path, a separator, DIRECTORY_DCIM,
        // another separator and displayName.
        if (isAndroidQ()) {
            values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Environment.DIRECTORY_DCIM);
        } else {
            values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), androidx.core.content.e_2.p(new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append(File.separator), Environment.DIRECTORY_DCIM, File.separator, displayName));
        }

        ContentResolver contentResolver = AppGlobals.application.getApplicationContext().getContentResolver();
        Uri uri = null;
        try {
            // An insert that throws is logged and leaves uri null, which skips the write and makes
            // the method return false.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, KeyedValueHelpers.printStackAndNewBuilder(e).append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString());
        }
        OutputStream os = null;
        boolean saved = false;
        // saved is whatever Bitmap.compress returns, so it stays false when openOutputStream gives
        // null, when compression fails, or when writing throws; the stream is closed in the
        // finally block in each case.
        if (uri != null) {
            try {
                os = contentResolver.openOutputStream(uri);
                if (os != null) {
                    saved = bitmap.compress(compressFormat, 100, os);
                }
            } catch (Exception e) {
                e.printStackTrace();
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
            } finally {
                closeOutputStream(os);
            }
        }
        return saved;
    }

    /**
     * 保存视频到相册
     *
     * @param path 视频文件路径
     */
    public static boolean saveVideoToGallery(long timestamp, String path) {
        // displayName and mimeType start empty, so the defaults below are always the ones used.
        // The path and timestamp are logged first, and an empty path then returns false before any
        // MediaStore row is inserted.
        String displayName = "";
        String mimeType = "";
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.appendEntry("", "", StringDecryptor.decrypt("", ""), builder, path);
        AnchorSubJsonUtils.appendEntry("", "", StringDecryptor.decrypt("", ""), builder, displayName);
        AnchorSubJsonUtils.appendEntry("", "", StringDecryptor.decrypt("", ""), builder, mimeType);
        AnchorSubJsonUtils.appendKey("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, builder.append(timestamp).toString());
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (TextUtils.isEmpty(displayName)) {
            displayName = BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(System.currentTimeMillis()));
        }

        if (TextUtils.isEmpty(mimeType)) {
            mimeType = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        ContentValues values = new ContentValues();
        values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), displayName);
        values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mimeType);
        // timestamp goes into the row exactly as passed in, with no unit conversion.
        values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), timestamp);


        // Same API-level split as saveBitmapToGallery, with DIRECTORY_MOVIES in place of
        // DIRECTORY_DCIM.
        if (isAndroidQ()) {
            values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Environment.DIRECTORY_MOVIES);
        } else {
            values.put(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), androidx.core.content.e_2.p(new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append(File.separator), Environment.DIRECTORY_MOVIES, File.separator, displayName));
        }

        ContentResolver contentResolver = AppGlobals.application.getApplicationContext().getContentResolver();
        Uri uri = null;
        try {
            // A thrown insert is logged and leaves uri null, so the source file is never opened
            // and the method returns false.
            uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, KeyedValueHelpers.printStackAndNewBuilder(e).append(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString());
        }

        boolean saved = false;
        if (uri != null) {
            OutputStream os = null;
            BufferedInputStream is = null;
            try {
                // The MediaStore output is opened before the source file, so a missing file fails
                // only after openOutputStream; that exception is caught and logged, both streams
                // are closed in finally, and saved stays false.
                os = contentResolver.openOutputStream(uri);

                is = new BufferedInputStream(new FileInputStream(new File(path)));

                if (os != null) {
                    // saved becomes true only after read returns -1 and the final flush succeeds,
                    // so a copy interrupted by an exception still returns false. A null output
                    // stream skips the copy entirely and also returns false.
                    byte[] buffer = new byte[4 * 1024];
                    int b;
                    while ((b = is.read(buffer)) != -1) {
                        os.write(buffer, 0, b);
                    }
                    os.flush();
                    saved = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
            } finally {
                closeInputStream(is);
                closeOutputStream(os);
            }
        }
        return saved;
    }

    /**
     * True on API 29 and later; the save and query methods use it to choose column values and
     * title columns.
     */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * True on API 30 and later; queryVideos uses it to pick the Bundle-based paged query.
     */
    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * 判断两个时间戳是不是同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        // Both Calendars use the default time zone and locale, so the answer follows the device's
        // zone. Comparing DAY_OF_YEAR and YEAR together means two instants one minute apart across
        // local midnight give false, and the same day-of-year in different years also gives false.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);

        return calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * Reads only the first row of a query with a null projection, which returns all columns, and
     * copies each value only when its column exists (index >= 0), so absent columns leave
     * ImageUriInfo's defaults. Returns null for a null uri, a null or empty cursor, or any
     * exception; the object created before the query is returned only once a first row has been
     * read.
     */
    public static ImageUriInfo queryImageInfo(Uri uri, String selection, String[] selectionArgs, String sortOrder) {
        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        ImageUriInfo info = new ImageUriInfo();
        try {
            cursor = AppGlobals.application.getApplicationContext().getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);

            if (cursor != null && cursor.moveToFirst()) {
                int mediaType = -1;
                // 媒体类型
                int mediaTypeColumnIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (mediaTypeColumnIndex >= 0) {
                    mediaType = cursor.getInt(mediaTypeColumnIndex);
                }

                // The title column depends on API level; in either branch a missing column leaves
                // title unset.
                if (isAndroidQ()) {
                    int displayNameColumnIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (displayNameColumnIndex >= 0) {
                        info.title = cursor.getString(displayNameColumnIndex);
                    }
                } else {
                    int displayNameColumnIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (displayNameColumnIndex >= 0) {
                        info.title = cursor.getString(displayNameColumnIndex);
                    }
                }

                // mediaType keeps -1 when its column is missing, and whatever value it holds is
                // appended as the id segment of the external images URI stored in info.uri.
                info.mediaType = mediaType;
                info.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaType);

                // 文件存储路径
                int pathColumnIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (pathColumnIndex >= 0) {
                    info.path = cursor.getString(pathColumnIndex);
                }

                int mimeColumnIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (mimeColumnIndex >= 0) {
                    info.mimeType = cursor.getString(mimeColumnIndex);
                }

                int modifiedDateIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (modifiedDateIndex >= 0) {
                    info.dateModified = cursor.getLong(modifiedDateIndex);
                }

                int fileSizeColumnIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (fileSizeColumnIndex >= 0) {
                    info.size = cursor.getLong(fileSizeColumnIndex);
                }

                return info;
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        } finally {
            closeCursor(cursor);
        }

        return null;
    }


    /**
     * 返回查询到的图片列表，然后可以用来作为列表显示
     * 这里可能会有异常，捕捉一下
     */
    public static ArrayList queryImages(String selection, String sortOrder, String[] selectionArgs) {
        // Turns every row of the external images table into a new ImageUriInfo. Unlike
        // queryImageInfo, column indexes are used unchecked, so a column missing from the cursor
        // can make a read throw; the exception is caught and the list keeps only the rows added
        // before it. An OutOfMemoryError is caught the same way, so the result is never null,
        // though it may be partial.
        ArrayList queryImages = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = AppGlobals.application
                    .getApplicationContext()
                    .getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int mediaType = cursor.getInt(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    ImageUriInfo info = new ImageUriInfo();
                    // On API 29 and later the first title column is used only when the cursor has
                    // it; otherwise the other column is read without a check.
                    if (isAndroidQ() && cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != -1) {
                        info.title = cursor.getString(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    } else {
                        info.title = cursor.getString(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    }

                    info.mediaType = mediaType;
                    // As in queryImageInfo, the value read as mediaType is appended to the
                    // external images URI as its id.
                    info.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaType);
                    info.path = cursor.getString(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    info.mimeType = cursor.getString(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    info.dateModified = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    info.size = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    info.bucketName = cursor.getString(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    info.thumbnailPath = cursor.getString(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                    queryImages.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        } finally {
            closeCursor(cursor);
        }

        return queryImages;
    }

    /**
     * Single-row video lookup with a caller-chosen projection, which must include every column
     * read below. Thumbnail data is fetched in a nested try, so a failure there is logged and the
     * partly filled info is still returned. Returns null for a null uri, a null or empty cursor,
     * or an exception in the outer block.
     */
    public static ImageInfo2 queryVideoInfo(Uri uri, String[] projection) {
        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        ImageInfo2 info = new ImageInfo2();
        try {
            cursor = AppGlobals.application.getApplicationContext().getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int mediaType = cursor.getInt(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                String title = null;

                // On API 29 and later the title falls back to a second column when the first
                // exists but holds null; an exception from that fallback is ignored and title
                // stays null.
                if (isAndroidQ() && cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != -1) {
                    int column = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    title = cursor.getString(column);
                    if (title == null) {
                        try {
                            int column2 = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            title = cursor.getString(column2);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    int column = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    title = cursor.getString(column);
                }

                info.mediaType = mediaType;
                info.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaType);
                info.timestamp = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                info.width = cursor.getInt(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                info.height = cursor.getInt(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(AppGlobals.application.getApplicationContext().getContentResolver(), mediaType, MediaStore.Video.Thumbnails.MICRO_KIND, null);

                Cursor thumbCursor = null;
                try {
                    String[] thumbProjection = new String[] {StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};

                    // The thumbnail selection is a decoded prefix with mediaType appended as a
                    // number; a mediaType of 42 appends the characters 42 to the clause.
                    thumbCursor = AppGlobals.application.getApplicationContext().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbProjection, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + mediaType, null, null);

                    if (thumbCursor != null && thumbCursor.moveToFirst()) {

                        thumbCursor.getInt(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        info.thumbnailUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaType);


                        // displayName is taken from the thumbnail cursor, not from the video row.
                        int displayNameColumnIndex = thumbCursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        info.displayName = thumbCursor.getString(displayNameColumnIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
                } finally {
                    closeCursor(thumbCursor);
                }

                return info;
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        } finally {
            closeCursor(cursor);
        }

        return null;
    }

    /**
     * Returns one page of videos: up to size rows starting at offset startIndex in defaultOrder,
     * filtered by the class-level selection and selectionArgs. For example, startIndex 40 with
     * size 20 asks for the third page of twenty. Any failure, including a null cursor, is caught
     * and the rows gathered so far are returned, so the list is never null.
     */
    public static ArrayList queryVideos(int startIndex, int size, String defaultOrder) {
        final String logTag = MediaUtils.logTag;

        final ArrayList queryImages = new ArrayList<>();
        Cursor cursor = null;
        try {
            // From API 30 the offset and limit travel as Bundle query arguments alongside the
            // selection, its arguments and the sort order; earlier versions instead append size
            // and then startIndex to the sort-order string between two decoded fragments.
            if (isAndroidR()) {
                // Android 11 及以上通过 Bundle 传入查询条件和分页参数
                Bundle queryArgs = new Bundle();
                queryArgs.putString(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), selection);
                queryArgs.putStringArray(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), selectionArgs);
                queryArgs.putString(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), defaultOrder);
                queryArgs.putInt(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startIndex);
                queryArgs.putInt(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), size);

                cursor = AppGlobals.application
                        .getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, queryArgs, null);
            } else {
                cursor = AppGlobals.application
                        .getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection, selection, selectionArgs, defaultOrder + StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + size + StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + startIndex);
            }
            // The indexes are resolved once before the loop because every row comes from the same
            // fixed videoProjection; a null cursor throws here and lands in the catch below.
            int mediaTypeIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int timestampIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int widthIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int heightIndex = cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            while (cursor.moveToNext()) {
                ImageInfo2 info = new ImageInfo2();
                info.mediaType = cursor.getInt(mediaTypeIndex);
                info.timestamp = cursor.getLong(timestampIndex);
                info.width = cursor.getInt(widthIndex);
                info.height = cursor.getInt(heightIndex);
                // The value read as mediaType is appended to the external video URI as its id.
                info.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, info.mediaType);

                Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(AppGlobals.application.getApplicationContext().getContentResolver(), info.mediaType, MediaStore.Video.Thumbnails.MICRO_KIND, null);

                // A MICRO_KIND bitmap from MediaStore is kept when one exists. Only when it is
                // null does the code query the thumbnails table for a URI and display name, and a
                // failure there is logged without dropping the row from the page.
                if (thumbnail != null) {
                    info.thumbnail = thumbnail;
                } else {
                    Cursor thumbCursor = null;
                    try {
                        String[] thumbProjection = new String[] {StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};

                        thumbCursor = AppGlobals.application.getApplicationContext().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbProjection, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + info.mediaType, null, null);

                        if (thumbCursor != null && thumbCursor.moveToFirst()) {

                            int image_id = thumbCursor.getInt(cursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            // In this branch the thumbnail URI is built on the external images
                            // URI, whereas queryVideoInfo builds it on the video URI.
                            info.thumbnailUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image_id);


                            int displayNameColumnIndex = thumbCursor.getColumnIndex(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                            info.displayName = thumbCursor.getString(displayNameColumnIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
                    } finally {
                        closeCursor(thumbCursor);
                    }
                }
                queryImages.add(info);

            }
        } catch (Exception e) {
            e.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        } finally {
            closeCursor(cursor);
        }

        return queryImages;
    }

    /**
     * Reads the device configuration once and caches reqGlEsVersion, which packs the major version
     * in the upper 16 bits and the minor in the lower 16. 0x30000 is 3.0, so 0x30002 (3.2) passes
     * and 0x20000 (2.0) fails.
     */
    public static boolean isGlEs3Supported(Context context) {
        if (reqGlEsVersion < 0) {
            final ActivityManager activityManager =
                    (ActivityManager) context.
                            getSystemService(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            final ConfigurationInfo configurationInfo =
                    activityManager.getDeviceConfigurationInfo();
            reqGlEsVersion = configurationInfo.reqGlEsVersion;
        }

        return reqGlEsVersion >= 0x30000;
    }


    /**
     * Caches the version string reported by ConfigurationInfo; it is fetched again on every call
     * for as long as the cached value is null or empty.
     */
    public static String getGlEsVersion(Context context) {
        if (TextUtils.isEmpty(glEsVersion)) {
            final ActivityManager activityManager =
                    (ActivityManager) context.
                            getSystemService(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            final ConfigurationInfo configurationInfo =
                    activityManager.getDeviceConfigurationInfo();
            glEsVersion = configurationInfo.getGlEsVersion();
        }

        return glEsVersion;
    }

}
