package h5dialog;

import android.view.View;

import com.app.notification.H5DialogFragment;

/** The H5 dialog's close button: closes the dialog. */
public class CloseClickListener implements View.OnClickListener {
    final H5DialogFragment fragment;

    public CloseClickListener(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissDialog();
    }
}
