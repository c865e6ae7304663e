package com.app.legion.fragment;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

/**
 * Hands the answers of the legion list requests to LegionOuterSuggestedFragment: a first page (modes 0
 * and 1) replaces the list, a later page (mode 2) is appended.
 */
public final class LegionOuterSuggestedObserver implements Observer {
    public final LegionOuterSuggestedFragment fragment;
    public final int mode;

    public LegionOuterSuggestedObserver(LegionOuterSuggestedFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        if (!(value instanceof ParseState)) {
            return;
        }
        if (mode != 2) {
            fragment.suggestedList.clear();
        }
        fragment.onDataResult((ParseState) value);
    }
}
