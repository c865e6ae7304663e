package com.cmcm.vcall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.tencent.av.opengl.GraphicRendererMgr;
import com.tencent.av.opengl.ui.GLView;

/**
 * One video slot of the call screen, drawn by the AV SDK's GL renderer: the user whose stream it
 * shows and how (paused, mirrored, rendering on or off), where it is laid out, what it shows
 * behind the video, and whom to tell when the slot's first frame arrives.
 * Visibility follows the SDK's GL views: 0 shown, 1 hidden.
 */
public class GLVideoView extends GLView {
    public static final int VISIBLE = 0;
    public static final int INVISIBLE = 1;

    public interface FirstFrameListener {
        void onFirstFrame(String identifier);
    }

    public final Context context;
    public GraphicRendererMgr renderMgr;
    public FirstFrameListener firstFrameListener;
    public String userId;
    public int videoSrcType;
    public boolean paused;
    public boolean mirrored;
    public boolean renderEnabled;
    public boolean frameCleared;
    public int visibility = VISIBLE;
    public final Rect bounds = new Rect();
    public int backgroundColor;
    public Bitmap background;

    public GLVideoView(Context context, GraphicRendererMgr renderMgr) {
        this.context = context;
        this.renderMgr = renderMgr;
    }

    /** Binds the slot to a user's stream of the given source type. */
    public void setUser(String userId, int videoSrcType) {
        this.userId = userId;
        this.videoSrcType = videoSrcType;
        this.frameCleared = false;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setRenderEnabled(boolean enabled) {
        this.renderEnabled = enabled;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }

    public void layout(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        background = null;
    }

    public void setBackground(Bitmap bitmap) {
        background = bitmap;
    }

    /** Drops the last frame shown: the slot shows its background until its user's stream draws again. */
    public void clearFrame() {
        frameCleared = true;
    }

    /** Unbinds the user and returns the slot to its first state. */
    public void reset() {
        userId = null;
        videoSrcType = 0;
        paused = false;
        mirrored = false;
        renderEnabled = false;
    }

    /** Lets go of what the slot holds; it is not used again. */
    public void destroy() {
        firstFrameListener = null;
        background = null;
        renderMgr = null;
    }
}
