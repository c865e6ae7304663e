/*
 * Handles an image the user picked. It queues LetterChatAct$66 to copy, scale and send the image,
 * then hides the keyboard. It then stores a copy of the same file in the device's shared image
 * collection. To do that it builds ContentValues with a time-based file name and a DCIM location,
 * inserts an entry into MediaStore.Images, and streams the file's bytes into that entry. Each
 * failure along the way is logged or stops the copy quietly, and none of them affects the send
 * task, which is already queued.
 */
package com.app.letter.view.chat;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.e_2;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.util.ThreadHandlers;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.live.StringDecryptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

class LetterChatAct$65 implements Runnable {
    final /* synthetic */ LetterChatAct activity;
    final /* synthetic */ Uri uri;

    public LetterChatAct$65(LetterChatAct activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        LimitMsgPresenter limitMsgPresenter = this.activity.limitMsgPresenter;
        // The limit-picture flag is read here and fixed into LetterChatAct$66, with a null
        // limitMsgPresenter counting as not selected. The send task is queued before the gallery
        // copy below begins.
        ThreadHandlers.post(new LetterChatAct$66(this.activity, this.uri, limitMsgPresenter != null && limitMsgPresenter.selected));
        this.activity.keyboardView.hideKeyboard();
        // A null uri skips the whole gallery copy, but the send task above has already been
        // queued.
        if (this.uri != null) {
            String uriPath = this.uri.getPath();
            StringBuilder logBuilder = new StringBuilder();
            AnchorSubJsonUtils.appendPair("", "", StringDecryptor.decrypt("", ""), logBuilder, uriPath);
            AnchorSubJsonUtils.appendPair("", "", StringDecryptor.decrypt("", ""), logBuilder, "");
            String logMessage = AnchorSubJsonUtils.appendPairAndGet("", "", StringDecryptor.decrypt("", ""), logBuilder, "");
            com.ralviria.recordlib.service.util.ModuleLog.debug(MediaUtils.logTag, logMessage);
            // The same path is the source file that gets read, so an empty path ends the task with
            // nothing inserted.
            if (!TextUtils.isEmpty(uriPath)) {
                String fileName;
                if (TextUtils.isEmpty("")) {
                    // The base of the file name is the current time in milliseconds.
                    StringBuilder nameBuilder = new StringBuilder().append(System.currentTimeMillis());
                    fileName = BeamDataUtils.appendTextReturn("", "", StringDecryptor.decrypt("", ""), nameBuilder);
                } else {
                    fileName = "";
                }
                String contentValue = TextUtils.isEmpty("")
                        ? com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "";
                ContentValues contentValues = new ContentValues();
                contentValues.put(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fileName);
                contentValues.put(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), contentValue);
                // On Android Q and later only the DCIM directory name is stored. Earlier versions
                // get a full path built as the external storage root, a separator, DCIM, a
                // separator and the file name.
                if (MediaUtils.isAndroidQ()) {
                    contentValues.put(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Environment.DIRECTORY_DCIM);
                } else {
                    String pathKey = com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder pathBuilder = new StringBuilder().append(Environment.getExternalStorageDirectory().getPath());
                    String separator = File.separator;
                    contentValues.put(pathKey, e_2.p(pathBuilder.append(separator), Environment.DIRECTORY_DCIM, separator, fileName));
                }
                ContentResolver contentResolver = AppGlobals.application.getApplicationContext().getContentResolver();
                Uri insertUri;
                // A failed insert is logged and treated like a null result, so the byte copy below
                // is skipped instead of the task throwing.
                try {
                    insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } catch (Exception e) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(MediaUtils.logTag, KeyedValueHelpers.startMessage(e).append(com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString());
                    insertUri = null;
                }
                if (insertUri != null) {
                    // Copy the picked file into the newly inserted media entry
                    BufferedInputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        // The output stream is opened first. If anything after that throws, the
                        // catch logs it and the finally block still closes whichever streams were
                        // opened. The copy itself runs only when the resolver returned a stream.
                        outputStream = contentResolver.openOutputStream(insertUri);
                        inputStream = new BufferedInputStream(new FileInputStream(new File(uriPath)));
                        if (outputStream != null) {
                            // Copies the file in 4096-byte chunks until read returns -1, and each
                            // write uses the count actually read. For example, a 10000-byte file
                            // is written as 4096, 4096 and 1808 bytes.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                            outputStream.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        com.ralviria.recordlib.service.util.ModuleLog.debug(MediaUtils.logTag, com.app.live.StringDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
                    } finally {
                        // Closing in finally releases both streams on success and on any
                        // exception. A stream that was never opened is passed as null.
                        MediaUtils.closeInputStream(inputStream);
                        MediaUtils.closeOutputStream(outputStream);
                    }
                }
            }
        }
    }
}
