/*
 * Shows an anchor's profile cards in a 3-column grid for AnchorAct. onCreate reads the anchor id,
 * account info and social accounts from the arguments and prepares an empty
 * PersonalPageCardBuilder. onCreateView builds a PersonalAdapter and registers it with
 * cardRegistry, both keyed by formatText(instanceId, anchorId). onViewCreated queues six
 * requesters on the builder, starts them, and sets dataListener as the builder's result callback.
 * dataListener puts board and badge results and a social-account message card into the config data
 * for the same key, tells the host activity, and refreshes the adapter; onDestroy empties the
 * builder and unregisters the adapter.
 */
package com.app.user.anchorpage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.callback4.DataRequestCallback;
import app.social.sns.SnsConstants;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.HomePageDataManager;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.AnchorAct;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.anchorpage.PersonalPageCardBuilder;
import com.app.user.anchorpage.PersonalPageRequester;
import com.app.user.anchorpage.adapter.PersonalAdapter;
import com.app.user.anchorpage.impl.BadgeRequestComment;
import com.app.user.anchorpage.impl.CommentLoader;
import com.app.user.anchorpage.impl.DevoteRequestComment;
import com.app.user.anchorpage.impl.WelviLioRequestComment;
import com.app.user.anchorpage.impl.GroupRequestComment;
import com.app.user.anchorpage.impl.GuardRequestComment;
import com.app.util.ActionReporter;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.PostALGBaseFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * AnchorAct uses this fragment to show anchor's profile
 */
public class PersonalFra extends PostALGBaseFrag {
    /**
     * Key of an int argument: the value 1, also used when the argument is missing, makes the page
     * clickable.
     */
    public static final String ARGUMENT_KEY = StringDecoder
            .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Taken from the arguments in onCreate; the whole page key and every request depend on it.
     */
    public String anchorId;
    public RecyclerView recyclerView;
    public PersonalAdapter adapter;
    public LMTextView noResultView;
    /**
     * The adapter is registered here as a data-change listener under the page key in onCreateView
     * and removed under the same key in onDestroy.
     */
    public final VideoListRepository cardRegistry = new VideoListRepository();
    /**
     * Keeps onViewCreated from starting a second load while one is running; cleared when either
     * result callback runs with the activity alive.
     */
    public boolean loading = false;

    public PersonalPageCardBuilder pageLoader;
    /**
     * The fragment's own hash code serves as the adapter's pageId, so two profile pages for the
     * same anchor use different keys.
     */
    public final int instanceId = hashCode();
    public AccountInfo accountInfo;
    public ArrayList<SnsAccountBO> cardList;
    public boolean clickable = true;

    /**
     * Video taps on cards do nothing, since OnClick is empty.
     */
    public final AbsRecyclerViewAdapter.VideoAdapterListener videoListener =
            new AbsRecyclerViewAdapter.VideoAdapterListener() {
                @Override
                public void OnClick(VideoDataInfo video, Bitmap bitmap, int sub) {
                }
            };

    @Override
    public void onSetup() {
    }

