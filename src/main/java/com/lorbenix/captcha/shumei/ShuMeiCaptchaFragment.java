/*
 * Shows a captcha page in a web view and turns its script callbacks into a server check and
 * tracking events. onCreate reads the CaptchaInfo argument and makes the view model. onCreateView
 * builds the page address from baseUrl, a fixed middle piece and the current account's
 * captchaParam, loads it, and registers a JsInterface whose callback handles close and result
 * messages. A passing result is posted to the captchaInfo URL, and the response code decides
 * whether the page closes and what is reported. Closing goes through the public callback field;
 * when it is null, closing does nothing.
 */
package com.lorbenix.captcha.shumei;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.app.album.holder.OnClickDispatcher;
import com.app.beam.data.BeamDataUtils;
import com.app.common.captcha.CaptchaInfo;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.JsInterfaceBase;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.JsInterface;
import com.app.util.base.DualTracerImpl;
import com.lorbenix.captcha.CaptchaCallback;
import com.lorbenix.captcha.CaptchaKeys;
import com.lorbenix.captcha.R;
import com.lorbenix.captcha.reqeust.CaptchaCheckCallback;
import com.lorbenix.captcha.reqeust.CaptchaResponseCode;
import com.lorbenix.captcha.reqeust.CaptchaViewModel;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.vk.sdk.api.model.b;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Base64;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShuMeiCaptchaFragment extends BaseFra {

    /**
     * Argument key under which onCreate expects the serialized CaptchaInfo; set once in the static
     * block.
     */
    public static final String captchaInfoKey;

    /**
     * Start of the page address; onCreateView appends a fixed piece and the account's captchaParam
     * to it.
     */
    public static final String baseUrl;

    /**
     * Handed to each CaptchaCheckCallback so the server check can report through it.
     */
    public CaptchaViewModel viewModel;

    public LiveWebView webView;

    public JsInterface jsInterface;

    /**
     * Its URL is both the endpoint for the server check and, cut down to its path, the position
     * sent by reportStep.
     */
    public CaptchaInfo captchaInfo;

    /**
     * Kept so the bridge's getUrl returns the same address that was loaded.
     */
    public String pageUrl;

    /**
     * Receives onPageClose(1) from dismissCaptcha; no close reaches the host while it is null.
     */
    public CaptchaCallback callback;

    static {
        CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        captchaInfoKey = CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        baseUrl = builder.append(CaptchaKeys.combine(b.m(builder, "", ""), StringDecryptor.decrypt("", ""))).toString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here or this throws; if no entry sits under
        // captchaInfoKey, captchaInfo stays null, which reportStep does not check while
        // reportResult returns early.
        viewModel = (CaptchaViewModel) BeamDataUtils.createViewModel(CaptchaViewModel.class);
        captchaInfo = (CaptchaInfo) getArguments().getSerializable(captchaInfoKey);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_shumei_captcha, container, false);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(ResourceManager.getInstance().getString(R.string.captcha_title));
        // 关闭按钮
        view.findViewById(R.id.close).setOnClickListener(new OnClickDispatcher(this, 25));
        webView = (LiveWebView) view.findViewById(R.id.webView);

        // The account's captchaParam is appended as is, so the page gets it as the tail of the
        // address.
        String urlS = AccountManager2.INSTANCE.getCurrentAccount().captchaParam;
        pageUrl = baseUrl + CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + urlS;
        JSHookAop.loadUrl(webView, pageUrl);
        webView.loadUrl(pageUrl);

        // The callbacks are set before the interface is exposed to the page below, so no script
        // call can arrive before they exist.
        jsInterface = new JsInterface(getActivity(), webView);
        jsInterface.setOnJSCallBack(new JsInterfaceBase.OnJSCallBack() {
            @Override
            public void closePage(String json) {
                // WebView bridge methods run off the main thread, so closing is posted to the main
                // thread.
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissCaptcha();
                    }
                });
            }

            @Override
            public String getUrl() {
                return pageUrl;
            }

            @Override
            public void verificationcoderesult(String result) {
                // A null or empty result closes the page without a server check or any report.
                if (TextUtils.isEmpty(result)) {
                    dismissCaptcha();
                    return;
                }
                try {
                    // The payload is unwrapped in steps: outer JSON, then a string field parsed as
                    // JSON, then a string field of that decoded from Base64 into a third JSON
                    // object that carries the pass flag.
                    JSONObject json = new JSONObject(result);
                    String result1 = json.optString(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONObject json1 = new JSONObject(result1);
                    String result2 = json1.optString(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    json1.optString(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Uses the platform default charset; malformed Base64 throws
                    // IllegalArgumentException, which the general catch below turns into a close.
                    String decodeResult = new String(Base64.getDecoder().decode(result2));
                    JSONObject resultJson = new JSONObject(decodeResult);
                    resultJson.optString(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    resultJson.optString(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // When the flag is false or absent, nothing is sent and the page stays open
                    // for another try.
                    if (resultJson.optBoolean(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        String captchaUrl = captchaInfo.getUrl();
                        // Maps the server answer to close or stay plus tracking: REVIEW stays
                        // open, REJECT and PASS close, and only PASS reports result 1.
                        Consumer<CaptchaResponseCode> onResponse = new Consumer<CaptchaResponseCode>() {
                            @Override
                            public void accept(CaptchaResponseCode captchaResponseCode) {
                                if (captchaResponseCode == CaptchaResponseCode.Success) {
                                    CaptchaResponseCode.RiskLevel riskLevel = captchaResponseCode.getRiskLevel();
                                    if (riskLevel == CaptchaResponseCode.RiskLevel.REVIEW) {
                                        reportStep(1021);
                                        reportResult(3, 2);
                                    } else if (riskLevel == CaptchaResponseCode.RiskLevel.REJECT) {
                                        dismissCaptcha();
                                        reportStep(1022);
                                        reportResult(3, 2);
                                    } else if (riskLevel == CaptchaResponseCode.RiskLevel.PASS) {
                                        dismissCaptcha();
                                        reportStep(1022);
                                        reportResult(3, 1);
                                    } else {
                                        reportStep(1022);
                                        reportResult(3, 2);
                                    }
                                } else if (captchaResponseCode == CaptchaResponseCode.TimesLimitExceeded) {
                                    dismissCaptcha();
                                    reportStep(1022);
                                    reportResult(3, 2);
                                } else {
                                    // Every other code closes, shows the network-error text
                                    // together with the status, and counts as a failure.
                                    dismissCaptcha();
                                    String message = String.format(Locale.getDefault(), CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ResourceManager.getInstance().getString(R.string.message_for_network_error), captchaResponseCode.getStatus());
                                    ToastUtils.showToast(ShuMeiCaptchaFragment.this.getContext(), 0, message);
                                    reportStep(1022);
                                    reportResult(3, 2);
                                }
                            }
                        };
                        // The whole raw result string is sent, not the decoded part;
                        // CaptchaCheckCallback passes the response code on to onResponse.
                        HttpClient.send(new GameHttpMessage(result, captchaUrl, new CaptchaCheckCallback(viewModel, onResponse)));
                    }
                } catch (JSONException e) {
                    dismissCaptcha();
                    e.printStackTrace();
                } catch (Exception e) {
                    dismissCaptcha();
                }
            }
        });
        // The bridge is exposed under a fixed name, so the page script must call it by that name.
        webView.addJavascriptInterface(jsInterface, CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Opening events: step 1020, then type 1 with -1 so no outcome field is added.
        reportStep(1020);
        reportResult(1, -1);
        return view;
    }

    /**
     * Hands the close to the host with the value 1; it may run more than once for one page, since
     * several paths call it.
     */
    public final void dismissCaptcha() {
        if (callback != null) {
            callback.onPageClose(1);
        }
    }

    public final void reportStep(int step) {
        // Only the path of the check URL is reported; a URL with path /a/b and a query yields
        // "/a/b". A malformed URL is logged and the full string is sent instead.
        String captchaPos = captchaInfo.getUrl();
        try {
            URL url = new URL(captchaPos);
            captchaPos = url.getPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putString(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), captchaPos);
        tracer.putInt(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), step);
        tracer.report();
    }


    /**
     * 上报验证结果，result: 通过=1, 失败=2, -1 不带结果
     */
    public final void reportResult(int type, int result) {
        // Without captchaInfo nothing is reported at all.
        if (captchaInfo == null) {
            return;
        }
        String resultsCustomString = "";
        JSONObject resultJson = new JSONObject();
        try {
            // The outcome field is written only for type 3 with result 1 or 2, so the opening call
            // with type 1 and -1 leaves it out.
            if (result != -1 && type == 3) {
                if (result == 1) {
                    resultJson.put(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else if (result == 2) {
                    resultJson.put(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }

            // For source 4 the extra must be numeric: 1, 3, 4 and 5 each add one entry, and other
            // numbers add none. A non-numeric extra throws NumberFormatException, which the catch
            // logs, leaving resultsCustomString empty while the event is still sent.
            if (!TextUtils.isEmpty(captchaInfo.getExtra()) && captchaInfo.getSource() == 4) {
                if (Integer.parseInt(captchaInfo.getExtra()) == 1) {
                    resultJson.put(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else if (Integer.parseInt(captchaInfo.getExtra()) == 3) {
                    resultJson.put(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else if (Integer.parseInt(captchaInfo.getExtra()) == 4) {
                    resultJson.put(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else if (Integer.parseInt(captchaInfo.getExtra()) == 5) {
                    resultJson.put(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
            resultsCustomString = resultJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each event carries the type, the source and the JSON text, which is "{}" when no field
        // applied.
        int source = captchaInfo.getSource();
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putInt(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
        tracer.putInt(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), source);
        tracer.putString(CaptchaKeys.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), resultsCustomString);
        tracer.report();
    }
}
