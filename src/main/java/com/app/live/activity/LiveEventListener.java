/*
 * Declares no methods, so it serves only as a marker type for implementers.
 */
package com.app.live.activity;

public interface LiveEventListener {
}
