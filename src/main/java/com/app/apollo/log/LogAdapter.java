/*
 * Marker interface for log adapters; it declares no methods.
 */
package com.app.apollo.log;

public interface LogAdapter {
}
