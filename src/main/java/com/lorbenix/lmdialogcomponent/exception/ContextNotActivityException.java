/*
 * Checked exception whose message text comes from StringDecryptor when it is constructed.
 */
package com.lorbenix.lmdialogcomponent.exception;

import com.app.live.StringDecryptor;

public class ContextNotActivityException extends Exception{

    public ContextNotActivityException() {
        super(StringDecryptor.decrypt("", ""));
    }
}
