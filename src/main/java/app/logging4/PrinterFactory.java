/*
 * Log adapter factory that returns a new LogPrinter for the EventItem class, matched by identity
 * with ==, and null for any other Type.
 */
package app.logging4;

import com.app.apollo.EventItem;
import com.app.apollo.log.LogAdapter;
import com.app.apollo.log.ObjectLogAdapter$Factory;

import java.lang.reflect.Type;

public final class PrinterFactory extends ObjectLogAdapter$Factory {
    @Override
    public final LogAdapter get(Type type) {
        if (type == EventItem.class) {
            return new LogPrinter();
        }
        return null;
    }
}
