/*
 * Per-effect settings: a frame rate checked against a range, the full filter list, and a hook that
 * lets subclasses supply custom filters.
 */
package com.component.livecore.render;

import com.app.live.StringDecryptor;
import com.component.glkit.LMGLKitEffectHelper;
import com.component.glkit.filter.LMGLKitCustomFilter;

import java.util.Map;

public class RenderEffectConfig {
    public Map<String, String> mFilterSettings;
    public int mFps;

    /**
     * Builds a new fifteen-element array on every call.
     */
    public String[] getFullEffectFilters() {
        return new String[]{StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")};
    }

    /**
     * Valid rates are 1 to 30 inclusive, so 0 or 31 counts as invalid.
     */
    public boolean invalid() {
        int i = this.mFps;
        return i < 1 || i > 30;
    }

    /**
     * Returning null, as here, makes insertEffectFilters load and insert the built-in filter at
     * that index.
     */
    public LMGLKitCustomFilter customInsertFilter(LMGLKitEffectHelper effectHelper, String effectName, String effectUrl, String filterName, int filterIndex) {
        return null;
    }
}
