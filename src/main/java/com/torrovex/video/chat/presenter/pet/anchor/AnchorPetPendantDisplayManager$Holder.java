/*
 * Creates and holds the one shared PetPendantDisplayManager, starting with an empty listener map,
 * no anchor, both states 0 and disabled.
 */
package com.torrovex.video.chat.presenter.pet.anchor;

import java.util.HashMap;

class AnchorPetPendantDisplayManager$Holder {
    private static final PetPendantDisplayManager MANAGER;

    static {
        // The JVM runs this block once, on the first getInstance call, so every caller gets this
        // same instance.
        PetPendantDisplayManager manager = new PetPendantDisplayManager();
        manager.listeners = new HashMap<>();
        manager.anchorId = null;
        manager.selfState = 0;
        manager.anchorState = 0;
        manager.enabled = false;
        MANAGER = manager;
    }

    private AnchorPetPendantDisplayManager$Holder() {
    }

    public static PetPendantDisplayManager getInstance() {
        return MANAGER;
    }
}
