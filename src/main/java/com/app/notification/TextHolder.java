/*
 * Holds one string value that cannot be reassigned after construction.
 */
package com.app.notification;

public final class TextHolder {
    public final String value;

    public TextHolder(String value) {
        this.value = value;
    }
}
