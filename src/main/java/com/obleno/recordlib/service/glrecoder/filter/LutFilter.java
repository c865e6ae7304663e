package com.obleno.recordlib.service.glrecoder.filter;

import java.io.InputStream;

/** The style filter that a downloaded file gives: its .acv curves become the lookup table. */
public class LutFilter extends ImageFilter {
    public void load(InputStream input) {
        loadToneCurve(input);
    }
}
