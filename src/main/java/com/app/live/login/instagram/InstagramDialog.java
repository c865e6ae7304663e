/*
 * Full-screen dialog that hosts the login web page. onCreate inflates the layout and attaches a
 * WebView whose client reports the OAuth outcome to listener. It then loads url, resets WebView
 * cookies and logs the cookie and private-browsing state. The back key reports an error to
 * listener before dismissing. Callers set url and listener before the dialog is created.
 */
package com.app.live.login.instagram;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.AppGlobals;

import com.app.common.webview.LiveWebView;
import com.app.live.StringCodec;
import com.app.live.login.R;
import com.app.live.login.StringDecryptor;
import com.app.safe.SafeDialog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class InstagramDialog extends SafeDialog
{

    /**
     * Flag handed to the web view client in onCreate.
     */
    public static final int FLAG_NONE = 0;
    /**
     * Page loaded in onCreate, so it must be set before the dialog is created.
     */
    public String url;
    /**
     * Receives the web client's result and the back-key error, so it must be non-null by the time
     * back is pressed.
     */
    public InstagramDialog$OAuthDialogListener listener;
    public ProgressDialog progressDialog;
    public LiveWebView webView;
    public LinearLayout contentView;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.progressDialog = new ProgressDialog(this.getContext());
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setMessage(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
        this.getWindow().setGravity(Gravity.FILL);
        this.contentView = (LinearLayout)LayoutInflater.from(this.getContext()).inflate(R.layout.layout_dialog_instagram_login, null);
        View back = contentView.findViewById(R.id.img_instagram_title_back);
        back.setOnClickListener(new BackButtonListener(this));
        FrameLayout webContainer = (FrameLayout)this.contentView.findViewById(R.id.web_instagram_login);
        // Creation can return null. The dialog then dismisses itself and skips the page load, the
        // cookie reset and the log event below.
        this.webView = LiveWebView.create(context);
        if (this.webView == null)
        {
            dismiss();
            return;
        }
        this.webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LiveWebView localLiveWeb = this.webView;
        localLiveWeb.setVerticalScrollBarEnabled(false);
        localLiveWeb.setHorizontalScrollBarEnabled(false);
        localLiveWeb.setListener(new InstagramDialog$OAuthWebViewClient(this, FLAG_NONE));
        LiveWebView localLiveWeb1 = this.webView;
        String page = this.url;
        // The analytics hook gets the same page before the WebView itself loads it.
        JSHookAop.loadUrl(localLiveWeb1, page);
        localLiveWeb1.loadUrl(page);
        webContainer.addView(this.webView);
        this.addContentView(this.contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CookieSyncManager.createInstance(this.getContext().getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies are accepted, then every stored WebView cookie is removed, so cookies from
        // earlier sessions are discarded.
        cookieManager.removeAllCookie();
        boolean accept = cookieManager.acceptCookie();
        boolean privateEnabled = this.webView.isPrivateBrowsingEnabled();
        // The accept flag and private-browsing state are joined with decoded labels and posted as
        // a diagnostic event.
        AppGlobals.postEvent(500, 5, StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + accept + StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + privateEnabled);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back reports an error and dismisses the dialog, and the key is still passed on to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            String error = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
            this.listener.onError(error);
            AppGlobals.postEvent(500, 5, StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            this.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    public InstagramDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

}
