/*
 * Empty interface: types may implement it, but it adds no methods.
 */
package com.app.animation.download;

public interface DownloadMarker {

}
