/*
 * Keeps a live room's audience in step for the head-icon strip and the viewer counter. Join and
 * leave messages come in through addAudienceContent and removeAudience. Each one updates a
 * uid-keyed map of join messages, the lazily inflated icon list, and an AudienceData set. The size
 * of that set feeds refreshAudienceCount, which pushes a style, level and count to the room's
 * number view. For viewers, AudienceData holds back joins and leaves until postAudienceJoin
 * delivers the server's list on the main thread. init must run first, since the other methods read
 * the fragment, map and AudienceData it creates; destroy empties the icons and drops queued work.
 */
package com.torrovex.video.chat.presenter.audiencelist;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.audience.AudienceNumberView;
import com.torrovex.video.chat.presenter.audience.LiveAudiencePresenter;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.recycler.HeadIconAdapter$HeadIconViewHolderCallBack;
import com.torrovex.video.chat.recycler.HeadIconAdapter$IconCallback;
import com.torrovex.video.chat.recycler.HeadIconList;
import com.torrovex.video.chat.request.ChatRequestManager;
import app.live.ui.LiveRoomCallback;
import com.torrovex.video.chat.request.result.IconListResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Presenter for the audience strip and count; every method that reaches room state casts
 * chatFragment to ChatFraBase, so the callback given to init must be one.
 */
