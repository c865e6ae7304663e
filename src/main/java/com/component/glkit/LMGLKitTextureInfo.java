/*
 * Holds texture metadata, and invalid() reports whether any field fails its range checks.
 */
package com.component.glkit;

public class LMGLKitTextureInfo {

    public int mTextureFormat;
    public int mTextureType;
    public int mTextureID;
    public int mTextureWidth;
    public int mTextureHeight;
    public int mContentWidth;
    public int mContentHeight;

    public boolean invalid() {
        // For example, format 2, type 1, id 5, content 100x50 and texture 128x64 is valid. Content
        // 130 wide in that 128-wide texture is invalid.
        if (mTextureFormat <= 0) {
            return true;
        } else if (mTextureFormat >= LMGLKitTextureHelper.LMGL_KIT_TEXTURE_FORMAT_TYPE_MAX) {
            return true;
        } else if (0 == mTextureType) {
            return true;
        } else if (mTextureID <= 0) {
            return true;
        } else if (mContentWidth <= 0 || mContentHeight <= 0) {
            return true;
        } else if (mTextureWidth < mContentWidth || mTextureHeight < mContentHeight) {
            return true;
        } else {
            return false;
        }
    }
}
