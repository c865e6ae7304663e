/*
 * Callback that receives a game dialog once that dialog has been dismissed.
 */
package com.app.game;

public interface GameDialogListener {

    void onDialogDismissed(GameBaseDialog activity);

}
