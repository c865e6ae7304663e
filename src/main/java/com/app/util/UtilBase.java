package com.app.util;

/**
 * Abstract class with no members.
 */
public abstract class UtilBase {
}
