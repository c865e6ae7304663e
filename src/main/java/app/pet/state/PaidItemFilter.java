/*
 * PetState that holds lists of dress-ups and backdrops and can strip paid entries from both in
 * place. removePaidItems walks each list with its iterator and removes entries whose getPay() is
 * 1. Null entries and entries with other pay values stay, and empty lists are skipped.
 */
package app.pet.state;

import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaidItemFilter extends PetState {
    public final ArrayList dressUps = new ArrayList();
    public final ArrayList backdrops = new ArrayList();

    /**
     * stateType is inherited from PetState; both lists start empty.
     */
    public PaidItemFilter(int stateType) {
        this.stateType = stateType;
    }

    public final void removePaidItems() {
        ArrayList dressUps = this.dressUps;
        if (dressUps != null && dressUps.size() > 0) {
            Iterator iterator = dressUps.iterator();
            while (iterator.hasNext()) {
                PetViewModel.DressUp dressUp = (PetViewModel.DressUp) iterator.next();
                // Removing through the iterator avoids the ConcurrentModificationException that
                // calling list.remove inside the loop would raise.
                if (dressUp != null && dressUp.getPay() == 1) {
                    iterator.remove();
                }
            }
        }
        ArrayList backdrops = this.backdrops;
        if (backdrops == null || backdrops.size() <= 0) {
            return;
        }
        Iterator iterator = backdrops.iterator();
        while (iterator.hasNext()) {
            PetViewModel.Backdrop backdrop = (PetViewModel.Backdrop) iterator.next();
            if (backdrop != null && backdrop.getPay() == 1) {
                iterator.remove();
            }
        }
    }
}
