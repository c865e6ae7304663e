/*
 * Applies a map of keyed JSON config responses to the host ChatFraUplive fragment (outer.this$0),
 * and does nothing once the host activity is no longer alive. It first collects entry tiles that
 * the map enables but that are still hidden. It then walks every entry, matching keys against
 * decoded constants to switch the leaderboard, the union view, popups, the cake or the AI tools
 * entry. After that it configures the UpNortaLioPresenter and shows a guide popup and a bounty tip
 * under their own limits. Last, it sends a request at most once a day, with counters and times
 * kept per user in CrashPrefs.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.game.pk.bountygame.view.H2HBountyDropDownWindow;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.leaderboard.LearerBoardRankView;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.presenter.aitools.AIToolsPresenter;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;
import com.torrovex.video.chat.presenter.nortalio.uplive.UpNortaLioPresenter;

import app.AppGlobals;
import app.vcall.ui.GuidePopupWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runnable created by ChatFraUplive$9 with the response map and a source flag. All the state it
 * reads or changes lives on the host fragment or in preferences.
 */
class ChatFraUplive$9$1
implements Runnable {
    /**
     * A non-zero value turns on the pass that reveals hidden tiles; zero skips it.
     */
    final int source;
    /**
     * Maps string keys to JSONObject responses; each value is cast to JSONObject without a type
     * check.
     */
    final HashMap hashMap;
    final ChatFraUplive$9 outer;

    public ChatFraUplive$9$1(ChatFraUplive$9 chatFraUplive$9, HashMap hashMap2, int n) {
        this.outer = chatFraUplive$9;
        this.hashMap = hashMap2;
        this.source = n;
    }

    @Override
    public void run() {
        // The task is posted, so the host may be gone by the time it runs; every step below
        // touches the host's views or fields.
        if (!this.outer.this$0.isActivityAlive()) {
            return;
        }
        ChatFraUplive uplive = this.outer.this$0;
        HashMap map = this.hashMap;
        // Collect entry tiles that are enabled by the config but still hidden, and show them shortly after
        if (this.source != 0 && uplive.entryManager2 != null) {
            // Only two keys map to tiles: keyCode9 gives tile 9 and keyCode14 gives 14, and
            // anything else, even an empty key, gives -1 and is ignored. For example, an OK
            // response under keyCode14 whose tile view is GONE adds 14 to the list.
            ArrayList list = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (LiveDataManager.isResponseOk((JSONObject) entry.getValue())) {
                    String key = (String) entry.getKey();
                    int tileId;
                    if (!TextUtils.isEmpty(key)) {
                        if (key.equals(LiveDataManager.keyCode9)) {
                            tileId = 9;
                        } else if (key.equals(LiveDataManager.keyCode14)) {
                            tileId = 14;
                        } else {
                            tileId = -1;
                        }
                    } else {
                        tileId = -1;
                    }
                    if (tileId != -1) {
                        LayoutItem item = uplive.entryManager2.findEntry(tileId);
                        if (item != null) {
                            View itemView = item.view;
                            if (itemView != null && itemView.getVisibility() == View.GONE) {
                                list.add(Integer.valueOf(tileId));
                            }
                        }
                    }
                }
            }
            // Tiles are not shown here. ChatFraUplive$10 gets the whole list 500 ms later, and an
            // empty list posts nothing.
            if (list.size() > 0 && uplive.entryManager2 != null) {
                uplive.mainHandler.postDelayed(new ChatFraUplive$10(uplive, list), 500L);
            }
        }
        Iterator iterator = this.hashMap.entrySet().iterator();
        // Set for an entry only when its loop body runs to the end without a continue. These are
        // prefix-matched keys, the cached-popup key and the AI tools key.
        boolean refresh = false;
        while (iterator.hasNext()) {
            JSONObject config = null;
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            // Leaderboard key: the board switch follows whether this entry's response is OK. Then
            // the loop moves on without marking a refresh.
            if (BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), key)) {
                LearerBoardRankPresenter learerBoardRankPresenter = this.outer.this$0.learnerBoardRankPresenter;
                if (learerBoardRankPresenter != null) {
                    boolean bl2 = LiveDataManager.isResponseOk((JSONObject) entry.getValue());
                    LearerBoardRankView learerBoardRankView = learerBoardRankPresenter.boardView;
                    if (learerBoardRankView != null) {
                        learerBoardRankView.setSwitch(bl2);
                    }
                }
                continue;
            }
            String key1 = (String) entry.getKey();
            // Union key: the apply view is shown for an OK response and hidden (GONE) otherwise.
            if (BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), key1)) {
                View unionApplyView = this.outer.this$0.unionApplyView;
                if (unionApplyView != null) {
                    unionApplyView.setVisibility(LiveDataManager.isResponseOk((JSONObject) entry.getValue()) ? View.VISIBLE : View.GONE);
                }
                continue;
            }
            String key2 = (String) entry.getKey();
            // A key that starts with the decoded prefix skips all the matching below but still
            // marks a refresh.
            if (!BeamDataUtils.startsWithDecoded("", "", StringDecryptor.decrypt("", ""), key2)) {
                String key3 = (String) entry.getKey();
                if (BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), key3)) {
                    // No continue follows, so this key also marks a refresh.
                    ChatFraUplive.showCachedPopup(this.outer.this$0);
                } else {
                    String key4 = (String) entry.getKey();
                    if (BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), key4)) {
                        if (LiveDataManager.isResponseOk((JSONObject) entry.getValue())) {
                            // The task guide is posted with a 3 s delay and only for an OK
                            // response. Other responses do nothing.
                            this.outer.this$0.mainHandler.postDelayed(new TaskGuideRunnable(this), 3000L);
                        }
                        continue;
                    }
                    String key5 = (String) entry.getKey();
                    if (BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), key5)) {
                        ChatFraUplive cakeHost = this.outer.this$0;
                        cakeHost.showAnniversaryCake(cakeHost.rootView);
                        continue;
                    }
                    String key6 = (String) entry.getKey();
                    // A key that matches none of the constants is skipped and does not mark a
                    // refresh.
                    if (!BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), key6)) {
                        continue;
                    }
                    LiveDataManager liveDataManager = this.outer.this$0.liveDataManager;
                    if (liveDataManager == null) {
                        // This return ends the whole run(), not just this entry. The refresh,
                        // NortaLio, guide, bounty and daily request steps are all skipped.
                        return;
                    }
                    // The AI tools config comes from liveDataManager.configs under a decoded key,
                    // not from this map entry's value.
                    String configKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (!TextUtils.isEmpty(configKey)) {
                        ConcurrentHashMap configs = liveDataManager.configs;
                        if (!configs.isEmpty()) {
                            config = (JSONObject) configs.get(configKey);
                        }
                    }
                    if (config == null) {
                        return;
                    }
                    ChatFraUplive aiHost = this.outer.this$0;
                    // The AI tools UI is built only on the first pass. Later passes reuse the
                    // existing presenter.
                    if (aiHost.aiToolsPresenter == null) {
                        aiHost.showAiTools(aiHost.rootView, config);
                    }
                    ChatFraUplive tagHost = this.outer.this$0;
                    // The "new" tag applies only to a plain public live: not nine-beam, game mode,
                    // co-host, private or private-pay.
                    if (tagHost.videoInfo != null && !tagHost.isNineBeam() && !tagHost.isGameLiveMode() && !tagHost.isCoHost()
                            && !tagHost.videoInfo.isPrivateLive() && !tagHost.videoInfo.isPrivatePayVideo()) {
                        AIToolsPresenter aiToolsPresenter = tagHost.aiToolsPresenter;
                        if (aiToolsPresenter != null && aiToolsPresenter.isReady()) {
                            // 217 is the entry id of the AI tools tile in entryManager2.
                            LayoutItem item = tagHost.entryManager2.findEntry(217);
                            if (item != null) {
                                View itemView = item.view;
                                if (itemView != null) {
                                    // Show the "new" tag on the AI tools entry at most three times per user
                                    String userId = AccountManager2.instance.getUserId();
                                    CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                                    StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, userId);
                                    AnchorSubJsonUtils.appendLookupKey("", "", StringDecryptor.decrypt("", ""), builder);
                                    // The counter key is built from the user id plus a looked-up
                                    // suffix and defaults to 0. For example, a stored 2 shows the
                                    // tag and writes 3, and the next pass reads 3 and skips it.
                                    int shownCount = prefs.getInt(0,
                                            BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder));
                                    if (shownCount < 3) {
                                        ((LMTextView) itemView.findViewById(R$id.tv_new_tag)).setVisibility(View.VISIBLE);
                                        CrashPrefs prefs1 = CrashPrefs.getInstance(AppGlobals.application);
                                        // The count is raised only when the tag is actually shown,
                                        // so passes that fail a check above do not use up any of
                                        // the three showings.
                                        shownCount++;
                                        StringBuilder builder1 = AnchorSubJsonUtils.newStringBuilderFrom(prefs1, userId);
                                        AnchorSubJsonUtils.appendLookupKey("", "", StringDecryptor.decrypt("", ""), builder1);
                                        prefs1.putInt(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder1), shownCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            refresh = true;
        }
        if (refresh) {
            // Runs once after the loop, however many entries marked a refresh.
            this.outer.this$0.entryManager2.refreshAllVisibility();
        }
        // When the map lacks the NortaLio key, or the host has no such presenter, the check is
        // started as inactive (or skipped) with zero times.
        if (this.outer.this$0.mUpNortaLioPresenter != null
                && this.hashMap.containsKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            JSONObject nortaLioConfig = (JSONObject) this.hashMap.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The status is read with a decoded fallback, so a missing field still yields a
            // comparable string.
            String status = nortaLioConfig.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The banner, images and times are parsed only for the matching status; any other
            // status deactivates the check.
            if (BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), status)) {
                String bannerUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), nortaLioConfig);
                JSONObject images = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), nortaLioConfig);
                String firstImageUrl;
                String secondImageUrl;
                String thirdImageUrl;
                // A missing images object leaves all three image URLs null, and the preload step
                // below then skips them.
                if (images != null) {
                    firstImageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), images);
                    secondImageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), images);
                    thirdImageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), images);
                } else {
                    thirdImageUrl = null;
                    firstImageUrl = null;
                    secondImageUrl = null;
                }
                JSONArray jSONArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), nortaLioConfig);
                ArrayList<String> urls = new ArrayList<>();
                // Empty strings in the array are dropped, so urls holds only non-empty entries.
                if (jSONArray != null) {
                    int length = jSONArray.length();
                    for (int index = 0; index < length; index++) {
                        String url = jSONArray.optString(index);
                        if (!TextUtils.isEmpty(url)) {
                            urls.add(url);
                        }
                    }
                }
                UpNortaLioPresenter presenter = this.outer.this$0.mUpNortaLioPresenter;
                // The presenter receives the URLs before preloading starts and before
                // startActiveCheck runs.
                presenter.bannerUrl = bannerUrl;
                presenter.secondImageUrl = secondImageUrl;
                presenter.firstImageUrl = firstImageUrl;
                presenter.thirdImageUrl = thirdImageUrl;
                // Preload the rank PK images
                if (!TextUtils.isEmpty(bannerUrl)) {
                    ImageLoadUtils.preloadImage(bannerUrl, -1, -1, null);
                }
                if (!TextUtils.isEmpty(secondImageUrl)) {
                    ImageLoadUtils.preloadImage(secondImageUrl, -1, -1, null);
                }
                if (!TextUtils.isEmpty(firstImageUrl)) {
                    ImageLoadUtils.preloadImage(firstImageUrl, -1, -1, null);
                }
                if (!TextUtils.isEmpty(thirdImageUrl)) {
                    ImageLoadUtils.preloadImage(thirdImageUrl, -1, -1, null);
                }
                for (String url : urls) {
                    if (!TextUtils.isEmpty(url)) {
                        ImageLoadUtils.preloadImage(url, -1, -1, null);
                    }
                }
                long startTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), nortaLioConfig);
                long endTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), nortaLioConfig);
                String flag = nortaLioConfig.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // flagOn is passed as the second argument to startActiveCheck, next to the start
                // and end times read just above.
                boolean flagOn = BeamDataUtils.equalsDecoded("", "", StringDecryptor.decrypt("", ""), flag);
                this.outer.this$0.mUpNortaLioPresenter.startActiveCheck(true, flagOn, startTime, endTime);
            } else {
                // The inactive case always passes false, false and zero start and end times.
                this.outer.this$0.mUpNortaLioPresenter.startActiveCheck(false, false, 0L, 0L);
            }
        } else if (this.outer.this$0.mUpNortaLioPresenter != null) {
            this.outer.this$0.mUpNortaLioPresenter.startActiveCheck(false, false, 0L, 0L);
        }
        ChatFraUplive guideHost = this.outer.this$0;
        // The host's alive state is checked again before any popup is shown.
        if (guideHost.isActivityAlive()) {
            LMCommonImageView coverImageView = guideHost.coverImageView;
            // The guide is only for premium users in a video call, and it needs the cover image as
            // its anchor.
            if (coverImageView != null && guideHost.isPremiumUserInVcall()) {
                // Show the guide popup at most three times a month
                String userId = AccountManager2.instance.getUserId();
                long lastShownTime = CrashPrefs.getInstance(AppGlobals.application).getLong(userId);
                Date lastShownDate = new Date(lastShownTime);
                long currentTimeMillis = System.currentTimeMillis();
                Date now = new Date(currentTimeMillis);
                // Only the month fields of the two dates are compared. When they differ, the
                // per-user count is reset to 0 before it is read.
                if (lastShownDate.getMonth() != now.getMonth()) {
                    CrashPrefs.getInstance(AppGlobals.application).setIntKeyed(0, userId);
                }
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, userId);
                AnchorSubJsonUtils.appendLookupKey("", "", StringDecryptor.decrypt("", ""), builder);
                int shownCount = prefs.getInt(0,
                        BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder));
                // While under three, the guide is anchored below the cover image and
                // ChatUpliveAction(5) is posted after 3 s. Then the count plus one and the current
                // time are stored.
                if (shownCount < 3) {
                    Activity activity = guideHost.activity;
                    (guideHost.guidePopupWindow = new GuidePopupWindow(activity)).showAsDropDown(coverImageView);
                    guideHost.mainHandler.postDelayed(new ChatUpliveAction(guideHost, 5), 3000L);
                    CrashPrefs.getInstance(AppGlobals.application).setIntKeyed(shownCount + 1, userId);
                    CrashPrefs.getInstance(AppGlobals.application).setLongKeyed(System.currentTimeMillis(), userId);
                }
            }
        }
        ChatFraUplive bountyHost = this.outer.this$0;
        HashMap bountyMap = this.hashMap;
        // Once set, this flag stops the bounty tip for the rest of the host's life, even if later
        // maps carry new states.
        if (!bountyHost.bountyTipShown) {
            Pair pair;
            JSONObject bountyConfig;
            // A missing or empty map, a missing key or a null config yields no pair, and the type
            // and state fall back to 0.
            if (bountyMap != null && bountyMap.size() != 0
                    && bountyMap.containsKey(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    && (bountyConfig = (JSONObject) bountyMap.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) != null) {
                int gameType = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), bountyConfig, 0);
                int gameState = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), bountyConfig, 0);
                pair = new Pair<>(Integer.valueOf(gameType), Integer.valueOf(gameState));
            } else {
                pair = null;
            }
            int type;
            int state;
            if (pair != null) {
                type = (Integer) pair.first;
                state = (Integer) pair.second;
            } else {
                type = 0;
                state = 0;
            }
            // Type 0 or a state of 0 or less means there is no active game; only types 101 to 104
            // do anything below.
            if (type != 0 && state > 0) {
                switch (type) {
                    case 101:
                    case 102:
                    case 103:
                    case 104: {
                        View h2hBountyTip = bountyHost.h2hBountyTip;
                        if (h2hBountyTip != null) {
                            // The small tip view is visible only in state 2 and hidden in any
                            // other positive state.
                            h2hBountyTip.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
                        }
                        View h2hButton = bountyHost.h2hButton;
                        if (h2hButton != null && h2hButton.getVisibility() == View.VISIBLE) {
                            PopupWindow bountyDialog = bountyHost.bountyDialog;
                            // No popup is shown when one is already open, or for types 103 or 104
                            // with state 3 or more. The same holds when finishFlag is not set or
                            // the live is private-pay.
                            if (bountyDialog != null && bountyDialog.isShowing()
                                    || (type == 103 || type == 104) && (state <= 0 || state >= 3)
                                    || !bountyHost.finishFlag.get() || bountyHost.isPrivatePayLive()) {
                                break;
                            }
                            // The flag is set before the popup is built, so another run that gets
                            // past this point will not show a second one.
                            bountyHost.bountyTipShown = true;
                            Activity activity = bountyHost.activity;
                            H2HBountyDropDownWindow window = new H2HBountyDropDownWindow(0);
                            // The text depends on type and state. For example, type 101 with state
                            // 1 shows h2h_bounty_game_coming, and type 104 with state 2 shows
                            // h2h_campaign_game_ongoing.
                            View contentView = LayoutInflater.from(activity).inflate(R$layout.layout_h2h_bounty_tip, null);
                            ((LMTextView) contentView.findViewById(R$id.tv_h2h_bounty_tip))
                                    .setAppText(type != 103 && type != 104
                                    ? state == 1 ? R$string.h2h_bounty_game_coming
                                    : R$string.h2h_bounty_game_ongoing
                                    : state == 1 ? R$string.h2h_campaign_game_coming
                                    : R$string.h2h_campaign_game_ongoing);
                            window.setContentView(contentView);
                            window.setTouchable(true);
                            window.setFocusable(false);
                            window.setOutsideTouchable(true);
                            window.setBackgroundDrawable(new BitmapDrawable());
                            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Measuring with zero (unspecified) specs gives the content its
                            // wrap-content size before the popup is shown.
                            contentView.measure(0, 0);
                            bountyHost.bountyDialog = window;
                            window.showAsDropDown(bountyHost.h2hButton);
                            // ChatFraUplive$89 is posted 5 s after the popup is shown.
                            bountyHost.mainHandler.postDelayed(new ChatFraUplive$89(bountyHost), 5000L);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        ChatFraUplive requestHost = this.outer.this$0;
        if (requestHost.isActivityAlive()) {
            // Request at most once a day
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
            AccountManager2 accountManager = AccountManager2.instance;
            StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, accountManager.getUserId());
            AnchorSubJsonUtils.appendLookupKey("", "", StringDecryptor.decrypt("", ""), builder);
            // The last request time is read from a per-user key with a default of 0, and that
            // stored time decides whether a request is sent today.
            long lastRequestTime = prefs.getLong(0L,
                    BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder));
            if (!MediaUtils.isSameDay(System.currentTimeMillis(), lastRequestTime)) {
                String userId = accountManager.getUserId();
                ChatResultCallback2 callback = new ChatResultCallback2(requestHost, 0);
                // The request goes out with the user id and type 20, and ChatResultCallback2
                // handles the reply. This method never stores the request time itself.
                MultiTypeHttpMessage message = new MultiTypeHttpMessage(userId, "", callback, 20);
                HttpClient.getInstance().send(message);
            }
        }
    }

}
