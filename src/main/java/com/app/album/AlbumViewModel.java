/*
 * Loads image and video rows from MediaStore on a background task, turns each row into an
 * ImageUriInfo or ImageInfo2 item, and hands results to a callback through a Handler. The paged
 * loaders compute an offset from a page number and a fixed limit of 30. On newer platforms they
 * pass selection, arguments, sort order and paging in a Bundle query. On older ones they append
 * the limit and offset to the sort-order text. loadFolders does a single unpaged query and groups
 * rows into AlbumFoldInfo folders behind a synthetic "recent" folder. Every loader checks the
 * volatile cleared flag before querying and again before delivering, and onCleared sets that flag
 * and drops pending posts, so no callback runs after the model is cleared.
 */
package com.app.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;

import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.KeyedValueHelpers;
import com.app.album.file.ItemsLoadedConsumer;
import com.app.album.fold.AlbumFoldInfo;
import com.app.album.fold.CallbackDispatcher;
import com.app.chatview.R;
import com.app.common.common.ImageInfo2;
import com.app.common.common.ImageUriInfo;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import app.AppGlobals;
import com.app.live.StringDecryptor;

/**
 * Holds query pieces as static fields built once when the class loads, plus per-instance delivery
 * state: the handler that results are posted through and the cleared flag. The four loaders share
 * these fields and do not otherwise depend on each other.
 */
