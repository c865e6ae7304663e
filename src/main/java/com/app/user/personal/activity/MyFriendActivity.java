/*
 * Shows the user's friend list 20 at a time from PersonalDataHelper, with pull-down to reload from
 * the first page, pull-up to fetch the next page, and a local nickname filter. Each request result
 * is posted to the handler as message 85, with the status in arg1 and the current page in arg2.
 * The handler advances page after a non-empty result, clears the adapter when arg2 is the first
 * page, appends the new rows and copies the adapter list into allFriends. The search box filters
 * allFriends after a 100 ms debounce and puts only the matches into the adapter. New requests
 * start only while loading is false; it is set before requestData and cleared in the callback.
 */
package com.app.user.personal.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.app.common.common.ResultCallback;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.personal.PersonalDataHelper;
import com.app.user.personal.adapter.MyFriendAdapter;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MyFriendActivity extends BaseActivity {
    /**
     * Pages are counted from START_PAGE + 1, that is 1, and the handler treats a result with arg2
     * equal to 1 as a fresh first page.
     */
    public static final int START_PAGE = 0;
    public EditText searchInput;
    public PullToRefreshListView friendList;
    public LMTextView emptyView;
    /**
     * Page number sent with the next request. It is reset to 1 on create, on reload and on each
     * search, and the handler raises it after every non-empty result, so a pull-up asks for the
     * following page.
     */
    public int page = START_PAGE;
    /**
     * True from the moment a request is issued until its callback runs; pull gestures made in
     * between are ignored.
     */
    public boolean loading;
    public ProgressBar progressBar;
    public MyFriendAdapter friendAdapter;
    /**
     * Last scheduled filter task. A new keystroke uses it to cancel a task that is still waiting,
     * or to skip scheduling when the key has not changed.
     */
    public SearchRun pendingSearch;
    public String keyword;
    /**
     * Scratch list that each filter run rebuilds from scratch.
     */
    public final ArrayList<AnchorFriend> matchedFriends = new ArrayList<>();
    /**
     * Copy of the adapter's list, taken after each page result. The filter searches this list
     * rather than the adapter's list, because a filter run overwrites the adapter's list with its
     * matches.
     */
    public final ArrayList<AnchorFriend> allFriends = new ArrayList<>();
    /**
     * Built with no Looper argument, so it binds to the thread that creates the activity, which is
     * the main thread; all view updates in handleMessage run there.
     */
    public final Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // 85 carries the result of a friend list request
            if (message != null && !isFinishing() && !isDestroyed() && message.what == 85) {
                // From here on the screen is still alive. The spinner is hidden for success and
                // failure alike.
                MyFriendActivity.this.progressBar.setVisibility(View.GONE);
                MyFriendActivity.this.friendList.k();
                // A status of 1 means success; any other status shows the network error text.
                if (message.arg1 == 1) {
                    MyFriendActivity.this.emptyView.setVisibility(View.GONE);
                    List<AnchorFriend> anchorFriends = (List) message.obj;
                    // A success with a null list changes nothing more: the handler returns with
                    // the empty view hidden.
                    if (anchorFriends != null) {
                        if (!anchorFriends.isEmpty()) {
                            // The page advances only when the server returned entries, so a
                            // pull-up after an empty page asks for that same page again.
                            MyFriendActivity.this.page++;
                        }
                        // arg2 holds the page as it was before the increment above, so it is 1
                        // only for a first-page load. Old rows are dropped then; other pages are
                        // appended to what is shown.
                        if (message.arg2 == MyFriendActivity.START_PAGE + 1) {
                            MyFriendActivity.this.friendAdapter.friends.clear();
                        }
                        // The empty text depends on the new page and the rows already shown
                        // together. For example, 0 new rows on page 3 with 40 rows shown keeps the
                        // list visible.
                        if (anchorFriends.size() + MyFriendActivity.this.friendAdapter.friends.size() == 0) {
                            MyFriendActivity.this.emptyView.setAppText(R$string.not_mutual_friend);
                            MyFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            MyFriendActivity.this.emptyView.setVisibility(View.GONE);
                        }
                        MyFriendActivity.this.friendAdapter.addFriends(anchorFriends);
                        // allFriends is rebuilt from the adapter rather than appended to, so it
                        // matches the rows left after the clear-or-append above.
                        MyFriendActivity.this.allFriends.clear();
                        MyFriendActivity.this.allFriends.addAll(MyFriendActivity.this.friendAdapter.friends);
                        MyFriendActivity.this.friendAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                // On failure the rows already loaded are left in place; only the message view
                // changes.
                MyFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                MyFriendActivity.this.emptyView.setAppText(R$string.notwork_error);
            }
        }
    };

    /**
     * Views, listeners and the adapter are set up before the first request, because handling its
     * result reads emptyView, progressBar, friendList and friendAdapter.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.activity_friends);
        findViewById(R$id.img_back).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View view) {
                MyFriendActivity.this.goBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.emptyView = (LMTextView) findViewById(R$id.friend_no_result);
        this.searchInput = (EditText) findViewById(R$id.friend_search_content);
        this.friendList = (PullToRefreshListView) findViewById(R$id.friend_list);
        // BOTH turns on both gestures: pull-down reloads page 1, and pull-up loads whatever page
        // currently holds.
        this.friendList.setMode(PullToRefreshBase.Mode.BOTH);
        this.friendList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                if (!MyFriendActivity.this.loading) {
                    // Resetting before the request makes the result arrive with arg2 equal to 1,
                    // so the handler clears the old rows.
                    MyFriendActivity.this.page = MyFriendActivity.START_PAGE + 1;
                    requestFriendData();
                }
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                if (!MyFriendActivity.this.loading) {
                    requestFriendData();
                }
            }

            // Sends the current page with a page size of 20. The callback reads page when the
            // result arrives, not when the request was sent, and passes it on as arg2.
            private void requestFriendData() {
                // Set before the call, so a second gesture made during the request is ignored.
                MyFriendActivity.this.loading = true;
                PersonalDataHelper.getInstance().requestData("", MyFriendActivity.this.page, 20, new ResultCallback() {
                    public void onResult(int i, Object obj) {
                        MyFriendActivity.this.loading = false;
                        // The Message is taken from the pool and bound to this handler.
                        // sendMessage queues it for handleMessage on the handler's thread,
                        // whatever thread the callback runs on.
                        Message obtainMessage = handler.obtainMessage();
                        obtainMessage.what = 85;
                        obtainMessage.arg1 = i;
                        obtainMessage.arg2 = MyFriendActivity.this.page;
                        obtainMessage.obj = obj;
                        handler.sendMessage(obtainMessage);
                    }
                });
            }
        });
        // The adapter gets a fresh list before it is attached; the handler and the filter clear
        // and refill this same list in place.
        this.friendAdapter = new MyFriendAdapter(this);
        this.friendAdapter.friends = new ArrayList<>();
        this.friendAdapter.activity = this;
        this.friendList.setAdapter(this.friendAdapter);
        this.progressBar = (ProgressBar) findViewById(R$id.friend_progress_wait);
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                MyFriendActivity.this.keyword = editable.toString();
                // If a task exists for this exact text, nothing is rescheduled. Because
                // pendingSearch stays set after it runs, typing the same text as the last filter
                // does not filter again.
                if (MyFriendActivity.this.pendingSearch != null) {
                    if (TextUtils.equals(MyFriendActivity.this.pendingSearch.mKey, MyFriendActivity.this.keyword)) {
                        return;
                    }
                    // The older task is dropped if it has not run yet, so fast typing filters only
                    // once, for the final text.
                    MyFriendActivity.this.handler.removeCallbacks(MyFriendActivity.this.pendingSearch);
                }
                // No request is made here, so the next pull-up loads page 1, and since arg2 is
                // then 1, the adapter is cleared first.
                MyFriendActivity.this.page = MyFriendActivity.START_PAGE + 1;
                MyFriendActivity myFriendActivity = MyFriendActivity.this;
                myFriendActivity.pendingSearch = new SearchRun(myFriendActivity.keyword) {
                    @Override // java.lang.Runnable
                    public void run() {
                        // Reads the latest keyword; mKey is used only for the duplicate check.
                        String str = MyFriendActivity.this.keyword;
                        MyFriendActivity.this.matchedFriends.clear();
                        for (int i = 0; i < MyFriendActivity.this.allFriends.size(); i++) {
                            // A friend matches when the keyword is a case-insensitive substring of
                            // the nickname; the signed-in user is always left out. For example,
                            // "an" matches both "Anna" and "Dan".
                            if (MyFriendActivity.this.allFriends.get(i).accountInfo.nickname.toLowerCase().contains(str.toLowerCase()) && !MyFriendActivity.this.allFriends.get(i).accountInfo.userId.equals(AccountManager2.instance.getUserId())) {
                                MyFriendActivity.this.matchedFriends.add(MyFriendActivity.this.allFriends.get(i));
                            }
                        }
                        // With no matches the list is hidden and the adapter keeps its old rows.
                        // With matches the adapter's rows are replaced by the matches until the
                        // next page result.
                        if (MyFriendActivity.this.matchedFriends.size() == 0) {
                            MyFriendActivity.this.emptyView.setAppText(R$string.not_mutual_friend);
                            MyFriendActivity.this.emptyView.setVisibility(View.VISIBLE);
                            MyFriendActivity.this.friendList.setVisibility(View.GONE);
                        } else {
                            MyFriendActivity.this.emptyView.setVisibility(View.GONE);
                            MyFriendActivity.this.friendList.setVisibility(View.VISIBLE);
                            MyFriendActivity.this.friendAdapter.friends.clear();
                            MyFriendActivity.this.friendAdapter.addFriends(MyFriendActivity.this.matchedFriends);
                        }
                        MyFriendActivity.this.friendAdapter.notifyDataSetChanged();
                    }
                };
                // 100 ms is the debounce window between the last keystroke and the filter run.
                MyFriendActivity.this.handler.postDelayed(MyFriendActivity.this.pendingSearch, 100);
            }
        });
        // The spinner is shown before the first request; the handler hides it when any result
        // arrives.
        this.progressBar.setVisibility(View.VISIBLE);
        if (!this.loading) {
            // Same steps as a pull-down reload: page 1, loading set, and the result posted as
            // message 85.
            this.page = START_PAGE + 1;
            if (!this.loading) {
                this.loading = true;
                PersonalDataHelper instance = PersonalDataHelper.getInstance();
                int i = this.page;
                instance.requestData("", i, 20, new ResultCallback() {
                    public void onResult(int i, Object obj) {
                        MyFriendActivity.this.loading = false;
                        Message obtainMessage = handler.obtainMessage();
                        obtainMessage.what = 85;
                        obtainMessage.arg1 = i;
                        obtainMessage.arg2 = MyFriendActivity.this.page;
                        obtainMessage.obj = obj;
                        handler.sendMessage(obtainMessage);
                    }
                });
            }
        }
    }

    /**
     * A Runnable that remembers the key it was created for, so afterTextChanged can compare it
     * with new text.
     */
    public abstract static class SearchRun implements Runnable {
        protected String mKey;

        public SearchRun(String str) {
            this.mKey = str;
        }
    }
}
