package com.cmcm.user.shop;

import android.view.View;

import com.app.common.run.MainThreadHandler;

import java.util.TimerTask;

/** Two seconds after showViewBriefly, hides the view it showed again, on the main thread. */
final class HideViewTask extends TimerTask {
    final ProductImageFragment fragment;

    HideViewTask(ProductImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                View view = fragment.briefView;
                fragment.briefView = null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }
}
