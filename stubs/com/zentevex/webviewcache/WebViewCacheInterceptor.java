package com.zentevex.webviewcache;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the web view resource cache library (not served by a registry).
 * Serves a page's static resources (images, style sheets, scripts, fonts) through an OkHttp client
 * with a disk cache, so that pages opened again load them from the cache.
 */
public class WebViewCacheInterceptor {
    private final OkHttpClient client;
    private final WebViewInterceptor resourceInterceptor;

    WebViewCacheInterceptor(WebViewCacheInterceptor$Builder builder) {
        this.resourceInterceptor = builder.resourceInterceptor;
        this.client = new OkHttpClient.Builder()
                .cache(new Cache(builder.cacheDir, builder.cacheSize))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    static boolean isCacheableType(String mimeType) {
        return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("font/")
                || mimeType.equals("text/css") || mimeType.contains("javascript")
                || mimeType.contains("font"));
    }

    /** The cached or fetched resource, or null to let the WebView load the URL itself. */
    public WebResourceResponse interceptRequest(String method, String url, Map<String, String> headers) {
        if (url == null || !url.startsWith("http") || (method != null && !"GET".equalsIgnoreCase(method))) {
            return null;
        }
        if (resourceInterceptor != null && !resourceInterceptor.interceptor(url)) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = TextUtils.isEmpty(extension) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if (!isCacheableType(mimeType)) {
            return null;
        }
        try {
            Request.Builder request = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.header(header.getKey(), header.getValue());
                }
            }
            Response response = client.newCall(request.build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            WebResourceResponse resource = new WebResourceResponse(mimeType, "UTF-8", response.body().byteStream());
            Map<String, String> responseHeaders = new HashMap<>();
            for (String name : response.headers().names()) {
                responseHeaders.put(name, response.header(name));
            }
            String reason = TextUtils.isEmpty(response.message()) ? "OK" : response.message();
            resource.setStatusCodeAndReasonPhrase(response.code(), reason);
            resource.setResponseHeaders(responseHeaders);
            return resource;
        } catch (Exception e) {
            e_2.a("WebViewCache", "load failed: " + url + " " + e);
            return null;
        }
    }
}
