/*
 * Builds two ProgressStore objects once, handing one the values -1 and 1 and the other 0 and 1
 * through setVertices, for callers to read as fields.
 */
package com.obleno.recordlib.service.glrecoder;

import app.db2.ProgressStore;

public final class FullscreenQuads {
    public final ProgressStore fullRect = new ProgressStore(1);
    public final ProgressStore texRect;

    public FullscreenQuads() {
        this.fullRect.setVertices(-1.0f, 1.0f, 1.0f, -1.0f);
        this.texRect = new ProgressStore(1);
        this.texRect.setVertices(0.0f, 0.0f, 1.0f, 1.0f);
    }
}
