/*
 * Runnable that removes one item by equality while holding the list's lock and reports the
 * position it held.
 */
package com.component.common.data;

import java.util.ArrayList;

class LMDataSourceArrayList$12 implements Runnable {
    final LMDataSourceArrayList this$0;
    final Object val$data;

    public LMDataSourceArrayList$12(LMDataSourceArrayList dataSource, Object data) {
        this.this$0 = dataSource;
        this.val$data = data;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            // The index is looked up before removal because remove(Object) returns only a boolean;
            // an absent item exits without notification.
            int i = this.this$0.dataList.indexOf(this.val$data);
            if (i < 0)
                return;
            if (!this.this$0.dataList.remove(this.val$data))
                return;
            ArrayList<Object> arrayList = new ArrayList();
            arrayList.add(this.val$data);
            this.this$0.notifier.notifyItemRangeRemoved(i, 1, arrayList);
            return;
        }
    }
}
