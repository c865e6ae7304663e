package com.lanvitor.rtc.render;

import android.view.SurfaceView;
import android.view.ViewGroup;

import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.internal.render.LVDisplaySurfaceView;

public class LVDisplayView {

    protected LVDisplaySurfaceView LVDisplaySurfaceView;
    protected ViewGroup layoutContainer;
    protected SurfaceView surfaceView;
    protected String uid;
    protected boolean isFlipHorizontal = false;
    protected boolean isLocalPreviewView = false;
    protected boolean isZOrderMediaOverlay = true;
    protected LVConstants.LVViewContentMode contentMode = LVConstants.LVViewContentMode.SCALE_ASPECT_FILL;

    public LVDisplayView() {
    }

    /**
     * flip horizontally or not.
     *
     * @return true if flipped horizontally
     */
    public boolean isFlippedHorizontally() {
        return isFlipHorizontal;
    }

    public boolean isLocalPreviewView() {
        return isLocalPreviewView;
    }

    public boolean isZOrderMediaOverlay() {
        return isZOrderMediaOverlay;
    }

    /**
     * @return the content mode
     */
    public LVConstants.LVViewContentMode getContentMode() {
        return contentMode;
    }

    public LVDisplaySurfaceView getDisplaySurfaceView() {
        return LVDisplaySurfaceView;
    }

    public ViewGroup getLayoutContainer() {
        return layoutContainer;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Sets the contentMode for this view.
     *
     * @param contentMode the contentMode for this view
     */
    public void setContentMode(LVConstants.LVViewContentMode contentMode) {
        this.contentMode = contentMode;
    }

    /**
     * Attach a display surface view to this view
     *
     * @param LVDisplaySurfaceView The display surface view to attach.
     * @return this instance
     */
    public LVDisplayView setDisplaySurfaceView(LVDisplaySurfaceView LVDisplaySurfaceView) {
        this.LVDisplaySurfaceView = LVDisplaySurfaceView;
        return this;
    }

    /**
     * Mark this view as local preview or not
     *
     * @param isLocalPreviewView whether this view is a local preview.
     * @return this instance
     */
    public LVDisplayView isLocalPreviewView(boolean isLocalPreviewView) {
        this.isLocalPreviewView = isLocalPreviewView;
        return this;
    }

    public LVDisplayView isZOrderMediaOverlay(boolean isZOrderMediaOverlay) {
        this.isZOrderMediaOverlay = isZOrderMediaOverlay;
        return this;
    }

    /**
     * flip horizontally or not.
     *
     * @param isFlipHorizontal whether to flip horizontally.
     * @return this instance
     */
    public LVDisplayView isFlippedHorizontally(boolean isFlipHorizontal) {
        this.isFlipHorizontal = isFlipHorizontal;
        return this;
    }


    /**
     * Attach  a RTC layoutcontainer to this view
     *
     * @param layoutContainer The layoutcontainer to attach in the player.
     * @return this instance
     */
    public LVDisplayView setLayoutContainer(ViewGroup layoutContainer) {
        this.layoutContainer = layoutContainer;
        return this;
    }

    /**
     * Attach  a RTC surfaceView to this view
     *
     * @param surfaceView The surfaceView to attach in the player.
     * @return this instance
     */
    public LVDisplayView setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        return this;
    }

    /**
     * Attach  a RTC uid to this view
     *
     * @param uid The uid to attach in the player.
     * @return this instance
     */
    public LVDisplayView setUid(String uid) {
        this.uid = uid;
        return this;
    }
}
