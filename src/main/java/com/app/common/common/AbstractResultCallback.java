/*
 * Base ResultCallback that adds one public boolean, isSendALlUser, initially false.
 */
package com.app.common.common;

public abstract class AbstractResultCallback implements ResultCallback {
    public boolean isSendALlUser = false;
}
