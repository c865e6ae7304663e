/*
 * Receives the signature info each time the repository accepts a new one.
 */
package com.app.common.apisex;

public interface SignatureListener {
    void onLoginCheck(SignatureInfo info);
}
