package com.app;

/** Joins the parts of error messages in order. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String compose(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** Prints the stack trace of the failure and starts the message text that describes it. */
    public static StringBuilder printAndStart(Throwable failure) {
        failure.printStackTrace();
        return new StringBuilder();
    }
}
