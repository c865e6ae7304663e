/*
 * Empty final class; declares no fields, constructors or methods.
 */
package com.app.debug;

public final class DebugUtils {
}
