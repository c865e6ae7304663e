/*
 * Loads a thumbnail for one video and hands it to the main thread for display in an image view. On
 * API 29 and up the bitmap comes from ContentResolver.loadThumbnail. Older versions use
 * MediaStore's video thumbnail call, and when that returns null a MediaStore query may fill in the
 * video's thumbnailUri. If the bitmap is still null after either path, thumbnailUri is decoded at
 * the view holder's thumbnail size. The view is updated only if its tag still equals the video
 * uri.
 */
package com.app.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import com.app.album.holder.BaseAlbumViewHolder;
import com.app.common.common.ImageInfo2;
import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.livesdk.StringDecoder;
import com.app.view.LowMemImageView;

import com.app.live.StringDecryptor;

import java.util.Objects;

class AlbumDataHelper$2 implements Runnable {
    /**
     * Captured at construction; the video info is both read and written, because the fallback
     * query may store a thumbnailUri on it.
     */
    final Context context;
    final ImageInfo2 videoUriInfo;
    final LowMemImageView imageView;

    public AlbumDataHelper$2(Context context, ImageInfo2 videoUriInfo, LowMemImageView lowMemImageView) {
        this.context = context;
        this.videoUriInfo = videoUriInfo;
        this.imageView = lowMemImageView;
    }

    @Override // java.lang.Runnable
    public void run() {
        final Context context = this.context;
        final ImageInfo2 videoInfo = this.videoUriInfo;
        String str = AlbumViewModel.TAG;
        Bitmap bitmap = null;
        Cursor cursor = null;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                // Requests a 240 by 240 thumbnail. If none can be produced, this call throws; the
                // outer catch logs it, and the decodeUri step below still runs.
                bitmap = context.getContentResolver().loadThumbnail(videoInfo.uri, new Size(240, 240), null);
            } else {
                // Path for API levels below 29; a null result here starts the thumbnails query
                // below.
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), videoInfo.mediaType, 3, null);
                if (bitmap == null) {
                    try {
                        try {
                            String[] strArr = {StringDecryptor.decrypt(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")),
                                    StringDecryptor.decrypt(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""))};
                            // Queries the video thumbnails table, using a selection made of a
                            // decoded string followed by the video uri.
                            cursor = context.getContentResolver()
                                    .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, strArr, StringDecryptor.decrypt(StringDecoder.decode("", ""),
                                            StringDecoder.decode("", "")) + videoInfo.uri, null, null);
                            // Only the first row is read; a null cursor or an empty result leaves
                            // thumbnailUri unchanged.
                            if (cursor != null && cursor.moveToFirst()) {
                                int columnIndex = videoInfo.mediaType;
                                // Skips a -1 column index, for which getInt would fail.
                                if (columnIndex != -1) {
                                    // Builds an images content uri from the row's integer id,
                                    // which the decodeUri fallback below then reads.
                                    videoInfo.thumbnailUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getInt(columnIndex));
                                }
                            }
                        } catch (Exception e) {
                            // Query failures are printed and swallowed, so the method continues to
                            // the fallback decode.
                            e.printStackTrace();
                            StringDecryptor.decrypt(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            e.toString();
                            int defaultValue = AlbumLogUtil.defaultValue;
                        }
                    } finally {
                        // Runs whether the query succeeded or threw, so the cursor is handed over
                        // for closing before the method goes on.
                        AlbumViewModel.closeCursor(cursor);
                    }
                }
                StringDecryptor.decrypt(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                StringDecryptor.decrypt(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                StringDecryptor.decrypt(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                StringDecryptor.decrypt(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                Objects.toString(videoInfo.uri);
                StringDecryptor.decrypt(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                Objects.toString(this.videoUriInfo.thumbnailUri);
                StringDecryptor.decrypt(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                int defaultValue2 = AlbumLogUtil.defaultValue;
            }
        } catch (Exception e) {
            // A failure in either API path is logged under the view-model tag, and the method
            // still goes on to the decode and post steps.
            AlbumLogUtil.logException(e, str);
        }
        // Covers a failed or empty result from either path by decoding whatever thumbnailUri
        // holds, including a value the query just set.
        if (bitmap == null) {
            bitmap = BitmapUtils.decodeUri(this.videoUriInfo.thumbnailUri, BaseAlbumViewHolder.THUMB_WIDTH, BaseAlbumViewHolder.THUMB_HEIGHT);
        }
        final Bitmap bitmap2 = bitmap;
        // The bitmap is applied in a runnable posted to the main thread rather than set from this
        // run method.
        MainThreadHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The tag check drops the result if the view has since been cleared or rebound to
                // another item; a null bitmap leaves the current image as it is.
                if (!(AlbumDataHelper$2.this.imageView.getTag() == null || !AlbumDataHelper$2.this.imageView.getTag().equals(AlbumDataHelper$2.this.videoUriInfo.uri) || bitmap2 == null)) {
                    AlbumDataHelper$2.this.imageView.setImageBitmap(bitmap2);
                }
            }
        });
    }
}
