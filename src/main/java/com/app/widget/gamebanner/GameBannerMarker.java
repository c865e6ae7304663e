/*
 * An empty interface with no members; implementing it only adds a type.
 */
package com.app.widget.gamebanner;

public interface GameBannerMarker {
}
