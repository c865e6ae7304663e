package com.app.legion.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionQueryMessage;
import com.app.legionmodel.LegionBasicInfo;
import com.app.network.NetworkLiveData;
import com.app.user.account.AccountManager2;
import com.app.view.flash.FlashParams;

/**
 * State of the legion power square page (LegionPowerSquareFragment, bound by FragmentPowerSquareLayoutBinding):
 * the signed-in user's legion, or the create-legion card with the legions still in preparation when there is
 * none. The page's requests post their answers into the live data below, which the fragment observes.
 */
public class LegionPowerSquareFragmentViewModel extends LegionBaseViewModel {

    // the user's legion (LegionQueryMessage type 2: LegionBasicInfo)
    public final NetworkLiveData tabData = new NetworkLiveData<>();
    // the legions in preparation (ApiRequestMessage(1): LegionNoFinishResult)
    public final NetworkLiveData rankingsData = new NetworkLiveData<>();
    // whether the user may create a legion (LegionPrefixMessage: LegionPrefixModel)
    public final NetworkLiveData requestResult = new NetworkLiveData<>();
    // the legion again when its flash name changes (LegionQueryMessage type 3)
    public final NetworkLiveData refreshData = new NetworkLiveData<>();

    public LegionBasicInfo legionInfo;

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean loadFailed = new ObservableBoolean(false);
    public final ObservableBoolean requesting = new ObservableBoolean(false);
    public final ObservableBoolean hasLegion = new ObservableBoolean(false);
    public final ObservableBoolean showTopLegions = new ObservableBoolean(false);

    public final ObservableField<String> legionName = new ObservableField<>();
    public final ObservableField<String> legionSubtitle = new ObservableField<>();
    public final ObservableField<String> legionDescription = new ObservableField<>();
    public final ObservableField<FlashParams> legionNameFlash = new ObservableField<>();
    public final ObservableField<String> legionAvatarUrl = new ObservableField<>();
    public final ObservableField<String> notice = new ObservableField<>();
    public final ObservableField<String> noLegionTip = new ObservableField<>();
    public final ObservableField<String> preparationContent = new ObservableField<>();
    public final ObservableField<String> firstItemName = new ObservableField<>();
    public final ObservableField<String> secondItemName = new ObservableField<>();
    public final ObservableField<String> thirdItemName = new ObservableField<>();
    public final ObservableField<String> topOneAvatarUrl = new ObservableField<>();
    public final ObservableField<String> topTwoAvatarUrl = new ObservableField<>();
    public final ObservableField<String> topThreeAvatarUrl = new ObservableField<>();

    /** Asks for the signed-in user's legion; the answer arrives in tabData. */
    public final void loadData() {
        LegionQueryMessage message = new LegionQueryMessage(AccountManager2.instance.getUserId(), 2);
        message.setNetworkLiveData(this.tabData);
        HttpClient.getInstance();
        HttpClient.send(message);
    }

    /** The legion changed elsewhere (pinned event): the page loads it again. */
    public final void reload() {
        this.loading.set(true);
        loadData();
    }
}
