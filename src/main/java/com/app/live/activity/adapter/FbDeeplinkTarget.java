/*
 * Recognises a deep link whose scheme and host equal the SCHEME and HOST constants and whose first
 * path segment starts with PATH_PREFIX, and reports it as an INNER target from the FB_DEEPLINK
 * source. getId runs isFbDeeplink again on the uri field, then parses the text after the prefix in
 * that first segment, so uri must be assigned before getId is called.
 */
package com.app.live.activity.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.utils.GotoStaticUtil;

import java.util.List;

public final class FbDeeplinkTarget implements GotoTarget {
    public static final String HOST = StringDecryptor.decrypt("", "");
    public static final String PATH_PREFIX = StringDecryptor.decrypt("", "");
    public static final String SCHEME = StringDecryptor.decrypt("", "");
    public Uri uri;

    /**
     * A null uri, a scheme or host that differs, no path segments or an empty first segment all
     * give false.
     */
    public static boolean isFbDeeplink(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (TextUtils.equals(scheme, SCHEME) && TextUtils.equals(host, HOST)) {
            List<String> segments = uri.getPathSegments();
            if (segments != null && !segments.isEmpty()) {
                String path = segments.get(0);
                if (!TextUtils.isEmpty(path) && path.startsWith(PATH_PREFIX)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final GotoStaticUtil.SOURCE getSource() {
        return GotoStaticUtil.SOURCE.FB_DEEPLINK;
    }

    @Override
    public final GotoStaticUtil.TYPE getType() {
        return GotoStaticUtil.TYPE.INNER;
    }

    @Override
    public final int getId() {
        // 11 is the fallback when uri fails isFbDeeplink or the text after the prefix is not an
        // int; a first segment of PATH_PREFIX followed by 42 yields 42.
        int id = 11;
        if (!isFbDeeplink(this.uri)) {
            return id;
        }
        String str = this.uri.getPathSegments().get(0);
        int length = PATH_PREFIX.length();
        String idText = str.substring(length);
        try {
            id = Integer.parseInt(idText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}
