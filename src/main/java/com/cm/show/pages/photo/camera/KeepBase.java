package com.cm.show.pages.photo.camera;

/**
 * Marks the camera page's beans that are read from and written to JSON by their field names.
 */
public interface KeepBase {
}
