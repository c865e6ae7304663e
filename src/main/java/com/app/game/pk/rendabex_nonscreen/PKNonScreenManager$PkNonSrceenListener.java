package com.app.game.pk.rendabex_nonscreen;

/**
 * Listener with four PK lifecycle hooks: finding, start, finish and end status.
 */
public interface PKNonScreenManager$PkNonSrceenListener {
    void endStatus();

    void onFinding();

    void onFinish();

    void start();
}
