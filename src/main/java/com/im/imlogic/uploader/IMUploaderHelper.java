/*
 * Uploads local files to remote storage in two independent ways, reporting failures as negative
 * result codes. The first path uses uploadFileToAS3: it builds an IMUploaderContext,
 * queryUploadToken posts the file's identity (from makeQueryUploadTokenParams) to a token
 * endpoint, and the token callback hands the parsed model to transmitToS3. transmitToS3 opens a
 * connection to the returned URL, and transmitFileToS3 and transmitStreamToS3 stream the file body
 * in 40K chunks. The second path uses uploadFileToIMServer: it builds a signed URL and sends a
 * multipart upload through HttpHelper, forwarding progress and parsed results to the caller's
 * listeners. The context object is shared across the steps and carries sizes, digests, timestamps,
 * progress and the last transmit error.
 */
package com.im.imlogic.uploader;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.im.imcore.IMCore;
import com.im.imhttp.HttpConnection;
import com.im.imhttp.HttpHelper;
import com.im.imhttp.HttpOptions;
import com.im.imhttp.IMHttpClient;
import com.im.imhttp.IMHttpUploadFile;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;
import com.im.imhttp.UploadFileTask;
import com.im.imlogic.IMBaseHelper;
import com.im.imlogic.IMBitmapHelper;
import com.im.imlogic.IMConfig;
import com.im.imlogic.IMJsonHelper;
import com.im.imlogic.LVIMSDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMUploaderHelper {
    /**
     * Both timeouts are in milliseconds and are applied to the storage connection by transmitToS3
     * through HttpConnection.configure.
     */
    public static final int IM_AMAZON_S3_CONNECT_TIMEOUT = 15 * 1000;    /// 超时时间：15秒钟
    public static final int IM_AMAZON_S3_READ_TIMEOUT = 120 * 1000;    /// 读数据超时时间：120秒钟

    /**
     * These values are indexes into IM_UPLOAD_SERVICE_TYPES, so IM_UPLOAD_SERVICE_MAX equals that
     * array's length (5).
     */
    public static final int IM_UPLOAD_SERVICE_LOG = 0;    /// 日志文件上传方式
    public static final int IM_UPLOAD_SERVICE_CHATROOM = 1;    /// 聊天室文件上传方式
    public static final int IM_UPLOAD_SERVICE_PRIVATE = 2;    /// 单聊文件上传方式
    public static final int IM_UPLOAD_SERVICE_GROUP = 3;    /// 群聊文件上传方式
    public static final int IM_UPLOAD_SERVICE_CRASHES = 4;    /// Crashes文件上传方式
    public static final int IM_UPLOAD_SERVICE_MAX = 5;    /// 最大上传方式
    public static final String[] IM_UPLOAD_SERVICE_TYPES = {    /// 文件上传的服务类型
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
    };

    /**
     * These values are indexes into IM_UPLOAD_FILE_TYPES, whose six entries match
     * IM_UPLOAD_FILE_MAX; callers check fileType against that bound before indexing.
     */
    public static final int IM_UPLOAD_FILE_LOG = 0;        /// 日志文件上传类型
    public static final int IM_UPLOAD_FILE_PICTURE = 1;        /// 图片文件上传类型
    public static final int IM_UPLOAD_FILE_AUDIO = 2;        /// 音频文件上传类型
    public static final int IM_UPLOAD_FILE_VIDEO = 3;        /// 视频文件上传类型
    public static final int IM_UPLOAD_FILE_FILE = 4;        /// 通用文件上传类型
    public static final int IM_UPLOAD_FILE_JNIDUMP = 5;        /// JniDump文件上传类型
    public static final int IM_UPLOAD_FILE_MAX = (IM_UPLOAD_FILE_JNIDUMP + 1);        /// 最大文件类型
    public static final String[] IM_UPLOAD_FILE_TYPES = {    /// 文件上传的文件类型
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
    };
    public static final int IM_UPLOAD_IMAGE_WIDTH_LIMIT = 1024;        /// 图片宽度限制值
    public static final int IM_UPLOAD_IMAGE_HEIGHT_LIMIT = 1024;        /// 图片高度限制值
    public static final int IM_UPLOAD_IMAGE_QUALITY_LIMIT = 70;        /// 图片质量限制值


    /**
     * Returns null when the context is invalid, the local path is not an existing regular file,
     * the file is empty, or no digest can be computed. Each of these makes queryUploadToken return
     * -4.
     */
    private static Map<String, String> makeQueryUploadTokenParams(IMUploaderContext uploaderInfo) {
        if (uploaderInfo == null || uploaderInfo.invalid()) {
            return null;
        }

        Map<String, String> params;
        File file = new File(uploaderInfo.mLocalFileName);
        if (!file.exists() || !file.isFile()) {
            return null;
        }
        // Records the size on the context as a side effect; transmitFileToS3 later compares it
        // with the file's length again and refuses to send if they differ.
        uploaderInfo.mFileSize = file.length();
        if (uploaderInfo.mFileSize <= 0) {
            return null;
        }

        params = IMBaseHelper.getInstance().getHttpCommonParams();
        if (params == null) {
            params = new HashMap<>();
        }

        {
            // The digest is computed only when it is absent. uploadFileToAS3 has already filled
            // it, so normally no second hash of the file is needed here.
            if (uploaderInfo.mLocalFileMD5 == null || uploaderInfo.mLocalFileMD5.isEmpty()) {
                uploaderInfo.mLocalFileMD5 = HttpHelper.fileDigest(uploaderInfo.mLocalFileName);
                if (uploaderInfo.mLocalFileMD5 == null || uploaderInfo.mLocalFileMD5.isEmpty()) {
                    return null;
                }
            }
        }

        // Eight upload fields are added on top of the common HTTP parameters; a key that is
        // already in the common map is overwritten.
        params.put(StringDecryptor.decrypt("", ""), "" + uploaderInfo.mUserID);
        params.put(StringDecryptor.decrypt("", ""), "" + uploaderInfo.mAppID);
        params.put(StringDecryptor.decrypt("", ""), "" + uploaderInfo.mAppKey);
        params.put(StringDecryptor.decrypt("", ""), "" + uploaderInfo.mServiceName);
        params.put(StringDecryptor.decrypt("", ""), "" + uploaderInfo.mFileType);
        params.put(StringDecryptor.decrypt("", ""), "" + uploaderInfo.mFileSuffix);
        params.put(StringDecryptor.decrypt("", ""), uploaderInfo.mFileSize + "");
        params.put(StringDecryptor.decrypt("", ""), "" + uploaderInfo.mLocalFileMD5);

        return params;
    }

    /**
     * Returns 0 once the request has been handed to the client, -1, -3 or -4 for local
     * precondition failures, and the client's nonzero status shifted by -1000. For example, a
     * client status of 2 gives -998. The parsed token or the error arrives later through the
     * listener.
     */
    private static int queryUploadToken(HttpOptions options, IMUploaderContext uploaderInfo, final IMUploadTokenListener listener, boolean is_new) {

        int value;
        if (uploaderInfo == null || uploaderInfo.invalid()) {
            return -1;
        }

        IMHttpClient httpClient = IMHttpClient.getInstance();
        if (httpClient == null) {
            return -3;
        }

        Map<String, String> params;
        params = makeQueryUploadTokenParams(uploaderInfo);
        if (params == null) {
            return -4;
        }

        MultipartRequest request = new MultipartRequest(options);
        {
            // is_new only picks which token endpoint is used; the parameters are the same for
            // both.
            if (is_new) {
                request.open(2, IMBaseHelper.getInstance().getNewQueryUploadTokenS3URL());
            } else {
                request.open(2, IMBaseHelper.getInstance().getQueryUploadTokenS3URL());
            }
            request.addParams(params);
        }

        // Failure codes reported to the listener tell the stages apart: -1000 or -1001 is a
        // transport failure with or without a response buffer, -2000 is a success with no buffer,
        // -2001 is an empty body, and -2002 is a body that would not parse into
        // IMUploadTokenModel.
        value = httpClient.sendSimple(request, new IMHttpClient.CMHttpEventListener() {
            @Override
            public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer buffer) {
                if (listener == null) {
                    return;
                }
                if (buffer != null) {
                    // The HTTP status and error message from the buffer are passed through, so the
                    // listener can tell server rejections from local failures.
                    listener.onIMUploadTokenFailed(-1000, StringDecryptor.decrypt("", ""), buffer.code, buffer.errorMessage);
                } else {
                    listener.onIMUploadTokenFailed(-1001, StringDecryptor.decrypt("", ""), 0, null);
                }
            }

            @Override
            public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer buffer) {

                if (listener == null) {
                    return;
                }

                if (buffer == null) {
                    listener.onIMUploadTokenFailed(-2000, StringDecryptor.decrypt("", ""), 0, null);
                    return;
                }
                // Only a non-empty body is parsed. Whether the parsed model is usable is left to
                // the listener, which calls invalid() on it.
                String content = buffer.getBodyString();
                if (content == null || content.isEmpty()) {
                    listener.onIMUploadTokenFailed(-2001, StringDecryptor.decrypt("", ""), buffer.code, buffer.errorMessage);
                } else {
                    IMUploadTokenModel model = IMJsonHelper.modelFromJson(content, IMUploadTokenModel.class);
                    if (model == null) {
                        listener.onIMUploadTokenFailed(-2002, StringDecryptor.decrypt("", ""), buffer.code, buffer.errorMessage);
                        return;
                    }
                    listener.onIMUploadTokenQuerySuccessed(model);
                }
            }
        });
        // A zero status means the request was dispatched, not that the token was obtained.
        if (value != 0) {
            return value - 1000;
        }

        return 0;
    }

    private static int zoomAndClipImageFile(IMUploaderContext uploaderInfo, int maxWidth, int maxHeight, int quality) {
        int result;
        if (uploaderInfo == null || uploaderInfo.invalid()) {
            return -1;
        }

        String destFileName;
        {
            String basePath = IMBaseHelper.getInstance().getFileBasePath(uploaderInfo.mFileType);
            if (basePath == null || basePath.isEmpty()) {
                return -2;
            }

            destFileName = new StringBuilder(basePath).append(StringDecryptor.decrypt("", "")).append(uploaderInfo.mLocalFileMD5).toString();
        }

        do {
            result = IMBitmapHelper.zoomAndClipImageFile(uploaderInfo.mLocalFileName, destFileName, maxWidth, maxHeight, quality);
            if (result != 0) {
                result = -3;
                break;
            }

            uploaderInfo.mDeleteOnDone = true;
            uploaderInfo.mLocalFileName = destFileName;

            {
                uploaderInfo.mLocalFileMD5 = HttpHelper.fileDigest(uploaderInfo.mLocalFileName);
                if (uploaderInfo.mLocalFileMD5 == null || uploaderInfo.mLocalFileMD5.isEmpty()) {
                    result = -4;
                    break;
                }
            }

            result = 0;
        } while (false);

        return result;
    }

    /**
     * Clears the working directories for the picture, audio and video file types. A type whose
     * base path is empty is skipped. Log and crash-dump directories are not touched.
     */
    public static void removeAllUploaderTempFiles() {
        String path;
        path = IMBaseHelper.getInstance().getFileBasePath(IM_UPLOAD_FILE_TYPES[IM_UPLOAD_FILE_PICTURE]);
        if (!TextUtils.isEmpty(path)) {
            IMBaseHelper.removeDirectory(path, false);
        }

        path = IMBaseHelper.getInstance().getFileBasePath(IM_UPLOAD_FILE_TYPES[IM_UPLOAD_FILE_AUDIO]);
        if (!TextUtils.isEmpty(path)) {
            IMBaseHelper.removeDirectory(path, false);
        }

        path = IMBaseHelper.getInstance().getFileBasePath(IM_UPLOAD_FILE_TYPES[IM_UPLOAD_FILE_VIDEO]);
        if (!TextUtils.isEmpty(path)) {
            IMBaseHelper.removeDirectory(path, false);
        }
    }

    /**
     * Writes the whole local file into the connection's request body. It returns 0 on success or
     * when the recorded size is zero or less (nothing is written in that case), negative codes for
     * a missing or resized file, -10 or -20 when a stream cannot be opened, and -30 when the copy
     * falls short.
     */
    private static int transmitFileToS3(URLConnection connection, IMUploaderContext uploaderInfo) {

        if (connection == null) {
            return -1;
        }

        if (uploaderInfo == null || uploaderInfo.invalid()) {
            return -2;
        }

        if (uploaderInfo.mFileSize <= 0) {
            return 0;
        }

        File file = new File(uploaderInfo.mLocalFileName);
        if (!file.exists() || (!file.isFile())) {
            return -4;
        }

        // A size that differs from the one recorded when the token was requested means the file
        // changed in between, so nothing is sent.
        if (uploaderInfo.mFileSize != file.length()) {
            return -5;
        }

        // The single-pass loop only lets each catch branch leave with is still null. That null
        // becomes -10, and the exception text stays in mTransmitError for the caller's failure
        // message.
        InputStream is = null;
        do {
            try {
                is = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();
                break;
            } catch (Exception e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();
                break;
            } catch (Throwable e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();
                break;
            }
        } while (false);

        if (is == null) {
            return -10;
        }

        // getOutputStream requires doOutput to be enabled, which transmitToS3 sets before calling
        // here. If the stream cannot be obtained, the already opened file stream is closed before
        // returning -20.
        OutputStream os = null;
        try {
            os = connection.getOutputStream();
        } catch (IOException e) {
            uploaderInfo.mTransmitError = e.toString();
            e.printStackTrace();
        } catch (Exception e) {
            uploaderInfo.mTransmitError = e.toString();
            e.printStackTrace();
        } catch (Throwable e) {
            uploaderInfo.mTransmitError = e.toString();
            e.printStackTrace();
        }
        if (os == null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return -20;
        }

        // Both streams are closed whatever the copy result, and close errors are only printed.
        // Only the copy result decides the return value.
        int result = transmitStreamToS3(is, os, uploaderInfo);

        {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (result != 0) {
            return -30;
        }

        return 0;
    }

    /**
     * Copies from is to os until the recorded file size has been reached, the input ends, or an
     * I/O error occurs. It updates mCompleted and fires a progress callback after every chunk.
     */
    private static int transmitStreamToS3(final InputStream is, final OutputStream os, IMUploaderContext uploaderInfo) {

        if (is == null || os == null) {
            return -1;
        }
        if (uploaderInfo == null || uploaderInfo.invalid()) {
            return -2;
        }

        if (uploaderInfo.mFileSize <= 0) {
            return 0;
        }

        // Progress restarts from zero on each transmit, so callbackProgress and isCompleted see
        // only the bytes of this attempt.
        uploaderInfo.mCompleted = 0;

        // With a 40960-byte buffer, a 102400-byte file is sent as 40960, 40960 and 20480 bytes,
        // which gives three writes and three progress callbacks.
        byte[] buffer = new byte[40 * 1024];       // 40K
        do {
            int read;
            try {
                // A -1 (end of input) before mCompleted reaches mFileSize ends the loop early, and
                // isCompleted then decides the -10 result.
                read = is.read(buffer);
                if (-1 == read) {
                    break;
                }
                // In a do-while, continue jumps to the loop condition, so a zero-length read
                // simply retries while bytes are still owed.
                if (read == 0) {
                    continue;
                }
                os.write(buffer, 0, read);
            } catch (IOException e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();

                break;
            } catch (Exception e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();

                break;
            } catch (Throwable e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();

                break;
            }

            // The counter is advanced only after the write succeeded, so an exception mid-chunk
            // leaves it at the last fully written total.
            uploaderInfo.mCompleted += read;

            uploaderInfo.callbackProgress();
        } while (uploaderInfo.mCompleted < uploaderInfo.mFileSize);

        // The result comes from the context's own completion check, not from the loop's exit
        // reason. Any error text stored above stays available for the failure callback.
        if (!uploaderInfo.isCompleted()) {
            return -10;
        }

        return 0;
    }

    /**
     * Sends the file to the URL given in the token's data model. It returns 0 only when the body
     * was written and the server answered 200. Connection setup problems become -10, with the
     * internal step code saved in mTransmitError. Body failures come back shifted by -10000; for
     * example, transmitFileToS3's -30 becomes -10030.
     */
    public static int transmitToS3(IMUploaderContext uploaderInfo) {

        int value = 0;
        if (uploaderInfo == null || uploaderInfo.invalid()) {
            return -1;
        }

        final IMUploadTokenModel uploadModel = uploaderInfo.mUploadModel;
        if (uploadModel == null) {
            return -2;
        }

        final IMUploadTokenModel.IMUploadTokenDataModel dataModel = uploadModel.data;
        if (dataModel == null || dataModel.invalid()) {
            return -3;
        }

        HttpConnection helper = new HttpConnection();
        {
            // The decrypted constant is used as the HTTP request method on the opened connection,
            // and an empty value stops the upload before any network work.
            String scheme = StringDecryptor.decrypt("", "");
            String uri = dataModel.ful;

            do {
                {
                    if (scheme.isEmpty()) {
                        value = -1;
                        break;
                    }
                }
                {
                    if (uri == null || uri.isEmpty()) {
                        value = -2;
                        break;
                    }
                }
                {
                    // A fresh HttpConnection must not already hold a connection; only then is open
                    // called on the upload URL.
                    if (helper.connection != null) {
                        value = -3;
                        break;
                    }
                }
                {
                    if (!helper.open(uri, null)) {
                        value = -4;
                        break;
                    }
                    // The timeouts are set before any data is written, so a stalled storage host
                    // fails within 15 s to connect or within 120 s on a read.
                    helper.configure(IM_AMAZON_S3_CONNECT_TIMEOUT, IM_AMAZON_S3_READ_TIMEOUT);

                    // Whichever of the plain or TLS connections open produced gets the method and
                    // doOutput. If neither exists, -10 is reported.
                    try {
                        if (helper.httpConnection != null) {
                            helper.httpConnection.setRequestMethod(scheme);
                            helper.httpConnection.setDoOutput(true);
                        } else if (helper.httpsConnection != null) {
                            helper.httpsConnection.setRequestMethod(scheme);
                            helper.httpsConnection.setDoOutput(true);
                        } else {
                            value = -10;
                            break;
                        }
                    } catch (ProtocolException e) {
                        e.printStackTrace();

                        value = -11;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();

                        value = -12;
                        break;
                    } catch (Throwable e) {
                        e.printStackTrace();

                        value = -13;
                        break;
                    }
                }
                value = 0;
            } while (false);

            // Every setup failure funnels through here. The step code (-1 to -13) is kept in
            // mTransmitError, the connection is released, and the caller sees a single -10.
            if (value != 0) {
                uploaderInfo.mTransmitError = new StringBuilder(StringDecryptor.decrypt("", "")).append(value).toString();

                helper.disconnect();

                return -10;
            }
        }

        {
            // The cast works for both HTTP and HTTPS, because HttpsURLConnection extends
            // HttpURLConnection.
            final HttpURLConnection connection = (HttpURLConnection) helper.connection;
            if (connection == null) {
                helper.disconnect();

                return -11;
            }

            // The data-phase timestamps bracket only the body transfer and the response, not the
            // token query or the connection setup.
            uploaderInfo.mBeginUploadDataTimestamp = System.currentTimeMillis();

            int result = transmitFileToS3(connection, uploaderInfo);
            if (result != 0) {
                helper.disconnect();

                return result - 10000;
            }
            // Reading the response code finishes the request. Any exception there is mapped to 0,
            // so it fails the 200 check below with its text saved in mTransmitError.
            try {
                result = connection.getResponseCode();
            } catch (IOException e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();

                result = 0;
            } catch (Exception e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();

                result = 0;
            } catch (Throwable e) {
                uploaderInfo.mTransmitError = e.toString();
                e.printStackTrace();

                result = 0;
            }

            uploaderInfo.mEndUploadDataTimestamp = System.currentTimeMillis();

            helper.disconnect();

            // Only an exact 200 counts as success; other 2xx codes also give -20.
            if (200 != result) {
                return -20;
            }
        }

        return 0;
    }

    /**
     * Convenience entry point that forwards to uploadFileToIMServer with the picture file type.
     */
    public static int uploadImageFileToIMServer(int serviceType, String fileName, String userID, float compressRate, final IMHttpUploadFile.CMHttpUploadFileListener listener, final IMHttpUploadFile.CMHttpUploadIMFileListener cmListener) {
        return uploadFileToIMServer(serviceType, IM_UPLOAD_FILE_PICTURE, fileName, userID, compressRate, listener, cmListener);
    }

    /**
     * The three storage wrappers (image, audio and crash dump) differ only in service index, file
     * type and suffix constant. None of them takes the new token endpoint.
     */
    public static int uploadImageFileToAS3(int serviceType, String fileName, final IMUploadListener listener) {
        return uploadFileToAS3(serviceType, IM_UPLOAD_FILE_PICTURE, StringDecryptor.decrypt("", ""), fileName, listener, false);
    }

    /**
     * Log uploads always use the log service and log file type. Only this wrapper exposes the
     * is_new choice of token endpoint.
     */
    public static int uploadUserLogToAS3(String fileName, final IMUploadListener listener, boolean is_new) {
        return uploadFileToAS3(IM_UPLOAD_SERVICE_LOG, IM_UPLOAD_FILE_LOG, StringDecryptor.decrypt("", ""), fileName, listener, is_new);
    }

    public static int uploadAudioFileToAS3(int serviceType, String fileName, final IMUploadListener listener) {
        return uploadFileToAS3(serviceType, IM_UPLOAD_FILE_AUDIO, StringDecryptor.decrypt("", ""), fileName, listener, false);
    }

    public static int uploadJniCrashFileToAS3(String fileName, final IMUploadListener listener) {
        return uploadFileToAS3(IM_UPLOAD_SERVICE_CRASHES, IM_UPLOAD_FILE_JNIDUMP, StringDecryptor.decrypt("", ""), fileName, listener, false);
    }

    /**
     * Starts a multipart upload to the IM server. It returns 0 when HttpHelper accepted the upload
     * and negative codes for bad arguments, missing SDK configuration, an unusable path or a
     * failed digest. The outcome arrives later through cmListener (server reply) and listener
     * (transfer progress).
     */
    public static int uploadFileToIMServer(int serviceType, int fileType, String fileName, String userID, float compressRate, final IMHttpUploadFile.CMHttpUploadFileListener listener, final IMHttpUploadFile.CMHttpUploadIMFileListener cmListener) {

        String url;

        // compressRate must lie in (0, 1]: 0.5 passes, while 0 or 1.5 return -5 before any file
        // access.
        if (serviceType < 0 || serviceType > IM_UPLOAD_SERVICE_MAX) {
            return -1;
        }
        if (fileType < 0 || fileType >= IM_UPLOAD_FILE_MAX) {
            return -2;
        }
        if (userID == null || userID.isEmpty()) {
            return -3;
        }
        if (fileName == null || fileName.isEmpty()) {
            return -4;
        }
        if (compressRate > 1.f || compressRate <= 0.f) {
            return -5;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (config == null || config.invalid()) {
            return -6;
        }

        String path;
        {
            try {
                URI uri = new URI(fileName);
                path = uri.getPath();
            } catch (Exception e) {
                e.printStackTrace();

                path = "";
            } catch (Throwable e) {
                e.printStackTrace();

                path = "";
            }
            if (path == null || path.isEmpty()) {
                return -7;
            }
        }

        String md5 = HttpHelper.fileDigest(path);
        if (md5 == null || md5.isEmpty()) {
            return -8;
        }
        // The upper-cased digest goes into the upload URL.
        md5 = md5.toUpperCase();    /// 转换为大写

////////////////////////////////////////////////////////////////////////
        Map<String, String> params;
        String sign;

        // Only the chat room, private and group services map to a name. Any other index leaves
        // service_type empty, and that empty value then goes into both the signature and the URL.
        String service_type = "";
        switch (serviceType) {
            case IM_UPLOAD_SERVICE_CHATROOM:
                service_type = StringDecryptor.decrypt("", "");
                break;
            case IM_UPLOAD_SERVICE_PRIVATE:
                service_type = StringDecryptor.decrypt("", "");
                break;
            case IM_UPLOAD_SERVICE_GROUP:
                service_type = StringDecryptor.decrypt("", "");
                break;
        }
        {
            params = IMBaseHelper.getInstance().getHttpCommonParams();
            {
                final String id = IMCore.getIMToken(config.mAppUserID);

                final String param_appID = params.get(StringDecryptor.decrypt("", ""));
                final String param_fileType = IM_UPLOAD_FILE_TYPES[fileType];

                // The signature is the digest of the IM token, service name, user ID, app ID
                // parameter and file type string, joined in that order and upper-cased. The server
                // can only match it if both sides use the same order.
                String key = id + service_type + userID + param_appID + param_fileType;
                sign = HttpHelper.stringDigest(key).toUpperCase();
            }
        }

////////////////////////////////////////////////////////////////////////
        IMHttpClient.CMHttpEventListener l1 = new IMHttpClient.CMHttpEventListener() {
            @Override
            public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer buffer) {
                if (cmListener != null) {
                    cmListener.onCMHttpEventFailed(request, buffer);
                }
            }

            // Only a JSON body whose result field is 200 and whose files array has an entry gives
            // a real file name and size. A 200 with no files, or any other result value, still
            // reaches onCMHttpUploadIMFileSuccessed with empty strings. An unparsable body or a
            // missing field goes to onCMHttpEventFailed instead.
            @Override
            public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer buffer) {
                String body = buffer.getBodyString();
                JSONObject jsonObject = null;
                if (body != null && !body.isEmpty()) {
                    try {
                        jsonObject = new JSONObject(body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject != null) {
                    try {

                        // getInt, getJSONArray and getString throw JSONException for missing
                        // fields, and the surrounding catch turns that into the failure callback.
                        int result = jsonObject.getInt(StringDecryptor.decrypt("", ""));
                        if (200 == result) {
                            JSONArray files = jsonObject.getJSONArray(StringDecryptor.decrypt("", ""));
                            if (files.length() > 0) {
                                JSONObject object = files.getJSONObject(0);
                                final String file_name = object.getString(StringDecryptor.decrypt("", ""));
                                final String file_size = object.getString(StringDecryptor.decrypt("", ""));

                                if (cmListener != null) {
                                    cmListener.onCMHttpUploadIMFileSuccessed(result, file_name, file_size);
                                }
                            } else {
                                if (cmListener != null) {
                                    cmListener.onCMHttpUploadIMFileSuccessed(result, "", "");
                                }
                            }
                        } else {
                            if (cmListener != null) {
                                cmListener.onCMHttpUploadIMFileSuccessed(result, "", "");
                            }
                        }
                    } catch (Exception e) {
                        if (cmListener != null) {
                            cmListener.onCMHttpEventFailed(request, buffer);
                        }
                    }
                } else {
                    if (cmListener != null) {
                        cmListener.onCMHttpEventFailed(request, buffer);
                    }
                }
            }
        };
        // Wraps the caller's transfer listener so that a null listener can be passed without null
        // checks in the upload code.
        IMHttpUploadFile.CMHttpUploadFileListener l2 = new IMHttpUploadFile.CMHttpUploadFileListener() {
            @Override
            public void onCMHttpUploadFileBegan(IMHttpUploadFile task) {
                if (listener != null) {
                    listener.onCMHttpUploadFileBegan(task);
                }
            }

            @Override
            public void onCMHttpUploadFileProgress(IMHttpUploadFile task, int total, int current, long e) {
                if (listener != null) {
                    listener.onCMHttpUploadFileProgress(task, total, current, e);
                }
            }

            @Override
            public void onCMHttpUploadFileCanceled(IMHttpUploadFile task, long e) {
                if (listener != null) {
                    listener.onCMHttpUploadFileCanceled(task, e);
                }
            }

            @Override
            public void onCMHttpUploadFileFailed(IMHttpUploadFile task, int result, long e) {
                if (listener != null) {
                    listener.onCMHttpUploadFileFailed(task, result, e);
                }
            }

            @Override
            public void onCMHttpUploadFileSuccessed(IMHttpUploadFile task, long e) {
                if (listener != null) {
                    listener.onCMHttpUploadFileSuccessed(task, e);
                }
            }
        };
        {
            // The query combines service, file type, user, digest and signature after the server
            // upload URL, and the compression rate is appended last. Float.toString writes 0.5f as
            // "0.5".
            StringBuilder builder = new StringBuilder(IMBaseHelper.getInstance().getIMUploadFileURL());
            builder.append(StringDecryptor.decrypt("", "")).append(service_type);
            builder.append(StringDecryptor.decrypt("", "")).append(IM_UPLOAD_FILE_TYPES[fileType]);
            builder.append(StringDecryptor.decrypt("", "")).append(userID);
            builder.append(StringDecryptor.decrypt("", "")).append(md5);
            url = builder.append(StringDecryptor.decrypt("", "")).append(sign).toString();
        }
        url = new StringBuilder(url).append(StringDecryptor.decrypt("", "")).append(compressRate).toString();

////////////////////////////////////////////////////////////////////////
        if (!HttpHelper.uploadFile(url, params, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), path, StringDecryptor.decrypt("", ""), l1, l2)) {
            return -8;
        }

        return 0;
    }

    /**
     * Starts a storage upload. It validates its arguments and configuration, builds the shared
     * context, and asks for an upload token. It returns 0 once the token request is dispatched and
     * negative codes for bad input (-1 to -10) or a dispatch failure (-20). Later success or
     * failure is reported through the context's callbacks to listener.
     */
    public static int uploadFileToAS3(final int serviceType, final int fileType, final String suffix, final String fileName, final IMUploadListener listener, boolean is_new) {
        if (serviceType < 0 || serviceType >= IM_UPLOAD_SERVICE_MAX) {
            return -1;
        }
        if (fileType < 0 || fileType >= IM_UPLOAD_FILE_MAX) {
            return -2;
        }
        if (suffix == null || suffix.isEmpty()) {
            return -3;
        }
        if (fileName == null || fileName.isEmpty()) {
            return -4;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (config == null || config.invalid()) {
            return -5;
        }

        // The context carries identity, file data and listener through every later step. The token
        // callback and transmitToS3 both read and update it.
        final IMUploaderContext context = new IMUploaderContext();
        {
            context.mUserID = config.mAppUserID;
            context.mAppID = IMBaseHelper.getInstance().getAppID();
            context.mAppKey = IMBaseHelper.getInstance().getAppKEY();
            context.mServiceName = IM_UPLOAD_SERVICE_TYPES[serviceType];
            context.mFileType = IM_UPLOAD_FILE_TYPES[fileType];
            context.mFileSuffix = suffix;
            context.mListener = listener;

            // The token-query timestamp is taken before path parsing and hashing, so the time for
            // computing the digest is counted as part of the query.
            context.mBeginQueryTokenTimestamp = System.currentTimeMillis();
        }
        {
            String path;
            // If parsing fails, mLocalFileName stays unset, and the empty check below returns -6.
            try {
                URI uri = new URI(fileName);
                path = uri.getPath();

                context.mLocalFileName = path;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (context.mLocalFileName == null || context.mLocalFileName.isEmpty()) {
            return -6;
        }

        // Computing the digest here lets makeQueryUploadTokenParams reuse it instead of hashing
        // the file a second time.
        context.mLocalFileMD5 = HttpHelper.fileDigest(context.mLocalFileName);
        if (context.mLocalFileMD5 == null || context.mLocalFileMD5.isEmpty()) {
            return -7;
        }

        if (context.invalid()) {
            return -10;
        }

///////////////////////////////////////////////////////////////////////////////////////

        IMUploadTokenListener l1 = new IMUploadTokenListener() {
            @Override
            public void onIMUploadTokenFailed(int result, String errormsg, int status, String rep_msg) {
                context.callbackFailed(result, errormsg, status, rep_msg);
            }

            @Override
            public void onIMUploadTokenQuerySuccessed(Object object) {
                // On a valid token the upload runs directly inside this callback, and the end
                // timestamp is taken after transmitToS3 returns. Any nonzero transmit result is
                // reported as a failure with the stored transmit error appended to the message.
                context.mEndQueryTokenTimestamp = System.currentTimeMillis();


                context.mUploadModel = (IMUploadTokenModel) object;
                if (context.mUploadModel == null || context.mUploadModel.invalid()) {
                    context.callbackFailed(-1000, StringDecryptor.decrypt("", ""), 0, null);
                    return;
                }

                context.mBeginUploadTimestamp = System.currentTimeMillis();

                int result;
                result = transmitToS3(context);

                context.mEndUploadTimestamp = System.currentTimeMillis();

                if (result != 0) {
                    context.callbackFailed(result, StringDecryptor.decrypt("", "") + context.mTransmitError, 0, null);
                    return;
                }

                context.callbackSuccessed();
            }
        };

        int value;
        // Null options are passed to the request. A nonzero dispatch result closes both time
        // ranges at the same moment, so the recorded durations end where the attempt stopped.
        value = queryUploadToken(null, context, l1, is_new);
        if (value != 0) {
            context.mEndQueryTokenTimestamp = System.currentTimeMillis();
            context.mEndUploadTimestamp = System.currentTimeMillis();
            return -20;
        }

        return 0;
    }
}
