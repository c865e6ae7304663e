/*
 * Runnable that relays a move between two positions, with an array of moved objects, through the
 * target manager. Unlike the other relay tasks, it builds new instances of itself for each
 * observer and runs them directly, so every observer must also be a LMDataSourceNotifierManager.
 * The recursion ends at a manager that has no live observers.
 */
package com.component.common.data;

import java.util.ArrayList;

class LMDataSourceNotifierManager$6 implements Runnable {
    final LMDataSourceNotifierManager this$0;
    final DataObserver val$target;
    final int val$fromPosition;
    final int val$toPosition;
    final Object[] val$movePair;

    public LMDataSourceNotifierManager$6(LMDataSourceNotifierManager manager, DataObserver target, int fromPosition, int toPosition, Object[] movePair) {
        this.this$0 = manager;
        this.val$target = target;
        this.val$fromPosition = fromPosition;
        this.val$toPosition = toPosition;
        this.val$movePair = movePair;
    }

    @Override
    public void run() {
        // Forwards the move to every live observer of the target manager
        LMDataSourceNotifierManager manager = (LMDataSourceNotifierManager) this.val$target;
        // collectTargets also prunes entries whose observers have been garbage collected.
        ArrayList<DataObserver> arrayList = new ArrayList();
        manager.collectTargets(arrayList);
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                DataObserver dataObserver = arrayList.get(i);
                // The new task's target is the observer, so the move descends one nesting level
                // with each run.
                Runnable runnable = new LMDataSourceNotifierManager$6(manager, dataObserver, this.val$fromPosition, this.val$toPosition, this.val$movePair);
                runnable.run();
            }
        }
    }
}
