/*
 * Receives whether an image URI's encoded data is present in the disk cache.
 */
package com.app.live.utils.classload;

public interface ImageUtils$DiskCacheCallback {
    public void isInDiskCache(boolean inDisk);
}
