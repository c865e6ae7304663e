package h5dialog;

import android.view.View;

import com.app.notification.H5DialogFragment;

/** The close button a game page gets (its back key goes to the page): closes the dialog. */
public class GameCloseClickListener implements View.OnClickListener {
    final H5DialogFragment fragment;

    public GameCloseClickListener(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissDialog();
    }
}
