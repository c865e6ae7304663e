/*
 * One-second tick for the doubled-task timer. While taskDoubleReached is set it decrements
 * taskDoubleDelay, refreshes the time and reposts itself, and once the delay reaches zero it
 * resets the tasks.
 */
package com.app.game.pk.rendabex;

class RendaBexUIControl$5 implements Runnable {

    final RendaBexView gameView;

    public RendaBexUIControl$5(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void run() {
        // If the flag has been cleared, the runnable returns without reposting, which ends the
        // loop.
        if(this.gameView.taskDoubleReached) {
            --this.gameView.taskDoubleDelay;
            this.gameView.updateTaskDoubleTime();
            if(this.gameView.taskDoubleDelay > 0) {
                this.gameView.taskHandler.postDelayed(this, 1000L);
            } else {
                this.gameView.resetTasks();
            }

        }
    }
}
