/*
 * Drives a live room's studio game panel: it fetches game tabs, renders the chosen tab into a
 * resizable panel and acts on taps on game items. init must run first to bind views and hide the
 * panel. requestGameTabs then loads tabs and, in most outcomes, calls requestStudioGame, which
 * fetches rank configuration to maybe show the club guide dialog and update the diamond
 * presenter's ranking. showTab is the one renderer, reused by tab clicks, the collapse arrow and
 * item responses, and it shares the expanded, smallScreen, tabItems and selectedTab fields with
 * them. Network callbacks post to the host handler before touching views.
 */
package com.torrovex.video.chat.presenter.studio;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.e_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bubble.response.BagHttpMessage;
import app.dynamic.request.MultiTypeHttpMessage;
import app.gift.GiftInfo;
import app.common.prefs.SettingsStore;
import app.live.ui.LiveRoomCallback;
import app.studio.parse.StudioGameItem;
import app.studio.parse.StudioGameTab;

import com.app.common.adapter.AdapterItemClickListener;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.DisplayUtils;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.MainThreads;
import com.app.util.PrefsUtil;
import com.app.view.LMCommonImageView;
import com.applovin.exoplayer2.a.n;
import com.component.view.textview.LMTextView;
import com.facebook.appevents.codeless.a_2;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.presenter.club.ClubLiveGuideDialog;
import com.torrovex.video.chat.presenter.diamond.LiveDiamondPresenter;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankEntrance;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankListInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankPairInfo;
import com.torrovex.video.chat.presenter.studio.adapter.StudioGameAdapter;
import com.torrovex.video.chat.presenter.studio.adapter.StudioGameTabAdapter;
import com.torrovex.video.chat.presenter.studio.bean.StudioGameTabItemContent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import com.torrovex.video.chat.presenter.obsrank.message.ObsGetRankConfigMessage$Result;
import com.torrovex.video.chat.presenter.studio.message.StudioGameTabsMessage$Result;

public class StudioGamePresenter implements IStudioGamePresenter, View.OnClickListener {
    public LMCommonImageView arrowImage;

    /**
     * Several paths cast the host to ChatFraBase or BaseFra, so a host of any other type fails
     * with a ClassCastException there.
     */
    public LiveRoomCallback host;
    /**
     * Copied from the host in init; every network callback posts onto it before reading or
     * changing views.
     */
    public Handler handler;
    public Context context;
    public View rootView;
    /**
     * Popup used for item toasts; destroy clears its handler's pending callbacks before dismissing
     * it.
     */
    public GamePopupWindowToast gameHelper;
    public RecyclerView tabRecyclerView;
    public StudioGameTabAdapter tabAdapter;
    public int giftTabId;
    /**
     * When non-empty, this replaces the video's game name as the first value sent by
     * requestStudioGame.
     */
    public String gameName;

    public LMTextView defaultText;
    public LMTextView gameNameText;
    public RecyclerView gameRecyclerView;
    public View contentLayout;
    /**
     * Starts expanded; the arrow in onClick flips it, and showTab callers, the style 2 sizing and
     * handleGameItem read it.
     */
    public boolean expanded = true; // 默认是展开状态
    /**
     * When true, style 2 grids show at most 2 rows instead of 3, and collapsed style 2 and 3
     * panels use a fixed 343dp width.
     */
    public boolean smallScreen = false; //是否窄屏幕
    // 俱乐部直播间样式指引
    public ClubLiveGuideDialog guideDialog;
    // 选中的tab
    public StudioGameTab selectedTab;
    // tabitems
    public List<StudioGameTab> tabItems;
    // tabs是否报错已经成功
    public boolean tabsLoaded;


    public StudioGamePresenter() {
    }

