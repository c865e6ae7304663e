/*
 * Sends list and feed requests through the shared HttpClient, most with a callback that keeps the
 * caller's Handler, and turns feed responses into entries of the HomePageDataMgr singleton:
 * videos, PK pairs and cards, keyed by a page-type string. The post methods hand a result on
 * either as a runnable posted to the Handler or, when VideoPageDataParserLauncher is enabled, as a
 * parser task built from the same inputs. Both parse methods read the stored page index first,
 * rebuild or append the list, advance the index only when the response had list elements, then
 * notify that page type's listeners. Listeners sit in a static map as weak references, locked on
 * the HomePageDataMgr instance.
 */
package com.app.user;

import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import app.model4.ExtendedInfo;
import app.model4.ResultInfo;
import app.pk2.RendaBexState;
import base.app.home.v4.VideoShortRequest;
import app.bubbles.MultiTypeHttpMessage;
import app.net.http.UserSessionRequest;
import app.live.net.LiveApiRequest;
import app.live.request.ConfigurableSessionMessage;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.net.RendaBexHttpMsg;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.RequestCallback;
import com.app.homepage.preload.PreloadEntry;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.legion.message.LegionMessageHttpMsg;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.live.activity.VideoDataInfo;
import com.app.live.discover.DiscoverListRequest;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.network.dns.DnsSingleton;
import com.app.record.game.GameListHttpMsg;
import com.app.record.game.GameTag;
import com.app.record.game.GoldGameListFragment;
import com.app.user.World.bean.WorldDetailRequest;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.login.presenter.util.TextUtil;
import com.app.user.message.LocationSessionHttpMsg;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.ralviria.recordlib.service.util.LogHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Within this class the only per-instance field is idCounter; listeners, the request registry and
 * all list data are shared by every instance.
 */
public class VideoListRepository extends PlaceholderHolder {
    /**
     * Tag passed to LogHelper.logInfo by the request and result methods that log.
     */
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Maps each id from generateRequestId to the repository that produced it; a HashMap holds its
     * values strongly, so each repository stays reachable until removeFromRegistry takes its id
     * out.
     */
    public static final HashMap instanceRegistry = new HashMap<>();
    /**
     * Maps a page-type string to an ArrayList of WeakReference listeners; every read and write of
     * it happens inside a block synchronized on HomePageDataMgr.getInstance(), so registration and
     * notification from different threads do not interleave.
     */
    public static final HashMap dataChangedListeners = new HashMap<>();
    /**
     * Counter mixed into request ids; starts at 1 and grows by one per generateRequestId call.
     */
    public int idCounter;

    public VideoListRepository() {
        idCounter = 1;
    }

