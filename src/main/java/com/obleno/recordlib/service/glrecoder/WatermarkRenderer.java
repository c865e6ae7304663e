/*
 * Draws one bitmap watermark as a textured quad. setWatermark uploads the bitmap and keeps a copy
 * of its rect. updateLayout turns that rect, given in a 640 x 640 space, into pixel position and
 * size, and also creates the program and orthographic projection. drawToFramebuffer uses these
 * values, so the order setWatermark, updateLayout, drawToFramebuffer is needed for anything to
 * appear. All calls go through GL and must run on the thread holding the context.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.obleno.recordlib.service.glrecoder.filter.TextureFilterUtils;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d.Prefab;
import com.obleno.recordlib.service.glrecoder.gles.DrawerState;
import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;

public final class WatermarkRenderer {
    public Rect clipRect;
    public WatermarkLayer$DrawerInfo drawerInfo;
    public final float[] mvpMatrix = new float[16];
    public final DrawerState quadDrawer = new DrawerState(new Drawable2d(Prefab.RECTANGLE));
    public TextureProgram program;
    /**
     * -1 means no watermark has been loaded, and drawToFramebuffer then only binds the
     * framebuffer.
     */
    public int textureId = -1;
    public int viewSize;

    public WatermarkRenderer() {
        DrawerState drawerState = this.quadDrawer;
        // Default scale, used until drawerInfo supplies one.
        drawerState.scaleX = 6.0f;
        drawerState.scaleY = 6.0f;
        drawerState.matrixReady = false;
    }

    public final void setWatermark(Bitmap bitmap, Rect rect) {
        this.textureId = TextureFilterUtils.loadTexture(this.quadDrawer.textureId, bitmap);
        if (this.drawerInfo == null) {
            this.drawerInfo = new WatermarkLayer$DrawerInfo();
        }
        this.drawerInfo.valid = true;
        this.drawerInfo.angle = 0.0f;
        // Copies the rect, so later changes the caller makes to its Rect have no effect until
        // setWatermark is called again.
        this.clipRect = new Rect(rect);
    }

    public final void drawToFramebuffer(int framebuffer) {
        GlTextureUtil.checkGlError("draw start");
        GLES20.glBindFramebuffer(36160, framebuffer);
        if (this.textureId >= 0) {
            this.quadDrawer.textureId = this.textureId;
            if (this.drawerInfo != null && this.drawerInfo.valid) {
                this.quadDrawer.scaleX = this.drawerInfo.scaleX;
                this.quadDrawer.scaleY = this.drawerInfo.scaleY;
                this.quadDrawer.matrixReady = false;
                this.quadDrawer.positionX = this.drawerInfo.centerX;
                this.quadDrawer.positionY = this.drawerInfo.centerY;
                this.quadDrawer.matrixReady = false;
                // Brings the angle into the open range (-360, 360). For example, 725 becomes 5 and
                // -400 becomes -40.
                float angle = this.drawerInfo.angle;
                while (angle >= 360.0f) {
                    angle -= 360.0f;
                }
                while (angle <= -360.0f) {
                    angle += 360.0f;
                }
                this.quadDrawer.rotation = angle;
                this.quadDrawer.matrixReady = false;
                this.quadDrawer.draw(this.program, this.mvpMatrix);
            }
        }
        GlTextureUtil.checkGlError("draw done");
    }

    /** Maps the watermark rect, given in a 640 x 640 space, onto the view. */
    public final void updateLayout(int width, int height) {
        if (!(width == 0 || height == 0)) {
            // Both axes scale by the height, so the 640-unit space maps onto a square of height
            // pixels.
            this.viewSize = height;
            if (this.drawerInfo == null) {
                this.drawerInfo = new WatermarkLayer$DrawerInfo();
            }
            if (this.clipRect != null) {
                // For example, with rect (0, 0, 320, 320) and height 1280: centerX = 160 * 1280 /
                // 640 = 320, centerY = (640 - 160) * 1280 / 640 = 960, and scaleX = scaleY = 640.
                // Y is flipped because the projection puts 0 at the bottom. Integer division drops
                // fractions.
                this.drawerInfo.centerX = (((this.clipRect.left + this.clipRect.right) / 2) * this.viewSize) / 640;
                this.drawerInfo.centerY = (((640 - ((this.clipRect.top + this.clipRect.bottom) / 2)) * this.viewSize) / 640) + 0;
                this.drawerInfo.scaleX = ((this.clipRect.right - this.clipRect.left) * this.viewSize) / 640;
                this.drawerInfo.scaleY = ((this.clipRect.bottom - this.clipRect.top) * this.viewSize) / 640;
                if (this.program == null) {
                    this.program = new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D);
                }
                // The projection maps pixels from 0 to width and from 0 to height onto the
                // viewport. It is rebuilt only when a rect is set.
                Matrix.orthoM(this.mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
            }
        }
    }
}
