/*
 * Shows a group's member list with pull-to-refresh, a delayed nickname search and, outside picker
 * mode, per-member mute and unmute actions. Members come either from GroupMemberCache, keyed by
 * the owner's userId, or from paged GroupPresenter requests. Request results are passed through
 * the handler, so the list and empty-state views are updated on the thread that created it. The
 * handler, the search runnable and the static helpers share the fields group, members, page and
 * mode, and the helpers take the activity as a parameter. In mode 1 the screen acts as a picker,
 * and finish returns the adapter's selected users; otherwise it returns the group.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.StringAssembler;
import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.message.GroupMuteMessage;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.Presenter.GroupMemberCache;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.adapter.GroupMemberAdapter;
import com.app.letter.view.adapter.GroupMemberListAdapter$OnMuteListener;
import com.app.letter.view.adapter.GroupMemberListAdapter$OnNoDataListener;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.report.ReportSender;
import com.app.security.util.AlertDialog;
import com.app.security.util.ManagedDialog;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class GroupMemeberListActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout inviteTitleLayout;
    public GroupDetailBo group;
    public PullToRefreshListView memberListView;
    public GroupMemberAdapter adapter;
    /**
     * Page number sent with each member request. It is reset to 1 on resume without cached
     * members, on pull-down and on every search edit, and it advances on pull-up and after each
     * unpinned result.
     */
    public int page;
    /**
     * Full member list last received. Filtering reads from it, while the adapter only gets the
     * group or a filtered copy.
     */
    public List members = new ArrayList<UserInfo>();
    /**
     * Search that is scheduled to run. Its key lets an edit that leaves the query unchanged be
     * skipped.
     */
    public GroupAtMemberActivity.SearchRun searchRun;
    public EditText searchEdit;
    public String searchKey;
    public View noResultView;
    public ServerFrescoImage noDataImage;
    public TextView noDataText;

    public static final String EXTRA_MODE = StringDecoder.decode(StringAssembler.assemble("", "",
            StringDecryptor.decrypt("", ""),
            "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_MEMBERS = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public ArrayList<UserInfo> initialMembers;
    /**
     * 1 selects picker mode; the value stays -1 when the intent carries no EXTRA_MODE.
     */
    public int mode = -1;
    public LMTextView titleText;

    // what 1: result of a member request, what 2: members taken from the cache
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    hideLoading();
                    memberListView.onRefreshComplete();
                    // Only a resultCode of 1 with a GroupDetailBo payload counts as success;
                    // anything else shows the unstable-network toast.
                    if (msg.arg1 == 1 && msg.obj instanceof GroupDetailBo) {
                        group = (GroupDetailBo) msg.obj;
                        members = group.members;
                        // An active search is applied again to the new members, so fresh data
                        // replaces the rows without dropping the user's filter.
                        if (TextUtils.isEmpty(searchEdit.getText())) {
                            refreshEmptyState(GroupMemeberListActivity.this);
                        } else {
                            filterMembers(GroupMemeberListActivity.this, searchEdit.getText().toString());
                        }
                        // A pinned result is stored in the cache under the owner's userId, which
                        // lets onResume skip the network. An unpinned result at once asks for the
                        // next page, so requests continue until a response comes back pinned.
                        if (group.pinned) {
                            GroupMemberCache.getInstance().memberMap.put(
                                    group.getOwner().userId, members);
                        } else {
                            page++;
                            requestMembers();
                        }

                    } else {
                        hideLoading();
                        NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                    }
                    break;
                // Cached members arrive here from onResume; no further page is requested on this
                // path.
                case 2: {
                    hideLoading();
                    group = (GroupDetailBo) msg.obj;
                    members = group.members;
                    if (TextUtils.isEmpty(searchEdit.getText())) {
                        refreshEmptyState(GroupMemeberListActivity.this);
                    } else {
                        filterMembers(GroupMemeberListActivity.this, searchEdit.getText().toString());
                    }
                }
            }

        }
    };

    /**
     * Starts the screen for a result with only the group extra set, so a screen opened this way
     * runs with mode -1 and no initial members.
     */
    public static void launch(Activity activity, GroupDetailBo group, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, GroupMemeberListActivity.class);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), group);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_memeber_list);
        // The group extra is required, because the report at the end of onCreate dereferences
        // group.
        group = (GroupDetailBo) getIntent().getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        mode = getIntent().getIntExtra(EXTRA_MODE, -1);
        initialMembers = getIntent().getParcelableArrayListExtra(EXTRA_MEMBERS);
        titleText = (LMTextView) findViewById(R.id.title_text);
        ((LMTextView) findViewById(R.id.title_left)).setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        // Level-one groups keep this fixed title, and updateTitle returns early for them as well.
        if (group != null && group.isLevelOne()) {
            titleText.setAppText(R.string.kingdom_member);
        } else {
            updateTitle();
        }
        ((BaseImageView) findViewById(R.id.img_left)).setOnClickListener(this);
        ((LMTextView) findViewById(R.id.title_right)).setVisibility(View.GONE);
        inviteTitleLayout = (LinearLayout) findViewById(R.id.invite_title);
        memberListView = (PullToRefreshListView) findViewById(R.id.group_momber_listview);
        adapter = new GroupMemberAdapter(this, initialMembers);
        memberListView.setAdapter(adapter);
        // In picker mode, an empty adapter swaps the list and invite header for a no-content
        // placeholder. Display mode 4 stays in use until a search changes it.
        if (mode == 1) {
            adapter.noDataListener = new GroupMemberListAdapter$OnNoDataListener() {
                @Override
                public void onNoData() {
                    noResultView.setVisibility(View.VISIBLE);
                    BeanHelper.setFrescoImage("", "",
                            StringDecryptor.decrypt("", ""),
                            noDataImage, 3);
                    noDataText.setText(R.string.no_content);
                    memberListView.setVisibility(View.GONE);
                    inviteTitleLayout.setVisibility(View.GONE);
                }
            };

            adapter.displayMode = 4;
        } else {
            adapter.muteListener = new GroupMemberListAdapter$OnMuteListener() {
                @Override
                public void onUnMute(final UserInfo userInfo, boolean flag) {
                    if (userInfo == null) {
                        return;
                    }
                    // When flag is false and the member's score is 1, the unmute dialog is shown,
                    // as it is whenever flag is true. Any other member gets the duration picker
                    // instead.
                    if (!flag) {
                        if (userInfo.score == 1) {
                            showUnmuteDialog(GroupMemeberListActivity.this, userInfo);
                        } else {
                            final String userId = userInfo.userId;

                            ManagedDialog managedDialog = (ManagedDialog) AppGlobals.commonInfo.getMuteDurationDialog(GroupMemeberListActivity.this, new ResultCallback() {
                                @Override
                                public void onResult(int resultCode, Object obj) {
                                    // Dialog choices map to seconds: 1 gives 600 (10 minutes), 2
                                    // gives 3600 (one hour) and 3 gives 24 * 3600 = 86400 (one
                                    // day). Any other value sends nothing.
                                    int i = (Integer) obj;
                                    if (i == 1) {

                                        muteMember(1, userId, String.valueOf(600));
                                    } else if (i == 2) {

                                        muteMember(1, userId, String.valueOf(3600));
                                    } else if (i == 3) {

                                        muteMember(1, userId, String.valueOf(24 * 3600));
                                    }

                                }
                            });
                            managedDialog.show();
                        }
                    } else {
                        showUnmuteDialog(GroupMemeberListActivity.this, userInfo);
                    }
                }
            };
        }

        // Both directions are enabled: pull-down reloads from page 1, and pull-up loads the next
        // page unless the group is pinned.
        memberListView.setMode(PullToRefreshBase.Mode.BOTH);
        memberListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                showLoading();
                requestMembers();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (group.pinned) {
                    // With nothing more to load, the refresh indicator is cleared in a posted
                    // runnable rather than directly inside the listener callback.
                    memberListView.post(new Runnable() {
                        @Override
                        public void run() {
                            memberListView.onRefreshComplete();
                        }
                    });
                } else {
                    page++;
                    requestMembers();
                }
            }
        });
        searchEdit = (EditText) findViewById(R.id.at_search_content);
        searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                searchKey = s.toString();
                // An edit giving the same key as the scheduled search is ignored, and a different
                // key cancels it. The new search runs 100 ms later on the handler, so fast typing
                // triggers one filter pass.
                if (searchRun != null) {
                    if (TextUtils.equals(searchRun.mKey, searchKey)) {
                        return;
                    } else {
                        handler.removeCallbacks(searchRun);
                    }
                }

                page = 1;
                searchRun = new GroupAtMemberActivity.SearchRun(searchKey) {
                    @Override
                    public void run() {
                        filterMembers(GroupMemeberListActivity.this, searchKey);
                    }
                };
                handler.postDelayed(searchRun, 100L);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        noResultView = findViewById(R.id.member_no_result);
        noDataImage = (ServerFrescoImage) findViewById(R.id.iv_no_data);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
        // Sends a live report with the group's sortOrder and the owner's userId when the screen
        // opens.
        String userId = group.getOwner().userId;
        ReportSender.sendLiveReport(group.sortOrder, 0
                , 1, userId, "");
    }

    /**
     * Builds the title for groups that are not level one from fam_member, appending the
     * all_mute_ing text when the group is verified.
     */
    public final void updateTitle() {
        if (group == null || group.isLevelOne()) {
            return;
        }
        String next = ResourceManager.getInstance().getString(R.string.fam_member);
        if (group.verified) {
            StringBuilder builder = android.support.v4.media.a_2.u(next);
            next = BeanHelper.appendResourceString(ResourceManager.getInstance(), R.string.all_mute_ing, builder);
        }
        titleText.setAppText(next);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cached members for the owner take priority over the network. The group is marked pinned
        // and delivered as a what 2 message, and pinned also stops pull-up paging. With an empty
        // cache, page 1 is requested with the loading indicator shown.
        if (GroupMemberCache.getInstance().getMemberList(group.getOwner().userId).size() > 0) {
            group.members = GroupMemberCache.getInstance().getMemberList(group.getOwner().userId);
            group.pinned = true;
            Message msg = Message.obtain();
            msg.obj = group;
            msg.what = 2;
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } else {
            page = 1;
            showLoading();
            requestMembers();
        }
    }

    /**
     * Passes the presenter's result code and payload unchanged into a what 1 message, so they are
     * handled on the handler's thread.
     */
    public final void requestMembers() {
        GroupPresenter.getInstance().requestGroupDetail(group, page, new ResultCallback() {
            @Override
            public void onResult(final int resultCode, final Object obj) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = obj;
                msg.arg1 = resultCode;
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public final void finish() {
        // Always reports RESULT_OK. The payload is the adapter's selected users in picker mode and
        // the group, possibly refreshed by requests, otherwise.
        Intent intent = new Intent();
        if (mode == 1) {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), adapter.selectedUsers);
        } else {
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), group);
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back image finishes the screen, hiding the keyboard first; every click still
        // goes to the analytics tracker.
        if (v.getId() == R.id.img_left) {
            hideSoftInput();
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The confirmation dialog can't be cancelled. GroupMemberRemoveClickListener handles the
     * positive button with this activity and user, and DialogDismissClickListener handles the
     * negative one.
     */
    public static void showUnmuteDialog(GroupMemeberListActivity activity, final UserInfo user) {
        if (user == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ConstantStrings.stringConstant264);

        AlertDialog ad = builder.setMessage(R.string.fam_unmute_user)
                .setPositiveButton(R.string.legion_optimization_confirm, new GroupMemberRemoveClickListener(activity, user))
                .setNegativeButton(R.string.legion_optimization_cancel, new DialogDismissClickListener(0))
                .setCancelable(false).build();
        ad.showDialog();
    }

    /**
     * Shows the list and hands the group to the adapter when members are present. A null group, a
     * null list or zero members shows the no-result view, and the title is refreshed in every
     * case.
     */
    public static void refreshEmptyState(GroupMemeberListActivity activity) {
        if (activity.group != null && activity.members != null && activity.members.size() != 0) {
            activity.noResultView.setVisibility(View.GONE);
            activity.memberListView.setVisibility(View.VISIBLE);
            activity.adapter.setGroupDetail(activity.group);
        } else {
            activity.noResultView.setVisibility(View.VISIBLE);
            activity.memberListView.setVisibility(View.GONE);
        }
        activity.updateTitle();
    }

    /**
     * Matches a case-insensitive substring of the nickname, and an empty query keeps everyone
     * because every string contains the empty string. For example, the query "An" keeps a member
     * nicknamed "anna", since "anna" contains "an".
     */
    public static void filterMembers(GroupMemeberListActivity activity, final String contents) {
        final List<UserInfo> temp = new ArrayList<>();
        temp.clear();
        for (int i = 0; i < activity.members.size(); i++) {
            UserInfo member = (UserInfo) activity.members.get(i);
            // In picker mode, the member whose id equals group.notice and the signed-in user are
            // left out, so neither can be picked.
            if (activity.mode == 1) {
                if (activity.group.notice.equals(member.userId) || member.userId.equals(AccountManager2.instance.getUserId())) {
                    continue;
                }
            }
            if (member.nickname.toLowerCase().contains(contents.toLowerCase())) {
                temp.add(member);
            }
        }
        // Display mode depends on both screen mode and query. An empty query gives 4 in picker
        // mode or 1 otherwise, and a non-empty query gives 5 or 3.
        if (TextUtils.isEmpty(contents)) {
            if(activity.mode==1){
                activity.adapter.displayMode = 4;
            }else {
                activity.adapter.displayMode = 1;
            }

        } else {
            if (activity.mode == 1){
                activity.adapter.displayMode = 5;
            }else {
                activity.adapter.displayMode = 3;
            }
        }
        // With no matches the no-result view is shown without rebuilding the adapter, so the
        // previous rows stay in it while hidden.
        if (temp.size() == 0) {
            activity.noResultView.setVisibility(View.VISIBLE);
            activity.memberListView.setVisibility(View.GONE);
        } else {
            activity.noResultView.setVisibility(View.GONE);
            activity.memberListView.setVisibility(View.VISIBLE);
            activity.adapter.buildItems(temp);
        }

    }

    /**
     * Sends a GroupMuteMessage for the group, identified by its owner's userId, which is null when
     * there is no owner. The time argument is a count of seconds as a string, and nothing is sent
     * when group is null.
     */
    public final void muteMember(final int operateType, final String operateUid, String time) {
        if (group == null) {
            return;
        }
        String groupId = null;
        if (group.getOwner() != null) {
            groupId = group.getOwner().userId;
        }
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(final int resultCode, Object obj) {
                // The result is posted to the handler, so toasts and adapter updates run on its
                // thread. Codes 600, 601 and 602 each show their own refusal toast, and code 1
                // updates the member's mute flag in the adapter and confirms with a toast. Other
                // codes show nothing.
                GroupMemeberListActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCode == 600) {
                            ToastUtils.showToastResId(GroupMemeberListActivity.this, com.app.chatview.R.string.fam_user_has_muted, 0);
                        } else if (resultCode == 601) {
                            ToastUtils.showToastResId(GroupMemeberListActivity.this, com.app.chatview.R.string.fam_not_muted_owner, 0);
                        } else if (resultCode == 602) {
                            ToastUtils.showToastResId(GroupMemeberListActivity.this, com.app.chatview.R.string.fam_not_muted_admins, 0);
                        } else if (resultCode == 1 && operateType == LetterChatAct.OPERATE_TYPE_MUTE) {
                            if (adapter != null) {
                                adapter.updateMuteStatus(operateUid, true);
                            }
                            ToastUtils.showToastResId(GroupMemeberListActivity.this, com.app.chatview.R.string.fam_be_muted_success, 0);
                        } else if (resultCode == 1 && operateType == LetterChatAct.OPERATE_TYPE_UNMUTE) {
                            if (adapter != null) {
                                adapter.updateMuteStatus(operateUid, false);
                            }
                            ToastUtils.showToastResId(GroupMemeberListActivity.this, com.app.chatview.R.string.fam_has_unmuted, 0);
                        }
                    }
                });
            }
        };
        GroupMuteMessage httpmsg = new GroupMuteMessage(groupId, operateType, operateUid, time, resultCallback);
        HttpClient.getInstance().send(httpmsg);
    }
}
