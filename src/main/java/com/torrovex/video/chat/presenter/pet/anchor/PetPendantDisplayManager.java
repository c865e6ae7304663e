/*
 * Keeps display states for the current user and for one current anchor, where 1 means displaying.
 * updateDisplayState writes them and, when the anchor state changes, notifies the listeners that
 * addDisplayListener stored under that anchor id; isDisplaying reads the states back. Anchor
 * updates and registrations for any other anchor id are ignored.
 */
package com.torrovex.video.chat.presenter.pet.anchor;

import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PetPendantDisplayManager {
    public String anchorId;
    public int selfState;
    public int anchorState;
    public HashMap listeners;
    public boolean enabled;

    public static PetPendantDisplayManager getInstance() {
        return AnchorPetPendantDisplayManager$Holder.getInstance();
    }

    /**
     * Ignores null listeners and ids other than the current anchor. A listener added twice is
     * notified twice. A null anchorId throws NullPointerException.
     */
    public void addDisplayListener(String anchorId, DisplayChangeListener listener) {
        if (listener != null && anchorId.equals(this.anchorId)) {
            List<DisplayChangeListener> targetList = (List<DisplayChangeListener>) listeners.get(anchorId);
            if (targetList == null) {
                targetList = new ArrayList<>();
                listeners.put(anchorId, targetList);
            }
            targetList.add(listener);
        }
    }

    // The current user uses the self state, the current anchor the anchor state.
    public boolean isDisplaying(String userId) {
        boolean displaying = false;

        // If the user is also the anchor, the self state wins.
        if(userId.equals(AccountManager2.instance.getUserId())) {
            displaying =  selfState == 1;
        }else if(userId.equals(anchorId)) {
            displaying = anchorState == 1;
        }

        return displaying;
    }

    public void updateDisplayState(int type, int state, String anchorId) {

        // This runs before the anchor check, so the self state updates for any anchorId.
        if(type == 3 || type == 4) {
            selfState = state;
        }
        if (anchorId.equals(this.anchorId)) {
            if (type < 0) {
                return;
            } else if (anchorState != state) {
                anchorState = state;
                List<DisplayChangeListener> targetList = (List<DisplayChangeListener>) listeners.get(anchorId);
                if (targetList != null) {
                    Iterator<DisplayChangeListener> iterator = targetList.iterator();
                    while (iterator.hasNext()) {
                        (iterator.next()).onChangeDisplay();
                    }
                }
            }
        }
    }
}
