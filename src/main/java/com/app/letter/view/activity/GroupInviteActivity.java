/*
 * Lets the user pick people to invite, either into a chat group whose GroupDetailBo arrives
 * through startForGroup or into a legion whose id arrives through startForLegion. onCreate builds
 * a pager of member lists (following, followers and sometimes a group list), a search panel backed
 * by GroupInviteListAdapter, and a horizontal strip of chosen avatars in InviteImgListAdapter.
 * selectedUsers is shared state: toggleMember, onActivityResult and the strip's remove callback
 * all change it and then call refreshSendState, which updates the send button, the pages and the
 * strip. Tapping send checks the selection and then creates a new group, invites to a legion or
 * invites to an existing group, with submitting blocking repeat sends until a failure reply clears
 * it.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import text.StringConcat;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.legion.LegionErrorNoticeHelper;
import com.app.legion.LegionManager;
import com.app.legion.NotificationHelper;
import com.app.legion.message.LegionMultiModeMessage;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.message.GroupDetailHttpMsg;
import com.app.letter.message.SendMessageHttpMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.adapter.GroupInviteListAdapter;
import com.app.letter.view.adapter.InviteUserListAdapter;
import com.app.letter.view.adapter.KingFamInviteListAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.fragment.InviteMemberFragment;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.user.fra.InviteGroupListFra;
import com.app.util.UserUtils;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.remote.RemoteConfig;
import app.crypto2.StringFogCrypto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class GroupInviteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent key that onCreate reads to choose legion mode; it is also written into each member
     * fragment's arguments along with the current mode.
     */
    public static final String EXTRA_LEGION_INVITE;
    public static final String EXTRA_LEGION_ID;
    /**
     * Argument key set to true only in the single following-list layout built by onCreate.
     */
    public static final String EXTRA_FOLLOWING_ONLY;
    /**
     * Pager pages in tab order; refreshSendState walks this list and refreshes the adapter of each
     * InviteMemberFragment in it.
     */
    public final ArrayList fragments = new ArrayList<>();
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public LMTextView sendButton;
    public BaseImageView backButton;
    public View contentLayout;
    public View searchLayout;
    public EditText searchInput;
    public ListView searchList;
    public LMTextView cancelButton;
    public RecyclerView imgRecyclerView;
    public View imgListRoot;
    /**
     * Set only in group mode and null in legion mode, which is why the send path reads
     * groupDetail.limit only when legionMode is false.
     */
    public GroupDetailBo groupDetail;
    /**
     * Raised just before a request goes out and lowered only by failure replies, because a
     * successful reply finishes the activity instead; a second tap on send during a request is
     * therefore ignored.
     */
    public volatile boolean submitting = false;
    public GroupInviteListAdapter searchAdapter;
    /**
     * Group mode stores the owner's user id here, and the send path uses it as the group id;
     * legion mode stores the legion id. An empty value in group mode selects the create-new-group
     * path.
     */
    public String legionId;
    public boolean legionMode = false;
    /**
     * The group's capacity, copied in group mode only; it stays 0 in legion mode, where the
     * capacity check is skipped.
     */
    public int maxMembers;
    /**
     * Created near the end of onCreate, so toggleMember and refreshSendState must not run before
     * that point.
     */
    public ArrayList selectedUsers;
    /**
     * Latest non-empty text of the search box; it is emptied when the box is cleared and when a
     * successful search reply is handled.
     */
    public String searchKeyword = "";
    public ArrayList tabs;
    /**
     * Delayed task that the search box's text watcher reposts after each edit; reusing one
     * instance lets removeCallbacks drop the earlier posting.
     */
    public final ChatActionRunnable searchRunnable = new ChatActionRunnable(this, 0);
    /**
     * onActivityResult acts only on results that carry this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECT = 2;
    public InviteImgListAdapter imgAdapter;
    public InviteMemberFragment followingFragment;
    /**
     * Stays null when onCreate builds the single following-list layout.
     */
    public InviteMemberFragment followersFragment;

    static {
        // Each extra key is built once at class load, so the static starters and onCreate use the
        // same values.
        EXTRA_LEGION_INVITE = StringDecoder.decode(StringConcat.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    static {
        EXTRA_LEGION_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    static {
        EXTRA_FOLLOWING_ONLY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Starts the picker in group mode; the GroupDetailBo goes in as a parcelable under a decoded
     * key, and onCreate reads it back with the same decoding.
     */
    public static void startForGroup(Context context, GroupDetailBo groupDetailBo) {
        Intent intent = new Intent();
        intent.setClass(context, GroupInviteActivity.class);

        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupDetailBo);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK; an activity context keeps the new screen in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the picker in legion mode; with EXTRA_LEGION_INVITE true, onCreate reads only the
     * legion id and never looks for a GroupDetailBo.
     */
    public static void startForLegion(Context context, String legionId) {

        Intent intent = new Intent();
        intent.setClass(context, GroupInviteActivity.class);
        intent.putExtra(EXTRA_LEGION_INVITE, true);
        intent.putExtra(EXTRA_LEGION_ID, legionId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only onPageSelected does any work; scroll and scroll-state changes are ignored.
     */
    private class InvitePageChangeListener implements ViewPager.OnPageChangeListener {
        final GroupInviteActivity outer;

        public InvitePageChangeListener(GroupInviteActivity activity) {
            outer = activity;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Loads a member tab lazily the first time it is shown
        @Override
        public void onPageSelected(int index) {
            // Index 0 is the following list and index 1 the followers list, matching the order in
            // which onCreate adds them to fragments.
            if (index == 0) {
                if (outer.followingFragment.page == 0) {
                    outer.followingFragment.showLoading();
                    outer.followingFragment.loadMembers();
                }
            } else if (index == 1) {
                if (outer.followersFragment.page == 0) {
                    outer.followersFragment.showLoading();
                    outer.followersFragment.loadMembers();
                }
            }
        }
    }

    /**
     * Sends selection changes from the search result list into toggleMember, so choices made while
     * searching join the same selection and avatar strip.
     */
    private class SearchMemberChangeListener implements InviteUserListAdapter.OnMemberDataChangeListener {
        final GroupInviteActivity outer;

        public SearchMemberChangeListener(GroupInviteActivity activity) {
            outer = activity;
        }

        @Override
        public void change(UserInfo info) {
            outer.toggleMember(info);
        }
    }

    /**
     * Flips one user's membership in selectedUsers, matched by equals. Adding is refused once the
     * count reaches a cap that is read from remote config on each add. For example, with a cap of
     * 100 and 100 users chosen, the next add only shows the limit toast and leaves the strip and
     * the button unchanged.
     */
    public final void toggleMember(UserInfo info) {
        boolean added;
        if (selectedUsers.contains(info)) {
            selectedUsers.remove(info);
            added = false;
        } else {
            int maxCount = RemoteConfig.getInt(100, CloudConfigStrings.inviteLimitSection, CloudConfigStrings.inviteLimitKey);
            if (selectedUsers.size() >= maxCount) {
                final int limit = maxCount;
                // The toast is posted through the handler, and limit is a final copy so that the
                // runnable can capture it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToastText(ResourceManager.getInstance().formatString(R.string.invite_limit_hint, limit));
                    }
                });
                return;
            }
            selectedUsers.add(info);
            added = true;
        }
        // Passing added as false makes the strip drop the user without calling back onRemoveImg,
        // so the call does not loop back into selectedUsers.
        if (info != null && imgAdapter != null) {
            imgAdapter.setUserInfo(info, added);
        }
        refreshSendState();
    }

    /**
     * Closes the search panel and returns to the pager. Setting the text to empty also fires the
     * text watcher's empty branch, which clears the search adapter and searchKeyword.
     */
    public final void resetSearch() {
        // Looks up the system service under a decoded name and casts it to InputMethodManager, so
        // the keyboard opened for the search field can be hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        searchInput.setText("");
        searchAdapter.clearMembers();
        searchLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
    }


    /**
     * Brings every view that depends on the selection up to date with selectedUsers. The send
     * button shows only when at least one user is chosen, and its label carries the count; for
     * example, 3 chosen users give the send_invite text formatted with "3".
     */
    public final void refreshSendState() {
        int vis = (selectedUsers == null || selectedUsers.size() <= 0) ? View.GONE : View.VISIBLE;
        sendButton.setVisibility(vis);
        sendButton.setAppText(ResourceManager.getInstance().formatString(R.string.send_invite,
                String.valueOf(selectedUsers.size())));

        // Refreshes every member page so its rows redraw against the new selection; pages of other
        // types are skipped.
        for (int i = 0; i < fragments.size(); i++) {
            Object f = fragments.get(i);
            if (f instanceof InviteMemberFragment) {
                BaseAdapter adapter = ((InviteMemberFragment) f).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // The strip appears at once but is hidden only after a 200 ms delay.
        if (selectedUsers.size() > 0) {
            imgListRoot.setVisibility(View.VISIBLE);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgListRoot.setVisibility(View.GONE);
                }
            }, 200L);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replaces the whole selection with the list returned under a decoded key, rather than
        // merging the two.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == Activity.RESULT_OK) {
            String userListKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            ArrayList list = data.getParcelableArrayListExtra(userListKey);
            selectedUsers.clear();
            if (imgAdapter != null) {
                // The strip is emptied first because setUserInfo with true skips any userId
                // already present; after clearing, re-adding rebuilds the strip in the order of
                // the returned list.
                InviteImgListAdapter.clearAll(imgAdapter);
            }
            selectedUsers.addAll(list);
            int total = selectedUsers.size();
            for (int i = 0; i < total; i++) {
                UserInfo userInfo = (UserInfo) selectedUsers.get(i);
                if (userInfo != null && imgAdapter != null) {
                    imgAdapter.setUserInfo(userInfo, true);
                }
            }
            refreshSendState();
        }
    }

    @Override
    public final void onBackPressed() {
        // While the search panel is open, back only closes the panel; otherwise the default
        // handling runs.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            resetSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_invite);
        Intent intent = getIntent();
        // Legion mode comes only from this boolean extra, which defaults to false, so intents from
        // startForGroup land in group mode.
        boolean isLegionInvite = intent.getBooleanExtra(EXTRA_LEGION_INVITE, false);
        legionMode = isLegionInvite;
        if (!isLegionInvite) {
            String dataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            Intent intent2 = getIntent();
            // Group mode expects the GroupDetailBo from startForGroup; legionId takes the owner's
            // user id and maxMembers takes the capacity.
            GroupDetailBo groupDetailBo = (GroupDetailBo) intent2.getParcelableExtra(dataKey);
            groupDetail = groupDetailBo;
            legionId = groupDetailBo.getOwner().userId;
            maxMembers = groupDetail.capacity;
        } else {
            // Legion mode leaves groupDetail null and maxMembers at 0.
            legionId = getIntent().getStringExtra(EXTRA_LEGION_ID);
        }
        // The same owner.age == 3 test later hides the tab strip, so this layout shows one list
        // without tabs. In it, followersFragment stays null and no mode or member arguments are
        // passed.
        if (groupDetail != null && groupDetail.getOwner() != null
                && groupDetail.getOwner().age == 3) {
            // Only the following list is offered for this kind of group
            followingFragment = new InviteMemberFragment();
            Bundle followingArgs = new Bundle();
            followingArgs.putSerializable(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    UserUtils.FollowType.FOLLOWING);
            followingArgs.putBoolean(EXTRA_FOLLOWING_ONLY, true);
            followingFragment.setArguments(followingArgs);
            fragments.add(followingFragment);
        } else {
            followingFragment = new InviteMemberFragment();
            Bundle followingArgs = new Bundle();
            followingArgs.putSerializable(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    UserUtils.FollowType.FOLLOWING);
            followingArgs.putBoolean(EXTRA_LEGION_INVITE, legionMode);
            // Current group members go into each list's arguments only in group mode with a
            // non-empty owner id. In legion mode the legionMode test also keeps the null
            // groupDetail from being read.
            if (!TextUtils.isEmpty(legionId) && !legionMode) {
                followingArgs.putParcelableArrayList(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                        (ArrayList) groupDetail.members);
            }
            followingFragment.setArguments(followingArgs);
            fragments.add(followingFragment);
            followersFragment = new InviteMemberFragment();
            Bundle followersArgs = new Bundle();
            followersArgs.putSerializable(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    UserUtils.FollowType.FOLLOWERS);
            followersArgs.putBoolean(EXTRA_LEGION_INVITE, legionMode);
            if (!TextUtils.isEmpty(legionId) && !legionMode) {
                followersArgs.putParcelableArrayList(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                        (ArrayList) groupDetail.members);
            }
            followersFragment.setArguments(followersArgs);
            fragments.add(followersFragment);
            // A third page, the group list, carries the current user's id and appears only when
            // isLevelOne() is true and role is 0. The same test adds the third tab title below,
            // and the two must stay in step so that titles and pages line up by position.
            if (groupDetail != null && groupDetail.isLevelOne() && groupDetail.role == 0) {
                String userId = AccountManager2.instance.getUserId();
                InviteGroupListFra inviteGroupListFra = new InviteGroupListFra();
                Bundle args = new Bundle();
                args.putString(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                        userId);
                inviteGroupListFra.setArguments(args);
                fragments.add(inviteGroupListFra);
            }
        }
        tabLayout = (SmartTabLayout) findViewById(R.id.invite_tabs_layout);
        if (groupDetail != null && groupDetail.getOwner() != null
                && groupDetail.getOwner().age == 3) {
            tabLayout.setVisibility(View.GONE);
        }
        viewPager = (ViewPager) findViewById(R.id.group_invite_viewpager);
        sendButton = (LMTextView) findViewById(R.id.group_invite_btn);
        backButton = (BaseImageView) findViewById(R.id.invite_back);
        contentLayout = findViewById(R.id.invite_content_layout);
        searchLayout = findViewById(R.id.invite_search_layout);
        searchInput = (EditText) findViewById(R.id.invite_content);
        searchList = (ListView) findViewById(R.id.invite_search_list);
        cancelButton = (LMTextView) findViewById(R.id.invite_cancel);
        GroupInviteListAdapter groupInviteListAdapter = new GroupInviteListAdapter(this);
        searchAdapter = groupInviteListAdapter;
        groupInviteListAdapter.memberChangeListener = new SearchMemberChangeListener(this);
        searchList.setAdapter(searchAdapter);
        sendButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        // The label starts from a decoded argument until refreshSendState writes the real count.
        sendButton
                .setAppText(ResourceManager.getInstance().formatString(R.string.send_invite,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
        FragmentManager fm = getSupportFragmentManager();
        if (tabs == null) {
            tabs = new ArrayList();
        }
        tabs.add(new tab.ContactTab(ResourceManager.getInstance().getString(R.string.following), 0));
        tabs.add(new tab.ContactTab(ResourceManager.getInstance().getString(R.string.followers), 1));
        if (groupDetail != null && groupDetail.isLevelOne() && groupDetail.role == 0) {
            tabs.add(new tab.ContactTab(ResourceManager.getInstance().getString(R.string.group), 1));
        }
        ArrayList tabs = this.tabs;
        // The pager adapter receives the titles and the pages as two lists that it pairs by
        // position.
        KingFamInviteListAdapter adapter = new KingFamInviteListAdapter(fm);
        adapter.tabInfos = tabs;
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new InvitePageChangeListener(this));
        selectedUsers = new ArrayList();
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Debounces the search request while typing
            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box clears the results and the keyword at once and returns before
                // removeCallbacks, so a search already scheduled is not cancelled here.
                if (TextUtils.isEmpty(editable.toString())) {
                    searchAdapter.clearMembers();
                    searchKeyword = "";
                    return;
                }
                searchKeyword = editable.toString();
                // Each edit cancels the pending run and schedules a new one; typing "abc" quickly
                // leaves a single run 200 ms after the last letter.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 200L);
            }
        });
        imgRecyclerView = (RecyclerView) findViewById(R.id.invite_img_list);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRecyclerView.setLayoutManager(lm);
        // The strip reports back through two callbacks: an addition scrolls the strip to the new
        // item, and a tap that removes an avatar also drops that user from selectedUsers.
        imgAdapter = new InviteImgListAdapter(this);
        imgAdapter.setInviteImgListAdapterCallBack(new InviteImgListAdapter.InviteImgListAdapterCallBack() {
            @Override
            public void onAddImg(UserInfo info, int inTheFoot) {
                if (imgRecyclerView != null) {
                    // inTheFoot is the index at which the new avatar was inserted, so this scrolls
                    // it into view.
                    imgRecyclerView.scrollToPosition(inTheFoot);
                }
            }

            @Override
            public void onRemoveImg(UserInfo info) {
                // Keeps the selection in step when an avatar is tapped in the strip, then
                // refreshes the button, the pages and the strip.
                selectedUsers.remove(info);
                refreshSendState();
            }
        });
        imgRecyclerView.setAdapter(imgAdapter);
        imgListRoot = findViewById(R.id.invite_img_list_root);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group_invite_btn) {
            // Group mode caps the batch at maxMembers minus groupDetail.limit; with a capacity of
            // 50 and a limit of 45, five users pass and six show the group_invite_almost toast.
            // Each early return tracks the click itself because the tracking call at the end is
            // skipped.
            if (!legionMode && selectedUsers.size() > maxMembers - groupDetail.limit) {
                showToastText(ResourceManager.getInstance().formatString(R.string.group_invite_almost,
                        maxMembers));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // An empty selection shows the invite_empty message and sends nothing.
            if (selectedUsers.size() == 0) {
                showToast(R.string.invite_empty);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A request is already out, so the tap is dropped.
            if (submitting) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // In group mode an analytics event records the owner id, the notice, the role and the
            // selection size before sending; legion mode has no groupDetail and skips it.
            if (groupDetail != null) {
                String owner_id = groupDetail.getOwner().userId;
                String notice = groupDetail.notice;
                int role = groupDetail.role;
                int total_member = selectedUsers.size();
                DualTracerImpl tracer = DualTracerImpl
                        .createSensorsOnly(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                tracer.putString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), owner_id);
                tracer.putString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), notice);
                String fieldKey = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                tracer.putInt(StringFogCrypto.decrypt(
                        com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, fieldKey, "", ""),
                        StringDecryptor.decrypt("", "")), role);
                tracer.putInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), total_member);
                tracer.report();
            }
            // Raised before any request is built, so a quick second tap stops at the check above.
            submitting = true;
            // User ids are collected in selection order, and every request below uses this list.
            final ArrayList userIds = new ArrayList<>();
            for (int i = 0; i < selectedUsers.size(); i++) {
                userIds.add(((UserInfo) selectedUsers.get(i)).userId);
            }
            // Branch order: an empty legionId outside legion mode creates a group, legion mode
            // invites to the legion, and anything else invites to the group whose id is legionId.
            if (TextUtils.isEmpty(legionId) && !legionMode) {
                // No group yet: create a new group with the selected members
                showLoadingDialog();
                GroupPresenter presenter = GroupPresenter.getInstance();
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(int code, final Object data) {
                        // Success needs code 1 with a GroupDetailBo as data; any other reply takes
                        // the failure path, which lowers submitting so that send can be retried.
                        if (code == 1 && data != null && data instanceof GroupDetailBo) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadingDialog();
                                    showToast(R.string.create_success);
                                    de.greenrobot.event.EventBus.getDefault().post(
                                            new com.app.user.fra.EmptyFraHolder());
                                    // The new group's owner record gets maxLevel from role and
                                    // rank from limit before the chat screen opens with it;
                                    // submitting stays raised because the activity finishes.
                                    GroupDetailBo groupDetail = (GroupDetailBo) data;
                                    UserInfo userInfo = groupDetail.getOwner();
                                    userInfo.maxLevel = groupDetail.role;
                                    userInfo.rank = groupDetail.limit;
                                    LetterChatAct.startChat(GroupInviteActivity.this, 0, userInfo, 0,
                                            true);
                                    finish();
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    submitting = false;
                                    hideLoadingDialog();
                                    showToast(R.string.create_failed);
                                }
                            });
                        }
                    }
                };
                // The 25-character limit applies to the whole formatted name, and the short-id
                // fallback is used as it is, without a second length check.
                String temp = ResourceManager.getInstance().formatString(
                        com.app.chatcommon.R.string.temp_groupname, AccountManager2.instance.getCurrentAccount().nickname);
                if (temp.length() > 25) {
                    temp = ResourceManager.getInstance().formatString(com.app.chatcommon.R.string.temp_groupname,
                            // too long with the nickname: the account's short id names the group
                            AccountManager2.instance.getCurrentAccount().shortId);
                }
                // On this request the groupId field carries the generated name, and userId carries
                // the description text built from the nickname.
                GroupDetailHttpMsg msg = new GroupDetailHttpMsg(false);
                msg.adminIds = new JSONArray();
                msg.groupId = temp;
                msg.members = userIds;
                msg.userId = ResourceManager.getInstance().formatString(com.app.chatcommon.R.string.temp_groupdesc,
                        AccountManager2.instance.getCurrentAccount().nickname);
                msg.memberIds = new JSONArray();
                // memberIds leaves out the current user, while members keeps every selected id;
                // selecting A, yourself and B gives memberIds [A, B].
                for (int i2 = 0; i2 < msg.members.size(); i2++) {
                    if (!((String) msg.members.get(i2))
                            .equals(AccountManager2.instance.getUserId())) {
                        msg.memberIds.put(msg.members.get(i2));
                    }
                }
                msg.addSignature();
                msg.build();
                msg.setCallback(callback);
                HttpClient.getInstance();
                HttpClient.send(msg);
            } else if (legionMode) {
                // Legion mode sends the legion id and the selected ids together in one message.
                LegionMultiModeMessage msg2 = new LegionMultiModeMessage(legionId, userIds,
                        new ResultCallback() {
                            @Override
                            public void onResult(int code, final Object data) {
                                if (code == 1) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showToast(R.string.group_invite_success);
                                            LegionBasicInfo info = LegionManager.currentLegion;
                                            LegionBasicInfo finalInfo = LegionManager.currentLegion;
                                            Iterator it = userIds.iterator();
                                            while (it.hasNext()) {
                                                String userId = (String) it.next();
                                                // One legion message per invited user is sent only
                                                // when LegionManager has a current legion, because
                                                // that legion's name is part of each message.
                                                if (finalInfo != null) {
                                                    NotificationHelper
                                                            .sendLegionMessageWithExtras(3,
                                                                    legionId, finalInfo.legionName, userId);
                                                }
                                            }
                                            finish();
                                        }
                                    });
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            submitting = false;
                                            // A failure always lowers submitting, but an error
                                            // notice appears only when the reply data is a String.
                                            if (data instanceof String) {
                                                LegionErrorNoticeHelper.showErrorNotice(
                                                        GroupInviteActivity.this, (String) data);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                HttpClient.getInstance();
                HttpClient.send(msg2);
            } else {
                // Existing group: invite the selected members into it
                GroupPresenter presenter2 = GroupPresenter.getInstance();
                ResultCallback callback2 = new ResultCallback() {
                    @Override
                    public void onResult(int code, final Object data) {
                        // Code 1 closes the screen with a success toast, code 8 shows
                        // group_invite_toomany with maxMembers, and any other code shows the
                        // network notice; the last two cases lower submitting.
                        if (code == 1) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showToast(R.string.group_invite_success);
                                    finish();
                                }
                            });
                        } else if (code == 8) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    submitting = false;
                                    showToastText(ResourceManager.getInstance()
                                            .formatString(R.string.group_invite_toomany,
                                                    android.support.v4.media.a_2.p(new StringBuilder(), "", maxMembers)));
                                }
                            });
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    submitting = false;
                                    NetworkToast.showNetworkUnstable(
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")));
                                }
                            });
                        }
                    }
                };
                String groupId = legionId;
                ArrayList groupJoinIds = userIds;
                // The invite request carries the group id in content and the ids as a JSON array
                // in payload; ids u1 and u2 become the payload ["u1", "u2"].
                SendMessageHttpMsg msg3 = new SendMessageHttpMsg(false, 0);
                msg3.extras = "";
                msg3.content = groupId;
                msg3.payload = new JSONArray();
                for (int i3 = 0; i3 < groupJoinIds.size(); i3++) {
                    ((JSONArray) msg3.payload).put(groupJoinIds.get(i3));
                }
                msg3.addSignature();
                msg3.build();
                msg3.setCallback(callback2);
                HttpClient.getInstance();
                HttpClient.send(msg3);
            }
        } else if (id == R.id.invite_back) {
            // When the search panel is open, onBackPressed already closes it; otherwise it runs
            // the default back handling, and resetSearch still runs afterwards on the views.
            onBackPressed();
            resetSearch();
            if (searchAdapter.members.size() == 0) {
                resetSearch();
            }
        } else if (id == R.id.invite_cancel) {
            resetSearch();
            if (searchAdapter.members.size() == 0) {
                resetSearch();
            }
        } else if (id == R.id.invite_search_layout) {
            // A tap on the search panel background closes search only when the panel shows no
            // results.
            if (searchAdapter.members.size() == 0) {
                resetSearch();
            }
        }
        // Every path that reaches this line reports the click once; the send branch's early
        // returns report it before returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Horizontal strip of chosen users, kept unique by userId. The activity feeds it through
     * setUserInfo and clearAll. A tap on an avatar removes it and reports through onRemoveImg so
     * the activity can drop that user from selectedUsers.
     */
    public static class InviteImgListAdapter extends RecyclerView.Adapter<InviteImgListViewHolder> {
        public InviteImgListAdapterCallBack mInviteImgListAdapterCallBack;
        private List<UserInfo> mUserInfos = new ArrayList();
        private Context mContext;

        public InviteImgListAdapter(Context context) {
            this.mContext = context;
        }

        private void clear() {
            this.mUserInfos.clear();
            notifyDataSetChanged();
        }

        public static void clearAll(InviteImgListAdapter inviteImgListAdapter) {
            inviteImgListAdapter.clear();
        }

        @Override
        public InviteImgListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the layout parameters set on the item's root in
            // XML are not applied.
            View view = LayoutInflater.from(this.mContext).inflate(R.layout.group_invite_img_list_item, (ViewGroup) null);
            return new InviteImgListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InviteImgListViewHolder viewHolder, int i) {
            final UserInfo userInfo = this.mUserInfos.get(i);
            // The tag holds the bound user, and the click handler reads it back at click time, so
            // a recycled view acts for the user it currently shows.
            viewHolder.mRoundImageView.setTag(userInfo);
            // The default icon is set first so a recycled view does not start from the previous
            // user's image.
            viewHolder.mRoundImageView.setImageResource(R.drawable.default_icon);
            viewHolder.mRoundImageView.displayImage(R.drawable.default_icon, userInfo.avatarUrl);
            viewHolder.mRoundImageView.setVirefiedImg(userInfo.birthday);
            viewHolder.mRoundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (view != null) {
                        Object tag = view.getTag();
                        if (tag != null && (tag instanceof UserInfo)) {
                            UserInfo userInfo = (UserInfo) tag;
                            InviteImgListAdapter.removeFromAdapter(InviteImgListAdapter.this, userInfo);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.mUserInfos.size();
        }

        public void setInviteImgListAdapterCallBack(InviteImgListAdapterCallBack inviteImgListAdapterCallBack) {
            this.mInviteImgListAdapterCallBack = inviteImgListAdapterCallBack;
        }

        public static void removeFromAdapter(InviteImgListAdapter inviteImgListAdapter, UserInfo userInfo) {
            inviteImgListAdapter.removeImg(userInfo);
        }

        /**
         * Scans from the end and removes only the first entry that matches by userId. onRemoveImg
         * is called even when nothing matched, so the selection is trimmed either way.
         */
        private void removeImg(UserInfo userInfo) {
            if (userInfo == null) {
                return;
            }
            for (int i = this.mUserInfos.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(this.mUserInfos.get(i).userId, userInfo.userId)) {
                    this.mUserInfos.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
            if (this.mInviteImgListAdapterCallBack != null) {
                this.mInviteImgListAdapterCallBack.onRemoveImg(userInfo);
            }
        }

        /**
         * With inTheFoot true, appends the user unless its userId is already present; with false,
         * removes the matching entry without calling back. For example, with [A, B], adding C
         * inserts at index 2 and calls onAddImg(C, 2), while adding A again changes nothing.
         */
        public void setUserInfo(UserInfo userInfo, boolean inTheFoot) {
            if (userInfo == null) {
                return;
            }
            boolean bContains = false;
            int size = this.mUserInfos.size();
            for (int i = size - 1; i >= 0; i--) {
                if (TextUtils.equals(this.mUserInfos.get(i).userId, userInfo.userId)) {
                    if (!inTheFoot) {
                        this.mUserInfos.remove(i);
                        notifyItemRemoved(i);
                    }
                    bContains = true;
                    break;
                }
            }
            if (inTheFoot && !bContains) {
                this.mUserInfos.add(userInfo);
                // size was read before the add, so it is the new item's index.
                notifyItemInserted(size);
                if (this.mInviteImgListAdapterCallBack != null) {
                    this.mInviteImgListAdapterCallBack.onAddImg(userInfo, size);
                }
            }
        }

        /**
         * Implemented by the activity in onCreate to keep its selection and its scroll position in
         * step with the strip.
         */
        public interface InviteImgListAdapterCallBack {
            void onAddImg(UserInfo userInfo, int i);

            void onRemoveImg(UserInfo userInfo);
        }
    }

    public static class InviteImgListViewHolder extends RecyclerView.ViewHolder {
        public LMCommonImageView mRoundImageView;

        public InviteImgListViewHolder(View view) {
            super(view);
            this.mRoundImageView = (LMCommonImageView) view.findViewById(R.id.img);
        }
    }
}