    @Override
    public void onDelayedRefresh(ActionReporter reporter) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            anchorId = getArguments().getString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (accountInfo == null) {
            accountInfo = getArguments().getParcelable(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (cardList == null) {
            cardList = getArguments().getParcelableArrayList(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // Clickable only when the int argument equals 1; a value of 0 makes the root view block
        // taps, and a missing argument counts as 1.
        clickable = getArguments().getInt(ARGUMENT_KEY, 1) == 1;
        // The builder starts with empty result, card and pending lists and the fragment's main
        // handler; requestTag carries the anchor id, which onViewCreated checks before requesting
        // anything.
        PersonalPageCardBuilder builder = new PersonalPageCardBuilder();
        builder.results = new LinkedHashMap<>();
        builder.cards = new ArrayList<>();
        builder.pendingItems = new ArrayList<>();
        builder.handler = mainHandler;
        builder.requestTag = anchorId;
        pageLoader = builder;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is reused if the view is created again, so the adapter is built and
        // registered only once; the layout's root must be a NoOnClickViewGroup for the cast below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_personal_page, container, false);
            ((NoOnClickViewGroup)rootView).setOnclick(clickable);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.personal_recycler_view);
            noResultView = (LMTextView) rootView.findViewById(R.id.personal_no_result);
            // mode 0 marks the state before data arrives; pageId and tag must be set before the
            // adapter is used, since every count and view type is looked up by that key.
            adapter = new PersonalAdapter();
            adapter.mode = 0;
            adapter.context = activity;
            adapter.pageId = instanceId;
            adapter.tag = anchorId;
            adapter.listener = videoListener;
            // The registration key must be built exactly like the adapter's pageId and tag key, or
            // the adapter is not told of changes.
            cardRegistry.registerDataChanged(
                    HomePageDataMgr.formatText(instanceId, anchorId), adapter);
            // The span count of 3 matches the adapter's span sizes of 1 or 3; the decoration
            // spaces the three columns by 6dp converted to pixels.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            recyclerView.addItemDecoration(
                    new EquallyItemOffsetDecoration2(3, DisplayUtils.dipToPxRounded(6f)));
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the builder to the same empty state onViewCreated starts a load from.
        if (pageLoader != null) {
            pageLoader.pendingRequests = 0;
            pageLoader.pendingItems.clear();
            pageLoader.results.clear();
            pageLoader.cards.clear();
        }
        // Unregisters with the same key used when registering.
        if (cardRegistry != null) {
            cardRegistry.unregisterDataChanged(
                    HomePageDataMgr.formatText(instanceId, anchorId), adapter);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!loading) {
            loading = true;
            PersonalPageCardBuilder builder = pageLoader;
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onProcessFinished(Object result) {
                    // When the activity is gone the callback returns early and loading stays true.
                    if (!isActivityAlive()) {
                        return;
                    }
                    loading = false;
                    // Hides the host's progress and initializes the host once, guarded by its
                    // initialized flag.
                    if (getHostActivity() instanceof AnchorAct) {
                        AnchorAct rtcAct = (AnchorAct) getHostActivity();
                        // the profile's answer (AnchorAct$15$1) leaves the loading view to the page while it loads
                        rtcAct.hideProgress();
                        if (!rtcAct.initialized) {
                            rtcAct.initialize();
                        }
                    }
                }

                @Override
                public void onRequestFinished() {
                    if (!isActivityAlive()) {
                        return;
                    }
                }
            };
            String pageAnchorId = builder.requestTag;
            // With an empty anchor id no request starts and loading stays true, so the page stays
            // empty.
            if (!TextUtils.isEmpty(pageAnchorId)) {
                // Callbacks are set and all counters and lists cleared before the new requesters
                // are queued.
                builder.requestListener = callback;
                builder.resultCallback = dataListener;
                builder.pendingRequests = 0;
                builder.pendingItems.clear();
                builder.results.clear();
                builder.cards.clear();
                // Six requesters are queued, each given the anchor id; CommentLoader takes it as
                // targetUid.
                ArrayList requesters = builder.pendingItems;
                CommentLoader commentLoader = new CommentLoader();
                commentLoader.targetUid = pageAnchorId;
                requesters.add(commentLoader);
                DevoteRequestComment devoteRequest = new DevoteRequestComment();
                devoteRequest.anchorId = pageAnchorId;
                requesters.add(devoteRequest);
                WelviLioRequestComment welviLioRequest = new WelviLioRequestComment();
                welviLioRequest.anchorId = pageAnchorId;
                requesters.add(welviLioRequest);
                GuardRequestComment guardRequest = new GuardRequestComment();
                guardRequest.anchorId = pageAnchorId;
                requesters.add(guardRequest);
                BadgeRequestComment badgeRequest = new BadgeRequestComment();
                badgeRequest.anchorId = pageAnchorId;
                requesters.add(badgeRequest);
                GroupRequestComment groupRequest = new GroupRequestComment();
                groupRequest.anchorId = pageAnchorId;
                requesters.add(groupRequest);
                if (requesters != null && !requesters.isEmpty()) {
                    // The pending count is set to the number of requesters, here 6, before any
                    // load is called.
                    builder.pendingRequests = requesters.size();
                    // The builder's hash code as a string is used as the request key shared by all
                    // six loads.
                    String requestKey = "" + builder.hashCode();
                    // Walking from the end and removing each entry empties pendingItems and starts
                    // the loads in reverse: GroupRequestComment first, CommentLoader last.
                    for (int i = requesters.size() - 1; i >= 0; i--) {
                        // Every queued item must implement PersonalPageRequester; each load gets
                        // the builder itself as its third argument.
                        PersonalPageRequester requester = (PersonalPageRequester) requesters.remove(i);
                        if (requester != null) {
                            requester.load(requestKey, builder.handler, builder);
                        }
                    }
                }
            }
        }
    }

