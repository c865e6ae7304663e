/*
 * Reacts to content changes by querying one image, chosen by a decrypted selection, projection and
 * sort order, and posting it to a Handler. The handler given to the constructor is where onChange
 * is delivered. The public handler and what fields address the result message, so they must be set
 * before the first change. The query runs as a background task, and nothing is sent when media
 * permissions are missing or the query returns null.
 */
package com.app.letter.Gallery.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.app.common.common.ImageUriInfo;
import com.app.common.common.MediaUtils;
import com.app.common.run.BackgroundTasks;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.live.StringDecryptor;
import com.app.util.PermissionUtil2;
import crypto.StringCipher;

public final class PhotoContentObserver extends ContentObserver {

    public Context context;

    /**
     * Used as the what code of every result message.
     */
    public int what;
    public Handler handler;
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Checked before any work on each change, so changes that arrive while permission is
        // missing are dropped rather than queued.
        if (PermissionUtil2.lacksPermissions(PermissionUtil2.getMediaPermissions())){
            return;
        }
        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                Uri photoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String selection = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String[] projection = {StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
                String sort = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                // Only one row is read; the bean takes bucketId from mediaType and path from
                // title, the same layout ImageUtils uses.
                ImageUriInfo latestResolverUri = MediaUtils.queryImageInfo(photoUri, selection, projection, sort);
                if (null != latestResolverUri) {
                    ImageFolderBean info = new ImageFolderBean();
                    info.bucketId = latestResolverUri.mediaType;
                    info.uri = latestResolverUri.uri;
                    info.path = latestResolverUri.title;
                    // obtainMessage binds the message to handler, which sendToTarget relies on; a
                    // null handler field throws here on the background thread.
                    final Message message = handler.obtainMessage(what, info);
                    message.sendToTarget();
                }

            }
        });


    }

    /**
     * ContentObserver uses this handler to run onChange; it is separate from the public handler
     * field that receives results.
     */
    public PhotoContentObserver(Handler handler) {
        super(handler);
    }
}
