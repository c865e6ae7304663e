/*
 * Bindable state for one member entry: seven observable fields for name, level, avatar,
 * contribution, join time, rank and role, plus loading and empty flags that both start false;
 * nothing here loads data, so the owner fills every field.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LegionMemberListViewModel extends LegionBaseViewModel {

    public final ObservableField name = new ObservableField<>();
    public final ObservableField level = new ObservableField<>();
    public final ObservableField avatar = new ObservableField<>();
    public final ObservableField contribution = new ObservableField<>();
    public final ObservableField joinTime = new ObservableField<>();
    public final ObservableField rank = new ObservableField<>();
    public final ObservableField role = new ObservableField<>();

    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);

    /**
     * Plain field, not observable, so changing it triggers no binding update.
     */
    public String legionId;

}
