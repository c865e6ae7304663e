/*
 * Fetches video and live lists from the server and merges the replies into the shared home page
 * data. Each loader builds one request message, sets its page and size fields, and attaches a
 * numbered FollowManagerCallback holding this object, the handler and the refresh flag. It then
 * passes the message to HttpClient.execute. The static helpers parse JSON replies or result
 * objects and append the items to HomePageDataMgr under a list key. They advance that key's page
 * index when data arrived and call notifyDataChanged so that views reload.
 */
package com.app.user;

import android.os.Handler;

import com.app.homepage.HomePageDataManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.presenter.bo.DataConfigImpl;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.legion.message.LegionMessageHttpMsg;
import com.app.legion.message.LegionRequestMessage;
import com.app.letter.message.GroupGetLiveMembersMessage$BannerInfo;
import com.app.letter.message.GroupGetLiveMembersMessage$Result;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.record.game.GameListHttpMsg;
import com.app.user.World.bean.IntWrapper;
import com.app.user.account.AccountActionUtil$TagSpecialDescription;
import com.torrovex.video.chat.request.result.VideoTopicInfo;
import app.live.request.ConfigurableSessionMessage;
import app.net.http.UserSessionRequest;
import app.http.session2.SubscribeTopicHttpMsg;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoListDownloadWrapperImpl extends VideoListRepository {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Returns null only for a null object. Otherwise the VideoTopicInfo fields fall back to 0 or
     * empty strings, because optInt and optString return defaults for missing keys rather than
     * throwing.
     */
    public static VideoTopicInfo parseTopicInfo(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        VideoTopicInfo videoTopicInfo = new VideoTopicInfo();
        try {
            videoTopicInfo.topicId = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            videoTopicInfo.topicName = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            videoTopicInfo.topicDesc = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoTopicInfo;
    }

    /**
     * Same request shape as reportRankEvent, with the constant 2 as the third argument, but with a
     * different callback class.
     */
    public final void loadLiveList(int i, int i2, Handler handler, boolean z) {
        LegionMessageHttpMsg legionMessageHttpMsg = new LegionMessageHttpMsg(i, i2, 2,
                new FollowManagerCallback4(this, handler, z));
        HttpClient.getInstance().getClass();
        HttpClient.execute(legionMessageHttpMsg);
    }

    // Stores the banners and videos of a live-members response in the home page data of the given key.
    public static VideoListDownloadWrapper$MsgResultInfo buildMembersResult(VideoListDownloadWrapperImpl videoListDownloadWrapperImpl, boolean z, String str, Object obj, int i) {
        // When i is not 1, a fresh result with a null object is returned and the home data is left
        // untouched.
        VideoListDownloadWrapper$MsgResultInfo msgResultInfo;
        if (i != 1) {
            msgResultInfo = new VideoListDownloadWrapper$MsgResultInfo();
            msgResultInfo.object = null;
        } else {
            msgResultInfo = new VideoListDownloadWrapper$MsgResultInfo();
            msgResultInfo.object = obj;
            msgResultInfo.result = i;
            // A success code with no payload is downgraded to result 2.
            if (obj == null) {
                msgResultInfo.result = 2;
            } else {
                try {
                    // A payload of any other type keeps result 1 with mHasData false, so the page
                    // does not advance and no notify is sent.
                    if (obj instanceof GroupGetLiveMembersMessage$Result) {
                        int i2;
                        GroupGetLiveMembersMessage$Result result = (GroupGetLiveMembersMessage$Result) obj;
                        // The index is read before any config removal and written back at the end,
                        // incremented or not.
                        int i3 = HomePageDataMgr.getInstance().getPageIndex(str);
                        // On a refresh the key's config is removed first, which is why the banner
                        // loop below recreates it when it is missing.
                        if (z) {
                            HomePageDataMgr.getInstance().removeConfig(str);
                        }
                        IntWrapper sectionBean;
                        CardDataBO cardDataBO;
                        if (z) {
                            // Banners are added only on refresh: one IntWrapper(4) marker, then
                            // one type 1068 card per non-null banner.
                            if (result.bannerInfos != null && result.bannerInfos.size() > 0) {
                                sectionBean = new IntWrapper(4);
                                HomePageDataMgr.getInstance().addCardObjectOnce(sectionBean, str);
                                i2 = 0;
                                while (i2 < result.bannerInfos.size()) {
                                    GroupGetLiveMembersMessage$BannerInfo bannerInfo = result.bannerInfos.get(i2);
                                    if (bannerInfo != null) {
                                        HashMap hashMap = HomePageDataMgr.getInstance().homeConfigs;
                                        BaseDataConfig baseDataConfig = (BaseDataConfig) hashMap.get(str);
                                        // After removeConfig there is no entry, so the first
                                        // banner creates a DataConfigImpl and later banners reuse
                                        // it.
                                        if (baseDataConfig == null) {
                                            DataConfigImpl dataConfigImpl = new DataConfigImpl(str);
                                            hashMap.put(str, dataConfigImpl);
                                            baseDataConfig = dataConfigImpl;
                                        }
                                        ArrayList arrayList = (ArrayList) baseDataConfig.getData();
                                        cardDataBO = new CardDataBO();
                                        cardDataBO.mType = 1068;
                                        cardDataBO.object = bannerInfo;
                                        arrayList.add(cardDataBO);
                                    }
                                    i2++;
                                }
                            }
                        }
                        // Videos are added on every page, but only a refresh puts the
                        // IntWrapper(5) marker ahead of them; null entries are skipped.
                        if (!(result.videos == null || result.videos.size() <= 0)) {
                            if (z) {
                                sectionBean = new IntWrapper(5);
                                HomePageDataMgr.getInstance().addCardObjectOnce(sectionBean, str);
                            }
                            for (i2 = 0; i2 < result.videos.size(); i2++) {
                                VideoDataInfo videoDataInfo = result.videos.get(i2);
                                if (videoDataInfo != null) {
                                    HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, str, videoDataInfo, true);
                                }
                            }
                            // mHasData depends on the videos alone, so a reply with banners but no
                            // videos leaves it false.
                            msgResultInfo.mHasData = true;
                        }
                        // Example: with index 2, five videos store 3, while banners alone store 2
                        // again.
                        if (msgResultInfo.mHasData) {
                            i3++;
                        }
                        HomePageDataMgr.getInstance().setPageIndex(i3, str);
                    }
                } catch (Exception e) {
                    // A failure partway through keeps any cards already added and sets result 2;
                    // if mHasData was already set, the notify below still fires.
                    e.printStackTrace();
                    msgResultInfo.result = 2;
                }
            }
            if (msgResultInfo.mHasData) {
                VideoListRepository.notifyDataChanged(str);
            }
        }
        return msgResultInfo;
    }

    /**
     * i is stored in userId and passed, together with i2, to the callback; count is fixed at 30,
     * and the message is signed before build.
     */
    public final void loadRecommendedVideos(int i, int i2, Handler handler, boolean z) {
        FollowManagerCallback1 callback1 = new FollowManagerCallback1(this, handler, z, i, i2);
        ConfigurableSessionMessage configurableSessionMessage = new ConfigurableSessionMessage(true, 1);
        configurableSessionMessage.userId = i;
        configurableSessionMessage.count = 30;
        configurableSessionMessage.addSignature();
        configurableSessionMessage.setCallback(callback1);
        configurableSessionMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(configurableSessionMessage);
    }

    /**
     * Appends a type 1057 title card with the localized playground video title to the key's config
     * in HomePageDataManager, creating that config if it is absent. Each call appends another
     * card, and nothing checks for one already present.
     */
    @Override
    public final void onDataRefresh(String str) {
        HomePageDataManager instance = HomePageDataManager.getInstance();
        String string = ResourceManager.getInstance().getString(R$string.playground_item_video_title);
        BaseDataConfig baseDataConfig = (BaseDataConfig) instance.configMap.get(str);
        if (baseDataConfig == null) {
            baseDataConfig = RendaBexUtils.createDataConfig(str, instance.configMap, str);
        }
        ArrayList arrayList = (ArrayList) baseDataConfig.getData();
        CardDataBO cardDataBO = new CardDataBO();
        cardDataBO.mType = 1057;
        cardDataBO.object = string;
        arrayList.add(cardDataBO);
    }

    /**
     * Message type 12 with a fixed count of 30; unlike loadRecommendedVideos, it is built without
     * addSignature.
     */
    @Override
    public final void reportFeedLoad(int i, Handler handler, boolean z) {
        FollowManagerCallback7 callback7 = new FollowManagerCallback7(this, handler, z, i);
        ConfigurableSessionMessage configurableSessionMessage = new ConfigurableSessionMessage(true, 12);
        configurableSessionMessage.userId = i;
        configurableSessionMessage.count = 30;
        configurableSessionMessage.setCallback(callback7);
        configurableSessionMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(configurableSessionMessage);
    }

    /**
     * Here i becomes count, while flag is fixed at 30 and index at 1.
     */
    @Override
    public final void reportGoldEvent(int i, Handler handler, boolean z) {
        FollowManagerCallback10 callback10 = new FollowManagerCallback10(this, handler, z, i);
        LegionMessageHttpMsg legionMessageHttpMsg = new LegionMessageHttpMsg(true, 4);
        legionMessageHttpMsg.count = i;
        legionMessageHttpMsg.flag = 30;
        legionMessageHttpMsg.index = 1;
        legionMessageHttpMsg.setCallback(callback10);
        legionMessageHttpMsg.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(legionMessageHttpMsg);
    }

    /**
     * The key str goes to both the request and the callback, with 10 as the fixed fourth argument.
     */
    @Override
    public final void reportPageView(Handler handler, boolean z, String str, int i) {
        LegionRequestMessage legionRequestMessage = new LegionRequestMessage(2, str, i, 10, new FollowManagerCallback5(this, handler, str, z));
        HttpClient.getInstance().getClass();
        HttpClient.execute(legionRequestMessage);
    }

    /**
     * Same request shape as loadLiveList, with callback class 11.
     */
    @Override
    public final void reportRankEvent(int i, int i2, Handler handler, boolean z) {
        LegionMessageHttpMsg legionMessageHttpMsg = new LegionMessageHttpMsg(i, i2, 2, new FollowManagerCallback11(this, handler, z));
        HttpClient.getInstance().getClass();
        HttpClient.execute(legionMessageHttpMsg);
    }

    /**
     * Same as reportFeedLoad except for message type 10 and its callback class.
     */
    @Override
    public final void reportLiveEvent(int i, Handler handler, boolean z) {
        FollowManagerCallback6 callback6 = new FollowManagerCallback6(this, handler, z, i);
        ConfigurableSessionMessage configurableSessionMessage = new ConfigurableSessionMessage(true, 10);
        configurableSessionMessage.userId = i;
        configurableSessionMessage.count = 30;
        configurableSessionMessage.setCallback(callback6);
        configurableSessionMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(configurableSessionMessage);
    }

    /**
     * Requests pages of 30 topic subscriptions: i is the page number, i2 the mode, str the session
     * id and str2 the source tag.
     */
    @Override
    public final void reportLegionEvent(int i, int i2, Handler handler, String str, String str2, boolean z) {
        FollowManagerCallback3 callback3 = new FollowManagerCallback3(this, handler, z, i);
        SubscribeTopicHttpMsg subscribeTopicHttpMsg = new SubscribeTopicHttpMsg(true);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        subscribeTopicHttpMsg.pageNo = i;
        subscribeTopicHttpMsg.pageSize = 30;
        subscribeTopicHttpMsg.sessionId = str;
        subscribeTopicHttpMsg.sourceTag = str2;
        subscribeTopicHttpMsg.mode = i2;
        subscribeTopicHttpMsg.setCallback(callback3);
        subscribeTopicHttpMsg.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(subscribeTopicHttpMsg);
    }

    /**
     * Unlike the other loaders, this one attaches the callback after build; i is the page size and
     * i2 the page.
     */
    public final void loadVideoFeed(int i, int i2, Handler handler, String str, String str2, boolean z) {
        FollowManagerCallback12 callback12 = new FollowManagerCallback12(this, handler, str2, z);
        UserSessionRequest userSessionRequest = new UserSessionRequest(true, 17);
        userSessionRequest.page = i2;
        userSessionRequest.rid = str;
        userSessionRequest.pageSize = i;
        userSessionRequest.addSignature();
        userSessionRequest.build();
        userSessionRequest.setCallback(callback12);
        HttpClient.getInstance().getClass();
        HttpClient.execute(userSessionRequest);
    }

    /**
     * Message type 16, where i is the page size and i2 the page.
     */
    public final void loadVideoStatus(int i, int i2, Handler handler, boolean z) {
        FollowManagerCallback8 callback8 = new FollowManagerCallback8(this, handler, z, 2147);
        UserSessionRequest userSessionRequest = new UserSessionRequest(true, 16);
        userSessionRequest.rid = "";
        userSessionRequest.pageSize = i;
        userSessionRequest.page = i2;
        userSessionRequest.setCallback(callback8);
        userSessionRequest.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(userSessionRequest);
    }

    /**
     * Keyword and tag searches share one constructor and differ only in the message type (6 here,
     * 8 in loadVideosByTag) and in the callback class.
     */
    public final void loadVideosByKeyword(Handler handler, boolean z, String str, int i, String str2) {
        UserSessionRequest userSessionRequest = new UserSessionRequest(i, str, 10, 6, new FollowManagerCallback13(this, handler, z, str2, 1));
        HttpClient.getInstance().getClass();
        HttpClient.execute(userSessionRequest);
    }

    /**
     * i3 goes to both the request and the callback, and the callback also receives i, i2 and the
     * handler.
     */
    public final void loadVideosByLocation(Handler handler, boolean z, int i, int i2, int i3, int i4) {
        GameListHttpMsg gameListHttpMsg = new GameListHttpMsg(i, i3, i4, new FollowManagerCallback2(this, i3, z, i, handler, i2));
        HttpClient.getInstance().getClass();
        HttpClient.execute(gameListHttpMsg);
    }

    public final void loadVideosByTag(Handler handler, boolean z, String str, int i, String str2) {
        UserSessionRequest userSessionRequest = new UserSessionRequest(i, str, 10, 8, new FollowManagerCallback14(this, handler, z, str2, 1));
        HttpClient.getInstance().getClass();
        HttpClient.execute(userSessionRequest);
    }

    /**
     * Fixed game type 9 and source flag 1. i goes only to the callback, while i2 and i3 set the
     * page and the page size.
     */
    @Override
    public final void recordEvent(String str, boolean z, Handler handler, int i, int i2, int i3) {
        FollowManagerCallback9 callback = new FollowManagerCallback9(this, handler, str, z, i);
        GameListHttpMsg gameListHttpMsg = new GameListHttpMsg(true);
        gameListHttpMsg.page = i2;
        gameListHttpMsg.gameType = 9;
        gameListHttpMsg.sourceFlag = 1;
        gameListHttpMsg.pageSize = i3;
        gameListHttpMsg.setCallback(callback);
        gameListHttpMsg.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(gameListHttpMsg);
    }

    /**
     * Returns null for a null array. Every parsed entry, null ones included, is added to the
     * returned list, but only non-null entries reach the home data.
     */
    public static ArrayList parseVideoList(String str, boolean z, JSONArray jSONArray) {
        if (jSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                VideoDataInfo fromJSon = VideoDataInfo.fromJSon(jSONArray.getJSONObject(i));
                arrayList.add(fromJSon);
                if (fromJSon != null) {
                    // While not refreshing, each online entry first triggers removeOfflineVideos
                    // for the key, so it can run several times per page. Both branches then add
                    // the video the same way.
                    if (fromJSon.isOnline()) {
                        if (!z) {
                            HomePageDataMgr.getInstance().removeOfflineVideos(str);
                        }
                        HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, str, fromJSon, true);
                    } else {
                        HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, str, fromJSon, true);
                    }
                }
            } catch (JSONException e) {
                // A bad element is skipped and the loop continues with the next one.
                e.printStackTrace();
            }
        }
        // The page advances whenever the array is non-empty, even if every element failed; for
        // example, 3 entries at index 4 store 5. notifyDataChanged runs for every non-null array.
        if (jSONArray.length() > 0) {
            HomePageDataMgr.getInstance().setPageIndex(HomePageDataMgr.getInstance().getPageIndex(str) + 1, str);
        }
        VideoListRepository.notifyDataChanged(str);
        return arrayList;
    }

    /**
     * A null array gives an empty list, not null. type defaults to -1 when it is absent, and an
     * element that is not an object throws from getJSONObject and is skipped.
     */
    public static ArrayList parseTagDescriptions(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        if (jSONArray != null) {
            JSONObject jSONObject = new JSONObject();
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    AccountActionUtil$TagSpecialDescription tagSpecialDescription = new AccountActionUtil$TagSpecialDescription();
                    jSONObject = jSONArray.getJSONObject(i);
                    tagSpecialDescription.type = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), -1);
                    tagSpecialDescription.keyword = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    tagSpecialDescription.uid = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    tagSpecialDescription.vid = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    tagSpecialDescription.url = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    arrayList.add(tagSpecialDescription);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }
}
