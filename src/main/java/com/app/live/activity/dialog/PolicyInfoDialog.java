/*
 * Policy consent dialog that shows a web page in a fixed 288 by 300 dp window and records the
 * user's agree or disagree choice. onCreate falls back to POLICY_URL when no url is given, loads
 * the page and reports event 3. Agree disables both buttons, sends a switch setting keyed by
 * sourceId and reports event 1. Disagree shows at most one non-cancelable tips dialog at a time
 * and reports event 2. Neither touch nor the back key closes the dialog; back only steps back in
 * the web history.
 */
package com.app.live.activity.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.common.util.DisplayUtils;
import com.app.common.webview.LiveWebView;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkManager;
import com.app.security.util.AlertDialog2;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.account.AccountManager2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.util.JsInterface;
import com.app.util.LevelUtils;
import com.app.util.base.DualTracerImpl;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class PolicyInfoDialog extends ManagedDialog implements View.OnClickListener {

    public static final String POLICY_URL;

    public Context context;
    public Handler handler;
    public LMTextView agreeTextView;
    public LMTextView disagreeTextView;
    public AlertDialog2 tipsDialog;
    public LiveWebView webView;

    /**
     * Optional button labels, applied in onCreate only when non-empty; otherwise the layout's own
     * text stays.
     */
    public String agreeText;
    public String disagreeText;
    /**
     * Sent with every reported event and with the agree request; it stays null when the theme
     * constructor is used.
     */
    public String sourceId;
    public String url;

    // 默认的隐私政策地址
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendParts("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        // Built once at class load and ends with the current locale info, so a later locale change
        // in the same process is not reflected.
        POLICY_URL = builder.append(LevelUtils.getLocaleInfo()).toString();
    }

    public PolicyInfoDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /** The policy page at url (the default page when empty); the agreement is sent under the policy's version. */
    public PolicyInfoDialog(Context context, String url, int version) {
        super(context);
        this.context = context;
        this.url = url;
        this.sourceId = String.valueOf(version);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.dialog_policy_info);

        agreeTextView = (LMTextView) findViewById(R$id.agree_tv);
        disagreeTextView = (LMTextView) findViewById(R$id.disagree_tv);

        if (!TextUtils.isEmpty(disagreeText)) {
            disagreeTextView.setAppText(disagreeText);
        }

        if (!TextUtils.isEmpty(agreeText)) {
            agreeTextView.setAppText(agreeText);
        }

        agreeTextView.setOnClickListener(this);
        disagreeTextView.setOnClickListener(this);

        webView = (LiveWebView)findViewById(R$id.web_view);

        // Both are off, so neither the back key nor an outside touch closes the dialog; see
        // onBackPressed.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();

        if(null != window){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);

            layoutParams.x = 0;
            layoutParams.y = 0;

            // Converted from dp so the 288 by 300 box keeps its physical size across screen
            // densities.
            layoutParams.width = DisplayUtils.dipToPxRounded(288f);
            layoutParams.height = DisplayUtils.dipToPxRounded(300f);

            window.setAttributes(layoutParams);
        }

        initWebView();
        // An empty or null url, for example one passed to the three-argument constructor, falls
        // back to the default page.
        if (TextUtils.isEmpty(url)) {
            url = POLICY_URL;
        }
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
        // Opt 3 marks the page being shown; onClick uses 1 for agree and 2 for disagree.
        reportPolicyEvent(3, sourceId);
    }

    @JavascriptInterface
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initWebView() {
        webView.requestFocus();
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // JsInterface needs an Activity, so with any other Context the page gets no JavaScript
        // bridge.
        if (context instanceof Activity) {
            JsInterface jsInterface = new JsInterface((Activity) context, webView);
            webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onBackPressed() {
        // Without a previous page this does nothing and the dialog stays open, because the default
        // back handling is never called.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R$id.agree_tv) {// 同意
            // Disabling both buttons stops a second tap from sending another request while this
            // one is pending.
            agreeTextView.setEnabled(false);
            disagreeTextView.setEnabled(false);

            SwitchSettingRequest.sendSwitchSetting(sourceId, new PolicyInfoDialog$1(this));
            reportPolicyEvent(1, sourceId);

        } else if (v.getId() == R$id.disagree_tv) {// 不同意
            // A fresh tips dialog is built on each tap, but only when none is currently showing,
            // so repeated taps cannot stack them.
            if (null == tipsDialog || !tipsDialog.isShowing()) {
                MyAlertDialog$Builder tipsDialogBuilder = new MyAlertDialog$Builder(context);
                tipsDialogBuilder.setMessage(R$string.policy_tips_dialog_content);
                tipsDialogBuilder.setPositiveButton(R$string.ok, new PolicyInfoDialog$2(this));
                tipsDialog = tipsDialogBuilder.create();
                tipsDialog.setCancelable(false);
                tipsDialog.setCanceledOnTouchOutside(false);
                tipsDialog.setOnDismissListener(new PolicyInfoDialog$3(this));
                tipsDialog.show();
            }
            // Reported on every disagree tap, even when the tips dialog was already showing.
            reportPolicyEvent(2, sourceId);
            // Also sent to the SDK client together with the loaded url and the current account id.
            LiveSdkManager.getInstance().linkvClient
                    .onReport(2, 5, 3, url, AccountManager2.AccountUtil.getAccountId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static, so it can be called without an instance; it builds one tracer, adds sourceId as a
     * parameter, sets opt as an int and sends the event.
     */
    public static void reportPolicyEvent(int opt, String sourceId) {
        DualTracerImpl dualTracer = RendaBexUtils.createTracer("", "", StringDecryptor.decrypt("", ""));
        RendaBexUtils.addParam("", "", StringDecryptor.decrypt("", ""), dualTracer, sourceId);
        dualTracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), opt);
        dualTracer.report();
    }
}
