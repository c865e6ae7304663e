/*
 * An abstract class without members, so it can only be subclassed.
 */
package com.app.util;

public abstract class MarkerBase {}
