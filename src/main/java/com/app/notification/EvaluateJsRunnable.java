/*
 * Runnable that calls a named JavaScript function in the activity's web view through
 * WebViewUtil.evaluateJs. It passes a single fixed argument string built by StringDecoder.decode;
 * the function name comes from the constructor.
 */
package com.app.notification;

import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class EvaluateJsRunnable
        implements Runnable
{
    final ActivityAct activity;
    final String functionName;

    public EvaluateJsRunnable(ActivityAct activityact, String s)
    {
        activity = activityact;
        functionName = s;
    }

    @Override
    public void run()
    {
        WebViewUtil.evaluateJs(activity.webView, functionName, null,
                               StringDecoder.decode(StringDecryptor.decrypt("",""),
                                                        StringDecryptor.decrypt("", "")));
    }
}
