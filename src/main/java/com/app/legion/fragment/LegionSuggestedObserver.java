package com.app.legion.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

/**
 * Switches the suggested fragment's visible child on LiveData events. Type 0 shows the existing
 * suggestedFragment. Any other type shows spareFragment, which is built on first use and stored on
 * the fragment. The Void values carry no data; each event only triggers the switch.
 */
public final class LegionSuggestedObserver implements Observer {
    // Selects which of the fragment's LiveData sources this observer handles.
    public final int type;

    public final LegionSuggestedFragment fragment;

    public LegionSuggestedObserver(LegionSuggestedFragment legionSuggestedFragment, int type) {
        this.type = type;
        this.fragment = legionSuggestedFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int type = this.type;
        LegionSuggestedFragment legionSuggestedFragment = this.fragment;
        switch (type) {
            case 0:
                Void unused = (Void) value;
                legionSuggestedFragment.switchFragment(legionSuggestedFragment.suggestedFragment);
                return;
            default:
                Void unusedValue = (Void) value;
                // Lazy creation with ARGUMENT_KEY set to 2 happens only once, so repeated switches
                // reuse the stored instance.
                if (legionSuggestedFragment.spareFragment == null) {
                    LegionOuterSuggestedFragment legionOuterSuggestedFragment = new LegionOuterSuggestedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(LegionOuterSuggestedFragment.ARGUMENT_KEY, 2);
                    legionOuterSuggestedFragment.setArguments(bundle);
                    legionSuggestedFragment.spareFragment = legionOuterSuggestedFragment;
                }
                legionSuggestedFragment.switchFragment(legionSuggestedFragment.spareFragment);
                return;
        }
    }
}
