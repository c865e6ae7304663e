/*
 * Background task that copies the picked image uri to a local file, scales the image down when a
 * side exceeds 1920 pixels, and sends it as a chat message. It first reads only the image bounds.
 * An image within the limit is sent as the copied file. A larger one is decoded at the scaled size
 * and saved as a JPEG, and the unscaled copy is deleted. The message type depends on the chat
 * type, a per-user count in CrashPrefs and the limit-picture flag fixed when the task was built.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.common.common.MediaUtils;
import com.app.common.resource.BitmapUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import java.io.File;

class LetterChatAct$66 implements Runnable {
    final /* synthetic */ LetterChatAct activity;
    final /* synthetic */ boolean isOpenLimitPic;
    final /* synthetic */ Uri uri;

    public LetterChatAct$66(LetterChatAct activity, Uri uri, boolean z) {
        this.activity = activity;
        this.uri = uri;
        this.isOpenLimitPic = z;
    }

    @Override
    public void run() {
        File file = null;
        StringBuilder nameBuilder = new StringBuilder().append(System.currentTimeMillis());
        String copy2SdCardPathAsync = MediaUtils.copyUriToFile(this.uri, KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), nameBuilder), com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
        // An empty path from copyUriToFile means the copy failed, and nothing is sent.
        if (!TextUtils.isEmpty(copy2SdCardPathAsync)) {
            if (!TextUtils.isEmpty(copy2SdCardPathAsync)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
                // pixels are allocated, so checking the size costs no bitmap memory.
                options.inJustDecodeBounds = true;
                BitmapUtils.decodeFile(copy2SdCardPathAsync, 0, 0, options);
                int width = options.outWidth;
                int height = options.outHeight;
                // A zero width or height means the bounds could not be read, so file stays null
                // and nothing is sent.
                if (!(height == 0 || width == 0)) {
                    // Images larger than 1920px on either side are scaled down
                    int needScale;
                    if (height <= 1920 && width <= 1920) {
                        needScale = 0;
                    } else {
                        // Taking the smaller ratio keeps the aspect ratio and fits both sides
                        // within 1920. For example, 4000x3000 gives min(0.48, 0.64) = 0.48, so the
                        // result is 1920x1440.
                        double min = Math.min(((double) 1920) / ((double) width), ((double) 1920) / ((double) height));
                        width = (int) (min * ((double) width));
                        height = (int) (min * ((double) height));
                        needScale = 1;
                    }
                    if (needScale == 0) {
                        file = new File(copy2SdCardPathAsync);
                    } else {
                        Bitmap bitmap = BitmapUtils.decodeFile(copy2SdCardPathAsync, width, height, null);
                        String directory = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder scaledNameBuilder = new StringBuilder().append(System.currentTimeMillis());
                        File scaledFile = BitmapUtils.saveBitmapAsJpeg(bitmap, directory, KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), scaledNameBuilder));
                        // If the scaled JPEG was not written, file stays null and nothing is sent.
                        // The unscaled copy is deleted only after the scaled file exists.
                        if (scaledFile != null && scaledFile.exists()) {
                            try {
                                new File(copy2SdCardPathAsync).delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            file = scaledFile;
                        }
                    }
                }
            }
            if (file != null && file.exists()) {
                Uri fileUri = Uri.fromFile(file);
                if (fileUri != null) {
                    int messageType;
                    // For chat type 1 the type is 68 when the stored count for the current user is
                    // above zero and 5 otherwise, and 83 overrides both when the limit-picture
                    // flag is set. sendPaidMessage is tried first, and sendMessage runs only when
                    // it returns false. Chat type 4 sends type 1048581, and other chat types send
                    // nothing.
                    if (this.activity.getChatType() == 1) {
                        if (CrashPrefs.getInstance(AppGlobals.application).getIntDefaultZero(AccountManager2.instance.getUserId()) > 0) {
                            messageType = 68;
                        } else {
                            messageType = 5;
                        }
                        if (this.isOpenLimitPic) {
                            messageType = 83;
                        }
                        if (!this.activity.sendPaidMessage(messageType, fileUri.toString())) {
                            this.activity.sendMessage(messageType, 0, fileUri.toString());
                        }
                    } else if (this.activity.getChatType() == 4) {
                        this.activity.sendMessage(1048581, 0, fileUri.toString());
                    }
                }
            }
        }
    }
}
