/*
 * Callback notified when authorization is agreed.
 */
package com.app.live.utils;

public interface Commons$OnAuthorizeListener {
    void onAuthorizeAgreed();
}
