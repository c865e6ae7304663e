/*
 * Follow-result callback for a web page: either outcome is reported by evaluating a page function
 * in the outer JsInterface's webView, posted through MainThreadHandler. On success the outer
 * onJSCallBack, when set, also receives isFollow, uid and vid. Neither callback reads its own
 * arguments.
 */
package com.app.util;

import com.app.common.run.MainThreadHandler;
import com.app.common.webview.WebViewUtil;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.JsInterfaceBase;
import com.app.user.dialog.FollowCallback;

class JsInterface$54 implements FollowCallback {
    final JsInterface outer;
    final String functionName;
    final boolean isFollow;
    final String uid;
    final String vid;

    public JsInterface$54(JsInterface jsInterface, String functionName, boolean isFollow, String uid, String vid) {
        outer = jsInterface;
        this.functionName = functionName;
        this.isFollow = isFollow;
        this.uid = uid;
        this.vid = vid;
    }

    @Override
    public void onErrorCallback(Object obj, boolean canceled) {
        // Read into a local for the anonymous Runnable; showErrorCallback then runs from the
        // posted task.
        final String functionName = this.functionName;
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                showErrorCallback(functionName);
            }
        });
    }

    @Override
    public void onFollowCallBack(Object obj, boolean canceled) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                WebViewUtil.evaluateJs(outer.webView, functionName, null, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JsInterfaceBase.OnJSCallBack onJSCallBack = outer.onJSCallBack;
                if (onJSCallBack != null) {
                    onJSCallBack.follow(isFollow, uid, vid);
                }
            }
        });
    }

    /** Tells the page's callback that the follow failed (TaskRunnable kind 0 posts it). */
    static void notifyFailure(JsInterface$54 callback, String callbackName) {
        // Calls showErrorCallback directly, without posting.
        callback.showErrorCallback(callbackName);
    }

    private void showErrorCallback(String callbackName) {
        WebViewUtil.evaluateJs(outer.webView, callbackName, null, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
