/*
 * Shared base for album grid cells. It holds the thumbnail size and a URI image loader that the
 * image cells and the folder list both use. Thumbnails are square, a quarter of the screen width
 * on each side.
 */
package com.app.album.holder;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.chatview.R;
import com.app.common.common.MediaUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.view.LowMemImageView;

public abstract class BaseAlbumViewHolder extends BaseViewHolder {
    /**
     * Computed once when the class loads, so a later change in screen width does not resize
     * thumbnails.
     */
    public static final int THUMB_WIDTH = DisplayUtils.computeScreenWidth() / 4;
    public static final int THUMB_HEIGHT = THUMB_WIDTH;

    public BaseAlbumViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static void loadImage(final Uri uri, LowMemImageView imageView) {
        // The URI tag lets the posted result check that the view still wants this image; a view
        // rebound to another URI ignores the old bitmap.
        imageView.setTag(uri);
        imageView.setImageResource(R.drawable.defaultpic);
        // When MediaUtils.isAndroidQ is true, decoding runs as a background task and the bitmap is
        // set on the main thread. Otherwise the view loads the URI string itself, using an empty
        // string for a null URI.
        if (MediaUtils.isAndroidQ()) {
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = BitmapUtils.decodeUri(uri, THUMB_WIDTH, THUMB_HEIGHT);
                    MainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (imageView.getTag() != null && imageView.getTag().equals(uri) && bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        } else {
            imageView.loadImage(R.drawable.defaultpic, uri != null ? uri.toString() : "");
        }
    }
}
