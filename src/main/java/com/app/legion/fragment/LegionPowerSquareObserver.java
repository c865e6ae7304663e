/*
 * Handles every LiveData update for the power-square fragment in one Observer class, with the
 * constructor's type choosing the branch. Type 0 marks the fragment initialized and reloads. Type
 * 1 refreshes only the name flash effect. Type 2 fills the legion header and builds or rebuilds
 * the tab pages. Type 3 fills the preparation card, and any other type handles a legion-prefix
 * request. Most branches read and write shared state on the fragment and its viewModel, including
 * the initialized flag, the tab title and fragment lists, the adapter and observable fields. The
 * initialized flag decides whether type 2 builds the tabs for the first time or swaps existing
 * ones.
 */
package com.app.legion.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.logging3.ParseState;
import app.util.ClickDebouncer;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.playground.ApiRequestMessage;
import com.app.legion.LegionErrorNoticeHelper;
import com.app.legion.LegionManager;
import com.app.legion.activity.LegionCreateOrModifyActivity;
import com.app.legion.adapter.LegionTabLayoutAdapter;
import com.app.legion.message.LegionPreparationMessage$LegionNoFinishResult;
import com.app.legion.viewmodel.LegionPowerSquareFragmentViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionNoFinishModel;
import com.app.legionmodel.LegionPrefixModel;
import crypto.StringCipher;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.FragmentPowerSquareLayoutBinding;
import com.app.util.LegionLevelUtil;
import com.app.view.flash.FlashParams;

import java.util.ArrayList;

public final class LegionPowerSquareObserver implements Observer {
    // Selects which of the fragment's LiveData sources this observer handles.
    public final int type;

    /**
     * Owning fragment; every branch mutates its fields or viewModel directly.
     */
    public final LegionPowerSquareFragment fragment;

