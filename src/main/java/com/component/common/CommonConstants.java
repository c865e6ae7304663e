/*
 * Holds a shared integer default, set to zero when the class is initialized.
 */
package com.component.common;

import java.util.HashMap;

public abstract class CommonConstants {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        new HashMap<>();
    }
}
