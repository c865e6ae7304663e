/*
 * Posted after an orientation change: it recomputes the drag bounds for the current orientation,
 * then snaps the window to its edge, keeping its y in landscape.
 */
package com.app.live.view.floating;

class PlayerFloatingWindowViewGroup$3 implements Runnable {
    final PlayerFloatingWindowViewGroup this$0;

    public PlayerFloatingWindowViewGroup$3(PlayerFloatingWindowViewGroup this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.updateBounds(this.this$0.landscape);
        this.this$0.animateToEdge(this.this$0.atLeftEdge, this.this$0.landscape);
    }
}
