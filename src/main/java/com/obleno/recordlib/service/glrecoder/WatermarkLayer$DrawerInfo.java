/*
 * Center, per-axis scale and angle for drawing one watermark, plus a validity flag.
 */
package com.obleno.recordlib.service.glrecoder;

    public class WatermarkLayer$DrawerInfo {
        float centerX;
        float centerY;
        float scaleX;
        float scaleY;
        float angle;
        boolean valid = true;
    }
