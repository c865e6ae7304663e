/*
 * Shows online users in a paged two-column grid with pull-to-refresh, loading the next page when
 * the user scrolls to the bottom, and plays inline video previews through the shared CallManager
 * singleton. onCreate fixes extraParams, then onCreateView builds the view tree once: it wires the
 * scroll listener, takes the adapter from createAdapter, attaches the player manager, sets the
 * click and exposure callbacks, and finally calls initViews and reloadData. The paging fields
 * page, cursor, hasMore, isLoadingMore and isRefreshing are shared with the subclass's loadData.
 * onPause pauses the player, onResume and setUserVisibleHint mark the source visible and call
 * resumePlayback, and onDestroyView releases the player and detaches the manager from this
 * fragment's views.
 */
package com.misatec.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ClickDebouncer;
import com.app.LocaleUtil;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.util.LetterMsgFactory;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;
import com.app.util.FreeVideoCallDelegate;
import com.torrovex.video.chat.view.ExoPlayerVideoView;
import com.misatec.R;
import com.misatec.adapter.BaseChatCallOnlineUserAdapter;
import com.misatec.adapter.ChatCallListAdapter;
import com.misatec.data.ChatCallUser;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallManager;
import com.misatec.manager.ChatCallHelper;
import com.misatec.manager.InviteConfigConsumer;
import com.misatec.manager.VideoAutoPlayTask;
import com.misatec.viewmodel.ChatCallListViewModel;

import app.AppGlobals;
import app.log2.LogUploader;

import org.json.JSONObject;

import java.util.Locale;

/**
 * Base fragment for the online-user chat-call lists: a paged two-column grid with pull-to-refresh
 * and inline video preview playback driven by {@link CallManager}.
 *
 * @param <T> the adapter type that backs this fragment.
 */
public abstract class BaseChatCallOnlineUserFragment<T extends BaseChatCallOnlineUserAdapter> extends BaseChatCallFragment {

    /**
     * Read by refresh and by the scroll listener to block overlapping loads; the code here only
     * reads it, so setting and clearing it belongs to loadData.
     */
    public boolean isLoadingMore = false;

    /**
     * Page number, starting at 1. refresh resets it to 1, and the scroll listener increments it
     * just before calling loadData, so loadData reads the page it should fetch.
     */
    public int page = 1;

    /**
     * Paging cursor that refresh resets to empty; apart from that it is left to loadData.
     */
    public String cursor = "";

    /**
     * While false, reaching the bottom of the list starts no further page load; refresh sets it
     * back to true.
     */
    public boolean hasMore = true;

    /**
     * Set to true by refresh, and while it is true both refresh and page loads are refused.
     */
    public boolean isRefreshing = false;

    /**
     * Filled in onCreate from createExtraParams, or with an empty JSONObject when that returns
     * null, so it is non-null from onCreate on; reportEvent passes it with every report.
     */
    public JSONObject extraParams;

    /**
     * Created once in onCreateView by createAdapter; getSpanSizeForPosition treats a null adapter
     * as an empty list.
     */
    public BaseChatCallOnlineUserAdapter adapter;

    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The process-wide CallManager instance, so other fragments may attach to it too;
     * onDestroyView clears the references it holds to this fragment.
     */
    public CallManager playbackManager;
    public RecyclerView recyclerView;


    /**
     * Created in onCreateView through BeamDataUtils.createViewModel, and only when the view tree
     * is first built.
     */
    public ChatCallListViewModel viewModel;

    /** Initialize all UI controls and data structure */
    public abstract void initViews();

    /** Create concrete adapter */
    public abstract BaseChatCallOnlineUserAdapter createAdapter();

    /** load data */
    public abstract void loadData();

