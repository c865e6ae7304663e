/*
 * Home tab page that shows a web page in a LiveWebView. The URL argument read in onCreate is sent
 * as a UserApiMessage once the view exists, and HomeWebViewResultCallback posts the reply to this
 * fragment's handler. When the page turns visible after its view exists and currentUrl holds a
 * URL, attachWebView builds the web view and wires its JsInterface and event listener, then the
 * page loads. onDestroy empties the shared handler, so queued replies are dropped.
 */
package com.app.user.h5;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.log2.DebugLog;

import com.app.activecenter.ActiveCenterAct;
import com.app.common.http.HttpClient;
import com.app.common.webview.LiveWebView;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.ActivityNavigator;
import com.app.util.JsInterface;

public class HomeWebViewFragment extends HomeTabChildBaseFragment {
    public View contentView;
    public LiveWebView webView;
    public FrameLayout webContainer;
    public String initialUrl;
    public String currentUrl;
    public JsInterface jsInterface;
    /**
     * Bundle key under which onCreate looks up the page URL; it is decoded once at class load.
     */
    public static final String ARG_URL;
    /**
     * Bound to the looper of the thread that constructs the fragment; HomeWebViewResultCallback
     * posts server replies here.
     */
    public final Handler handler = new Handler();

    public final boolean handleHorizontalScroll = true;
    /**
     * Passed as the second argument of loadUrlInternal in setUserVisibleHint.
     */
    public final boolean forceLoad = true;

    static {
        FondStringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", ""));
        ARG_URL = FondStringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", ""));
    }

    @Override
    public final void onSetup() {
    }

    @Override
    public final void onDelayedRefresh(ActionReporter actionreporter) {
    }

    @Override
    public final void onDataLoaded() {
    }

    @Override
    public final void showEmptyView() {
    }

    @Override
    public final void showContentView() {
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        // No list adapter; this page's content is the web view.
        return null;
    }

    public final void attachWebView() {
        // The first call builds and wires the web view; later calls reuse it after clearPage.
        if (webView == null) {
            webView = LiveWebView.create(this.getContext());
            // If creation fails, webView stays null and setUserVisibleHint skips loading.
            if (webView == null) {
                return;
            }
            FondStringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", ""));
            this.webView.hashCode();
            FondStringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", ""));
            this.webView.toString();
            int logLevel = DebugLog.LEVEL;
            this.webView.setHandleHorizontalScroll(this.handleHorizontalScroll);
            // MATCH_PARENT both ways fills webContainer, which onViewCreated must already have
            // looked up.
            this.webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.webContainer.addView(this.webView);
            this.webView.getExtraParams().mSourceType = null;
            LiveSdkListener listener = LiveSdkManager.getInstance().listener;
            FragmentActivity activity = this.getActivity();
            ((ActivityNavigator) listener).getClass();
            (this.jsInterface = new JsInterface(activity, this.webView)).setOnJSCallBack(new HomeWebViewFragment$2(this));
            if (!TextUtils.isEmpty((CharSequence)null)) {
                int mode = ActiveCenterAct.MODE_TASK_CENTER;
                throw null;
            }
            // Page scripts reach jsInterface only under this decoded name.
            this.webView.addJavascriptInterface(this.jsInterface, FondStringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", "")));
            this.webView.setListener(new HomeWebViewFragment$1(this));
        }
        else {
            // The reused web view is cleared before it is placed back in the container.
            this.webView.clearPage();
            this.webContainer.addView(this.webView);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = this.getArguments();
        // Without arguments, initialUrl stays null and onViewCreated sends no request.
        if (arguments != null) {
            this.initialUrl = arguments.getString(ARG_URL);
        }
    }

    /** Set once the view exists; a page turned visible before that attaches its web view later. */
    public boolean viewCreated;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated once and cached, so a later onCreateView returns the same view object.
        if (this.contentView == null) {
            this.contentView = View.inflate(this.getActivity(), R.layout.act_activity, null);
        }
        return this.contentView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued tasks, including replies HomeWebViewResultCallback posted that have not run
        // yet.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // jsInterface exists only after attachWebView has run, so earlier resumes skip this call.
        if (this.jsInterface != null) {
            this.jsInterface.switchFontAndBack(null);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewCreated = true;
        // The shared act_activity layout has a title bar that this page hides.
        view.findViewById(R.id.title).setVisibility(View.GONE);
        this.webContainer = (FrameLayout)view.findViewById(R.id.webViewContainer);
        // With no initialUrl, no request goes out.
        if (!TextUtils.isEmpty(this.initialUrl)) {
            final String url = this.initialUrl;
            final HomeWebViewResultCallback homeWebViewResultCallback = new HomeWebViewResultCallback(this);
            final UserApiMessage userApiMessage = new UserApiMessage(false, 0);
            userApiMessage.value = url;
            // Value, callback and retry count are all set before build and execute.
            userApiMessage.setCallback(homeWebViewResultCallback);
            userApiMessage.setRetry(1);
            userApiMessage.build();
            HttpClient.getInstance().execute(userApiMessage);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        // All five checks must hold: the fragment is added, its view exists, it is now visible,
        // there is no web view yet, and currentUrl is non-empty. A page shown again after its web
        // view exists is therefore not reloaded.
        if (this.isAdded() && this.viewCreated && userVisibleHint && this.webView == null && !TextUtils.isEmpty(this.currentUrl)) {
            this.attachWebView();
            // attachWebView leaves webView null when LiveWebView.create fails, so loading is
            // skipped then.
            if (this.webView != null) {
                this.webView.loadUrlInternal(this.currentUrl, this.forceLoad);
                if (this.webView != null) {
                    View w = this.webView;
                    // Same decode call as onLoadUrlSetBackground in HomeWebViewFragment$1;
                    // parseColor throws if the text is not a valid color.
                    w.setBackgroundColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.app("", ""), StringDecryptor.app("", ""))));
                }
            }
        }
    }
}
