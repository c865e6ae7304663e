/*
 * Runnable that, while holding the list's lock, reports a changed range of items to the notifier
 * along with a snapshot of those items and a caller payload.
 */
package com.component.common.data;

import java.util.ArrayList;

class LMDataSourceArrayList$1 implements Runnable {
    final LMDataSourceArrayList this$0;
    final int val$position;
    final int val$count;
    final Object val$payload;

    public LMDataSourceArrayList$1(LMDataSourceArrayList dataSource, int position, int count, Object payload) {
        this.this$0 = dataSource;
        this.val$position = position;
        this.val$count = count;
        this.val$payload = payload;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            // A range reaching past the end is ignored without notification; for example, position
            // 3 and count 2 need a size of at least 5.
            if (this.val$position + this.val$count <= this.this$0.dataList.size()) {
                // A fresh list is built so observers get the range's items rather than a view of
                // the shared list.
                ArrayList<Object> arrayList = new ArrayList();
                for (int i = this.val$position; i < this.val$position + this.val$count; i++)
                    arrayList.add(this.this$0.dataList.get(i));
                this.this$0.notifier.notifyItemRangeChanged(this.val$position, this.val$count, arrayList, this.val$payload);
            }
            return;
        }
    }
}
