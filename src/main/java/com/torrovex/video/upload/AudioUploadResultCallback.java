/*
 * Handles the reply to an upload-address request for a recorded audio file. A failed or incomplete
 * reply is reported to the uploader's callback as an error code. Otherwise the file is streamed to
 * the returned upload URL over an HttpURLConnection, with progress reported per chunk. A 200
 * response triggers onSuccess with the returned image URL and, when the uploader holds a session
 * id and token, a follow-up UploadInfoMessage whose reply goes to AudioUploadInfoCallback. The
 * callback is read from the shared AudioUploader at each report and may be null, and every branch
 * deletes the local file.
 */
package com.torrovex.video.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class AudioUploadResultCallback implements ResultCallback {
    final AudioUploader uploader;

    public AudioUploadResultCallback(AudioUploader audioUploader, File file) {
        this.uploader = audioUploader;
        this.aacFile = file;
    }

    /**
     * Audio file to upload; each branch of onResult calls delete on it once the reply has been
     * handled.
     */
    final File aacFile;

    @Override
    public void onResult(int i, Object obj) {
        // Code 4 covers both a result code other than 1 and a payload of the wrong type; the file
        // is dropped without any network call.
        if (i != 1 || !(obj instanceof RequestUploadAddressMessage$Result)) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AudioReportManager$UploadCallback audioUploadCallback = this.uploader.callback;
            if (audioUploadCallback != null) {
                audioUploadCallback.onFailed(4, Uri.fromFile(this.aacFile), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            this.aacFile.delete();
        } else {
            RequestUploadAddressMessage$Result requestUploadAddressResult = (RequestUploadAddressMessage$Result) obj;
            // Both URLs must be present, because uploadUrl is the transfer target and imageUrl is
            // what onSuccess hands back, so either one being empty fails with code 5.
            if (TextUtils.isEmpty(requestUploadAddressResult.uploadUrl) || TextUtils.isEmpty(requestUploadAddressResult.imageUrl)) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AudioReportManager$UploadCallback audioUploadCallback2 = this.uploader.callback;
                if (audioUploadCallback2 != null) {
                    audioUploadCallback2.onFailed(5, Uri.fromFile(this.aacFile), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                this.aacFile.delete();
                return;
            }
            AudioUploader audioUploader = this.uploader;
            File file = this.aacFile;
            String str = requestUploadAddressResult.uploadUrl;
            String str2 = requestUploadAddressResult.imageUrl;
            // Session token and id are captured here for the follow-up report that is sent only
            // after a 200 response.
            String str3 = audioUploader.sessionToken;
            String str4 = audioUploader.sessionId;
            Uri fromFile = Uri.fromFile(file);
            HttpURLConnection httpURLConnection = null;
            FileInputStream fileInputStream = null;
            OutputStream outputStream = null;
            try {
                URL url = new URL(str);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                httpURLConnection.setRequestProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The declared length is the file size at this moment, while the loop below sends
                // whatever the stream yields.
                httpURLConnection.setRequestProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(file.length()));
                outputStream = httpURLConnection.getOutputStream();
                fileInputStream = new FileInputStream(file);
                byte[] bArr = new byte[8192];
                long length = file.length();
                long j = 0;
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read != -1) {
                        outputStream.write(bArr, 0, read);
                        j += read;
                        AudioReportManager$UploadCallback audioUploadCallback3 = audioUploader.callback;
                        if (audioUploadCallback3 != null) {
                            // Percent is computed in long arithmetic so 100 * j cannot overflow an
                            // int; e.g. a 20000-byte file reports 40 after the first 8192-byte
                            // chunk, 81 after the second and 100 after the last. An empty file
                            // returns -1 on its first read, so this division by a zero length is
                            // never reached.
                            audioUploadCallback3.onProgress(fromFile, (int) ((100 * j) / length));
                        }
                    } else {
                        // The response code is read only after the whole body has been written;
                        // any status other than 200 is reported as code 6, with the status number
                        // appended to the message.
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode == 200) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            AudioReportManager$UploadCallback audioUploadCallback4 = audioUploader.callback;
                            if (audioUploadCallback4 != null) {
                                audioUploadCallback4.onSuccess(fromFile, str2);
                            }
                            // The follow-up report needs the session id, session token and upload
                            // URL; if any of them is empty, the upload still counts as done and
                            // nothing more is sent.
                            if (!TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str)) {
                                HttpClient httpClient = HttpClient.getInstance();
                                AudioUploadInfoCallback infoCallback = new AudioUploadInfoCallback(audioUploader);
                                UploadInfoMessage uploadInfoMessage = new UploadInfoMessage(true);
                                uploadInfoMessage.key = str4;
                                uploadInfoMessage.signature = str3;
                                uploadInfoMessage.fileType = str2;
                                uploadInfoMessage.addSignature();
                                uploadInfoMessage.setCallback(infoCallback);
                                httpClient.send(uploadInfoMessage);
                            }
                        } else {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            AudioReportManager$UploadCallback audioUploadCallback5 = audioUploader.callback;
                            if (audioUploadCallback5 != null) {
                                audioUploadCallback5.onFailed(6, fromFile, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + responseCode);
                            }
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing the URL, connecting, reading the file or writing the
                // body lands here and is reported as code 3 with the exception's own message.
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                AudioReportManager$UploadCallback audioUploadCallback6 = audioUploader.callback;
                if (audioUploadCallback6 != null) {
                    audioUploadCallback6.onFailed(3, fromFile, e.getMessage());
                }
            } finally {
                // Release streams and connection, then always remove the local audio file
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                } catch (IOException e2) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                // Because the delete comes after the close block, the file is removed even when
                // closing a stream throws.
                file.delete();
            }
        }
    }
}
