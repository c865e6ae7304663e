package com.lorbenix.lmdialogcomponent.config.exception;

/**
 * A dialog scene that is set up wrong.
 */
public class SenceConfigException extends RuntimeException {

    public SenceConfigException(String message) {
        super(message);
    }
}
