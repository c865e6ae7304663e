/*
 * Shows a list of suggested anchors to follow and sends one batch follow request for the chosen
 * ones. The anchors come from the launching intent, or from a network request when the intent
 * carries none or when the source is 2. A GuideFollowAdapter displays them and edits each
 * AnchorFriend's selected flag in place. The Done button then reads those flags to build the
 * request. The activity's friends list and the adapter's list are the same object, so selections
 * made here or in the adapter are visible to both.
 */
package com.cmcm.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.cm.common.common.AsyncActionCallback;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.cmcm.user.adapter.GuideFollowAdapter;
import com.app.user.account.AccountUtil;
import com.cmcm.util.OSVersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Done handler reads selection from the adapter's friends entries whose selected flag is set.
 */
public class GuideFollowList extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    private GuideFollowAdapter adapter;
    /**
     * Source code read from the "from" extra; -1 means the intent had none. It picks the data
     * path, the number of anchors preselected and how rows are drawn.
     */
    private int fromType = -1;
    private List<String> selectedIds = new ArrayList();
    /**
     * Either the parcelable list from the intent or the list returned by the request; once it is
     * bound, the adapter holds the same reference.
     */
    private List<AnchorFriend> friends = null;
    private boolean doneClicked = false;
    private View closeButton;
    View progressView;

    /**
     * Does nothing for a null or empty list. Otherwise it starts the activity with source 4 and
     * the list under the "data" key, so onCreate binds it directly without a request.
     */
    public static void launch(Context context, ArrayList<AnchorFriend> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("from", 4);
        intent.putParcelableArrayListExtra("data", arrayList);
        intent.setClass(context, GuideFollowList.class);
        // The extra flag is added only when the context is not an Activity and
        // OSVersionUtils.isAboveMinVersion holds.
        if (!(context instanceof Activity) && OSVersionUtils.isAboveMinVersion()) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_guide_follow);
        Intent intent = getIntent();
        listView = (ListView) findViewById(R.id.guide_follow_list);
        Button v = (Button) findViewById(R.id.done);
        v.setOnClickListener(this);

        // When there is no intent, nothing is loaded and the list stays empty, although the close
        // and done buttons still work.
        if (intent != null) {
            fromType = intent.getIntExtra("from", -1);
            // Source 2 always asks the server. Other sources use the passed list and fall back to
            // the request when that list is null or empty.
            if (fromType != 2) {
                friends = intent.getParcelableArrayListExtra("data");
                if (friends == null || friends.isEmpty()) {
                    loadFriends();
                } else {
                    bindFriends();
                }
            } else {
                loadFriends();
            }
        }
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        progressView = findViewById(R.id.progress_wait);

        // Reports the source value once per creation, whichever data path was taken.
        final BaseTracer baseTracer = new BaseTracerImpl("kewl_30009");
        baseTracer.set("source", fromType);
        baseTracer.report();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A new adapter is built on every call. Source 3 preselects the account's default count,
     * source 5 preselects ten, and other sources start with nothing selected.
     */
    private void bindFriends() {
        adapter = new GuideFollowAdapter(this, fromType);
        adapter.setFriends(friends);
        listView.setAdapter(adapter);
        if (fromType == 3) {
            selectFriends(getDefaultCount());
        }
        if (fromType == 5) {
            selectFriends(10);
        }
    }

    /**
     * The error code is ignored. The list is bound only when the result is an ArrayList; otherwise
     * the screen stays empty and Done just closes it. The work is posted to the handler so the
     * list view is changed from that handler's thread, not the callback's.
     */
    private void loadFriends() {
        AccountRequests.requestGuideFollowList(new AsyncActionCallback() {
            public void onResult(int errCode, final Object obj) {
                handler.post(new Runnable() {
                    public void run() {
                        if (obj != null && (obj instanceof ArrayList)) {
                            friends = (ArrayList<AnchorFriend>) obj;
                            bindFriends();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns 6 unless the logged-in account has a non-zero guideFollowCount. With no account, or
     * a count of 0, the result stays 6.
     */
    private static int getDefaultCount() {
        AccountInfo info = AccountManager2.getInstance().getAccountInfo();
        int rtn = 6;
        if (info != null && info.guideFollowCount != 0) {
            rtn = info.guideFollowCount;
        }
        return rtn;
    }

    /**
     * Marks the first min(size, friends.size()) anchors. For example, 4 friends with size 6 gives
     * max 3 and selects indices 0 to 3, while 10 friends with size 6 gives max 5 and selects 6. An
     * empty list gives max -1, so nothing is selected.
     */
    private void selectFriends(int size) {
        int max = friends.size() <= size ? this.friends.size() - 1 : size - 1;
        for (int i = 0; i <= max; i++) {
            AnchorFriend anchorFriend = friends.get(i);
            anchorFriend.selected = true;
            selectedIds.add(anchorFriend.accountInfo.uid);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close: {
                finish();
                break;
            }
            // Before the list is bound the adapter is null, so Done sends nothing and the activity
            // stays open.
            case R.id.done: {
                if (adapter != null) {
                    StringBuilder sb = new StringBuilder();
                    // Acts as a first-item flag so commas go only between ids. Selected uids a and
                    // c produce "a,c".
                    int frontComma = 1;
                    GuideFollowAdapter adapter1 = adapter;
                    for (AnchorFriend friend : adapter1.friends) {
                        if (friend.selected) {
                            if (frontComma == 1) {
                                frontComma = 0;
                                sb.append(friend.accountInfo.uid);
                            } else {
                                sb.append(",");
                                sb.append(friend.accountInfo.uid);
                            }
                        }
                    }
                    String uids = sb.toString();
                    // With no anchor selected the screen closes at once and no request is sent.
                    if (TextUtils.isEmpty(uids)) {
                        finish();
                    } else {
                        progressView.setVisibility(View.VISIBLE);
                        // The progress view is hidden whatever the outcome, but the screen closes
                        // only on error code 1, so after a failure the user can press Done again.
                        AccountRequests.followBatch("1", new AsyncActionCallback() {
                            public void onResult(int errCode, Object obj) {
                                progressView.setVisibility(View.GONE);
                                if (errCode == 1) {
                                    finish();
                                }
                            }
                        }, uids);
                        // Follow actions are reported per uid right after the request is sent,
                        // without waiting for its result, and only while a user is logged in.
                        String[] uidArr = uids.split(",");
                        for (String uid : uidArr) {
                            if (AccountManager2.getInstance().isLogin() && !TextUtils.isEmpty(uid)) {
                                AccountUtil.reportFollowAction(2, 9, uid, AccountManager2.getInstance().getUserId());
                            }
                        }
                    }
                }
                doneClicked = true;
                break;
            }
        }
    }
}
