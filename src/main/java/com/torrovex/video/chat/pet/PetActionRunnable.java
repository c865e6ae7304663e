/*
 * Runnable that defers one of three calls on its target, chosen by the type code: 0 applies the
 * backpack view's fallback background, 1 reports a failed load, and any other value opens the
 * sticker menu.
 */
package com.torrovex.video.chat.pet;

public final class PetActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    public PetActionRunnable(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // Each branch casts the target without a check, so it must be the class that the
                // type expects, or a ClassCastException is thrown.
                PetDialogFragment$9.dispatchOpenStickerMenu((PetDialogFragment$9)this.target);
                return;
            }
            case 1: {
                PetDialogFragment$3.dispatchLoadingFailed((PetDialogFragment$3)this.target);
                return;
            }
            case 0: {
                PetBackpackView$4.runApplyFallbackBackground((PetBackpackView$4)this.target);
                return;
            }
        }
    }
}
