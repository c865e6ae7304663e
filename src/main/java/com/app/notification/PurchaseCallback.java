/*
 * Purchase callback that tells a web page a recharge has ended. Success and failure each call the
 * JavaScript function named by functionName in the activity's web view with a fixed argument
 * string built by StringDecoder.decode. Loading notices are ignored.
 */
package com.app.notification;

import app.billing.CreateOrderData;
import app.callback.ParamHolder;

import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.PayUICallback$Purchase;

class PurchaseCallback extends PayUICallback$Purchase
{
    final ActivityAct activity;
    final String functionName;


    public PurchaseCallback(ActivityAct activityact, String s)
    {
        activity = activityact;
        functionName = s;
    }

    @Override
    public void onLoading(boolean flag, String s)
    {
    }

    @Override
    public void onRechargeFail(String s, boolean flag, int i, String s1)
    {
        // The failure reason, flag and code are not forwarded; the page gets only the fixed
        // argument.
        WebViewUtil.evaluateJs(activity.webView, functionName, null, StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
    }

    @Override
    public void onRechargeSuccess(int i, int j, CreateOrderData createorderdata, ParamHolder paramholder)
    {
        // The amounts, order data and ParamHolder are not forwarded either.
        WebViewUtil.evaluateJs(activity.webView, functionName, null, StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
    }
}
