/*
 * Hosts two tabs in a pager with swiping turned off, a family list (GroupListFra) and a kingdom
 * list (KingdomListFrg), plus a floating create button. On the signed-in user's own page,
 * onViewCreated sends the group-info, group-list, active-user and recent-list requests. On another
 * user's page it presets the info, friends and active-time flags and only requests the list. These
 * base-class flags gate onDataUpdated, which classifies the groups once the list and active times
 * are in, then fills both tabs once group info and friends are in too. EventBus events restart
 * loading, and the adapter callbacks set initialized before opening other screens so that onResume
 * refreshes the recent list.
 */
package com.app.user.fra;

import app.AppContext;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.live.net.SessionApiMessage;
import app.AppGlobals;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.activity.GroupApplyActivity;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.adapter.FamRecommendAdapter;
import com.app.letter.view.adapter.NewGroupAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.security.util.AlertDialog2;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.dialog.DialogFactory2;

import com.app.util.UserUtils;
import com.app.view.CustomViewPager;
import com.torrovex.money.view.RechargeDialogFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupFra extends GroupBaseFrg {
    /**
     * Both keys are produced by StringDecoder at class load; sharing PAGE_TYPE_KEY as one constant
     * keeps newInstance and onViewCreated using the same key.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String PAGE_TYPE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public SmartTabLayout tabLayout;
    /**
     * Shared with GroupFra$1, GroupFra$10 and GroupFra$11: it is non-null from the moment the
     * quota dialog is built until that dialog is dismissed.
     */
    public AlertDialog2 quotaDialog;
    public GroupListFra groupListFragment;
    public KingdomListFrg kingdomFragment;
    public CustomViewPager viewPager;
    public View rootView;
    public View createFamButton;
    /**
     * Compared with UserUtils.PageType.ME.ordinal() to decide whether the expansion and
     * placeholder entries are added; it is read from the arguments in onViewCreated.
     */
    public int pageType = 0;
    /**
     * Cleared by GroupFra$12$1$1 when the recharge dialog is dismissed.
     */
    public RechargeDialogFragment rechargeDialog;

    /**
     * Pages are counted from the title list but looked up in the fragment list, so both lists need
     * the same length and order; here index 0 is the family list and index 1 the kingdom list.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {
        private List<String> mTitleList;
        private List<Fragment> fragmentList;

        public PagerAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<Fragment> fragmentList) {
            super(fm);
            this.mTitleList = titleList;
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return this.mTitleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mTitleList.get(position);
        }
    }

    /**
     * The target id key is decoded again inline in onViewCreated, and both calls must yield the
     * same key or the target id is not found.
     */
    public static GroupFra newInstance(int pageType, String targetId) {
        GroupFra fragment = new GroupFra();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
        args.putInt(PAGE_TYPE_KEY, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    /** The profile's favour page form: the group page shows its own kinds (family, kingdom), so only the target and page type are kept. */
    public static GroupFra newInstance(String targetId, int pageType, int pageKind, int source) {
        // pageKind and source are dropped; only pageType and targetId reach the arguments.
        return newInstance(pageType, targetId);
    }

    /**
     * Reached through adapterCallBack.expansion. It checks capacity first, then connectivity, and
     * only then shows the confirm dialog, so nothing is requested while offline or once the cap is
     * reached.
     */
    public static void onExpansion(GroupFra fra, MyFamInfo info) {
        // 500 is the largest family size, so no further expansion is possible
        if (info.groupDetail.capacity == 500) {
            // Disabling the entry and calling onFamInfoChanged redraws both tabs; e.g. at capacity
            // 500 the user gets a toast instead of a dialog.
            info.enabled = false;
            fra.onFamInfoChanged();
            String text = ResourceManager.getInstance().getString(R$string.fam_max_reach);
            ToastUtils.showToast(AppContext.getContext(), 0, text);
        } else {
            if (!NetworkUtil.isNetworkConnected()) {
                String[] args = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
                NetworkToast.showNetworkError(TAG, args);
            } else {
                // the family expansion confirm dialog (nothing else opens it) named by the group's id,
                // the group's own UserInfo id that the expansion request sends; its answer is GroupFra$7
                DialogFactory2.buildFamExpansionConfirmDialog(fra.getActivity(), info.groupDetail.getOwner().userId, new GroupFra$7(fra, info)).show();
            }
        }
    }

    /**
     * Opens the info page instead of the chat only when role is negative and the page belongs to
     * someone else. For example, role -1 with an empty targetId, or with the signed-in user's own
     * id, still opens the chat.
     */
    public static void onSkipToGroup(GroupFra fra, GroupDetailBo bo) {
        if (fra.isActivityAlive()) {
            fra.initialized = true;
            // Not a member of a group shown on another user's page: open its info page instead of the chat
            if (bo.role < 0) {
                String targetId = fra.targetId;
                if (targetId != null && !TextUtils.isEmpty(targetId) && !fra.targetId.equals(AccountManager2.instance.getUserId())) {
                    GroupInfoActivity.start(fra.activity, 1, bo.getOwner().userId);
                    return;
                }
            }
            UserInfo info = bo.getOwner();
            info.typeCode = 4;
            // the group's own UserInfo already carries its name, face and level (nickname, avatarUrl, age)
            LetterChatAct.launch(fra.getActivity(), 201, info, 3, false);
        }
    }

    /**
     * Only the list is reloaded: clearing dataReady and groupListLoaded makes onDataUpdated
     * classify again when the new list arrives, while the group info stays as loaded.
     */
    public void onEventMainThread(EmptyFraStub event) {
        this.dataReady = false;
        this.groupListLoaded = false;
        requestGroupList();
    }

    /**
     * Reloads group info and the group list the same way onViewCreated does for the own page, but
     * without the active-user and recent-list requests, so activeTimeLoaded and friendsLoaded keep
     * their earlier values.
     */
    public void onEventMainThread(EmptyFraHolder event) {
        this.groupInfoLoaded = false;
        this.dataReady = false;
        this.groupListLoaded = false;
        GroupPresenter.getInstance();
        SessionManager$BaseSessionHttpMsg2 groupInfoMsg = new SessionApiMessage(false, 15);
        groupInfoMsg.setCallback(new GroupFra$4(this));
        groupInfoMsg.addSignature();
        groupInfoMsg.build();
        HttpClient.getInstance().send(groupInfoMsg);
        requestGroupList();
    }

    /**
     * Runs after each load in any order, in two stages that each wait on their own flags, so it
     * may do nothing until the last needed load has arrived.
     */
    @Override
    public final void onDataUpdated() {
        // Stage one runs classifyGroups once; dataReady blocks a second classification until an
        // event or teardown clears it.
        if (!this.dataReady && this.activeTimeLoaded && this.groupListLoaded) {
            classifyGroups();
            this.dataReady = true;
        }
        // Stage two rebuilds both tab lists from scratch every time it runs.
        if (this.groupInfoLoaded && this.dataReady && this.friendsLoaded) {
            setProgressVisible(false);
            ArrayList<MyFamInfo> normalGroupList = buildFamInfoList(this.normalGroups);
            ArrayList<MyFamInfo> famInfoList = new ArrayList();
            if (!normalGroupList.isEmpty()) {
                famInfoList.addAll(normalGroupList);
                // Applies only on the own page with a positive flag; e.g. two normal groups and
                // flag 1 give three entries, with role 5 at index 0.
                if (this.pageType == UserUtils.PageType.ME.ordinal() && this.groupInfo != null && this.groupInfo.flag > 0) {
                    // Expansion entry placed at the top of the list
                    MyFamInfo tmp = new MyFamInfo();
                    tmp.role = 5;
                    famInfoList.add(0, tmp);
                }
            } else {
                // shouldShowCreate also redraws the adapters; when it returns false on the own
                // page, a single role 4 entry carrying groupInfo fills the otherwise empty list.
                boolean showCreate = shouldShowCreate();
                if (this.pageType == UserUtils.PageType.ME.ordinal() && !showCreate) {
                    MyFamInfo tmp2 = new MyFamInfo();
                    tmp2.role = 4;
                    tmp2.extraInfo = this.groupInfo;
                    famInfoList.add(tmp2);
                }
            }
            this.famInfoList = famInfoList;
            // The pending groups feed the kingdom tab.
            this.cachedList = buildFamInfoList(this.pendingGroups);
            // The list is empty only when there are no normal groups and no role 4 entry was
            // added, that is, on another user's page or when the create button applies.
            if (this.famInfoList != null && this.famInfoList.size() == 0) {
                // No family yet: show recommendations, or the empty view if there are none
                GroupListFra listFra = this.groupListFragment;
                List friends = this.friendList;
                listFra.privacyList.setVisibility(View.GONE);
                listFra.notifyAdapterChanged();
                if (friends != null && friends.size() > 0) {
                    View emptyView = listFra.blankLayout;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    listFra.recommendList.setVisibility(View.VISIBLE);
                    // The loaded flag makes the blank GroupDetailBo go into friendList itself only
                    // once per list fragment, because the insertion changes that shared list.
                    if (!listFra.loaded) {
                        friends.add(0, new GroupDetailBo());
                        listFra.loaded = true;
                    }
                    FamRecommendAdapter recommendAdapter = listFra.recommendAdapter;
                    recommendAdapter.items = friends;
                    recommendAdapter.notifyDataSetChanged();
                } else {
                    View emptyView = listFra.blankLayout;
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                GroupListFra listFra = this.groupListFragment;
                if (listFra != null) {
                    ArrayList famList = this.famInfoList;
                    // A new list on each pass keeps entries from piling up across reloads; the
                    // adapter then holds this same list, which setAdapterExpandable later filters
                    // in place.
                    listFra.groupList = new ArrayList<>();
                    listFra.recommendList.setVisibility(View.GONE);
                    listFra.privacyList.setVisibility(View.VISIBLE);
                    if (famList != null) {
                        listFra.groupList.addAll(famList);
                    }
                    NewGroupAdapter groupAdapter = listFra.groupAdapter;
                    if (groupAdapter != null) {
                        groupAdapter.items = listFra.groupList;
                        groupAdapter.notifyDataSetChanged();
                    }
                    // The empty view follows the adapter's count, which includes any role 4 or
                    // role 5 entry.
                    boolean hasItems = listFra.groupAdapter.getItemCount() > 0;
                    View emptyView = listFra.blankLayout;
                    if (emptyView != null) {
                        emptyView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
                    }
                    // Leave room for the create button floating over the lists
                    Fragment parentFragment = listFra.getParentFragment();
                    if (parentFragment instanceof GroupFra) {
                        View createButton = ((GroupFra) parentFragment).createFamButton;
                        if (createButton != null && createButton.getVisibility() == View.VISIBLE) {
                            View famListView = listFra.privacyList;
                            if (famListView != null) {
                                famListView.setPadding(0, 0, 0, DisplayUtils.dp2px(80.0F));
                            }
                            View recommendView = listFra.recommendList;
                            if (recommendView != null) {
                                recommendView.setPadding(0, 0, 0, DisplayUtils.dp2px(80.0F));
                            }
                        }
                    }
                }
                // Members are loaded only when there is a list to show.
                loadGroupMembers();
            }
            // The kingdom tab is refreshed in both branches.
            if (this.kingdomFragment != null) {
                this.kingdomFragment.updateList(this.cachedList);
            }
        }
    }

    /**
     * The create button shows only when shouldShowCreate is true and the family tab (index 0) is
     * current; e.g. while the kingdom tab is current it stays hidden.
     */
    @Override
    public final void onGroupInfoLoaded() {
        boolean showCreate = shouldShowCreate();
        int curPageItem = this.viewPager.getCurrentItem();
        View view = this.createFamButton;
        if (view != null) {
            view.setVisibility(showCreate && curPageItem == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onFamInfoChanged() {
        if (this.groupListFragment != null) {
            this.groupListFragment.notifyAdapterChanged();
        }
        if (this.kingdomFragment != null) {
            this.kingdomFragment.refreshAdapter();
        }
    }

    /**
     * Returns false for a missing groupInfo without touching the adapters; otherwise it first
     * syncs the adapter's expandable state and redraws both tabs, so every call has these side
     * effects.
     */
    public final boolean shouldShowCreate() {
        if (this.groupInfo == null) {
            return false;
        }
        setAdapterExpandable(this.groupInfo.flag > 0);
        onFamInfoChanged();
        boolean canCreate = false;
        // The same three cases as the create button's click handler: status 1, status 2 with a
        // nickname, or status 0 at level 1.
        if (this.groupInfo.status == 1 || ((this.groupInfo.status == 2 && !TextUtils.isEmpty(this.groupInfo.nickname)) || (this.groupInfo.status == 0 && this.groupInfo.level == 1))) {
            canCreate = true;
        }
        return canCreate;
    }

    /**
     * Does nothing until the list fragment and its adapter exist.
     */
    public final void setAdapterExpandable(boolean expandable) {
        if (this.groupListFragment != null && this.groupListFragment.groupAdapter != null) {
            this.groupListFragment.groupAdapter.expandable = expandable;
            if (!expandable) {
                // Drop the expansion entries
                ArrayList<MyFamInfo> filteredList = new ArrayList();
                // Filtering happens in place, so when the adapter holds GroupListFra.groupList, as
                // onDataUpdated arranges, that list loses the entries too; e.g. roles [5, 1, 4]
                // become [1, 4].
                for (int i = 0; i < this.groupListFragment.groupAdapter.items.size(); i++) {
                    if (((MyFamInfo) this.groupListFragment.groupAdapter.items.get(i)).role != 5) {
                        filteredList.add((MyFamInfo) this.groupListFragment.groupAdapter.items.get(i));
                    }
                }
                this.groupListFragment.groupAdapter.items.clear();
                this.groupListFragment.groupAdapter.items.addAll(filteredList);
            }
            this.groupListFragment.groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps both onEventMainThread handlers
        // active for the fragment's whole life, including times when it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned again if the view is recreated.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R$layout.fra_group_layout, container, false);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the load flags and cached lists when the fragment goes away.
        this.groupInfoLoaded = false;
        this.groupListLoaded = false;
        this.activeTimeLoaded = false;
        this.dataReady = false;
        this.groupInfo = null;
        if (this.activeUsers != null) {
            this.activeUsers.clear();
        }
        if (this.groupList != null) {
            this.groupList.clear();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The same reset runs when the view is destroyed, so a recreated view's onViewCreated
        // starts loading over; friendsLoaded is not reset here.
        this.groupInfoLoaded = false;
        this.groupListLoaded = false;
        this.activeTimeLoaded = false;
        this.dataReady = false;
        this.groupInfo = null;
        if (this.activeUsers != null) {
            this.activeUsers.clear();
        }
        if (this.groupList != null) {
            this.groupList.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The click handlers set initialized before opening another screen; clearing it first
        // means the recent list reloads once per return.
        if (this.initialized) {
            this.initialized = false;
            DataController.getInstance().requestRecentList(new GroupBaseFrg$5(this));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, targetId stays unchanged and pageType keeps its default of 0.
            this.targetId = arguments.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.pageType = arguments.getInt(PAGE_TYPE_KEY);
        }
        this.tabLayout = (SmartTabLayout) this.rootView.findViewById(R$id.group_tab);
        this.viewPager = (CustomViewPager) this.rootView.findViewById(R$id.viewpager);
        // With swiping off, pages change only through the tab strip.
        this.viewPager.setPagingEnabled(false);
        this.createFamButton = this.rootView.findViewById(R$id.create_fam);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R$id.progress_wait);
        this.createFamButton.setOnClickListener(new GroupFra$1(this));
        // Title order fixes page order, family at 0 and kingdom at 1, which onGroupInfoLoaded
        // relies on.
        List<String> titleList = new ArrayList();
        titleList.add(ResourceManager.getInstance().getString(R$string.group));
        titleList.add(ResourceManager.getInstance().getString(R$string.other_page_profile_kingdom));
        ArrayList<Fragment> fragmentList = new ArrayList();
        int pageKind = UserUtils.PageKind.FAMILY.ordinal();
        GroupListFra groupListFra = new GroupListFra();
        Bundle listArgs = new Bundle();
        listArgs.putInt(GroupListFra.intArgKey, pageKind);
        listArgs.putParcelableArrayList(GroupListFra.groupListArgKey, this.famInfoList);
        groupListFra.setArguments(listArgs);
        this.groupListFragment = groupListFra;
        // adapterCallBack is set by a field initializer, so it already exists when this line runs.
        this.groupListFragment.callBack = this.adapterCallBack;
        fragmentList.add(this.groupListFragment);
        KingdomListFrg kingdomFrg = new KingdomListFrg();
        Bundle kingdomArgs = new Bundle();
        kingdomArgs.putParcelableArrayList(KingdomListFrg.LIST_ARG_KEY, this.cachedList);
        kingdomFrg.setArguments(kingdomArgs);
        this.kingdomFragment = kingdomFrg;
        fragmentList.add(this.kingdomFragment);
        this.viewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), (ArrayList) titleList, fragmentList));
        this.viewPager.addOnPageChangeListener(new GroupFra$2(this));
        this.tabLayout.setViewPager(this.viewPager);
        // The spinner stays visible until stage two of onDataUpdated hides it.
        setProgressVisible(true);
        // Treated as the own page when no target is given or the target is the signed-in user's
        // id.
        if (TextUtils.isEmpty(this.targetId) || this.targetId.equals(AccountManager2.instance.getUserId())) {
            String targetId;
            GroupPresenter.getInstance();
            SessionManager$BaseSessionHttpMsg2 groupInfoMsg = new SessionApiMessage(false, 15);
            groupInfoMsg.setCallback(new GroupFra$4(this));
            groupInfoMsg.addSignature();
            groupInfoMsg.build();
            HttpClient.getInstance().send(groupInfoMsg);
            requestGroupList();
            // The active-user request falls back to the signed-in id when no target was given.
            if (TextUtils.isEmpty(this.targetId)) {
                targetId = AccountManager2.instance.getUserId();
            } else {
                targetId = this.targetId;
            }
            GroupPresenter.getInstance();
            LetterHttpMessage activeUserMsg = new LetterHttpMessage(false, 19);
            activeUserMsg.payload = targetId;
            activeUserMsg.addSignature();
            activeUserMsg.setCallback(new GroupFra$3(this));
            activeUserMsg.build();
            HttpClient.getInstance().send(activeUserMsg);
            DataController.getInstance().requestRecentList(new GroupBaseFrg$5(this));
            return;
        }
        // Another user's page: only the group list is needed
        this.groupInfoLoaded = true;
        this.friendsLoaded = true;
        this.activeTimeLoaded = true;
        requestGroupList();
    }

    /**
     * Routes the list adapter's item actions; each path that opens another activity first checks
     * that the activity is alive and sets initialized.
     */
    public final NewGroupAdapter.MyFraAdapterCallBack adapterCallBack = new NewGroupAdapter.MyFraAdapterCallBack() {
        @Override
        public void expansion(MyFamInfo info) {
            GroupFra.onExpansion(GroupFra.this, info);
        }

        @Override
        public void joinInGroup(GroupDetailBo bo) {
            GroupFra fra = GroupFra.this;
            if (fra.isActivityAlive()) {
                fra.initialized = true;
                GroupApplyActivity.start(fra.activity, bo.getOwner().userId);
            }
        }

        @Override
        public void skipToGroup(GroupDetailBo bo) {
            GroupFra.onSkipToGroup(GroupFra.this, bo);
        }

        @Override
        public void skipToGroupInfo(GroupDetailBo bo) {
            GroupFra fra = GroupFra.this;
            if (fra.isActivityAlive()) {
                fra.initialized = true;
                // Passes 5 as the second argument, whereas onSkipToGroup passes 1.
                GroupInfoActivity.start(fra.activity, 5, bo.getOwner().userId);
            }
        }
    };
}
