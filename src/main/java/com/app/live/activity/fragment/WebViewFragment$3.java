/*
 * Consumes touches on the fragment's touch mask only while the share menu is showing. In that case
 * it hides the share fragment and dismisses the share dialog, each if present, clears
 * shareMenuShowing and returns true; otherwise it returns false and the touch passes on.
 */
package com.app.live.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

class WebViewFragment$3 implements View.OnTouchListener {
    final WebViewFragment owner;

    public WebViewFragment$3(WebViewFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent)
    {
        boolean bool = false;
        if (this.owner.shareMenuShowing)
        {
            if (this.owner.shareFragment != null) {
                this.owner.shareFragment.onVisibilityChanged(Boolean.valueOf(false));
            }
            if (this.owner.shareDialog != null) {
                this.owner.shareDialog.dismiss();
            }
            this.owner.shareMenuShowing = false;
            bool = true;
        }
        return bool;
    }
}
