/*
 * A SurfaceView that registers as its own SurfaceHolder.Callback and records the surface's width
 * and height each time surfaceChanged fires. The create and destroy callbacks do nothing. It also
 * holds a live-state flag and a DrawThreadListener that callers set. The size fields update only
 * if the view has been added as a callback to its holder.
 */
package com.ralviria.ksyrecordsdk;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SpecialGiftSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * A marker interface: it declares no methods.
     */
    public interface DrawThreadListener {

    }

    /**
     * Unlike the width, this field is package-private, so other classes in this package can read
     * the last reported height.
     */
    int surfaceHeight;
    private int surfaceWidth;
    private DrawThreadListener drawThreadListener;
    private boolean liveState;

    public void setLiveState(boolean isLiving) {
        liveState = isLiving;
    }


    protected SpecialGiftSurfaceView() {
        super(null);
    }

    /** The player page's layouts (activity_player, play_view_root) place this view. */
    public SpecialGiftSurfaceView(android.content.Context context, android.util.AttributeSet attrs) {
        // LayoutInflater calls this two-argument constructor when it inflates the view from XML.
        super(context, attrs);
    }


    public void setDrawThreadListener(DrawThreadListener drawThreadListener) {
        this.drawThreadListener = drawThreadListener;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // These are the surface's pixel sizes as of the latest change. They keep their default of
        // 0 until the first surfaceChanged call.
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
