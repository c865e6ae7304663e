/*
 * Shows a URL in a full-screen in-app browser with back, forward, refresh and close buttons. open
 * starts the activity with the URL as an extra. onCreate turns on the progress bar, styles the
 * toolbar, sets up the web view with JavaScript and zoom, loads the URL and attaches the page and
 * chrome clients. onClick drives navigation from the toolbar, while onPause and onResume pause and
 * resume both cookie syncing and the web view. finish clears the window's views before closing,
 * and onDestroy then destroys the web view.
 */
package com.cmcm.orion.picks.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cmcm.orion.adsdk.R;

public class PicksBrowser extends Activity implements View.OnClickListener {
    /**
     * The WebView which holds the page content
     */
    BaseWebView webView;

    /**
     * The buttons to navigate the browser
     */
    ImageView backButton, forwardButton;

    private ImageView refreshButton, closeButton;

    private LinearLayout toolPanel;


    /**
     * Launches the browser with the provided URL
     */
    public static void open(Context context, String url) {
		Intent i = new Intent(context, PicksBrowser.class);

		// The extra key "URL" must match the one onCreate reads; if the extra is missing, loadUrl
		// receives null.
		i.putExtra("URL", url);

		// Needed because the context may be a non-Activity context such as an Application, and
		// Android only lets such a context start an activity in a new task.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(i);
	}

    /*
     *
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is set to OK up front, so a caller that started this for a result gets OK
        // however the page is closed.
        setResult(RESULT_OK);

        // Initialize the loading progress window
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
                Window.PROGRESS_VISIBILITY_ON);

        // The content view is set only after the progress feature request above, because Android
        // refuses requestFeature once content has been added.
        setContentView(R.layout.cm_picks_browser);

        // Initialize the buttons
        toolPanel = (LinearLayout) findViewById(R.id.panel_ll);
        backButton = (ImageView) findViewById(R.id.browser_back);
        forwardButton = (ImageView) findViewById(R.id.browser_forward);
        closeButton = (ImageView) findViewById(R.id.browser_close);
        refreshButton = (ImageView) findViewById(R.id.browser_refresh);


        toolPanel.setBackgroundDrawable(getResources()
				.getDrawable(R.drawable.browser_background));

        backButton.setImageDrawable(getResources().getDrawable(
                R.drawable.browser_left_arrow));
        forwardButton.setImageDrawable(getResources().getDrawable(
                R.drawable.browser_right_arrow));
        closeButton.setImageDrawable(getResources().getDrawable(
                R.drawable.browser_close));
        refreshButton.setImageDrawable(getResources().getDrawable(
                R.drawable.browser_refresh));

        // The layout's webview element must be a BaseWebView, or this cast throws
        // ClassCastException.
        webView = (BaseWebView) findViewById(R.id.webview);
        final WebSettings browserSettings = webView.getSettings();
        browserSettings.setJavaScriptEnabled(true);
        browserSettings.setSupportZoom(true);
        browserSettings.setBuiltInZoomControls(true);
        browserSettings.setUseWideViewPort(true);
        browserSettings.setJavaScriptEnabled(true);

        // Load the provided URL
        webView.loadUrl(getIntent().getStringExtra("URL"));

        // Add the web view client
        PicksWebViewClient client = new PicksWebViewClient(this);
        // The page listener is attached to the client before the client is handed to the web view.
        client.pageListener = new PicksPageListener(this);
        webView.setWebViewClient(client);

        // Add the chrome web view client
        webView.setWebChromeClient(new PicksChromeClient(this));


        initButton(backButton);
        initButton(forwardButton);
        initButton(refreshButton);
        initButton(closeButton);

        // createInstance must run here because onResume and onPause call
        // CookieSyncManager.getInstance, which fails if no instance has been created.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();

    }

    private void initButton(ImageView button) {
    	// A button missing from the layout is skipped, and the transparent background leaves only
    	// its drawable visible.
    	if (button != null) {
    		button.setBackgroundColor(Color.TRANSPARENT);
    		button.setOnClickListener(this);
    	}
    }

    /*
     *
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
	public void onClick(View view) {
		// The tapped view is matched against the four toolbar buttons by hash code, and a view
		// matching none of them is ignored; back and forward act only when the history allows.
		int hashCode = view.hashCode();

		if (backButton.hashCode() == hashCode) {
			if (webView.canGoBack()) {
				webView.goBack();
			}
		} else if (forwardButton.hashCode() == hashCode) {
			if (webView.canGoForward()) {
				webView.goForward();
			}
		} else if (refreshButton.hashCode() == hashCode) {
			webView.reload();
		} else if (closeButton.hashCode() == hashCode) {
			finish();
		}

	}

    @Override
    protected void onPause() {
        super.onPause();

        CookieSyncManager.getInstance().stopSync();

        WebView webview = webView;
        // When the activity is leaving for good, page loading is stopped before the web view is
        // paused.
        if (isFinishing()) {
            webview.stopLoading();
            webview.loadUrl("");
        }

        // WebView.onPause is public from Honeycomb (API 11). Older releases reach it by name
        // through WebViewReflector, and any failure there is ignored, so pausing never throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.onPause();
        } else {
            try {
                WebViewReflector.invoke(webview, "onPause");
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        CookieSyncManager.getInstance().startSync();

        WebView webview = webView;
        // Uses the same version split as onPause, calling onResume either directly or by name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.onResume();
        } else {
            try {
                WebViewReflector.invoke(webview, "onResume");
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void finish() {
        // All views are removed from the window's decor view before finishing, which detaches the
        // web view from the window ahead of onDestroy.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();

        super.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The web view is destroyed after super.onDestroy, and the field is cleared so this
        // activity no longer references the destroyed view.
        webView.destroy();
        webView = null;
    }

}
