package com.torrovex.money.util;

/**
 * Exception thrown when something went wrong with in-app billing.
 * It carries the result that caused it to be thrown;
 * call {@link #getResult()} to get it.
 */
public class IabException extends Exception {
    IndexedText mResult;

    public IabException(IndexedText r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IndexedText(response, message));
    }

    public IabException(int response, String message, Exception cause) {
        this(new IndexedText(response, message), cause);
    }

    public IabException(IndexedText r, Exception cause) {
        super(r.text, cause);
        mResult = r;
    }

    /** Returns the result (error) that this exception signals. */
    public IndexedText getResult() { return mResult; }
}
