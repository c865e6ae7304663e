/*
 * Log adapter factory that returns a fresh LogPrinter when the Type is the StatefulConditionNode
 * class, compared with ==, and null for every other Type.
 */
package app.logging4;

import app.state2.StatefulConditionNode;

import com.app.apollo.log.LogAdapter;
import com.app.apollo.log.ObjectLogAdapter$Factory;

import java.lang.reflect.Type;

public final class ServiceLogFactory extends ObjectLogAdapter$Factory {
    @Override
    public final LogAdapter get(Type type) {
        if (type == StatefulConditionNode.class) {
            return new LogPrinter();
        }
        return null;
    }
}
