/*
 * Payment callback for purchases that the web page starts. It reports the outcome back into the
 * page's WebView by building a small JSON object and passing it as the only argument of a
 * JavaScript call. Success sends a flag of 1 with the order id and result code. Failure sends 0
 * for all three fields. A JSONException is caught and dropped, so in that case the page gets no
 * call.
 */
package com.app.notification;

import app.callback.ParamHolder;

import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.PayUICallback$Purchase;

import app.billing.CreateOrderData;

import org.json.JSONException;
import org.json.JSONObject;

class ActivityAct$7$8 extends PayUICallback$Purchase {
    final /* synthetic */ ActivityAct$7 parent;

    public ActivityAct$7$8(ActivityAct$7 red) {
        this.parent = red;
    }

    @Override
    public void onLoading(boolean isLoading, String state) {
    }

    @Override
    public void onRechargeSuccess(int result, int id, CreateOrderData data, ParamHolder holder) {
        try {
            JSONObject obj = new JSONObject();
            // The first key holds the status flag. It is 1 here and 0 in onRechargeFail, so the
            // page can tell the two outcomes apart.
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), id);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), result);
            // The decoded string names the JavaScript function, and evaluateJs gets the serialized
            // object as its single argument.
            WebViewUtil.evaluateJs(this.parent.this$0.webView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null, new String[]{obj.toString()});
        } catch (JSONException e) {
        }
    }

    @Override
    public void onRechargeFail(String orderId, boolean isPurchaseSkuError, int status, String msg) {
        try {
            JSONObject obj = new JSONObject();
            // On failure all three fields are 0. orderId, status and msg are not sent to the page.
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            WebViewUtil.evaluateJs(this.parent.this$0.webView, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null, new String[]{obj.toString()});
        } catch (JSONException e) {
        }
    }
}
