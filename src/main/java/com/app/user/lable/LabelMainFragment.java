/*
 * Shows a pager with one tab per tag, a tag-edit button and an optional area-switch banner, and
 * passes refresh, visibility and hint calls to whichever child page is current. loadTabs merges
 * the tag list held by HomePageDataMgr with the per-user list saved by the tag editor, then
 * rebuilds the adapter and the custom tab views. It runs once from showEmptyView, again after an
 * account change, after TagEditFinishListener saves edits and after AreaToggleListener finishes an
 * area switch. refreshAreaTip parses the shared feature-tip JSON into featureTipInfo and wires a
 * toggle that flips a per-user flag in CrashPrefs; both this class and AreaToggleListener read
 * that flag to order the two area names. onCreateView must run before loadTabs or refreshAreaTip,
 * because both use the views it looks up.
 */
package com.app.user.lable;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.sp.MmkvPreferences;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.ActivityConstants;
import com.app.notification.H5DialogFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.security.util.ManagedDialog;
import com.app.user.AccountTokenHelper;
import com.app.user.VideoListFragment;
import com.app.user.VideoNewFra;
import com.app.user.account.AccountManager2;
import com.app.user.bean.FeatureTipInfo;
import com.app.user.dialog.DialogFactory;
import com.app.user.fra.BaseFra;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.lable.adapter.LabelMainAdapter;
import com.app.user.lable.dialog.LabelTagEditDialog;
import com.app.user.lable.dialog.LabelTagEditViewModel;
import com.app.user.switchsetting.SwitchSettingEmpty;
import com.app.util.ActionReporter;
import com.app.util.StringConstants;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.RtlViewPager;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import de.greenrobot.event.EventBus;
import com.app.apollo.KeyDecoder;
import stringdecode.HeaderDecoder;

