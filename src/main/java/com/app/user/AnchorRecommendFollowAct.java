/*
 * Shows a pageable list of recommended accounts to follow, lets the user follow all of them with
 * one batch request, and returns the first showNum entries to the caller when the screen closes.
 * onCreate wires the title bar, the pull-to-refresh list and the adapter, then calls
 * loadFriends(true); later pages come from pull-up gestures. The friends list is shared by the
 * adapter, the follow callbacks and the event handler. Each of them changes an entry's status (1
 * followed, 0 not) and most then call updateGuideBackground to repaint the follow-all button.
 * finish builds the result intent from that same list and two flags.
 */
package com.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.letter.view.chat.LetterTextFlag;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountActionUtil;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.recommend.view.adapter.AncRecommendFollowAdapter;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import helpers.StringBuilderUtil;

public class AnchorRecommendFollowAct extends BaseActivity implements View.OnClickListener {
    /**
     * Intent key under which finish puts the trimmed friend list for the caller.
     */
    public static final String EXTRA_FRIENDS = StringDecoder.decode(KeyedValueHelpers.join("", "",
            StringDecryptor.decrypt("", ""),
            "", ""), StringDecryptor.decrypt("", ""));
    /**
     * Boolean extra that finish sets only when paging has ended and every loaded entry is
     * followed.
     */
    public static final String EXTRA_FOLLOW_CHANGED = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public ActCustomTitleLayout titleLayout = null;
    public PullToRefreshListView listView = null;
    public ViewGroup emptyLayout = null;
    public LMTextView guideButton = null;
    public String fromSource = "";
    /**
     * Next page to request: reset to 1 on refresh, and advanced only when a response carries at
     * least one entry.
     */
    public int pageIndex = 1;
    public final int pageSize = 30;
    /**
     * Raw list of AnchorFriend entries that the adapter also reads; a refresh replaces the object,
     * so adapter.items must be reassigned afterwards, as loadFriends does.
     */
    public List friends = new ArrayList<>();
    /**
     * Cap on how many entries finish returns: 9 unless a response supplies a positive showNum.
     */
    public int showNum = 9;

    {
        new VideoListRepository();
    }

    public AncRecommendFollowAdapter adapter = null;
    /**
     * True when no loaded entry has status 0. It blocks the follow-all click and gates
     * EXTRA_FOLLOW_CHANGED.
     */
    public boolean allFollowed = false;
    /**
     * Set once a response reports no next page; pulling is then disabled in both directions.
     */
    public boolean noMoreData = false;
    /**
     * Refilled with the uids sent in the latest follow-all request.
     */
    public final ArrayList<String> selectedIds = new ArrayList();

