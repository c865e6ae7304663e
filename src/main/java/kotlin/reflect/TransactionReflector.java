package kotlin.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflective handles on the framework's ClientTransaction that the slow-message monitor reads an
 * EXECUTE_TRANSACTION message through (its callbacks and its life cycle state request). Each stays
 * null until DetailedMessageSample has looked it up once, and stays null where the platform lacks it.
 */
public final class TransactionReflector {
    public static Class<?> clientTransactionClass;
    public static Method callbacksMethod;
    public static Field lifecycleRequestField;

    private TransactionReflector() {
    }

    /** The text an item of a transaction describes itself with; empty for null. */
    public static String describeObject(Object object) {
        return object == null ? "" : String.valueOf(object);
    }
}
