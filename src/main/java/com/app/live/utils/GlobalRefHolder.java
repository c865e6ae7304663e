/*
 * Holds one mutable static reference shared through the class; it starts null.
 */
package com.app.live.utils;

import com.app.util.PlaceholderHolder;

public final class GlobalRefHolder {
    public static PlaceholderHolder sharedConfig;
}
