package com.ralviria.recordlib.service.util;

/** Told when the recorder hits an error: its kind and the detail code. */
public interface OnClientErrorListener {
    void onClientError(int errorType, int errorCode);
}