    /** 根据位置返回 span 数（子类可覆盖以实现 section 行为） */
    public int getSpanSizeForPosition(int position) {
        // Copies the field to a local so the null check and the size read both see the same
        // adapter.
        BaseChatCallOnlineUserAdapter adapter = this.adapter;
        int itemCount = (adapter != null) ? adapter.items.size() : 0;
        // With no items, every position, such as a footer or an empty-state row, spans both
        // columns.
        if (itemCount == 0) {
            return 2;
        }

        // 默认：所有数据占一半。子类可以通过覆写此方法实现 section 行为
        if (position < itemCount) {
            // Data rows take one of the two columns and any later position takes the full width.
            // For example, with 5 items, positions 0 to 4 return 1 and a footer at position 5
            // returns 2.
            return 1;
        }
        return 2;
    }

    /**
     * May return null; onCreate replaces a null result with an empty JSONObject.
     */
    public abstract JSONObject createExtraParams();

    /**
     * Key under which this list reports its visibility to the playback manager through
     * setSourceVisible.
     */
    public abstract String getSourceTag();

    /**
     * Called once from onCreateView for the first load; subclasses can override it to do more than
     * a plain loadData.
     */
    public void reloadData() {
        loadData();
    }
    
    public final void refresh(){
        // Ignored while a refresh or a next-page load is in flight, so a pull during paging cannot
        // reset the page counter in the middle of a request.
        if (isRefreshing || isLoadingMore) {
            return;
        }
        
        // Sets the flag and resets the paging state before loadData runs, so loadData sees page 1
        // with an empty cursor.
        isRefreshing = true;
        page = 1;
        cursor = "";
        hasMore = true;
        loadData();

    }

