/*
 * Runnable that copies the width and height its parent container recorded during layout into a
 * SurfaceView's layout params, then reapplies them so the view is resized.
 */
package com.obleno.recordlib.service.core;

import android.view.SurfaceView;
import android.view.ViewGroup;

class CameraHelper$1 implements java.lang.Runnable {
    final SurfaceView view;

    public CameraHelper$1(SurfaceView view)
    {
        this.view = view;
        return;
    }
    
    @Override
    public void run()
    {
        if (this.view != null) {
            // The cast requires the view to sit directly inside a CameraSurfaceContainerView; any
            // other parent type throws ClassCastException.
            CameraSurfaceContainerView parent = ((CameraSurfaceContainerView) this.view.getParent());
            if (parent != null) {
                ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
                layoutParams.height = parent.getFixHeight();
                layoutParams.width = parent.getFixWidth();
                this.view.setLayoutParams(layoutParams);
            }
        }
        return;
    }
}
