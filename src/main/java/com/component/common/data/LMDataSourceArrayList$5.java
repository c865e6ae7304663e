/*
 * Runnable that appends one item while holding the list's lock and reports it as a one-item
 * insertion at the end.
 */
package com.component.common.data;

import java.util.ArrayList;

class LMDataSourceArrayList$5 implements Runnable {
    ItemComparator val$duplicateCompare;
    final LMDataSourceArrayList this$0;
    final Object val$data;

    public LMDataSourceArrayList$5(LMDataSourceArrayList dataSource, ItemComparator duplicateCompare, Object data) {
        this.this$0 = dataSource;
        this.val$data = data;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            this.this$0.dataList.add(this.val$data);
            ArrayList<Object> arrayList = new ArrayList();
            arrayList.add(this.val$data);
            // The position is read after the add, so it is the new item's index; for example, size
            // 3 before becomes 4 after, giving position 3.
            this.this$0.notifier.notifyItemRangeInserted(this.this$0.dataList.size() - 1, 1, arrayList);
            return;
        }
    }
}
