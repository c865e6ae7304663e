/*
 * Declares a success or failure callback with no payload, for the ext package.
 */
package com.app.apollo.ext;

public interface ResultCallback {
    void onSuccess();

    void onFail();
}
