package h5dialog;

import android.view.MotionEvent;
import android.view.View;

import com.app.notification.H5DialogFragment;

/** The mask over the page: a touch while the share panel shows closes the panel and goes no further. */
public class TouchMaskTouchListener implements View.OnTouchListener {
    final H5DialogFragment fragment;

    public TouchMaskTouchListener(H5DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.shareFragment != null && fragment.shareFragment.isVisible()) {
            fragment.shareFragment.onVisibilityChanged(Boolean.FALSE);
            return true;
        }
        return false;
    }
}
