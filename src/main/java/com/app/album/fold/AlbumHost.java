/*
 * Marker type stored as a view holder's owner; it declares no methods, so holders cast it to reach
 * the album screen.
 */
package com.app.album.fold;

public interface AlbumHost {
}
