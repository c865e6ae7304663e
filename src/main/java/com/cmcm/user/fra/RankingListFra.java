/*
 * Shows one leaderboard page chosen by a list type and a period, with a header row above the list
 * and follow buttons that stay in sync. setRankingFilter must be called before onCreateView, since
 * the adapter settings and the request URL are fixed when rootView is first built. Later
 * onCreateView calls reuse that view without a new request. RankingListCallback receives the
 * result. Follow changes come either from a click on the header's follow button or from FollowItem
 * events on the main thread via EventBus, which is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.cmcm.user.fra;

import com.app.user.adapter.FollowItem;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.common.run.MainThreadHandler;
import com.cmcm.live.R;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.RankingListAct;
import com.cmcm.user.account.AccountActionUtil;
import com.app.user.account.AccountManager2;
import com.app.user.account.HotListResult;
import com.app.user.adapter.FollowAdapter;
import com.cmcm.user.adapter.RankingListDataAdapter;
import com.app.user.dialog.FollowUtil;
import com.app.user.view.RoundImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RankingListFra extends BaseFra implements View.OnClickListener {
    /**
     * Kept across onCreateView calls, so views, adapter and request are built once per fragment
     * instance.
     */
    private View rootView;

    public RankingListDate date;

    RankingListHomeFra.RankingListType listType;

    private PullToRefreshListView listView;
    RankingListDataAdapter adapter;
    private LayoutInflater inflater;
    Handler refreshHandler = new RankingRefreshHandler(this);
    /**
     * The list entries matched by uid when a follow event arrives.
     */
    List<HotListResult.HotList> entries = new ArrayList<>();
    /**
     * The entry whose follow state drives the header's no1FollowImg in onEventMainThread.
     */
    HotListResult.HotList ownEntry = new HotListResult.HotList();
    public int pageIndex = 0;
    //头部
    View topView;

    View progressView;
    TextView noTipText;
    RoundImageView no1Icon;
    ImageView no1Verified;
    TextView no1Name;
    TextView no1TypeText;
    TextView no1Num;
    ImageView no1TypeImg;
    ImageView no1LevelImg;
    ImageView no1FollowImg;

    /**
     * Entries without a uid are ignored; otherwise the task runs on the main thread after 200 ms.
     */
    static void postHotListEntry(RankingListFra fra, HotListResult.HotList entry) {
        if (entry.uid != null) {
            MainThreadHandler.postDelayed(new HotListEntryTask(fra, entry), 200L);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate, and paired with unregister in onDestroy, so events
        // stop once the fragment is destroyed.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_ranking_list, container, false);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.ranking_list_data);
            topView = inflater.inflate(R.layout.ranking_list_top, null);
            no1Icon = (RoundImageView) topView.findViewById(R.id.ranking_no1_icon);
            no1Verified = (ImageView) topView.findViewById(R.id.ranking_no1_verified);
            no1Name = (TextView) topView.findViewById(R.id.ranking_no1_name);
            no1TypeText = (TextView) topView.findViewById(R.id.ranking__no1_typetext);
            no1Num = (TextView) topView.findViewById(R.id.ranking_no1_num);
            no1TypeImg = (ImageView) topView.findViewById(R.id.ranking_no1_type_img);
            no1LevelImg = (ImageView) topView.findViewById(R.id.ranking_no1_level_img);
            no1FollowImg = (ImageView) topView.findViewById(R.id.ranking_no1_follow_img);
            // Pull-to-refresh is turned off; the list loads only once, below.
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            listView.getRefreshableView().addHeaderView(topView);
            adapter = new RankingListDataAdapter(getActivity());
            // Type and period are copied into the adapter only here, so a later setRankingFilter
            // does not reach an existing adapter.
            adapter.rankingType = listType;
            adapter.rankingDate = date;
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new RankingItemClickListener(this));

            progressView = rootView.findViewById(R.id.progress_wait);
            progressView.setVisibility(View.VISIBLE);
            noTipText = (TextView) rootView.findViewById(R.id.no_tip);
            noTipText.setText(getString(R.string.ranking_list_no_result));
            noTipText.setVisibility(View.GONE);

            // With either filter missing, no request is sent and the progress view stays visible.
            if (listType != null && date != null) {
                String url = "";
                // Each of DIAMOND, FANS and COINS maps to a day, week or total endpoint; for any
                // other type the URL stays empty.
                if (listType == RankingListHomeFra.RankingListType.DIAMOND) {
                    if (date == RankingListDate.DAY) {
                        url = ServerAddressUtils.RANKING_DIAMOND_DAY;
                    } else if (date == RankingListDate.WEEK) {
                        url = ServerAddressUtils.RANKING_DIAMOND_WEEK;
                    } else if (date == RankingListDate.TOTAL) {
                        url = ServerAddressUtils.RANKING_DIAMOND_TOTAL;
                    }
                }
                if (listType == RankingListHomeFra.RankingListType.FANS) {
                    if (date == RankingListDate.DAY) {
                        url = ServerAddressUtils.RANKING_FANS_DAY;
                    } else if (date == RankingListDate.WEEK) {
                        url = ServerAddressUtils.RANKING_FANS_WEEK;
                    } else if (date == RankingListDate.TOTAL) {
                        url = ServerAddressUtils.RANKING_FANS_TOTAL;
                    }
                }
                if (listType == RankingListHomeFra.RankingListType.COINS) {
                    if (date == RankingListDate.DAY) {
                        url = ServerAddressUtils.RANKING_COINS_DAY;
                    } else if (date == RankingListDate.WEEK) {
                        url = ServerAddressUtils.RANKING_COINS_WEEK;
                    } else if (date == RankingListDate.TOTAL) {
                        url = ServerAddressUtils.RANKING_COINS_TOTAL;
                    }
                }
                AccountActionUtil.requestHotList(url, new RankingListCallback(this));
            }
        }
        return rootView;
    }

    /**
     * Only stores the values; they take effect the first time onCreateView builds the view.
     */
    public final void setRankingFilter(
            RankingListHomeFra.RankingListType rlType, RankingListDate rankingDate) {
        listType = rlType;
        date = rankingDate;
    }

    /**
     * Hides the button when the entry is the current user. Otherwise relation "0" shows the follow
     * icon and "1" the following icon. An empty or any other relation leaves the view unchanged,
     * for example keeping its earlier icon and visibility.
     */
    public static void updateFollowButton(ImageView imageView, String relation, String entryUid) {
        if (entryUid != null && entryUid.equals(AccountManager2.getInstance().getCurrentUid())) {
            imageView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(relation)) {
                if ("0".equals(relation)) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.leaderboard_follow_button);
                } else if ("1".equals(relation)) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.leaderboard_discover_following_top_ico);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the header's follow button is handled; it must carry its HotList entry as its
            // tag.
            case R.id.ranking_no1_follow_img:
                Object object = v.getTag();
                if (object == null || !(object instanceof HotListResult.HotList)) {
                    return;
                }
                HotListResult.HotList entry = (HotListResult.HotList) object;
                if (TextUtils.equals(AccountManager2.getInstance().getCurrentUid(), entry.uid)) {
                    return;
                }
                String relation = entry.relation;
                String oppRelation = RankingListDataAdapter.toggleRelation(relation);
                // The icon switches to the toggled relation before the request is sent, so the tap
                // shows at once.
                updateFollowButton((ImageView) v, oppRelation, entry.uid);

                boolean follow;
                // A null, empty or unknown relation means follow; only "1" means unfollow. For
                // example, relation "0" sends follow=true.
                if (relation == null || TextUtils.isEmpty(relation)) {
                    follow = true;
                } else {
                    switch (relation) {
                        case "0":
                            follow = true;
                            break;
                        case "1":
                            follow = false;
                            break;
                        default:
                            follow = true;
                            break;
                    }
                }
                FollowUtil.follow(entry.uid, follow,
                        new RankingHeaderFollowCallback(this));
                RankingListAct.trackClick(listType, date, 2, entry.uid, 1);
                break;
        }
    }

    public void onEventMainThread(FollowItem result) {
        // Events are ignored while the list adapter reports a click in progress.
        if (result != null && !RankingListDataAdapter.clickInProgress) {
            boolean dataChanged = false;
            if (result != null) {
                // The header entry is matched first; the button is made visible before
                // updateFollowButton, which can still hide it for the current user.
                if (TextUtils.equals(ownEntry.uid, result.accountId)) {
                    if (result.isFollowing) {
                        ownEntry.relation = "1";
                    } else {
                        ownEntry.relation = "0";
                    }
                    no1FollowImg.setVisibility(View.VISIBLE);
                    updateFollowButton(no1FollowImg, ownEntry.relation, ownEntry.uid);
                } else {
                    // Every list entry with a matching uid gets relation "1" or "0" to match
                    // isFollowing.
                    for (int i = 0; i < entries.size(); i++) {
                        HotListResult.HotList tmpEntries = entries.get(i);
                        // result.accountId must be non-null here, since equals is called on it.
                        if (result.accountId.equals(tmpEntries.uid)) {
                            if ((result.isFollowing && !TextUtils.equals(tmpEntries.relation, "1"))
                                    || (!result.isFollowing && !TextUtils.equals(tmpEntries.relation, "0"))) {
                                if (result.isFollowing) {
                                    entries.get(i).relation = "1";
                                } else {
                                    entries.get(i).relation = "0";
                                }
                            }
                        }
                    }
                    // Set for any non-header event, even with no match, so the adapter is
                    // refreshed; the header branch never refreshes the adapter.
                    dataChanged = true;
                }

                if (dataChanged) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Each period carries its title string, tab view id and tab position, which is its index plus
     * one (DAY 0 → 1, TOTAL 2 → 3).
     */
    public enum RankingListDate {
        DAY(0, R.string.randing_list_day_tv_str, R.id.randing_list_day_tv, 1),
        WEEK(1, R.string.randing_list_week_tv_str, R.id.randing_list_week_tv, 2),
        TOTAL(2, R.string.randing_list_total_tv_str, R.id.randing_list_total_tv, 3);
        public int titleRes;
        public int viewId;
        private int index;
        public int tabPosition;

        RankingListDate(int index, int strRes, int viewId, int tabPosition) {
            this.index = index;
            titleRes = strRes;
            this.viewId = viewId;
            this.tabPosition = tabPosition;
        }
    }

    public interface RankingListFraCallBack {
    }

    @Override
    public void onDestroy() {
        // Unregisters so the bus stops delivering FollowItem events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
