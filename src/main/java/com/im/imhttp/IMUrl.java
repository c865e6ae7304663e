package com.im.imhttp;

import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request URL taken apart: scheme, host, port, path and the query parameters. */
public class IMUrl {
    public String mScheme;
    public String mHost;
    public int mPort = -1;
    public String mPath;
    public final Map<String, String> mParams = new LinkedHashMap<>();

    public IMUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            URI uri = new URI(url);
            mScheme = uri.getScheme();
            mHost = uri.getHost();
            mPort = uri.getPort();
            mPath = uri.getRawPath();
            String query = uri.getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    mParams.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHost = null;
        }
    }

    public boolean isInvalid() {
        return mHost == null || mHost.isEmpty();
    }

    /** The URL again, with or without its scheme and query. */
    public String getUrl(boolean withScheme, boolean withQuery) {
        if (isInvalid()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        if (withScheme) {
            builder.append(mScheme == null ? "http" : mScheme).append("://");
        }
        builder.append(mHost);
        if (mPort > 0) {
            builder.append(':').append(mPort);
        }
        if (mPath != null) {
            builder.append(mPath);
        }
        if (withQuery && !mParams.isEmpty()) {
            IMHttpParams params = new IMHttpParams();
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
            builder.append('?').append(params.buildFormContent());
        }
        return builder.toString();
    }
}
