/*
 * Bindable fields for one entry: title, time, status and detail, plus an empty-state flag that
 * starts true, so the empty view shows until something sets it false. noFinishModel is a plain
 * reference that bindings are not notified about.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.legionmodel.LegionNoFinishModel;

public class LegionPreparationListViewModel extends LegionBaseViewModel {

    public final ObservableField titleField = new ObservableField<>();
    public final ObservableField timeField = new ObservableField<>();
    public final ObservableField statusField = new ObservableField<>();
    public final ObservableField detailField = new ObservableField<>();
    public final ObservableBoolean emptyVisible = new ObservableBoolean(true);
    public LegionNoFinishModel noFinishModel;

}
