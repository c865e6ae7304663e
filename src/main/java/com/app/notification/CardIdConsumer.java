/*
 * Consumer that answers a web page: given a string, it builds a JSON object holding the stored
 * card id and that string under two fixed keys. It then passes the object's text to the JavaScript
 * function named by callback in the bridge activity's web view.
 */
package com.app.notification;

import androidx.core.util.Consumer;

import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class CardIdConsumer
        implements Consumer<String>
{
    final String cardId;
    final String callback;
    final ActivityAct$7 parent;

    public CardIdConsumer(ActivityAct$7 jsBridge, String s, String s1)
    {
        parent = jsBridge;
        cardId = s;
        callback = s1;
    }

    @Override
    public void accept(String s1)
    {
        try
        {
            JSONObject jsonobject = new JSONObject();
            jsonobject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
                           StringDecryptor.decrypt("","")), cardId);
            jsonobject.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), s1);
            // A JSONException while building the object is caught silently below, and in that case
            // the page callback is never called.
            WebViewUtil.evaluateJs(parent.this$0.webView, callback, null, new String[] {
                jsonobject.toString()
                                                                   });
        }
        catch(JSONException jsonexception)
        {
        }
    }

}
