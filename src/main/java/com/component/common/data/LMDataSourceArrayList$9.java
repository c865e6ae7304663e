/*
 * Runnable that inserts one item at an index given by the caller, while holding the list's lock,
 * and reports a one-item insertion there.
 */
package com.component.common.data;

import com.app.live.StringDecryptor;

import java.util.ArrayList;

class LMDataSourceArrayList$9 implements Runnable {
    ItemComparator val$duplicateCompare;
    final LMDataSourceArrayList this$0;
    final int val$index;
    final Object val$data;

    public LMDataSourceArrayList$9(LMDataSourceArrayList dataSource, int index, ItemComparator duplicateCompare, Object data) {
        this.this$0 = dataSource;
        this.val$index = index;
        this.val$data = data;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            // An index equal to size appends, and a larger one throws this RuntimeException; a
            // negative index passes the check, but ArrayList.add throws IndexOutOfBoundsException.
            if (this.val$index > this.this$0.dataList.size())
                throw new RuntimeException(StringDecryptor.decrypt("", "") + this.val$index + StringDecryptor.decrypt("", "") + this.this$0.dataList.size());
            // Items at and after the index shift up by one.
            this.this$0.dataList.add(this.val$index, this.val$data);
            ArrayList<Object> arrayList = new ArrayList();
            arrayList.add(this.val$data);
            this.this$0.notifier.notifyItemRangeInserted(this.val$index, 1, arrayList);
            return;
        }
    }
}