import java.util.ArrayList;
import com.app.user.login.model.LoginCheckHelper;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabelMainFragment extends HomeTabBaseFragment {

    /**
     * Null until refreshAreaTip parses a tip. revertAreaToggle and AreaToggleListener read its
     * area names and ids, so they expect it to be set.
     */
    public FeatureTipInfo featureTipInfo;

    /**
     * Account id captured by the last loadTabs; the ActivityConstants event compares it with the
     * current account to decide whether to reload.
     */
    public String userId;

    public LMCommonImageView toggleIcon;

    public TextView areaText;

    public FrameLayout switchTips;

    public static final int DEFAULT_INDEX = 0;

    public RtlViewPager viewPager;

    public SmartTabLayout tabLayout;

    public View editIcon;

    /**
     * Replaced on every loadTabs. The forwarding methods reach the current page's cached child
     * through it and do nothing while it is null.
     */
    public LabelMainAdapter adapter;

    // The UI loading completed
    public boolean isLoaded = false;

    public ArrayList<UpLiveDetailsDataTag> tags; // tags shown as tabs

    public ArrayList<UpLiveDetailsDataTag> commonTags; // tags present in both the cached and the current list

    public ArrayList<UpLiveDetailsDataTag> addedTags; // cached tags missing from the current list

    /**
     * Scoped to the parent fragment, so the same instance is shared with other children of that
     * parent.
     */
    public LabelTagEditViewModel tagEditViewModel;

    /**
     * Lets the first selection of the all-tags page go unreported; that first selection clears it.
     */
    public boolean isFirstPageSelection = true;

    @Override
    public final String getPageName() {
        return "";
    }

    @Override
    public final boolean isVideoListPage() {
        return true;
    }

    @Override
    public final void onDataLoaded() {
    }

    @Override
    public final PagerAdapter getPagerAdapter() {
        return adapter;
    }

    @Override
    public final void onSetup() {
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return null;
    }

    @Override
    public final void onDelayedRefresh(ActionReporter postAlgDataUtil) {
    }

    @Override
    public final void requestData(boolean isPullRefresh) {
        com.ralviria.recordlib.service.util.ModuleLog.debug("", FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + isPullRefresh);
        // Only the current page is refreshed. A child of none of the three types below, including
        // a null one, gets no request.
        if (adapter != null && viewPager != null) {
            HomeTabBaseFragment fragment = adapter.getCachedFragment(viewPager.getCurrentItem());
            if (fragment instanceof LabelSubCommonFragment) {
                ((LabelSubCommonFragment) fragment).requestData(isPullRefresh);
            } else if (fragment instanceof VideoListFragment) {
                ((VideoListFragment) fragment).requestData(isPullRefresh);
            } else if (fragment instanceof VideoNewFra) {
                ((VideoNewFra) fragment).requestData(isPullRefresh);
            }
        }
    }

    @Override
    public final void showEmptyView() {
        // The guard runs the tab setup and attaches the page listener only once, however often an
        // empty view is reported.
        if (!isLoaded) {
            isLoaded = true;
            loadTabs();
            viewPager.setCanScrollHorizontally(false);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Runs on every selection. The type branches add prompts and reports, then the
                    // loop at the end restyles all tabs.
                    HomeTabBaseFragment fragment = adapter.getCachedFragment(position);
                    if (fragment instanceof LabelSubCommonFragment) {
                        LabelSubCommonFragment subFragment = (LabelSubCommonFragment) fragment;
                        MmkvPreferences preferences = MmkvPreferences.getInstance();
                        // The key is built from StringConstants.KEY_PREFIX, the user id and the
                        // label id, so the tip flags are stored per user and per label.
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringConstants.KEY_PREFIX);
                        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                        builder.append(userId);
                        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                        String tipKey = builder.append(subFragment.labelId).toString();
                        // An unset key reads as 0, so a label never handled before passes the flag
                        // check.
                        int tipFlags = preferences.mmkv.decodeInt(tipKey, 0);
                        // the tag tip is only offered while flag 0x10 is not set
                        if ((tipFlags & 0x10) != 16) {
                            UpLiveDetailsDataTag tag = subFragment.dataTag;
                            if (tag != null) {
                                UpLiveDetailsDataTag.ExtraInfo extraInfo = tag.extraInfo;
                                if (extraInfo != null) {
                                    String title = extraInfo.getTitle();
                                    String icon = subFragment.dataTag.extraInfo.getIcon();
                                    String content = subFragment.dataTag.extraInfo.getContent();
                                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                                        // A tip needs both a title and content, while the icon may
                                        // be empty. LabelTipShownListener gets the key and the
                                        // flags read above.
                                        ManagedDialog dialog = DialogFactory.createTopicDialog(subFragment.getContext(), title, icon, content,
                                                new LabelTipShownListener(preferences, tipKey, tipFlags));
                                        // The show is skipped when the factory returns null or the
                                        // dialog is already visible.
                                        if (dialog != null && !dialog.isShowing()) {
                                            dialog.show();
                                        }
                                    }
                                }
                            }
                        }
                        // Each selection of a label page reports that page's sortType as the
                        // action code.
                        ActionReporter.reportCode(subFragment.sortType);
                        String h5Url = HomePageDataMgr.getInstance().labelH5Url;
                        int h5TagId = HomePageDataMgr.getInstance().labelH5TagId;
                        // The H5 dialog belongs to the one label whose id equals labelH5TagId, and
                        // -1 means none. For example, tag id 7 with a non-empty URL opens it only
                        // on the page whose labelId is 7.
                        if (!TextUtils.isEmpty(h5Url) && h5TagId != -1 && h5TagId == subFragment.labelId) {
                            CrashPrefs prefs = CrashPrefs.getInstance(subFragment.activity20);
                            AccountManager2 accountManager = AccountManager2.instance;
                            StringBuilder keyBuilder = AnchorSubJsonUtils.newBuilderWithUser(prefs, accountManager.getUserId());
                            AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                            // The per-user flag defaults to true, so the first qualifying
                            // selection shows the dialog.
                            if (prefs.getBoolean(BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), keyBuilder), true)) {
                                (subFragment.chatDialog = new H5DialogFragment(new LabelSubCommonChatRoomCallBack(subFragment))).setUrl(h5Url);
                                H5DialogFragment h5Dialog = subFragment.chatDialog;
                                h5Dialog.transparent = true;
                                h5Dialog.cancelable = true;
                                h5Dialog.showDialog(subFragment.getChildFragmentManager(), "");
                                // the H5 dialog is shown only once per user
                                CrashPrefs prefs1 = CrashPrefs.getInstance(subFragment.activity20);
                                StringBuilder keyBuilder1 = AnchorSubJsonUtils.newBuilderWithUser(prefs1, accountManager.getUserId());
                                AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), keyBuilder1);
                                prefs1.putBooleanAndRecord(BeamDataUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), keyBuilder1), false);
                            }
                        }
                    } else if (fragment instanceof LabelSubAllFragment) {
                        // The first selection that reaches this branch only clears the flag; later
                        // ones report 101.
                        if (!isFirstPageSelection) {
                            ActionReporter.reportCode(101);
                        } else {
                            isFirstPageSelection = false;
                        }
                    } else if (fragment instanceof LabelSubNewFragment) {
                        ActionReporter.reportCode(102);
                    }
                    // The selected tab gets full background alpha and bold text; every other tab
                    // gets alpha 0.4 and normal weight.
                    if (tabLayout != null && tabLayout.getTabCount() > 0) {
                        for (int i = 0; i < tabLayout.getTabCount(); i++) {
                            View tabView = tabLayout.tabContainer.getChildAt(i);
                            // Tabs that have no view in the container are skipped.
                            if (tabView == null) continue;
                            boolean isChoose = (i == position);
                            View bg = tabView.findViewById(R.id.background);
                            LMTextView textView = tabView.findViewById(R.id.nearby_tab_title);
                            // Tabs whose alpha already matches their state are left alone, so the
                            // font is reloaded only for tabs whose selection changed.
                            if (bg.getAlpha() != (isChoose ? 1.0f : 0.4f)) {
                                bg.setAlpha(isChoose ? 1.0f : 0.4f);
                                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), com.app.view.R.font.proximanova_regular), isChoose ? Typeface.BOLD : Typeface.NORMAL);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void showContentView() {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Only the current child is told; other cached pages keep their last visibility.
        if (adapter != null && viewPager != null) {
            HomeTabBaseFragment fragment = adapter.getCachedFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onVisibilityChanged(visible);
            }
        }
    }

    /**
     * Rebuilds the tab lists, adapter and tab views from scratch. It needs an attached fragment
     * for requireContext, and it needs the pager and tab layout from onCreateView.
     */
    public final void loadTabs() {
        AccountManager2 accountManager = AccountManager2.instance;
        // Recorded first so the account-change event can tell whether the tabs belong to the
        // current user.
        userId = accountManager.getUserId();
        Context context = requireContext();
        String uid = accountManager.getUserId();
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        String token = AccountTokenHelper.getSessionToken();
        // The key for the editor's saved list is built from the user id and the session token,
        // using the same call sequence that TagEditFinishListener uses when writing it.
        StringBuilder keyBuilder = RendaBexUtils.newStringBuilder(prefs);
        AnchorSubJsonUtils.appendPartAndValue("", "", StringDecryptor.decrypt("", ""), keyBuilder, uid);
        // tags saved by the tag editor for this user
        String cachedJson = prefs.getString(AnchorSubJsonUtils.appendPartAndBuild("", "", StringDecryptor.decrypt("", ""), keyBuilder, token), "");
        // Null when nothing is saved. A stored empty array gives an empty list, which the merge
        // below treats the same as null.
        ArrayList<UpLiveDetailsDataTag> cachedTags;
        if (TextUtils.isEmpty(cachedJson)) {
            cachedTags = null;
        } else {
            cachedTags = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(cachedJson);
                for (int i = 0; i < array.length(); i++) {
                    cachedTags.add(UpLiveDetailsDataTag.fromJson(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                // keep the tags parsed so far
            }
        }
        ArrayList<UpLiveDetailsDataTag> currentTags = HomePageDataMgr.getTagList();
        Triple<ArrayList<UpLiveDetailsDataTag>, ArrayList<UpLiveDetailsDataTag>, ArrayList<UpLiveDetailsDataTag>> result;
        // The merge runs only when the editor saved at least one tag. Membership is tested with
        // contains, that is, with UpLiveDetailsDataTag's equals.
        if (cachedTags != null && !cachedTags.isEmpty()) {
            ArrayList<UpLiveDetailsDataTag> uncachedTags = new ArrayList<>();
            ArrayList<UpLiveDetailsDataTag> sharedTags = new ArrayList<>();
            ArrayList<UpLiveDetailsDataTag> staleTags = new ArrayList<>();
            // Splits the current list, keeping its order, into tags the saved list lacks
            // (uncached) and tags it holds (shared).
            for (UpLiveDetailsDataTag tag : currentTags) {
                if (!cachedTags.contains(tag)) {
                    uncachedTags.add(tag);
                    continue;
                }
                sharedTags.add(tag);
            }
            // Saved tags that are no longer in the current list are stale.
            for (UpLiveDetailsDataTag tag : cachedTags) {
                if (!currentTags.contains(tag)) {
                    staleTags.add(tag);
                }
            }
            // Example: saved [A,B] and current [A,B,C] give uncached [C], shared [A,B] and stale
            // [], so the tabs show only [C]. Saved [A,B,D] and current [A,B] give no uncached
            // tags, so the tabs show the full current list [A,B] and the shared and stale lists
            // are emptied.
            if (uncachedTags.isEmpty()) {
                sharedTags.clear();
                staleTags.clear();
            } else {
                currentTags = uncachedTags;
            }
            result = new Triple<>(currentTags, sharedTags, staleTags);
        } else {
            // Without a saved list every current tag becomes a tab, and the common and added lists
            // are empty.
            result = new Triple<>(currentTags, new ArrayList<>(), new ArrayList<>());
        }
        ArrayList<UpLiveDetailsDataTag> finalSortedTags = result.getFirst();
        ArrayList<UpLiveDetailsDataTag> commonTags = result.getSecond();
        ArrayList<UpLiveDetailsDataTag> addedTags = result.getThird();

        // Update data
        tags = finalSortedTags;
        this.commonTags = commonTags;
        this.addedTags = addedTags;
        // Published to HomePageDataMgr so it holds the same list the tabs are built from.
        HomePageDataMgr.getInstance().pendingList = finalSortedTags;
        // A fresh adapter over the final list replaces the previous one on the pager.
        adapter = new LabelMainAdapter(requireContext(), getChildFragmentManager(), finalSortedTags);
        viewPager.setAdapter(adapter);
        tabLayout.setOnTabClickListener(new LabelFragmentCallbacks(LabelMainFragment.this));
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter pagerAdapter) {
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                View view = inflater.inflate(R.layout.feature_by_tab_item_view_new, container, false);
                // A position past the adapter's list gets the bare inflated view with no content
                // filled in.
                UpLiveDetailsDataTag tag = position < adapter.tags.size() ? (UpLiveDetailsDataTag) adapter.tags.get(position) : null;
                if (view == null || tag == null) {
                    return view;
                }
                int currentItem = viewPager.getCurrentItem();
                // An out-of-range current item falls back to 0, so the first tab is drawn as
                // selected in that case.
                if (currentItem < 0 || currentItem >= adapter.tags.size()) {
                    currentItem = 0;
                }
                setTabTitleContent(view, tag, position == currentItem);
                return view;
            }
        });
        // Must come after the adapter and the tab provider are set, because binding the pager
        // creates the tabs through the provider.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * A non-empty summary is passed to displayImage, otherwise amount is used as a drawable
     * resource id. LabelTagStyler styles the background for the selected or unselected state, and
     * the title is bold only when selected.
     */
    private void setTabTitleContent(View tabView, UpLiveDetailsDataTag tag, boolean isChoose) {
        View bg = tabView.findViewById(R.id.background);
        LowMemImageView iv = tabView.findViewById(R.id.iv_left);
        LMTextView title = tabView.findViewById(R.id.nearby_tab_title);
        if (iv != null) {
            if (!TextUtils.isEmpty(tag.summary)) {
                iv.displayImage(-1, tag.summary);
            } else {
                iv.setImageResource(tag.amount);
            }
        }
        title.setAppText(tag.name);
        LabelTagStyler.applyTagStyle(bg, tag, isChoose);
        title.setTypeface(ResourcesCompat.getFont(title.getContext(), com.app.view.R.font.proximanova_regular), isChoose ? Typeface.BOLD : Typeface.NORMAL);

    }

    /**
     * Null or empty input, and any trimmed code that matches none of the first three keys, yields
     * the United States name. Surrounding whitespace is ignored, so a padded code still matches
     * its key.
     */
    public static String getAreaDisplayName(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return ResourceManager.getInstance().getString(R.string.area_the_united_states);
        }

        String trimmedCode = areaCode.trim();

        if (TextUtils.equals(trimmedCode, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return ResourceManager.getInstance().getString(R.string.area_taiwan);
        } else if (TextUtils.equals(trimmedCode, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return ResourceManager.getInstance().getString(R.string.area_japanese);
        } else if (TextUtils.equals(trimmedCode, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return ResourceManager.getInstance().getString(R.string.area_arabic);
        } else if (TextUtils.equals(trimmedCode, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return ResourceManager.getInstance().getString(R.string.area_the_united_states);
        } else {
            return ResourceManager.getInstance().getString(R.string.area_the_united_states);
        }
    }

    /**
     * The banner stays hidden unless the value computed from the decoded header equals 1.
     */
    public final void refreshAreaTip() {
        String header = HeaderDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean isNew = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), header) == 1;
        if (isNew) {
            String tipJson = HomePageDataMgr.getInstance().featureTipJson;
            FeatureTipInfo info = null;
            // Keys missing from the JSON read as empty strings through optString; JSON that cannot
            // be parsed leaves info null.
            if (!TextUtils.isEmpty(tipJson)) {
                try {
                    JSONObject object = new JSONObject(tipJson);
                    FeatureTipInfo parsed = new FeatureTipInfo();
                    parsed.currentArea = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    parsed.currentAreaId = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    parsed.joinArea = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    parsed.joinAreaId = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    info = parsed;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            featureTipInfo = info;
            // Without a tip the method returns here, leaving the banner's visibility and any
            // earlier toggle listener unchanged.
            if (featureTipInfo == null) {
                return;
            }
            final boolean noJoin = TextUtils.equals(featureTipInfo.currentArea, featureTipInfo.joinArea);
            if (!noJoin) {
                ActionReporter.reportCode(100001);
            }
            // The banner shows only when the current and join areas differ, and each such refresh
            // reports 100001.
            switchTips.setVisibility(noJoin ? View.GONE : View.VISIBLE);

            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
            boolean loadLabelInCommonList = prefs.getBooleanFalse2(AccountManager2.instance.getUserId());

            // The per-user flag sets the order. With the flag false the current area is named
            // first; with it true the join area is. For example, current X, join Y and flag true
            // give (name(Y), name(X)).
            areaText.setText(ResourceManager.getInstance().formatString(R.string.feature_toggle_area,
                    getAreaDisplayName(loadLabelInCommonList ? featureTipInfo.joinArea : featureTipInfo.currentArea),
                    getAreaDisplayName(loadLabelInCommonList ? featureTipInfo.currentArea : featureTipInfo.joinArea)));

            toggleIcon.setOnClickListener(v -> {
                // When both areas are equal the toggle only dismisses the tip. The posted
                // SwitchSettingEmpty reaches this fragment's own onEventMainThread handler,
                // registered in onCreateView, which runs refreshAreaTip again.
                if (noJoin) {
                    // hide tips
                    ActionReporter.reportCode(100054);
                    BeanHelper.initCrashReporter(AppGlobals.application).putBooleanAndRecord(StringDecryptor.decrypt("", ""), true);
                    SwitchSettingEmpty settingEmpty = new SwitchSettingEmpty();
                    settingEmpty.onSure();
                    EventBus.getDefault().post(settingEmpty);
                    return;
                }
                // Flips the stored flag and stores the area id for the new state: currentAreaId
                // when the flag becomes true, joinAreaId when it becomes false.
                boolean curActive = !CrashPrefs.getInstance(getContext()).getBooleanFalse2(AccountManager2.instance.getUserId());
                CrashPrefs.getInstance(getContext()).putBooleanKeyed2(AccountManager2.instance.getUserId(), curActive);
                CrashPrefs.getInstance(getContext()).putStringKeyed(AccountManager2.instance.getUserId(), curActive ? featureTipInfo.currentAreaId : featureTipInfo.joinAreaId);

                AreaToggleListener listener = new AreaToggleListener(LabelMainFragment.this);
                // Without cached tags the flag and the area id are still written, but no login
                // check runs, so neither AreaToggleListener callback is called.
                if (HomePageDataMgr.getInstance().hasCachedTags) {
                    // join the common list or go back to the local city list: the area chosen above is kept for the
                    // user, and the login check hands the tag list of that area (as LabelClickListener's toggle does)
                    LoginCheckHelper.getInstance().checkLoginStatus(listener);
                }

            });
        } else {
            switchTips.setVisibility(View.GONE);
        }
    }

    /**
     * Writes back the negation of the stored flag. It reads featureTipInfo, so a tip must have
     * been parsed first.
     */
    public final void revertAreaToggle() {
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        boolean isLoadLabelInCommonList = prefs.getBooleanFalse2(AccountManager2.instance.getUserId());
        CrashPrefs.getInstance(getContext()).putBooleanKeyed2(AccountManager2.instance.getUserId(), !isLoadLabelInCommonList);
        CrashPrefs.getInstance(getContext()).putStringKeyed(AccountManager2.instance.getUserId(), isLoadLabelInCommonList ? featureTipInfo.currentAreaId : featureTipInfo.joinAreaId);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a parent fragment, because the view model is scoped to it rather than to this
        // fragment.
        tagEditViewModel = new ViewModelProvider(getParentFragment()).get(LabelTagEditViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view re-creation, so the view lookups, listeners and event
        // registration happen only on the first inflate.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_lable_main, container, false);
            viewPager = rootView.findViewById(R.id.labels_view_pager);
            tabLayout = rootView.findViewById(R.id.labels_tabs_layout);
            areaText = rootView.findViewById(R.id.tv_current_area);
            toggleIcon = rootView.findViewById(R.id.iv_toggle);
            switchTips = rootView.findViewById(R.id.fl_switch_tips);
            editIcon = rootView.findViewById(R.id.labels_tabs_edit_icon);
            // the tag editor opens with the page's tag lists (LabelClickListener's edit action, 1)
            editIcon.setOnClickListener(new LabelClickListener(this, 1));
            // The area banner is refreshed at creation only when this stored setting resolves to
            // true; it defaults to false.
            boolean show = BeamDataUtils.getResolvedBoolean("", "", StringDecryptor.decrypt("", ""), BeanHelper.initCrashReporter(AppGlobals.application), false);
            if (show) {
                refreshAreaTip();
            }
            // Registered here once and unregistered in onDestroy.
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Reloads the tabs only when the account differs from the one the last loadTabs used; ignored
     * while the activity is not alive.
     */
    public void onEventMainThread(ActivityConstants activityConstants) {
        if (!isActivityAlive()) {
            return;
        }
        if (TextUtils.equals(userId, AccountManager2.instance.getUserId())) return;
        loadTabs();
    }

    /**
     * Stores true under a decoded key, then rebuilds the banner through refreshAreaTip.
     */
    public void onEventMainThread(SwitchSettingEmpty switchSettingEmpty) {
        BeanHelper
                .initCrashReporter(AppGlobals.application)
                .putBooleanAndRecord(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        refreshAreaTip();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (adapter != null && viewPager != null) {
            BaseFra fragment = adapter.getCachedFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // tabCreated is inherited; hints that arrive before the tabs exist are not passed on.
        if (!tabCreated) {
            return;
        }
        if (adapter != null && viewPager != null) {
            HomeTabBaseFragment fragment = adapter.getCachedFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }
}
