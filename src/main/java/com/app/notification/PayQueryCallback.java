/*
 * Reports the result of an order query to a web page. On success, the order id of the first
 * returned CreateOrderData is wrapped in a JSON object and passed to the JavaScript function named
 * by callbackName in the bridge activity's web view. Loading and failure notices are ignored, so
 * the page hears nothing unless a non-empty list with a non-null first order arrives.
 */
package com.app.notification;

import app.billing.CreateOrderData;

import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.PayUICallback$Query;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PayQueryCallback extends PayUICallback$Query
{
    final ActivityAct$7 parent;
    final String callbackName;


    public PayQueryCallback(ActivityAct$7 jsBridge, String s)
    {
        parent = jsBridge;
        callbackName = s;
    }

    @Override
    public void onLoading(boolean flag, String s)
    {
    }

    /**
     * A failed query gives the page no answer at all; its code and message are dropped.
     */
    @Override
    public void onQueryFail(int i, String s)
    {
    }

    @Override
    public void onQuerySuccess(List<CreateOrderData> list)
    {
        // Only the first order is reported: a list of three sends element 0's orderId alone.
        if(list != null && list.size() > 0)
        {
            CreateOrderData createorderdata = list.get(0);
            if(createorderdata != null)
            {
                try
                {
                    JSONObject jsonobject = new JSONObject();
                    // A JSONException from put is swallowed by the empty catch below, and the page
                    // callback is then not called.
                    jsonobject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
                             StringDecryptor.decrypt("","")), createorderdata.orderId);
                    WebViewUtil.evaluateJs(parent.this$0.webView, callbackName, null, new String[] {
                        jsonobject.toString()
                                                                   });
                }
                catch(JSONException jsonexception) { }
            }
        }
    }
}
