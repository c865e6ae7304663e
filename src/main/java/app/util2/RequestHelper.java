package app.util2;

import android.text.TextUtils;

import text.StringResolver;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.UrlParamHelper;
import com.app.livesdk.StringDecoder;
import com.app.util.AppConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RequestHelper {

    public static final int MODE;

    static {
        MODE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ObfuscatedStrings.getUrls();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static String buildQuery(int type) {
        String rawUrl = ObfuscatedStrings.getUrls();
        // The host is added straight after the URL text, with no separator added here.
        rawUrl += AppConfig.getServerHost();
        // Only type 1 gives "true"; any other value, 0 included, gives "false".
        boolean isPrd = type == 1;
        UrlParamHelper paramHelper = new UrlParamHelper();
        String hostId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // params is the helper's own map, so the puts below go into it. HashMap iteration order is
        // unspecified, so the order of parameters in the URL is not fixed.
        HashMap params = paramHelper.params;
        params.put(hostId, "");
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                "" + isPrd);
        // 逐个把参数拼接到地址上
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            // Each pass feeds the previous result back in, so rawUrl builds up the parameters one
            // at a time.
            rawUrl = UrlParamHelper.appendParamIfAbsent(rawUrl, (String) entry.getKey(), (String) entry.getValue());
        }
        return rawUrl;
    }

    public static boolean isLoggedIn() {
        String headerKey = AppConfig.keyHeaderName;
        String value = StringResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Any return value other than 1 counts as not logged in.
        boolean loggedIn = androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), value) == 1;
        // && short-circuits, so the server host is not read when the first check fails.
        return loggedIn
                && !TextUtils.isEmpty(AppConfig.getServerHost());
    }
}
