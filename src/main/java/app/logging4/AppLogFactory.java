/*
 * Log adapter factory that returns a new LogPrinter for ItemRecord and null for any other Type.
 * Because the match uses ==, only the raw class object matches, not a parameterized Type.
 */
package app.logging4;

import app.state2.ItemRecord;

import com.app.apollo.log.LogAdapter;
import com.app.apollo.log.ObjectLogAdapter$Factory;

import java.lang.reflect.Type;

public final class AppLogFactory extends ObjectLogAdapter$Factory {
    @Override
    public final LogAdapter get(Type type) {
        if (type == ItemRecord.class) {
            return new LogPrinter();
        }
        return null;
    }
}
