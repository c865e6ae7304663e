/*
 * Shows a paged list of moments in a RecyclerView with pull-to-refresh, cursor-based load-more,
 * one shared video player that plays in the first playable video row on wifi, and an optional
 * pinned header for an official top moment. requestList is the single loading path: it is guarded
 * by isLoading, sends a MyDynamicListRequest, and on the main thread either replaces or extends
 * items, stores the next cursor and schedules playback. Visibility changes from hide/show, the
 * pager hint and onResume all go through setVisibleState, which opens the stay-time period later
 * sent by reportStay and, for type 1, sends a one-time level request that can reveal the block
 * button and header. EventBus events, the view model's live data and dialog listeners patch the
 * shared items list in place and then notify the adapter. The player lives in videoHolder from
 * bindVideo until onStop releases it.
 */
package com.app.follow.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.beam.data.BeamDataUtils;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.NetworkUtil;
import com.app.crash.CrashPrefs;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.model.DynamicRewardListBean;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.dynamic.view.utils.BinderRegistry;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.dynamic.view.utils.LoadMoreBinder;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.follow.DynamicActions;
import com.app.follow.DynamicViewTypeResolver;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.activity.MyDynamicActivity;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.message.MyDynamicMessage$Result;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.card.MomentHelper;
import com.app.follow.card.MomentImageItemViewBinder;
import com.app.follow.card.MomentVideoItemViewBinder;
import com.app.follow.card.MomentVideoItemViewBinder$MomentVideoViewHolder;
import com.app.follow.impl.DynamicStatReporter;
import com.app.follow.impl.VolumeChangeObserver;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.ActivityConstants;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.dialog.FollowUtil;
import com.app.user.dialog.report.AudienceChoseDialog;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.app.util.ActivityNavigator;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.view.CommonEmptyLayout;
import com.app.view.LMCommonImageView;
import com.app.view.MentionTextView;
import com.app.view.ShowAllSpan$OnAllSpanClickListener;
import com.app.view.WrapContentLinearLayoutManager;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import android.content.DialogInterface;
import de.greenrobot.event.EventBus;
import app.payload.PayDynamicInfo;
import app.follow.comment.MyDynamicListRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Listens to system volume so sound follows the device volume, to row taps from the binders, and
 * to taps on the header views and the block button, all of which land in onClick.
 */
public class MomentsFragment extends BaseFra implements VolumeChangeObserver.VolumeChangeListener, OnItemClickListener, View.OnClickListener {

    /**
     * Argument bundle keys written by both newInstance methods and read back in onCreate, so each
     * side must use these same constants; SOURCE_TAG is instead passed to ActionReporter when a
     * moment is opened.
     */
    public static final String KEY_URL = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TOKEN = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_CURSOR = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TYPE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ENABLED = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SOURCE_TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public String url;// 接口地址
    /**
     * Sent unchanged with every list request, and kept apart from nextCursor, which is the paging
     * cursor that moves with each answer.
     */
    public String cursor;
    /**
     * Chooses many branches below: 1 enables the official top header and the level request, 3
     * plays videos even when not visible, 5 is reported and opened as 6 and has its own empty
     * text, 7 also toggles MyDynamicActivity's bottom text, 10 gets a white background.
     */
    public int type = -1;// 接口类型

    /**
     * The single player shared by every video row; bindVideo creates it lazily and moves it
     * between rows with setParentView, and onStop releases it and sets it to null so the next bind
     * makes a new one.
     */
    public KewlPlayerVideoHolder videoHolder;
    public RecyclerView recyclerView;
    public DynamicRecyclerAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public CommonEmptyLayout emptyLayout;
    /**
     * The same list object the adapter draws from (adapter.items = items in onCreateView), so
     * every change here must be followed by a notify call; it holds DynamicBean rows and may hold
     * load-more rows, which is why loops check instanceof.
     */
    public final LinkedList items = new LinkedList<>();
    public int clickedPosition = -1;
    public int pageIndex = 0;
    /*** 是否需要刷新 **/
    public boolean needRefresh = true;
    /*** 是否正在加载 **/
    public boolean isLoading;
    /**
     * Besides the player volume (0.5 when on, 0 when off), it is copied onto each bean's haveVoice
     * and sent as the request's haveVoice flag.
     */
    public boolean haveVoice = false; // 是否有声音
    /**
     * Written only by setVisibleState; playVideosDelayed schedules playback only while it is true
     * (or for type 3), and onStop reports stay time only if it is true and the fragment is not
     * hidden.
     */
    public boolean visible;// 是否可见
    /**
     * Created lazily in onResume and registered there, unregistered in onPause, so volume
     * callbacks arrive only while the fragment is resumed.
     */
    public VolumeChangeObserver volumeObserver;
    public LoadMoreBinder loadMoreBinder;
    public MomentImageItemViewBinder momentImageBinder;
    public MomentVideoItemViewBinder momentVideoBinder;
    /**
     * When false, onItemClick stops at checkUserOrToast, and both binders get the same value.
     */
    public boolean enabled = true;// 是否可点击
    /**
     * 0 makes header taps follow, open the moment or open the poster's page; any other value turns
     * those same taps into a smooth scroll to the top of the list.
     */
    public int pageMode; // 页面类型
    public ConstraintLayout topRoot;
    public View bgView;
    public LMCommonImageView closeButton;
    public UserAvartView avatarView;
    public FrameLayout onlineLayout;
    public FlashTextView2 nicknameView;
    public MentionTextView contentText;
    public TextView tagText;
    public ImageView followButton;
    public DynamicViewModel viewModel;
    public View blockView;
    public String token;
    /**
     * The last_id of the latest successful answer; the scroll listener asks for the next page only
     * when it is non-empty, so an empty or null last_id ends paging.
     */
    public String nextCursor;
    /**
     * The moment shown in the top header, set by bindHeader; the follow, content, avatar, nickname
     * and close taps all act on it.
     */
    public DynamicBean currentBean;
    /** The moment whose pay dialog is open; the dialog's subscribe and free-time answers act on it. */
    public DynamicBean selectedDynamic;
    public Object buyGoldTask;

