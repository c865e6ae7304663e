/*
 * Holds one static, unsynchronized SharedInstanceHolder reference, which SeyHiBannersAnamition$8
 * sets and clears.
 */
package com.app.user.view;

public final class SharedInstanceHolder {
    public static SharedInstanceHolder instance;
}
