/*
 * Exception holding only a message, used to format connection error codes.
 */
package com.cmcm.user.login.presenter.google;

public class GooglePlusException extends Exception {
    public GooglePlusException(String message) {
        super(message);
    }
}
