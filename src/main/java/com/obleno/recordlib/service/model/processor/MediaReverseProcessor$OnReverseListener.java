/*
 * Callback contract with error, which takes an int code and a message, and a no-argument onFinish.
 */
package com.obleno.recordlib.service.model.processor;

public interface MediaReverseProcessor$OnReverseListener {
    void error(int code, String message);

    void onFinish();
}
