/*
 * Lets the user pick a group member to mention with @ and hands resultUser back to the caller.
 * onCreate reads the group id and the legion flag from the intent, then either loads legion
 * members at once or fetches group info first. Replies arrive through GroupAtMemberResultCallback,
 * whose kind number tells them apart. Each edit of the search box reschedules searchRunnable 300
 * ms later: it filters locally when the keyword is empty and asks the server otherwise. Scrolling
 * to the end loads the next page, and finish always returns resultUser with RESULT_OK.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.app.common.http.HttpClient;
import com.app.legion.LegionManager;
import com.app.legion.message.LegionRequest;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.adapter.GroupMemberAdapter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.report.ReportSender;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;

import app.dynamic.request.ApiRequestMessage;
import app.live.net.LiveApiRequest;

import java.util.ArrayList;
import java.util.List;

public class GroupAtMemberActivity extends BaseActivity {
    /**
     * Set from the intent in onCreate; true sends loading and searching through the legion
     * requests instead of the group presenter.
     */
    public boolean isGroupSearch = false;
    /**
     * Bound to the looper of the creating thread; it runs the delayed search and is emptied in
     * onDestroy, so no queued search fires after the screen is gone.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public LinearLayout loadMoreLayout;
    public GroupMemberAdapter adapter;
    /**
     * Reused by every local search: each run clears it before filtering members into it.
     */
    public final ArrayList<UserInfo> filteredList = new ArrayList<>();
    public ListView listView;
    public List<UserInfo> members = new ArrayList<>();
    public View emptyView;
    /**
     * Latest text of the search box, written by the text watcher before each delayed search reads
     * it.
     */
    public String keyword;
    public EditText searchInput;
    public String groupId;
    public GroupDetailBo groupDetail;
    public static final String extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Starts at 1; the scroll listener increments it before each loadMembers call that fetches a
     * further page.
     */
    public int page = 1;
    /**
     * Read together with searching by the scroll listener: paging happens only while more pages
     * exist and no keyword search is under way.
     */
    public boolean hasMore;
    /**
     * Stays null until assigned; finish returns it either way.
     */
    public UserInfo resultUser;
    /**
     * True while the keyword is non-empty, which keeps scroll paging from mixing member pages into
     * search results.
     */
    public boolean searching;

    /**
     * Runnable base that carries a key string; searchRunnable extends it but reads the activity's
     * keyword field when it runs.
     */
    public abstract static class SearchRun implements Runnable {
        public String mKey;

        public SearchRun(String str) {
            this.mKey = str;
        }
    }

    /**
     * Opens the member picker of a group chat's @ input for a result: the group's id and, for a legion (1), the
     * legion's member search, under the keys onCreate reads.
     */
    public static void start(Activity activity, String groupId, boolean legion, int requestCode) {
        Intent intent = new Intent(activity, GroupAtMemberActivity.class);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), legion ? 1 : 0);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupId);
        // The request code returns to the caller's onActivityResult together with the member that
        // finish puts in the result.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.activity_group_at);
        // The group id also becomes the owner id of a placeholder detail, so the requests and the
        // report below have an id before any real detail arrives.
        groupId = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        boolean z = true;
        // Only an extra equal to 1 marks a legion; a missing extra defaults to 0.
        if (getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) != 1) {
            z = false;
        }
        isGroupSearch = z;
        groupDetail = new GroupDetailBo();
        UserInfo userInfo = new UserInfo();
        userInfo.userId = groupId;
        groupDetail.owner = userInfo;
        emptyView = findViewById(R$id.at_no_result);
        ((BaseImageView) findViewById(R$id.at_back)).setOnClickListener(new FinishActivityClickListener(this, 1));
        searchInput = (EditText) findViewById(R$id.at_search_content);
        loadMoreLayout = (LinearLayout) findViewById(R$id.ll_loadmore);
        ListView listView2 = (ListView) findViewById(R$id.grouo_at_list);
        listView = listView2;
        // The adapter starts with no items; rows are built later through buildItems.
        GroupMemberAdapter groupMemberAdapter = new GroupMemberAdapter(this, null);
        adapter = groupMemberAdapter;
        groupMemberAdapter.displayMode = 2;
        adapter.atItemChoseListener = new GroupAtMemberChoseListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new GroupAtMemberScrollListener(this));
        searchInput.addTextChangedListener(new GroupAtMemberTextWatcher(this));
        showProgress();
        if (isGroupSearch) {
            // For a legion, LegionManager's current detail replaces the placeholder and the first
            // member page is requested at once.
            groupDetail = LegionManager.currentGroupDetail();
            loadMembers();
        } else {
            // Otherwise group info is fetched with callback kind 0, unlike member pages, which use
            // kind 3.
            GroupPresenter.fetchGroupInfo(groupId, new GroupAtMemberResultCallback(this, 0));
        }
        // Reports groupDetail as it stands at this point; on the non-legion path that can be the
        // placeholder whose owner id is the group id.
        ReportSender.sendLiveReport(groupDetail.sortOrder, 0, 1, groupDetail.getOwner().userId, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping every pending callback stops a queued search from touching views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests the member page numbered by page; both branches reply with callback kind 3, so
     * legion and group pages go through the same handling.
     */
    public final void loadMembers() {
        if (isGroupSearch) {
            HttpClient.getInstance().send(new LiveApiRequest(groupId, page, new GroupAtMemberResultCallback(this, 3)));
        } else {
            GroupPresenter.getInstance().requestGroupDetail(groupDetail, page, new GroupAtMemberResultCallback(this, 3));
        }
    }

    // An empty keyword lists the members locally; any other keyword is searched on the server.
    public final Runnable searchRunnable = new SearchRun(keyword) {

        // searching is set first, so the scroll listener stops paging while a keyword is active.
        @Override
        public void run() {
            boolean z;
            GroupAtMemberActivity groupAtMemberActivity = GroupAtMemberActivity.this;
            if (!TextUtils.isEmpty(groupAtMemberActivity.keyword)) {
                z = true;
            } else {
                z = false;
            }
            groupAtMemberActivity.searching = z;
            // The legion and group branches share the empty-keyword handling and differ only in
            // the server request they send.
            if (GroupAtMemberActivity.this.isGroupSearch) {
                String str = GroupAtMemberActivity.this.keyword;
                ArrayList arrayList = GroupAtMemberActivity.this.filteredList;
                arrayList.clear();
                if (TextUtils.isEmpty(str)) {
                    for (int i = 0; i < GroupAtMemberActivity.this.members.size(); i++) {
                        // With an empty keyword, contains matches every nickname, so this copies
                        // every member except the signed-in user.
                        if (GroupAtMemberActivity.this.members.get(i).nickname.toLowerCase().contains(str.toLowerCase()) && !GroupAtMemberActivity.this.members.get(i).userId.equals(AccountManager2.instance.getUserId())) {
                            arrayList.add(GroupAtMemberActivity.this.members.get(i));
                        }
                    }
                    // An empty result hides the list and shows the no-result view; otherwise the
                    // list is rebuilt from the filtered members.
                    if (arrayList.size() == 0) {
                        GroupAtMemberActivity.this.emptyView.setVisibility(View.VISIBLE);
                        GroupAtMemberActivity.this.listView.setVisibility(View.GONE);
                    } else {
                        GroupAtMemberActivity.this.emptyView.setVisibility(View.GONE);
                        GroupAtMemberActivity.this.listView.setVisibility(View.VISIBLE);
                        GroupAtMemberActivity.this.adapter.buildItems(arrayList);
                    }
                    // The @-all entry is added only for roles 1 and 0, after the rows are built.
                    if (GroupAtMemberActivity.this.groupDetail.role == 1 || GroupAtMemberActivity.this.groupDetail.role == 0) {
                        GroupAtMemberActivity.this.adapter.addAtAllItem();
                        return;
                    }
                    return;
                }
                // Legion search sends the group id with the keyword, and its results come back as
                // callback kind 2.
                HttpClient.getInstance().send(new LegionRequest(GroupAtMemberActivity.this.groupId, str, new GroupAtMemberResultCallback(GroupAtMemberActivity.this, 2)));
                return;
            }
            String str2 = GroupAtMemberActivity.this.keyword;
            ArrayList arrayList2 = GroupAtMemberActivity.this.filteredList;
            arrayList2.clear();
            if (TextUtils.isEmpty(str2)) {
                for (int i2 = 0; i2 < GroupAtMemberActivity.this.members.size(); i2++) {
                    if (GroupAtMemberActivity.this.members.get(i2).nickname.toLowerCase().contains(str2.toLowerCase()) && !GroupAtMemberActivity.this.members.get(i2).userId.equals(AccountManager2.instance.getUserId())) {
                        arrayList2.add(GroupAtMemberActivity.this.members.get(i2));
                    }
                }
                if (arrayList2.size() == 0) {
                    GroupAtMemberActivity.this.emptyView.setVisibility(View.VISIBLE);
                    GroupAtMemberActivity.this.listView.setVisibility(View.GONE);
                } else {
                    GroupAtMemberActivity.this.emptyView.setVisibility(View.GONE);
                    GroupAtMemberActivity.this.listView.setVisibility(View.VISIBLE);
                    GroupAtMemberActivity.this.adapter.buildItems(arrayList2);
                }
                if (GroupAtMemberActivity.this.groupDetail.role == 1 || GroupAtMemberActivity.this.groupDetail.role == 0) {
                    GroupAtMemberActivity.this.adapter.addAtAllItem();
                    return;
                }
                return;
            }
            GroupPresenter.getInstance();
            // Searches by the detail's owner id, which on the placeholder is the group id itself.
            String ownerId = GroupAtMemberActivity.this.groupDetail.getOwner().userId;
            // Kind 1 marks group search results, apart from legion search (2) and page loads (3).
            GroupAtMemberResultCallback callback = new GroupAtMemberResultCallback(GroupAtMemberActivity.this, 1);
            // kind 23 of the api requests searches a group's members (SearchGroupMemberMessage$Result)
            ApiRequestMessage message = new ApiRequestMessage(false, 23);
            message.firstValue = ownerId;
            message.secondValue = str2;
            message.setCallback(callback);
            // The callback is set and the message is signed and built before it is sent.
            message.addSignature();
            message.build();
            HttpClient.getInstance().send(message);
        }
    };

    @Override
    public final void finish() {
        Intent intent = new Intent();
        // resultUser is returned with RESULT_OK even when no member was picked, so callers get a
        // null extra in that case.
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), resultUser);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
        // After finishing, focus goes to the search box and the keyboard is forced open; any
        // failure is only printed, since the screen is already finished.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            searchInput.requestFocus();
            inputMethodManager.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
