/*
 * Bindable fields for one ranking entry (name, value, avatar, level, change, role and an extra
 * text) and an empty-state flag that starts false; nothing here fills them.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LegionRankListViewModel extends LegionBaseViewModel {

    public final ObservableField rankName = new ObservableField<>();
    public final ObservableField rankValue = new ObservableField<>();
    public final ObservableField rankAvatar = new ObservableField<>();
    public final ObservableField rankLevel = new ObservableField<>();
    public final ObservableField rankChange = new ObservableField<>();
    public final ObservableField rankRole = new ObservableField<>();
    public final ObservableField rankExtra = new ObservableField<>();
    public final ObservableBoolean emptyVisible = new ObservableBoolean(false);

    /**
     * Plain field, so changing it triggers no binding update.
     */
    public String rankListId;

}
