/*
 * Immutable outcome of an operation: a success flag with its accompanying message.
 */
package com.app.letter.view.BO;

public final class LetterResult {
    public final boolean success;
    public final String resultMessage;

    public LetterResult(boolean success, String resultMessage) {
        this.success = success;
        this.resultMessage = resultMessage;
    }
}
