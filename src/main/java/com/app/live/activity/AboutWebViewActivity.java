/*
 * Shows one of several policy and guideline web pages in a LiveWebView under a title bar. launch
 * passes a page number in the WEB_TYPE extra; onCreate reads it, builds the page URL with the area
 * and language parameters appended, loads it and sets the matching title. Pages 1 and 3 are built
 * from the server base URL, the rest through UrlBuilder.appendPath. Pause and resume are forwarded
 * to the web view by reflection.
 */
package com.app.live.activity;

import com.app.live.activity.classload.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.common.webview.LiveWebView;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.LiveUtils;
import com.app.util.UserUtils;
import com.cmcm.live.R;

import listener.LeftAreaClickListener;
import sdk.SdkInitializer;
import server.ServerConfig;
import web.UrlBuilder;

public class AboutWebViewActivity extends BaseActivity {
    public TextView titleLeftText;
    public LiveWebView webView;

    /**
     * webType selects the page in onCreate; values outside 1 to 9 open the activity with nothing
     * loaded.
     */
    public static void launch(Context context, int webType) {
        Intent intent = new Intent(context, AboutWebViewActivity.class);
        // Adds a launch flag only when the caller's context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        intent.putExtra("WEB_TYPE", webType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String url;
        boolean sdkFlag;
        String serverTag;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about_webview);
        this.webView = (LiveWebView) findViewById(R.id.webView1);
        findViewById(R.id.title);
        findViewById(R.id.left_area).setOnClickListener(new LeftAreaClickListener(this));
        this.titleLeftText = (TextView) findViewById(R.id.title_left);
        // Only the left title text stays visible and holds the page name; the center and right
        // title texts are hidden just below.
        this.titleLeftText.setVisibility(0);
        ((TextView) findViewById(R.id.title_text)).setVisibility(8);
        ((TextView) findViewById(R.id.title_right)).setVisibility(8);
        // A missing extra reads as -1 and falls to the default case, leaving the web view empty
        // and the title unset.
        switch (getIntent().getIntExtra("WEB_TYPE", -1)) {
            case 1:
                sdkFlag = CommonsSDK.sdkFlag;
                // The /app prefix is inserted only when the SDK type is 16, giving base +
                // /app/protocol/terms.html? + params; any other type gives base +
                // /protocol/terms.html? + params.
                url = (SdkInitializer.getType() == 16 ? 1 : 0) != 0 ? "/app" : "";
                serverTag = LiveUtils.serverTag;
                // Each page path ends with ?, so the area and language parameters become the query
                // string.
                this.webView.loadUrl(ServerConfig.getBaseUrl() + url + "/protocol/terms.html?" + UserUtils.getAreaLanguageParams());
                this.titleLeftText.setText(R.string.policy_login_term_of_service);
                return;
            case 2:
                LiveWebView liveWebView = this.webView;
                StringBuilder sb = new StringBuilder();
                // The path goes into an empty builder, so the final URL is whatever appendPath
                // writes followed by the area and language parameters.
                UrlBuilder.appendPath(sb, "/protocol/eula.html?");
                serverTag = LiveUtils.serverTag;
                sb.append(UserUtils.getAreaLanguageParams());
                liveWebView.loadUrl(sb.toString());
                this.titleLeftText.setText(R.string.text_eula);
                return;
            case 3:
                sdkFlag = CommonsSDK.sdkFlag;
                // Builds the URL the same way as case 1, pointing at the privacy page.
                url = (SdkInitializer.getType() == 16 ? 1 : 0) != 0 ? "/app" : "";
                serverTag = LiveUtils.serverTag;
                this.webView.loadUrl(ServerConfig.getBaseUrl() + url + "/protocol/privacy.html?" + UserUtils.getAreaLanguageParams());
                this.titleLeftText.setText(R.string.text_privacy);
                return;
            case 4:
                // Cases 4 to 9 repeat the steps of case 2 with a different page path and title.
                liveWebView = this.webView;
                StringBuilder sb2 = new StringBuilder();
                UrlBuilder.appendPath(sb2, "/protocol/community_policy.html?");
                serverTag = LiveUtils.serverTag;
                sb2.append(UserUtils.getAreaLanguageParams());
                liveWebView.loadUrl(sb2.toString());
                this.titleLeftText.setText(R.string.community_policy);
                return;
            case 5:
                liveWebView = this.webView;
                StringBuilder sb3 = new StringBuilder();
                UrlBuilder.appendPath(sb3, "/protocol/general_contest_rules.html?");
                serverTag = LiveUtils.serverTag;
                sb3.append(UserUtils.getAreaLanguageParams());
                liveWebView.loadUrl(sb3.toString());
                this.titleLeftText.setText(R.string.general_contest_rule);
                return;
            case 6:
                liveWebView = this.webView;
                StringBuilder sb4 = new StringBuilder();
                UrlBuilder.appendPath(sb4, "/protocol/violationpolicy.html?");
                serverTag = LiveUtils.serverTag;
                sb4.append(UserUtils.getAreaLanguageParams());
                liveWebView.loadUrl(sb4.toString());
                this.titleLeftText.setText(R.string.broadcaster_violation_policy);
                return;
            case 7:
                liveWebView = this.webView;
                StringBuilder sb5 = new StringBuilder();
                UrlBuilder.appendPath(sb5, "/protocol/guidelines.html?");
                serverTag = LiveUtils.serverTag;
                sb5.append(UserUtils.getAreaLanguageParams());
                liveWebView.loadUrl(sb5.toString());
                this.titleLeftText.setText(R.string.about_us_item_guide_line);
                return;
            case 8:
                liveWebView = this.webView;
                StringBuilder sb6 = new StringBuilder();
                UrlBuilder.appendPath(sb6, "/protocol/safetyadvocateapplicant.html?");
                serverTag = LiveUtils.serverTag;
                sb6.append(UserUtils.getAreaLanguageParams());
                liveWebView.loadUrl(sb6.toString());
                this.titleLeftText.setText(R.string.about_us_item_advocate);
                return;
            case 9:
                liveWebView = this.webView;
                StringBuilder sb7 = new StringBuilder();
                UrlBuilder.appendPath(sb7, "/protocol/parentsguide.html?");
                serverTag = LiveUtils.serverTag;
                sb7.append(UserUtils.getAreaLanguageParams());
                liveWebView.loadUrl(sb7.toString());
                this.titleLeftText.setText(R.string.about_us_item_parents_guide);
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set right after the base back handling, replacing the default
        // transition for leaving this screen.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // getMethod finds a public onPause on the web view's class or its superclasses; any
            // Throwable, including a missing method, is swallowed so pausing the activity never
            // fails here.
            this.webView.getClass().getMethod("onPause").invoke(this.webView, new Object[0]);
        } catch (Throwable th) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Mirrors onPause, forwarding resume to the web view and ignoring any failure of the
            // reflective call.
            this.webView.getClass().getMethod("onResume").invoke(this.webView, new Object[0]);
        } catch (Throwable th) {
        }
    }
}
