/*
 * Holds the shared item list and the notifier that this package's Runnable tasks lock on, edit and
 * notify through.
 */
package com.component.common.data;

import java.util.ArrayList;

public final class LMDataSourceArrayList {
    public final LMDataSourceNotifierManager notifier = new LMDataSourceNotifierManager();

    public final ArrayList dataList = new ArrayList();

    /**
     * Returns -1 for a null item, -2 for a null list and otherwise the list size, so callers
     * append.
     */
    public static int findInsertIndex(Object item, ArrayList<?> list) {
        if (item == null)
            return -1;
        if (list == null)
            return -2;
        if (list.isEmpty())
            return 0;
        return list.size();
    }
}
