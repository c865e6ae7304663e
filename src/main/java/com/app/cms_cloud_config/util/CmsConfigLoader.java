/*
 * Fetches a cloud configuration payload over HTTP and turns it into a KeyValue whose key holds a
 * JSON array string and whose value holds a version string. There are two fetch paths.
 * fetchWithRetry uses HttpURLConnection and retries recursively on non-2xx codes or exceptions.
 * queryCmsConfig sends a CMSQueryMsg through the HTTP/2 or HTTP/1 request manager and retries only
 * on exceptions. Both hand the raw response text to parseConfig, which reads two fields from an
 * outer JSON object, derives keys, decrypts with CipherUtil, gunzips and parses the inner JSON,
 * returning null rather than throwing on any failure.
 */
package com.app.cms_cloud_config.util;

import android.text.TextUtils;

import com.app.common.http.HttpRequest;
import com.app.common.http1.HttpRequestManager;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;
import com.app.network.http2.Http2ConnectionManager;

import app.crypto10.StringFogDecryptor;
import app.logging3.LogHelper;
import app.model5.KeyValue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CMS 云端配置加载器
 */
public final class CmsConfigLoader {

    /**
     * Returns null for empty input, unparseable outer JSON, a first field shorter than five
     * characters, an empty second field, empty decryption or gunzip output, or an inner JSON
     * error. Exceptions from parsing are printed and swallowed, including Throwable for the outer
     * parse.
     */
    public static KeyValue parseConfig(String ecryString) {
        if (TextUtils.isEmpty(ecryString)) {
            return null;
        }

        JSONObject json = null;
        try {
            json = new JSONObject(ecryString);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (json == null) {
            return null;
        }

        // optString yields an empty string for a missing field, so an absent k or v is rejected by
        // the checks below rather than causing an exception.
        String k = json.optString(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        String v = json.optString(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        if (TextUtils.isEmpty(k) || (k.length() < 5)) {
            return null;
        }
        if (TextUtils.isEmpty(v)) {
            return null;
        }

        // 取 k 的后 5 位拼接解密密钥
        k = k.substring(k.length() - 5, k.length());
        // k1 and k2 share the same five-character suffix of k, each with its own prefix from
        // StringFogDecryptor; for example k = "abcdefgh" gives suffix "defgh" for both keys.
        String k1 = StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + k;
        String k2 = StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + k;

        // CipherUtil.decrypt gets the payload v, two fixed strings and the two derived keys; the
        // bytes it returns are then treated as gzip data.
        byte[] plantTextWZip = CipherUtil.decrypt(v,
                StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
                StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
                k1, k2);
        if ((plantTextWZip == null) || (plantTextWZip.length <= 0)) {
            return null;
        }

        ByteArrayInputStream buff = new ByteArrayInputStream(plantTextWZip);
        // gunzip consumes the whole stream before it is closed here; a close failure is only
        // printed and does not stop parsing.
        byte[] buffer = gunzip(buff);
        try {
            buff.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        if ((buffer == null) || (buffer.length <= 0)) {
            return null;
        }

        try {
            String plantText = new String(buffer, 0, buffer.length, StandardCharsets.UTF_8);
            JSONObject jObj = new JSONObject(plantText);
            JSONArray iArray = jObj.optJSONArray(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            String version = jObj.optString(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            // A KeyValue is returned even when neither field gets assigned, because an empty or
            // missing array and an empty version only skip the assignments below.
            KeyValue o = new KeyValue();
            if ((iArray != null) && (iArray.length() > 0)) {
                o.key = iArray.toString();
            }
            if (!TextUtils.isEmpty(version)) {
                o.value = version;
            }
            return o;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Recursion with times - 1 is the retry mechanism: times = 3 allows up to three attempts, and
     * reaching 0 returns null. A response code from 200 to 207 is parsed once with no further
     * retry, even if parseConfig returns null.
     */
    public static KeyValue fetchWithRetry(int times, String link) {
        if ((link == null) || (times <= 0)) {
            return null;
        }

        HttpURLConnection conn = null;
        BufferedReader br = null;
        KeyValue ret = null;
        try {
            URL cpUrl = new URL(link);
            conn = (HttpURLConnection) cpUrl.openConnection();
            // Only a connect timeout of 2000 ms is set; no read timeout is configured on this
            // connection.
            conn.setConnectTimeout(2000);
            conn.setRequestMethod(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            conn.setRequestProperty(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
                    StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.connect();

            int rsp_code = conn.getResponseCode();
            if ((rsp_code >= 200) && (rsp_code <= 207)) {
                StringBuilder stBuilder = new StringBuilder();
                char[] buf = new char[1024];
                int numRead = 0;
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // read returns -1 at end of stream, which ends the loop; zero-length reads are
                // skipped instead of appended.
                while ((numRead = br.read(buf)) >= 0) {
                    if (numRead > 0) {
                        stBuilder.append(buf, 0, numRead);
                    }
                }
                // An empty body leaves ecryptStr as "", which parseConfig turns into null.
                String ecryptStr = "";
                if (stBuilder.length() > 0) {
                    ecryptStr = stBuilder.toString();
                }

                ret = parseConfig(ecryptStr);
            } else {
                // Codes outside 200–207 start another attempt with one fewer remaining.
                ret = fetchWithRetry(times - 1, link);
            }
        } catch (Exception e) {
            CloudLogger.log("" + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + e.getMessage());
            // Any exception, such as a malformed URL or an I/O failure, is logged with its message
            // and retried. This frame's finally block runs only after the nested attempt returns.
            ret = fetchWithRetry(times - 1, link);
        } finally {
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                }
            }
        }
        return ret;
    }

    /**
     * Unlike fetchWithRetry, only exceptions thrown while submitting cause a retry. Once submit or
     * executeRequest returns, the listener's mResponseContent is read at once and taken as the
     * result.
     */
    public static KeyValue queryCmsConfig(String link) {
        String result = null;

        int query_cnt = 0;
        while (true) {
            HttpRequest reqMsg = new CMSQueryMsg(link);
            CMSQueryListener listener = new CMSQueryListener(null);
            reqMsg.setListener(listener);
            try {
                NetworkModule$NetworkModuleI nm = LogHelper.networkModule;
                // HTTP/2 is used when no network module is set or the module reports HTTP/2
                // enabled; otherwise the HTTP/1 manager runs the request.
                if ((nm == null) || nm.isEnabledHttp2()) {
                    Http2ConnectionManager.getInstance().submit(reqMsg, true);
                } else {
                    HttpRequestManager.getInstance();
                    HttpRequestManager.executeRequest(reqMsg);
                }
                result = listener.mResponseContent;
                break;
            } catch (Exception e) {
                e.printStackTrace();

                query_cnt++;
                // The counter rises only on exceptions and the loop stops once it exceeds 3,
                // giving at most four attempts.
                if (query_cnt > 3) {
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(result)) {
            return null;
        }

        KeyValue o = parseConfig(result);
        if (o == null) {
            return null;
        }
        return o;
    }

    /**
     * Returns null only when the GZIP header cannot be read. A read error midway stops
     * decompression and returns the bytes gathered so far, which may be a truncated result.
     */
    public static byte[] gunzip(ByteArrayInputStream buff) {
        int len = 0;
        GZIPInputStream gp = null;
        try {
            gp = new GZIPInputStream(buff);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        if (gp == null) {
            return null;
        }

        byte[] buf = new byte[8192];
        ByteArrayOutputStream cache = new ByteArrayOutputStream();
        while (true) {
            try {
                len = gp.read(buf);
            } catch (IOException e) {
                e.printStackTrace();
                // 数据损坏时停止读取
                len = -1;
            }
            // A length of 0 loops back to read again. Negative values, from end of stream or from
            // the error path above, end the loop.
            if (len < 0) {
                break;
            } else if (len == 0) {
                continue;
            }
            cache.write(buf, 0, len);
        }

        byte[] data = cache.toByteArray();
        try {
            cache.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            gp.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

}
