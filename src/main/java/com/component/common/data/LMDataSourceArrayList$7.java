/*
 * Runnable that inserts one item at the index findInsertIndex picks, while holding the list's
 * lock, and reports a one-item insertion there.
 */
package com.component.common.data;

import com.app.live.StringDecryptor;

import java.util.ArrayList;

class LMDataSourceArrayList$7 implements Runnable {
    ItemComparator val$duplicateCompare;
    ItemComparator val$sortCompare;
    final LMDataSourceArrayList this$0;
    final Object val$data;

    public LMDataSourceArrayList$7(LMDataSourceArrayList dataSource, ItemComparator duplicateCompare, Object data, ItemComparator sortCompare) {
        this.this$0 = dataSource;
        this.val$data = data;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            // findInsertIndex gives -1 for a null item, which leads to the RuntimeException below;
            // for any other item it returns the list size, so the insert appends.
            int i = LMDataSourceArrayList.findInsertIndex(this.val$data, this.this$0.dataList);
            // The range check also covers the -2 result, though dataList is a final field
            // initialized to a list.
            if (i < 0 || i > this.this$0.dataList.size())
                throw new RuntimeException(StringDecryptor.decrypt("", "") + i + StringDecryptor.decrypt("", "") + this.this$0.dataList.size());
            this.this$0.dataList.add(i, this.val$data);
            ArrayList<Object> arrayList = new ArrayList();
            arrayList.add(this.val$data);
            this.this$0.notifier.notifyItemRangeInserted(i, 1, arrayList);
            return;
        }
    }
}
