package com.app.legion.fragment;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

/**
 * Hands the answers of the legion list requests to LegionOuterRankingsFragment: a first page (modes 0
 * and 1) replaces the list, a later page (mode 2) is appended.
 */
public final class LegionOuterRankingsObserver implements Observer {
    public final LegionOuterRankingsFragment fragment;
    public final int mode;

    public LegionOuterRankingsObserver(LegionOuterRankingsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        if (!(value instanceof ParseState)) {
            return;
        }
        if (mode != 2) {
            fragment.rankingsList.clear();
        }
        fragment.onDataResult((ParseState) value);
    }
}
