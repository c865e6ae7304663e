package com.app.game.pk.rendabex_nonscreen;

/**
 * Status provider created by the title-swap task; getStatus returns the manager's current status
 * through the enclosing task.
 */
class PKNonScreenManager$14$1 implements PKNonScreenStatusProvider {
    final PKNonScreenManager$14 this$1;

    public PKNonScreenManager$14$1(PKNonScreenManager$14 task) {
        this$1 = task;
    }

    @Override
    public int getStatus() {
        return this$1.this$0.status;
    }
}
