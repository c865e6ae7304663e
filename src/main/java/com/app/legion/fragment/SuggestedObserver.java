/*
 * Feeds LiveData updates into a LegionOuterSuggestedFragment. Types 0 and 1 empty suggestedList
 * before calling onDataResult, and any other type keeps the current entries. Each value must be a
 * ParseState, or the cast throws ClassCastException.
 */
package com.app.legion.fragment;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

public final class SuggestedObserver implements Observer {
    public final int type;
    public final LegionOuterSuggestedFragment fragment;

    public SuggestedObserver(LegionOuterSuggestedFragment outerSuggestedFragment, int i) {
        this.type = i;
        this.fragment = outerSuggestedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LegionOuterSuggestedFragment fragment = this.fragment;
        int i = this.type;
        ParseState parseState = (ParseState) obj;
        // Cases 0 and 1 behave the same; only other values of type pass the state through without
        // clearing the list.
        switch (i) {
            case 0:
                fragment.suggestedList.clear();
                fragment.onDataResult(parseState);
                return;
            case 1:
                fragment.suggestedList.clear();
                fragment.onDataResult(parseState);
                return;
            default:
                fragment.onDataResult(parseState);
                return;
        }
    }
}
