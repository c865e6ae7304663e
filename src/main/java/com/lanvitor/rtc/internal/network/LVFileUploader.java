/*
 * Uploads a local file in two steps. It first POSTs a JSON array describing the file (its size
 * plus caller attributes) to a fixed endpoint, and reads back a JSON reply carrying a result code
 * and a list of upload targets. It then takes the first target's URL and signing headers and PUTs
 * the file there through LVHttpUtils.doPutSync. The outcome is reported as a Pair of a status code
 * and the upload URL rather than as an exception, except for JSONException from missing reply
 * keys.
 */
package com.lanvitor.rtc.internal.network;

import android.util.Pair;

import com.app.live.StringDecryptor;
import org.webrtc.Logging;
import com.vk.sdk.api.model.b;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LVFileUploader {
    private static final String TAG = StringDecryptor.decrypt("", "");
    private static final String ENCODING = StringDecryptor.decrypt("", "");

    /**
     * Null-tolerant close that swallows IOException.
     */
    private static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }

    /**
     * Returns 0 with the URL on success; -4 for a non-200 HTTP status; -5 for any exception during
     * the request; -6 for an empty body; -7 for unparseable JSON; the server's own result code
     * when it is not 200; -8 for an empty upload URL; and -9 with the URL when the PUT fails. A
     * JSON reply lacking an expected key throws JSONException to the caller.
     */
    public static Pair<Integer, String> upload(String accessId, String accessKey, File file, Map<String, String> attributes) throws JSONException {
        String url = StringDecryptor.decrypt("", "");
        HttpURLConnection http = null;
        InputStream in = null;
        // These two are assigned only inside the try, but every catch path returns, so both are
        // set by the time the code after the finally reads them.
        Integer httpResultCode;
        String content;
        // Ask the server for the upload target and its request headers
        try {
            HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();
            http = httpConnection;
            httpConnection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            httpConnection.setRequestMethod(StringDecryptor.decrypt("", ""));
            httpConnection.setConnectTimeout(30000);
            httpConnection.setReadTimeout(30000);
            httpConnection.setDoOutput(true);
            httpConnection.setDoInput(true);
            httpConnection.setUseCaches(false);
            long fileSize = file.length();
            JSONObject fileInfo = new JSONObject();
            // The size is narrowed to int, so it is exact only for files below 2^31 bytes.
            fileInfo.put(StringDecryptor.decrypt("", ""), (int) fileSize);
            // Attributes go into the same object after the size, so an attribute whose key equals
            // the size key replaces the size.
            if (attributes != null && attributes.size() > 0) {
                for (Map.Entry<String, String> entry : attributes.entrySet()) {
                    fileInfo.put(entry.getKey(), entry.getValue());
                    Logging.d(TAG, StringDecryptor.decrypt("", "") + entry.getKey() + StringDecryptor.decrypt("", "") + entry.getValue());
                }
            }
            // The request body is a one-element array, for example [{size, attr1, attr2}].
            JSONArray fileInfoArray = new JSONArray();
            fileInfoArray.put(fileInfo);
            String code = fileInfoArray.toString();
            // The writer is closed before getResponseCode, which completes the request and waits
            // for the status.
            PrintWriter writer = new PrintWriter(httpConnection.getOutputStream());
            writer.print(code);
            writer.flush();
            writer.close();
            httpResultCode = httpConnection.getResponseCode();
            // A non-200 status returns -4 without reading the body; the finally block still
            // disconnects.
            if (httpResultCode != 200) {
                Logging.d(TAG, StringDecryptor.decrypt("", "") + httpResultCode);
                return new Pair<Integer, String>(-4, null);
            }
            in = httpConnection.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Copies the body in 1024-byte chunks until read returns -1.
            while (true) {
                int len = in.read(buf);
                if (len < 0) break;
                bos.write(buf, 0, len);
            }
            bos.flush();
            byte[] data = bos.toByteArray();
            content = new String(data, ENCODING);
        } catch (Exception e) {
            Logging.e(TAG, StringDecryptor.decrypt("", "") + e.getMessage());
            return new Pair<Integer, String>(-5, null);
        } finally {
            if (http != null) {
                http.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (content.isEmpty()) {
            Logging.d(TAG, StringDecryptor.decrypt("", ""));
            return new Pair<Integer, String>(-6, null);
        }
        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, content);
        Logging.d(TAG, builder.append(StringDecryptor.decrypt("", "")).append(httpResultCode).toString());
        JSONObject jsonObject;
        // Parsing is caught separately so a malformed body maps to -7, while the key lookups below
        // are left to throw JSONException.
        try {
            jsonObject = new JSONObject(content);
        } catch (JSONException e) {
            Logging.e(TAG, StringDecryptor.decrypt("", ""), e);
            return new Pair<Integer, String>(-7, null);
        }
        int resultCode = jsonObject.getInt(StringDecryptor.decrypt("", ""));
        // Any result code other than 200 is passed back unchanged, with no URL.
        if (resultCode != 200) {
            Logging.d(TAG, StringDecryptor.decrypt("", "") + resultCode);
            return new Pair<Integer, String>(resultCode, null);
        }
        HashMap<String, String> header = new HashMap<String, String>();
        header.clear();
        JSONArray jsonArray = jsonObject.getJSONArray(StringDecryptor.decrypt("", ""));
        String uploadUrl = "";
        // Only element 0 is used. If the array is empty, uploadUrl stays "" and the header map
        // stays empty, yet the PUT below is still attempted.
        int len = jsonArray.length();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                if (i == 0) {
                    JSONObject jsonItem = jsonArray.getJSONObject(0);
                    uploadUrl = jsonItem.getString(StringDecryptor.decrypt("", ""));
                    if (uploadUrl.length() == 0) {
                        Logging.e(TAG, StringDecryptor.decrypt("", ""));
                        return new Pair<Integer, String>(-8, null);
                    }
                    // Authorization and Date are always added. The six other headers are added
                    // only when non-empty. getString throws if any of the eight keys is absent.
                    JSONObject jsonHeader = jsonItem.getJSONObject(StringDecryptor.decrypt("", ""));
                    String Authorization = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    String Date = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    String Content_MD5 = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    String Content_Encrypt = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    String x_gg_meta_data = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    String x_gg_date = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    String x_gg_token = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    String x_gg_meta_cmd = jsonHeader.getString(StringDecryptor.decrypt("", ""));
                    header.put(StringDecryptor.decrypt("", ""), Authorization);
                    header.put(StringDecryptor.decrypt("", ""), Date);
                    if (Content_MD5.length() > 0) {
                        header.put(StringDecryptor.decrypt("", ""), Content_MD5);
                    }
                    if (Content_Encrypt.length() > 0) {
                        header.put(StringDecryptor.decrypt("", ""), Content_Encrypt);
                    }
                    if (x_gg_meta_data.length() > 0) {
                        header.put(StringDecryptor.decrypt("", ""), x_gg_meta_data);
                    }
                    if (x_gg_date.length() > 0) {
                        header.put(StringDecryptor.decrypt("", ""), x_gg_date);
                    }
                    if (x_gg_token.length() > 0) {
                        header.put(StringDecryptor.decrypt("", ""), x_gg_token);
                    }
                    if (x_gg_meta_cmd.length() > 0) {
                        header.put(StringDecryptor.decrypt("", ""), x_gg_meta_cmd);
                    }
                }
            }
        }
        // The PUT uses the collected headers and a 30000 ms timeout, and only the status half of
        // the returned pair is read.
        Integer uploadCode = LVHttpUtils.doPutSync(uploadUrl, file, "", header, 30000).first;
        // The URL is returned alongside -9 so the caller can see which target refused the upload.
        if (uploadCode.intValue() != 200) {
            StringBuilder failBuilder = new StringBuilder();
            b.v("", "", failBuilder, uploadUrl);
            Logging.d(TAG, failBuilder.append(StringDecryptor.decrypt("", "")).append(uploadCode).toString());
            return new Pair<Integer, String>(-9, uploadUrl);
        }
        Logging.d(TAG, StringDecryptor.decrypt("", "").concat(uploadUrl));
        return new Pair<Integer, String>(0, uploadUrl);
    }
}
