/*
 * Runnable that appends a batch while holding the list's lock and reports it as one inserted
 * range.
 */
package com.component.common.data;

import java.util.List;

class LMDataSourceArrayList$6 implements Runnable {
    ItemComparator val$duplicateCompare;
    final LMDataSourceArrayList this$0;
    final List val$datas;

    public LMDataSourceArrayList$6(LMDataSourceArrayList dataSource, List datas, ItemComparator duplicateCompare) {
        this.this$0 = dataSource;
        this.val$datas = datas;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            List<Object> list = this.val$datas;
            // An empty batch changes nothing and sends no notification, while a null batch throws
            // here.
            if (list.isEmpty())
                return;
            // Size is taken before addAll so it is the first inserted index; for example, 4 old
            // items and 2 new ones give position 4 and count 2.
            int i = this.this$0.dataList.size();
            this.this$0.dataList.addAll(list);
            this.this$0.notifier.notifyItemRangeInserted(i, list.size(), list);
            return;
        }
    }
}
