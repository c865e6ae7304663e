/*
 * Holds observable state for a member list: an empty flag that starts false, count and tip texts,
 * and a legion id that other code sets.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LegionHomeMemberListViewModel extends LegionBaseViewModel {
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public final ObservableField memberCountText = new ObservableField<>();
    public final ObservableField memberTipText = new ObservableField<>();
    public String legionId;
}
