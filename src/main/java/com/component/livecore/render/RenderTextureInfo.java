/*
 * Describes a texture to create: name, size, resize flag and type. isInvalid accepts only a
 * non-empty name, a type from 1 to 10, and width and height each from 1 to 4096.
 */
package com.component.livecore.render;

import android.text.TextUtils;

/**
 * 自定义纹理
 */
public final class RenderTextureInfo {
    /**
     * 纹理名称
     */
    public String name;

    /**
     * 纹理宽度
     */
    public int width;

    /**
     * 纹理高度
     */
    public int height;

    /**
     * 自动刷新分辨率
     */
    public boolean autoResize;

    /**
     * 纹理类型定义
     */
    public int textureType;

    public RenderTextureInfo() {
        // Type 0 is outside the accepted range, so a fresh instance stays invalid until
        // textureType is set.
        textureType = 0;
    }

    /**
     * 判断自定义纹理是否无效
     */
    public boolean isInvalid() {
        do {
            if (TextUtils.isEmpty(this.name)) {
                break;
            }

            if (this.textureType <= 0) {
                break;
            }

            if (this.textureType >= 11) {
                break;
            }

            if ((this.width <= 0) || (this.width > 4096)) {
                break;
            }

            if ((this.height <= 0) || (this.height > 4096)) {
                break;
            }
            return false;
        } while (false);
        return true;
    }
}
