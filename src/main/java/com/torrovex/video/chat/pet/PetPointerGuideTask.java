/*
 * Runnable that starts one of the PetPointerGuideView$1 animations on its owner when posted: type
 * 0 starts the ripple and any other type starts the fade.
 */
package com.torrovex.video.chat.pet;

public final class PetPointerGuideTask implements Runnable {

    public final PetPointerGuideView$1 owner;
    public final int type;

    public PetPointerGuideTask(PetPointerGuideView$1 owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                PetPointerGuideView$1.startFadeAnimation(this.owner);
                return;
            }
            case 0: {
                PetPointerGuideView$1.startRippleAnimation(this.owner);
                return;
            }
        }
    }
}
