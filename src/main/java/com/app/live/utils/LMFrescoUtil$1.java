/*
 * Supplier that calls MediaUtils.getStorageFile(null) again on each get, with no caching.
 */
package com.app.live.utils;

import com.app.common.common.MediaUtils;
import com.facebook.common.internal.Supplier;

import java.io.File;

class LMFrescoUtil$1 implements Supplier<File> {
    public LMFrescoUtil$1() {
    }

    @Override
    public File get() {
        return MediaUtils.getStorageFile(null);
    }
}
