/*
 * Switches the rankings fragment's visible child in response to LiveData events. Type 0 shows the
 * existing rankingsFragment. Any other type shows secondRankingsFragment, which is created on
 * first use and cached on the fragment. Event values are cast to Void and ignored, so only the
 * arrival of an event matters.
 */
package com.app.legion.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class LegionRankingsObserver implements Observer {
    // Selects which of the fragment's LiveData sources this observer handles.
    public final int type;

    public final LegionRankingsFragment fragment;

    public LegionRankingsObserver(LegionRankingsFragment legionRankingsFragment, int type) {
        this.type = type;
        this.fragment = legionRankingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int type = this.type;
        LegionRankingsFragment legionRankingsFragment = this.fragment;
        switch (type) {
            case 0:
                Void unused = (Void) value;
                legionRankingsFragment.showFragment(legionRankingsFragment.rankingsFragment);
                return;
            default:
                Void unusedValue = (Void) value;
                // Created once with ARGUMENT_KEY set to 2, so later events reuse the same instance
                // and its state.
                if (legionRankingsFragment.secondRankingsFragment == null) {
                    LegionOuterRankingsFragment legionOuterRankingsFragment = new LegionOuterRankingsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt(LegionOuterRankingsFragment.ARGUMENT_KEY, 2);
                    legionOuterRankingsFragment.setArguments(bundle);
                    legionRankingsFragment.secondRankingsFragment = legionOuterRankingsFragment;
                }
                legionRankingsFragment.showFragment(legionRankingsFragment.secondRankingsFragment);
                return;
        }
    }
}
