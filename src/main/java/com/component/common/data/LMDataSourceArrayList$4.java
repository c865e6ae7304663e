/*
 * Runnable that replaces the whole list content with a given list while holding the list's lock
 * and reports a full data change.
 */
package com.component.common.data;

import java.util.List;

class LMDataSourceArrayList$4 implements Runnable {
    ItemComparator val$duplicateCompare;
    ItemComparator val$sortCompare;
    final LMDataSourceArrayList this$0;
    final List val$datas;

    public LMDataSourceArrayList$4(LMDataSourceArrayList dataSource, List datas, ItemComparator duplicateCompare, ItemComparator sortCompare) {
        this.this$0 = dataSource;
        this.val$datas = datas;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            if (this.val$datas != null)
                this.val$datas.size();
            this.this$0.dataList.clear();
            // A null or empty argument leaves the list cleared.
            if (this.val$datas != null && !this.val$datas.isEmpty())
                this.this$0.dataList.addAll(this.val$datas);
            // Observers receive the caller's list, which may be null, rather than the stored list.
            this.this$0.notifier.notifyDataChanged(this.val$datas);
            return;
        }
    }
}
