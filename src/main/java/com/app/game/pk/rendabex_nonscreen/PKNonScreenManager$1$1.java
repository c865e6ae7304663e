/*
 * Status provider that reads the manager's status field at each call, reaching it through the
 * enclosing head-image task.
 */
package com.app.game.pk.rendabex_nonscreen;

class PKNonScreenManager$1$1 implements PKNonScreenStatusProvider {
    final PKNonScreenManager$1 this$1;

    public PKNonScreenManager$1$1(PKNonScreenManager$1 task) {
        this$1 = task;
    }

    @Override
    public int getStatus() {
        return this$1.this$0.status;
    }
}
