/*
 * Callback reporting an integer audio volume value keyed by a string.
 */
package com.app.vcall.record.record;

public interface MultiPlayer$audioVolumeListener {
    void audioVolume(String str, int i);
}
