/*
 * Prepares user-supplied bitmaps and hands them to AttribEditHelper's uploadFace,
 * uploadGroupAvatar, uploadPoster, uploadThirdAvatar and uploadCoverBitmap. Most methods first log
 * the size, shrink a bitmap whose sides both exceed 720 px through scaleDownBitmap, and then pass
 * it on with a callback object built around this presenter. Exceptions from preparing or starting
 * an upload are caught and logged, never rethrown. The face, poster and cover-slot methods then
 * notify the optional listener after the try block, whether or not the upload call threw.
 */
package com.app.user.login.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class AvatarUploadPresenter {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final Context context;
    /**
     * May be null, and every use is guarded; only uploadAvatar, uploadCover and uploadAlbumPhoto
     * call it.
     */
    public final UploadAvatarPresenter$OnUpdateAvatarListener listener;

    public AvatarUploadPresenter(Context context, UploadAvatarPresenter$OnUpdateAvatarListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Scales the bitmap so that its shorter side is at most 720 px
    public static Bitmap scaleDownBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int min = Math.min(width, height);
        // When the shorter side is 720 or less, the input bitmap itself is returned unscaled.
        // Callers test that both sides exceed 720, which is the same condition as min > 720, so
        // scaling always runs when they call this.
        if (min > 720) {
            // The factor maps the shorter side to exactly 720. A 1080x1920 bitmap gives f =
            // 720/1080 ≈ 0.667 on both axes, so the aspect ratio is kept and the result is about
            // 720x1280.
            float f = 720.0f / min;
            Matrix matrix = new Matrix();
            matrix.postScale(f, f);
            bitmap = BitmapUtils.resizeBitmap(bitmap, width, height, matrix, true);
        }
        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.q(width, "", "", StringDecryptor.decrypt("", ""), sb);
        String sizeMessage = AnchorSubJsonUtils.appendIntWithKey(height, "", "", StringDecryptor.decrypt("", ""), sb);
        ModuleLog.debug(TAG, sizeMessage);
        // Logs the size of the bitmap actually returned, which differs from width and height only
        // when scaling ran.
        ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getWidth() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getHeight());
        return bitmap;
    }

    public final void uploadAvatar(Bitmap bitmap, String filePath) {
        // The crop is taken before the 720 px check, so it comes from the original, unscaled
        // bitmap, with 200 as the first argument.
        Bitmap crop = BitmapUtils.cropSquare(200, bitmap);
        try {
            ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getWidth() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getHeight());
            // Both sides must exceed 720. A 700x2000 image is sent at full size because its
            // shorter side is already under the limit.
            if (bitmap.getWidth() > 720 && bitmap.getHeight() > 720) {
                bitmap = scaleDownBitmap(bitmap);
            }
            // Uploads the possibly scaled bitmap together with the crop and the current account
            // info. The outcome goes to the UploadAvatarPresenter$1 callback and is not returned
            // here.
            AttribEditHelper.uploadFace(filePath, AccountManager2.instance.getCurrentInfo(), bitmap, crop, new UploadAvatarPresenter$1(this));
        } catch (Exception e) {
            ModuleLog.debug(TAG, KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString());
        }
        // Runs after the try block, so the listener is told an upload started even when preparing
        // or starting it threw and was only logged.
        if (listener != null) {
            listener.startUploadAvatarAndCover();
        }
    }

    public final void uploadPhoto(Bitmap bitmap) {
        try {
            ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getWidth() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getHeight());
            if (bitmap.getWidth() > 720 && bitmap.getHeight() > 720) {
                bitmap = scaleDownBitmap(bitmap);
            }
            // Unlike the face, poster and cover-slot uploads, this path never notifies the
            // listener.
            AttribEditHelper.uploadGroupAvatar(bitmap, new UploadAvatarPresenter$4(this));
        } catch (Exception e) {
            ModuleLog.debug(TAG, KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString());
        }
    }

    public final void uploadCover(Bitmap bitmap) {
        BitmapUtils.cropSquare(200, bitmap);
        try {
            ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getWidth() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getHeight());
            if (bitmap.getWidth() > 720 && bitmap.getHeight() > 720) {
                bitmap = scaleDownBitmap(bitmap);
            }
            AttribEditHelper.uploadPoster(bitmap, new UploadAvatarPresenter$5(this));
        } catch (Exception e) {
            ModuleLog.debug(TAG, KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString());
        }
        if (listener != null) {
            listener.startUploadAvatarAndCover();
        }
    }

    public final void uploadThumbnail(Bitmap bitmap) {
        Bitmap crop = BitmapUtils.cropSquare(200, bitmap);
        try {
            // Only the crop is uploaded, with no size logging or 720 px scaling, and failures go
            // to printStackTrace rather than ModuleLog.
            AttribEditHelper.uploadThirdAvatar(crop, new UploadAvatarPresenter$2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void uploadAlbumPhoto(final int coverIndex, Bitmap bitmap) {
        try {
            ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getWidth() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bitmap.getHeight() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + coverIndex);
            if (bitmap.getWidth() > 720 && bitmap.getHeight() > 720) {
                bitmap = scaleDownBitmap(bitmap);
            }
            // coverIndex is passed through unchanged and is also appended to the log line above,
            // so each log entry can be matched to the index given to uploadCoverBitmap.
            AttribEditHelper.uploadCoverBitmap(bitmap, coverIndex, new UploadAvatarPresenter$3(this));
        } catch (Exception e) {
            ModuleLog.debug(TAG, KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString());
        }
        if (listener != null) {
            listener.startUploadAvatarAndCover();
        }
    }
}
