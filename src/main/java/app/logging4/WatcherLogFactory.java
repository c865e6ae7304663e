/*
 * Log adapter factory that returns a fresh LogPrinter for the WatcherItem class object, matched
 * with ==, and null for every other Type it is given.
 */
package app.logging4;

import com.app.apollo.log.LogAdapter;
import com.app.apollo.log.ObjectLogAdapter$Factory;
import com.app.apollo.watcher.WatcherItem;

import java.lang.reflect.Type;

public final class WatcherLogFactory extends ObjectLogAdapter$Factory {
    @Override
    public final LogAdapter get(Type type) {
        if (type == WatcherItem.class) {
            return new LogPrinter();
        }
        return null;
    }
}
