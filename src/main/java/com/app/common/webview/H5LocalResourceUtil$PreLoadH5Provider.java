/*
 * Holds a removal callback; PreLoadFailureListener reads it, then clears it with null.
 */
package com.app.common.webview;

public interface H5LocalResourceUtil$PreLoadH5Provider {
    H5LocalResourceUtil$PreLoadH5Interface getPreLoadH5Interface();
    void setPreLoadH5Interface(H5LocalResourceUtil$PreLoadH5Interface impl);
}
