/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.torrovex.money.util;

public abstract class AbstractHolder {
}
