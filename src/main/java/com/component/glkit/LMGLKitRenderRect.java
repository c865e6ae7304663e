package com.component.glkit;

/**
 * The render area of a GLKit object, filled in by the native {@link LMGLKitObjectHelper#getRenderRect}.
 * No Java code reads it yet, so it holds no fields of its own.
 */
public class LMGLKitRenderRect {
}
