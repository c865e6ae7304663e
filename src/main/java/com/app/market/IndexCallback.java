/*
 * Callback that receives a single integer index.
 */
package com.app.market;

public interface IndexCallback {
    void callback(int index);
}
