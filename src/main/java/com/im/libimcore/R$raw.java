/*
 * Holds one raw resource identifier as a fixed integer constant; the private constructor blocks
 * instantiation.
 */
package com.im.libimcore;

public final class R$raw {

    private R$raw() {
    }

    public static final int sim_info_simple = 2131820551;
}
