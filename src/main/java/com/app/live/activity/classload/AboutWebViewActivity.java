/*
 * Shows one legal or community page, chosen by an integer page type, in a web view under a simple
 * title bar. The static start method puts the page type and a caller-supplied from value into the
 * Intent, and onCreate reads the page type back to build the matching URL, load it and set the
 * title text. onPause and onResume forward the activity lifecycle to the web view through a
 * reflective call. Leaving the screen goes through finish, either from the back key or from the
 * left title area.
 */
package com.app.live.activity.classload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.common.webview.LiveWebView;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.ObfuscatedStrings;
import com.app.util.AppConfig;
import com.app.util.LevelUtils;
import com.app.util.immersive.ImmersionStatusUtils;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import flavor.CommonFlavorHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;

/**
 * Screen whose content depends only on the page-type extra read in onCreate; the views it uses
 * must exist in layout_about_webview.
 */
public class AboutWebViewActivity extends BaseActivity {
    /**
     * Set in onCreate from R.id.webView1 and later used reflectively by onPause and onResume, so
     * those handlers rely on onCreate having run first.
     */
    public LiveWebView webView;
    /**
     * Left title view, made visible in onCreate and given the page title at the end of each
     * matched case.
     */
    public LMTextView titleLeftView;

    /**
     * Entry point for opening the screen; pageType chooses the page in onCreate's switch (1 to
     * 12), and fromType is stored under extraValueKey.
     */
    public static void start(Context context, int pageType, int fromType) {
        Intent starter = new Intent(context, AboutWebViewActivity.class);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra(extraValueKey, fromType);
        starter.putExtra(pageTypeExtra, pageType);
        context.startActivity(starter);
    }

    /**
     * Extra keys shared by start and onCreate; they are static finals set when the class loads, so
     * they are ready before start first runs.
     */
    public static final String pageTypeExtra= com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String extraValueKey= com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about_webview);
        // Sets a white status bar; the helper's name says it picks light status-bar icons on its
        // own.
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        webView = (LiveWebView) findViewById(R.id.webView1);
        // Tapping the left area closes the screen with finish, which skips the slide animation
        // that onBackPressed applies.
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The left title slot is used as the page title, while the centre and right title views
        // are hidden below.
        titleLeftView = (LMTextView) findViewById(R.id.title_left);
        titleLeftView.setVisibility(View.VISIBLE);

        ((LMTextView) findViewById(R.id.title_text)).setVisibility(View.GONE);
        ((LMTextView) findViewById(R.id.title_right)).setVisibility(View.GONE);
        // -1 is the fallback when no page type was passed; it matches no case, so it falls to
        // default.
        int pageType = getIntent().getIntExtra(pageTypeExtra, -1);
        String url = null;
        // Except for case 10, each case builds its URL in a StringBuilder, ends it with
        // LevelUtils.getLocaleInfo(), passes it to JSHookAop.loadUrl and then to webView.loadUrl,
        // and finally sets a page-specific title string.
        switch (pageType) {
            // Cases 1 (terms of service) and 3 (privacy) follow the same steps: base URL, an
            // optional product segment, a path passed to a_2.D, a query step, then the locale
            // info.
            case 1: {
                String path = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                boolean ready = AppHelper.ready;
                // The extra product segment is added only when the flavor's product type is 16;
                // for any other type an empty string is appended, so the base URL is followed
                // directly by the later parts.
                String productPath = CommonFlavorHolder.commonFlavor.getProductType() == 16 ? com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "";
                StringBuilder builder = new StringBuilder();
                builder.append(ObfuscatedStrings.getBaseUrl());
                builder.append(productPath);
                androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, path);
                KeyedValueHelpers.appendQuery("", "", StringDecryptor.decrypt("", ""), builder);
                String appTag = FeedbackUtils.appTag;
                // The locale info is always appended last, after the query step, and the result
                // becomes the final URL.
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                // The same URL string is handed to the analytics JS-bridge hook before the real
                // load on the next line.
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.policy_login_term_of_service);
                break;
            }
            // Cases 2, 4 to 9, 11 and 12 share this form: the builder starts empty, b.m is applied
            // to it, then a query step and the locale info follow, and only the title resource
            // differs.
            case 2: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.text_eula);
                break;
            }
            case 3: {
                String path = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                boolean ready = AppHelper.ready;
                String productPath = CommonFlavorHolder.commonFlavor.getProductType() == 16 ? com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "";
                StringBuilder builder = new StringBuilder();
                builder.append(ObfuscatedStrings.getBaseUrl());
                builder.append(productPath);
                androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, path);
                KeyedValueHelpers.appendQuery("", "", StringDecryptor.decrypt("", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.text_privacy);
                break;
            }
            case 4: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.community_policy);
                break;
            }
            case 5: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.general_contest_rule);
                break;
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.broadcaster_violation_policy);
                break;
            }
            case 7: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.about_us_item_guide_line);
                break;
            }
            case 8: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.about_us_item_advocate);
                break;
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.about_us_item_parents_guide);
                break;
            }
            case 10:
                // Case 10 alone takes a ready-made URL from AppConfig with nothing appended, not
                // even the locale info.
                url =  AppConfig.getPolicyUrl();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.personal_community_rules);
                break;
            case 11: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.per_payment_agreement);
                break;
            }
            case 12: {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendQuery("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                String appTag = FeedbackUtils.appTag;
                url = builder.append(LevelUtils.getLocaleInfo()).toString();
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                titleLeftView.setAppText(R.string.membership_agreement);
                break;
            }
            // An unknown page type loads nothing and leaves the left title without page text, so
            // the screen stays blank.
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Overriding the transition right after super.onBackPressed applies the slide animation to
        // this closing activity; calling it before the finish would not take effect.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Calls a no-argument method of the web view by reflection; failures are ignored
        try {
            // getMethod finds public methods, including inherited ones, and a null parameter-type
            // array counts as no parameters; if LiveWebView has no such method, the exception is
            // swallowed and the pause continues.
            Method m = webView.getClass().getMethod(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (Class<?>[]) null);
            m.invoke(webView, (Object[]) null);
        } catch (Throwable ex) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Calls a no-argument method of the web view by reflection; failures are ignored
        try {
            // Same lookup as in onPause but with its own decoded method name, so the web view is
            // resumed along with the activity.
            Method m = webView.getClass().getMethod(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (Class<?>[]) null);
            m.invoke(webView, (Object[]) null);
        } catch (Throwable ex) {
        }
    }

    /**
     * Int constants for a from value, kept only in source, so the annotation adds nothing to the
     * runtime class; 0 marks an unknown origin and 1 marks launch.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FromParam {
        int FROM_UNKNOW = 0;
        int FROM_LAUNCH = 1;
    }
}
