package com.app.legion.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The base of the legion pages' view models: each keeps its page state in observable fields
 * and releases what it holds in onCleared, which the subclasses extend.
 */
public class LegionBaseViewModel extends ViewModel {

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
    }
}
