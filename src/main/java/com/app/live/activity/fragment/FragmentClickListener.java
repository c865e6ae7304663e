/*
 * Handles clicks for a web view fragment and an adapter view holder, chosen by kind. Kind 0 hides
 * the keyboard and then schedules a delayed back step, kind 1 finishes the fragment at once, and
 * any other kind forwards the click to the holder.
 */
package com.app.live.activity.fragment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                WebViewFragment webViewFragment = (WebViewFragment) target;
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                // Hides the soft keyboard from the activity's window. Any exception, such as one
                // from a fragment with no activity, is printed and ignored, so the delayed back
                // step is still posted.
                try {
                    ((InputMethodManager) webViewFragment.getActivity().getApplicationContext().getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).hideSoftInputFromWindow(webViewFragment.getActivity().getWindow().getDecorView().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After 200 ms, kind 3 of FragmentActionRunnable either goes back in the web
                // history or finishes the fragment. It therefore runs after the keyboard hide
                // request has been made.
                webViewFragment.mainHandler.postDelayed(new FragmentActionRunnable(webViewFragment, 3), 200);
                // Reports the click to the analytics auto-tracker. This happens after the
                // fragment's own handling.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            case 1:
                ((WebViewFragment) target).onFinish2();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            // Any kind other than 0 or 1 forwards the click to the view holder. This branch skips
            // the tracking call that the other two branches make.
            default:
                ((DymanicMultiVcallPrepareSelectAdapter.ViewHoder) target).onClick(v);
                return;
        }
    }
}
