/*
 * Fills the H5 dialog's title bar from the loaded page, as a fallback for dialogs opened without a
 * title of their own.
 */
package h5dialog;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.text.TextUtils;

import com.app.notification.H5DialogFragment;

/** Shows the page's title in the H5 dialog's title bar. */
public class H5WebChromeClient extends WebChromeClient {
    final H5DialogFragment fragment;

    public H5WebChromeClient(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The bar is left alone when the title view is gone, the dialog already has a title, or
        // the page's title is empty.
        if (fragment.titleText != null && TextUtils.isEmpty(fragment.title) && !TextUtils.isEmpty(title)) {
            fragment.titleText.setText(title);
        }
    }
}
