package com.lanvitor.rtc.internal.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The surface view the engine adds to a display container to show one stream. */
public class LVDisplaySurfaceView extends SurfaceView {

    public LVDisplaySurfaceView(Context context) {
        super(context);
    }

    public LVDisplaySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
