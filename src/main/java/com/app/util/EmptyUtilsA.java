package com.app.util;

/**
 * Final class with no members.
 */
public final class EmptyUtilsA {
}
