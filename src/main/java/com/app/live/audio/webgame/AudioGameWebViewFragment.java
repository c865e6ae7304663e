/*
 * Hosts an HTML game page inside a WebViewFragment, configured by newInstance with its title,
 * close button and bottom buttons turned off. Callers supply the JavaScript callback, which the
 * base class gets back from createJsCallBack. When the web view is set up, its touches are routed
 * to an optional touch listener. The gameBridge helper is public so a controller can load bridge
 * pages into this fragment's web view.
 */
package com.app.live.audio.webgame;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.OnFinishListener;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gamecenter.LingXianH5GameHelper;

public class AudioGameWebViewFragment extends WebViewFragment {

    /**
     * Hook for web view touches. Its boolean result is returned to the platform, so true consumes
     * the event.
     */
    public interface WebViewOnTouchListener {
        boolean onTouch(View v, MotionEvent event);
    }

    public final LingXianH5GameHelper gameBridge = new LingXianH5GameHelper();

    /**
     * Null after the no-argument constructor; newInstance fills it in.
     */
    public JsInterfaceBase.OnJSCallBack jsCallBack;

    public WebViewOnTouchListener touchListener;

    public AudioGameWebViewFragment() {
        this.jsCallBack = null;
    }

    /**
     * Sets the display fields directly and also writes an argument Bundle holding the url, an
     * empty string, two true flags and a zero int. The Bundle keys are computed at runtime.
     */
    public static AudioGameWebViewFragment newInstance(String url, JsInterfaceBase.OnJSCallBack jsCallBack, OnFinishListener finishListener) {
        AudioGameWebViewFragment fragment = new AudioGameWebViewFragment();
        fragment.url = url;
        fragment.hideTitle = true;
        fragment.title = "";
        fragment.hideCloseBtn = true;
        fragment.bottomBtnMode = 0;
        fragment.finishListener = finishListener;
        fragment.jsCallBack = jsCallBack;

        Bundle bundle = new Bundle();

        AnchorSubJsonUtils.putBundleString("", "", StringDecryptor.decrypt("", ""), bundle, url);
        bundle.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        AnchorSubJsonUtils.putBundleString("", "", StringDecryptor.decrypt("", ""), bundle, "");
        bundle.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getBackgroundColor() {
        return KeyedValueHelpers.parseColor("", "", StringDecryptor.decrypt("", ""));
    }

    @Override
    public final JsInterfaceBase.OnJSCallBack createJsCallBack() {
        return this.jsCallBack;
    }

    @Override
    public final void initWebView() {
        super.initWebView();
        // The web view is read after super.initWebView returns; if it is still null, no touch
        // routing is installed.
        View webView = this.webView;
        if (webView != null) {
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // touchListener is read on every event rather than captured once, so it can be
                    // set after initWebView has run.
                    if (AudioGameWebViewFragment.this.touchListener != null) {
                        return AudioGameWebViewFragment.this.touchListener.onTouch(v, event);
                    }
                    return false;
                }
            });
        }
    }
}
