/*
 * Runnable that, when run, calls ChestDialog.playOpenAnimation with the dialog and result given to
 * its constructor.
 */
package com.torrovex.video.chat;

class ChestOpenAnimationTask implements Runnable {
    final ChestDialog dialog;

    final ChestManager$SnatchResult simuResult;

    public ChestOpenAnimationTask(ChestDialog dialog, ChestManager$SnatchResult simuResult) {
        this.dialog = dialog;
        this.simuResult = simuResult;
    }

    public void run() {
        ChestDialog.playOpenAnimation(dialog, simuResult);
    }
}
