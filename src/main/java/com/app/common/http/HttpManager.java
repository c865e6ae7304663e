/*
 * Routes each HttpMsg to one of three transports: an IM SDK channel, the HTTP/1.x queue in
 * DiskCache, or Http2Client. send first requires an application context and an authorized user.
 * Next, when a MessageFilter is installed and the message is not multipart, it applies a
 * failure-count circuit breaker whose state lives in that filter. In filter modes 1 and 2 it then
 * checks origin, path list, method, headers and params before handing the request to LVIMSDK. Any
 * outcome other than IM acceptance falls through to HTTP, chosen from a per-host protocol cache
 * and the global HTTP/2 switch. cancelByTag drops tagged messages from both HTTP queues.
 */
package com.app.common.http;

import android.text.TextUtils;

import com.app.live.utils.LiveUtils;
import com.im.imlogic.LVIMSDK;
import com.live.imutil.CMIMDelegate;
import com.live.imutil.SendMessageCallback;
import com.app.live.utils.HostConfig;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;

import a1.DiskCache;

import com.app.util.AppConfig;

import app.AppContext;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import debug.DebugFlags;

import v4.CodecHolder;

import okhttp3.Protocol;

import logging.Logger;

import sa.Http2Client;

import config.ConfigUtils;

import z0.ProtocolCache;

import zx.HttpFilterConfig;

/**
 * Process-wide router whose only instance state is the pair of circuit-breaker thresholds,
 * refreshed from config on each send.
 */
public class HttpManager {
    /**
     * Created lazily by getInstance; the null check is repeated inside the class lock so that two
     * racing callers build one instance.
     */
    public static HttpManager instance;

    /**
     * Transport choice consumed by sendWithProtocol: HTTP_20 goes to Http2Client and HTTP_1x goes
     * to DiskCache.
     */
    public enum HttpProtocol {
        HTTP_1x, HTTP_20
    }

    /**
     * When null, send skips both the circuit breaker and the IM channel. When set, it must be a
     * CMIMDelegate, because send casts it to one.
     */
    public static MessageFilter messageFilter;

    /**
     * Failure count above which the IM channel is skipped, and the skip window in minutes. Both
     * start at 0, become -1 when the config keys are missing, and hold their last values while
     * AppContext.stateHolder is null.
     */
    public int failedCountLimit = 0, failedMinuteRestore = 0;

    /**
     * Marker type only; send treats any installed filter as a CMIMDelegate.
     */
    public interface MessageFilter {
    }

    public interface HttpCallback {
    }

    /**
     * Returns the shared router, creating it on first use.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Picks the transport from the global HTTP/2 switch alone, with no per-host lookup. It queues
     * on DiskCache for HTTP/1.x, or calls Http2Client with true where sendWithProtocol passes
     * false. It returns nothing, and exceptions from either transport propagate to the caller.
     */
    public static void sendByProtocol(HttpMsg msg) throws Exception {
        HttpProtocol protocol;
        if (AppConfig.isHttp2Enabled()) {
            protocol = HttpProtocol.HTTP_20;
        } else {
            protocol = HttpProtocol.HTTP_1x;
        }
        switch (protocol) {
            case HTTP_1x:
                DiskCache.getInstance().enqueue(msg);
                break;
            case HTTP_20:
                Http2Client.getInstance().send(msg, true);
                break;
            default:
                break;
        }
    }

