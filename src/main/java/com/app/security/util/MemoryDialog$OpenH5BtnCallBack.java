/*
 * Callback that receives a URL string through its single onClick method.
 */
package com.app.security.util;

public interface MemoryDialog$OpenH5BtnCallBack {
    void onClick(String url);
}
