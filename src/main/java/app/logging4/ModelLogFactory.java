/*
 * Log adapter factory that returns a new LogPrinter when the Type is exactly the KeyedValue class,
 * compared with ==, and null for anything else.
 */
package app.logging4;

import app.graph.KeyedValue;

import com.app.apollo.log.LogAdapter;
import com.app.apollo.log.ObjectLogAdapter$Factory;

import java.lang.reflect.Type;

public final class ModelLogFactory extends ObjectLogAdapter$Factory {
    @Override
    public final LogAdapter get(Type type) {
        if (type == KeyedValue.class) {
            return new LogPrinter();
        }
        return null;
    }
}
