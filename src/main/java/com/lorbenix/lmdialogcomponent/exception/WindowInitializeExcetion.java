package com.lorbenix.lmdialogcomponent.exception;

/**
 * A dialog window that could not be set up in its activity.
 */
public class WindowInitializeExcetion extends Exception {

    public WindowInitializeExcetion(String message) {
        super(message);
    }
}
