/*
 * Runnable that, while holding the list's lock, removes the items at collected indexes in runs of
 * adjacent positions and reports each run as a removed range. An empty list returns without any
 * change or notification.
 */
package com.component.common.data;

import java.util.ArrayList;

class LMDataSourceArrayList$13 implements Runnable {
    DataFilter val$filter;
    final LMDataSourceArrayList this$0;

    public LMDataSourceArrayList$13(LMDataSourceArrayList dataSource, DataFilter filter) {
        this.this$0 = dataSource;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            ArrayList<Integer> removeIndexList = new ArrayList();
            int last = this.this$0.dataList.size() - 1;
            // An empty list skips straight to the empty-index check below.
            if (last >= 0) {
                this.this$0.dataList.get(last);
                // val$filter is never assigned, so filtering the item fails with a NullPointerException
                throw null;
            }
            // With no collected index, nothing changes and no notification is sent.
            if (removeIndexList.isEmpty())
                return;
            if (removeIndexList.size() == this.this$0.dataList.size()) {
                this.this$0.notifier.notifyItemRangeRemoved(0, removeIndexList.size(), removeIndexList);
                return;
            }
            ArrayList<Object> arrayList = new ArrayList(this.this$0.dataList);
            while (true) {
                arrayList.clear();
                // Merging expects descending order, and a run grows while the next index is one
                // less; for example, [5,4,2] gives index 4 with count 2, then index 2 with count
                // 1.
                int index = removeIndexList.remove(0).intValue();
                int count = 1;
                while (!removeIndexList.isEmpty() && removeIndexList.get(0).intValue() == index - 1) {
                    removeIndexList.remove(0);
                    index--;
                    count++;
                }
                // Removing repeatedly at the run's lowest index pulls the next item down, so count
                // removals take out the whole run, and handling higher runs first keeps lower
                // indexes valid.
                for (int i = 0; i < count; i++)
                    arrayList.add(this.this$0.dataList.remove(index));
                this.this$0.notifier.notifyItemRangeRemoved(index, count, arrayList);
                if (removeIndexList.isEmpty())
                    return;
            }
        }
    }
}
