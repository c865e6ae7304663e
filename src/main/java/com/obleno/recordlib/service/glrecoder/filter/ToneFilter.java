package com.obleno.recordlib.service.glrecoder.filter;

/** A tone curve stage created without a curve file: it keeps the identity curves until one is loaded. */
public class ToneFilter extends ImageFilter {
}
