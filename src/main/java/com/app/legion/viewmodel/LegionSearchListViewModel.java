/*
 * Bindable fields for one search entry (name, level, avatar and description) and an empty flag
 * that starts false; searchModel is a plain LegionSearchModel reference that bindings are not
 * notified about.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.legionmodel.LegionSearchModel;

public class LegionSearchListViewModel extends LegionBaseViewModel {

    public final ObservableField searchName = new ObservableField<>();
    public final ObservableField searchLevel = new ObservableField<>();
    public final ObservableField searchAvatar = new ObservableField<>();
    public final ObservableField searchDesc = new ObservableField<>();
    public final ObservableBoolean emptyVisible = new ObservableBoolean();
    public LegionSearchModel searchModel;

}