    public void recordEvent(String pageType, boolean isFromHead, Handler handler, int page, int pageSize, int category) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Parses a page of PK pairs for page type s into HomePageDataMgr. Anything but result 1 with a
     * JSONObject payload skips all parsing and yields a result with object null and only fromHead
     * set.
     */
    public static VideoListDownloadWrapper$MsgResultInfo parseVideoListResult(Object o, String s, int result,
            boolean fromHead) {
        if (result == 1 && o instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) o;
            VideoListDownloadWrapper$MsgResultInfo res = new VideoListDownloadWrapper$MsgResultInfo();
            res.object = jsonObject;
            res.result = result;
            res.fromHead = fromHead;
            // Read before setPageIndex below, so the caller sees the index this response was
            // fetched for, not the advanced one.
            res.currentPageIndex = HomePageDataMgr.getInstance().getPageIndex(s);
            if (jsonObject != null) {
                try {
                    // optJSONObject gives null for a missing wrapper; the next call then throws
                    // NullPointerException, which the catch below turns into result 2.
                    JSONObject contentWrap = jsonObject.optJSONObject(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    contentWrap.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    System.currentTimeMillis();
                    // More data is reported only when the field's string equals a fixed marker
                    // string.
                    res.mHasMoreData = contentWrap.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")))
                            .equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    JSONArray jsonArray = contentWrap.optJSONArray(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // A head refresh empties the list before the pairs are added, and the clear
                    // stays even if parsing fails later in this try block.
                    if (fromHead) {
                        HomePageDataMgr.getInstance().clearList(s);
                    }
                    // An empty or missing array skips the loop, leaves mHasData false and so holds
                    // the page index and sends no notification.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject pairObject = jsonArray.getJSONObject(i);
                            VideoDataInfo item;
                            // Each array element carries two video objects; a side whose object is
                            // absent stays null, and the element is then skipped whole.
                            if (pairObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))) != null) {
                                item = VideoDataInfo.fromJSon(pairObject.optJSONObject(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            } else {
                                item = null;
                            }
                            VideoDataInfo otherItem;
                            if (pairObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))) != null) {
                                otherItem = VideoDataInfo.fromJSon(pairObject.optJSONObject(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            } else {
                                otherItem = null;
                            }
                            // Only complete pairs build a RendaBexState; the same gameBean
                            // instance goes to both lists below, so a later change to it shows in
                            // both.
                            if (item != null && otherItem != null) {
                                JSONObject contentInfo = pairObject.optJSONObject(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                RendaBexState gameBean = new RendaBexState();
                                gameBean.pkStatus = pairObject.optInt(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                gameBean.pkDuration = pairObject.optInt(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                gameBean.pkLevel = pairObject.optInt(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (contentInfo != null) {
                                    gameBean.setRendaBexId(contentInfo.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    gameBean.setRendaBexName(contentInfo.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    gameBean.setPkAnchorId(contentInfo.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    gameBean.setPkAnchorName(contentInfo.optString(StringDecoder.decode(
                                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                }
                                // With pkLevel 0 the tip names the user id of the side whose value
                                // is larger, compared before any swap: pkStatus 5 and pkDuration 2
                                // tip item's user, 2 and 5 tip otherItem's, and equal values leave
                                // the tip empty.
                                if (gameBean.pkLevel == 0) {
                                    int first = gameBean.pkStatus;
                                    int second = gameBean.pkDuration;
                                    if (first > second) {
                                        gameBean.tip = item.getUserId();
                                    } else if (first < second) {
                                        gameBean.tip = otherItem.getUserId();
                                    } else {
                                        gameBean.tip = "";
                                    }
                                }
                                // Each gift entry contributes one string; a non-object entry makes
                                // optJSONObject return null and the optString call throw
                                // NullPointerException, caught below as result 2.
                                JSONArray giftArray = pairObject.optJSONArray(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (giftArray != null) {
                                    for (int idx = 0; idx < giftArray.length(); idx++) {
                                        JSONObject giftObject = giftArray.optJSONObject(idx);
                                        gameBean.gifts.add(giftObject.optString(StringDecoder.decode(
                                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    }
                                }
                                // Rank entries follow the same rule as gifts, one string per
                                // object entry.
                                JSONArray rankArray = pairObject.optJSONArray(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (rankArray != null) {
                                    for (int idx = 0; idx < rankArray.length(); idx++) {
                                        JSONObject rankTop = rankArray.optJSONObject(idx);
                                        gameBean.rankList.add(rankTop.optString(StringDecoder.decode(
                                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    }
                                }
                                // Reads back the values set above; when pkDuration is larger, the
                                // two values and the gifts and rankList lists are swapped and
                                // otherItem becomes leader, so afterwards pkStatus is never below
                                // pkDuration. Example: 3 and 7 become 7 and 3, with otherItem
                                // leading.
                                int first = gameBean.pkStatus;
                                int second = gameBean.pkDuration;
                                VideoDataInfo follower;
                                VideoDataInfo leader;
                                // The side with the higher score always comes first
                                if (first < second) {
                                    gameBean.pkStatus = second;
                                    gameBean.pkDuration = first;
                                    ArrayList gifts = gameBean.gifts;
                                    gameBean.gifts = gameBean.rankList;
                                    gameBean.rankList = gifts;
                                    follower = item;
                                    leader = otherItem;
                                } else {
                                    leader = item;
                                    follower = otherItem;
                                }
                                // Page types 69 and 61, as matched by TextUtil.equalsNumber, tag
                                // both videos with show categories 105 and 104; any other page
                                // type uses 0.
                                int category;
                                if (TextUtil.equalsNumber(69, s)) {
                                    category = 105;
                                } else if (TextUtil.equalsNumber(61, s)) {
                                    category = 104;
                                } else {
                                    category = 0;
                                }
                                leader.setShowCategory(category);
                                follower.setShowCategory(category);
                                // The pair, leader first, is added to both the HOME_PAGE and
                                // LIVE_ROOM lists of page type s.
                                HomePageDataMgr.getInstance()
                                        .addPkPair(HomePageDataMgr.DataType.HOME_PAGE, s, leader, follower, gameBean);
                                HomePageDataMgr.getInstance()
                                        .addPkPair(HomePageDataMgr.DataType.LIVE_ROOM, s, leader, follower, gameBean);
                            }
                        }
                        // These two calls run once after the whole array, not once per pair.
                        HomePageDataMgr.getInstance().removeLastVideoItems(s);
                        HomePageDataMgr.getInstance().updateVideoIndexes(s);
                        // Set whenever the array had elements, even if every element was skipped
                        // for a missing side.
                        res.mHasData = true;
                    } else {
                        res.mHasData = false;
                    }
                    // The stored index advances by one only with data: stored 3 becomes 4, or
                    // stays 3 for an empty page.
                    int pageIndex = HomePageDataMgr.getInstance().getPageIndex(s);
                    int nextIndex = res.mHasData ? pageIndex + 1 : pageIndex;
                    HomePageDataMgr.getInstance().setPageIndex(nextIndex, s);
                } catch (JSONException e) {
                    e.printStackTrace();
                    res.result = 2;
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    res.result = 2;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    res.result = 2;
                }
            } else {
                res.result = 2;
            }
            // Listeners of s run synchronously here, on the calling thread, after the list and
            // page index are updated.
            if (res.mHasData) {
                notifyDataChanged(s);
            }
            return res;
        }
        // Failure path: result and the page fields are left at the defaults of
        // VideoListDownloadWrapper$MsgResultInfo.
        VideoListDownloadWrapper$MsgResultInfo res = new VideoListDownloadWrapper$MsgResultInfo();
        res.fromHead = fromHead;
        res.object = null;
        return res;
    }

    /**
     * Returns a new array keeping one entry per video, where sameness is whatever equals and
     * hashCode of VideoDataInfo decide; indexMap holds each kept video's input position. A
     * duplicate with a non-empty guest name is dropped, so the earlier entry stays. Example: input
     * A, B, A2, where A2 equals A and has no guest name, gives B, A2.
     */
    public static JSONArray removeDuplicateVideos(JSONArray jsonArray) {
        JSONArray result = new JSONArray();
        HashMap indexMap = new HashMap<>();
        for (int i = 0; i < jsonArray.length(); ++i) {
            VideoDataInfo info = VideoDataInfo.fromJSon(jsonArray.optJSONObject(i));
            if (indexMap.containsKey(info)) {
                // A repeated video without a guest name replaces the earlier entry
                if (TextUtils.isEmpty(info.getGuest_uname())) {
                    int index = (Integer) indexMap.get(info);
                    indexMap.remove(info);
                    result.remove(index);
                    indexMap.put(info, i);
                    result.put(jsonArray.optJSONObject(i));
                }
            } else {
                result.put(jsonArray.optJSONObject(i));
                indexMap.put(info, i);
            }
        }
        return result;
    }

    /**
     * Adds listener for pageType unless the same object, compared by identity, is already there.
     * Only a WeakReference is kept, so registration does not keep the listener alive; the caller
     * must hold it for as long as it should hear changes.
     */
    public static void registerDataChanged(String pageType, HomePageDataMgr.DataChanged listener) {
        synchronized (HomePageDataMgr.getInstance()) {
            ArrayList list = getListeners(pageType);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Reference reference = (WeakReference) list.get(i);
                    if (reference != null && reference.get() == listener) {
                        return;
                    }
                }
                list.add(new WeakReference(listener));
                return;
            }
            // First listener for this page type: the list is created inside the same lock, so two
            // first registrations cannot both create a list and lose one.
            ArrayList newList = new ArrayList<>();
            newList.add(new WeakReference(listener));
            dataChangedListeners.put(pageType, newList);
        }
    }

    /**
     * Removes the first match found scanning from the end and stops there, so cleared references
     * before it stay in the list; cleared references met on the way are removed.
     */
    public static void unregisterDataChanged(String pageType, HomePageDataMgr.DataChanged listener) {
        synchronized (HomePageDataMgr.getInstance()) {
            ArrayList list = getListeners(pageType);
            if (list != null) {
                // Also drops references whose listener is already gone
                for (int i = list.size() - 1; i >= 0; i--) {
                    // Going from the end lets list.remove(i) run mid-loop without shifting an
                    // entry that is yet to be checked.
                    Reference reference = (WeakReference) list.get(i);
                    if (reference != null && reference.get() != null) {
                        if ((HomePageDataMgr.DataChanged) reference.get() == listener) {
                            list.remove(i);
                            break;
                        }
                    } else {
                        list.remove(i);
                    }
                }
                // An emptied list is dropped from the map, so getListeners returns null again and
                // registerDataChanged will create a fresh list.
                if (list.isEmpty()) {
                    dataChangedListeners.remove(pageType);
                }
            }
        }
    }

    /** Drops what the repository keeps for a list that closes with its owner (the player's own list): the list's data-changed listeners. */
    public static void clearCache(String pageType) {
        synchronized (HomePageDataMgr.getInstance()) {
            // Removes the whole list without visiting it; listeners registered later for this page
            // type start a new list.
            dataChangedListeners.remove(pageType);
        }
    }

    /**
     * Returns the live list, not a copy, and callers change it in place; the lock is reentrant, so
     * the nested calls from the synchronized methods above do not block themselves.
     */
    public static ArrayList getListeners(String pageType) {
        synchronized (HomePageDataMgr.getInstance()) {
            return (ArrayList) dataChangedListeners.get(pageType);
        }
    }

    /**
     * Calls dataChanged on every listener still reachable, synchronously and while holding the
     * HomePageDataMgr lock, so a slow listener holds up every other register, unregister or notify
     * call. Cleared references are skipped but left in the list.
     */
    public static void notifyDataChanged(String pageType) {
        synchronized (HomePageDataMgr.getInstance()) {
            ArrayList listenerList = getListeners(pageType);
            if (listenerList != null) {
                // The indexed loop re-reads size each pass, so a listener that registers or
                // unregisters on this thread during dataChanged does not cause a
                // ConcurrentModificationException.
                for (int i = 0; i < listenerList.size(); i++) {
                    Reference reference = (WeakReference) listenerList.get(i);
                    if (reference != null && reference.get() != null) {
                        ((HomePageDataMgr.DataChanged) reference.get()).dataChanged();
                    }
                }
            }
        }
    }

    /**
     * Delivers a step-type response. With no handler nothing happens and the callback is never
     * called. When VideoPageDataParserLauncher is disabled, a VideoListDownloadWrapper$14 runnable
     * carrying all inputs is posted to the handler; otherwise a parser task is created from the
     * same values with a VideoListDownloadWrapper$15 completion callback and executed.
     */
    public static void postStepResult(VideoListRepository repository, RequestCallback callback, String stepType,
            boolean mIsFromHead, Object mJsonObject, int mPageIndex, int mInputResult, Object extra,
            Handler mInputHandler) {
        StringBuilder builder = new StringBuilder();
        String message = AnchorSubJsonUtils.buildWithInt(mInputResult, "", "", StringDecryptor.decrypt("", ""),
                builder);
        LogHelper.logInfo(LOG_TAG, message);
        if (mInputHandler != null) {
            if (!VideoPageDataParserLauncher.isEnabled()) {
                mInputHandler.post(new VideoListDownloadWrapper$14(repository, callback, stepType, mIsFromHead,
                        mJsonObject, mInputResult, mPageIndex, extra, mInputHandler));
            } else {
                VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
                params.mInputHandler = mInputHandler;
                params.mIsFromHead = mIsFromHead;
                params.mPageIndex = mPageIndex;
                params.mInputResult = mInputResult;
                params.mJsonObject = mJsonObject;
                StringBuilder typeBuilder = new StringBuilder();
                params.mInputPageType = AnchorSubJsonUtils.buildWithString("", "", StringDecryptor.decrypt("", ""),
                        typeBuilder, stepType);
                // stepType must hold a decimal integer here; any other string makes
                // Integer.parseInt throw NumberFormatException before the task is created.
                params.mStepType = Integer.parseInt(stepType);
                VideoPageDataParserLauncher.createTask(params, repository, callback, null,
                        new VideoListDownloadWrapper$15(repository, extra, stepType)).execute();
            }
        }
    }

    /**
     * Feed counterpart of postStepResult: a posted VideoListDownloadWrapper$10 runnable, or a
     * parser task whose page-type string is fixed and whose step type is the int pageType
     * argument. A null handler drops the result and the callback is never called.
     */
    public final void postFeedResult(Handler handler, boolean isFromHead, int inputResult, Object jsonObject,
            int pageType, boolean isFromCache, int pageIndex, RequestCallback callback) {
        if (handler == null) {
            return;
        }
        if (!VideoPageDataParserLauncher.isEnabled()) {
            handler.post(new VideoListDownloadWrapper$10(this, isFromHead, callback, jsonObject, inputResult,
                    pageIndex, handler, pageType, isFromCache));
        } else {
            VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
            params.mInputHandler = handler;
            params.mInputResult = inputResult;
            params.mIsFromCache = isFromCache;
            params.mIsFromHead = isFromHead;
            params.mPageIndex = pageIndex;
            params.mJsonObject = jsonObject;
            params.mInputPageType = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            params.mStepType = pageType;
            VideoPageDataParserLauncher.createTask(params, this, callback, null, null).execute();
        }
    }

    /**
     * Video-page counterpart: with the launcher disabled a VideoListDownloadWrapper$9 runnable is
     * posted; otherwise the int stepType becomes mStepType and the page-type string is computed
     * from pageType. A null handler drops the result.
     */
    public final void postVideoPage(Handler handler, String pageType, boolean isFromHead, int inputResult,
            Object jsonObject, int stepType, boolean isFromCache, int pageIndex, RequestCallback callback) {
        if (handler == null) {
            return;
        }
        if (!VideoPageDataParserLauncher.isEnabled()) {
            handler.post(new VideoListDownloadWrapper$9(this, pageType, isFromHead, jsonObject, inputResult,
                    pageIndex, callback, handler, stepType, isFromCache));
        } else {
            VideoPageDataParser$VideoPageDataParserParams params = new VideoPageDataParser$VideoPageDataParserParams();
            params.mInputHandler = handler;
            params.mInputResult = inputResult;
            params.mIsFromCache = isFromCache;
            params.mIsFromHead = isFromHead;
            params.mPageIndex = pageIndex;
            params.mJsonObject = jsonObject;
            params.mInputPageType = android.support.v4.media.a_2.C(pageType, "");
            params.mStepType = stepType;
            VideoPageDataParserLauncher.createTask(params, this, callback, null, null).execute();
        }
    }

    /**
     * Parses a feed response for pageType into HomePageDataMgr: optional cards on a head refresh
     * of page type 1, a reset of the list on any head refresh, then the videos and, when videos
     * came, the cards. A result other than 1 returns at once with object null. A missing or
     * non-object top field, or a later JSONException or ClassCastException, sets result 2; other
     * unchecked exceptions propagate to the caller.
     */
    public final VideoListDownloadWrapper$MsgResultInfo parseFeedResponse(boolean fromHead, String pageType,
            Object object, int result, int pageIndex, Handler handler) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, pageType);
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), builder, fromHead);
        androidx.work.impl.workers.a_2.q(result, "", "", StringDecryptor.decrypt("", ""), builder);
        // The log line ends with the name of the calling thread.
        String message = builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))
                .append(Thread.currentThread().getName()).toString();
        LogHelper.logInfo(LOG_TAG, message);
        if (result != 1) {
            VideoListDownloadWrapper$MsgResultInfo info = new VideoListDownloadWrapper$MsgResultInfo();
            info.fromHead = fromHead;
            info.object = null;
            return info;
        }
        VideoListDownloadWrapper$MsgResultInfo info = new VideoListDownloadWrapper$MsgResultInfo();
        info.object = object;
        info.result = result;
        info.fromHead = fromHead;
        // Stored index read before the response is applied; it is compared again at the end to
        // decide whether to advance.
        info.currentPageIndex = HomePageDataMgr.getInstance().getPageIndex(pageType);
        // object is cast to JSONObject below; any other type throws ClassCastException, caught as
        // result 2.
        if (object != null) {
            try {
                // get, unlike opt, throws JSONException when the field is missing, so a response
                // without it ends as result 2 with no list changed.
                JSONObject data = (JSONObject) ((JSONObject) object).get(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String rid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                System.currentTimeMillis();
                String moreFlag = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                // A missing or empty flag means no more data; otherwise the answer comes from
                // comparing a field of data with a fixed marker string.
                if (TextUtils.isEmpty(moreFlag)) {
                    info.mHasMoreData = false;
                } else {
                    info.mHasMoreData = !TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                }
                JSONArray videoArray = null;
                // A missing or non-array value leaves videoArray null; the parse then goes on with
                // only the cards and the list reset, and mHasData stays false.
                try {
                    videoArray = (JSONArray) data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                } catch (Exception e) {
                    // the video list is optional
                }
                // Cards collected here are placed in the list only further down, after the videos,
                // and only if at least one video element arrived.
                ArrayList cards = new ArrayList<>();
                // Card parsing runs only on a head refresh of page type 1. Each of the five blocks
                // below has its own catch, so a malformed block loses that card kind without
                // stopping the others.
                if (TextUtil.equalsNumber(1, pageType) && fromHead) {
                    try {
                        JSONArray itemArray = (JSONArray) data.opt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (itemArray != null) {
                            int length = itemArray.length();
                            if (length > 0) {
                                for (int i = 0; i < length; i++) {
                                    // Each item becomes its own 1061 card carrying its own order;
                                    // items for which BannerItemData.fromJson returns null are
                                    // skipped.
                                    BannerItemData bannerItem = BannerItemData.fromJson(itemArray.optJSONObject(i));
                                    if (bannerItem != null) {
                                        CardDataBO cardBean = new CardDataBO();
                                        cardBean.mType = 1061;
                                        cardBean.order = bannerItem.order;
                                        cardBean.object = bannerItem;
                                        cards.add(cardBean);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject groupObject = (JSONObject) data.opt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (groupObject != null) {
                            int code = groupObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            String title = groupObject.optString(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String url = groupObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            String summary = groupObject.optString(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            groupObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            groupObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            JSONArray groupArray = groupObject.optJSONArray(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The group card keeps code as its order, and every video in it gets
                            // the response's rid.
                            ResultInfo groupInfo = new ResultInfo();
                            groupInfo.code = code;
                            groupInfo.title = title;
                            groupInfo.url = url;
                            groupInfo.message = summary;
                            ArrayList groupVideos = new ArrayList<>();
                            if (groupArray != null && groupArray.length() > 0) {
                                for (int i = 0; i < groupArray.length(); i++) {
                                    VideoDataInfo video = VideoDataInfo.fromJSon(groupArray.optJSONObject(i));
                                    if (video != null) {
                                        video.setRid(rid);
                                        groupVideos.add(video);
                                    }
                                }
                            }
                            groupInfo.items = groupVideos;
                            // A group with no videos adds no card and leaves the fixed list
                            // untouched; otherwise that fixed list is emptied and refilled with
                            // these videos through addVideoToLiveRoom right now, whether or not
                            // the feed brings videos.
                            if (!groupVideos.isEmpty()) {
                                CardDataBO cardBean = new CardDataBO();
                                cardBean.mType = 1069;
                                cardBean.order = String.valueOf(code);
                                cardBean.object = groupInfo;
                                cards.add(cardBean);
                                HomePageDataMgr.getInstance().clearData(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                for (int i = 0; i < groupVideos.size(); i++) {
                                    HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                    String groupKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                    presenter.addVideoToLiveRoom((VideoDataInfo) groupVideos.get(i), groupKey);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject extendedObject = (JSONObject) data.opt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (extendedObject != null) {
                            int code = extendedObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            String title = extendedObject.optString(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String url = extendedObject.optString(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int width = extendedObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            String summary = extendedObject.optString(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // Height defaults to -1 when the field is missing, whereas width falls
                            // back to the optInt default of 0.
                            int height = extendedObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), -1);
                            JSONArray itemArray = extendedObject.optJSONArray(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ArrayList items = new ArrayList<>();
                            if (itemArray != null) {
                                int length = itemArray.length();
                                for (int i = 0; i < length; i++) {
                                    // getString throws JSONException for an entry that cannot be
                                    // read as a string; the catch below then drops the whole
                                    // extended card.
                                    items.add(itemArray.getString(i));
                                }
                            }
                            ExtendedInfo extendedInfo = new ExtendedInfo();
                            extendedInfo.code = code;
                            extendedInfo.title = title;
                            extendedInfo.url = url;
                            extendedInfo.width = width;
                            extendedInfo.summary = summary;
                            extendedInfo.items = items;
                            extendedInfo.height = height;
                            // This card is added whenever the object exists, even when its fields
                            // are empty.
                            CardDataBO cardBean = new CardDataBO();
                            cardBean.mType = 1087;
                            cardBean.order = String.valueOf(code);
                            cardBean.object = extendedInfo;
                            cards.add(cardBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject bannerObject = (JSONObject) data.opt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (bannerObject != null) {
                            // One order string places the whole group; a group with no readable
                            // items adds no card.
                            String order = bannerObject.optString(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            JSONArray bannerArray = bannerObject.optJSONArray(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (bannerArray != null) {
                                int length = bannerArray.length();
                                if (length > 0) {
                                    ArrayList<BannerItemData> bannerItems = new ArrayList<>();
                                    for (int i = 0; i < length; i++) {
                                        BannerItemData bannerItem = BannerItemData.fromJson(bannerArray.optJSONObject(i));
                                        if (bannerItem != null) {
                                            bannerItems.add(bannerItem);
                                        }
                                    }
                                    if (bannerItems.size() > 0) {
                                        BannerData bannerData = new BannerData();
                                        bannerData.order = order;
                                        bannerData.data = bannerItems;
                                        CardDataBO cardBean = new CardDataBO();
                                        cardBean.mType = 1062;
                                        cardBean.order = order;
                                        cardBean.object = bannerData;
                                        cards.add(cardBean);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Only entries that are JSON objects become FeatureRecommendVideoCall
                        // values; the list as a whole forms one 1089 card with no order.
                        JSONArray callArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        ArrayList calls = new ArrayList<>();
                        if (callArray != null) {
                            for (int i = 0; i < callArray.length(); i++) {
                                JSONObject callObject = callArray.optJSONObject(i);
                                if (callObject != null) {
                                    calls.add(FeatureRecommendVideoCall.fromJson(callObject));
                                }
                            }
                        }
                        if (!calls.isEmpty()) {
                            CardDataBO cardBean = new CardDataBO();
                            cardBean.mType = 1089;
                            cardBean.object = calls;
                            cards.add(cardBean);
                        }
                    } catch (Exception e) {
                        // the call cards are optional
                    }
                }
                // A head refresh picks how to reset the list: clearData for 13, 11 and 16;
                // resetList for 1, 9, 25, 26, 108, 27, the two game keys and any type starting
                // with 89, so also 890; a fuller clear for 42; clearList for the rest. This runs
                // even when videoArray is null, so an empty head refresh still empties the list.
                if (fromHead) {
                    if (TextUtil.equalsNumber(13, pageType) || TextUtil.equalsNumber(11, pageType)
                            || TextUtil.equalsNumber(16, pageType)) {
                        HomePageDataMgr.getInstance().clearData(pageType);
                    } else if (TextUtil.equalsNumber(1, pageType) || TextUtil.equalsNumber(9, pageType)
                            || TextUtil.equalsNumber(25, pageType) || TextUtil.equalsNumber(26, pageType)
                            || TextUtil.equalsNumber(108, pageType) || TextUtil.equalsNumber(27, pageType)
                            || TextUtils.equals(pageType, GameTag.formatPrimaryKey(0))
                            || TextUtils.equals(pageType, GameTag.formatSecondaryKey(0))) {
                        HomePageDataMgr.getInstance().resetList(pageType);
                    } else if (TextUtil.equalsNumber(42, pageType)) {
                        // Page type 42 clears its data and both its HOME_PAGE and LIVE_ROOM lists,
                        // then runs removeLastVideoItems and removeCardsType1057 for it.
                        HomePageDataMgr.getInstance().clearData(pageType);
                        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                        presenter.clearTypeList(HomePageDataMgr.DataType.HOME_PAGE, pageType);
                        presenter.clearTypeList(HomePageDataMgr.DataType.LIVE_ROOM, pageType);
                        HomePageDataMgr.getInstance().removeLastVideoItems(pageType);
                        HomePageDataMgr.getInstance().removeCardsType1057(pageType);
                    } else if (pageType != null && pageType.startsWith(String.valueOf(89))) {
                        HomePageDataMgr.getInstance().resetList(pageType);
                    } else {
                        HomePageDataMgr.getInstance().clearList(pageType);
                    }
                }
                // Only page types 10, 41 and one fixed key are deduplicated before the videos are
                // stored; the others keep repeats.
                if (TextUtil.equalsNumber(10, pageType) || TextUtil.equalsNumber(41, pageType)
                        || StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        .equals(pageType)) {
                    if (videoArray != null && videoArray.length() > 0) {
                        videoArray = removeDuplicateVideos(videoArray);
                    }
                }
                if (videoArray != null && videoArray.length() > 0) {
                    // onDataRefresh is empty in this class and is called only for a head refresh
                    // of page type 42 that brought videos.
                    if (TextUtil.equalsNumber(42, pageType) && fromHead) {
                        onDataRefresh(pageType);
                    }
                    for (int i = 0; i < videoArray.length(); i++) {
                        VideoDataInfo video = VideoDataInfo.fromJSon(videoArray.getJSONObject(i));
                        // currentPageFirstVideo is set only when element 0 parses to a video; a
                        // null first video leaves it unset even if later ones parse.
                        if (i == 0 && video != null) {
                            info.currentPageFirstVideo = video;
                        }
                        if (video != null) {
                            video.setRid(rid);
                            // Page types 66 and 70 tag every video with show category 101 and 102;
                            // other page types leave the category as parsed.
                            if (TextUtil.equalsNumber(66, pageType)) {
                                video.setShowCategory(101);
                            } else if (TextUtil.equalsNumber(70, pageType)) {
                                video.setShowCategory(102);
                            }
                            if (moreFlag == null) {
                                info.mHasMoreData = true;
                            }
                            // Online and offline videos both go to the HOME_PAGE list; only for an
                            // online video on a later page does removeOfflineVideos run first,
                            // once per such video.
                            if (video.isOnline()) {
                                if (!fromHead) {
                                    HomePageDataMgr.getInstance().removeOfflineVideos(pageType);
                                }
                                HomePageDataMgr.getInstance()
                                        .addVideoData(HomePageDataMgr.DataType.HOME_PAGE, pageType, video, true);
                                if (!TextUtils.isEmpty(video.getVideosrc())) {
                                    DnsSingleton.getInstance();
                                    Uri.parse(video.getVideosrc());
                                }
                            } else {
                                HomePageDataMgr.getInstance()
                                        .addVideoData(HomePageDataMgr.DataType.HOME_PAGE, pageType, video, true);
                            }
                        }
                    }
                    // Set once any element existed, even if none parsed to a video.
                    info.mHasData = true;
                    try {
                        // Cards replace earlier ones: clearCards runs first, then each card goes
                        // in at its server order plus offset. offset is 1 when a 1020 card is
                        // already in the list, so a banner of order 2 lands at 3. A non-numeric
                        // order makes parseInt throw, and the catch below then skips the remaining
                        // cards and appendLastVideoMarker.
                        if (!cards.isEmpty()) {
                            HomePageDataMgr.getInstance().clearCards(pageType);
                            int size = cards.size();
                            int offset;
                            if (HomePageDataMgr.getInstance().indexOfCardType(1020, pageType) < 0) {
                                offset = 0;
                            } else {
                                offset = 1;
                            }
                            for (int i = 0; i < size; i++) {
                                CardDataBO cardBean = (CardDataBO) cards.get(i);
                                if (cardBean != null) {
                                    int type = cardBean.mType;
                                    if (type == 1061) {
                                        Object payload = cardBean.object;
                                        if (payload != null && payload instanceof BannerItemData) {
                                            BannerItemData bannerItem = (BannerItemData) payload;
                                            HomePageDataMgr.getInstance().insertBanner(pageType, bannerItem,
                                                    Integer.parseInt(bannerItem.order) + offset);
                                            // A banner pointing at the discover type also starts
                                            // the discover request, but only on a head refresh
                                            // with a handler to deliver to.
                                            if (BannerItemData.DISCOVER_TYPE.equals(bannerItem.url) && fromHead
                                                    && handler != null) {
                                                requestDiscoverList(handler, StringDecoder.decode(
                                                        StringDecryptor.decrypt("", ""),
                                                        StringDecryptor.decrypt("", "")));
                                            }
                                        }
                                    } else if (type == 1062) {
                                        Object payload = cardBean.object;
                                        if (payload != null && payload instanceof BannerData) {
                                            BannerData bannerData = (BannerData) payload;
                                            // Example: order 3 with offset 0 gives 3, odd, so 4;
                                            // order 3 with offset 1 gives 4, even, so 5.
                                            int position = Integer.parseInt(bannerData.order) + offset;
                                            // Even position without a leading 1020 card, odd with one
                                            if (offset == 0) {
                                                if (position % 2 != 0) {
                                                    position++;
                                                }
                                            } else if (position % 2 == 0) {
                                                position++;
                                            }
                                            HomePageDataMgr.getInstance().insertBannerGroup(pageType, bannerData,
                                                    position);
                                        }
                                    } else if (type == 1069) {
                                        // Collection and extended cards are placed at their code
                                        // plus offset.
                                        Object payload = cardBean.object;
                                        if (payload instanceof ResultInfo) {
                                            ResultInfo groupInfo = (ResultInfo) payload;
                                            HomePageDataMgr.getInstance().insertCollectionCard(pageType, groupInfo,
                                                    groupInfo.code + offset);
                                        }
                                    } else if (type == 1087) {
                                        Object payload = cardBean.object;
                                        if (payload instanceof ExtendedInfo) {
                                            ExtendedInfo extendedInfo = (ExtendedInfo) payload;
                                            HomePageDataMgr.getInstance().insertExtendedCard(pageType,
                                                    extendedInfo, extendedInfo.code + offset);
                                        }
                                    } else if (type == 1089 && AccountManager2.current().getCurrentAccount().isVideoCallEnabled()) {
                                        // Reached only when the current account has video calls
                                        // enabled; each call is queued in pendingCards instead of
                                        // being inserted at a position.
                                        Object payload = cardBean.object;
                                        if (payload instanceof List) {
                                            for (Object element : (List) payload) {
                                                if (element instanceof FeatureRecommendVideoCall) {
                                                    HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                                    FeatureRecommendVideoCall call = (FeatureRecommendVideoCall) element;
                                                    if (call != null) {
                                                        presenter.pendingCards.add(call);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs only when there were cards and none of them threw.
                            HomePageDataMgr.getInstance().appendLastVideoMarker(pageType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Extra home cards are inserted only for page type 1 on a head refresh, when
                    // AppHelper.isProductType3 holds, and only if videos came.
                    if (AppHelper.isProductType3() && fromHead && TextUtil.equalsNumber(1, pageType)) {
                        HomePageDataMgr.getInstance().insertHomeCards(pageType);
                    }
                }
                // The stored index advances only if it still equals the pageIndex this request
                // asked for, so a repeated or late response does not skip a page: stored 2 with
                // pageIndex 2 becomes 3, and a second response for page 2 then leaves 3 alone.
                int currentIndex = HomePageDataMgr.getInstance().getPageIndex(pageType);
                if (info.mHasData && currentIndex == pageIndex) {
                    HomePageDataMgr.getInstance().setPageIndex(currentIndex + 1, pageType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                info.result = 2;
            } catch (ClassCastException e) {
                e.printStackTrace();
                info.result = 2;
            }
        } else {
            info.result = 2;
        }
        // Listeners are told only when videos arrived; a head refresh that only cleared the list
        // notifies no one.
        if (info.mHasData) {
            notifyDataChanged(pageType);
        }
        return info;
    }

    /**
     * Checks the preload manager's entry under a fixed key: state 2 delivers the stored code and
     * data at once as cached data, state 1 attaches a FeedPreloadCallback that delivers when
     * loading ends, and any other state, or no entry, sends a UserSessionRequest.
     */
    public final void requestFeedPage(int pageType, int type, Handler handler, RequestCallback callback,
            String pageIndex, boolean isFromCache) {
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        GenderSettings.getGenderType();
        // Use the preloaded page when it is ready or still loading
        PreloadEntry preloadEntry = presenter.getPreloadManager()
                .getEntry(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (preloadEntry != null) {
            int state = preloadEntry.state;
            if (state == 2) {
                // By position, isFromCache fills postFeedResult's isFromHead, type its page type
                // and pageType its page index, while the cache flag itself is passed as true.
                postFeedResult(handler, isFromCache, preloadEntry.resultCode, preloadEntry.data, type, true, pageType,
                        callback);
                return;
            }
            if (state == 1) {
                // The entry has one listener slot, so a second call while loading replaces the
                // first caller's callback.
                preloadEntry.listener = new FeedPreloadCallback(this, handler, isFromCache, type, pageType, callback);
                return;
            }
        }
        // The request gets pageType as an int and pageIndex as the string passed in;
        // VideoListDownloadWrapper$11 keeps the same values for the response.
        UserSessionRequest httpMsg = new UserSessionRequest(pageType,
                new VideoListDownloadWrapper$11(this, handler, isFromCache, type, pageType, callback), pageIndex);
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Asks one page of the short-video tab's feed list ("22"); VideoShortPageCallback puts its cards in
     * the tab's list and hands the result to the handler.
     */
    public final void requestData(Handler handler, boolean isFromHead, int page, int pageSize,
            RequestCallback callback) {
        // The callback gets a reference back to the request before send, so it is in place when
        // the response arrives; pageSize is likewise set before the request goes out.
        VideoShortPageCallback pageCallback = new VideoShortPageCallback(handler, isFromHead, page, callback);
        VideoShortRequest request = new VideoShortRequest(page, pageCallback);
        request.pageSize = pageSize;
        pageCallback.request = request;
        HttpClient.getInstance().send(request);
    }

    /**
     * Builds an id from this object's hashCode plus the counter, which then increases;
     * Integer.hashCode returns the value itself, so the outer hashCode call changes nothing.
     * Example: hashCode 4000 with idCounter 1 gives 4001, the next call 4002. The sum wraps on int
     * overflow, and if the id is already present, put replaces its repository.
     */
    public final Integer generateRequestId() {
        Integer requestId = Integer.valueOf(this.hashCode() + this.idCounter++).hashCode();
        instanceRegistry.put(requestId, this);
        return requestId;
    }

    /**
     * Looks the id up and removes it when present, so each id can be taken once; an unknown or
     * already taken id returns null.
     */
    public static VideoListRepository removeFromRegistry(int id) {
        HashMap registry = instanceRegistry;
        Object wrapper = registry.get(id);
        if (wrapper != null) {
            registry.remove(Integer.valueOf(id));
        }
        return (VideoListRepository) wrapper;
    }

    /**
     * Logs token and toId, then sends a LocationSessionHttpMsg of kind 1 whose response goes to a
     * DownloadRequestCallback holding the handler, page type and toId; fromId is fixed at 30 and
     * sourceId at 0.
     */
    public final void requestUserFeed(Handler handler, String token, int type, String body, String pageType,
            boolean isFromHead, int toId, RequestCallback callback) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, token);
        String message = AnchorSubJsonUtils.buildWithInt(toId, "", "", StringDecryptor.decrypt("", ""), builder);
        LogHelper.logInfo(LOG_TAG, message);
        DownloadRequestCallback httpCallback = new DownloadRequestCallback(this, handler, isFromHead, callback,
                pageType, toId);
        LocationSessionHttpMsg httpMsg = new LocationSessionHttpMsg(true, 1);
        httpMsg.token = token;
        httpMsg.type = type;
        httpMsg.body = body;
        httpMsg.toId = toId;
        httpMsg.fromId = 30;
        httpMsg.sourceId = 0;
        httpMsg.setCallback(httpCallback);
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Asks for 30 entries for userId through ConfigurableSessionMessage kind 8; build runs before
     * send, and no signature is added.
     */
    public final void requestRecommendFeed(int userId, Handler handler, boolean isFromHead) {
        VideoListDownloadWrapper$27 callback = new VideoListDownloadWrapper$27(this, handler, isFromHead);
        ConfigurableSessionMessage urlblock = new ConfigurableSessionMessage(true, 8);
        urlblock.userId = userId;
        urlblock.count = 30;
        urlblock.setCallback(callback);
        urlblock.build();
        HttpClient.getInstance().send(urlblock);
    }

    /**
     * An empty or null sessionId falls back to the current account's user id. The other arguments
     * land in fields of other names: category in tagType, isPrivate in subType and isH in
     * category. The message is signed after its fields and callback are set.
     */
    public final void requestUserProfileVideos(Handler handler, int page, String sessionId, int category,
            int isPrivate, int isH) {
        DownloadResultCallback listener = new DownloadResultCallback(this, handler, sessionId);
        WorldDetailRequest message = new WorldDetailRequest(true);
        message.page = page;
        if (TextUtils.isEmpty(sessionId)) {
            message.sessionId = AccountManager2.Companion.getInstance().getUserId();
        } else {
            message.sessionId = sessionId;
        }
        message.tagType = category;
        message.subType = isPrivate;
        message.category = isH;
        message.setCallback(listener);
        message.addSignature();
        HttpClient.getInstance().send(message);
    }

    /**
     * Sends a UserListHttpMsg with page size 20; the HeadDownloadCallback receives page and
     * stepType along with the handler.
     */
    public final void requestVideoList(Handler handler, boolean isFromHead, int page, int stepType, int filterType,
            int sortType, String extraParam, RequestCallback requestCallback) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), builder, isFromHead);
        String message = AnchorSubJsonUtils.buildWithInt(page, "", "", StringDecryptor.decrypt("", ""), builder);
        LogHelper.logInfo(LOG_TAG, message);
        UserListHttpMsg httpMsg = new UserListHttpMsg(isFromHead, page, 20, filterType, sortType,
                extraParam, new HeadDownloadCallback(this, handler, isFromHead, requestCallback, page, stepType));
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Without a location both coordinates are sent as 404.0, outside the valid latitude and
     * longitude ranges. The callback is built with isFromHead false, whatever page is asked for.
     */
    public final void requestNearbyLocation(Handler handler, int page, int sortOrder, Location location,
            RequestCallback requestCallback) {
        double longitude;
        double latitude;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            longitude = 404.0;
            latitude = 404.0;
        }
        VideoListDownloadWrapper$19 callback = new VideoListDownloadWrapper$19(this, handler, false, requestCallback);
        NearbyUserListMessage httpMsg = new NearbyUserListMessage(true);
        httpMsg.page = page;
        httpMsg.longitude = longitude;
        httpMsg.latitude = latitude;
        httpMsg.sortOrder = sortOrder;
        httpMsg.setCallback(callback);
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Same 404.0 fallback as requestNearbyLocation when location is null; page goes in as
     * sessionType, type is fixed at 30 and sortOrder becomes source, with a
     * VideoListDownloadWrapper$17 callback that keeps page and stepType.
     */
    public final void requestLocationFeed(Handler handler, boolean isFromHead, int page, int sortOrder, int stepType,
            Location location, RequestCallback requestCallback) {
        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + Thread.currentThread().getName();
        LogHelper.logInfo(LOG_TAG, message);
        double longitude;
        double latitude;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        } else {
            longitude = 404.0;
            latitude = 404.0;
        }
        StringDecoder.decode(KeyedValueHelpers.joinStrings("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(location);
        StringDecoder.decode(KeyedValueHelpers.joinStrings("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        VideoListDownloadWrapper$17 callback = new VideoListDownloadWrapper$17(this, handler, isFromHead,
                requestCallback, page, stepType);
        ProfileQueryRequest httpMsg = new ProfileQueryRequest(true);
        httpMsg.sessionType = page;
        httpMsg.type = 30;
        httpMsg.latitude = longitude;
        httpMsg.longitude = latitude;
        httpMsg.source = sortOrder;
        httpMsg.setCallback(callback);
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * LegionMessageHttpMsg kind 3 with subType as index, page as count and flag 30; it is signed
     * and then built, and the callback carries the fixed value 101 along with page.
     */
    public final void requestLegionRank(int subType, int page, Handler handler, RequestCallback requestCallback,
            String pageType, boolean isFromHead) {
        ProcessWhatCancelableCallback callback = new ProcessWhatCancelableCallback(this, handler, requestCallback,
                pageType, isFromHead, page, 101);
        LegionMessageHttpMsg httpMsg = new LegionMessageHttpMsg(true, 3);
        httpMsg.index = subType;
        httpMsg.count = page;
        httpMsg.flag = 30;
        httpMsg.setCallback(callback);
        httpMsg.addSignature();
        httpMsg.build();
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Page size 30 with filter and sort both 1 and an empty extra parameter; the request and
     * callback both treat it as not from head, and the callback also gets checker and the value
     * 10.
     */
    public final void requestSimpleVideoList(Handler handler, int stepType, int page, AvailabilityChecker checker) {
        UserListHttpMsg httpMsg = new UserListHttpMsg(false, page, 30, 1, 1, "",
                new VideoListDownloadWrapper$5(this, checker, handler, stepType, false, page, 10));
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * ConfigurableSessionMessage kind 19 carrying page in userId and count 30; it is signed but,
     * unlike requestRecommendFeed, not built before send.
     */
    public final void requestGameFeed(int page, Handler handler, RequestCallback requestCallback, String pageType,
            boolean isFromHead) {
        ProcessCancelableCallback callback = new ProcessCancelableCallback(this, handler, isFromHead,
                requestCallback, pageType, 101);
        ConfigurableSessionMessage urlblock = new ConfigurableSessionMessage(true, 19);
        urlblock.userId = page;
        urlblock.count = 30;
        urlblock.setCallback(callback);
        urlblock.addSignature();
        HttpClient.getInstance().send(urlblock);
    }

    /**
     * Same preload check as requestFeedPage, but delivered through postVideoPage as step type 10,
     * not from head and with no callback. Without a preload, a null video sends empty ids in a
     * RendaBexHttpMsg of kind 3001.
     */
    public final void requestRelatedVideos(Handler handler, VideoDataInfo video, int pageIndex) {
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        GenderSettings.getGenderType();
        PreloadEntry preloadEntry = presenter.getPreloadManager()
                .getEntry(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (preloadEntry != null) {
            int state = preloadEntry.state;
            if (state == 2) {
                postVideoPage(handler,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        false, preloadEntry.resultCode, preloadEntry.data, 10, true, pageIndex, null);
                return;
            }
            if (state == 1) {
                preloadEntry.listener = new FeedPreloadCallback(this, handler, pageIndex);
                return;
            }
        }
        String videoId;
        String userId;
        if (video != null) {
            videoId = video.getVideoId();
            userId = video.getUserId();
        } else {
            videoId = "";
            userId = "";
        }
        RendaBexHttpMsg httpMsg = new RendaBexHttpMsg(videoId, userId, 3001, pageIndex,
                new VideoListDownloadWrapper$8(this, handler, false, 10, pageIndex, null));
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Preloaded results go through postVideoPage with step type 1 and the caller's page type and
     * callback; otherwise a RendaBexHttpMsg of kind 8032 is sent with a PageDownloadCallback.
     */
    public final void requestVideoDetail(Handler handler, String videoId, String userId, String pageType,
            boolean isFromHead, int pageIndex, RequestCallback callback) {
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        GenderSettings.getGenderType();
        PreloadEntry preloadEntry = presenter.getPreloadManager()
                .getEntry(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (preloadEntry != null) {
            int state = preloadEntry.state;
            if (state == 2) {
                postVideoPage(handler, pageType, isFromHead, preloadEntry.resultCode, preloadEntry.data, 1, true,
                        pageIndex, callback);
                return;
            }
            if (state == 1) {
                // As with the feed, a second call while loading replaces the entry's listener.
                preloadEntry.listener = new SimplePreloadCallback(this, handler, pageType, isFromHead, pageIndex,
                        callback);
                return;
            }
        }
        RendaBexHttpMsg httpMsg = new RendaBexHttpMsg(videoId, userId, 8032, pageIndex,
                new PageDownloadCallback(this, handler, pageType, isFromHead, pageIndex, callback));
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Fixed request: kind 4, userId field 1, count 18, signed and built; the PageResultCallback
     * gets 1.
     */
    public final void requestTopList(Handler handler) {
        PageResultCallback callback = new PageResultCallback(this, handler, 1);
        ConfigurableSessionMessage urlblock = new ConfigurableSessionMessage(true, 4);
        urlblock.userId = 1;
        urlblock.count = 18;
        urlblock.setCallback(callback);
        urlblock.addSignature();
        urlblock.build();
        HttpClient.getInstance().send(urlblock);
    }

    /**
     * MultiTypeHttpMessage kind 1, used through its SessionManager$BaseSessionHttpMsg2 type and
     * signed before send.
     */
    public final void requestHotList(Handler handler, RequestCallback requestCallback) {
        VideoListDownloadWrapper$26 callback = new VideoListDownloadWrapper$26(this, handler, requestCallback);
        SessionManager$BaseSessionHttpMsg2 httpMsg = new MultiTypeHttpMessage(true, 1);
        httpMsg.setCallback(callback);
        httpMsg.addSignature();
        HttpClient.getInstance().send(httpMsg);
    }

    public void reportFeedLoad(int page, Handler handler, boolean isFromHead) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public void reportPageView(Handler handler, boolean isFromHead, String pageType, int page) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * The constructor takes subType, page and 5, with a VideoListDownloadWrapper$18 callback that
     * keeps the page type and subType.
     */
    public final void requestLegionPage(int page, int subType, Handler handler, String pageType, boolean isFromHead) {
        LegionMessageHttpMsg httpMsg = new LegionMessageHttpMsg(subType, page, 5,
                new VideoListDownloadWrapper$18(this, isFromHead, pageType, subType, handler));
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Sends category as the value of LiveApiRequest kind 13 with index 1; no handler or
     * RequestCallback is passed, so the caller hears nothing back through this method.
     */
    public final void requestCategory(String category) {
        NoopResultCallback callback = new NoopResultCallback(this);
        LiveApiRequest message = new LiveApiRequest(true, 13);
        message.value = category;
        message.index = 1;
        message.setCallback(callback);
        message.build();
        HttpClient.getInstance().send(message);
    }

    /**
     * Empty hook, called by parseFeedResponse before a head refresh of page type 42 stores its
     * videos.
     */
    public void onDataRefresh(String id) {
    }

    /**
     * ConfigurableSessionMessage kind 7 with page in userId and count 30, neither signed nor built
     * before send.
     */
    public final void requestLiveRoomList(int page, Handler handler, RequestCallback requestCallback,
            String pageType, boolean isFromHead) {
        LabelDownloadCallback callback = new LabelDownloadCallback(this, handler, isFromHead,
                requestCallback, pageType, page);
        ConfigurableSessionMessage urlblock = new ConfigurableSessionMessage(true, 7);
        urlblock.userId = page;
        urlblock.count = 30;
        urlblock.setCallback(callback);
        HttpClient.getInstance().send(urlblock);
    }

    public void reportLiveEvent(int page, Handler handler, boolean isFromHead) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Asks for the first 10 entries for key; the DownloadResultCallback is given only the handler.
     * parseFeedResponse calls this for a discover banner.
     */
    public final void requestDiscoverList(Handler handler, String key) {
        DownloadResultCallback callback = new DownloadResultCallback(handler);
        DiscoverListRequest httpMsg = new DiscoverListRequest(true);
        httpMsg.key = key;
        // the first page: the request sends its page as lastId, as DiscoverActivity does
        httpMsg.lastId = "0";
        httpMsg.count = 10;
        httpMsg.setCallback(callback);
        httpMsg.build();
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * The current gender type, read once here, goes into the request with page; the callback keeps
     * checker, pageType, stepType and count, and treats the request as not from head.
     */
    public final void requestGiftList(Handler handler, int stepType, String pageType, int page, int count,
            AvailabilityChecker checker) {
        int genderType = GenderSettings.getGenderType();
        VideoListDownloadWrapper$7 callback = new VideoListDownloadWrapper$7(this, checker, handler, pageType, false,
                page, stepType, count);
        ConfigurableSessionMessage urlblock = new ConfigurableSessionMessage(callback, genderType, page);
        HttpClient.getInstance().send(urlblock);
    }

    /**
     * Request built from page alone; the callback keeps stepType and count and treats the request
     * as not from head.
     */
    public final void requestRankList(Handler handler, int stepType, int page, int count) {
        ConfigurableSessionMessage urlblock = new ConfigurableSessionMessage(page,
                new VideoListDownloadWrapper$6(this, handler, false, page, stepType, count));
        HttpClient.getInstance().send(urlblock);
    }

    public void reportRankEvent(int page, int type, Handler handler, boolean isFromHead) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * GameListHttpMsg with type, page and 0; the callback keeps page for its result.
     */
    public final void requestGameRecord(Handler handler, boolean isFromHead, int type, int page,
            RequestCallback callback) {
        GameListHttpMsg httpMsg = new GameListHttpMsg(type, page, 0,
                new VideoListDownloadWrapper$12(this, handler, isFromHead, callback, page));
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * LegionMessageHttpMsg kind 1 with page in count, subType in index and flag 30; built but,
     * unlike requestLegionRank, not signed.
     */
    public final void requestLegionList(int page, int subType, Handler handler, String pageType, boolean isFromHead) {
        VideoTypeCancelableCallback callback = new VideoTypeCancelableCallback(this, handler, pageType, isFromHead,
                page);
        LegionMessageHttpMsg httpMsg = new LegionMessageHttpMsg(true, 1);
        httpMsg.count = page;
        httpMsg.flag = 30;
        httpMsg.index = subType;
        httpMsg.setCallback(callback);
        httpMsg.build();
        HttpClient.getInstance().send(httpMsg);
    }

    public void reportLegionEvent(int page, int type, Handler handler, String pageType, String keyword,
            boolean isFromHead) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * The page type comes from GoldGameListFragment.GAME_TYPE_ID, not from the caller, and no
     * handler is passed, so the callback works with the RequestCallback alone. Kind 6, page in
     * userId, count 30, signed.
     */
    public final void requestGoldGame(boolean isFromHead, int page, RequestCallback callback) {
        String pageType = GoldGameListFragment.GAME_TYPE_ID;
        VideoListDownloadWrapper$16 httpCallback = new VideoListDownloadWrapper$16(this, isFromHead, callback,
                pageType);
        ConfigurableSessionMessage urlblock = new ConfigurableSessionMessage(true, 6);
        urlblock.userId = page;
        urlblock.count = 30;
        urlblock.addSignature();
        urlblock.setCallback(httpCallback);
        HttpClient.getInstance().send(urlblock);
    }

    public void reportGoldEvent(int page, Handler handler, boolean isFromHead) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Logs the calling thread's name, then sends ApiRequestMessage kind 4 with targetId as its
     * parameter; the FeedCancelableCallback keeps targetId too.
     */
    public final void requestPlayground(Handler handler, boolean isFromHead, int targetId, RequestCallback callback) {
        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + Thread.currentThread().getName();
        LogHelper.logInfo(LOG_TAG, message);
        FeedCancelableCallback httpCallback = new FeedCancelableCallback(this, handler, isFromHead, callback,
                targetId);
        ApiRequestMessage httpMsg = new ApiRequestMessage(true, 4);
        httpMsg.setCallback(httpCallback);
        httpMsg.requestParam = targetId;
        httpMsg.build();
        HttpClient.getInstance().send(httpMsg);
    }

    /**
     * Same message fields as requestUserFeed but kind 0, answered by VideoListDownloadWrapper$1,
     * which keeps the page type and toId.
     */
    public final void requestMessageList(Handler handler, String token, int type, String body, String pageType,
            boolean isFromHead, int toId, RequestCallback callback) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, token);
        String message = AnchorSubJsonUtils.buildWithInt(toId, "", "", StringDecryptor.decrypt("", ""), builder);
        LogHelper.logInfo(LOG_TAG, message);
        VideoListDownloadWrapper$1 httpCallback = new VideoListDownloadWrapper$1(this, handler, isFromHead, callback,
                pageType, toId);
        LocationSessionHttpMsg httpMsg = new LocationSessionHttpMsg(true, 0);
        httpMsg.token = token;
        httpMsg.type = type;
        httpMsg.body = body;
        httpMsg.toId = toId;
        httpMsg.fromId = 30;
        httpMsg.sourceId = 0;
        httpMsg.setCallback(httpCallback);
        HttpClient.getInstance().send(httpMsg);
    }
}
