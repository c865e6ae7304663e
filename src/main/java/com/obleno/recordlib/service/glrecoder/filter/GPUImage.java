/*
 * Holds only the choice between fitting an image inside its target and cropping it to fill.
 */
package com.obleno.recordlib.service.glrecoder.filter;

public class GPUImage {

    public enum ScaleType {
        CENTER_INSIDE,
        CENTER_CROP
    }
}
