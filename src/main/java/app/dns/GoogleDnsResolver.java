/*
 * Resolves a host through an HTTP request whose answer is JSON. It builds a URL from DnsLogTag.tag
 * and the host, opens an HttpURLConnection with fixed timeouts and headers, and reads the whole
 * body when the status is 200. It then parses the body into InetAddress values. It returns null
 * when the switch is off, when the host is in blockedHosts, or when any step yields nothing; the
 * base class resolve then moves on to the fallback. Every exception is printed and swallowed, so
 * no failure escapes lookup.
 */
package app.dns;

import android.text.TextUtils;

import app.codec.CryptoHelper;
import app.logging3.LogHelper;
import com.app.live.StringDecryptor;
import com.app.network.dns.DnsLogTag;
import com.app.network.dns.IPStatusCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GoogleDnsResolver extends DnsResolver {
    /**
     * resolve records this tag for every address this resolver returns.
     */
    @Override
    public final IPStatusCache.IP_TYPE getIpType() {
        return IPStatusCache.IP_TYPE.IP_GOOGLE_HTTP_DNS;
    }

    @Override
    public final List lookup(String host) {

        // A missing networkModule counts as enabled, so the lookup runs by default.
        boolean isEnabled = LogHelper.networkModule == null ? true : LogHelper.networkModule.isEnabledGoogleDns();
        if (!isEnabled) {
            return null;
        }
        // Blocked hosts are never sent over HTTP here; SystemDnsResolver handles them even when it
        // is switched off.
        if (blockedHosts.contains(host)) {
            return null;
        }

        LogHelper.log(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + host);

        System.nanoTime();

        // Stays null unless the JSON yields a non-empty array, and that null is what lets resolve
        // fall through to the fallback.
        List addresses = null;

        byte[] contents = null;

        // An empty tag or an empty host skips the request entirely, leaving contents null.
        String googleV1DnsUrl = DnsLogTag.tag;
        if (!TextUtils.isEmpty(googleV1DnsUrl) && !TextUtils.isEmpty(host)) {
            String urlString = android.support.v4.media.a_2.C(googleV1DnsUrl, host);
            // An empty built URL also skips the request.
            if (!TextUtils.isEmpty(urlString)) {

                URLConnection urlConnection = null;
                // A malformed URL or a failed openConnection is only printed. urlConnection stays
                // null, and the null check below then skips the request.
                try {
                    URL url = new URL(urlString);
                    urlConnection = url.openConnection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HttpURLConnection conn = (HttpURLConnection) urlConnection;

                if (conn != null) {
                    conn.setUseCaches(false);

                    // Timeouts are in milliseconds: 1000 * 10 = 10000 gives ten seconds to
                    // connect, and 1000 * 30 = 30000 gives thirty seconds per read.
                    int connectTimeout = 1000 * 10;
                    int readTimeout = 1000 * 30;
                    conn.setConnectTimeout(connectTimeout);
                    conn.setReadTimeout(readTimeout);

                    // Six request headers are set, each with a decrypted name and value.
                    conn.setRequestProperty(CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")), CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")));
                    conn.setRequestProperty(CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")), CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")));
                    conn.setRequestProperty(CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")), CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")));
                    conn.setRequestProperty(CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")), CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")));
                    conn.setRequestProperty(CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")), CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")));
                    conn.setRequestProperty(CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")), CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                            , StringDecryptor.decrypt("","")));

                    // Redirects are not followed, so a 3xx reply fails the HTTP_OK check below and
                    // yields no contents.
                    conn.setInstanceFollowRedirects(false);

                    // Exceptions from setting the method, connecting, reading the status or
                    // opening the stream are caught at the end of this block. They are printed, so
                    // execution still reaches disconnect with contents null.
                    try {
                        conn.setDoInput(true);
                        conn.setDoOutput(false);
                        conn.setRequestMethod(CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                                , StringDecryptor.decrypt("", "")));

                        conn.connect();

                        // Any status other than 200 leaves contents null.
                        if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {

                            conn.getResponseMessage();

                            conn.getContentLength();

                            InputStream is = conn.getInputStream();

                            if (is != null) {

                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                try {
                                    int len = -1;
                                    int bufferSize = 8192;
                                    byte[] buffer = new byte[bufferSize];

                                    // Copies the body in 8192-byte chunks until read returns -1 at
                                    // end of stream; the whole body is held in memory.
                                    while ((len = is.read(buffer)) != -1) {
                                        baos.write(buffer, 0, len);
                                    }

                                    // A failed read leaves no contents
                                    contents = baos.toByteArray();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Runs whether or not the read failed, so the input stream is
                                    // closed on both paths.
                                    try {
                                        is.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                try {
                                    baos.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after both success and failure inside the try, releasing the
                    // connection.
                    conn.disconnect();
                }
            }
        }

        String jsonString = null;

        // Null contents and an empty body both produce a string that TextUtils.isEmpty rejects, so
        // parsing is skipped and addresses stays null.
        if (contents == null) {
            jsonString = null;
        } else if (contents.length == 0) {
            jsonString = "";
        } else {
            jsonString = new String(contents, StandardCharsets.UTF_8);
        }

        if (!TextUtils.isEmpty(jsonString)) {
            try {
                // The object must hold an array under a decrypted key. A missing key throws
                // JSONException, and a non-array value throws ClassCastException. Both are caught
                // below and leave addresses null.
                JSONObject jsonObject = new JSONObject(jsonString);
                Object ipListObject = jsonObject.get(CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                        , StringDecryptor.decrypt("", "")));
                JSONArray ipArray = (JSONArray) ipListObject;
                int ipListSize = ipArray.length();
                // An empty array leaves addresses null rather than an empty list.
                if (ipListSize != 0) {
                    List ips = new ArrayList();

                    int ipSize = ipArray.length();
                    for (int idx = 0; idx < ipSize; idx++) {
                        // Each element must be a JSON object, or the cast throws and the whole
                        // parse is abandoned.
                        JSONObject object = (JSONObject) ipArray.get(idx);

                        // An entry is kept only when its value under a decrypted key is non-empty
                        // and contained in a decrypted string; other entries are skipped without
                        // error.
                        String ipNumValue = object.getString(CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                                , StringDecryptor.decrypt("", "")));
                        if (!TextUtils.isEmpty(ipNumValue) && CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                                    , StringDecryptor.decrypt("", "")).contains(ipNumValue)) {
                            object.getString(CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                                    , StringDecryptor.decrypt("", "")));
                            object.getInt(CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                                    , StringDecryptor.decrypt("", "")));
                            // getString throws on a missing key, and InetAddress.getByName throws
                            // on an unresolvable string. Either one aborts the loop before
                            // addresses is assigned, so entries parsed earlier are discarded too.
                            String ipString = object.getString(CryptoHelper.decrypt(StringDecryptor.decrypt("", "")
                                    , StringDecryptor.decrypt("", "")));

                            if (!TextUtils.isEmpty(ipString)) {
                                ips.add(InetAddress.getByName(ipString));
                            }
                        }
                    }
                    // Can be an empty list when every entry was skipped; resolve then turns it
                    // into null.
                    addresses = ips;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("",""));
        CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("",""));
        CryptoHelper.decrypt(StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("",""));
        System.nanoTime();

        return addresses;
    }
}
