/*
 * Shows phone contacts (type 1, the default) or Facebook friends (type 2) as an invite list and
 * returns the chosen users. loadFriends asks RecommendPresenter for data. The result callbacks
 * turn each reply into message 12 or 11 for resultHandler, which converts items to UserInfo and
 * appends them to the adapter. Taps toggle users in selectedUsers under a remote cap, pulling up
 * fetches the next Facebook page while hasMore holds, and finish puts selectedUsers into the
 * result.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.view.adapter.GroupInviteListAdapter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.recommend.presenter.BO.RecContactBO;
import com.app.user.recommend.presenter.BO.RecFbFriendBO;
import com.app.user.recommend.presenter.BO.RecommendPageBO;
import com.app.user.recommend.presenter.RecommendPresenter;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GroupFindFriendActivity extends BaseActivity {
    public GroupInviteListAdapter adapter;
    /**
     * Starts true; cleared after the contacts request, on a failed reply, or when a Facebook page
     * says none follow.
     */
    public boolean hasMore;
    public View emptyView;
    public PullToRefreshListView listView;
    /**
     * Facebook page number, starting at 1; an empty or failed reply shows the empty view only on
     * page 1.
     */
    public int page;
    /**
     * Seeded from the intent, toggled by the member-change listener and returned by finish.
     */
    public ArrayList selectedUsers;
    /**
     * Chooses both the title and the data source in loadFriends.
     */
    public int type;

    public GroupFindFriendActivity() {
        page = 1;
        hasMore = true;
    }

    @Override
    public final void finish() {
        Intent intent = new Intent();
        // The whole selection is returned with RESULT_OK on every exit, the back button included.
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), selectedUsers);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.activity_group_find_friend);
        // A missing type defaults to 1, phone contacts.
        type = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
        selectedUsers = getIntent().getParcelableArrayListExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        getIntent().getParcelableArrayListExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        listView = (PullToRefreshListView) findViewById(R$id.group_friend_listview);
        emptyView = findViewById(R$id.layout_empty_contact);
        LMTextView lMTextView = (LMTextView) findViewById(R$id.title_left);
        lMTextView.setVisibility(View.VISIBLE);
        // The title reads Facebook friends only for type 2; any other type shows phone contacts.
        if (type == 2) {
            lMTextView.setText(R$string.facebook_friends);
        } else {
            lMTextView.setText(R$string.phone_contacts);
        }
        ((BaseImageView) findViewById(R$id.img_left)).setOnClickListener(new FindFriendBackClickListener(this));
        ((LMTextView) findViewById(R$id.title_text)).setVisibility(View.GONE);
        ((LMTextView) findViewById(R$id.title_right)).setVisibility(View.GONE);
        GroupInviteListAdapter groupInviteListAdapter = new GroupInviteListAdapter(this);
        adapter = groupInviteListAdapter;
        listView.setAdapter(groupInviteListAdapter);
        PullToRefreshListView pullToRefreshListView = listView;
        // Pulls are allowed only from the end, so pulling up is what loads further pages.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullToRefreshListView.setOnRefreshListener(new FindFriendRefreshListener(this));
        adapter.memberChangeListener = new FindFriendMemberChangeListener(this);
        loadFriends();
    }

    /**
     * Contacts come in a single request, so hasMore is cleared right after it and later pulls do
     * nothing; Facebook friends are fetched by the current page.
     */
    public final void loadFriends() {
        if (type == 1) {
            RecommendPresenter.getInstance().fetchContacts(new FindFriendContactResultCallback(this));
            hasMore = false;
            return;
        }
        RecommendPresenter.getInstance().fetchFbFriends(page, new FindFriendFbResultCallback(this));
    }

    /**
     * Maps Facebook friend and contact records to UserInfo rows with typeCode 1. An item of any
     * other class still adds an empty UserInfo, so the output is as long as the input.
     */
    public static ArrayList toUserInfoList(GroupFindFriendActivity activity, List list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            UserInfo userInfo = new UserInfo();
            if (obj instanceof RecFbFriendBO) {
                RecFbFriendBO recFbFriendBO = (RecFbFriendBO) obj;
                userInfo.userId = recFbFriendBO.userId;
                userInfo.height = recFbFriendBO.height;
                // weight is boxed into an Integer for UserInfo.
                userInfo.weight = Integer.valueOf(recFbFriendBO.weight);
                userInfo.nickname = recFbFriendBO.nickname;
                userInfo.avatarUrl = recFbFriendBO.avatarUrl;
                userInfo.typeCode = 1;
            } else if (obj instanceof RecContactBO) {
                RecContactBO recContactBO = (RecContactBO) obj;
                userInfo.userId = recContactBO.userId;
                userInfo.height = recContactBO.height;
                userInfo.weight = Integer.valueOf(recContactBO.weight);
                userInfo.nickname = recContactBO.nickname;
                userInfo.avatarUrl = recContactBO.avatarUrl;
                userInfo.typeCode = 1;
            }
            arrayList.add(userInfo);
        }
        return arrayList;
    }

    // what 11: Facebook friends page, what 12: phone contacts
    public final Handler resultHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 11:
                    int i = message.arg1;
                    // Status 1 with a page object is success; 3 only shows progress; any other
                    // status hides progress and ends paging.
                    if (i != 1 || !(message.obj instanceof RecommendPageBO)) {
                        if (i == 3) {
                            GroupFindFriendActivity.this.showProgress();
                            return;
                        }
                        GroupFindFriendActivity.this.hideProgress();
                        GroupFindFriendActivity.this.hasMore = false;
                        // The empty view appears only when the first page fails, so a later
                        // failure keeps the rows already shown.
                        if (GroupFindFriendActivity.this.page == 1) {
                            GroupFindFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    GroupFindFriendActivity.this.hideProgress();
                    RecommendPageBO recommendPageBO2 = (RecommendPageBO) message.obj;
                    List list = recommendPageBO2.items;
                    // A non-empty page is appended; an empty page shows the empty view only when
                    // it is page 1.
                    if (list.size() > 0) {
                        GroupFindFriendActivity.this.adapter.addMembers(GroupFindFriendActivity.toUserInfoList(GroupFindFriendActivity.this, list));
                    } else if (GroupFindFriendActivity.this.page == 1) {
                        GroupFindFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                    }
                    // With no title, the next page number is read from label, so "3" sets page to
                    // 3. With a title, hasMore comes from comparing it and page simply increments.
                    if (TextUtils.isEmpty(recommendPageBO2.title)) {
                        GroupFindFriendActivity.this.page = Integer.parseInt(recommendPageBO2.label);
                        return;
                    }
                    GroupFindFriendActivity groupFindFriendActivity = GroupFindFriendActivity.this;
                    groupFindFriendActivity.hasMore = BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), recommendPageBO2.title);
                    GroupFindFriendActivity.this.page = GroupFindFriendActivity.this.page + 1;
                    return;
                case 12:
                    int i2 = message.arg1;
                    // Contacts succeed with status 1 and a List; an empty list shows the empty
                    // view, since contacts come as a single page.
                    if (i2 == 1 && (message.obj instanceof List)) {
                        GroupFindFriendActivity.this.hideProgress();
                        List list2 = (List) message.obj;
                        if (list2.size() > 0) {
                            GroupFindFriendActivity.this.adapter.addMembers(GroupFindFriendActivity.toUserInfoList(GroupFindFriendActivity.this, list2));
                            return;
                        } else {
                            GroupFindFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else if (i2 == 3) {
                        GroupFindFriendActivity.this.showProgress();
                        return;
                    } else {
                        GroupFindFriendActivity.this.hideProgress();
                        // Contacts never advance page, so for them this check always passes.
                        if (GroupFindFriendActivity.this.page == 1) {
                            GroupFindFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                default:
                    return;
            }
        }
    };
}
