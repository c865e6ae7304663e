/*
 * Share and copy flags that both start hidden, the share text as an observable field, and a
 * LiveData that carries the share result.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class LegionShareViewModel extends LegionBaseViewModel {

    public final ObservableBoolean shareVisible = new ObservableBoolean(false);
    public final ObservableBoolean copyVisible = new ObservableBoolean(false);
    public final ObservableField shareText = new ObservableField<>();
    public final MutableLiveData shareResult = new MutableLiveData<>();

}
