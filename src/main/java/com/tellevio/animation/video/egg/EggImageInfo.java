/*
 * Holds one image URL. When it is empty, the cached file path is used instead.
 */
package com.tellevio.animation.video.egg;

public final class EggImageInfo {
    public String url;
}