    /**
     * Requests one page for fromSource at pageIndex with 30 entries. With isRefresh it restarts
     * from page 1 and replaces the list; otherwise new entries are appended. The callback posts to
     * the handler, so all list and view changes run on the UI thread.
     */
    public final void loadFriends(final boolean isRefresh) {
        if (isRefresh) {
            this.pageIndex = 1;
        }
        showLoading();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AnchorRecommendFollowAct.this.hideLoading();
                        AnchorRecommendFollowAct.this.listView.k();
                        if (result == 1 && objParam != null) {
                            AccountActionUtil.RecomendFriendsData data = (AccountActionUtil.RecomendFriendsData) objParam;
                            List<AnchorFriend> pageFollowList = data.followList;
                            // An empty page shows the empty layout only on a refresh; an empty
                            // load-more page leaves the current list untouched.
                            if (pageFollowList == null || pageFollowList.size() < 1) {
                                if (isRefresh) {
                                    AnchorRecommendFollowAct.this.emptyLayout.setVisibility(View.VISIBLE);
                                    AnchorRecommendFollowAct.this.guideButton.setVisibility(View.GONE);

                                }
                            } else {
                                AnchorRecommendFollowAct.this.pageIndex++;
                                if (isRefresh) {
                                    AnchorRecommendFollowAct.this.friends = pageFollowList;
                                } else {
                                    for (AnchorFriend friend : pageFollowList) {
                                        // indexOf relies on AnchorFriend equality to skip entries
                                        // already in the list, such as an account repeated on a
                                        // later page.
                                        if (AnchorRecommendFollowAct.this.friends.indexOf(friend) < 0) {
                                            AnchorRecommendFollowAct.this.friends.add(friend);
                                        }
                                    }
                                }
                                AnchorRecommendFollowAct.this.adapter.items = AnchorRecommendFollowAct.this.friends;
                                AnchorRecommendFollowAct.this.adapter.notifyDataSetChanged();
                            }
                            // Runs after every successful response, even an empty one, so the
                            // button matches the current statuses.
                            updateGuideBackground(AnchorRecommendFollowAct.this);
                            // A nextPage below 1 ends paging: with both pull directions disabled,
                            // the list triggers no further loadFriends calls.
                            if (data.nextPage < 1) {
                                AnchorRecommendFollowAct.this.listView.setMode(PullToRefreshBase.Mode.DISABLED);
                                AnchorRecommendFollowAct.this.noMoreData = true;
                            }
                            // A zero or negative showNum keeps the previous cap.
                            int showNum = data.showNum;
                            if (showNum > 0) {
                                AnchorRecommendFollowAct.this.showNum = showNum;
                            }
                            return;
                        }
                        // Reached on a non-1 result or a null payload; only a refresh switches to
                        // the empty layout.
                        if (isRefresh) {
                            AnchorRecommendFollowAct.this.emptyLayout.setVisibility(View.VISIBLE);
                            AnchorRecommendFollowAct.this.guideButton.setVisibility(View.GONE);

                        }
                    }
                });
            }
        };
        AccountActionUtil.QueryRecommendMessage message = new AccountActionUtil.QueryRecommendMessage(2,
                this.fromSource, this.pageIndex, this.pageSize, callback);
        HttpClient.getInstance().sendRequest(message);
    }

    /**
     * Recomputes allFollowed from scratch. It starts as true and any AnchorFriend with status 0
     * clears it, so an empty list counts as all followed. For example, statuses 1, 1, 0 give false
     * and the unfollow background.
     */
    public static void updateGuideBackground(AnchorRecommendFollowAct act) {
        act.allFollowed = true;
        for (int i = 0; i < act.friends.size(); i++) {
            Object object = act.friends.get(i);
            if (!(object instanceof AnchorFriend)) {
                continue;
            }
            AnchorFriend friend = ((AnchorFriend) object);


            if (friend.status == 0) {
                act.allFollowed = false;
            }
        }
        if (act.allFollowed) {
            act.guideButton.setBackgroundResource(R.drawable.bg_follow_guide_new);
        } else {
            act.guideButton.setBackgroundResource(R.drawable.bg_unfollow_guide_new);
        }
    }

    /**
     * Returns at most showNum entries from the front of friends. With showNum 9 and 30 loaded, the
     * counter reaches 10 on the tenth entry and the loop stops, so entries one to nine are sent
     * back. The title bar's back handler also closes through here, so the result is always set.
     */
    @Override
    public final void finish() {
        ArrayList friends = new ArrayList<>();
        int i = 0;
        Iterator iterator = this.friends.iterator();
        while (iterator.hasNext()) {
            AnchorFriend friend = (AnchorFriend) iterator.next();
            i++;
            if (i > this.showNum) {
                break;
            }
            friends.add(friend);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_FRIENDS, friends);
        // Follow-changed is reported only when the whole list has been loaded and all of it is
        // followed.
        if (this.noMoreData && this.allFollowed) {
            intent.putExtra(EXTRA_FOLLOW_CHANGED, true);
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Follow-all: builds one uid string from every AnchorFriend and sends it through followBatch.
     * When allFollowed is already true the click only reaches the tracking call.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.new_guide_follow && !this.allFollowed) {
            this.selectedIds.clear();
            String followIds = "";
            for (int i = 0; i < this.friends.size(); i++) {
                Object object = this.friends.get(i);
                if (!(object instanceof AnchorFriend)) {
                    continue;
                }
                AnchorFriend friend = ((AnchorFriend) object);
                followIds = android.support.v4.media.a_2.u(followIds).append(friend.accountInfo.uid).toString();
                // A separator follows every index except the last, so three entries produce uid,
                // separator, uid, separator, uid.
                if (i != this.friends.size() - 1) {
                    StringBuilder builder = android.support.v4.media.a_2.u(followIds);
                    followIds = StringBuilderUtil.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder);
                }
                this.selectedIds.add(friend.accountInfo.uid);
            }
            // No request is sent when no entry contributed a uid, for example when the list is
            // empty.
            if (!TextUtils.isEmpty(followIds)) {
                showLoading();
                AccountRequests.followBatch(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), new ResultCallback() {
                    @Override
                    public void onResult(final int result, Object objParam) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                AnchorRecommendFollowAct.this.hideLoading();
                                // On success every loaded entry is marked followed locally. The
                                // button switches directly, without a status scan, because every
                                // uid was sent.
                                if (result == 1) {
                                    new Intent();
                                    showToast(R.string.follow_select_friends);
                                    // Mark every loaded friend as followed and refresh the list
                                    ArrayList refreshList = new ArrayList();
                                    List currentFriends = AnchorRecommendFollowAct.this.friends;
                                    if (currentFriends != null && currentFriends.size() > 0) {
                                        for (AnchorFriend friend : (List<AnchorFriend>) AnchorRecommendFollowAct.this.friends) {
                                            if (friend instanceof AnchorFriend) {
                                                friend.status = 1;
                                            }
                                            refreshList.add(friend);
                                        }
                                        AnchorRecommendFollowAct.this.adapter.items = refreshList;
                                        AnchorRecommendFollowAct.this.adapter.notifyDataSetChanged();
                                    }
                                    AnchorRecommendFollowAct.this.allFollowed = true;
                                    AnchorRecommendFollowAct.this.guideButton.setBackgroundResource(R.drawable.bg_follow_guide_new);
                                } else {
                                    // Any other result shows a network error toast and leaves all
                                    // statuses and allFollowed unchanged.
                                    NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("",
                                            ""), StringDecryptor.decrypt("", "")));
                                }
                            }
                        });
                    }
                }, followIds);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the views and attaches the adapter to the shared friends list. It then registers for
     * EventBus events, reads fromSource from the launching intent and starts the first load.
     * fromSource must be read before loadFriends, because the request captures it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_recommend_follow);
        this.titleLayout = ((ActCustomTitleLayout) findViewById(R.id.layout_title));
        this.titleLayout.initTitleBack();
        this.titleLayout.initTitleText();
        this.titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.profile_recomend_fans_more));
        this.titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onClicked(View v, byte type) {
                // Only type 2 closes the screen, and it does so through finish so that the result
                // intent is set.
                if (type == 2) {
                    AnchorRecommendFollowAct.this.finish();
                }
            }
        });
        this.listView = ((PullToRefreshListView) findViewById(R.id.pull_to_refresh_list));
        // BOTH lets a pull-down refresh the list and a pull-up load the next page.
        this.listView.setMode(PullToRefreshBase.Mode.BOTH);
        this.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                AnchorRecommendFollowAct.this.loadFriends(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                AnchorRecommendFollowAct.this.loadFriends(false);
            }
        });
        this.emptyLayout = ((ViewGroup) findViewById(R.id.layout_empty_contact));
        LMTextView no_contact_tv = (LMTextView) findViewById(R.id.no_contact_tv);
        this.guideButton = (LMTextView) findViewById(R.id.new_guide_follow);
        this.guideButton.setOnClickListener(this);
        // Paired with the unregister in onDestroy, so onEventMainThread receives events only while
        // the screen exists.
        EventBus.getDefault().register(this);
        List list = this.friends;
        // The adapter's id sets start empty and its items point at friends, so status changes made
        // here show up after notifyDataSetChanged.
        AncRecommendFollowAdapter followAdapter = new AncRecommendFollowAdapter();
        followAdapter.activity = null;
        followAdapter.items = null;
        followAdapter.checkedIds = new HashSet<>();
        followAdapter.selectedIds = new HashSet<>();
        followAdapter.sentIds = new HashSet<>();
        followAdapter.actionListener = null;
        followAdapter.items = list;
        followAdapter.activity = this;
        this.adapter = followAdapter;
        followAdapter.actionListener = new AncRecommendFollowAdapter.ActionListener() {
            @Override
            public void onFollow(int index, int userIndex) {
                try {
                    ((AnchorFriend) AnchorRecommendFollowAct.this.friends.get(userIndex)).status = 1;
                } catch (Exception e) {
                }
                updateGuideBackground(AnchorRecommendFollowAct.this);
            }

            @Override
            public void onUnfollow(int index, int userIndex) {
                try {
                    ((AnchorFriend) AnchorRecommendFollowAct.this.friends.get(userIndex)).status = 0;
                } catch (Exception e) {
                }
                updateGuideBackground(AnchorRecommendFollowAct.this);
            }
        };
        this.listView.setAdapter(this.adapter);
        this.fromSource = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        loadFriends(true);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies a follow change reported through EventBus. Only the first entry whose uid equals
     * event.text gets status 1 or 0 from event.flag, and the list is then redrawn.
     */
    public void onEventMainThread(LetterTextFlag event) {
        if (this.friends == null) {
            return;
        }
        if (this.friends.size() < 0) {
            return;
        }
        for (int i = 0; i < this.friends.size(); i++) {
            AnchorFriend friend = ((AnchorFriend) this.friends.get(i));
            // Null entries are skipped rather than compared.
            if (friend == null) {
                continue;
            }
            if (TextUtils.equals(friend.accountInfo.uid, event.text)) {
                if (event.flag) {
                    friend.status = 1;
                } else {
                    friend.status = 0;
                }
                this.adapter.items = this.friends;
                this.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
