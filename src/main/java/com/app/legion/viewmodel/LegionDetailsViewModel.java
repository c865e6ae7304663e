/*
 * Holds the state of a legion details screen. Observable flags gate the details, members, edit and
 * disband sections, and observable text holds the name, notice and leader. Separate
 * NetworkLiveData channels carry the details, members, edit and disband requests, alongside plain
 * MutableLiveData results. The class has no methods; other code sets and observes these fields.
 */
package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.app.network.NetworkLiveData;

public class LegionDetailsViewModel extends LegionBaseViewModel {
    /**
     * showMembers starts true and is the same instance that isMember refers to, so a set through
     * either name is seen through both.
     */
    public final ObservableBoolean showDetails = new ObservableBoolean(true);
    public final ObservableBoolean showMembers = new ObservableBoolean(true);
    /** The page is the signed-in user's own legion: the binding's showMembers picks the my-legion title. */
    public final ObservableBoolean isMember = showMembers;
    public final ObservableBoolean showEdit = new ObservableBoolean(false);
    public final ObservableBoolean showDisband = new ObservableBoolean(false);
    public final MutableLiveData detailsResult = new MutableLiveData<>();
    public final MutableLiveData membersResult = new MutableLiveData<>();
    public final MutableLiveData actionResult = new MutableLiveData<>();
    public final ObservableField legionName = new ObservableField<>();
    public final ObservableField legionNotice = new ObservableField<>();
    public final ObservableField legionLeader = new ObservableField<>();
    public final NetworkLiveData detailsData = new NetworkLiveData<>();
    public final NetworkLiveData membersData = new NetworkLiveData<>();
    public final NetworkLiveData editData = new NetworkLiveData<>();
    public final NetworkLiveData disbandData = new NetworkLiveData<>();
}