    /**
     * Built once, on the first visible call for type 1, and kept; levelRequested starts true and
     * is cleared on the first send, so the level request goes out at most once per fragment
     * instance.
     */
    public AnchorLevelHttpMsg2 levelRequest;
    public boolean levelRequested = true;
    /** Set while the hot new users answer is being shown (MomentsFragment$20), cleared when it is done. */
    public boolean isShowingNewUserDialog;
    public BlockOperateListener blockListener;
    /**
     * 顶部栏是否允许显示 1显示
     */
    public int rewardState = 0;
    /**
     * The moments last known to be on screen (after scrolling stops) or the latest loaded page;
     * the block button acts on its first entry and setVisibleState replays its videos.
     */
    public List blockList;

    static {
        DisplayUtils.dipToPxRounded(1.0F);
        DisplayUtils.dipToPxRounded(66.0F);
        DisplayUtils.dipToPxRounded(46.0F);
        DisplayUtils.dipToPxRounded(20.0F);
    }

    /** The block action of the page that holds the list (the profile page's OperateListener), run once a block is confirmed. */
    public interface BlockOperateListener {
        void block();
    }

    /**
     * Without token and cursor; the enabled key is absent, so onCreate falls back to 1 and rows
     * stay clickable.
     */
    public static MomentsFragment newInstance(final int type, final String url) {
        final MomentsFragment fragment = new MomentsFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * enabled is stored as 1 or 0 because onCreate reads it with getInt and a default of 1.
     */
    public static MomentsFragment newInstance(final int type, final String url, final String token, final String cursor, boolean enabled) {
        final MomentsFragment fragment = new MomentsFragment();
        final Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TOKEN, token);
        args.putString(KEY_CURSOR, cursor);
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_ENABLED, enabled ? 1 : 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        url = args.getString(KEY_URL);
        type = args.getInt(KEY_TYPE);
        enabled = args.getInt(KEY_ENABLED, 1) == 1;
        token = args.getString(KEY_TOKEN);
        cursor = args.getString(KEY_CURSOR);
        if (viewModel == null) {
            // Scoped to this fragment, so the same view model instance is returned across view
            // recreation while the fragment lives.
            viewModel = new ViewModelProvider(this).get(DynamicViewModel.class);
        }
        // Paired with the unregister in onDestroy; each event handler below first checks
        // isActivityAlive because events can arrive while the page is going away.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the list and header views, wires the binders and listeners, and starts the first
        // page load before returning the root view.
        rootView = inflater.inflate(R.layout.fragment_moments, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.dynamic_recyclerview);

        topRoot = rootView.findViewById(R.id.moment_top_root);
        View topView = rootView.findViewById(R.id.moment_top);
        boolean isConstraintParams = topView.getLayoutParams() instanceof ConstraintLayout.LayoutParams;
        bgView = rootView.findViewById(R.id.iv_dynamic_bg);
        blockView = rootView.findViewById(R.id.dynamic_block);
        // Kept invisible (still taking space) until a successful level answer in setVisibleState
        // makes it visible.
        blockView.setVisibility(View.INVISIBLE);
        blockView.setOnClickListener(this);
        closeButton = rootView.findViewById(R.id.iv_close);
        avatarView = rootView.findViewById(R.id.dynamic_avatar_img);
        onlineLayout = rootView.findViewById(R.id.user_online);
        nicknameView = rootView.findViewById(R.id.dynamic_nickname);
        contentText = rootView.findViewById(R.id.dynamic_content);
        tagText = rootView.findViewById(R.id.rc_topic_tag);
        followButton = rootView.findViewById(R.id.dynamic_follow_status);
        if (type == 10) {
            rootView.findViewById(R.id.cl_background).setBackgroundResource(R.color.white);
        }
        final WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new DynamicRecyclerAdapter<>();
        BinderRegistry registry = new BinderRegistry();
        // The likes and content helpers are created once here and shared with the video binder, so
        // image and video rows react the same way; each binder also gets the enabled flag.
        momentImageBinder = new MomentImageItemViewBinder(activity, type, this);
        momentImageBinder.likesHelper = new MomentsFragment$2(this);
        momentImageBinder.contentHelper = new MomentsFragment$3(this);
        momentImageBinder.enabled = enabled;
        momentVideoBinder = new MomentVideoItemViewBinder(activity, type, this);
        momentVideoBinder.likesHelper = momentImageBinder.likesHelper;
        momentVideoBinder.contentHelper = momentImageBinder.contentHelper;
        momentVideoBinder.videoClickListener = new MomentsFragment$4(this);
        momentVideoBinder.enabled = enabled;

        // Both binders are registered for DynamicBean, and the resolver picks between them per
        // moment; load-more rows get their own binder below.
        registry.addBinderWithResolver(DynamicBean.class, momentVideoBinder, new DynamicViewTypeResolver());
        registry.addBinderWithResolver(DynamicBean.class, momentImageBinder, new DynamicViewTypeResolver());

        loadMoreBinder = new LoadMoreBinder();
        registry.addBinder(LoadMoreProvider.LoadMore.class, loadMoreBinder);
        adapter.registerBinders(registry);
        adapter.items = items;
        recyclerView.setAdapter(adapter);

        emptyLayout = rootView.findViewById(R.id.dynamic_erro_layout);
        // Type 5 shows a different empty-state text than the others.
        if (type == 5) {
            emptyLayout.setText(ResourceManager.getInstance().getString(R.string.mine_other_dynamic_post));
        } else {
            emptyLayout.setText(ResourceManager.getInstance().getString(R.string.dynamic_no_yet));
        }
        // Retry hides the empty view and calls refreshList, which scrolls to the top and asks for
        // the first page with needRefresh set, so the answer replaces the list.
        emptyLayout.setTryErrorClick(new CommonEmptyLayout.EmptyTypeClick() {
            @Override
            public void onclick() {
                emptyLayout.setVisibility(View.GONE);
                refreshList();
            }
        });
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.dynamic_refresh);
        // The spinner is shown right away because requestList("") below starts the first load; the
        // request callback turns it off on success and on failure.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting needRefresh before asking for the first page (empty cursor) makes the
                // answer replace items instead of being appended.
                needRefresh = true;
                requestList("");
            }
        });

        // 滑到底部加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last item is fully visible; for example with 20 items, last fully
                // visible index 19 triggers a request with nextCursor, while isLoading blocks a
                // second request during scrolling and an empty nextCursor stops paging.
                if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                    if (!isLoading && !TextUtils.isEmpty(nextCursor) && isActivityAlive()) {
                        requestList(nextCursor);
                    }
                }
            }
        });
        // Every view creation reloads from the first page; needRefresh starts true, so the answer
        // replaces any rows already in items.
        requestList("");

        // 停止滑动后记录可见动态并播放其中的视频
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // The first position is clamped to 0 because the layout manager returns -1 when
                // nothing is laid out, and the loop is also bounded by items.size() so a stale
                // last position cannot go past the list.
                int first = Math.max(mLinearLayoutManager.findFirstVisibleItemPosition(), 0);
                int last = mLinearLayoutManager.findLastVisibleItemPosition();
                List visibleItems = new ArrayList<>();
                for (int i = first; i <= last && i < items.size(); i++) {
                    Object item = items.get(i);
                    if (item instanceof DynamicBean) {
                        visibleItems.add(item);
                    }
                }
                // Only settled positions are recorded, and load-more rows are skipped, so
                // blockList.get(0) in onClick is always a moment.
                blockList = visibleItems;
                playVideosDelayed(visibleItems);
            }
        });
        if (viewModel != null) {
            // a published moment goes on top; the opened moment's changes (likes, deletion, follow) reach its row
            viewModel.getLiveData().observe(this, new MomentsFragment$17(this));
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After a subscription made elsewhere, builds a subscribed SubscribeAnchorBean from the
     * event's gear info and free-time count and applies it to every moment of that anchor.
     */
    public void onEventMainThread(final SubscribeEvent event) {
        if (!isActivityAlive())
            return;
        if (event == null || event.gearInfo == null || event.anchorId == null) {
            return;
        }
        final SubscribeAnchorBean bean = new SubscribeAnchorBean();
        bean.setIs_subscribe(1);
        bean.setIntervalType(event.gearInfo.intervalType);
        bean.setInterval_count(event.gearInfo.intervalCount);
        bean.setAmount(event.gearInfo.paymentInfo.primaryValue);
        bean.setLeft_free_times(event.leftFreeTimes);
        this.updateSubscribeState(event.anchorId, bean);
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        if (!RecyclerViewUtil.checkUserOrToast(this.enabled)) {
            return;
        }
        // Rejects -1 (no adapter position) and positions past the end, which can happen when the
        // list shrank after the tap was queued.
        if (position >= items.size() || position == -1)
            return;
        this.clickedPosition = position;
        final Object item = items.get(position);
        if (item instanceof DynamicBean) {
            this.openDetail((DynamicBean) item, 0);
        }
    }

    /**
     * Any ActivityConstants event empties the list at once and reloads the first page, so the list
     * stays empty with the spinner on until the answer comes.
     */
    public void onEventMainThread(ActivityConstants activityEvent) {
        if (!isActivityAlive()) return;
        items.clear();
        adapter.notifyDataSetChanged();
        needRefresh = true;
        refreshLayout.setRefreshing(true);
        requestList("");
    }

    /**
     * Only events whose tag is the current user's id are handled, and only the first moment whose
     * feed id equals the event's text is changed before returning: type 1 marks it paid, type 2
     * records a used free subscription time, type 3 adds the user to its reward list.
     */
    public void onEventMainThread(PayDynamicInfo activityDestroyListener) {
        if (!isActivityAlive())
            return;
        if (activityDestroyListener == null) return;
        String uid = AccountManager2.instance.getUserId();
        if (!activityDestroyListener.tag.equals(uid)) return;
        if (adapter == null || items == null || items.size() <= 0) return;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof DynamicBean) {
                if (((DynamicBean) item).getFeed_id().equals(activityDestroyListener.text)) {
                    int paySuccessType = activityDestroyListener.type;
                    if (paySuccessType == 1) {
                        ((DynamicBean) item).setIs_Paid(1);
                        adapter.notifyItemChanged(i);
                    } else {
                        SetPayDynamicBean paymentResponse = activityDestroyListener.payDynamic;
                        if (paySuccessType == 2) {
                            ((DynamicBean) item).setIsConsumingSubscribeFreeTimes(1);
                            SubscribeAnchorBean subscribeAnchor = ((DynamicBean) item).getSubscribe_anchor();
                            if (paymentResponse != null) {
                                // The server's payCount becomes the remaining free times; without
                                // a response the count goes down by one but not below zero, for
                                // example 3 becomes 2 and 0 stays 0.
                                subscribeAnchor.setLeft_free_times(paymentResponse.payCount);
                            } else {
                                if (subscribeAnchor.getLeft_free_times() > 0) {
                                    subscribeAnchor.setLeft_free_times(subscribeAnchor.getLeft_free_times() - 1);
                                }
                            }
                            String uid1 = ((DynamicBean) item).getUser_id();
                            this.updateSubscribeState(uid1, subscribeAnchor);
                        } else if (paySuccessType == 3) {
                            // Position -1 makes addRewardUser redraw the whole list instead of one
                            // row.
                            addRewardUser(((DynamicBean) item), paymentResponse, -1);
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Fills the top header from one moment and records it as currentBean; a moment without a user
     * is still recorded but leaves the header views as they were.
     */
    public static void bindHeader(final MomentsFragment fragment, final DynamicBean bean) {
        if (bean == null) {
            return;
        }
        fragment.currentBean = bean;
        UserInfo user = bean.getUser();
        if (user == null) {
            return;
        }
        // The follow button is hidden for the current user's own moment or when is_follow is 1;
        // for another user's moment with is_follow 0 it is visible and not selected.
        fragment.followButton.setVisibility(user.getUid().equals(AccountManager2.instance.getCurrentAccount().uid) || user.getIs_follow() == 1 ? View.GONE : View.VISIBLE);
        fragment.followButton.setSelected(user.getIs_follow() != 0);
        // The online indicator shows whenever live_status is non-zero.
        fragment.onlineLayout.setVisibility(user.getLive_status() == 0 ? View.GONE : View.VISIBLE);
        fragment.followButton.setOnClickListener(fragment);
        fragment.avatarView.setOnClickListener(fragment);
        fragment.nicknameView.setOnClickListener(fragment);
        fragment.topRoot.setOnClickListener(fragment);
        fragment.closeButton.setOnClickListener(fragment);
        fragment.contentText.setOnClickListener(fragment);

        DynamicContentBean dynamicContent = bean.getContent();
        if (dynamicContent != null && !TextUtils.isEmpty(dynamicContent.getText())) {
            // Long text is collapsed, and its show-all link opens the moment's detail page like a
            // row tap.
            fragment.contentText.setExpandableText(dynamicContent.getText(), true, new ShowAllSpan$OnAllSpanClickListener() {
                @Override
                public void onClick(final View widget) {
                    fragment.openDetail(bean, 0);
                }
            });
            fragment.contentText.setTag(dynamicContent.getText());
            fragment.contentText.setVisibility(View.VISIBLE);
        } else {
            fragment.contentText.setVisibility(View.GONE);
        }
        MomentHelper.bindTags(fragment.tagText, bean.getTags());
        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
        fragment.avatarView.displayAvatar(R.drawable.default_icon, user.getFace());
        fragment.nicknameView.setText(user.getNickname());
        FlashParams params = FlashParams.fromMarquee(user.getMarquee(), false);
        fragment.nicknameView.applyFlashConfig(params, FlashParams.ofColor(-16777216, true));
    }

    /**
     * Sets the follow flag on every moment by that user, then redraws the whole list because any
     * number of rows may have changed.
     */
    public static void updateFollowState(MomentsFragment fragment, String uid, int followState) {
        for (int i = 0; i < fragment.items.size(); i++) {
            if (!(fragment.items.get(i) instanceof DynamicBean)) {
                continue; // a load-more row
            }
            DynamicBean bean = (DynamicBean) fragment.items.get(i);
            UserInfo user = bean.getUser();
            if (user != null) {
                if (TextUtils.equals(user.getUid(), uid)) {
                    user.setIs_follow(followState);
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * For type 7 the hosting MyDynamicActivity's post text follows the empty view, so both appear
     * and disappear together.
     */
    public static void setEmptyVisibility(MomentsFragment fragment, int visibleState) {
        fragment.emptyLayout.setVisibility(visibleState);
        if (fragment.type == 7) {
            Activity activity = fragment.activity;
            if (activity instanceof MyDynamicActivity) {
                ((MyDynamicActivity) activity).postBottomText.setVisibility(visibleState);
            }
        }
        if (fragment.type == 5) {
            fragment.emptyLayout.setVisibility(visibleState);
        }
    }

    /**
     * 把当前用户插到打赏名单第一位，已在名单中则不处理
     */
    public final void addRewardUser(DynamicBean DBean, SetPayDynamicBean gold_config, int reward_position_type) {
        // gold_config is checked only for null; its content is not read here.
        if (gold_config == null) {
            return;
        }
        List<DynamicRewardListBean> reward_user_info = DBean.getReward_user_info();
        if (reward_user_info != null) {
            for (int j = 0; j < reward_user_info.size(); j++) {
                // A user already in the reward list is not added again, so repeated pay events
                // leave the list unchanged.
                if (reward_user_info.get(j).getUid().equals(AccountManager2.instance.getCurrentAccount().uid)) {
                    return;
                }
            }
        }

        DynamicRewardListBean DynamicRewardListBean = new DynamicRewardListBean();
        DynamicRewardListBean.setFace(AccountManager2.instance.getCurrentAccount().face);
        DynamicRewardListBean.setUid(AccountManager2.instance.getCurrentAccount().uid);
        DynamicRewardListBean.setNickName(AccountManager2.instance.getCurrentAccount().nickname);
        // A moment without a reward list gets a new one set on it before the insert.
        if (reward_user_info == null) {
            reward_user_info = new ArrayList<>();
            DBean.setReward_user_info(reward_user_info);
        }
        reward_user_info.add(0, DynamicRewardListBean);
        // An index inside the list redraws that one row; -1 or any index out of range redraws the
        // whole list.
        if (reward_position_type >= 0 && reward_position_type < items.size() && adapter != null) {
            adapter.notifyItemChanged(reward_position_type);
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies the sound choice to the shared player (0.5 on, 0 off) and to every moment's
     * haveVoice, so rows bound later show the same state, then redraws the list.
     */
    public final void setVoiceEnabled(boolean enabled) {
        haveVoice = enabled;
        for (int i = 0; i < items.size(); i++) {
            final Object item = items.get(i);
            if (item instanceof DynamicBean) {
                if (haveVoice && videoHolder != null) {
                    videoHolder.setVolume(0.5f, 0.5f);
                } else {
                    if (videoHolder != null) {
                        videoHolder.setVolume(0f, 0f);
                    }
                }
                ((DynamicBean) item).setHaveVoice(haveVoice);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 跟随系统音量：音量为0时静音，音量恢复时打开声音
     *
     * @param volume 音量大小
     */
    @Override
    public final void onVolumeChanged(int volume) {
        // Uses Fragment.isVisible, not the visible field; only two transitions act: volume 0 with
        // sound on mutes, and a non-zero volume with sound off turns sound on, for example volume
        // 5 while muted calls setVoiceEnabled(true).
        if (!isActivityAlive() || !isVisible())
            return;
        if (volume == 0 && haveVoice) { //静音
            setVoiceEnabled(!haveVoice);
            return;
        }
        if (!haveVoice && volume != 0) { //需要打开声音
            setVoiceEnabled(!haveVoice);
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show from fragment transactions take the same path as the pager's visible hint
        // below.
        setVisibleState(!hidden);
        if (hidden) {
            reportStay();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleState(isVisibleToUser);
        if (!isVisibleToUser) {
            reportStay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is reused across pauses; a listener and receiver are set up again on each
        // resume because onPause unregisters the receiver.
        if (volumeObserver != null) {
            volumeObserver.setVolumeChangeListener(this);
            volumeObserver.registerReceiver();
        } else {
            volumeObserver = new VolumeChangeObserver(activity);
            volumeObserver.setVolumeChangeListener(this);
            volumeObserver.registerReceiver();
        }
        // Replays the last known visible state, restarting the stay timer and scheduling playback
        // when the page was already visible.
        setVisibleState(visible);
    }

    public static void buyGold(final MomentsFragment fragment) {
        if (!fragment.activity.isDestroyed() && !fragment.activity.isFinishing()) {
            // The recharge page tells its end through the dismiss listener ICommonInfo.buyGold takes;
            // the list is redrawn then, with the balance it has now.
            fragment.buyGoldTask = AppGlobals.commonInfo.buyGold(fragment.activity, fragment.getChildFragmentManager(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (fragment.isActivityAlive()) {
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Becoming visible sends the type 1 level request once, opens a stay-time period and plays the
     * videos in blockList; becoming hidden closes the period by zeroing resumeTimeMillis.
     */
    public final void setVisibleState(final boolean visible) {
        this.visible = visible;
        if (visible) {
            if (1 == this.type) {
                if (null == levelRequest) {
                    ResultCallback callback = new ResultCallback() {
                        @Override
                        public void onResult(final int code, final Object data) {
                            // The callback may run off the main thread, so view changes are posted
                            // to the main handler and checked against a live activity first.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Only code 1 counts as success; it sets rewardState so later
                                    // setTopVisible(true) calls can show the header, and reveals
                                    // the block button.
                                    if (!isActivityAlive() || code != 1) {
                                        return;
                                    }
                                    rewardState = 1;
                                    blockView.setVisibility(View.VISIBLE);
                                }
                            });
                            // the same answer (HotNewUserMessage$Result) offers a first-time user the moment topic dialog
                            new MomentsFragment$20(MomentsFragment.this).onResult(code, data);
                        }
                    };
                    AnchorLevelHttpMsg2 request = new AnchorLevelHttpMsg2(false, 26);
                    request.addSignature();
                    request.setCallback(callback);
                    request.build();
                    levelRequest = request;
                }
                if (levelRequested) { //接口只请求一次
                    levelRequested = false;
                    HttpClient.getInstance().send(levelRequest);
                }
            }
            // Start of the stay period that reportStay measures.
            resumeTimeMillis = System.currentTimeMillis();
            playVideosDelayed(blockList);
        } else {
            resumeTimeMillis = 0;
        }
    }

    /**
     * 0 means no open stay period; reportStay sends a duration only when it is non-zero and then
     * zeroes it, so each period is sent at most once.
     */
    public long resumeTimeMillis;

    @Override
    public final void onPause() {
        super.onPause();
        // The player pauses and volume callbacks stop whenever the fragment leaves the foreground.
        if (videoHolder != null) {
            videoHolder.pause();
        }
        if (volumeObserver != null) {
            volumeObserver.unregisterReceiver();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (videoHolder != null) {
            videoHolder.pause();
            if (videoHolder != null) {
                // Callbacks are detached before release so the old listeners do not keep rows
                // alive; with videoHolder null, the next bindVideo builds a new player.
                videoHolder.setLoadingCallback(null);
                videoHolder.setCallback(null);
                videoHolder.release();
                videoHolder = null;
            }
        }
        // Only a shown page ends a stay period on stop, since a hidden one has already reported
        // through onHiddenChanged or setUserVisibleHint.
        if (!isHidden() && visible) {
            reportStay();
        }
    }

    public final void reportStay() {
        if (resumeTimeMillis != 0) {
            // Type 5 is reported as 6, the same mapping openDetail uses; for example a period from
            // 1000 ms to 61000 ms with type 2 sends reportDuration(1000, 61000, 1, 2).
            if (this.type == 5) {
                DynamicStatReporter.reportDuration(resumeTimeMillis, System.currentTimeMillis(), 1, 6);
            } else {
                DynamicStatReporter.reportDuration(resumeTimeMillis, System.currentTimeMillis(), 1, this.type);
            }
        }
        resumeTimeMillis = 0;
    }

    /**
     * pageCursor is "" for the first page and nextCursor for later pages; whether the answer
     * replaces or extends items is decided by needRefresh, not by the cursor.
     */
    public final void requestList(String pageCursor) {
        if (!isActivityAlive()) {
            return;
        }
        // Only one list request runs at a time; later calls during a load are dropped, not queued.
        if (isLoading) {
            return;
        }
        isLoading = true;
        LegionBasicInfo legion = LegionManager.currentLegion;
        // The current legion's id, or "" when there is none, is sent as the request's userId.
        String lId = legion != null ? legion.legionId : "";
        // Fields are copied into locals before the request is built, so the values sent are those
        // at call time.
        final String urlCopy = this.url;
        final String token = this.token;
        final String cursor = this.cursor;
        final boolean isLive = this.haveVoice;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int code, final Object data) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // isLoading is cleared before the liveness check, so a request whose page
                        // has gone away does not leave loading locked.
                        isLoading = false;
                        if (!isActivityAlive()) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        // A failure or an unexpected answer type keeps the rows already shown; the
                        // empty view appears only when there are none.
                        if (code != 1 || !(data instanceof MyDynamicMessage$Result)) {
                            if (items.isEmpty()) {
                                setEmptyVisibility(MomentsFragment.this, View.VISIBLE);
                            }
                            return;
                        }
                        MyDynamicMessage$Result resp = (MyDynamicMessage$Result) data;
                        // needRefresh is cleared only on success, so after a failed refresh the
                        // next successful answer still replaces the list.
                        if (needRefresh) {
                            items.clear();
                        }
                        needRefresh = false;
                        // Replaced on every success; an answer without last_id ends load-more.
                        nextCursor = resp.last_id;
                        List<DynamicBean> result = resp.data;
                        if (result != null && !result.isEmpty()) {
                            // Only the first moment of each page is checked; the header still
                            // shows only when rewardState is 1.
                            if (isOfficialTopPending(result.get(0), type)) {
                                bindHeader(MomentsFragment.this, result.get(0));
                                setTopVisible(true);
                            }
                            items.addAll(result);
                        }
                        adapter.notifyDataSetChanged();
                        setEmptyVisibility(MomentsFragment.this, items.isEmpty() ? View.VISIBLE : View.GONE);
                        if (result != null) {
                            // blockList becomes the whole new page, not just the rows on screen;
                            // playShownVideo later plays the first of them that has a laid-out
                            // video row.
                            blockList = result;
                            playVideosDelayed(result);
                        }
                    }
                });
            }
        };

        MyDynamicListRequest request = new MyDynamicListRequest(false);
        request.gson = new Gson();
        // The paging cursor goes in lastId; the url overrides the request's own only when
        // non-empty.
        request.lastId = pageCursor;
        if (!TextUtils.isEmpty(urlCopy)) {
            request.url = urlCopy;
        }
        request.token = token;
        request.haveVoice = isLive;
        request.cursor = cursor;
        request.userId = lId;
        request.addSignature();
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().send(request);
    }

    /**
     * The header shows only when asked for and rewardState is 1; for example setTopVisible(true)
     * with rewardState 0 gives GONE.
     */
    public final void setTopVisible(boolean visible) {
        int topVisible = View.VISIBLE;
        if (visible) {
            if (rewardState == 1) {
                topVisible = View.VISIBLE;
            } else {
                topVisible = View.GONE;
            }
        } else {
            topVisible = View.GONE;
        }
        topRoot.setVisibility(topVisible);
    }

    public final void refreshList() {
        // Scrolls to the top first so the replaced first page is seen from its start.
        if (adapter != null && adapter.items.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
        this.needRefresh = true;
        this.refreshLayout.setRefreshing(true);
        this.requestList("");
    }

    /**
     * Puts the same SubscribeAnchorBean object on every moment whose user id equals the given
     * anchor id, then redraws the whole list; null adapter, empty id, null update or empty list do
     * nothing.
     */
    public final void updateSubscribeState(final String s, final SubscribeAnchorBean update) {
        if (this.adapter == null) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (update == null) {
            return;
        }
        if (this.items.size() <= 0) {
            return;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            final Object item = this.items.get(i);
            if (item instanceof DynamicBean) {
                final UserInfo user = ((DynamicBean) item).getUser();
                if (user == null) {
                    break;
                }
                if (s.equals(user.getUid())) {
                    ((DynamicBean) item).setSubscribe_anchor(update);
                }
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Creates the shared player if needed, hides the cover and shows the spinner, sets the video
     * path and pauses so playback waits for the caller's start(), sets volume from
     * needConvertPlay, then moves the player into the row's container.
     */
    public static void bindVideo(MomentsFragment fragment, ViewGroup videoContainer, final LMCommonImageView coverView, final ProgressBar progressBar, String url, final boolean needConvertPlay) {
        if (fragment.videoHolder == null) {
            fragment.videoHolder = new KewlPlayerVideoHolder(fragment.activity, null, true);
        }
        if (coverView != null) coverView.setVisibility(View.GONE);
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        // An empty url keeps whatever path the player already had.
        if (!TextUtils.isEmpty(url)) {
            fragment.videoHolder.setVideoPath(url);
            fragment.videoHolder.pause();
        }
        if (needConvertPlay) {
            fragment.videoHolder.setVolume(0.5f, 0.5f);
        } else {
            fragment.videoHolder.setVolume(0.0f, 0.0f);
        }
        fragment.videoHolder.setParentView(videoContainer);
        // The loading callback is replaced on every bind so only the current row reacts to loading
        // state.
        fragment.videoHolder.setLoadingCallback(new MomentsFragment$18(fragment));
        // the first commit's player listener of a row: spinner and cover go once prepared; the video loops
        fragment.videoHolder.setCallback(new MomentsFragment$19(fragment, progressBar, coverView, videoContainer));
    }

    /**
     * Fills the pay dialog from the moment's price and, when present, its subscription amount,
     * free times, interval count and unit text; the listener then updates this moment and the
     * list.
     */
    public static void showBuyPaymentDialog(final MomentsFragment fragment, final DynamicBean bean) {
        if (bean == null) {
            return;
        }
        BuyPaymentDynamicDialog dialog = new BuyPaymentDynamicDialog();

        Bundle arguments = new Bundle();
        arguments.putString(BuyPaymentDynamicDialog.dynamicIdExtra, bean.getFeed_id());
        arguments.putString(BuyPaymentDynamicDialog.priceExtra, String.valueOf(bean.getPrice()));

        final SubscribeAnchorBean subscribeAnchor = bean.getSubscribe_anchor();
        if (subscribeAnchor != null) {
            arguments.putBoolean(BuyPaymentDynamicDialog.subscribedExtra, subscribeAnchor.isHasSubscribe());
            arguments.putInt(BuyPaymentDynamicDialog.coinCountExtra, subscribeAnchor.getAmount());
            arguments.putInt(BuyPaymentDynamicDialog.freeTimesExtra, subscribeAnchor.getLeft_free_times());

            arguments.putInt(BuyPaymentDynamicDialog.quantityExtra, subscribeAnchor.getInterval_count());
            AnchorSubGearInfo.IntervalType intervalType = subscribeAnchor.getIntervalType();
            if (intervalType != null) {
                arguments.putString(BuyPaymentDynamicDialog.unitTextExtra, intervalType.getString());
            }
        }
        dialog.putSavedArguments(arguments);

        // as the list's own pay dialog listener (MomentsFragment$3$2), on the moment itself
        dialog.listener = new BuyPaymentDynamicDialog.OnBuyDynamicListener() {
            @Override
            public void onBuySuccess(SetPayDynamicBean payBean) {
                bean.setIs_Paid(1);
                DynamicStatReporter.reportDynamicShare(bean, 15, fragment.type, payBean.payCurrency);
                // The moment is looked up again because the list may have changed while the dialog
                // was open; -1 means it is gone and no row is redrawn.
                int index = fragment.items.indexOf(bean);
                if (fragment.adapter != null && index >= 0) {
                    fragment.adapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onUpdateFreeTimeSuccess(SetPayDynamicBean result) {
                // Needs the answer's user and the moment's subscription; the new free-time count
                // is then spread to every moment of that user.
                if (result == null || result.userInfo == null || subscribeAnchor == null) {
                    return;
                }
                bean.setIsConsumingSubscribeFreeTimes(1);
                subscribeAnchor.setLeft_free_times(result.payCount);
                fragment.updateSubscribeState(result.userInfo.uid, subscribeAnchor);
            }

            @Override
            public void onBuyGold() {
                MomentsFragment.buyGold(fragment);
            }

            @Override
            public void onOpenSubscribeDialog() {
                UserInfo userInfo = bean.getUser();
                if (userInfo != null) {
                    // Opens the poster's subscription dialog in this fragment's child manager.
                    AnchorSubscriptionUserDialog.show(fragment.getChildFragmentManager(), null, userInfo.getUid(), userInfo.getFace(), userInfo.getNickname(), false, null);
                }
            }
        };
        dialog.show12(fragment.getChildFragmentManager(), BuyPaymentDynamicDialog.TAG);
    }

    /**
     * 拦截奖励弹窗
     */
    public final void showAudienceDialog(final DynamicBean bean) {
        // Shown in the child fragment manager so the dialog is tied to this fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        AudienceChoseDialog dialog = new AudienceChoseDialog();

        // the first commit's $11: report opens the report dialog; block asks in AnchorBlockDialog, then blockListener
        dialog.callback = new MomentsFragment$11(this, bean);
        dialog.show12(childFragmentManager, AudienceChoseDialog.class.getName());
    }

    @Override
    public final void onClick(final View v) {
        // A null view is only passed to the analytics tracker; every return path below also calls
        // trackViewOnClick so each tap is counted once.
        if (null == v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        final int id = v.getId();
        if (id == R.id.dynamic_follow_status) {
            if (this.pageMode == 0) {
                final DynamicBean bean = currentBean;
                if (bean != null) {
                    DynamicActions.followUser(bean, FollowUtil.TYPE_SECOND, new FollowUtil.OnForceLoginComplete() {
                        @Override
                        public void onComplete(FollowUtil.PostFollowRequestModel postFollowRequestModel) {
                            // On success every moment by that poster is marked as followed and the
                            // header's follow button is hidden.
                            if (postFollowRequestModel != null && postFollowRequestModel.success && bean.getUser() != null) {
                                updateFollowState(MomentsFragment.this, bean.getUser().getUid(), 1);
                                followButton.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        } else if (id == R.id.moment_top || id == R.id.dynamic_content) {
            if (this.pageMode != 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                openDetail(currentBean, 0);
            }
        } else if (id == R.id.dynamic_avatar_img || id == R.id.dynamic_nickname) {
            if (this.pageMode == 0) {
                // a block of the poster on the opened profile refreshes the list
                int pos_id = DynamicBlockBozhuManager.getInstance().register(this, new MomentsFragment$13(this));
                if (currentBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                UserInfo user = currentBean.getUser();
                if (user == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                Context context = getContext();
                String uid = user.getUid();
                ((ActivityNavigator) listener).openLiveRoom(context, pos_id, uid);
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        } else if (id == R.id.iv_close) {
            // Closing stores the official top moment's feed id in CrashPrefs under a key built per
            // user; isOfficialTopPending builds the key the same way and reads it, so both key
            // builders have to stay in step or a closed header would come back.
            if (currentBean != null && currentBean.getIs_official_top() == 1) {
                CrashPrefs crashPrefs = CrashPrefs.getInstance(activity);
                String userId = AccountManager2.instance.getUserId();
                String feedId = currentBean.getFeed_id();
                StringBuilder sb = AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, userId);
                AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), sb);
                crashPrefs.putStringAndRecord(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), sb), feedId);
                setTopVisible(false);
            }
        } else if (id == R.id.dynamic_block) {
            if (null == blockList || blockList.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Acts on the first moment of blockList, which after scrolling is the topmost fully
            // tracked visible moment.
            showAudienceDialog((DynamicBean) blockList.get(0));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * True only for type 1 and an official top moment whose feed id differs from the one stored
     * when its header was closed; for example nothing stored gives true, a stored id equal to the
     * moment's feed id gives false.
     */
    public static boolean isOfficialTopPending(DynamicBean bean, int type) {
        if (bean != null) {
            if (bean.getIs_official_top() == 1 && 1 == type) {
                CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                String userId = AccountManager2.instance.getUserId();
                StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, userId);
                AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), builder);
                String key = BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder);
                String id = crashPrefs.getString(key, "");
                boolean isOfficialTopLocalClosed = !TextUtils.isEmpty(id) && TextUtils.equals(id, bean.getFeed_id());
                return !isOfficialTopLocalClosed;
            }
        }
        return false;
    }

    /**
     * Registers a block callback, reports the click and opens the detail page, with type 5
     * reported and opened as 6; outer is passed through to the detail page unchanged, and null
     * does nothing.
     */
    public final void openDetail(final DynamicBean item, int outer) {
        if (item == null) return;
        // a block of the poster on the opened moment refreshes the list
        int pos_id = DynamicBlockBozhuManager.getInstance().register(this, new MomentsFragment$21(this));

        if (type == 5) {
            DynamicStatReporter.reportDynamicClick(item, 2, 6, 0);
            MomentDetailActivity.startWithBean(activity, item, 6, pos_id, outer);
        } else {
            DynamicStatReporter.reportDynamicClick(item, 2, type, 0);
            MomentDetailActivity.startWithBean(activity, item, type, pos_id, outer);
        }

        ActionReporter.reportEightFields(item.getFeed_id(), 15, item.getUser_id(), item.getC(), item.getD(), SOURCE_TAG, true, false);
    }

    public final void playVideosDelayed(final List checkedItems) {
        // Type 3 plays even when not marked visible; without a RecyclerView or a list nothing is
        // scheduled.
        if ((visible || this.type == 3) && this.recyclerView != null && checkedItems != null) {
            // The 50 ms delay lets the RecyclerView lay out new rows so playShownVideo can find
            // their view holders.
            this.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each checked moment takes the current sound flag before playback so its row
                    // shows the matching state.
                    for (int i = 0; i < checkedItems.size(); i++) {
                        if (checkedItems.get(i) instanceof DynamicBean) {
                            ((DynamicBean) checkedItems.get(i)).setHaveVoice(haveVoice);
                        }
                    }
                    playShownVideo(checkedItems);
                }
            }, 50L);
        }
    }

    /**
     * On wifi, the first of these moments that shows a video row plays in it, unless it is paid for and not
     * bought (as the first commit's list listener MomentsFragment$16.playVideo); the one playing there goes on.
     */
    public final void playShownVideo(List checkedItems) {
        if (!isActivityAlive() || NetworkUtil.getNetworkType(activity) != 1) {
            return;
        }
        for (Object item : checkedItems) {
            if (!(item instanceof DynamicBean)) {
                continue;
            }
            DynamicBean bean = (DynamicBean) item;
            if (bean.getContent() == null || bean.getContent().getVideo() == null || (bean.getPrice() > 0 && !bean.isPaymentPaid())) {
                continue;
            }
            // checkedItems may be a whole page, so each moment's position is looked up in items; a
            // moment whose row is not laid out gives no holder and the next one is tried.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(items.indexOf(bean));
            if (holder instanceof MomentVideoItemViewBinder$MomentVideoViewHolder) {
                MomentVideoItemViewBinder$MomentVideoViewHolder row = (MomentVideoItemViewBinder$MomentVideoViewHolder) holder;
                String url = bean.getContent().getVideo().getVideo_url();
                // Rebinding happens only when there is no player, the player sits in another row,
                // or the url differs; otherwise the current video goes on, and start() is called
                // either way before stopping at this first playable row.
                if (videoHolder == null || videoHolder.getParent() != row.videoLayout || !videoHolder.isSamePath(url)) {
                    bindVideo(this, row.videoLayout, row.detachedImageView, row.videoProgressBar, url, haveVoice);
                }
                videoHolder.start();
                return;
            }
        }
    }
}
