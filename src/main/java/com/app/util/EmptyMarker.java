/*
 * Declares an interface with no methods, so implementing it adds nothing.
 */
package com.app.util;

public interface EmptyMarker {
}
