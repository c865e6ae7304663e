/*
 * Wraps three static tests on map entries or strings as a Guava Predicate. The constructor's
 * selector picks the test, apply() casts its argument to match, and any selector other than 0 or 1
 * uses the last test.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class e_2 implements Predicate {
    public final int c;

    public e_2(int kind) {
        this.c = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.c) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.a((Map.Entry) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((String) obj);
            default:
                return HttpDataSource.a((String) obj);
        }
    }
}