    public LegionPowerSquareObserver(LegionPowerSquareFragment legionPowerSquareFragment, int type) {
        this.type = type;
        this.fragment = legionPowerSquareFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String countText;
        boolean hasName = false;
        LegionPowerSquareFragment legionPowerSquareFragment = this.fragment;
        switch (this.type) {
            // Setting initialized before reload means later type-2 updates rebuild the existing
            // tab lists instead of creating the adapter again.
            case 0:
                Boolean bool = (Boolean) value;
                legionPowerSquareFragment.initialized = true;
                legionPowerSquareFragment.viewModel.reload();
                return;
            case 1:
                ParseState parseState = (ParseState) value;
                int defaultValue1 = LegionPowerSquareFragment.defaultValue;
                // Only the flash effect changes here; on any other state or payload nothing
                // happens.
                if (parseState.index == 1) {
                    Object payload = parseState.payload;
                    if (payload instanceof LegionBasicInfo) {
                        FlashParams fromMarquee = FlashParams.fromMarquee(((LegionBasicInfo) payload).marquee, false);
                        // When the marquee yields no params, a fixed solid color is used instead,
                        // so the name always has a flash value.
                        if (fromMarquee == null) {
                            fromMarquee = FlashParams.ofColor(-10668002, false);
                        }
                        legionPowerSquareFragment.viewModel.legionNameFlash.set(fromMarquee);
                        return;
                    }
                    return;
                }
                return;
            // Update that decides whether the user has a legion; hasLegion is true only when the
            // returned name is non-empty, while the header shows title rather than name.
            case 2:
                ParseState parseState2 = (ParseState) value;
                int defaultValue2 = LegionPowerSquareFragment.defaultValue;
                if (parseState2.index == 1) {
                    Object payload = parseState2.payload;
                    if (payload instanceof LegionBasicInfo) {
                        LegionBasicInfo legionBasicInfo = (LegionBasicInfo) payload;
                        LegionManager.setCurrentLegion(legionBasicInfo);
                        String name = legionBasicInfo.name;
                        if (!TextUtils.isEmpty(name)) {
                            hasName = true;
                        }
                        legionPowerSquareFragment.viewModel.hasLegion.set(hasName);
                        boolean isEmpty = TextUtils.isEmpty(name);
                        ArrayList arrayList = legionPowerSquareFragment.fragmentList;
                        ArrayList list = legionPowerSquareFragment.titleList;
                        // With a legion: fill the header fields, then add the rankings tab if it
                        // is missing, but only once the initial tabs exist.
                        if (!isEmpty) {
                            LegionPowerSquareFragmentViewModel legionPowerSquareFragmentViewModel = legionPowerSquareFragment.viewModel;
                            legionPowerSquareFragmentViewModel.legionInfo = legionBasicInfo;
                            legionPowerSquareFragmentViewModel.legionName.set(legionBasicInfo.title);
                            legionPowerSquareFragmentViewModel.legionSubtitle.set(LegionLevelUtil.getLevelName(legionBasicInfo.levelValue));
                            legionPowerSquareFragmentViewModel.legionDescription.set(legionBasicInfo.description);
                            FlashParams fromMarquee2 = FlashParams.fromMarquee(legionBasicInfo.marquee, false);
                            if (fromMarquee2 == null) {
                                fromMarquee2 = FlashParams.ofColor(-10668002, false);
                            }
                            legionPowerSquareFragmentViewModel.legionNameFlash.set(fromMarquee2);
                            legionPowerSquareFragmentViewModel.notice.set(legionBasicInfo.notice);
                            ResourceManager resourceManager = ResourceManager.getInstance();
                            int legion_tablayout_title_rank_list = R$string.legion_tablayout_title_rank_list;
                            // The rank-list title string serves as the marker for whether the
                            // rankings tab is present. If it is missing, both lists are cleared
                            // and rebuilt in the order rankings then suggested, keeping titles and
                            // fragments index-aligned.
                            if (!list.contains(resourceManager.getString(legion_tablayout_title_rank_list)) && legionPowerSquareFragment.initialized) {
                                list.clear();
                                arrayList.clear();
                                list.add(ResourceManager.getInstance().getString(legion_tablayout_title_rank_list));
                                // Reuses any rankings fragment created earlier, so switching back
                                // and forth keeps one instance.
                                if (legionPowerSquareFragment.rankingsFragment == null) {
                                    legionPowerSquareFragment.rankingsFragment = new LegionRankingsFragment();
                                }
                                arrayList.add(legionPowerSquareFragment.rankingsFragment);
                                list.add(ResourceManager.getInstance().getString(R$string.legion_tablayout_title_suggested));
                                // Reuses the suggested fragment created in the initial build
                                // below, rather than making a new one.
                                arrayList.add(legionPowerSquareFragment.suggestedFragment);
                                LegionTabLayoutAdapter legionTabLayoutAdapter = legionPowerSquareFragment.tabAdapter;
                                if (legionTabLayoutAdapter != null) {
                                    legionTabLayoutAdapter.setTabs(arrayList, list);
                                }
                            }
                        } else {
                            // Without a legion: request rankings data into rankingsData, and drop
                            // the rankings tab if it is showing, leaving only suggested.
                            LegionPowerSquareFragmentViewModel legionPowerSquareFragmentViewModel2 = legionPowerSquareFragment.viewModel;
                            legionPowerSquareFragmentViewModel2.loading.set(true);
                            ApiRequestMessage apiRequestMessage = new ApiRequestMessage(1);
                            apiRequestMessage.setNetworkLiveData(legionPowerSquareFragmentViewModel2.rankingsData);
                            HttpClient.getInstance();
                            HttpClient.send(apiRequestMessage);
                            String string_rank = ResourceManager.getInstance().getString(R$string.legion_tablayout_title_rank_list);
                            if (list.contains(string_rank) && legionPowerSquareFragment.initialized) {
                                list.clear();
                                arrayList.clear();
                                list.add(ResourceManager.getInstance().getString(R$string.legion_tablayout_title_suggested));
                                arrayList.add(legionPowerSquareFragment.suggestedFragment);
                                LegionTabLayoutAdapter legionTabLayoutAdapter2 = legionPowerSquareFragment.tabAdapter;
                                if (legionTabLayoutAdapter2 != null) {
                                    legionTabLayoutAdapter2.setTabs(arrayList, list);
                                }
                            }
                        }
                        // Reached by both branches, so loading ends and any failure state is
                        // cleared whether or not a legion exists.
                        LegionPowerSquareFragmentViewModel legionPowerSquareFragmentViewModel3 = legionPowerSquareFragment.viewModel;
                        legionPowerSquareFragmentViewModel3.loading.set(false);
                        legionPowerSquareFragmentViewModel3.loadFailed.set(false);
                        // First build, before type 0 has set initialized. The rankings tab comes
                        // first only when hasLegion is true, and a suggested tab is always added.
                        // The adapter is created and bound to the view pager, and the tab layout
                        // is then attached to that pager, so the pager must have its adapter
                        // first.
                        if (!legionPowerSquareFragment.initialized) {
                            if (legionPowerSquareFragment.viewModel.hasLegion.get()) {
                                list.add(ResourceManager.getInstance().getString(R$string.legion_tablayout_title_rank_list));
                                if (legionPowerSquareFragment.rankingsFragment == null) {
                                    legionPowerSquareFragment.rankingsFragment = new LegionRankingsFragment();
                                }
                                arrayList.add(legionPowerSquareFragment.rankingsFragment);
                            }
                            list.add(ResourceManager.getInstance().getString(R$string.legion_tablayout_title_suggested));
                            legionPowerSquareFragment.suggestedFragment = new LegionSuggestedFragment();
                            arrayList.add(legionPowerSquareFragment.suggestedFragment);
                            legionPowerSquareFragment.tabAdapter = new LegionTabLayoutAdapter(legionPowerSquareFragment.getChildFragmentManager());
                            legionPowerSquareFragment.tabAdapter.setTabs(arrayList, list);
                            legionPowerSquareFragment.binding.viewPager.setAdapter(legionPowerSquareFragment.tabAdapter);
                            FragmentPowerSquareLayoutBinding fragmentPowerSquareLayoutBinding = legionPowerSquareFragment.binding;
                            fragmentPowerSquareLayoutBinding.tabLayout.setViewPager(fragmentPowerSquareLayoutBinding.viewPager);
                            return;
                        }
                        return;
                    }
                }
                // A non-result state, or a payload that is not LegionBasicInfo, shows the
                // load-failed state.
                legionPowerSquareFragment.viewModel.loading.set(false);
                legionPowerSquareFragment.viewModel.loadFailed.set(true);
                return;
            // Preparation card update: the count is shown in the formatted content, and up to
            // three legion names are filled in.
            case 3:
                ParseState parseState3 = (ParseState) value;
                int defaultValue3 = LegionPowerSquareFragment.defaultValue;
                if (parseState3.index == 1) {
                    Object payload = parseState3.payload;
                    if (payload instanceof LegionPreparationMessage$LegionNoFinishResult) {
                        LegionPreparationMessage$LegionNoFinishResult legionPreparationMessage$LegionNoFinishResult = (LegionPreparationMessage$LegionNoFinishResult) payload;
                        ArrayList<LegionNoFinishModel> result = legionPreparationMessage$LegionNoFinishResult.getResult();
                        int count = legionPreparationMessage$LegionNoFinishResult.getCount();
                        Object[] formatArgs = new Object[1];
                        // Counts above 99 use a fixed decoded string in place of the number. For
                        // example, 42 gives "42", while 100 uses the decoded string.
                        if (count > 99) {
                            countText = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        } else {
                            countText = "" + count;
                        }
                        ResourceManager resourceManager = ResourceManager.getInstance();
                        formatArgs[0] = countText;
                        legionPowerSquareFragment.viewModel.preparationContent.set(resourceManager.formatString(R$string.legion_preparation_card_content, formatArgs));
                        // showTopLegions becomes true only when the list has at least one item.
                        // The loop visits every item but uses only indices 0 to 2. With fewer than
                        // three items, the remaining name fields keep their earlier values.
                        if (result != null && result.size() > 0) {
                            for (int index = 0; index < result.size(); index++) {
                                if (index == 0) {
                                    legionPowerSquareFragment.viewModel.showTopLegions.set(true);
                                    legionPowerSquareFragment.viewModel.firstItemName.set(result.get(index).legionName);
                                } else if (index == 1) {
                                    legionPowerSquareFragment.viewModel.secondItemName.set(result.get(index).legionName);
                                } else if (index == 2) {
                                    legionPowerSquareFragment.viewModel.thirdItemName.set(result.get(index).legionName);
                                }
                            }
                        }
                        legionPowerSquareFragment.viewModel.loading.set(false);
                        return;
                    }
                }
                // A failed or unexpected result hides the top-legions section and ends loading.
                legionPowerSquareFragment.viewModel.loading.set(false);
                legionPowerSquareFragment.viewModel.showTopLegions.set(false);
                return;
            // Any type other than 0 to 3 handles the legion-prefix check that runs before creating
            // or modifying a legion.
            default:
                ParseState parseState4 = (ParseState) value;
                // requesting is cleared first, so it resets on every outcome, including early
                // returns.
                legionPowerSquareFragment.viewModel.requesting.set(false);
                if (parseState4.index == 1) {
                    Object payload = parseState4.payload;
                    if (payload instanceof LegionPrefixModel) {
                        LegionPrefixModel legionPrefixModel = (LegionPrefixModel) payload;
                        Context activity = legionPowerSquareFragment.getActivity();
                        // Without an attached activity the result is dropped, since both starting
                        // an activity and showing a toast need a context.
                        if (activity != null) {
                            int prefixType = legionPrefixModel.type;
                            // Prefix type 1 opens the create-or-modify screen in modify mode with
                            // the prefix model. Type 2 and type 3 only show toasts, and any other
                            // type does nothing.
                            if (prefixType == 1) {
                                // A rapid repeat is ignored, so a double tap does not open the
                                // screen twice.
                                if (ClickDebouncer.isRapidClick()) {
                                    return;
                                }
                                String str = LegionCreateOrModifyActivity.EXTRA_IS_MODIFY;
                                Intent intent = new Intent(activity, LegionCreateOrModifyActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is added only when the host is not an
                                // AppCompatActivity.
                                if (!(activity instanceof AppCompatActivity)) {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                intent.putExtra(LegionCreateOrModifyActivity.EXTRA_IS_MODIFY, true);
                                intent.putExtra(LegionCreateOrModifyActivity.EXTRA_LEGION_PREFIX, legionPrefixModel);
                                activity.startActivity(intent);
                                return;
                            } else if (prefixType == 2) {
                                ToastUtils.showToastResId(activity, R$string.legion_already_joined_another, 0);
                                return;
                            } else if (prefixType == 3) {
                                // The toast text is formatted with the model's level value.
                                String str2 = ResourceManager.getInstance().formatString(R$string.legion_create_lowest_level, legionPrefixModel.level);
                                ToastUtils.showToast(activity, 0, str2);
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                }
                // A non-result state, or a result that is not a LegionPrefixModel, shows an error
                // notice only when the payload is a String message and a context is available.
                if (parseState4.payload instanceof String) {
                    Context context = legionPowerSquareFragment.getContext();
                    if (context != null) {
                        LegionErrorNoticeHelper.showErrorNotice(context, (String) parseState4.payload);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
