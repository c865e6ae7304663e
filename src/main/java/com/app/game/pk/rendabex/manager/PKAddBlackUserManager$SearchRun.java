/*
 * Runnable carrying a query key, mKey, which the text watcher compares to avoid rescheduling the
 * same search.
 */
package com.app.game.pk.rendabex.manager;

public abstract class PKAddBlackUserManager$SearchRun implements Runnable {
    protected String mKey;

    public PKAddBlackUserManager$SearchRun(String key) {
        this.mKey = key;
    }
}
