/*
 * Lists the user's friends so one can be invited to a game, with a name search over the loaded
 * list. Friends load in pages of 50 through PersonalDataHelper, and every reply is posted to
 * messageHandler. The handler appends each page to friendList and requests the next page while
 * pages come back full. It only fills the adapter, sorted by name, once a short page ends the run.
 * pageIndex is the counter shared by these requests and the handler, and friendList is the source
 * the search filter reads.
 */
package com.app.game.match;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.letter.view.adapter.MsgContactAdapter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.account.AnchorFriend;
import com.app.user.personal.PersonalDataHelper;
import com.app.util.UIUtil;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameInviteActivity extends BaseActivity {
    public static final int defaultFlag = 0;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public MsgContactAdapter contactAdapter;
    /**
     * Holds every friend loaded so far, in load order until the final page sorts it; search
     * results are filtered into a separate list and are not stored here.
     */
    public final ArrayList friendList = new ArrayList();
    public RecyclerView friendsRecycler;
    public LMTextView friendsTag;
    /**
     * Reply codes arrive in arg1, where 1 means success; any other code hides the list and shows
     * the empty view and a network toast.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (msg.arg1 == 1) {
                    // Only the first page clears the list, so later pages accumulate onto it.
                    if (pageIndex == 1) {
                        friendList.clear();
                    }
                    List list = (List) msg.obj;
                    friendList.addAll(list);
                    // A full page of 50 means more friends may follow
                    if (list != null && list.size() == 50) {
                        // For example, 120 friends arrive as pages of 50, 50 and 20. The first two
                        // pages each trigger a request, for pageIndex 2 and then 3, and the third
                        // page is short, so it falls through to the sort-and-show branch.
                        pageIndex++;
                        PersonalDataHelper.requestData("", pageIndex, 50, new ResultCallback() {
                            @Override
                            public void onResult(int result, Object obj) {
                                Message msgs = messageHandler.obtainMessage(1);
                                msgs.arg1 = result;
                                msgs.arg2 = pageIndex;
                                msgs.obj = obj;
                                messageHandler.sendMessage(msgs);
                            }
                        });
                    } else if (pageIndex == 1 && list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        friendsTag.setVisibility(View.GONE);
                        friendsRecycler.setVisibility(View.GONE);
                    } else {
                        // Sorts by accountInfo.name with String.compareTo, which is
                        // case-sensitive, so names starting with an uppercase letter come before
                        // lowercase ones.
                        Collections.sort(friendList, new Comparator<AnchorFriend>() {
                            @Override
                            public int compare(AnchorFriend o1, AnchorFriend o2) {
                                return o1.accountInfo.name.compareTo(o2.accountInfo.name);
                            }
                        });
                        // On each full rebuild the adapter is emptied, given headers and contacts,
                        // then pruned with removeRedundantLetters, in that order; the empty-search
                        // path repeats the same order.
                        contactAdapter.contacts.clear();
                        contactAdapter.notifyDataSetChanged();
                        contactAdapter.addLetterHeaders();
                        contactAdapter.addContacts(friendList);
                        friendsRecycler.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        friendsTag.setVisibility(View.VISIBLE);
                        contactAdapter.removeRedundantLetters();
                    }
                } else {
                    friendsRecycler.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    friendsTag.setVisibility(View.GONE);
                    NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        }
    };
    /**
     * Page number of the next reply; it starts at 1 in onCreate and is raised just before each
     * follow-up request.
     */
    public int pageIndex;
    public EditText searchInput;
    public LMTextView searchCancel;
    public View titleBar;
    public View emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceStart) {
        super.onCreate(savedInstanceStart);
        setContentView(R.layout.activity_game_invite);
        View titleView = findViewById(R.id.title);
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((LMTextView) titleView.findViewById(R.id.title_text)).setAppText(R.string.invite_friends);
        titleView.findViewById(R.id.title_right).setVisibility(View.GONE);
        titleView.findViewById(R.id.title_left).setVisibility(View.GONE);
        this.emptyView = findViewById(R.id.layout_empty_contact);
        this.friendsTag = (LMTextView) findViewById(R.id.tag_friends_list);
        this.friendsRecycler = (RecyclerView) findViewById(R.id.friends_recycler);
        this.friendsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.contactAdapter = new MsgContactAdapter(this);
        this.contactAdapter.showInvite = true;
        this.friendsRecycler.setAdapter(this.contactAdapter);
        this.titleBar = findViewById(R.id.title);
        this.searchInput = (EditText) findViewById(R.id.friend_search_content);
        this.searchCancel = (LMTextView) findViewById(R.id.friend_search_cancel);
        this.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty string, which restores
                // the full friend list.
                searchInput.clearFocus();
                searchInput.getText().clear();
                searchCancel.setVisibility(View.GONE);
                // Hiding the keyboard is posted to the view and wrapped in a try, so a failure
                // there is only printed.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ((InputMethodManager) getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).hideSoftInputFromWindow(v.getWindowToken(), 0);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
                friendsRecycler.scrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.searchInput.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // Each change rebuilds the shown list from friendList. Empty text restores
                // everything; other text keeps only the friends whose name contains it, ignoring
                // case.
                String keyword = arg0.toString();
                ArrayList resultList = new ArrayList();
                if (TextUtils.isEmpty(keyword)) {
                    contactAdapter.contacts.clear();
                    contactAdapter.notifyDataSetChanged();
                    contactAdapter.addLetterHeaders();
                    contactAdapter.addContacts(friendList);
                    contactAdapter.removeRedundantLetters();
                    emptyView.setVisibility(friendList.size() == 0 ? View.VISIBLE : View.GONE);
                    friendsTag.setVisibility(friendList.size() == 0 ? View.GONE : View.VISIBLE);
                    return;
                }
                int i = 0;
                while (i < friendList.size()) {
                    AnchorFriend friend = (AnchorFriend) friendList.get(i);
                    // Lowercasing both sides makes the match case-insensitive, so typing ALI
                    // matches a name containing ali.
                    if (friend.accountInfo.name.toLowerCase().contains(keyword.toLowerCase())) {
                        resultList.add(friend);
                    }
                    i++;
                }
                contactAdapter.keyword = keyword;
                contactAdapter.setContacts(resultList);
                // With no match, the empty view replaces the list tag. The filtered rows go
                // through setContacts, not through the header rebuild used for the full list.
                emptyView.setVisibility(resultList.size() == 0 ? View.VISIBLE : View.GONE);
                friendsTag.setVisibility(resultList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        this.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The title bar hides while the search field has focus; the cancel button appears
                // on focus but is hidden again only by tapping it.
                titleBar.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
                if (hasFocus) {
                    searchCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Kept invisible, not gone, until the handler first decides between the list and the empty
        // view.
        this.friendsRecycler.setVisibility(View.INVISIBLE);
        this.pageIndex = 1;
        // The first request asks for page 1 with 50 entries, and its reply takes the same handler
        // path as each later page.
        PersonalDataHelper.requestData("", this.pageIndex, 50, new ResultCallback() {
            @Override
            public void onResult(int result, Object obj) {
                Message msgs = messageHandler.obtainMessage(1);
                msgs.arg1 = result;
                msgs.arg2 = pageIndex;
                msgs.obj = obj;
                messageHandler.sendMessage(msgs);
            }
        });
    }
}
