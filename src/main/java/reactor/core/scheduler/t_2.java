package reactor.core.scheduler;

import java.util.ArrayList;

/**
 * A table definition as ProgressStore builds it for CacheDbHelper: the table's name (b_3) and
 * its columns in order (c, a list that a() appends to).
 */
public final class t_2 {
    public Object b_3;
    public Object c;

    public final void a(Object column) {
        ((ArrayList) this.c).add(column);
    }
}
