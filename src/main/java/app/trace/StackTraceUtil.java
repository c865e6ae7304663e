package app.trace;

import com.app.live.StringDecryptor;

public abstract class StackTraceUtil {

    public static final String prefix = StringDecryptor.decrypt("", "");

    // Builds an element for the given class name (under the prefix) at the location of the exception's top frame.
    public static final StackTraceElement createElement(Exception exception, String className) {
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        return new StackTraceElement(prefix + "." + className, StringDecryptor.decrypt("", ""), stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
