/*
 * Runnable that, while holding the list's lock, reports a one-item change at the current position
 * of a given object, with a null payload.
 */
package com.component.common.data;

import java.util.ArrayList;

class LMDataSourceArrayList$2 implements Runnable {
    final LMDataSourceArrayList this$0;
    final Object val$data;

    public LMDataSourceArrayList$2(LMDataSourceArrayList dataSource, Object data) {
        this.this$0 = dataSource;
        this.val$data = data;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            int i;
            // An empty list skips the search, and an empty list or an absent object gives -1, so
            // no notification is sent.
            if (!this.this$0.dataList.isEmpty())
                i = this.this$0.dataList.indexOf(this.val$data);
            else
                i = -1;
            if (i >= 0) {
                ArrayList<Object> arrayList = new ArrayList();
                arrayList.add(this.val$data);
                // Only the first equal occurrence is reported, because indexOf returns the lowest
                // matching index.
                this.this$0.notifier.notifyItemRangeChanged(i, 1, arrayList, null);
            }
        }
    }
}
