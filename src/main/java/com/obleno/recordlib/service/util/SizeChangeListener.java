/*
 * Callback that receives a new width and height as two ints.
 */
package com.obleno.recordlib.service.util;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
