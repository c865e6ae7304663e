package com.app.game.pk.rendabex_nonscreen;

/**
 * Status provider for a UI control; getStatus reads the manager's status field live on each call.
 */
class PKNonScreenManager$11 implements PKNonScreenStatusProvider {
    final PKNonScreenManager this$0;

    public PKNonScreenManager$11(PKNonScreenManager manager) {
        this$0 = manager;
    }

    @Override
    public int getStatus() {
        return this$0.status;
    }
}
