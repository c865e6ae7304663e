/*
 * Runnable that, while holding the list's lock, rebuilds the list's items into a new list,
 * replaces the stored contents with it, and reports a full data change carrying the rebuilt list.
 * An empty or single-item list comes back unchanged.
 */
package com.component.common.data;

import java.util.ArrayList;

class LMDataSourceArrayList$14 implements Runnable {
    ItemComparator val$sortCompare;
    final LMDataSourceArrayList this$0;

    public LMDataSourceArrayList$14(LMDataSourceArrayList dataSource, ItemComparator sortCompare) {
        this.this$0 = dataSource;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            ArrayList currentList = this.this$0.dataList;
            ArrayList<Object> arrayList = new ArrayList();
            if (!currentList.isEmpty()) {
                // Fewer than two items need no comparison and are copied as they are.
                if (currentList.size() < 2) {
                    arrayList.addAll(currentList);
                } else {
                    for (int i = 0; i < currentList.size(); i++) {
                        Object object = currentList.get(i);
                        // The first item seeds the output list.
                        if (arrayList.isEmpty()) {
                            arrayList.add(object);
                        } else {
                            // val$sortCompare is never assigned, so comparing fails with a NullPointerException
                            if (arrayList.get(0) != null)
                                throw null;
                            if (arrayList.size() >= 2) {
                                arrayList.get(arrayList.size() - 1);
                                throw null;
                            }
                            arrayList.add(object);
                        }
                    }
                }
            }
            // Contents are replaced in place, since dataList is final and is the object every list
            // task synchronizes on.
            this.this$0.dataList.clear();
            this.this$0.dataList.addAll(arrayList);
            // Observers receive the rebuilt list itself, which is local to this run.
            this.this$0.notifier.notifyDataChanged(arrayList);
            return;
        }
    }
}
