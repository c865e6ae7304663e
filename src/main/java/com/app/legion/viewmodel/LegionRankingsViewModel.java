/*
 * Two tab visibility flags, with hot shown and weekly hidden at start, and one LiveData result
 * holder for each tab.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

public class LegionRankingsViewModel extends LegionBaseViewModel {

    public final ObservableBoolean tabHotVisible = new ObservableBoolean(true);
    public final ObservableBoolean tabWeeklyVisible = new ObservableBoolean(false);
    public final MutableLiveData hotResult = new MutableLiveData<>();
    public final MutableLiveData weeklyResult = new MutableLiveData<>();

}