    /**
     * Removes queued messages with the given tag from both transports. A null or empty tag only
     * logs and removes nothing.
     */
    public void cancelByTag(String tag) {
        Logger.error("HttpManager", "cancelMsgInQueue tag = " + tag);
        DiskCache diskCache = DiskCache.getInstance();
        if (!TextUtils.isEmpty(tag) && diskCache.queue.size() > 0) {
            diskCache.queue.size();
            // The DiskCache queue is changed only while holding diskCache.lock; notifyAll then
            // wakes any thread waiting on that lock so it sees the shorter queue.
            synchronized (diskCache.lock) {
                diskCache.queue.removeByTag(tag);
                diskCache.lock.notifyAll();
            }
            diskCache.queue.size();
        }
        // There may be no HTTP/2 connection yet, in which case only the DiskCache queue is
        // touched.
        Http2Client.Connection connection = Http2Client.getInstance().connection;
        if (!TextUtils.isEmpty(tag) && connection != null) {
            connection.queue.removeByTag(tag);
            connection.queue.size();
        }
    }

    /**
     * Returns 0 when msg is null, when the app is not ready or authorized (nothing is sent), or
     * when the IM channel accepted the request. Otherwise it returns the result of the chosen HTTP
     * transport's send.
     */
    public int send(HttpMsg msg) {
        if (msg == null) {
            return 0;
        }
        boolean isLiveEnv = false;
        // Without an application context and authorization the request is dropped and 0 is
        // returned, the same value as an IM success.
        if (AppContext.application != null && LiveUtils.isAuthorized()) {
            isLiveEnv = true;
        }
        if (!isLiveEnv) {
            return 0;
        }
        // -1 means the IM channel was not tried. Other negative codes name the first IM check that
        // failed, and 0 means the IM SDK accepted the request. Only 0 stops the HTTP fallback.
        int filterResult = -1;
        if (AppContext.stateHolder != null) {
            this.failedCountLimit = ConfigUtils.getInt("cmim3_http", "cmim3_http_failed_count_switch", -1);
            this.failedMinuteRestore = ConfigUtils.getInt("cmim3_http", "cmim3_http_failed_minute_restore", -1);
        }
        // The static field is read once so that the null check and the cast below act on the same
        // object.
        MessageFilter messageFilter2 = messageFilter;
        boolean checkFalse = true;
        // Multipart bodies never go through the IM channel.
        if (messageFilter2 != null && !msg.isMultipart) {
            int failedCountLimit2 = this.failedCountLimit;
            int failedMinuteRestore2 = this.failedMinuteRestore;
            CMIMDelegate circuitBreaker = (CMIMDelegate) messageFilter2;

            // Re-seeds the breaker when it has never been set (both fields 0) or when the
            // configured limit has changed; minutes become milliseconds, so 5 gives 300000. With
            // both config keys missing the values are -1 and -60000. The breaker then trips
            // whenever failCount is 0 or more, but the negative window fails the elapsed check, so
            // the counters are reset and IM is still tried.
            if (circuitBreaker.downGradeThreshold == 0 && circuitBreaker.downGradeWindowMs == 0 || circuitBreaker.downGradeThreshold != failedCountLimit2) {
                circuitBreaker.downGradeThreshold = failedCountLimit2;
                circuitBreaker.downGradeWindowMs = failedMinuteRestore2 * 60000;
            }
            long currentTimeMillis = System.currentTimeMillis();

            // Too many failures: skip the IM channel until the restore time has passed
            int limit = circuitBreaker.downGradeThreshold;
            // Example: limit 3, window 300000. At failCount 4 the first call stamps
            // downGradeStartTime, and calls within 5 minutes of that stamp skip IM. The first call
            // after the window clears the counters and tries IM again. A zero window keeps
            // skipping for as long as failCount stays above the limit.
            if (limit != 0 && circuitBreaker.failCount > limit) {
                if (circuitBreaker.downGradeStartTime == 0) {
                    circuitBreaker.downGradeStartTime = System.currentTimeMillis();
                }
                long restoreMs = circuitBreaker.downGradeWindowMs;
                if (restoreMs == 0 || currentTimeMillis - circuitBreaker.downGradeStartTime < restoreMs) {
                    // false sends the request straight to the HTTP path below.
                    checkFalse = false;
                } else {
                    // Clearing all three counters reopens the IM channel starting with this very
                    // call.
                    circuitBreaker.downGradeStartTime = 0;
                    circuitBreaker.lastDownGradeTime = 0;
                    circuitBreaker.failCount = 0;
                }
            }

            if (checkFalse) {
                CMIMDelegate circuitBreakerMessageFilter = (CMIMDelegate) messageFilter;

                // Read fresh on every call with default 0, meaning the IM channel is off. This is
                // separate from HttpFilterConfig.filterMode, which is read once and then cached.
                // Mode 1 uses the path white list and mode 2 the black list.
                int filterMode = ConfigUtils.getInt("cmim3_http", "cmim3_http_message_filter_mode", 0);
                // Try to send the request through the IM channel; any non-zero result falls back to plain HTTP
                filter:
                if (1 == filterMode || 2 == filterMode) {
                    // The msg.url field wins; getUrl() is used only when the field is empty.
                    String rawUrl = msg.url;
                    String url = msg.getUrl();
                    if (!TextUtils.isEmpty(rawUrl)) {
                        url = rawUrl;
                    }
                    if (TextUtils.isEmpty(url)) {
                        filterResult = -2;
                        break filter;
                    }
                    // A 0 from the SDK means HTTP messages are switched off there, giving -3.
                    if (LVIMSDK.isHttpMessageEnabled() == 0) {
                        filterResult = -3;
                        break filter;
                    }
                    // Per-message opt-out via HttpMsg.enabled; it gives -4 and the HTTP fallback.
                    if (msg.isEnabled() == false) {
                        filterResult = -4;
                        break filter;
                    }

                    // Only requests to the known origins whose path passes the white or black list are allowed
                    boolean urlAllowed = false;
                    urlCheck:
                    {
                        if (TextUtils.isEmpty(url)) {
                            break urlCheck;
                        }
                        // After the one-time load, a cached mode other than 1 or 2 rejects every
                        // URL (-5). On the loading call itself that check happens further down,
                        // where the path mode is examined.
                        if (HttpFilterConfig.initialized) {
                            int mode = HttpFilterConfig.filterMode;
                            if (1 != mode && 2 != mode) {
                                break urlCheck;
                            }
                        } else {
                            // Loads the mode and both lists at most once under the class lock. The
                            // flag is set last, after both lists are assigned.
                            synchronized (HttpFilterConfig.class) {
                                if (!HttpFilterConfig.initialized) {
                                    HttpFilterConfig.filterMode = ConfigUtils.getInt("cmim3_http",
                                            "cmim3_http_message_filter_mode", 0);
                                    String blackListValue = ConfigUtils.getString("cmim3_http",
                                            "cmim3_http_message_black_list", null);
                                    // A missing or empty value leaves the black list null. The
                                    // separator string is built at run time from a byte table.
                                    if (!TextUtils.isEmpty(blackListValue)) {
                                        byte[] separatorBytes = {-116};
                                        byte[] key = {-96, -86};
                                        for (int k = 0, keyIndex = 0; k < 1; k++, keyIndex++) {
                                            if (keyIndex >= 2) {
                                                keyIndex = 0;
                                            }
                                            separatorBytes[k] ^= key[keyIndex];
                                        }
                                        HttpFilterConfig.blackList = blackListValue.split(
                                                new String(separatorBytes, StandardCharsets.UTF_8));
                                    }
                                    String whiteListValue = ConfigUtils.getString("cmim3_http",
                                            "cmim3_http_message_white_list", null);
                                    // Same handling as the black list; a missing or empty value
                                    // leaves the white list null.
                                    if (!TextUtils.isEmpty(whiteListValue)) {
                                        byte[] separatorBytes = {-101};
                                        byte[] key = {-73, -128};
                                        for (int k = 0, keyIndex = 0; k < 1; k++, keyIndex++) {
                                            if (keyIndex >= 2) {
                                                keyIndex = 0;
                                            }
                                            separatorBytes[k] ^= key[keyIndex];
                                        }
                                        HttpFilterConfig.whiteList = whiteListValue.split(
                                                new String(separatorBytes, StandardCharsets.UTF_8));
                                    }
                                    HttpFilterConfig.initialized = true;
                                }
                            }
                        }
                        // Any parse failure, including a Throwable, leaves parsedUrl null, and the
                        // URL is then rejected with -5.
                        URL parsedUrl = null;
                        try {
                            parsedUrl = new URL(url);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Throwable e) {
                            e.getStackTrace();
                        }
                        if (parsedUrl == null) {
                            break urlCheck;
                        }
                        String protocolName = parsedUrl.getProtocol();
                        byte[] joinBytes = {};
                        byte[] joinKey = {14, 32};
                        for (int k = 0, keyIndex = 0; k < 3; k++, keyIndex++) {
                            if (keyIndex >= 2) {
                                keyIndex = 0;
                            }
                            joinBytes[k] ^= joinKey[keyIndex];
                        }
                        // The origin is the scheme, a join string built from a byte table, and the
                        // host, so port and path play no part in the match.
                        String origin = protocolName + new String(joinBytes, StandardCharsets.UTF_8) + parsedUrl.getHost();
                        // Only two origins pass: the live host, and either the test server or the
                        // API host depending on DebugFlags.testMode.
                        if (!TextUtils.equals(origin, HostConfig.getLiveHost())
                                && !TextUtils.equals(origin,
                                        DebugFlags.testMode ? ObfuscatedStrings.testServerHost : ObfuscatedStrings.getApiHost())) {
                            break urlCheck;
                        }
                        String path = parsedUrl.getPath();
                        int mode = HttpFilterConfig.filterMode;
                        // Entries must equal the whole path exactly and case-sensitively; a prefix
                        // does not count, so an entry /a does not admit /a/b.
                        if (1 == mode) {
                            // White list: only listed paths pass
                            String[] whiteList = HttpFilterConfig.whiteList;
                            if (whiteList != null && whiteList.length > 0) {
                                for (int k = 0; k < HttpFilterConfig.whiteList.length; k++) {
                                    String item = HttpFilterConfig.whiteList[k];
                                    if (item != null && path != null && item.contentEquals(path)) {
                                        urlAllowed = true;
                                        break urlCheck;
                                    }
                                    boolean itemEmpty = TextUtils.isEmpty(item);
                                    if (itemEmpty == TextUtils.isEmpty(path) && itemEmpty) {
                                        break;
                                    }
                                }
                            }
                            // No matching entry, or no white list at all, rejects the URL, so
                            // white-list mode with an empty list sends nothing over IM.
                            break urlCheck;
                        }
                        // Reached with any other mode only on the call that loaded the cache; such
                        // a mode rejects the URL.
                        if (2 != mode) {
                            break urlCheck;
                        }
                        // Black list: listed paths are rejected
                        String[] blackList = HttpFilterConfig.blackList;
                        // An exact path match rejects; a missing or empty black list lets every
                        // path at an accepted origin through.
                        if (blackList != null && blackList.length > 0) {
                            for (int k = 0; k < HttpFilterConfig.blackList.length; k++) {
                                String item = HttpFilterConfig.blackList[k];
                                if (item != null && path != null && item.contentEquals(path)) {
                                    break urlCheck;
                                }
                                boolean itemEmpty = TextUtils.isEmpty(item);
                                if (itemEmpty == TextUtils.isEmpty(path) && itemEmpty) {
                                    break urlCheck;
                                }
                            }
                        }
                        urlAllowed = true;
                    }

                    if (urlAllowed == false) {
                        filterResult = -5;
                        break filter;
                    }
                    // Global switch that turns the IM channel off after all other checks have
                    // passed (-6).
                    if (HttpFilterConfig.disabled) {
                        filterResult = -6;
                        break filter;
                    }
                    // resetRetry runs only when the url field was empty, and any exception from it
                    // gives -7.
                    if (TextUtils.isEmpty(rawUrl)) {
                        try {
                            msg.resetRetry();
                        } catch (Exception e) {
                            e.printStackTrace();
                            filterResult = -7;
                            break filter;
                        }
                    }
                    // The URL actually sent is whatever msg.url holds at this point, not the value
                    // checked above.
                    url = msg.url;

                    // Only GET and POST are carried over IM; every other method gives -10 and goes
                    // to HTTP. The method name is built at run time from a byte table.
                    String method = null;
                    switch (msg.method) {
                        case GET: {
                            byte[] methodBytes = {};
                            byte[] key = {-68, -59};
                            for (int k = 0, keyIndex = 0; k < 3; k++, keyIndex++) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                methodBytes[k] ^= key[keyIndex];
                            }
                            method = new String(methodBytes, StandardCharsets.UTF_8);
                            break;
                        }
                        case POST: {
                            byte[] methodBytes = {};
                            byte[] key = {-97, -101};
                            for (int k = 0, keyIndex = 0; k < 4; k++, keyIndex++) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                methodBytes[k] ^= key[keyIndex];
                            }
                            method = new String(methodBytes, StandardCharsets.UTF_8);
                            break;
                        }
                        case PUT:
                        case DELETE:
                        default:
                            filterResult = -10;
                            break filter;
                    }

                    // Header values are URL-decoded in place through setValue, so msg.headers
                    // stays changed even if a later step fails and the request falls back to HTTP.
                    // Empty values are left as they are. A decode failure stops at -30 or -31,
                    // leaving earlier entries already decoded.
                    Map<String, String> headers = msg.headers;
                    if (headers != null && headers.size() > 0) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            String headerVal = entry.getValue();
                            try {
                                if (!TextUtils.isEmpty(headerVal)) {
                                    byte[] charsetBytes = {};
                                    byte[] key = {-27, 52};
                                    for (int k = 0, keyIndex = 0; k < 5; k++, keyIndex++) {
                                        if (keyIndex >= 2) {
                                            keyIndex = 0;
                                        }
                                        charsetBytes[k] ^= key[keyIndex];
                                    }
                                    headerVal = URLDecoder.decode(headerVal, new String(charsetBytes, StandardCharsets.UTF_8));
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                filterResult = -30;
                                break filter;
                            } catch (Exception e) {
                                e.printStackTrace();
                                filterResult = -31;
                                break filter;
                            }
                            entry.setValue(headerVal);
                        }
                    }

                    // Stays null when params is empty. Otherwise params is split into pairs and
                    // each pair into key and value, both URL-decoded, using separator and charset
                    // strings that CodecHolder.codec supplies.
                    HashMap<String, String> parameters = null;
                    String params = msg.params;
                    if (!TextUtils.isEmpty(params)) {
                        parameters = new HashMap<>();
                        byte[] separatorBytes = {-54};
                        byte[] separatorKey = {-20, 41};
                        for (int k = 0, keyIndex = 0; k < 1; k++, keyIndex++) {
                            if (keyIndex >= 2) {
                                keyIndex = 0;
                            }
                            separatorBytes[k] ^= separatorKey[keyIndex];
                        }
                        String[] itemArray = params.split(new String(separatorBytes, StandardCharsets.UTF_8));
                        // split never returns null; a length of 0 happens when params holds
                        // nothing but separators, giving -50.
                        if (itemArray == null || itemArray.length <= 0) {
                            filterResult = -50;
                            break filter;
                        }
                        for (int i = 0; i < itemArray.length; i++) {
                            // An empty pair, as between two adjacent separators, rejects the whole
                            // request with -51; an empty key gives -52.
                            if (TextUtils.isEmpty(itemArray[i])) {
                                filterResult = -51;
                                break filter;
                            }
                            String item = itemArray[i];
                            byte[] pairSeparator = {-8};
                            StringDecoder codec = CodecHolder.codec;
                            String[] keyValue = item.split(codec.decode(pairSeparator, new byte[]{}));
                            if (TextUtils.isEmpty(keyValue[0])) {
                                filterResult = -52;
                                break filter;
                            }
                            String key = null;
                            try {
                                key = URLDecoder.decode(keyValue[0], codec.decode(new byte[]{}, new byte[]{}));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                filterResult = -60;
                                break filter;
                            } catch (Exception e) {
                                e.printStackTrace();
                                filterResult = -61;
                                break filter;
                            }
                            // A pair without a value part maps its key to an empty string. Parts
                            // after the second are ignored, and a repeated key keeps its last
                            // value.
                            if (1 == keyValue.length) {
                                parameters.put(key, "");
                            } else {
                                String value = "";
                                if (!TextUtils.isEmpty(keyValue[1])) {
                                    try {
                                        value = URLDecoder.decode(keyValue[1], codec.decode(new byte[]{}, new byte[]{}));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                        filterResult = -62;
                                        break filter;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        filterResult = -63;
                                        break filter;
                                    }
                                }
                                parameters.put(key, value);
                            }
                        }
                    }
                    // The callback is given the breaker delegate together with the message and the
                    // URL being sent.
                    SendMessageCallback callback = new SendMessageCallback(circuitBreakerMessageFilter, msg, url, new HashMap<>());
                    HttpFilterConfig.getConfig();
                    // Connect and read limits are 10000 ms each, fixed here and independent of the
                    // message's own timeouts. Any non-zero return gives -100 and the HTTP
                    // fallback.
                    int result = LVIMSDK.sharedInstance().sendHttpMessage(url, method, parameters, headers, 10000, 10000, null, callback);
                    if (0 != result) {
                        filterResult = -100;
                        break filter;
                    }
                    filterResult = 0;
                }
                // A request accepted by the IM channel is not also passed to HTTP.
                if (filterResult == 0) {
                    return 0;
                }
            }
        }
        // Multipart messages always use HTTP/1.x, whatever the HTTP/2 switch says.
        if (msg.isMultipart) {
            return sendWithProtocol(msg, HttpProtocol.HTTP_1x);
        }
        // HTTP/2 is the default unless the cache holds another protocol for this host; a malformed
        // URL is reported and keeps the default. Example: a host cached as HTTP_1_1 with the
        // switch on goes to HTTP_1x, and an uncached host goes to HTTP_20.
        Protocol protocol = Protocol.HTTP_2;
        try {
            String url = msg.getUrl();
            URL u = new URL(url);
            ProtocolCache cache = ProtocolCache.getInstance();
            String host = u.getHost();
            if (cache.protocols.containsKey(host)) {
                protocol = cache.protocols.get(host);
            }
        } catch (MalformedURLException e) {
            AppConfig.reportError("HttpManager.send(HttpMsg msg) : MalformedURLException url : " + msg.url);
            e.printStackTrace();
        }
        // The global switch overrides the cache: with HTTP/2 off every request uses HTTP/1.1.
        if (!AppConfig.isHttp2Enabled()) {
            protocol = Protocol.HTTP_1_1;
        }
        HttpProtocol sendProtocol = protocol == Protocol.HTTP_2 ? HttpProtocol.HTTP_20 : HttpProtocol.HTTP_1x;
        return sendWithProtocol(msg, sendProtocol);
    }

    /**
     * Hands the message to the chosen transport and returns its result. Http2Client gets false
     * here, where sendByProtocol passes true.
     */
    public final int sendWithProtocol(HttpMsg msg, HttpProtocol sendProtocol) {
        switch (sendProtocol) {
            case HTTP_1x:
                return DiskCache.getInstance().send(msg);
            case HTTP_20:
                return Http2Client.getInstance().send(msg, false);
            default:
                return 0;
        }
    }
}
