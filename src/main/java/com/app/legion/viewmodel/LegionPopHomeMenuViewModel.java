package com.app.legion.viewmodel;

import com.app.view.LegionHomeMenuPop$OnPopWindowEventTrigger;

import androidx.databinding.ObservableBoolean;

import com.app.view.LegionHomeMenuPop;

/**
 * All five menu flags start false. popWindowTrigger is null until assigned.
 */
public class LegionPopHomeMenuViewModel extends LegionBaseViewModel {

    public final ObservableBoolean menuItemA = new ObservableBoolean();
    public final ObservableBoolean menuItemB = new ObservableBoolean();
    public final ObservableBoolean menuItemC = new ObservableBoolean();
    public final ObservableBoolean menuItemD = new ObservableBoolean();
    public final ObservableBoolean menuItemE = new ObservableBoolean();

    public LegionHomeMenuPop$OnPopWindowEventTrigger popWindowTrigger;

}
