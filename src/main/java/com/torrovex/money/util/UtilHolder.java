/*
 * Declares an empty final class with no fields or methods.
 */
package com.torrovex.money.util;

public final class UtilHolder {
}