    /**
     * Dismisses the club guide dialog if one exists and stops the toast popup; clearing the popup
     * handler first drops any queued messages so they do not run after dismissal.
     */
    @Override
    public final void destroy() {
        LMDialogProxy dialogProxy = guideDialog;
        if (dialogProxy != null) {
            dialogProxy.dismiss();
        }

        if (gameHelper != null) {
            gameHelper.handler.removeCallbacksAndMessages(null);
            gameHelper.dismiss();
        }
    }

    /**
     * Must run before any other method, because it fills the host, handler, context and view
     * fields the rest depend on. The panel starts GONE and only a successful requestGameTabs makes
     * it visible. Always returns false.
     */
    public final boolean init(View view, LiveRoomCallback host) {
        this.host = host;
        handler = host.getHandler();
        context = host.getContext();
        rootView = view;
        view.setVisibility(View.GONE);
        contentLayout = view.findViewById(R.id.layout_content);
        gameNameText = (LMTextView) view.findViewById(R.id.tv_game_name);
        gameNameText.setSelected(true);
        gameNameText.requestFocus();
        defaultText = (LMTextView) view.findViewById(R.id.tv_default_txt);
        gameRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        arrowImage = (LMCommonImageView) view.findViewById(R.id.iv_studio_arrow);
        arrowImage.setOnClickListener(this);
        tabRecyclerView = (RecyclerView) view.findViewById(R.id.tab_recycler_view);
        gameHelper = new GamePopupWindowToast(view.getContext(), tabRecyclerView);
        return false;
    }