public class LiveAudienceListPresenter
        implements ILiveAudienceListPresenter {
    public LiveType liveType;
    /**
     * Maps uid to its JoinChatroomMsgContent, holding only entries that carry a head effect source
     * or an invisible flag; the icon callback reads it to decorate each head icon.
     */
    public ConcurrentHashMap contentMap;
    public View contentView;
    public LiveRoomCallback chatFragment = null;
    public LiveAudienceListView audienceListView = null;
    public HeadIconList iconAdapter;
    public HeadIconAdapter$IconCallback iconCallback;

    /**
     * Set on the first addHeadIcon call whether or not inflation succeeds, so the ViewStub is
     * tried exactly once.
     */
    public final AtomicBoolean inflated = new AtomicBoolean(false);
    /**
     * Runs posted Runnables on the main thread; postAudienceJoin depends on it and destroy clears
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };

    /**
     * Guards fetchIconList in init so only one icon-list request is pending; notifyResult clears
     * it.
     */
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    public AudienceData audienceData;
    /**
     * Highest watch count seen so far; refreshAudienceCount only ever raises it.
     */
    public int maxAudienceCount = 0;
    public int totalAudienceCount = 0;
    /**
     * Passed to the number view as its vipState on every refresh.
     */
    public int userLevel;

    @Override
    public final void destroy() {
        // Clears the adapter's list in place and hands it back to the view, so the strip is
        // emptied without building a new adapter.
        HeadIconList adapter = iconAdapter;
        if (adapter != null) {
            LinkedList<HeadIcon> icons = adapter.icons;
            if (icons != null) {
                icons.clear();
                LiveAudienceListView listView = adapter.listView;
                if (listView != null) {
                    listView.setHeadIcons(adapter.icons);
                }
            }
        }
        // Drops any postAudienceJoin Runnable still queued, so it cannot touch the room after
        // teardown.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 接口返回观众列表后结束等待并刷新人数
     */
    public final void postAudienceJoin(final int watchCount, final ArrayList<String> joinUids) {
        // Posting moves the AudienceData merge and the count refresh onto the main thread,
        // whatever thread the list arrives on.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (chatFragment == null) {
                    return;
                }

                // Anchors are skipped: init builds their AudienceData not waiting, so endWaiting
                // would have nothing to merge.
                if (((ChatFraBase)chatFragment).isAnchor) {
                    return;
                }

                if (audienceData == null) {
                    return;
                }

                audienceData.endWaiting(joinUids);
                // The server count is used as both watch and total; refreshAudienceCount then
                // floors the total at the local set size, e.g. server 120 with 130 local uids
                // shows 130.
                refreshAudienceCount(watchCount, watchCount);
            }
        });
    }

    /**
     * 加入一个观众
     */
    public final void addAudienceContent(JoinChatroomMsgContent content, boolean force) {
        if (chatFragment == null || content == null) {
            return;
        }

        if (chatFragment.getActivity() == null) {
            return;
        }

        String vid = chatFragment.getVid();
        // Only entries with a head effect source or an invisible flag are stored, since the icon
        // callback reads nothing else from the map.
        if (contentMap != null && !TextUtils.isEmpty(content.getUid()) && (!TextUtils.isEmpty(content.getHeadEffectSrc()) || content.getInVisible() != 0)) {
            contentMap.put(content.getUid(), content);
        }
        // 隐身用户只记录日志，不加入列表
        if (content.getInVisible() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            stringBuilder.append(content.getUid());
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), stringBuilder, vid);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(stringBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            return;
        }

        // Level falls back to 0 when the message has no common data.
        int level = 0;
        if (content.getCommonData() != null) {
            level = (int) content.getCommonData().mUserLevel;
        }
        int contribute = content.getContributeV2();
        // Each branch passes the same fields to addHeadIcon, so every visible entry reaches the
        // icon list.
        if (content.isNetData() || (contribute > 0 && AccountManager2.instance.getUserId().equals(content.getUid()))) {
            addHeadIcon(level, content.getVerifyType(), contribute, content.getHeadEffect(), content.getLogo(), content.getUid(), content.getName(), content.getType(),
                    content.getHeadEffectSrc(), force, content.isMysterious());
        } else if (AccountManager2.instance.getUserId().equals(content.getUid())) {
            addHeadIcon(level, content.getVerifyType(), contribute, content.getHeadEffect(), content.getLogo(), content.getUid(), content.getName(), content.getType(), content.getHeadEffectSrc(), force, content.isMysterious());
        } else if (!AccountManager2.instance.getUserId().equals(content.getUid())) {
            addHeadIcon(level, content.getVerifyType(), contribute, content.getHeadEffect(), content.getLogo(), content.getUid(), content.getName(), content.getType(), content.getHeadEffectSrc(), force, content.isMysterious());
        }

        // A forced add only refreshes the icon; the audience set and the counter are left as they
        // are.
        if (force) {
            return;
        }
        String uid = content.getUid();
        if (audienceData != null) {
            audienceData.joinAudience(uid);
            int watchCount = audienceData.getAudienceCount();
            // The anchor's watch figure is the old maximum plus one, e.g. max 50 gives
            // refreshAudienceCount(51, n), which raises the max to 51.
            int maxCount = maxAudienceCount + 1;
            // 只有主播才显示直播间内总人数
            if (chatFragment != null && ((ChatFraBase)chatFragment).isAnchor) {
                refreshAudienceCount(maxCount, watchCount);
            }
        }
    }

    public final boolean init(View contentView, LiveRoomCallback chatFragment) {
        this.chatFragment = chatFragment;
        liveType = ((ChatFraBase)chatFragment).getLiveType2();
        contentMap = new ConcurrentHashMap();
        this.contentView = contentView;
        // Viewers start waiting for the server list, so their joins and leaves are buffered;
        // anchors count directly.
        audienceData = new AudienceData(!((ChatFraBase)chatFragment).isAnchor);
        // In a game live the count comes from the video info's watcher number and no icon list is
        // requested.
        if (isGameLive()) {
            int total = 0;
            VideoDataInfo info = ((ChatFraBase)chatFragment).refreshVideoDataInfo();
            if (info != null) {
                total = info.getWatchLivePerson();
            }
            refreshAudienceCount(total, total);
        }
        else if (chatFragment != null) {
            String anchorId = ((ChatFraBase)chatFragment).anchorName;
            String vid = chatFragment.getVid();
            VideoDataInfo info = ((ChatFraBase)chatFragment).refreshVideoDataInfo();
            if (info != null) {
                int mLivecastId = info.getProgramme_id();
                // The list is requested only with a non-empty vid, an online room and no request
                // already pending.
                if (!TextUtils.isEmpty(vid) && info.isOnline() && requesting.compareAndSet(false, true)) {
                    final WeakReference<Object> ref = new WeakReference<>(this);
                    // The request tag joins the class name and hashCode, so it differs for each
                    // presenter instance.
                    ChatRequestManager.getInstance().fetchIconList(anchorId, vid, mLivecastId, new MultiResultCallback(8, this, ref), getClass().getSimpleName() + StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) + hashCode());
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The icon list request ended without a list (a failed or refused answer, or the room gone): the request
     * is over, so the next one may go.
     */
    public final void notifyResult(int code, IconListResult result) {
        // Clearing the flag lets the next init call send a fresh fetchIconList.
        requesting.set(false);
    }

    /**
     * Re-reads the video info on each call; true only when the info marks a game live with a
     * positive bp type.
     */
    public final boolean isGameLive() {
        if (chatFragment == null) {
            return false;
        }

        VideoDataInfo liveInfo = ((ChatFraBase)chatFragment).refreshVideoDataInfo();
        if (liveInfo == null) {
            //获取不住信息, 认为不是游戏直播
            return false;
        }

        return (liveInfo.isGameLive() && liveInfo.getLiveBpType() > 0);
    }

    /**
     * 移除观众
     */
    public final void removeAudience(String uid) {
        // A leave removes the icon, the stored join message and the uid from AudienceData, in that
        // order.
        if (iconAdapter != null) {
            iconAdapter.removeIcon(uid);
        }
        if (contentMap != null && !TextUtils.isEmpty(uid)) {
            contentMap.remove(uid);
        }
        if (audienceData != null) {
            audienceData.leaveAudience(uid);
            int watchCount = audienceData.getAudienceCount();

            // 只有主播才显示直播间内总人数
            if (chatFragment != null && ((ChatFraBase)chatFragment).isAnchor) {
                // Passing the unchanged maximum keeps maxAudienceCount as it is; only the
                // displayed total drops.
                refreshAudienceCount(maxAudienceCount, watchCount);
            }
        }
    }

    /**
     * 加入一个观众
     */
    public final void addHeadIcon(int userRank, int verifyType, int contribute, int headEffect, String avatar, String uid, String name, String badge, String hef, boolean force, boolean mysterious) {
        if (chatFragment == null) {
            return;
        }
        if (contentView == null) {
            return;
        }

        // When inflation is skipped (short video, game live, missing stub or no activity),
        // iconAdapter stays null and this and every later call adds no icon, because the flag is
        // already set.
        boolean need = inflated.compareAndSet(false, true);
        if (need) {
            View v = contentView;
            if (chatFragment != null) {
                ViewStub vs = v.findViewById(R.id.vs_user_list);
                if (liveType != LiveType.SHORT && !isGameLive() && vs != null) {
                    audienceListView = (LiveAudienceListView)vs.inflate();
                    if (chatFragment != null && audienceListView != null) {
                        final FragmentActivity activity = chatFragment.getActivity();
                        if (activity != null) {
                            iconAdapter = new HeadIconList();
                            iconAdapter.icons = new LinkedList<HeadIcon>();
                            iconAdapter.listView = audienceListView;
                            // The adapter asks for effect data by uid; a uid with no stored join
                            // message gets 0 or an empty string.
                            iconAdapter.iconCallback = new HeadIconAdapter$IconCallback() {
                                @Override
                                public int getHeadEffect(String id) {
                                    if (TextUtils.isEmpty(id)) {
                                        return 0;
                                    }
                                    JoinChatroomMsgContent content = getJoinContent(LiveAudienceListPresenter.this, id);
                                    if (content != null) {
                                        return content.getHeadEffect();
                                    }
                                    return 0;
                                }
                                @Override
                                public String getHeadEffectSrc(String id) {
                                    if (TextUtils.isEmpty(id)) {
                                        return "";
                                    }
                                    JoinChatroomMsgContent content = getJoinContent(LiveAudienceListPresenter.this, id);
                                    if (content != null) {
                                        return content.getHeadEffectSrc();
                                    }
                                    return "";
                                }
                                @Override
                                public int getInVisible(String id) {
                                    if (TextUtils.isEmpty(id)) {
                                        return 0;
                                    }
                                    JoinChatroomMsgContent content = getJoinContent(LiveAudienceListPresenter.this, id);
                                    if (content != null) {
                                        return content.getInVisible();
                                    }
                                    return 0;
                                }
                            };
                            iconAdapter.viewHolderCallback = new HeadIconAdapter$HeadIconViewHolderCallBack() {
                                @Override
                                public void clickImage(HeadIcon icon) {
                                    if (chatFragment == null) {
                                        return;
                                    }

                                    if (((ChatFraBase)chatFragment).anchorDialog != null) {
                                        ((ChatFraBase)chatFragment).anchorDialog.dismiss();
                                    }

                                    // Uids with the session prefix belong to guests, who get a
                                    // toast instead of a profile card.
                                    if (!TextUtils.isEmpty(icon.uid) && icon.uid.startsWith(AccountManager2.sessionPrefix)) {
                                        ToastUtils.showToastResId(activity, R.string.chat_guest_user, 1000);
                                        return;
                                    }
                                    chatFragment.showHeadIcon(icon);
                                    // Clicks are reported with a code that depends on whether this
                                    // is the anchor's or a viewer's room.
                                    if(liveType == LiveType.UP_LIVE){
                                        ActionReporter.reportCode(1604);
                                    }else if(liveType == LiveType.WATCH_LIVE){
                                        ActionReporter.reportCode(1704);
                                    }
                                }
                            };
                            audienceListView.setAdapter(iconAdapter);
                        }
                    }
                }
            }
        }
        // The anchor's own uid never becomes an icon.
        if (!TextUtils.equals(((ChatFraBase)chatFragment).anchorName, uid) && iconAdapter != null) {
            HeadIcon imageData = new HeadIcon(uid, name, avatar, badge, verifyType, contribute);
            // Mysterious users always take the new effect and rank and are flagged vip.
            if (mysterious) {
                imageData.headEffect = headEffect;
                imageData.headEffectSrc = hef;
                imageData.rank = userRank;
                imageData.vip = true;
            }
            else {
                LinkedList<HeadIcon> list = iconAdapter.icons;
                if (list == null || list.isEmpty()) {
                    imageData.headEffect = headEffect;
                    imageData.headEffectSrc = hef;
                    imageData.rank = userRank;
                    imageData.vip = false;
                }
                else {
                    // indexOf finds an icon already in the list that equals the new one, so a
                    // repeat join can keep the earlier data.
                    int i = list.indexOf(imageData);
                    if (i < 0 || list.size() <= i) {
                        imageData.headEffect = headEffect;
                        imageData.headEffectSrc = hef;
                        imageData.rank = userRank;
                        imageData.vip = false;
                    }
                    else {
                        HeadIcon existing = list.get(i);
                        // When the existing icon is vip, its name, avatar, badge, level and
                        // priority replace the new message's, so a later plain join cannot
                        // overwrite them.
                        if (existing != null && existing.vip == true) {
                            imageData.name = existing.name;
                            imageData.avatar = existing.avatar;
                            imageData.badge = existing.badge;
                            imageData.level = existing.level;
                            imageData.priority = existing.priority;
                        }
                        // Effect, rank and vip state always come from the existing icon, e.g. an
                        // existing vip rank 5 stays rank 5 even if the new join says 2.
                        imageData.headEffect = existing.headEffect;
                        imageData.headEffectSrc = existing.headEffectSrc;
                        imageData.rank = existing.rank;
                        imageData.vip = existing.vip;
                    }
                }
            }
            // The adapter owns placement and de-duplication of the icon.
            iconAdapter.addIcon(imageData, false);
        }
    }

    /**
     * Used by the icon callbacks; returns null when init has not built the map or the uid is
     * empty.
     */
    public static JoinChatroomMsgContent getJoinContent(LiveAudienceListPresenter presenter, String uid) {
        if (presenter.contentMap != null && !TextUtils.isEmpty(uid)) {
            return (JoinChatroomMsgContent) presenter.contentMap.get(uid);
        }
        return null;
    }

    public final void refreshAudienceCount(int watchCount, int totalCount) {
        // The watch figure only raises the stored maximum; a smaller one is ignored.
        maxAudienceCount = Math.max(watchCount, maxAudienceCount);

        if (chatFragment != null) {
            ((ChatFraBase)chatFragment).refreshWatchNumber();
        }

        int localTotalCount = 0;
        if (audienceData != null) {
            localTotalCount = audienceData.getAudienceCount();
        }
        // The total is floored at the local uid count, e.g. total 75 with 78 local uids becomes
        // 78.
        totalCount = (totalCount < localTotalCount ? localTotalCount: totalCount);
        totalAudienceCount = totalCount;
        // A game live shows the peak count instead of the total; negative values are shown as 0.
        localTotalCount = (isGameLive() ? maxAudienceCount : totalAudienceCount);
        localTotalCount = (localTotalCount < 0 ? 0 : localTotalCount);

        if (chatFragment != null) {
            LiveAudiencePresenter audiencePresenter = ((ChatFraBase)chatFragment).audiencePresenter;
            if (audiencePresenter != null) {
                int level = userLevel;
                LiveType type = audiencePresenter.liveType;
                // Short and replay rooms, or a presenter with no number view, get no display
                // update.
                if (type != LiveType.SHORT && type != LiveType.REPLAY && audiencePresenter.numberView != null) {
                    // 2: 游戏直播, 1: OBS直播, 0: 普通直播
                    int liveMode = 0;
                    boolean obsLive = false;
                    boolean bpGameLive = false;
                    if (audiencePresenter.chatFragment != null) {
                        int liveBpType = 0;
                        if (((ChatFraBase)audiencePresenter.chatFragment).refreshVideoDataInfo() != null) {
                            liveBpType = ((ChatFraBase)audiencePresenter.chatFragment).refreshVideoDataInfo().getLiveBpType();
                            obsLive = ((ChatFraBase)audiencePresenter.chatFragment).refreshVideoDataInfo().isOBSLive();
                        }
                        bpGameLive = ((ChatFraBase)audiencePresenter.chatFragment).isGameLive() && liveBpType > 0;
                    }
                    // Game mode wins over OBS, so a game live that is also OBS gets style 2.
                    if (bpGameLive) {
                        liveMode = 2;
                    } else if (obsLive) {
                        liveMode = 1;
                    }
                    AudienceNumberView numberView = audiencePresenter.numberView;
                    numberView.style = liveMode;
                    numberView.vipState = level;
                    numberView.audienceCount = localTotalCount;
                    numberView.updateDisplay();
                }
            }
        }
    }

    /**
     * A uid set that, while waiting for the server list, records joins and leaves in pending
     * lists; its methods are synchronized so main-thread merges and message updates see consistent
     * lists.
     */
    public class AudienceData {
        private boolean isWaitingApi;
        private List<String> mAudienceUids = new ArrayList<>();
        private List<String> mPendingAddAudienceUids = new ArrayList<>();
        private List<String> mPendingRemoveAudienceUids = new ArrayList<>();

        public AudienceData(boolean wait) {
            this.isWaitingApi = wait;
        }

        /**
         * Runs only once: the server list is merged, then pending joins, then pending leaves, e.g.
         * server [a, b], pending join [c], pending leave [b] gives [a, c].
         */
        public synchronized void endWaiting(List<String> values) {
            if (!isWaitingApi) {
                return;
            }
            isWaitingApi = false;
            if (values != null) {
                for (String r : values) {
                    if (!mAudienceUids.contains(r)) {
                        mAudienceUids.add(r);
                    }
                }
            }
            for (String r : mPendingAddAudienceUids) {
                if (!mAudienceUids.contains(r)) {
                    mAudienceUids.add(r);
                }
            }
            for (String r : mPendingRemoveAudienceUids) {
                mAudienceUids.remove(r);
            }
            mPendingAddAudienceUids.clear();
            mPendingRemoveAudienceUids.clear();
        }

        public synchronized int getAudienceCount() {
            return mAudienceUids.size();
        }

        public synchronized void joinAudience(String uid) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            // A join while waiting cancels any pending leave of the same uid, so the latest event
            // wins at merge time.
            if (isWaitingApi) {
                mPendingRemoveAudienceUids.remove(uid);
                if (mPendingAddAudienceUids.contains(uid)) {
                    return;
                }
                mPendingAddAudienceUids.add(uid);
            }
            else {
                // Outside waiting, duplicates are ignored, so the count is the number of distinct
                // uids.
                if (mAudienceUids.contains(uid)) {
                    return;
                }
                mAudienceUids.add(uid);
            }
        }

        public synchronized void leaveAudience(String uid) {
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            // A leave while waiting cancels a pending join of the uid and queues the removal once.
            if (isWaitingApi) {
                mPendingAddAudienceUids.remove(uid);
                if (mPendingRemoveAudienceUids.contains(uid)) {
                    return;
                }
                mPendingRemoveAudienceUids.add(uid);
            }
            else {
                mAudienceUids.remove(uid);
            }
        }
    }
}
