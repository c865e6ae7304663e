/*
 * A refresh flag shown at start and an empty flag hidden at start, plus two LiveData holders, one
 * for results and one for events, both unset until something posts to them.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

public class LegionSuggestedViewModel extends LegionBaseViewModel {

    public final ObservableBoolean refreshVisible = new ObservableBoolean(true);
    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public final MutableLiveData suggestedResult = new MutableLiveData<>();
    public final MutableLiveData suggestedEvent = new MutableLiveData<>();

}
