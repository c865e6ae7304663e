/*
 * Bindable state for one suggested tab: a refresh flag that starts false, an empty flag and five
 * text fields. suggestedTabId and tabIndex, which starts at 0, are plain fields, so changing them
 * updates no binding.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LegionSuggestedFragmentViewModel extends LegionBaseViewModel {

    public final ObservableBoolean refreshVisible = new ObservableBoolean(false);
    public final ObservableBoolean emptyVisible = new ObservableBoolean();
    public final ObservableField titleField = new ObservableField<>();
    public final ObservableField subtitleField = new ObservableField<>();
    public final ObservableField countField = new ObservableField<>();
    public final ObservableField hintField = new ObservableField<>();
    public final ObservableField tipField = new ObservableField<>();
    public String suggestedTabId;
    public int tabIndex = 0;

}
