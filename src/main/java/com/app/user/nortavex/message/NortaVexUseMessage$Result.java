/*
 * Holds the integer result code returned after a use request.
 */
package com.app.user.nortavex.message;

public class NortaVexUseMessage$Result {
    /**
     * 使用结果
     */
    public int useResult;
}
