package h5dialog;

import com.app.notification.H5DialogFragment;

/** What a back press in a game page does when the page does not take it: the dialog closes. */
public class GameBackAction implements Runnable {
    final H5DialogFragment fragment;

    public GameBackAction(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissDialog();
    }
}
