package com.app.game.pk.rendabex_nonscreen;

/**
 * Status provider that onTick attaches when it has to build the UI control; getStatus returns the
 * manager's current status field.
 */
class PKNonScreenManager$MyCountDownTimerListener$2 implements PKNonScreenStatusProvider {
    final PKNonScreenManager$MyCountDownTimerListener this$1;

    public PKNonScreenManager$MyCountDownTimerListener$2(PKNonScreenManager$MyCountDownTimerListener listener) {
        this$1 = listener;
    }

    @Override
    public int getStatus() {
        return this$1.this$0.status;
    }
}
