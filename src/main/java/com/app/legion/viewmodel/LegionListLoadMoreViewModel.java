/*
 * Exposes one observable field, loadMoreText, for layouts to bind to and update.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableField;

public class LegionListLoadMoreViewModel extends LegionBaseViewModel {

    public final ObservableField loadMoreText = new ObservableField<>();

}
