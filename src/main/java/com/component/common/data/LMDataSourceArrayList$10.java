/*
 * Runnable that inserts a batch of items at a given index while holding the list's lock, then
 * reports the inserted range to the notifier.
 */
package com.component.common.data;

import com.app.live.StringDecryptor;

import java.util.List;

class LMDataSourceArrayList$10 implements Runnable {
    ItemComparator val$duplicateCompare;
    final LMDataSourceArrayList this$0;
    final int val$index;
    final List val$datas;

    public LMDataSourceArrayList$10(LMDataSourceArrayList dataSource, int index, List datas, ItemComparator duplicateCompare) {
        this.this$0 = dataSource;
        this.val$index = index;
        this.val$datas = datas;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            // An index equal to size appends, and a larger one throws a RuntimeException whose
            // message includes the index and size; a negative index passes this check, but addAll
            // then throws IndexOutOfBoundsException.
            if (this.val$index > this.this$0.dataList.size())
                throw new RuntimeException(StringDecryptor.decrypt("", "") + this.val$index + StringDecryptor.decrypt("", "") + this.this$0.dataList.size());
            List<Object> list = this.val$datas;
            // An empty batch changes nothing and sends no notification.
            if (list.isEmpty())
                return;
            this.this$0.dataList.addAll(this.val$index, list);
            this.this$0.notifier.notifyItemRangeInserted(this.val$index, list.size(), list);
            return;
        }
    }
}
