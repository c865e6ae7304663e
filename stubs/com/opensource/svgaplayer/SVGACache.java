// Stand-in for the SVGA player library's cache settings (not served by Maven Central): the cache kinds that b.f takes.
package com.opensource.svgaplayer;

public class SVGACache {
    public enum Type {
        DEFAULT,
        FILE
    }
}
