/*
 * Single-method callback interface that receives a TextHolder result.
 */
package com.zalrolin.web2app.utils;

import app.model.state.TextHolder;

public interface NetworkResultCallback {
    void callback(TextHolder positive);
}