public class AlbumViewModel extends ViewModel {
    /**
     * A fresh model has cleared set to false, so each loader runs its query and delivers its
     * result until onCleared is called.
     */
    public AlbumViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.cleared = false;
    }
    /**
     * Used by loadVideoPage when no folder is given, and always on its pre-30 path. The two values
     * in VIDEO_SELECTION_ARGS are bound to this selection in order, so the text and that array
     * must change together.
     */
    public static final String VIDEO_SELECTION = StringDecryptor.latinProtect(StringCodec.unpack("",
            ""), StringCodec.unpack("", ""));
    /**
     * Whole-library selection used by loadAllMediaPage without a folder and by loadFolders. It is
     * bound to the four values of FILE_PAGE_SELECTION_ARGS or FILE_SELECTION_ARGS, which hold the
     * same values in the same order.
     */
    public static final String FILE_SELECTION = StringDecryptor.latinProtect(KeyedValueHelpers.concat("", "",
            StringCodec.unpack("", ""),
            "",
            ""), StringCodec.unpack("", ""));
    /**
     * Folder-narrowed selection used by loadAllMediaPage on its newer-platform path. It is bound
     * to the five values of FOLDER_SELECTION_ARGS, the last of which is the folder name written
     * just before the query.
     */
    public static final String FOLDER_SELECTION = StringDecryptor.latinProtect(StringCodec.unpack("",
            ""), StringCodec.unpack("", ""));
    /**
     * Tag passed to AlbumLogUtil.logException when loadAllMediaPage or loadFolders catches a query
     * failure.
     */
    public static final String TAG;
    /**
     * Resolved from the string resource only once, when the class loads. loadFolders uses it as
     * both the id and the display name of the synthetic folder it always puts first, and as that
     * folder's key in its lookup map.
     */
    public static final String RECENT_FOLDER_NAME;
    /**
     * Two fixed values bound to VIDEO_SELECTION. loadVideoPage repeats the same two values as the
     * first two arguments of its folder query, so they must stay in step with this array.
     */
    public static final String[] VIDEO_SELECTION_ARGS;
    /**
     * Sixteen columns requested by loadAllMediaPage and loadFolders from the Files table. Both
     * methods find each column by name with getColumnIndex, so reordering this array does not
     * shift any read. A column missing from the cursor yields -1, and most reads are guarded
     * against that.
     */
    public static final String[] FILE_PROJECTION;
    /**
     * Nine columns requested by loadImagePage from the Images table. They are looked up by name,
     * so their order here does not matter to the reads.
     */
    public static final String[] IMAGE_PROJECTION;
    /**
     * Seven columns requested by loadVideoPage from the Video table. Its five index lookups are
     * read without a -1 check, so each name they use must be among these.
     */
    public static final String[] VIDEO_PROJECTION;
    /**
     * Used only on the newer-platform path of loadAllMediaPage when no folder is given. It is a
     * separate array from FILE_SELECTION_ARGS even though it holds the same four values.
     */
    public static final String[] FILE_PAGE_SELECTION_ARGS;
    // The last slot is filled with the folder name before each query.
    public static final String[] FOLDER_SELECTION_ARGS;
    /**
     * Bound to FILE_SELECTION by loadFolders on both platform paths, and by the older-platform
     * path of loadAllMediaPage whatever folder is requested.
     */
    public static final String[] FILE_SELECTION_ARGS;
    /**
     * Built with the no-argument Handler constructor, which binds to the Looper of the thread that
     * creates the model. Every result posted by the loaders therefore runs on that thread, and
     * onCleared removes all posts still pending on it.
     */
    public final Handler handler = new Handler();
    /**
     * Written on the handler thread by onCleared and read from background tasks. Volatile makes
     * the write visible to those tasks without locking. A task that has already passed its first
     * check still runs its query, but the check inside the posted lambda stops delivery.
     */
    public volatile boolean cleared;

    static {
        StringDecryptor.latinProtect(StringCodec.unpack("",
                ""), StringCodec.unpack("", ""));
        TAG = "AlbumViewModel";
        RECENT_FOLDER_NAME = ResourceManager.getInstance().getString(R.string.recent);
        VIDEO_SELECTION_ARGS = new String[] {String.valueOf(6000), String.valueOf(600000)};
        FILE_PROJECTION = new String[] {StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", ""))};
        IMAGE_PROJECTION = new String[]{StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", ""))};
        VIDEO_PROJECTION = new String[] {StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", "")),
                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                StringCodec.unpack("", ""))};
        StringDecryptor.latinProtect(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                StringCodec.unpack("", ""),
                "", ""), "", ""),
                StringCodec.unpack("", ""));
        String.valueOf(1);
        String.valueOf(3);
        // The page variant and the plain variant are distinct arrays with identical contents, so
        // changing one value means editing both.
        FILE_PAGE_SELECTION_ARGS = new String[] {String.valueOf(1), String.valueOf(3), String.valueOf(6000),
                String.valueOf(600000)};
        // The first four values match the other argument arrays, so FOLDER_SELECTION binds them in
        // the same positions. The fifth entry starts empty and is overwritten with a folder name
        // on each folder query.
        FOLDER_SELECTION_ARGS = new String[] {String.valueOf(1), String.valueOf(3), String.valueOf(6000),
                String.valueOf(600000),""};
        FILE_SELECTION_ARGS = new String[]{String.valueOf(1), String.valueOf(3), String.valueOf(6000),
                String.valueOf(600000)};
    }

    /**
     * Closes a cursor while tolerating null, which covers a query that threw or returned nothing.
     * Any exception from close is printed and swallowed. As a result the finally blocks that call
     * this never replace an earlier exception, and never stop the sort and delivery that follow
     * them.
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
     * Loads one page of mixed image and video rows and merges them into newList, the same list
     * that is later given to callback. The offset is page times 30 with a limit of 30, so page 2
     * gives offset 60 and asks for rows 60 through 89 in sort order. A null or empty folder name
     * selects the whole library; otherwise rows are narrowed to that folder. Callers that want
     * cumulative paging pass the same list again for the next page.
     */
    public final void loadAllMediaPage(final ArrayList newList, final AlbumSelectManagerViewModel selectManagerViewModel,
            final AlbumFoldInfo albumFoldInfo, int page, final ItemsLoadedConsumer callback) {
        final int offset = page * 30;
        final int limit = 30;
        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                // If the model was cleared before the background task started, no query runs and
                // callback is never called.
                if (AlbumViewModel.this.cleared) {
                    return;
                }
                Context context = AppGlobals.application.getApplicationContext();
                String sortOrder = StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                        StringCodec.unpack("", ""));
                Cursor cursor = null;
                // A null albumFoldInfo and a folder with a null or empty name both lead to the
                // whole-library branch below, because TextUtils.isEmpty treats null and "" alike.
                String folderName = albumFoldInfo != null ? albumFoldInfo.getFolderName() : null;
                String selection;
                String[] selectionArgs;
                if (TextUtils.isEmpty(folderName)) {
                    selection = AlbumViewModel.FILE_SELECTION;
                    selectionArgs = AlbumViewModel.FILE_PAGE_SELECTION_ARGS;
                } else {
                    selectionArgs = AlbumViewModel.FOLDER_SELECTION_ARGS;
                    // Index 4 is the fifth and last argument. It fills the slot that the static
                    // block left empty, so FOLDER_SELECTION sees the requested folder name.
                    selectionArgs[4] = folderName;
                    selection = AlbumViewModel.FOLDER_SELECTION;
                }
                ArrayList items = new ArrayList<>();
                try {
                    // Queries the Files table for the volume named by the decoded string. That
                    // table holds both images and videos, which is why each row's type column
                    // decides which item class is built.
                    Uri uri = MediaStore.Files.getContentUri(StringDecryptor.latinProtect(StringCodec.unpack("",
                            ""), StringCodec.unpack("", "")));
                    // On this path selection, arguments, sort order, offset and limit all go into
                    // one Bundle. They are passed through the four-argument ContentResolver.query
                    // overload that takes query arguments.
                    if (MediaUtils.isAndroidR()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), selection);
                        bundle.putStringArray(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), selectionArgs);
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), sortOrder);
                        bundle.putInt(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), offset);
                        bundle.putInt(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), limit);
                        cursor = AppGlobals.application.getContentResolver().query(uri, AlbumViewModel.FILE_PROJECTION, bundle, null);
                    } else {
                        // This branch binds FILE_SELECTION and FILE_SELECTION_ARGS regardless of
                        // folderName, so any folder narrowing on this path comes only from the
                        // per-row comparisons below. Paging is expressed by appending the limit,
                        // then the offset, to the sort-order text with two decoded fragments
                        // between them.
                        cursor = context.getContentResolver().query(uri, AlbumViewModel.FILE_PROJECTION,
                                AlbumViewModel.FILE_SELECTION, AlbumViewModel.FILE_SELECTION_ARGS,
                                sortOrder + StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")) + limit
                                + StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")) + offset);
                    }
                    // A null cursor yields no items, but the method still merges nothing, re-sorts
                    // newList and delivers it.
                    if (cursor != null) {
                        // Column indexes are resolved once per cursor rather than once per row.
                        // Every read except the id read is skipped when its index is -1. A failing
                        // id read ends the loop through the catch below, and the rows gathered so
                        // far are kept.
                        int idIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int bucketNameIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int thumbnailPathIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int titleQIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int titleIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int timestampIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int pathIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int mimeTypeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int dateModifiedIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int sizeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int mediaTypeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        while (cursor.moveToNext()) {
                            // Without a type column no row can be classified, so every row is
                            // skipped and the page comes back empty.
                            if (mediaTypeIndex == -1) {
                                continue;
                            }
                            int type = cursor.getInt(mediaTypeIndex);
                            // Type 1 rows become ImageUriInfo entries. The id column is stored in
                            // mediaType and appended to the Images content URI, so an id of 42
                            // gives that URI followed by "/42".
                            if (type == 1) {
                                ImageUriInfo imageUriInfo = new ImageUriInfo();
                                imageUriInfo.mediaType = cursor.getInt(idIndex);
                                // The title comes from one of two columns, chosen by
                                // MediaUtils.isAndroidQ(). If the chosen column is absent, title
                                // stays unset rather than falling back to the other column.
                                if (MediaUtils.isAndroidQ()) {
                                    if (titleQIndex != -1) {
                                        imageUriInfo.title = cursor.getString(titleQIndex);
                                    }
                                } else if (titleIndex != -1) {
                                    imageUriInfo.title = cursor.getString(titleIndex);
                                }
                                imageUriInfo.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageUriInfo.mediaType);
                                if (pathIndex != -1) {
                                    imageUriInfo.path = cursor.getString(pathIndex);
                                }
                                if (mimeTypeIndex != -1) {
                                    imageUriInfo.mimeType = cursor.getString(mimeTypeIndex);
                                }
                                if (dateModifiedIndex != -1) {
                                    imageUriInfo.dateModified = cursor.getLong(dateModifiedIndex);
                                }
                                if (sizeIndex != -1) {
                                    imageUriInfo.size = cursor.getLong(sizeIndex);
                                }
                                if (bucketNameIndex != -1) {
                                    imageUriInfo.bucketName = cursor.getString(bucketNameIndex);
                                }
                                if (thumbnailPathIndex != -1) {
                                    imageUriInfo.thumbnailPath = cursor.getString(thumbnailPathIndex);
                                }
                                // The folder name is compared with the mimeType field. loadFolders
                                // uses that same field as the folder id and name for image rows,
                                // so a folder obtained there matches its own image rows here.
                                if (TextUtils.isEmpty(folderName)) {
                                    items.add(imageUriInfo);
                                } else if (folderName.equals(imageUriInfo.mimeType)) {
                                    items.add(imageUriInfo);
                                }
                            } else if (type == 3) {
                                // Type 3 rows become ImageInfo2 entries whose uri appends the id
                                // to the Video content URI. Rows of any other type are dropped.
                                ImageInfo2 videoInfo = new ImageInfo2();
                                videoInfo.mediaType = cursor.getInt(idIndex);
                                if (MediaUtils.isAndroidQ()) {
                                    if (titleQIndex != -1) {
                                        cursor.getString(titleQIndex);
                                    }
                                } else if (titleIndex != -1) {
                                    cursor.getString(titleIndex);
                                }
                                videoInfo.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoInfo.mediaType);
                                if (pathIndex != -1) {
                                    cursor.getString(pathIndex);
                                }
                                if (mimeTypeIndex != -1) {
                                    videoInfo.path = cursor.getString(mimeTypeIndex);
                                }
                                if (dateModifiedIndex != -1) {
                                    videoInfo.size = cursor.getLong(dateModifiedIndex);
                                }
                                if (sizeIndex != -1) {
                                    cursor.getLong(sizeIndex);
                                }
                                if (bucketNameIndex != -1) {
                                    videoInfo.width = cursor.getInt(bucketNameIndex);
                                }
                                if (thumbnailPathIndex != -1) {
                                    videoInfo.height = cursor.getInt(thumbnailPathIndex);
                                }
                                if (timestampIndex != -1) {
                                    videoInfo.timestamp = cursor.getLong(timestampIndex);
                                }
                                // Video rows are matched on the path field. That is the same field
                                // loadFolders keys video folders by, so folder membership agrees
                                // between the two methods.
                                if (TextUtils.isEmpty(folderName)) {
                                    items.add(videoInfo);
                                } else if (folderName.equals(videoInfo.path)) {
                                    items.add(videoInfo);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any query or read failure is logged under TAG. Items read before the failure
                    // are still merged and delivered.
                    AlbumLogUtil.logException(e, AlbumViewModel.TAG);
                } finally {
                    AlbumViewModel.closeCursor(cursor);
                }
                // Each new item is passed to AlbumSelectHelper.addSelected together with newList
                // and the select manager. This happens on the background thread, so newList is
                // changed off the handler thread.
                for (Object itemInfo : items) {
                    AlbumSelectHelper.addSelected(newList, selectManagerViewModel, itemInfo);
                }
                // The whole of newList is re-sorted with AlbumDataHelper$1, including items merged
                // by earlier pages, before it is posted back.
                Collections.sort(newList, new AlbumDataHelper$1());
                Consumer consumer = callback;
                // Results are handed over on the main thread unless the model has been cleared meanwhile.
                AlbumViewModel.this.handler.post(() -> {
                    if (AlbumViewModel.this.cleared) {
                        return;
                    }
                    consumer.accept(newList);
                });
            }
        });
    }

    /**
     * Runs one unpaged query over the Files table and groups rows into folders. Image rows are
     * keyed by their mimeType field and video rows by their path field. For rows A (image, key x),
     * B (video, key y) and C (image, key x), the result is [recent, x, y]. Recent has count 3 and
     * list [A], x has count 2 and list [A], and y has count 1 and list [B]. Folders follow the
     * order of their first row in the cursor.
     */
    public final void loadFolders(final CallbackDispatcher consumer) {
        Runnable itemsCache = new Runnable() {
            @Override
            public void run() {
                if (AlbumViewModel.this.cleared) {
                    return;
                }

                Context context = AppGlobals.application.getApplicationContext();
                ArrayList result = new ArrayList<>();
                HashMap folderMap = new HashMap<>();
                // The synthetic folder is created before the query and added first. It is
                // therefore delivered even when the query fails or returns no rows, in which case
                // it has a count of 0 and an empty list.
                AlbumFoldInfo recentAlbumFolder = new AlbumFoldInfo();
                recentAlbumFolder.setAlbumFileItemInfosList(new ArrayList<>());
                String recentFolderId = AlbumViewModel.RECENT_FOLDER_NAME;
                recentAlbumFolder.setFolderId(recentFolderId);
                recentAlbumFolder.setFolderName(recentFolderId);
                folderMap.put(recentFolderId, recentAlbumFolder);
                result.add(recentAlbumFolder);
                Cursor cursor = null;

                try {
                    String sortOrder = StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                            StringCodec.unpack("", ""));
                    Uri uri = MediaStore.Files.getContentUri(StringDecryptor.latinProtect(StringCodec.unpack("",
                            ""), StringCodec.unpack("", "")));
                    // Unlike the paged loaders, this Bundle carries no offset or limit, so the
                    // cursor spans every matching row.
                    if (MediaUtils.isAndroidR()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")),
                                AlbumViewModel.FILE_SELECTION);
                        bundle.putStringArray(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")),
                                AlbumViewModel.FILE_SELECTION_ARGS);
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), sortOrder);
                        cursor = AppGlobals.application.getContentResolver().query(uri, AlbumViewModel.FILE_PROJECTION, bundle, null);
                    } else {
                        cursor = context.getContentResolver().query(uri, AlbumViewModel.FILE_PROJECTION, AlbumViewModel.FILE_SELECTION, AlbumViewModel.FILE_SELECTION_ARGS, sortOrder);
                    }
                    if (cursor != null) {
                        int idIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int bucketNameIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int thumbnailPathIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int titleQIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int titleIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int timestampIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int pathIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int mimeTypeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int dateModifiedIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int sizeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int mediaTypeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));

                        while (cursor.moveToNext()) {
                            // Rows are only classified when the type column exists. Rows of types
                            // other than 1 and 3 count toward no folder, including the recent one.
                            if (mediaTypeIndex != -1) {
                                int type = cursor.getInt(mediaTypeIndex);
                                if (type == 1) {
                                    ImageUriInfo imageUriInfo = new ImageUriInfo();
                                    imageUriInfo.mediaType = cursor.getInt(idIndex);
                                    if (MediaUtils.isAndroidQ()) {
                                        if (titleQIndex != -1) {
                                            imageUriInfo.title = cursor.getString(titleQIndex);
                                        }
                                    } else if (titleIndex != -1) {
                                        imageUriInfo.title = cursor.getString(titleIndex);
                                    }

                                    imageUriInfo.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageUriInfo.mediaType);
                                    if (pathIndex != -1) {
                                        imageUriInfo.path = cursor.getString(pathIndex);
                                    }

                                    if (mimeTypeIndex != -1) {
                                        imageUriInfo.mimeType = cursor.getString(mimeTypeIndex);
                                    }

                                    if (dateModifiedIndex != -1) {
                                        imageUriInfo.dateModified = cursor.getLong(dateModifiedIndex);
                                    }

                                    if (sizeIndex != -1) {
                                        imageUriInfo.size = cursor.getLong(sizeIndex);
                                    }

                                    if (bucketNameIndex != -1) {
                                        imageUriInfo.bucketName = cursor.getString(bucketNameIndex);
                                    }

                                    if (thumbnailPathIndex != -1) {
                                        imageUriInfo.thumbnailPath = cursor.getString(thumbnailPathIndex);
                                    }

                                    // HashMap accepts a null key, so image rows whose mimeType
                                    // field is null share one folder keyed by null.
                                    AlbumFoldInfo folder = (AlbumFoldInfo) folderMap.get(imageUriInfo.mimeType);
                                    // A newly seen key gets a folder whose list holds only this
                                    // first row. Later rows with the same key raise the count but
                                    // are never added to the list.
                                    if (folder == null) {
                                        folder = new AlbumFoldInfo();
                                        folderMap.put(imageUriInfo.mimeType, folder);
                                        ArrayList<Object> list = new ArrayList<>();
                                        folder.setAlbumFileItemInfosList(list);
                                        list.add(imageUriInfo);
                                        result.add(folder);
                                    }

                                    // The id and name are set on every row, but always to the key
                                    // the folder was found under, so repeating this changes
                                    // nothing after the first row.
                                    folder.setFolderId(imageUriInfo.mimeType);
                                    folder.setFolderName(imageUriInfo.mimeType);
                                    folder.setFileCount(folder.getFileCount() + 1);
                                    // The recent folder's count rises once for every image or
                                    // video row, so it ends equal to the total number of
                                    // classified rows.
                                    recentAlbumFolder.setFileCount(recentAlbumFolder.getFileCount() + 1);
                                    // The count reaches 1 only on the first classified row, so the
                                    // recent folder's list holds exactly the first image or video
                                    // in sort order.
                                    if (recentAlbumFolder.getFileCount() == 1) {
                                        recentAlbumFolder.getAlbumFileItemInfosList().add(imageUriInfo);
                                    }
                                } else if (type == 3) {
                                    ImageInfo2 videoInfo = new ImageInfo2();
                                    videoInfo.mediaType = cursor.getInt(idIndex);
                                    if (MediaUtils.isAndroidQ()) {
                                        if (titleQIndex != -1) {
                                            cursor.getString(titleQIndex);
                                        }
                                    } else if (titleIndex != -1) {
                                        cursor.getString(titleIndex);
                                    }

                                    videoInfo.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoInfo.mediaType);
                                    if (pathIndex != -1) {
                                        cursor.getString(pathIndex);
                                    }

                                    if (mimeTypeIndex != -1) {
                                        videoInfo.path = cursor.getString(mimeTypeIndex);
                                    }

                                    if (dateModifiedIndex != -1) {
                                        videoInfo.size = cursor.getLong(dateModifiedIndex);
                                    }

                                    if (sizeIndex != -1) {
                                        cursor.getLong(sizeIndex);
                                    }

                                    if (bucketNameIndex != -1) {
                                        videoInfo.width = cursor.getInt(bucketNameIndex);
                                    }

                                    if (thumbnailPathIndex != -1) {
                                        videoInfo.height = cursor.getInt(thumbnailPathIndex);
                                    }

                                    if (timestampIndex != -1) {
                                        videoInfo.timestamp = cursor.getLong(timestampIndex);
                                    }

                                    // Video folders are keyed by the path field, so an image key
                                    // and a video key that hold the same text land in the same
                                    // folder.
                                    AlbumFoldInfo folder = (AlbumFoldInfo) folderMap.get(videoInfo.path);
                                    if (folder == null) {
                                        folder = new AlbumFoldInfo();
                                        folderMap.put(videoInfo.path, folder);
                                        ArrayList<Object> list = new ArrayList<>();
                                        folder.setAlbumFileItemInfosList(list);
                                        list.add(videoInfo);
                                        result.add(folder);
                                    }

                                    folder.setFolderId(videoInfo.path);
                                    folder.setFolderName(videoInfo.path);
                                    folder.setFileCount(folder.getFileCount() + 1);
                                    recentAlbumFolder.setFileCount(recentAlbumFolder.getFileCount() + 1);
                                    if (recentAlbumFolder.getFileCount() == 1) {
                                        recentAlbumFolder.getAlbumFileItemInfosList().add(videoInfo);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Folders built before a failure are still delivered. The recent folder is
                    // always present, whatever the failure.
                    AlbumLogUtil.logException(e, AlbumViewModel.TAG);
                } finally {
                    AlbumViewModel.closeCursor(cursor);
                }

                Consumer callback = consumer;
                // Delivery goes through the handler and is skipped if onCleared ran after the
                // query.
                AlbumViewModel.this.handler.post(() -> {
                    if (AlbumViewModel.this.cleared) {
                        return;
                    }
                    callback.accept(result);
                });
            }
        };

        BackgroundTasks.executeTask(itemsCache);
    }

    /**
     * Loads one page of rows from the Images table only, without any type filter, so every row
     * becomes an ImageUriInfo. The offset is page times 30 with a limit of 30, so page 0 asks for
     * rows 0 through 29. The new items are merged into itemsCache, which is re-sorted and then
     * posted to consumer.
     */
    public final void loadImagePage(final ArrayList itemsCache, final AlbumSelectManagerViewModel albumSelectManagerViewModel, final AlbumFoldInfo imagesFolderInfo, final int page, final ItemsLoadedConsumer consumer) {
        final int offset = page * 30;
        final int limit = 30;
        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                if (AlbumViewModel.this.cleared) {
                    return;
                }
                Context context = AppGlobals.application.getApplicationContext();

                String sortOrder = StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                        StringCodec.unpack("", ""));
                ArrayList list = new ArrayList<>();
                Cursor cursor = null;
                String[] selectionArgs;
                String selection;
                // Only a null folder or a null name removes the filter. An empty name still
                // applies the folder selection with "" as its single argument, which differs from
                // loadAllMediaPage, where an empty name means the whole library.
                if (imagesFolderInfo != null && imagesFolderInfo.getFolderName() != null) {
                    selection = StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                            StringCodec.unpack("", ""));
                    selectionArgs = new String[]{imagesFolderInfo.getFolderName()};
                } else {
                    // A null selection with null arguments asks the provider for every row of the
                    // Images table.
                    selectionArgs = null;
                    selection = null;
                }
                try {
                    // The platform level is checked directly here, whereas loadAllMediaPage and
                    // loadFolders ask MediaUtils.isAndroidR().
                    if (Build.VERSION.SDK_INT >= 30) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), sortOrder);
                        bundle.putInt(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), offset);
                        bundle.putInt(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), limit);
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), selection);
                        bundle.putStringArray(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")), selectionArgs);
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, AlbumViewModel.IMAGE_PROJECTION, bundle, null);
                    } else {
                        // On the older path the folder selection is still bound here. Paging is
                        // appended to the sort-order text in the same way as in loadAllMediaPage.
                        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, AlbumViewModel.IMAGE_PROJECTION, selection, selectionArgs,
                                sortOrder + StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")) + limit
                                + StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")) + offset);
                    }
                    if (cursor != null) {
                        int idIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int bucketNameIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int thumbnailPathIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int titleQIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int titleIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")));
                        int pathIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int mimeTypeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int dateModifiedIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int sizeIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));

                        // Each row is kept, and folder narrowing comes only from the query. There
                        // is no per-row folder comparison as there is in the mixed and video
                        // loaders.
                        while (cursor.moveToNext()) {
                            ImageUriInfo dsInfo = new ImageUriInfo();
                            dsInfo.mediaType = cursor.getInt(idIndex);
                            if (MediaUtils.isAndroidQ()) {
                                if (titleQIndex != -1) {
                                    dsInfo.title = cursor.getString(titleQIndex);
                                }
                            } else if (titleIndex != -1) {
                                dsInfo.title = cursor.getString(titleIndex);
                            }

                            dsInfo.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dsInfo.mediaType);
                            if (pathIndex != -1) {
                                dsInfo.path = cursor.getString(pathIndex);
                            }

                            if (mimeTypeIndex != -1) {
                                dsInfo.mimeType = cursor.getString(mimeTypeIndex);
                            }

                            if (dateModifiedIndex != -1) {
                                dsInfo.dateModified = cursor.getLong(dateModifiedIndex);
                            }

                            if (sizeIndex != -1) {
                                dsInfo.size = cursor.getLong(sizeIndex);
                            }

                            if (bucketNameIndex != -1) {
                                dsInfo.bucketName = cursor.getString(bucketNameIndex);
                            }

                            if (thumbnailPathIndex != -1) {
                                dsInfo.thumbnailPath = cursor.getString(thumbnailPathIndex);
                            }
                            list.add(dsInfo);
                        }
                    }
                } catch (Exception e) {
                    // A failure is printed and not rethrown. The rows read before it are still
                    // merged, sorted and delivered.
                    e.printStackTrace();
                    String tag = AlbumViewModel.TAG;
                    StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                            StringCodec.unpack("", ""));
                    e.toString();
                    int logLevel = AlbumLogUtil.defaultValue;
                } finally {
                    AlbumViewModel.closeCursor(cursor);
                }
                for (Object itemInfo : list) {
                    AlbumSelectHelper.addSelected(itemsCache, albumSelectManagerViewModel, itemInfo);
                }
                // The whole itemsCache is sorted again, so items from earlier pages are reordered
                // together with the new ones.
                Collections.sort(itemsCache, new AlbumDataHelper$1());
                Consumer callback = consumer;
                AlbumViewModel.this.handler.post(() -> {
                    if (AlbumViewModel.this.cleared) {
                        return;
                    }
                    callback.accept(itemsCache);
                });
            }
        });
    }
    /**
     * Loads one page of rows from the Video table, with the same 30-row paging as the other
     * loaders. It attaches a thumbnail to each row before filtering by folder. The new items are
     * merged into videosCache, which is re-sorted and then posted to callback.
     */
    public final void loadVideoPage(final ArrayList videosCache, final AlbumSelectManagerViewModel albumSelectManagerViewModel, final AlbumFoldInfo videosFolderInfo, final int page, final ItemsLoadedConsumer callback) {
        final int offset = page * 30;
        final int limit = 30;

        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                if (AlbumViewModel.this.cleared) {
                    return;
                }
                Context context = AppGlobals.application.getApplicationContext();
                String sortOrder = StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                        StringCodec.unpack("", ""));
                Cursor cursor = null;
                // This value drives the per-row folder check below, where null or empty keeps
                // every row.
                String vidFolderName = videosFolderInfo != null ? videosFolderInfo.getFolderName() : null;

                ArrayList info = new ArrayList<>();
                String selection;
                String[] selectionArgs;
                // A non-null folder name, even an empty one, switches the query to the
                // three-argument folder selection.
                if (videosFolderInfo != null && videosFolderInfo.getFolderName() != null) {
                    selection = StringDecryptor.latinProtect(StringCodec.unpack("",
                            ""), StringCodec.unpack("", ""));
                    // The first two arguments repeat the values of VIDEO_SELECTION_ARGS, and the
                    // folder name is bound third.
                    selectionArgs = new String[]{String.valueOf(6000), String.valueOf(600000), videosFolderInfo.getFolderName()};
                } else {
                    selection = AlbumViewModel.VIDEO_SELECTION;
                    selectionArgs = AlbumViewModel.VIDEO_SELECTION_ARGS;
                }

                try {
                    if (Build.VERSION.SDK_INT >= 30) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")),
                                selection);
                        bundle.putStringArray(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")),
                                selectionArgs);
                        bundle.putString(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")),
                                sortOrder);
                        bundle.putInt(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")),
                                offset);
                        bundle.putInt(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")),
                                limit);
                        cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AlbumViewModel.VIDEO_PROJECTION, bundle, null);
                    } else {
                        // This path always uses VIDEO_SELECTION with its two arguments, whatever
                        // the folder. The folder comparison on the path field below is what
                        // narrows it.
                        cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, AlbumViewModel.VIDEO_PROJECTION,
                                AlbumViewModel.VIDEO_SELECTION, AlbumViewModel.VIDEO_SELECTION_ARGS,
                                sortOrder + StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")) + limit
                                + StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                StringCodec.unpack("", "")) + offset);
                    }

                    if (cursor != null) {
                        // None of these five indexes is checked against -1. If a column is
                        // missing, the first read on it throws, and the outer catch ends the whole
                        // loop, keeping the rows already added.
                        int idColumnIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int timeColumnIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int widthColumnIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int heightColumnIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));
                        int dataColumnIndex = cursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                ""), StringCodec.unpack("", "")));

                        while (cursor.moveToNext()) {
                            ImageInfo2 info2 = new ImageInfo2();
                            info2.mediaType = cursor.getInt(idColumnIndex);
                            info2.timestamp = cursor.getLong(timeColumnIndex);
                            info2.width = cursor.getInt(widthColumnIndex);
                            info2.height = cursor.getInt(heightColumnIndex);
                            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            info2.uri = ContentUris.withAppendedId(uri, info2.mediaType);
                            // The path is set through setPath rather than by direct field
                            // assignment. The folder comparison below reads the path field
                            // afterwards.
                            info2.setPath(cursor.getString(dataColumnIndex));
                            if (Build.VERSION.SDK_INT >= 29) {
                                // Decodes a 240 by 240 thumbnail synchronously for every row on
                                // the background thread. loadThumbnail reports failure with an
                                // IOException, and that exception reaches the outer catch and
                                // stops the rest of the page.
                                Bitmap loadThumbnailQ = context.getContentResolver().loadThumbnail(
                                        info2.uri, new Size(240, 240), null);
                                if (loadThumbnailQ != null) {
                                    info2.thumbnail = loadThumbnailQ;
                                } else {
                                    info2.thumbnail = null;
                                }
                            } else {
                                // On older platforms the thumbnail is fetched through
                                // MediaStore.Video.Thumbnails by row id. Only when that returns
                                // null is the thumbnail table queried for a URI instead.
                                Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), info2.mediaType, 3, null);
                                if (thumbnail != null) {
                                    info2.thumbnail = thumbnail;
                                } else {
                                    Cursor thumbnailsCursor = null;

                                    try {
                                        String[] thumbnailProjection = {StringDecryptor.latinProtect(StringCodec.unpack("",
                                                ""),
                                                StringCodec.unpack("", "")),
                                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                                StringCodec.unpack("", ""))};
                                        // The selection is decoded text with the item's full
                                        // content URI string appended. Only the first matching row
                                        // is read.
                                        thumbnailsCursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection,
                                                StringDecryptor.latinProtect(StringCodec.unpack("",
                                                ""),
                                                StringCodec.unpack("", ""))
                                                + info2.uri, null, null);
                                        if (thumbnailsCursor != null && thumbnailsCursor.moveToFirst()) {
                                            int thumbIdColumnIndex = thumbnailsCursor.getColumnIndex(StringDecryptor.latinProtect(StringCodec.unpack("",
                                                    ""),
                                                    StringCodec.unpack("",
                                                    "")));
                                            if (thumbIdColumnIndex != -1) {
                                                // The thumbnail row's id is appended to the video
                                                // content URI held in uri, giving a URI of the form
                                                // that URI plus "/id".
                                                info2.thumbnailUri = ContentUris.withAppendedId(uri, thumbnailsCursor.getInt(thumbIdColumnIndex));
                                            }
                                        }

                                    } catch (Exception ex) {
                                        // A failure in the thumbnail lookup only leaves
                                        // thumbnailUri unset. The row itself is still kept.
                                        ex.printStackTrace();
                                        StringDecryptor.latinProtect(StringCodec.unpack("",
                                                ""),
                                                StringCodec.unpack("", ""));
                                        ex.toString();
                                        int logLevel = AlbumLogUtil.defaultValue;
                                    } finally {
                                        AlbumViewModel.closeCursor(thumbnailsCursor);
                                    }

                                }

                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                        StringCodec.unpack("", ""));
                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                        StringCodec.unpack("", ""));
                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                        StringCodec.unpack("", ""));
                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                        StringCodec.unpack("", ""));
                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                        StringCodec.unpack("", ""));
                                Objects.toString(info2.uri);
                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                        StringCodec.unpack("", ""));
                                Objects.toString(info2.thumbnailUri);
                                StringDecryptor.latinProtect(StringCodec.unpack("", ""),
                                        StringCodec.unpack("", ""));
                                int logLevel = AlbumLogUtil.defaultValue;
                            }


                            // With no folder name every row is kept. Otherwise only rows whose
                            // path field equals the folder name are kept.
                            if (TextUtils.isEmpty(vidFolderName)) {
                                info.add(info2);
                            } else if (vidFolderName.equals(info2.path)) {
                                info.add(info2);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Rows added before the failure are still merged, sorted and delivered.
                    e.printStackTrace();
                    StringDecryptor.latinProtect(StringCodec.unpack("",
                            ""), StringCodec.unpack("", ""));
                    e.toString();
                    int logLevel = AlbumLogUtil.defaultValue;
                } finally {
                    AlbumViewModel.closeCursor(cursor);
                }

                for (Object itemInfo : info) {
                    // Each new video is handed to AlbumSelectHelper.addSelected with videosCache
                    // and the select manager, on the background thread.
                    AlbumSelectHelper.addSelected(videosCache, albumSelectManagerViewModel, itemInfo);
                }

                Collections.sort(videosCache, new AlbumDataHelper$1());
                Consumer consumer = callback;
                // The result is posted to the handler's thread and dropped if the model was
                // cleared in the meantime.
                AlbumViewModel.this.handler.post(() -> {
                    if (AlbumViewModel.this.cleared) {
                        return;
                    }
                    consumer.accept(videosCache);
                });
            }
        });
    }

    /**
     * Sets the flag before removing pending posts. A task that posts after the removal still sees
     * cleared as true inside its lambda and returns without calling its consumer. Tasks already
     * running are not interrupted, so their queries still complete.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        this.cleared = true;
        // Passing null removes every pending callback and message on this handler, including
        // deliveries from all four loaders.
        this.handler.removeCallbacksAndMessages(null);
    }
}
