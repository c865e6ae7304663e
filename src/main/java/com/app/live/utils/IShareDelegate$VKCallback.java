/*
 * Single-method callback whose onLogin receives one string.
 */
package com.app.live.utils;

public interface IShareDelegate$VKCallback {
    void onLogin(String str);
}
