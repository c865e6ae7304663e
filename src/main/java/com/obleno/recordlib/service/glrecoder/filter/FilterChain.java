package com.obleno.recordlib.service.glrecoder.filter;

/**
 * A shader filter that takes its place in a FilterGroup chain. Without shaders it passes its input
 * through unchanged.
 */
public class FilterChain extends GPUImageFilter {
    public FilterChain() {
        super();
    }

    public FilterChain(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
