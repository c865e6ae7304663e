/*
 * Runnable that forwards an inserted range, given as a start position, a count and the inserted
 * items, to one target cast to LMDataSourceNotifierManager, which then notifies its own live
 * observers the same way.
 */
package com.component.common.data;

import java.util.List;

class LMDataSourceNotifierManager$4 implements Runnable {
    final LMDataSourceNotifierManager this$0;
    final DataObserver val$target;
    final int val$position;
    final int val$count;
    final List val$inserts;

    public LMDataSourceNotifierManager$4(LMDataSourceNotifierManager manager, DataObserver target, int position, int count, List inserts) {
        this.this$0 = manager;
        this.val$target = target;
        this.val$position = position;
        this.val$count = count;
        this.val$inserts = inserts;
    }

    @Override
    public void run() {
        ((LMDataSourceNotifierManager) this.val$target).notifyItemRangeInserted(this.val$position, this.val$count, this.val$inserts);
    }
}
