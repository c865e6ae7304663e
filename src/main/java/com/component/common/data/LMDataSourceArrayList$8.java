/*
 * Runnable that inserts each item of a batch one at a time at the index findInsertIndex picks,
 * while holding the list's lock, and sends one single-item insertion per item.
 */
package com.component.common.data;

import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

class LMDataSourceArrayList$8 implements Runnable {
    ItemComparator val$duplicateCompare;
    ItemComparator val$sortCompare;
    final LMDataSourceArrayList this$0;
    final List val$datas;

    public LMDataSourceArrayList$8(LMDataSourceArrayList dataSource, List datas, ItemComparator duplicateCompare, ItemComparator sortCompare) {
        this.this$0 = dataSource;
        this.val$datas = datas;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            List<Object> list = this.val$datas;
            // An empty batch changes nothing and sends no notification.
            if (list.isEmpty())
                return;
            ArrayList<Object> arrayList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                Object object = list.get(i);
                // The index is recomputed after each add, so every item lands at the current end;
                // for example, 2 old items and 3 new ones give positions 2, 3 and 4.
                int j = LMDataSourceArrayList.findInsertIndex(object, this.this$0.dataList);
                // A null item makes the index -1 and throws, which leaves the batch's earlier
                // items inserted and notified.
                if (j < 0 || j > this.this$0.dataList.size())
                    throw new RuntimeException(StringDecryptor.decrypt("", "") + j + StringDecryptor.decrypt("", "") + this.this$0.dataList.size());
                this.this$0.dataList.add(j, object);
                // One list is reused and cleared between notifications, so an observer that keeps
                // it sees only the latest item.
                arrayList.clear();
                arrayList.add(object);
                this.this$0.notifier.notifyItemRangeInserted(j, 1, arrayList);
            }
            return;
        }
    }
}
