/*
 * Lists one type of badge for a given user in a three-column grid and loads it page by page.
 * onViewCreated builds the adapter and sends the first request. The scroll listener $1 asks for
 * later pages, the results come back through $4, and $4$1 applies them on the main thread; the
 * shared fields loading, hasMore and page coordinate these steps. Taps go through $2 to a detail
 * dialog, whose edits are broadcast on EventBus and applied back to the list by onEventMainThread.
 */
package com.app.user.badge.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.list.BadgeListMsg;
import app.util2.RequestHelper;

import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.account.AccountManager2;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.badge.adapter.BadgeListAdapter;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.dialog.BadgeWallDetailDialog;
import com.app.user.fra.BaseFra;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class BadgeWallListFragment extends BaseFra implements BadgeWallDetailDialog.BadgeEditObserver {
    public static final int CLASS_INIT = 0;
    /**
     * All network results are posted here, and onDestroy drops any pending posts so none run after
     * the fragment is destroyed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Badges from the latest response only, without header rows; this list is handed to the detail
     * dialog.
     */
    public final ArrayList badges = new ArrayList();
    public BadgeListAdapter adapter;
    public boolean hasMore = true;
    public boolean loading;
    /**
     * 1-based page index sent with the next request.
     */
    public int page = 1;
    public BadgeWallDetailDialog detailDialog;
    public final BadgeListType listType;
    public final String ownerId;
    public final int pageSize = 20;
    public RecyclerView badgeListView;
    public View emptyView;

    public BadgeWallListFragment(String ownerId, BadgeListType badgeType) {
        this.ownerId = ownerId;
        this.listType = badgeType;
    }

    @Override
    public final void onBadgeChange(BadgeBo newBadge) {
        // Posted to every EventBus subscriber, including this fragment, whose onEventMainThread
        // then updates which badge is dressed.
        EventBus.getDefault().post(new BadgeWallActivity.ChangeBadgeDress(newBadge.getBadgeId(), newBadge.getDressImgUrl()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onEventMainThread is the subscriber method.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.fragment_badge_wall_list, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.detailDialog != null) {
            Handler handler = this.detailDialog.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only obtained badges (isGet 1) change: the one with the matching id becomes dressed and
     * every other obtained badge is undressed. Unobtained badges keep their value.
     */
    public void onEventMainThread(BadgeWallActivity.ChangeBadgeDress event) {
        ArrayList<BadgeBo> arrayList = this.adapter.badgeList;
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                BadgeBo badge = arrayList.get(i);
                if (badge.getIsGet() == 1) {
                    if (badge.getBadgeId().equals(event.getBadgeId())) {
                        badge.setIsDress(1);
                    } else {
                        badge.setIsDress(0);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.badgeListView = view.findViewById(R$id.badge_list_rv);
        this.emptyView = view.findViewById(R$id.tv_empty);
        Context context = getContext();
        // The countdown is enabled only when the wall belongs to the signed-in user;
        // TextUtils.equals also treats two nulls as equal.
        boolean equals = TextUtils.equals(this.ownerId, AccountManager2.instance.getUserId());
        Handler mainHandler = this.mainHandler;
        BadgeListAdapter listAdapter = new BadgeListAdapter();
        listAdapter.badgeList = new ArrayList<>();
        listAdapter.inflater = LayoutInflater.from(context);
        listAdapter.countDownEnabled = equals;
        listAdapter.handler = mainHandler;
        this.adapter = listAdapter;
        this.badgeListView.setAdapter(this.adapter);
        this.badgeListView.setLayoutManager(this.adapter.createLayoutManager(getContext()));
        this.badgeListView.addItemDecoration(new EquallyItemOffsetDecoration2(3, DisplayUtils.dipToPxRounded(10.0f)));
        this.badgeListView.addOnScrollListener(new BadgeWallListFragment$1(this));
        this.adapter.clickListener = new BadgeWallListFragment$2(this);
        // Set before the first request so the scroll listener cannot start a second request until
        // the result arrives.
        this.loading = true;
        if (this.listType == BadgeListType.Achievement) {
            new BadgeWallListFragment$3(this);
            RequestHelper.isLoggedIn();
        } else {
            int page = this.page;
            BadgeWallListFragment$4 callback = new BadgeWallListFragment$4(this);
            BadgeListMsg msg = new BadgeListMsg(true);
            msg.userId = this.ownerId;
            msg.badgeType = this.listType;
            msg.pageIndex = page;
            msg.pageSize = this.pageSize;
            msg.setCallback(callback);
            msg.build();
            HttpClient.getInstance();
            HttpClient.sendRequest(msg);
        }
    }
}
