package h5dialog;

import android.view.View;

import com.app.notification.H5DialogFragment;

/** The title's back area: goes back in the page's history, and closes the dialog on the first page. */
public class LeftAreaClickListener implements View.OnClickListener {
    final H5DialogFragment fragment;

    public LeftAreaClickListener(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.webView != null && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        } else {
            fragment.dismissDialog();
        }
    }
}
