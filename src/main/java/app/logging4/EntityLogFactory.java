/*
 * Log adapter factory that gives a new LogPrinter only for the TaskInfo class object, compared by
 * identity, and null for every other Type.
 */
package app.logging4;

import app.graph.TaskInfo;

import com.app.apollo.log.LogAdapter;
import com.app.apollo.log.ObjectLogAdapter$Factory;

import java.lang.reflect.Type;

public final class EntityLogFactory extends ObjectLogAdapter$Factory {
    @Override
    public final LogAdapter get(Type type) {
        if (type == TaskInfo.class) {
            return new LogPrinter();
        }
        return null;
    }
}
