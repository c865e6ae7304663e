package com.app.live.utils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

public final class ImageUtils {
    public static final CacheTrimmer cacheTrimmer = new CacheTrimmer();

    /** Fresco's image pipeline, or null while Fresco is not initialised. */
    public static ImagePipeline getImagePipeline() {
        try {
            return Fresco.getImagePipeline();
        } catch (Throwable e) {
            return null;
        }
    }

    /** Frees the images held in memory when the system runs short of it. */
    public static final class CacheTrimmer {
        public void trim(int level) {
            ImagePipeline pipeline = getImagePipeline();
            if (pipeline != null) {
                pipeline.clearMemoryCaches();
            }
        }
    }
}
