/*
 * Connects ZXing's decoder to a ViewfinderView by posting each possible result point as a
 * CallbackTask of type 1. The point set is then changed on the UI thread; with no view, points are
 * dropped.
 */
package com.app.user.lib_zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderCallback implements ResultPointCallback {
    public final ViewfinderView viewfinder;

    public ViewfinderCallback(ViewfinderView viewfinderView) {
        this.viewfinder = viewfinderView;
    }

    @Override // com.google.zxing.ResultPointCallback
    public final void foundPossibleResultPoint(ResultPoint resultPoint) {
        ViewfinderView viewfinderView = this.viewfinder;
        if (viewfinderView != null) {
            viewfinderView.post(new CallbackTask(1, viewfinderView, resultPoint));
        }
    }
}
