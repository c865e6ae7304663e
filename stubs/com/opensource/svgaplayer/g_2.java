// Stand-in for the SVGA player library (not served by Maven Central): the parser's shared accessor under the short name callers use.
package com.opensource.svgaplayer;

public final class g_2 {
    public static final SVGAParser.Companion g = SVGAParser.Companion;
}
