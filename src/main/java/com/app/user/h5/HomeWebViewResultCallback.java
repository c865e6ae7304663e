package com.app.user.h5;

import androidx.media3.common.util.c_2;

import com.app.common.common.ResultCallback;

/**
 * Reply callback for the fragment's UserApiMessage that hands the result code and result to the
 * fragment's handler.
 */
public final class HomeWebViewResultCallback implements ResultCallback {
    public final HomeWebViewFragment fragment;

    public HomeWebViewResultCallback(HomeWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int resultCode, Object result) {
        HomeWebViewFragment fragment = this.fragment;
        // Posts a c_2 task holding the fragment, code and result; if it is still queued when
        // onDestroy clears the handler, it never runs.
        fragment.handler.post(new c_2(fragment, resultCode, result, 16));
    }
}
