/*
 * Single callback reporting a shown or not-shown state as a boolean.
 */
package com.app.game.breakgame;

public interface LeftActivityShowManager$IActivityShow {
    void onActivityShow(boolean shown);
}