    /**
     * Sends a report at the given level with event id eid. The remark is built from targetUid only
     * when it is non-empty, and an empty uid leaves the remark as an empty string.
     */
    public final void reportEvent(int level, String eid, String targetUid){
        String remark = "";
        if (!TextUtils.isEmpty(targetUid)) {
            remark = String.format(LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetUid);
        }
        ReportConstants.reportChatWithLevel(level,
                com.google.android.datatransport.runtime.a_2.q("", "",
                        StringDecryptor.decrypt("", ""), extraParams),
                eid, remark);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so extraParams is ready before the first report in view setup.
        extraParams = createExtraParams();
        if (extraParams == null) {
            extraParams = new JSONObject();
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole setup runs only when no view is cached. After onDestroyView, a later call
        // returns the same cached view without rewiring it, and playback is attached again only
        // through resumePlayback.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_call_online_user_layout, container, false);
            
            viewModel = (ChatCallListViewModel) BeamDataUtils.createViewModel(ChatCallListViewModel.class);

        
            swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            // A pull-to-refresh goes through refresh and its in-flight guards.
            swipeRefreshLayout.setOnRefreshListener(() -> refresh());
            //---initialize recyclerView----------------------
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            // Delegates to getSpanSizeForPosition so subclasses can change the layout by
            // overriding that one method.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return getSpanSizeForPosition(i);
                }
            });
            // Spacing decoration for two columns with a 5 dp gap, converted to whole pixels.
            recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dipToPxRounded(5.0F)));
            recyclerView.setLayoutManager(layoutManager);
            androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // Turns off change animations so items updated in place, such as a card whose video
            // state changes, are redrawn without the default crossfade.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            
            // One listener handles both paging and video playback: it loads more at the bottom,
            // schedules autoplay once the list settles, and drops a loading video that scrolls out
            // of view.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Direction of the last onScrolled delta; a page load starts only after a downward
                // scroll ends at the bottom.
                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();                                   
                    // 判断是否滚动到底部，并且是向下滚动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && manager != null) {
                        // Counts as the bottom only when the last item, the footer included, is
                        // fully visible.
                        if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                            //加载更多功能的代码
                            if(hasMore && isSlidingToLast && !isLoadingMore) {
                                // Shows the footer and scrolls it into view before the load
                                // starts, so a loading row is visible while the next page arrives.
                                adapter.setShowFooter(true);
                                BaseChatCallOnlineUserFragment.this.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                                
                                // 加载下一页数据
                                page++;
                                // page was incremented just before, so loadData fetches the next
                                // page; the flag that blocks a second trigger has to be set by
                                // loadData.
                                loadData();
                            }
                        }
                    }
                    
                    if (playbackManager != null) {
                        LogUploader.d(androidx.work.impl.workers.a_2.g("", "",
                                StringDecryptor.decrypt("", ""), "", ""),
                                StringDecryptor.decrypt("", ""));
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // After the list stops, an autoplay task is posted with a 200 ms delay
                            // on the manager's handler; onDestroyView later removes any task the
                            // manager keeps as pendingTask.
                            playbackManager.handler.postDelayed(new VideoAutoPlayTask(playbackManager, 1), 200L);
                        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                                || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            // While the list is being dragged or is settling, a preview that is
                            // still loading at a position now off screen is released. The check
                            // runs under the manager's lock, the same lock onDestroyView and
                            // onPause take.
                            synchronized (playbackManager.lock) {
                                if (playbackManager.position >= 0 && playbackManager.loading
                                        && !playbackManager.isPositionVisible(playbackManager.position)) {
                                    playbackManager.release();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive dy means the content moved toward the end of the list.
                    isSlidingToLast = dy > 0;
                    if (playbackManager != null) {
                        // Runs the same off-screen release check on every scroll step, not only
                        // when the scroll state changes.
                        synchronized (playbackManager.lock) {
                            if (playbackManager.position >= 0 && playbackManager.loading
                                    && !playbackManager.isPositionVisible(playbackManager.position)) {
                                playbackManager.release();
                            }
                        }
                    }
                }
            });
            
            // 创建适配器
            adapter = createAdapter();

            // 初始化连续露出播放管理器
            playbackManager = CallManager.getInstance();
            // Must run after createAdapter, because the manager is given this adapter together
            // with the grid and the context.
            playbackManager.attach(getContext(), recyclerView, adapter);
            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            getSourceTag();
            
            //---set click listener----------------------
            adapter.itemClickListener = new ChatCallListAdapter.OnChatCallItemClickListener() {

                @Override
                public void onChatCallItemClick(ChatCallUser userInfo) {
                    // A card tap with no user data does nothing; otherwise it sends a level 2
                    // report and opens that user's page through AppGlobals.commonInfo.
                    if (userInfo == null) {
                        return;
                    }

                    String uid = userInfo.userId;
                    // 点击卡片去个人资料
                    String eid = LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    reportEvent(2, eid, uid);
                    
                    AppGlobals.commonInfo.launchActivityFromChatCallOnline(getContext(), uid);
                }

                @Override
                public void onChatCallVideoClick(ChatCallUser userInfo, int position) {
                    if (userInfo == null) {
                        return;
                    }
                    // Fast repeat taps are dropped before any report or request is made, so one
                    // call attempt gives one set of reports.
                    if (ClickDebouncer.isRapidClick()) {
                        return;
                    }

                    String uid = userInfo.userId;

                    String eid = LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    reportEvent(2, eid, uid);
                    

                    // Remark is filled only for a non-empty uid, the same way reportEvent builds
                    // its own.
                    String remark = "";
                    if (!TextUtils.isEmpty(userInfo.userId)) {
                        remark = String.format(LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.userId);
                    }

                    ReportConstants.reportChatCall(
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            remark
                            );
                    

                    // The extra level 2 report is sent only when isCaller() is true, and its last
                    // argument carries the target uid.
                    if (isCaller()) {
                        String src = LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String page = LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringBuilder type = new StringBuilder()
                                .append(LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(uid);
                        ReportConstants.reportChatWithLevel(2, src, page,
                                androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), type));
                    }

                    // Copies the card's profile fields into a ChatCallUserInfo. It goes, with the
                    // context and the card position, to the InviteConfigConsumer that receives the
                    // free-call count lookup for this uid.
                    ChatCallUserInfo userObject = new ChatCallUserInfo();
                    userObject.nickname = userInfo.nickname;
                    userObject.avatarUrl = userInfo.avatarUrl;
                    userObject.userId = uid;
                    userObject.gender = userInfo.gender;
                    userObject.level = userInfo.level;
                    userObject.isFollowed = userInfo.isFollowed;
                    
                    // 检查免费视频通次数
                    FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(userObject.userId,
                            new InviteConfigConsumer(userObject, getContext(), position));
                }

                @Override
                public void onChatClickToMessage(ChatCallUser userInfo) {
                    // Sends the same kind of call report as the video button, then opens the
                    // letter chat screen for this user.
                    String remark = "";
                    if (!TextUtils.isEmpty(userInfo.userId)) {
                        remark = String.format(LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo.userId);
                    }

                    ReportConstants.reportChatCall(
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            remark
                            );

                    if (BaseChatCallOnlineUserFragment.this.requireActivity() != null) {
                        AppGlobals.commonInfo.jumpLetterChatAct(BaseChatCallOnlineUserFragment.this.requireActivity(), userInfo, 0, 0);
                    }
                }

              

                @Override
                public void onGotoLiveRoom(ChatCallUser userInfo) {
                    // Returns early for a null user or an empty uid. Otherwise it looks up free
                    // call times, and the consumer made with this fragment and kind 0 opens the
                    // live room through handleVideoConfigResult.
                    if (userInfo == null || userInfo.userId.isEmpty()) {
                        return;
                    }

                    FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(userInfo.userId,
                            new VideoConfigResultConsumer(BaseChatCallOnlineUserFragment.this, 0));
                }

                @Override
                public void onHiGreetingClick(ChatCallUser user, OnHiGreetingResultCallback callback) {
                    // Every exit path that sends no message reports false to the callback, and the
                    // callback itself may be null.
                    if (user == null || user.userId.isEmpty()) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        return;
                    }

                    String remark = "";
                    if (!TextUtils.isEmpty(user.userId)) {
                        remark = String.format(LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), user.userId);
                    }

                    ReportConstants.reportChatCall(
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            remark
                            );
                    // Builds the minimal UserInfo, with uid, nickname and avatar, that the letter
                    // message and the session request need.
                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = user.userId;
                    userInfo.nickname = user.nickname;
                    userInfo.avatarUrl = user.avatarUrl;

                    if (TextUtils.isEmpty(userInfo.userId)) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        return;
                    }
                    AccountManager2 account = AccountManager2.instance;
                    // Visitor accounts cannot send a greeting; the callback receives false and
                    // nothing is sent.
                    if (account.isVisitor()) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        return;
                    }

                    // Two equal-length pools of greeting texts: the first is used for one locale
                    // and the second is the fallback for every other locale.
                    String[] greetings = {
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
                    String[] fallbackGreetings = {
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
                    // Pick the greeting set by the current locale
                    Locale locale = LocaleUtil.getLocale();
                    String language = locale.getLanguage();
                    String country = locale.getCountry();
                    // Because && binds tighter than ||, this reads as "language differs OR
                    // (country differs from the first value AND from the second value)". The
                    // primary pool is kept only when the language matches and the country matches
                    // either value; any other locale uses the fallback pool.
                    if (!LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(language)
                            || !LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(country)
                            && !LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(country)) {
                        greetings = fallbackGreetings;
                    }
                    // Math.random() lies in [0, 1), so the truncated product stays in 0 to
                    // length-1. For example, 0.999 × 30 = 29.97 truncates to 29, the last index of
                    // a 30-entry pool.
                    String greeting = greetings[(int) (Math.random() * greetings.length)];
                    BaseMsg msg;
                    try {
                        // Message type 1 is built for this user; if the factory throws
                        // IllegalArgumentException, no message is sent and the callback gets
                        // false.
                        msg = LetterMsgFactory.createLetterMsg(1, userInfo);
                        msg.content = greeting;
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        return;
                    }
                    String selfUid = account.getUid();
                    // The session request carries the sender uid, the target uid, the same
                    // greeting text and type 1, and is stamped with the current time.
                    ImSessionRequest request = new ImSessionRequest(selfUid, userInfo.userId, greeting, 1);
                    request.updateTime = System.currentTimeMillis();
                    msg.sendWithCallback(userInfo, request, new ResultCallback() {
                        @Override
                        public void onResult(int code, Object data) {
                            // The result counts only while the fragment is still added, not
                            // detached and its activity is alive. Code 262 is treated as success
                            // and any other code as failure, and a fragment no longer on screen
                            // always reports false.
                            if (isAdded() && !isDetached() && isActivityAlive()) {
                                if (code == 262) {
                                    if (callback != null) {
                                        callback.onResult(true);
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onResult(false);
                                    }
                                }
                                return;
                            }
                            if (callback != null) {
                                callback.onResult(false);
                            }
                        }
                    });
                }
            };

            // Exposure callback from the adapter: each card that comes into view sends a level 1
            // report carrying that user's uid.
            adapter.callback = new BaseChatCallOnlineUserAdapter.Callback() {
                @Override
                public void onUserCardShow(ChatCallUser userInfo) {
                    // 列表进入视野展示报点。
                    if (userInfo == null) {
                        return;
                    }
                    String eid = LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    reportEvent(1, eid, userInfo.userId);
                }
            };
            
            // The adapter is set only after both listener objects are assigned, so the first bound
            // cards already have their click and exposure hooks.
            recyclerView.setAdapter(adapter);

            // initViews runs before the first load, so subclass views are ready when loadData
            // starts filling the adapter.
            initViews();

            reloadData();

            String eid = LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // Page-level exposure report at level 1 with no target uid, so its remark stays empty.
            reportEvent(1, eid, "");
        }
        
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // The manager is a singleton that outlives this view. The player is released first, then
        // any pending autoplay task is cancelled, then every reference to this fragment's context,
        // grid and adapter is cleared under the lock, all before super.onDestroyView.
        if (playbackManager != null) {
            LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            playbackManager.release();
            VideoAutoPlayTask pendingTask = playbackManager.pendingTask;
            if (pendingTask != null) {
                // Removing the posted runnable stops a delayed autoplay from running against the
                // grid that is being detached.
                playbackManager.handler.removeCallbacks(pendingTask);
                playbackManager.pendingTask = null;
            }
            synchronized (playbackManager.lock) {
                playbackManager.context = null;
                playbackManager.recyclerView = null;
                playbackManager.adapter = null;
                playbackManager.loading = false;
                // Resets both state flags so the next attach starts from a neutral state.
                playbackManager.released = false;
            }
        }
        super.onDestroyView();
    }

    public static final int DEFAULT_INDEX;

    static {
        // Assigned in a static initializer, so the value is not a compile-time constant and each
        // read goes through the class field.
        DEFAULT_INDEX = 0;
        LogUploader.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final void resumePlayback() {
        // Playback restarts only when the page is both user-visible and resumed, and only when the
        // manager, the grid and the adapter exist.
        String sourceTag = getSourceTag();
        boolean visible = getUserVisibleHint();
        boolean resumed = isResumed();
        LogUploader.d(androidx.work.impl.workers.a_2.g("", "",
                androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        if (visible && resumed) {
            if (playbackManager != null && recyclerView != null && adapter != null) {
                if (getContext() != null) {
                    // Reattaches because onDestroyView or another list may have pointed the shared
                    // manager at other views; a missing context skips only the attach.
                    playbackManager.attach(getContext(), recyclerView, adapter);
                }
                playbackManager.setSourceVisible(sourceTag, true);
                int adapterItemCount = adapter.items.size();
                LogUploader.d(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
                // tryPlay is delayed 150 ms through the grid's own message queue, which gives the
                // grid time to lay out before a card is chosen to play.
                recyclerView.postDelayed(() -> {
                    playbackManager.tryPlay();

                }, 150L);
            } else {
                LogUploader.d(androidx.work.impl.workers.a_2.g("", "",
                        androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
            }
        } else {
            LogUploader.d(androidx.work.impl.workers.a_2.g("", "",
                    androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sets the paused flag before taking the lock, then pauses the current player; an
        // exception from the video view is caught so onPause always completes.
        if (playbackManager != null) {
            LogUploader.d(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            playbackManager.paused = true;
            synchronized (playbackManager.lock) {
                ExoPlayerVideoView videoView = playbackManager.videoView;
                if (videoView != null) {
                    try {
                        Player player = videoView.player;
                        if (player != null) {
                            player.pause();
                        }
                    } catch (Exception e) {
                        LogUploader.d(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        e.getMessage();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String sourceTag = getSourceTag();
        boolean visible = getUserVisibleHint();
        // The item count is 0 when no adapter exists yet, which keeps resumePlayback from running
        // before the first data arrives.
        int adapterItemCount = adapter != null ? adapter.items.size() : 0;
        LogUploader.d(androidx.work.impl.workers.a_2.g("", "",
                androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));

        if (playbackManager != null) {
            LogUploader.d(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
            // Clears the paused flag set by onPause before visibility is reported again.
            playbackManager.paused = false;
        }

        if (playbackManager != null) {
            // Visibility is reported to the manager even when nothing can play yet, so a hidden
            // tab stays marked as hidden.
            playbackManager.setSourceVisible(sourceTag, visible);
            // resumePlayback is called only when the page is visible and the adapter already has
            // items.
            if (visible && adapter != null && adapterItemCount > 0) {
                LogUploader.d(StringDecryptor.decrypt("", ""), 
                        StringDecryptor.decrypt("", ""));
                resumePlayback();
            } else {
                LogUploader.d(androidx.work.impl.workers.a_2.g("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Can be called before onCreateView, while playbackManager is still null; in that case
        // only the branch with no manager runs.
        super.setUserVisibleHint(isVisibleToUser);
        String sourceTag = getSourceTag();
        LogUploader.d(androidx.work.impl.workers.a_2.g("", "",
                androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        if (playbackManager != null) {
            // Reports the new visibility under this list's source tag. Becoming visible also calls
            // resumePlayback, which still requires the fragment to be resumed.
            playbackManager.setSourceVisible(sourceTag, isVisibleToUser);
            if (!isVisibleToUser) {
                LogUploader.d(StringDecryptor.decrypt("", ""), 
                        StringDecryptor.decrypt("", ""));
            } else {
                LogUploader.d(StringDecryptor.decrypt("", ""), 
                        StringDecryptor.decrypt("", ""));
                resumePlayback();
            }
        } else {
            LogUploader.d(StringDecryptor.decrypt("", ""), 
                    StringDecryptor.decrypt("", ""));
        }
    }


    /** VideoConfigResultConsumer kind 0: opens the user's live room once the lookup gives its vid. */
    public static void handleVideoConfigResult(BaseChatCallOnlineUserFragment fragment, FreeVideoCallDelegate$VideoConfigResult result) {
        // Opens the player only while the fragment is attached with a live activity and the lookup
        // returned a non-empty vid. The Intent gets the player extras for that vid (with arguments
        // 1 and false) before the live video player is started.
        if (fragment.isAdded() && !fragment.isDetached() && fragment.isActivityAlive() && result != null && !result.getVid().isEmpty()) {
            Intent intent = new Intent();
            LiveVideoPlayerFragment.putPlayerExtras(intent, result.getVid(), 1, false);
            LiveVideoPlayerFragment.startLiveVideoPlayer(fragment.getContext(), intent);
        }
    }
}
