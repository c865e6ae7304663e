package com.torrovex.video.chat.view;

import android.view.View;
import android.view.ViewGroup;

public final class DispatchRunnable implements Runnable {
    public final int type;

    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // the share dialog's download ended without a file: the loading is hidden
                ((NewRecordShareFragment) this.target).showLoading(false);
                return;
            case 1: {
                // the share dialog's capture is ready: the loading is hidden and the share that waited for it goes on
                NewRecordShareFragment fragment = (NewRecordShareFragment) this.target;
                fragment.showLoading(false);
                if (fragment.pendingView != null) {
                    fragment.pendingView.performClick();
                }
                return;
            }
            default: {
                AnniversaryCakeView view = (AnniversaryCakeView) this.target;
                // measure at wrap-content size, then give the front progress layer the same width
                view.measure(View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE),
                        View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE));
                float width = view.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = view.frontProgressLayout.getLayoutParams();
                layoutParams.width = (int) width;
                view.frontProgressLayout.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
