package com.app.game.pk.rendabex_nonscreen;

class PKNonScreenManager$9 implements PKNonScreenStatusProvider {
    final PKNonScreenManager this$0;

    public PKNonScreenManager$9(PKNonScreenManager manager) {
        this$0 = manager;
    }

    @Override
    public int getStatus() {
        return this$0.status;
    }
}
