/*
 * Callback that receives the dialog after it has been closed.
 */
package com.cmcm.game.christmas.dialog;

public interface OnResolveListener {
    void onResolved(ChristmasDialog dialog);
}
