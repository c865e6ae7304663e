/*
 * Runnable that removes the item at one index while holding the list's lock and reports a one-item
 * removal carrying the removed object.
 */
package com.component.common.data;

import com.app.live.StringDecryptor;

import java.util.ArrayList;

class LMDataSourceArrayList$11 implements Runnable {
    final LMDataSourceArrayList this$0;
    final int val$index;

    public LMDataSourceArrayList$11(LMDataSourceArrayList dataSource, int index) {
        this.this$0 = dataSource;
        this.val$index = index;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            // Only indexes above size throw here; an index equal to size reaches remove, which
            // throws IndexOutOfBoundsException.
            if (this.val$index > this.this$0.dataList.size())
                throw new RuntimeException(StringDecryptor.decrypt("", "") + this.val$index + StringDecryptor.decrypt("", "") + this.this$0.dataList.size());
            Object object = this.this$0.dataList.remove(this.val$index);
            ArrayList<Object> arrayList = new ArrayList();
            arrayList.add(object);
            this.this$0.notifier.notifyItemRangeRemoved(this.val$index, 1, arrayList);
            return;
        }
    }
}
