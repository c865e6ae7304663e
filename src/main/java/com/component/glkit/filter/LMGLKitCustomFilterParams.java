/*
 * A plain mutable record of a texture id, a framebuffer id, and its content and texture sizes,
 * written by fillParams.
 */
package com.component.glkit.filter;

public class LMGLKitCustomFilterParams {

    public int      mImageFormat;
    public int      mTextureId;
    public int      mFrameBufferId;
    public int      mContentWidth;
    public int      mContentHeight;
    public int      mTextureWidth;
    public int      mTextureHeight;

}
