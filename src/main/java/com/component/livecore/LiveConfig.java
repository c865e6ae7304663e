/*
 * Holds the settings for one live session: the stream address, the effect configuration and an
 * enabled flag, plus a process-wide camera level. isInvalid decides whether the settings can be
 * used. clone copies them so that the copy and the original share the same effect configuration
 * object.
 */
package com.component.livecore;

import android.text.TextUtils;

import com.component.livecore.render.RenderEffectConfig;

public final class LiveConfig implements Cloneable {

    /** The camera's hardware support level, probed once per process by the recorder (-1: not probed yet; -9/-10: the probe failed). */
    public static int cameraHardwareLevel = -1;

    /** 直播地址 **/
    public String                           url;
    /** 做效果配置 **/
    public RenderEffectConfig renderConfig;

    /**
     * Copied by clone; isInvalid does not check it.
     */
    public boolean                          enabled = true;

    public LiveConfig() {
    }


    /**************************** override methods ***************************/

    @Override
    public final LiveConfig clone() {
        LiveConfig clone = null;
        try {
            // Object.clone already copies every field, so the three assignments below leave the
            // same values in place.
            clone = (LiveConfig) super.clone();
            clone.url = this.url;
            // The effect configuration is shared by reference, so a change made through the
            // clone's renderConfig also shows in the original.
            clone.renderConfig = renderConfig;
            clone.enabled = this.enabled;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The class implements Cloneable, so the catch branch, which returns null, is not reached
        // through Object.clone.
        return clone;
    }

    /**
     * Returns true for a null or empty url, a null renderConfig, or a renderConfig whose own
     * invalid() is true. For example, a non-empty url with a null renderConfig gives true.
     */
    final public boolean isInvalid() {
        // 检测直播地址
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // 检测效果配置
        RenderEffectConfig effectConfig = this.renderConfig;
        if (effectConfig == null || effectConfig.invalid()) {
            return true;
        }
        return false;
    }
}
