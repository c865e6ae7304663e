/*
 * Feeds LiveData updates into a LegionOuterRankingsFragment. Types 0 and 1 empty rankingsList
 * before calling onDataResult, and any other type keeps the current entries. Each value must be a
 * ParseState, or the cast throws ClassCastException.
 */
package com.app.legion.fragment;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

public final class RankingsObserver implements Observer {
    public final int type;
    public final LegionOuterRankingsFragment fragment;

    public RankingsObserver(LegionOuterRankingsFragment outerRankingsFragment, int i) {
        this.type = i;
        this.fragment = outerRankingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LegionOuterRankingsFragment fragment = this.fragment;
        int i = this.type;
        ParseState parseState = (ParseState) obj;
        // Cases 0 and 1 do the same thing; only other values of type keep the list's existing
        // entries.
        switch (i) {
            case 0:
                fragment.rankingsList.clear();
                fragment.onDataResult(parseState);
                return;
            case 1:
                fragment.rankingsList.clear();
                fragment.onDataResult(parseState);
                return;
            default:
                fragment.onDataResult(parseState);
                return;
        }
    }
}
