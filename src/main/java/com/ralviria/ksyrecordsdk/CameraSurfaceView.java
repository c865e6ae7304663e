package com.ralviria.ksyrecordsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The record pages' camera preview surface (view_preview_surface); the record client draws the preview into its holder. */
public class CameraSurfaceView extends SurfaceView {

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