    /**
     * Loads the tab list for the host's video id. On an error, a wrong result type or an empty
     * list it still calls requestStudioGame with handleGuide false; it passes true only after the
     * tabs have rendered.
     */
    public final void requestGameTabs() {
        BagHttpMessage bagHttpMessage = new BagHttpMessage(host.getVid(), new ResultCallback() {
            @Override
            public void onResult(final int errType, final Object result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This fallback runs before the activity-alive check below, so a failed
                        // tab load still triggers the rank request.
                        if (errType != 1 || !(result instanceof StudioGameTabsMessage$Result)) {
                            requestStudioGame(StudioGamePresenter.this, false);
                            return;
                        }
                        // Reached only with a successful typed result; if the activity has gone,
                        // the rank request is skipped as well.
                        if (!((BaseFra) host).isActivityAlive()) {
                            return;
                        }
                        StudioGameTabsMessage$Result ret = (StudioGameTabsMessage$Result) result;
                        if (ret == null) {
                            return;
                        }
                        // An empty tab list is treated like a failure: the panel stays hidden and
                        // the rank request runs without the guide.
                        if (ret.items == null || ret.items.size() <= 0) {
                            requestStudioGame(StudioGamePresenter.this, false);
                            return;
                        }
                        rootView.setVisibility(View.VISIBLE);
                        int padding = DisplayUtils.dipToPxRounded(161);
                        ((ChatFraBase) host).adjustChatLayout(-1, padding);

                        tabItems = ret.items;
                        StudioGameTab selectedTab = tabItems.get(0);

                        // The first tab is shown before setupTabs builds the bar. showTab only
                        // notifies tabAdapter when it is non-null, so on the first load the new
                        // adapter simply picks up the selected flags already set.
                        showTab(selectedTab, true);
                        setupTabs(tabItems);

                        giftTabId = ret.giftTabId;
                        tabsLoaded = true;

                        // Chat is enabled and the guide-capable rank request is sent only on this
                        // success path.
                        host.setChatEnabled(true);
                        requestStudioGame(StudioGamePresenter.this, true);
                    }
                });
            }
        }, 4);

        HttpClient.getInstance().send(bagHttpMessage);
    }

    /**
     * Builds a horizontal tab bar, stacked from the end, from the tabs with non-empty titles.
     * Click positions index visibleTabs, the same list given to the adapter, so a filtered-out tab
     * cannot shift a click onto the wrong tab. For example, items [A, "", C] give visibleTabs [A,
     * C], and position 1 is C.
     */
    public final void setupTabs(final List<StudioGameTab> items) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        tabRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 过滤掉空名称的tab
        final List<StudioGameTab> visibleTabs = new ArrayList<>();
        for (StudioGameTab tab : items) {
            if (!TextUtils.isEmpty(tab.title)) {
                visibleTabs.add(tab);
            }
        }

        tabAdapter = new StudioGameTabAdapter(context);
        tabAdapter.itemClickListener = new AdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StudioGameTab tab = visibleTabs.get(position);
                // A tab whose index is 1 acts as a link: its subtitle is opened as an H5 page and
                // the panel content stays as it was.
                if (tab.index == 1){
                    ((ChatFraBase) host).openH5Page(tab.subtitle, false);
                    return;
                }

                // Any other tab renders with the current expanded state.
                showTab(tab, expanded);

            }
        };
        tabAdapter.setData(visibleTabs);
        tabRecyclerView.setAdapter(tabAdapter);
    }

    /**
     * Static, so the tabs callback can call it with the presenter. It builds a signed request from
     * the refreshed video info and handles the rank-config result on the handler thread. With no
     * video info it sends mode 0 and empty strings, unless gameName fills the first value.
     */
    public static void requestStudioGame(final StudioGamePresenter presenter, final boolean handleGuide) {
        int modeType = 0;
        String firstValue = "";
        String secondValue =  "";
        VideoDataInfo videoInfo = ((ChatFraBase) presenter.host).refreshVideoDataInfo();
        if (videoInfo != null) {
             modeType = videoInfo.getLiveBpType();
             firstValue = videoInfo.getStudioGameName();
             secondValue = videoInfo.getVideoId();
        }

        if (!TextUtils.isEmpty(presenter.gameName)){ // 优先使用传入时候带的gamename
            firstValue = presenter.gameName;
        }

        LegionRequestMessage2 msg = new LegionRequestMessage2(true, 17);
        msg.mode = modeType;
        msg.firstValue = firstValue;
        msg.secondValue = secondValue;
        msg.addSignature();
        msg.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int errType, final Object result) {
                presenter.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!((BaseFra) presenter.host).isActivityAlive()) {
                            return;
                        }
                        if (errType == 1) {
                            if (result instanceof ObsGetRankConfigMessage$Result) {
                                ObsGetRankConfigMessage$Result returnObj = (ObsGetRankConfigMessage$Result) result;

                                // 报名参赛俱乐部用户指引
                                ObsRankPairInfo clubLModel = returnObj.clubLiveGuideInfo;
                                if (clubLModel != null) {
                                    // The guide is shown only when the caller asked for it and the
                                    // flag stored under KEY_PREFIX plus the uid is still false;
                                    // showClubLiveGuide writes true under that same key.
                                    if (handleGuide) {
                                        SettingsStore settings = SettingsStore.getInstance();
                                        String key = SettingsStore.KEY_PREFIX + AccountManager2.instance.getUid();
                                        if (!settings.getBoolean(key, false)) {
                                            presenter.showClubLiveGuide(clubLModel);
                                        }
                                    }
                                }

                                // 从游戏标签接口获取积分排位信息
                                ObsRankEntrance rankEntrance = returnObj.rankingEntrance;
                                // The ranking entrance is handled whatever handleGuide is, and it
                                // is dropped when the host has no diamond presenter.
                                if (rankEntrance != null) {
                                    LiveDiamondPresenter diamondPresenter = (LiveDiamondPresenter) ((ChatFraBase) presenter.host).diamondPresenter;
                                    if (diamondPresenter != null) {
                                        diamondPresenter.updateRanking(rankEntrance);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });

        HttpClient.getInstance().send(msg);
    }

    /**
     * Opens the club guide for the weekly rank, with at most one dialog showing at a time.
     */
    public final void showClubLiveGuide(ObsRankPairInfo returnObj) {
        if (guideDialog != null && guideDialog.isShowing()) {
            return;
        }

        // 控制把指引提示设为true，以后不提示
        SettingsStore settings = SettingsStore.getInstance();
        String key = SettingsStore.KEY_PREFIX + AccountManager2.instance.getUid();
        // The per-user flag is written before the weekly rank is checked, so it becomes true even
        // when no dialog ends up being shown.
        PrefsUtil.putBoolean(key, true);


        ObsRankListInfo detailInfob = returnObj.weeklyRank;
        // Nothing is shown when weeklyRank is missing or reports itself invalid.
        if (detailInfob == null || !detailInfob.isValid()) {
            return;
        }

        guideDialog = new ClubLiveGuideDialog(context, detailInfob, true);
        guideDialog.joinGameListener = new n(24, this, detailInfob);
        // Both dismiss and cancel clear guideDialog. This lets the isShowing guard pass on the
        // next call, and it means destroy has no old dialog to dismiss.
        guideDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                guideDialog = null;
            }
        };

        guideDialog.cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                guideDialog = null;
            }
        };

        guideDialog.show();
    }

    /**
     * Only the arrow changes state, but every click is reported to the analytics helper.
     */
    @Override
    public final void onClick(View v) {
        if(arrowImage == v) {
            // Collapsing swaps to the close arrow and re-renders only when a tab is selected.
            // Expanding calls showTab directly, which returns early on a null tab.
            if (expanded) {
                expanded = false;
                arrowImage.setImageResource(R.drawable.ic_studio_game_close_arrow);
                if (selectedTab != null){
                    showTab(selectedTab, expanded);
                }
            } else {
                expanded = true;
                arrowImage.setImageResource(R.drawable.ic_studio_game_open_arrow);
                showTab(selectedTab, expanded);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示tab内容
     */
    public final void showTab(StudioGameTab tab, final boolean expand) {
        if (tab == null) {
            return;
        }

        final StudioGameTabItemContent styleContent = tab.content;
        if (styleContent == null) {
            return;
        }

        // Flags are cleared across tabItems, not the filtered bar list, and the tab itself is set
        // true even when it is not in tabItems.
        tab.selected = true;
        if (tabItems != null) {
            for (StudioGameTab gameTab : tabItems) { // 设置选中
                if (gameTab == tab) {
                    continue;
                }
                gameTab.selected = false;
            }
            if (tabAdapter != null) {
                tabAdapter.notifyDataSetChanged();
            }
        }

        host.setLoading(expand);
        gameNameText.setAppText(styleContent.getTitle());
        int style = styleContent.getStyleType();
        if (style == 1) {
            this.selectedTab = tab;
            // Style 1 uses fixed sizes: 137x199dp when expanded, and when collapsed 343dp wide
            // with a height of screen width minus 32dp.
            if (expand) { // 展开状态
                ViewGroup.LayoutParams contentLayoutParams = contentLayout.getLayoutParams();
                contentLayoutParams.width = DisplayUtils.dipToPxRounded(137);
                contentLayoutParams.height = DisplayUtils.dipToPxRounded(199);
                contentLayout.setLayoutParams(contentLayoutParams);
            } else { // 收起
                ViewGroup.LayoutParams contentLayoutParams = contentLayout.getLayoutParams();
                contentLayoutParams.width = DisplayUtils.dipToPxRounded(343);
                contentLayoutParams.height = DisplayUtils.metrics.widthPixels - DisplayUtils.dipToPxRounded(32);
                contentLayout.setLayoutParams(contentLayoutParams);
            }

            StudioGameTabItemContent style1Content = tab.content;
            defaultText.setAppText(style1Content.getContent());
            gameRecyclerView.setVisibility(View.GONE);
            defaultText.setVisibility(View.VISIBLE);
        } else if (style == 2) {
            this.selectedTab = tab;
            StudioGameTabItemContent style2Content = tab.content;
            if (style2Content != null && style2Content.getGameItems() != null) {
                gameRecyclerView.setVisibility(View.VISIBLE);
                defaultText.setVisibility(View.GONE);

                // More than two items use a two-column grid and one or two items a single vertical
                // list. An empty list changes nothing beyond the visibility set above.
                if (style2Content.getGameItems().size() > 2) { // 2列显示
                    ConstraintLayout.LayoutParams recyclerSize = (ConstraintLayout.LayoutParams) gameRecyclerView.getLayoutParams();
                    recyclerSize.topMargin = DisplayUtils.dipToPxRounded(8);
                    gameRecyclerView.setLayoutParams(recyclerSize);

                    int itemCount = style2Content.getGameItems().size();
                    final int h = DisplayUtils.dipToPxRounded(7);
                    ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
                    // 2列，计算行数
                    final int w = DisplayUtils.dipToPxRounded(81);
                    int gridSpace = DisplayUtils.dipToPxRounded(6);
                    // Rows are itemCount/2 rounded up, then capped at 2 on small screens or 3
                    // otherwise; for example, 5 items give 2 + 1 = 3 rows, or 2 on a small screen.
                    int row = itemCount / 2;
                    if ((itemCount % 2) != 0) {
                        row = row + 1;
                    }
                    if (smallScreen) {
                        row = Math.min(row, 2);
                    } else {
                        row = Math.min(row, 3);
                    }
                    // The helper's result, from the capped row count, 6dp spacing and the 81dp
                    // cells times rows, is used as grid height; the panel adds 7dp and a 35dp
                    // border on top.
                    int gridHeight = e_2.c(row, 1, gridSpace, w * row);
                    int gridMargin = 35;
                    int boardHeight = DisplayUtils.dipToPxRounded(gridMargin);
                    int height = gridHeight  + h + boardHeight;
                    // More than six items add another 27dp, even though the rows are capped.
                    if (itemCount > 6) {
                        int gridMargin2 = 27;
                        height =  height + DisplayUtils.dipToPxRounded(gridMargin2);
                    }

                    // The width is 137dp when expanded. When collapsed it is screen width minus
                    // 32dp, or a fixed 343dp on small screens, and the computed height applies
                    // either way.
                    if (expanded) { // 展开状态
                        contentLayoutParams.width = DisplayUtils.dipToPxRounded(137);
                        contentLayoutParams.height = height;
                    } else { // 收起
                        contentLayoutParams.width = DisplayUtils.metrics.widthPixels - DisplayUtils.dipToPxRounded(32);
                        contentLayoutParams.height = height;
                        if (smallScreen) {
                            contentLayoutParams.width = DisplayUtils.dipToPxRounded(343);
                        }
                    }
                    contentLayout.setLayoutParams(contentLayoutParams);

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    gameRecyclerView.setLayoutManager(gridLayoutManager);
                    gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    // Taps look up the position in styleContent, which was captured when this
                    // render ran and is the same list given to the adapter, then pass the item to
                    // handleGameItem.
                    StudioGameAdapter recyclerViewAdapter = new StudioGameAdapter(context, expanded, style, w, new AdapterItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            StudioGameItem item = styleContent.getGameItems().get(position);
                            handleGameItem(StudioGamePresenter.this, item);
                        }
                    });
                    recyclerViewAdapter.setData(style2Content.getGameItems());
                    gameRecyclerView.setAdapter(recyclerViewAdapter);
                } else if (style2Content.getGameItems() != null) {
                    int itemCount = style2Content.getGameItems().size();
                    if (itemCount > 0) {
                        ConstraintLayout.LayoutParams recyclerSize = (ConstraintLayout.LayoutParams) gameRecyclerView.getLayoutParams();
                        recyclerSize.topMargin = DisplayUtils.dipToPxRounded(11);
                        gameRecyclerView.setLayoutParams(recyclerSize);

                        final int h = DisplayUtils.dipToPxRounded(7);
                        ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
                        float w1 = 160;
                        // Cells share 160dp evenly: one item gets 160dp and two get 80dp each,
                        // with float division keeping any fraction until rounding.
                        final int w = DisplayUtils.dipToPxRounded(w1 / itemCount);
                        int gridSpace = DisplayUtils.dipToPxRounded(0);
                        int gridHeight = e_2.c(itemCount, 1, gridSpace, w * itemCount);
                        // The single list uses no grid spacing and a 38dp border instead of 35dp.
                        float gridMargin = 38;
                        int boardHeight = DisplayUtils.dipToPxRounded(gridMargin);
                        int height = gridHeight +  h + boardHeight;
                        if (expanded) { // 展开状态
                            contentLayoutParams.width = DisplayUtils.dipToPxRounded(137);
                            contentLayoutParams.height = height;
                        } else { // 收起
                            contentLayoutParams.width = DisplayUtils.metrics.widthPixels - DisplayUtils.dipToPxRounded(32);
                            contentLayoutParams.height = height;
                            if (smallScreen) {
                                contentLayoutParams.width = DisplayUtils.dipToPxRounded(343);
                            }
                        }
                        contentLayout.setLayoutParams(contentLayoutParams);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        gameRecyclerView.setLayoutManager(linearLayoutManager);
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        StudioGameAdapter recyclerViewAdapter = new StudioGameAdapter(context, expanded, style, w, new AdapterItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                StudioGameItem item = styleContent.getGameItems().get(position);
                                handleGameItem(StudioGamePresenter.this, item);
                            }
                        });
                        recyclerViewAdapter.setData(style2Content.getGameItems());
                        gameRecyclerView.setAdapter(recyclerViewAdapter);
                    }
                }
            }
        } else if (style == 3) {
            this.selectedTab = tab;
            StudioGameTabItemContent style3Content = tab.content;
            if (style3Content != null && style3Content.getGameItems() != null) {
                gameRecyclerView.setVisibility(View.VISIBLE);
                defaultText.setVisibility(View.GONE);

                // Style 3 lists items vertically when expanded and in two columns when collapsed.
                if (expand) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    gameRecyclerView.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    gameRecyclerView.setLayoutManager(gridLayoutManager);
                    gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                }

                ConstraintLayout.LayoutParams recyclerSize = (ConstraintLayout.LayoutParams) gameRecyclerView.getLayoutParams();
                recyclerSize.topMargin = DisplayUtils.dipToPxRounded(7);
                gameRecyclerView.setLayoutParams(recyclerSize);
                final int h = DisplayUtils.dipToPxRounded(7);
                ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
                int w = DisplayUtils.dipToPxRounded(36);
                int gridSpace = DisplayUtils.dipToPxRounded(4);
                int itemCount = style3Content.getGameItems().size();
                // The height assumes 7 cells of 36dp when there are more than six items and 5
                // otherwise, whatever the real count; for example, 4 items are sized as 5 cells.
                int gridRowCount = itemCount > 6 ? 7 : 5;
                int gridHeight = e_2.c(gridRowCount, 1, gridSpace, w * gridRowCount);
                if (expand) {
                    contentLayoutParams.width = DisplayUtils.dipToPxRounded(137);
                    int gridMargin2 = 34;
                    contentLayoutParams.height = gridHeight + h + DisplayUtils.dipToPxRounded(gridMargin2);
                } else {
                    contentLayoutParams.width = DisplayUtils.metrics.widthPixels - DisplayUtils.dipToPxRounded(32);
                    contentLayoutParams.height = DisplayUtils.dipToPxRounded(199);
                    if (smallScreen) {
                        contentLayoutParams.width = DisplayUtils.dipToPxRounded(343);
                    }
                }

                contentLayout.setLayoutParams(contentLayoutParams);

                // This adapter gets the expand argument, while the style 2 adapters are built with
                // the expanded field.
                StudioGameAdapter recyclerViewAdapter = new StudioGameAdapter(context, expand, style, w, new AdapterItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        StudioGameItem item = styleContent.getGameItems().get(position);
                        handleGameItem(StudioGamePresenter.this, item);
                    }
                });
                recyclerViewAdapter.setData(style3Content.getGameItems());
                gameRecyclerView.setAdapter(recyclerViewAdapter);
            }
        }
    }

    /**
     * Acts on a tapped game item by type: 1 opens jumpUrl as an H5 page; 2 posts a request and,
     * from its response, updates the panel or shows a toast; 3 sends the configured gift. Types
     * above 3 return at once, and zero or negative types reach the else branch and do nothing.
     */
    public static void handleGameItem(final StudioGamePresenter presenter, final StudioGameItem item) {
        if (item == null) {
            return;
        }

        int type = item.type;
        if (type > 3) { // 前3个type已经实现
            return;
        }

        final String url = item.jumpUrl;
        final String toastText = item.toastText;
        if (item.type == 2) {
            final String param = item.extra;
            String vid = presenter.host != null ? presenter.host.getVid() : "";
            // The request carries the host vid, or an empty string when there is no host, plus the
            // item's jumpUrl and extra.
            MultiTypeHttpMessage msg = new MultiTypeHttpMessage(vid, 24, url, param, new ResultCallback() {
                @Override
                public void onResult(final int errType, final Object result) {
                    presenter.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The alive check applies only to a successful typed result; the
                            // failure branch below runs regardless.
                            if (errType == 1 && result instanceof StudioGameTabItemContent) {
                                if (!((BaseFra) presenter.host).isActivityAlive()) {
                                    return;
                                }
                                StudioGameTabItemContent content = (StudioGameTabItemContent) result;
                                int handleType = item.handleType;

                                // handleType 1 replaces the selected tab's content with the
                                // response, re-renders it with the current expanded state and
                                // toasts only when toastText is set. handleType 2 only toasts, and
                                // any other value does nothing.
                                if (handleType > 2) {// 先只支持2种handletype的处理
                                    return;
                                }

                                // 刷新下tab，
                                if (handleType == 1) {
                                    StudioGameTab selectedTab = presenter.selectedTab;
                                    if (selectedTab != null) {
                                        selectedTab.content = content;
                                        presenter.showTab(selectedTab, presenter.expanded);
                                    }

                                    if (!TextUtils.isEmpty(toastText)) {
                                        presenter.gameHelper.show(presenter.context, item.toastText);
                                    }
                                }
                                else if (handleType == 2) {
                                    presenter.gameHelper.show(presenter.context, item.toastText);
                                }
                            } else {
                                // On failure, the result's text, or an empty string for null, is
                                // handed to a background task together with the presenter.
                                a_2 task = new a_2(16, presenter, result != null ? result.toString() : "");
                                Handler mainHandler = MainThreads.mainHandler;
                                BackgroundTasks.executeTask(task);
                            }
                        }
                    });
                }
            });

            HttpClient.getInstance().send(msg);
        } else {

            if (type == 1) { // 跳转
                ((ChatFraBase) presenter.host).openH5Page(url, false);
            } else if (type == 3) { // 送礼物
                // The gift is looked up by id on the host. Nothing is sent when it is not found or
                // there is no gift fragment, but the toast below can still show.
                String giftId = item.giftId;
                GiftInfo gift = ((ChatFraBase) presenter.host).findGiftItem(giftId);
                if (gift != null) {
                    ChatGiftFragmentV2 gFragment = presenter.host.getGiftFragment();
                    if (gFragment != null) {
                        gFragment.setSelectedGift(null);
                        gFragment.sendGift(gift);
                    }
                }

                // 礼物在前面加toast提示的时候才要显示toast
                if (!TextUtils.isEmpty(toastText)) {
                    presenter.gameHelper.show(presenter.context, item.toastText);
                }
            }
        }
    }
}
