/*
 * Shows a login page in a WebView and returns its outcome to the caller. onCreate reads the client
 * key and redirect URL from the intent and draws a random state string. It builds the page URL
 * from those values and the fixed oauthToken, then loads it with JavaScript enabled. Once a
 * navigation URL starts with the redirect URL, its query decides the result. The activity then
 * finishes either with RESULT_OK and three extras, or with result code 1 and no data.
 */
package com.lorbenix.lmtwitter.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.live.StringCodec;

import com.app.live.StringDecryptor;
import com.lorbenix.lmtwitter.R$id;
import com.lorbenix.lmtwitter.R$layout;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.security.SecureRandom;
import java.util.ArrayList;

public class LMTwitterActivity extends AppCompatActivity {
    /**
     * Intent extra keys under which the caller passes the client key and the redirect URL.
     */
    public static final String EXTRA_CLIENT_KEY = StringCodec.encode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_REDIRECT_URL = StringCodec.encode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public String clientKey;
    public String oauthToken;
    public String redirectUrl;
    public String state;
    public WebView webView;

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.activity_lmtwitter);
        Intent intent = getIntent();
        this.clientKey = intent.getStringExtra(EXTRA_CLIENT_KEY);
        // Both extras are expected. redirectUrl is later passed to startsWith, which throws
        // NullPointerException when it is null.
        this.redirectUrl = intent.getStringExtra(EXTRA_REDIRECT_URL);
        this.webView = (WebView) findViewById(R$id.webview);
        // Random 10-character state, checked again when the redirect comes back
        ArrayList chars = new ArrayList();
        // The alphabet is 26 upper-case letters, 26 lower-case letters and 10 digits, giving 62
        // characters in list order.
        for (char c = 'A'; c <= 'Z'; c = (char) (c + 1)) {
            chars.add(Character.valueOf(c));
        }
        for (char c2 = 'a'; c2 <= 'z'; c2 = (char) (c2 + 1)) {
            chars.add(Character.valueOf(c2));
        }
        for (char c3 = '0'; c3 <= '9'; c3 = (char) (c3 + 1)) {
            chars.add(Character.valueOf(c3));
        }
        StringBuilder stateBuilder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 1; i <= 10; i++) {
            // nextInt(62) picks an index uniformly: 0 gives 'A', 26 gives 'a', 52 gives '0' and 61
            // gives '9'. Ten independent draws give 62^10 possible states.
            stateBuilder.append(((Character) chars.get(random.nextInt(chars.size()))).charValue());
        }
        this.state = stateBuilder.toString();
        // Computed only from constants, so it is the same on every launch. It is both sent in the
        // page URL and returned to the caller.
        this.oauthToken = StringCodec.encode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() { // from class: com.lorbenix.lmtwitter.login.LMTwitterActivity.1
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
                    String url = webResourceRequest.getUrl().toString();
                    // Only navigations whose URL starts with the redirect URL are intercepted. All
                    // others get the default handling and load in the WebView.
                    if (!url.startsWith(LMTwitterActivity.this.redirectUrl)) {
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                    }
                    Uri uri = Uri.parse(url);
                    String resultParam = uri.getQueryParameter(StringCodec.encode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    String stateParam = uri.getQueryParameter(StringCodec.encode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    String errorParam = uri.getQueryParameter(StringCodec.encode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // The returned state must match the generated one ignoring case, so 'abC'
                    // matches 'ABc'. The redirect must carry the state parameter, because
                    // equalsIgnoreCase is called on it.
                    if (stateParam.equalsIgnoreCase(LMTwitterActivity.this.state)) {
                        // Success needs an empty or absent error parameter and a non-empty result
                        // parameter. Anything else falls through to result code 1.
                        if (TextUtils.isEmpty(errorParam) && !TextUtils.isEmpty(resultParam)) {
                            Intent result = new Intent();
                            result.putExtra(StringCodec.encode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), resultParam);
                            result.putExtra(StringCodec.encode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), LMTwitterActivity.this.oauthToken);
                            result.putExtra(StringCodec.encode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), LMTwitterActivity.this.state);
                            // RESULT_OK carries the result parameter, oauthToken and state under
                            // three extra keys.
                            LMTwitterActivity.this.setResult(Activity.RESULT_OK, result);
                            LMTwitterActivity.this.finish();
                        } else {
                            // Code 1 with no data is used for both an error reply and a state
                            // mismatch, so the caller cannot tell them apart.
                            LMTwitterActivity.this.setResult(1, null);
                            LMTwitterActivity.this.finish();
                        }
                    } else {
                        LMTwitterActivity.this.setResult(1, null);
                        LMTwitterActivity.this.finish();
                    }
                    // Returning true keeps the WebView from loading the redirect URL itself.
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
        WebView view = this.webView;
        ArrayList paramList = new ArrayList();
        paramList.add(StringCodec.encode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        paramList.add(StringCodec.encode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        StringBuilder paramBuilder = new StringBuilder();
        // Puts a separator only between entries: entries A and B give A, separator, B, with
        // nothing after B.
        for (int i = 0; i < paramList.size(); i++) {
            paramBuilder.append((String) paramList.get(i));
            if (i != paramList.size() - 1) {
                paramBuilder.append(StringCodec.encode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
        }
        // Constant segments alternate with clientKey, redirectUrl, state and oauthToken, each
        // inserted as-is. The joined parameter list goes last.
        String url = StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.clientKey
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.redirectUrl
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.state
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.oauthToken
                + StringCodec.encode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + paramBuilder;
        // The analytics JavaScript hook receives the same view and URL just before the real load.
        JSHookAop.loadUrl(view, url);
        view.loadUrl(url);
    }
}
