/*
 * Holds one Random, created at class load and shared by all static callers.
 */
package com.app.util;

import java.util.Random;

public abstract class RandomUtil {
    public static final Random random = new Random();
}
