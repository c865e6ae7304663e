package h5dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.common.webview.WebViewListener;
import com.app.notification.H5DialogFragment;

/** The H5 dialog's page events: a loaded page or a failed one is told to the dialog, a finished page closes it. */
public class H5WebViewListener implements WebViewListener {
    final H5DialogFragment fragment;

    public H5WebViewListener(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    // the dialog is told when a page is loaded or fails
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.updateBackground();
        fragment.onPageLoaded(url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        fragment.onPageFailed(failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && request.isForMainFrame()) {
            fragment.onPageFailed(String.valueOf(request.getUrl()));
        }
    }

    // only a failed main page (onReceivedError) is told
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    // the dialog plays no full-screen video
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    // the dialog plays no full-screen video
    @Override
    public void onHideCustomView() {
    }

    // the dialog has no progress bar
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onFinish() {
        fragment.dismissDialog();
    }

    // the page's console is not logged
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    // the web view loads every link itself
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