    public final DataRequestCallback dataListener = new DataRequestCallback() {
        @Override
        public void onDataRequestResult(ArrayList cards, boolean succ) {
            // The cards stored for the adapter's key are cleared before the new results are
            // handled; cards must not be null, and succ is not read.
            HomePageDataMgr.getInstance().clearCards(
                    HomePageDataMgr.formatText(adapter.pageId, adapter.tag));
            ArrayList<CardDataBO> received = new ArrayList<>();
            received.addAll(cards);
            for (int i = 0; i < received.size(); i++) {
                CardDataBO bo = received.get(i);
                // board and badge results are wrapped into the page's card list
                if (bo != null && (bo.mType == 1070 || bo.mType == 1071)) {
                    // For each board (1070) or badge (1071) result, the config for the page key is
                    // looked up or made through RendaBexUtils, and a new CardDataBO with the same
                    // code and the result as object is appended; results 1070, 1072, 1071 append
                    // two items in that order and drop the 1072.
                    HomePageDataManager dm = HomePageDataManager.getInstance();
                    String tag = HomePageDataMgr.formatText(instanceId, anchorId);
                    HashMap configs = dm.configMap;
                    BaseDataConfig config = (BaseDataConfig) configs.get(tag);
                    if (config == null) {
                        config = RendaBexUtils.createDataConfig(tag, configs, tag);
                    }
                    ArrayList<CardDataBO> data = (ArrayList<CardDataBO>) config.getData();
                    CardDataBO item = new CardDataBO();
                    item.mType = bo.mType;
                    item.object = bo;
                    data.add(item);
                }
            }
            // Fond-recommend data is put only when the account has tags and CrashPrefs has the
            // flag for the current user id.
            if (accountInfo != null && accountInfo.tagList != null && accountInfo.tagList.size() > 0
                    && CrashPrefs.getInstance(AppGlobals.application).hasFlag(AccountManager2.instance.getUserId())) {
                HomePageDataManager.getInstance().putFondRecommendData(accountInfo,
                        HomePageDataMgr.formatText(instanceId, anchorId));
            }
            bindAccountCards(cardList, accountInfo);
            // onPersonalDataLoaded gets false when that flag is set for the current user, and true
            // otherwise.
            if (CrashPrefs.getInstance(AppGlobals.application).hasFlag(AccountManager2.instance.getUserId())) {
                if (getHostActivity() instanceof AnchorAct) {
                    ((AnchorAct) getHostActivity()).onPersonalDataLoaded(false);
                }
            } else {
                if (getHostActivity() instanceof AnchorAct) {
                    ((AnchorAct) getHostActivity()).onPersonalDataLoaded(true);
                }
            }
            // The same host handling as in the request callback, so the host is released whichever
            // callback runs.
            loading = false;
            if (getHostActivity() instanceof AnchorAct) {
                AnchorAct rtcAct = (AnchorAct) getHostActivity();
                rtcAct.hideProgress();
                if (!rtcAct.initialized) {
                    rtcAct.initialize();
                }
            }
            // Mode 1 reaches a VideoLastCard as its loadState on the rebind that
            // notifyDataSetChanged causes.
            adapter.mode = 1;
            adapter.notifyDataSetChanged();
            if (adapter != null && noResultView != null) {
                // The no-result text is shown only when the adapter counts zero cards for the key.
                boolean isNoResult = adapter.getItemCount() == 0;
                noResultView.setVisibility(isNoResult ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Adds a message card (1073) holding the anchor's public linked social accounts, or replaces
     * the accounts on an existing one.
     */
    public void bindAccountCards(ArrayList<SnsAccountBO> snsList, AccountInfo segment) {
        // A null account returns at once, leaving the adapter's accountInfo unchanged.
        if (segment == null) {
            return;
        }
        if (adapter != null) {
            adapter.accountInfo = segment;
        }
        // The same condition and call as in dataListener.
        if (segment.tagList != null && segment.tagList.size() > 0
                && CrashPrefs.getInstance(AppGlobals.application).hasFlag(AccountManager2.instance.getUserId())) {
            HomePageDataManager.getInstance().putFondRecommendData(segment, HomePageDataMgr.formatText(instanceId, anchorId));
        }
        ArrayList<SnsAccountBO> sns = new ArrayList<>();
        // Keeps accounts whose snsType is SNS_VALUES entry 0, 1 or 3 (not 2), whose bindStatus
        // equals KEY_LINK and whose isPublic equals KEY_UID; TextUtils.equals lets null fields
        // simply fail.
        if (snsList != null && snsList.size() > 0) {
            for (SnsAccountBO bo : snsList) {
                if ((TextUtils.equals(bo.snsType, SnsConstants.SNS_VALUES[0])
                        || TextUtils.equals(bo.snsType, SnsConstants.SNS_VALUES[1])
                        || TextUtils.equals(bo.snsType, SnsConstants.SNS_VALUES[3]))
                        && TextUtils.equals(bo.bindStatus, SnsConstants.KEY_LINK)
                        && TextUtils.equals(bo.isPublic, SnsConstants.KEY_UID)) {
                    sns.add(bo);
                }
            }
        }
        // With no accounts kept, returns when follow, gift and record are all allowed, or when no
        // disallowed feature still has content; for example, gifts disallowed with giftCount 0
        // returns, but giftCount 2 goes on and adds an empty message card.
        if (segment.allowFollow && segment.allowGift && segment.allowRecord
                || !((!segment.allowFollow && !TextUtils.isEmpty(segment.defaultAvatar))
                || (!segment.allowGift && segment.giftCount >= 1)
                || (!segment.allowRecord && segment.replayCount > 0))) {
            if (sns.size() == 0) {
                return;
            }
        }
        // With the flag set for the current user, no card is added to a page the adapter shows as
        // empty.
        if (CrashPrefs.getInstance(AppGlobals.application).hasFlag(AccountManager2.instance.getUserId())) {
            if (adapter == null || adapter.getItemCount() == 0) {
                return;
            }
        }
        HomePageDataManager dm = HomePageDataManager.getInstance();
        String tag = HomePageDataMgr.formatText(instanceId, anchorId);
        HashMap configs = dm.configMap;
        BaseDataConfig config = (BaseDataConfig) configs.get(tag);
        if (config == null) {
            config = RendaBexUtils.createDataConfig(tag, configs, tag);
        }
        ArrayList<CardDataBO> cardList = (ArrayList<CardDataBO>) config.getData();
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        // -1 means no message card exists yet for the key, so a new one is inserted; otherwise the
        // existing card's object is replaced, so repeated calls never add a second one.
        int index = presenter.indexOfCardType(1073, tag);
        if (index == -1) {
            if (cardList.size() > 0) {
                // the message card goes after the leading board, badge and tag cards
                int cardIndex = 0;
                // Counts the leading 1070, 1071 and 1072 cards up to the first other code; for
                // 1070, 1070, 1071, 1072, X the index is 4, so the message card goes just before
                // X.
                for (CardDataBO cardDataBO : cardList) {
                    if (cardDataBO.mType == 1071
                            || cardDataBO.mType == 1070
                            || cardDataBO.mType == 1072) {
                        cardIndex++;
                    } else {
                        break;
                    }
                }
                CardDataBO item = new CardDataBO();
                item.mType = 1073;
                item.object = sns;
                cardList.add(cardIndex, item);
            } else {
                // An empty list takes the message card as its only item.
                CardDataBO item = new CardDataBO();
                item.mType = 1073;
                item.object = sns;
                cardList.add(item);
            }
        } else {
            CardDataBO item = cardList.get(index);
            item.object = sns;
        }
    }
}
