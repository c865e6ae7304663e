/*
 * Shows a discover list of profile cards fetched one page at a time. loadData sends a list request
 * and applies each result on the activity's handler: it fills the header background, updates the
 * profile-completion prompt, merges new cards ahead of a trailing load-more footer, and on the
 * first page may scroll to a target profile. Card callbacks either open a chat or follow the
 * profile, or open a live player whose block callback removes a card. The items list is shared by
 * the adapter and every callback, and pageIndex and isLoading gate paging.
 */
package com.app.live.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.compelete.data.LMCompleteView;
import com.app.dynamic.view.utils.BinderRegistry;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.dynamic.view.utils.LoadMoreBinder;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.discover.viewholder.DiscoverCardProvider;
import com.app.live.discover.viewholder.DiscoverProvider$OnItemClickListener;
import com.app.live.discover.viewholder.DiscoverProvider$OnJumpLiveListener;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.view.OnLoadMoreListListener;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.util.ActionReporter;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.app.view.WrapContentLinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.bean.ListBundle;
import app.bean.ProfileInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscoverActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed as the last field of each ActionReporter event sent from the card click handlers.
     */
    public static final String TRACK_SOURCE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Intent extra key written by start and read in onCreate into targetId.
     */
    public static final String EXTRA_TARGET = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public LMCommonImageView backgroundImage;
    /**
     * Set when a request is sent and cleared when its result is applied, so loadData and
     * onLoadMore never run two requests at once.
     */
    public boolean isLoading;
    /**
     * True until the first refreshCompleteView call, which only clears it and leaves the
     * completion view as laid out.
     */
    public boolean isFirstLoad = true;
    /**
     * Count of results applied so far; it is also the page sent with the next request. It is not
     * advanced on a failed result, so the same page is asked for again.
     */
    public int pageIndex = 0;
    public LMCompleteView completeView;
    /**
     * A null context returns without starting anything.
     */
    public static void start(Context context, String target) {
        if (context == null) {
            return;
        }

        Intent intent = BaseActivity.newIntent(context, DiscoverActivity.class, (byte) 0);
        intent.putExtra(EXTRA_TARGET, target);
        context.startActivity(intent);
    }

    /**
     * Item count from the last successful result; refreshCompleteView uses it only when the
     * account's follow count is zero or less.
     */
    public int totalCount;

    /**
     * Uses the account's follow count if it is positive, otherwise totalCount, and hides the
     * prompt when that number is above 4. For example, follow count 0 and totalCount 3 gives 3, so
     * the prompt shows; follow count 7 gives 7, so it is hidden.
     */
    public final void refreshCompleteView() {
        int user = AccountManager2.instance.getCurrentAccount().followCount;
        int total = totalCount;
        if (user > 0) {
            total = user;
        }

        if (!isFirstLoad) {
            completeView.setVisibility(total > 4 ? View.GONE : View.VISIBLE);
        }

        isFirstLoad = false;
    }

    /**
     * Ignored while a request is in flight; otherwise it requests page pageIndex and applies the
     * result.
     */
    public final void loadData() {
        if (isLoading) {
            return;
        }

        this.isLoading = true;
        // The full loading indicator is shown only for the first page; later pages rely on the
        // footer status.
        if (pageIndex == 0) {
            showLoading();
        }
        DiscoverListRequest request = createListRequest(pageIndex, new ResultCallback() {
            @Override
            public void onResult(final int result, final Object obj) {
                // Every change to items, the adapter and pageIndex happens inside this posted
                // Runnable, on the activity's handler, whichever thread delivers the callback.
                DiscoverActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        isLoading = false;

                        // A failed result or an unexpected payload sets the footer to its end
                        // state. Loading stops without advancing pageIndex.
                        if (result != 1 ||
                                !(obj instanceof ListBundle)) {
                            loadMoreProvider.setStatus(LoadMoreProvider.LoadMore.STATUS_END);
                            adapter.notifyItemChanged(items.size());
                            return;
                        }

                        ListBundle bundle = (ListBundle) obj;

                        // The first entry of the result becomes the header background, with
                        // default_bg_new as the fallback image.
                        if (bundle.entries != null && bundle.entries.size() > 0) {
                            backgroundImage.loadImage(R$drawable.default_bg_new, (String) bundle.entries.get(0));
                        }

                        totalCount = bundle.count;
                        refreshCompleteView();

                        List list = bundle.tags;
                        // A result without tags still advances the page, but it leaves the list
                        // and adapter untouched.
                        if (list == null) {
                            pageIndex++;
                            return;
                        }

                        // On the first page, cards are appended and a single load-more footer is
                        // added last. Cards already in items (by equals) are skipped.
                        if (pageIndex == 0) {
                            for (int i = 0; i < list.size(); i++) {
                                Object obj = list.get(i);
                                if (!items.contains(obj)) {
                                    items.add(obj);
                                }
                            }

                            LoadMoreProvider.LoadMore loadMore = new LoadMoreProvider.LoadMore();
                            loadMoreProvider.setStatus(LoadMoreProvider.LoadMore.STATUS_END);
                            items.add(loadMore);
                        } else {
                            // Later pages insert each new card at size - 1, which keeps the footer
                            // as the last item. With 5 cards plus the footer (size 6), the next
                            // card goes to index 5 and the footer moves to 6.
                            if (items.size() > 0) {
                                loadMoreProvider.setStatus(LoadMoreProvider.LoadMore.STATUS_END);
                                for (int i = 0; i < list.size(); i++) {
                                    Object obj = list.get(i);
                                    if (!items.contains(obj)) {
                                        items.add(items.size() - 1, obj);
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Scrolling to the target waits for the next layout, so the new rows exist
                        // when the position is applied.
                        if (pageIndex == 0 && !TextUtils.isEmpty(targetId) && items.size() > 0) {
                            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first, so the scroll happens on
                                    // one layout pass only.
                                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    if (items.size() <= 0) {
                                        return;
                                    }
                                    for (int i = 0; i < items.size(); i++) {
                                        Object object = items.get(i);
                                        if (object instanceof ProfileInfo) {
                                            ProfileInfo info = (ProfileInfo) object;
                                            // The target is matched against the nickname field,
                                            // the same value used as the user id for follow and
                                            // chat; the search stops at the first match.
                                            if (targetId.equals(info.nickname)) {
                                                if (i >= adapter.items.size()) {
                                                    return;
                                                }
                                                recyclerView.scrollToPosition(i);
                                                if (recyclerView.getLayoutManager() instanceof WrapContentLinearLayoutManager) {
                                                    WrapContentLinearLayoutManager manager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                                                    if (manager != null) {
                                                        // Scrolling with offset 0 pins the matched card to
                                                        // the top, instead of just bringing it onto the
                                                        // screen.
                                                        manager.scrollToPositionWithOffset(i, 0);
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        // The page is advanced only after a successful result has been merged.
                        pageIndex++;
                    }
                });
            }
        });

        HttpClient.getInstance().execute(request);
    }

    /**
     * Sends the page number as lastId, with values of 0 or less sent as 0, so page 2 becomes "2".
     * The list type is always 15.
     */
    private DiscoverListRequest createListRequest(int page, ResultCallback callback) {
        DiscoverListRequest request = new DiscoverListRequest(true);
        request.lastId = "0";
        request.listType = 15;
        request.lastId = String.valueOf(page <= 0 ? 0 : page);
        request.listType = 15;
        request.setCallback(callback);
        request.build();
        return request;
    }

    public RecyclerView recyclerView;
    public DynamicRecyclerAdapter adapter;
    public DiscoverCardProvider itemProvider;
    /**
     * Footer binder: its status decides how the load-more row is drawn after each notify.
     */
    public LoadMoreBinder loadMoreProvider;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;

    /**
     * Rule opens the rules page with a single back step, and back closes the activity. The click
     * is reported to tracking whatever was clicked.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R$id.liv_discover_rule) {
            ActivityAct.startWithSingleBack(this, ObfuscatedStrings.DISCOVER_RULE_URL, true);
        } else if (id == R$id.liv_discover_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Starts at 1 so the first offset callback, which is normally 0, is not taken for an unchanged
     * value.
     */
    public int appBarOffset = 1;

    /**
     * The same list object is given to the adapter, so adding or removing here must be followed by
     * a notify call.
     */
    public final ArrayList items = new ArrayList();
    public String targetId;

    /**
     * Views, the adapter and its binders are set up before loadData, because the result callback
     * touches all of them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_discover);

        ImmersionStatusUtils.setImmersive(this, Color.TRANSPARENT, false);

        Intent intent = getIntent();
        if (intent != null) {
            targetId = intent.getStringExtra(EXTRA_TARGET);
        }
        backgroundImage = findViewById(R$id.liv_discover_bg);
        LMCommonImageView rule = findViewById(R$id.liv_discover_rule);
        rule.setOnClickListener(this);

        LMCommonImageView back = findViewById(R$id.liv_discover_back);
        back.setOnClickListener(this);

        recyclerView = findViewById(R$id.ryv_discover_list);

        completeView = findViewById(R$id.complete_view);
        completeView.setScene(LMCompleteView.Scene.DISCOVER);
        completeView.bindAccount(AccountManager2.instance.getCurrentAccount(), new DiscoverCompleteListener(this));
        appBarLayout = findViewById(R$id.ablt_discover_appbar);
        toolbar = findViewById(R$id.tb_discover);
        collapsingToolbar = findViewById(R$id.ctlt_discover_collapsing);

        final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DynamicRecyclerAdapter();
        adapter.items = items;
        recyclerView.setAdapter(adapter);

        BinderRegistry registry = new BinderRegistry();
        itemProvider = new DiscoverCardProvider();
        loadMoreProvider = new LoadMoreBinder();

        itemProvider.itemClickListener = new DiscoverProvider$OnItemClickListener() {
            @Override
            public void follow(int position) {
                // The position is checked against items because it may refer to a row that has
                // already been removed.
                if (position != -1 && position < items.size()) {
                    Object obj = items.get(position);
                    if (obj instanceof ProfileInfo) {
                        final ProfileInfo info = (ProfileInfo) obj;
                        // A fansCount of 1 is treated as already followed, so the click opens a
                        // chat built from the profile's fields.
                        if (info.fansCount == 1) {
                            UserInfo data = new UserInfo();
                            data.statusCode = 50001;
                            data.userId = info.nickname;
                            data.nickname = info.signature;
                            data.sex = info.level;
                            data.level = info.followers;
                            data.avatarUrl = info.country;
                            data.giftCount = info.giftCount;
                            data.typeCode = 1;
                            LetterChatAct.startChatWithParams(DiscoverActivity.this, 258, data, info.location, info.bio, info.language);
                            new ActionReporter().postSixFields(31, info.language, info.nickname, info.location, info.bio, TRACK_SOURCE);
                        } else {
                            new ActionReporter().postSixFields(13, info.language, info.nickname, info.location, info.bio, TRACK_SOURCE);
                            AccountHelper.sendReportRecord(2, 41, info.nickname, AccountManager2.instance.getUserId(), 0);
                            FollowUtil.follow(info.nickname, true, new FollowCallback() {
                                @Override
                                public void onFollowCallBack(Object object, final boolean success) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            info.fansCount = success ? 1 : 0;
                                            adapter.notifyItemChanged(position, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        }
                                    });
                                }

                                @Override
                                public void onErrorCallback(@Nullable Object object, boolean isFollowAction) {
                                }
                            });
                        }
                    }
                }
            }
        };
        itemProvider.jumpLiveListener = new DiscoverProvider$OnJumpLiveListener() {
            @Override
            public void jump(VideoDataInfo dataInfo, final ProfileInfo info) {
                // Registers a block callback before opening the player and passes its id along
                // with the launch extras. When the callback fires, it removes the card whose
                // avatarUrl equals the given string.
                int id = LiveBlockBozhuManager.getInstance().register(DiscoverActivity.this, (s, i) -> {
                    if (items == null || items.size() == 0) {
                        return;
                    }
                    int position = -1;
                    // The loop does not break, so if several cards match, the last one is removed,
                    // and only that one.
                    for (int j = 0; j < items.size(); j++) {
                        Object obj = items.get(j);
                        if (obj instanceof ProfileInfo && ((ProfileInfo) obj).avatarUrl.equals(s)) {
                            position = j;
                        }
                    }
                    if (position >= 0 && position < items.size()) {
                        items.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                LiveVideoPlayerFragment.launchVideoPlayerWithExtras(DiscoverActivity.this, dataInfo, null, null, 87, info.level, 52, 7, -1, id);
            }
        };

        registry.addBinder(ProfileInfo.class, itemProvider);
        registry.addBinder(LoadMoreProvider.LoadMore.class, loadMoreProvider);

        adapter.registerBinders(registry);

        // Further pages load only after the first page has been applied (pageIndex != 0) and no
        // request is running. The footer status is set to 0 before the request.
        recyclerView.addOnScrollListener(new OnLoadMoreListListener() {
            @Override
            public void onLoadMore() {
                if (!isLoading && pageIndex != 0) {
                    loadMoreProvider.setStatus(0);
                    adapter.notifyDataSetChanged();
                    loadData();
                }
            }
        });

        // A one-element array shared with the offset listener, which fills in the collapsing
        // toolbar height on its first use.
        final int[] cachedHeight = new int[]{0};
        appBarLayout.addOnOffsetChangedListener(new DiscoverOffsetListener(this, cachedHeight));

        loadData();

        // The status bar is transparent, so the toolbar and the title container are pushed down by
        // its height to stay out from under it.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        if (layoutParams instanceof CollapsingToolbarLayout.LayoutParams) {
            ((CollapsingToolbarLayout.LayoutParams) layoutParams).topMargin = ImmersionStatusUtils.getStatusBarHeight(DiscoverActivity.this, null);
        }

        ViewGroup.LayoutParams layoutParams2 = findViewById(R$id.fl_title_container).getLayoutParams();
        if (layoutParams2 instanceof CollapsingToolbarLayout.LayoutParams) {
            ((CollapsingToolbarLayout.LayoutParams) layoutParams2).topMargin = ImmersionStatusUtils.getStatusBarHeight(DiscoverActivity.this, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears the keys the card binder has already reported, so they don't outlive this screen.
        if (itemProvider != null) {
            itemProvider.reportedKeys.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecks the completion prompt on every return, because the follow count may have
        // changed on another screen.
        refreshCompleteView();
    }
}
