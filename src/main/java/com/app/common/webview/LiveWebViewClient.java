/*
 * Routes a WebView's link navigation, resource requests, page events, errors, SSL failures and
 * renderer crashes, doing some local handling and then forwarding to the wrapped delegate. Both
 * shouldOverrideUrlLoading overloads go through handleUrlLoading. It either launches a matching
 * external link through the package manager or falls through to a direct reload, the delegate or
 * the default decision. Each intercepted resource URL is recorded as step 4 on the delegate's load
 * monitor before the response lookup. SSL errors are cancelled unless the WebView's config enables
 * manual checking and the certificate's digest equals one of pinnedHashes, which handleSSlFail and
 * certStringToByteArray check.
 */
package com.app.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.sobot.chat.core.http.download.a_2;

import com.app.live.StringDecryptor;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Keeps one delegate for its whole life. Forwarded callbacks, the load monitor cast from
 * delegate.d and the intercept callback cast from delegate.e all come from it, so a null delegate
 * fails at the first forwarded call.
 */
public final class LiveWebViewClient extends WebViewClient {

    public final a_2 delegate;

    /**
     * Hex digest strings of accepted certificates. onReceivedSslError tries them in array order,
     * and each entry is decoded by certStringToByteArray before it is compared with the digest of
     * the failing certificate.
     */
    public static final String[] pinnedHashes = {
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")),
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")),
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")),
            StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))};

    static {
        // Runs once when the class loads; the returned value is discarded, so only side effects of
        // these calls matter.
        StringDecryptor.decrypt(BeamDataUtils.resolveAndPair("", "",
                BeamDataUtils.resolveAndPair("", "",
                        BeamDataUtils.resolveAndPair("", "",
                                com.app.live.StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
    }

    /**
     * Shared by both shouldOverrideUrlLoading overloads; webResourceRequest is null when entered
     * from the String overload. Returning true means this client consumed the navigation, and
     * false lets the WebView load it. An empty or null URL returns false at once.
     */
    public boolean handleUrlLoading(WebView webView, String urlStr, WebResourceRequest webResourceRequest) {
        if (TextUtils.isEmpty(urlStr)) {
            return false;
        } else if (urlStr.startsWith(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
            try {
                // Parses the whole URL as an intent URI. A malformed URI throws, is reported by
                // the catch below, and control then falls to the generic handling after the
                // branches.
                Intent intent = Intent.parseUri(urlStr, Intent.URI_INTENT_SCHEME);
                // Requiring BROWSABLE and clearing component and selector limit the launch to
                // activities that accept browsable implicit intents, never a component named in
                // the URL.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // Strips any URI permission grant flags that came from the URL, so the launched
                // activity receives no grants on this app's content.
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                if (!(webView.getContext() instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (intent != null) {
                    // Resolution is checked first so that startActivity is called only when some
                    // activity matches.
                    boolean canResolve = webView.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    // A non-empty URL extra (pickUrl) is loaded in this WebView instead, and it
                    // takes priority over launching even when an activity could resolve.
                    String pickUrl = intent.getStringExtra(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    if (!TextUtils.isEmpty(pickUrl)) {
                        JSHookAop.loadUrl(webView, pickUrl);
                        webView.loadUrl(pickUrl);
                        return true;
                    } else if (canResolve) {
                        webView.getContext().startActivity(intent);
                        // After an external launch the delegate's onFinish runs. With no URL extra
                        // and no resolving activity, control falls through to the generic handling
                        // below.
                        delegate.onFinish();
                        return true;
                    }
                }
            } catch (Exception e) {
                WebViewTracker.reportTrackedEvent(KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))).append(e.getMessage()).toString());
            }
        } else if (urlStr.startsWith(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))) || urlStr.startsWith(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
            try {
                Intent intent = new Intent();
                if (!(webView.getContext() instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setAction(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                intent.setData(Uri.parse(urlStr));
                if (webView.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    webView.getContext().startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                WebViewTracker.reportTrackedEvent(KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))).append(e.getMessage()).toString());
            }
        }

        // When getHitTestResult returns null, the URL is reported and loaded directly in this
        // WebView, and the navigation counts as consumed.
        if (webView.getHitTestResult() == null) {
            WebViewTracker.reportTrackedEvent(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")).concat(urlStr));
            JSHookAop.loadUrl(webView, urlStr);
            webView.loadUrl(urlStr);
            return true;
        }
        // Next the delegate may claim the navigation; from the String overload it receives a null
        // request.
        if (delegate.shouldOverrideUrlLoading(webView, webResourceRequest)) {
            return true;
        }
        // Otherwise the default String-based decision is used, whichever overload was entered.
        return super.shouldOverrideUrlLoading(webView, urlStr);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrlLoading(view, url, null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return handleUrlLoading(webView, webResourceRequest.getUrl().toString(), webResourceRequest);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        a_2 delegate = this.delegate;
        WebResourceResponse response;
        // A null request yields a null response, which makes the WebView fetch the resource
        // itself.
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            if (url != null) {
                ((WebViewLoadMonitor) delegate.d).recordStep(4, url.toString(), "");
            }
            // The request and delegate.e are passed to g_2.d().b, and its result is returned
            // unchanged.
            response = com.zentevex.webviewcache.g_2.d().b(webResourceRequest, (IWebViewInterface$InterceptRequestCallback) delegate.e);
        } else {
            response = null;
        }
        return response;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        // Same flow for the String overload: a step-4 record, then g_2.d().c with the URL string.
        a_2 delegate = this.delegate;
        ((WebViewLoadMonitor) delegate.d).recordStep(4, s, "");
        return com.zentevex.webviewcache.g_2.d().c(s, (IWebViewInterface$InterceptRequestCallback) delegate.e);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        // Any WebView other than LiveWebView throws here, so this client must be installed on a
        // LiveWebView.
        if (!(webView instanceof LiveWebView)) {
            throw new RuntimeException(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }

        final LiveWebView liveWebView = (LiveWebView) webView;
       // Settings are reapplied only when isSameHostUrl says the new URL differs from the current
       // host, so same-host navigation keeps the current settings.
       if (!liveWebView.getWebConfig().isSameHostUrl(s)){
           liveWebView.applySettings(s);
       }

        delegate.onPageStarted(webView, s, bitmap);
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
    // Once this particular page has loaded, clear the history instead of notifying the delegate
    if (StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")).contentEquals(s)){
            // Returning early also skips the delegate and super.onPageFinished. contentEquals
            // needs the whole URL to match exactly, so an added query or fragment takes the normal
            // path.
            webView.clearHistory();
            return;
        }
        delegate.onPageFinished(webView, s);
        super.onPageFinished(webView, s);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Each error callback forwards to the delegate first, then to the base implementation.
        delegate.onReceivedError(webView, webResourceRequest, webResourceError);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        // Deprecated int-code overload, forwarded the same way as the request-based one.
        delegate.onReceivedError(webView, i, s, s1);
        super.onReceivedError(webView, i, s, s1);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (!(webView instanceof LiveWebView)) {
            throw new RuntimeException(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }

        // With a non-null error, the primary error code, URL and error text go to the load monitor
        // as a result and as step 5, and the error is reported before the proceed or cancel
        // decision.
        if (sslError != null) {
            String url = sslError.getUrl();
            int primaryError = sslError.getPrimaryError();
            String errorText = sslError.toString();
            WebViewLoadMonitor monitor = (WebViewLoadMonitor) delegate.d;
            monitor.recordResult(primaryError, url, errorText);
            monitor.recordStep(5, url, "");
            WebViewTracker.reportTrackedEvent(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + sslError.toString());
        }

        LiveWebView liveWebView = (LiveWebView) webView;
        final CMWebConfigManager$CMWebConfig webConfig = liveWebView.getWebConfig();
        // Without a config, or with manual checking off, the error is never overridden and falls
        // through to cancel below.
        if (webConfig != null && webConfig.mManualCheckSSLError){
            //开启手动检测
            for (String single : pinnedHashes) {
                // The first pinned hash equal to the certificate's digest lets the load continue.
                // Each iteration parses and hashes the certificate again.
                if (sslError != null && handleSSlFail(sslError.getCertificate(), single)) {
                    WebViewTracker.reportTrackedEvent(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + sslError.toString());
                    sslErrorHandler.proceed(); // 继续加载
                    return;
                }
            }
            // No pinned hash matched, so a failure message is built and reported before the cancel
            // below.
            StringBuilder sb = new StringBuilder();
            AnchorSubJsonUtils.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
            WebViewTracker.reportTrackedEvent(sb.append(sslError != null ? sslError.toString() : "").toString());
        }
        sslErrorHandler.cancel(); // 默认直接判定SSL证书错误，不加载
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Both URLs are read before release(true) runs. The report lists the original URL, the
        // current URL, whether the renderer crashed and its priority at exit.
        String originalUrl = webView.getOriginalUrl();
        String url = webView.getUrl();

        StringBuilder sb = new StringBuilder();
        AnchorSubJsonUtils.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendDecodedValue("", "", com.app.live.StringDecryptor.decrypt("", ""), sb, originalUrl);
        AnchorSubJsonUtils.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendDecodedValue("", "", com.app.live.StringDecryptor.decrypt("", ""), sb, url);
        AnchorSubJsonUtils.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
        sb.append(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        sb.append(renderProcessGoneDetail.didCrash());
        AnchorSubJsonUtils.appendDecoded("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
        sb.append(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        sb.append(renderProcessGoneDetail.rendererPriorityAtExit());
        sb.append(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        WebViewTracker.reportTrackedEvent(sb.toString());
        ((LiveWebView) webView).release(true);
        // Returning true tells WebView the app handled the renderer loss; returning false would
        // let the app process be killed.
        return true;
    }

    /**
     * 校验证书编码后的摘要是否与指定的十六进制摘要一致。
     */

    private boolean handleSSlFail(SslCertificate certificate, String pinnedHash) {
        // A malformed pin decodes to null, and Arrays.equals with a real digest then gives false,
        // so such a pin simply never matches.
        byte[] pinnedCertHash = certStringToByteArray(pinnedHash);

        boolean isFindNeedCert = false;
        // The certificate goes through saveState, and the encoded bytes are read from the bundle,
        // parsed as an X.509 certificate and re-encoded to DER for hashing.
        Bundle bundle = SslCertificate.saveState(certificate);
        if (bundle != null) {
            byte[] bytes = bundle.getByteArray(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            if (bytes != null) {
                try {
                    CertificateFactory cf = CertificateFactory.getInstance(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(bytes));

                    MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                    byte[] der = x509Certificate.getEncoded();
                    byte[] derHash = digest.digest(der);
                    if (Arrays.equals(derHash, pinnedCertHash)) {
                        isFindNeedCert = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return isFindNeedCert;
    }

    /**
     * 将十六进制字符串形式的证书摘要转换为byte数组，含非十六进制字符时返回null
     */
    private static byte[] certStringToByteArray(String certStr) {
        // Null, empty or whitespace-only input returns null. Each character pair becomes one byte,
        // high nibble first: "3f" gives 3<<4|15 = 63. With an odd length the last character is
        // never read.
        if (!TextUtils.isEmpty(certStr) && certStr.trim().length() > 0) {
            int len = certStr.length() / 2;
            char[] chars = certStr.toCharArray();
            byte[] out = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = hexDigit(chars[i * 2]);
                int low = hexDigit(chars[i * 2 + 1]);
                if (high < 0 || low < 0) {
                    return null;
                }
                out[i] = (byte) (high << 4 | low);
            }
            return out;
        }
        return null;
    }

    // 返回十六进制字符对应的值，非十六进制字符返回-1
    private static int hexDigit(char c) {
        // Lower and upper case map alike: 'c' and 'C' both give 12, and '7' gives 7. Any other
        // character gives -1, which the caller turns into a null result.
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        return -1;
    }

    public LiveWebViewClient(a_2 delegate) {
        this.delegate = delegate;
    }

}
