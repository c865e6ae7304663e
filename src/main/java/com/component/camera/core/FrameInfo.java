/*
 * Frame metadata that onImageAvailable attaches to each buffer it fills.
 */
package com.component.camera.core;

public final class FrameInfo
{
    public int width = 0;
    public int height = 0;
    public int format = 0;
    public int rotation = 0;
}
