package com.component.facesdk;

import java.nio.ByteBuffer;

/**
 * Result holder that the native detect call of SelfieMaskDetector writes into. Each detector
 * reuses a single instance.
 */
public class SelfieMask {
    public int width = 0;   // width of selfie-mask
    public int height = 0;  // height of selfie-mask
    public ByteBuffer buffer = null;
}
