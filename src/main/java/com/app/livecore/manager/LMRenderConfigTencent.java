/*
 * Supplies GLKit's render configuration for the Tencent beauty effect: a list of full effect
 * filter names, a frame-rate validity check, and a hook that builds and inserts a custom beauty
 * filter. The hook acts on only one filter type. It creates a RealTencentBeCustomFilter through
 * the helper, inserts it at the given position and, on success, sets two filter parameters. Filter
 * names, types and parameter strings all come from StringDecoder.decrypt.
 */
package com.app.livecore.manager;

import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;
import com.component.glkit.LMGLKitEffectHelper;
import com.component.glkit.filter.LMGLKitCustomFilter;
import com.component.livecore.render.RenderEffectConfig;
import com.tencent.effect.beautykit.LMTencentBeautyFilter;

import com.app.livesdk.StringDecoder;

/**
 * Render configuration for the Tencent beauty effect.
 */
public class LMRenderConfigTencent extends RenderEffectConfig {

    @Override
    public String[] getFullEffectFilters() {
        return new String[]{ 
        		StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 
				StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 
				StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 
				StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 
				StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) 
        };
    }

    @Override
    public boolean invalid() {
        // Only 1 to 30 fps inclusive is valid; for example 0 or 60 makes invalid return true.
        if( mFps < 1 || mFps > 30 ) {
            return true;
        }

        return false;
    }

    @Override
    public LMGLKitCustomFilter customInsertFilter(LMGLKitEffectHelper helper, String filterName, String type, String pictureBeautifulName, int position) {
        // Every other type returns null. The type must be non-null because equals is called on it.
        if (type.equals(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            // Attach the beauty filter
            LMTencentBeautyFilter filter = (LMTencentBeautyFilter) helper.createCustomeFilter(pictureBeautifulName, RealTencentBeCustomFilter.class);
            // If the helper cannot create the filter, nothing is inserted.
            if (null == filter) {
                return null;
            }

            // A return of 0 from insertFilter counts as success, and only then are parameters set.
            // A failed insertion still returns the created filter.
            if (helper.insertFilter(filterName, pictureBeautifulName, position) == 0) {
				// Each parameter key is pictureBeautifulName followed by a decoded suffix.
				helper.setFilterParam(filterName, android.support.v4.media.MediaStringHelper.createBuilder(pictureBeautifulName).append(StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString(), StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                helper.setFilterParam(filterName, pictureBeautifulName + StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringDecoder.decrypt(LiveStringUtils.checkSdkAndGet("", "", LiveStringUtils.checkSdkAndGet("", "", LiveStringUtils.checkSdkAndGet("", "", LiveStringUtils.checkSdkAndGet("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", "")); 
            }

            return filter;
        }

        return null;
    }
}
