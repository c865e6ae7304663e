/*
 * Runnable that forwards an invalidation to the notifier while holding the list's lock, so it
 * cannot interleave with the other tasks' list edits.
 */
package com.component.common.data;

class LMDataSourceArrayList$3 implements Runnable {
    final LMDataSourceArrayList this$0;

    public LMDataSourceArrayList$3(LMDataSourceArrayList dataSource) {
        this.this$0 = dataSource;
    }

    @Override
    public void run() {
        synchronized (this.this$0.dataList) {
            this.this$0.notifier.notifyInvalidated();
            return;
        }
    }
}
