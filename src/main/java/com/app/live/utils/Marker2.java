/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package com.app.live.utils;

public interface Marker2 {
}
