/*
 * Turns the downloaded JSON response into deferred Runnables on the launcher's pendingVideos and a
 * card list in launcher.videoList, and does not touch HomePageDataMgr directly. It first checks
 * the request result, then reads the data object, page key, more-data flag and video array. For
 * page type 1 on a head refresh it also builds banner, collection, extended, banner-group and
 * recommend cards. It then queues a clean-up chosen by page type, one add runnable per video, the
 * card inserter, the page-index advance and the change notice, all of which take effect only when
 * pendingVideos is run, as VideoPageDataParser$14 does.
 */
package com.app.user;

import android.os.Handler;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.record.game.GameTag;
import com.app.task.APPTaskRunnable;
import com.app.task.TaskQueue;
import com.app.user.login.presenter.util.TextUtil;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class VideoPageDataParser$13 extends APPTaskRunnable {
    final VideoPageDataParserLauncher val$parser;

    public VideoPageDataParser$13(Handler handler, VideoPageDataParserLauncher videoPageDataParserLauncher) {
        super(handler);
        this.val$parser = videoPageDataParserLauncher;
    }

    @Override // com.app.task.APPTaskRunnable
    public int run(int i, TaskQueue taskQueue) {
        VideoPageDataParserLauncher launcher = this.val$parser;
        // resultInfo is shared with the other tasks: the flags set here (mHasMoreData, mHasData,
        // currentPageFirstVideo) are read by VideoPageDataParser$1 and delivered as the message
        // object by VideoPageDataParser$15.
        VideoListDownloadWrapper$MsgResultInfo videoListDownloadWrapper$MsgResultInfo = launcher.resultInfo;
        // -1: request failed, -1000: no data object, below -5000: broken video entry
        int resultCode;
        parse: {
            // Any result other than 1 skips parsing entirely and queues no runnables, so the home
            // data is left as it was.
            if (1 != videoListDownloadWrapper$MsgResultInfo.result) {
                resultCode = -1;
            } else {
                VideoPageDataParser$VideoPageDataParserParams params = launcher.params;
                JSONObject inputJson = (JSONObject) params.mJsonObject;
                JSONObject jSONObject = null;
                readData: {
                    // A null input leaves jSONObject null, which produces -1000 below.
                    if (inputJson != null) {
                        JSONObject optJSONObject3;
                        try {
                            // get, unlike opt, throws when the field is missing or is not an
                            // object. The message is then logged under the launcher's cache key,
                            // and readData is left with jSONObject still null.
                            optJSONObject3 = (JSONObject) inputJson.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            optJSONObject3.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // This page key is later set as the rid of every parsed video and
                            // collection video.
                            launcher.pageKey = optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            System.currentTimeMillis();
                            // The more-data flag is false when the field is empty or missing;
                            // otherwise it is true unless the field equals one fixed marker
                            // string.
                            if (!TextUtils.isEmpty(optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))))
                                videoListDownloadWrapper$MsgResultInfo.mHasMoreData = !TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            else
                                videoListDownloadWrapper$MsgResultInfo.mHasMoreData = false;
                        } catch (Exception e) {
                            String str3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage();
                            com.ralviria.recordlib.service.util.ModuleLog.debug(VideoPageDataParserLauncher.cacheKey, str3);
                            break readData;
                        }
                        try {
                            // The video array is read in its own try so that a missing or mistyped
                            // array does not discard the data object; in that case
                            // launcher.jsonArray keeps whatever value it already held.
                            launcher.jsonArray = (JSONArray) optJSONObject3.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } catch (Exception unused) {
                        }
                        jSONObject = optJSONObject3;
                    }
                }
                if (jSONObject == null) {
                    resultCode = -1000;
                } else {
                    String str4 = params.mInputPageType;
                    boolean equalsNumber = TextUtil.equalsNumber(1, str4);
                    ArrayList arrayList2 = launcher.pendingVideos;
                    // Only a head refresh of page type 1 builds the extra cards. On any other page
                    // launcher.videoList is not reset here and keeps its earlier contents.
                    if (equalsNumber && params.mIsFromHead) {
                        launcher.videoList = new ArrayList<>();
                        try {
                            // Each banner item that parses becomes its own 1061 card. Each block
                            // below has its own try, so a failure partway through keeps the cards
                            // already added and moves on to the next block.
                            JSONArray jSONArray = (JSONArray) jSONObject.opt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (jSONArray != null) {
                                int length0 = jSONArray.length();
                                if (length0 > 0) {
                                    for (int i6 = 0; i6 < length0; i6++) {
                                        BannerItemData fromJson = BannerItemData.fromJson(jSONArray.optJSONObject(i6));
                                        if (fromJson != null) {
                                            CardDataBO cardDataBO = new CardDataBO();
                                            cardDataBO.mType = 1061;
                                            cardDataBO.order = fromJson.order;
                                            cardDataBO.object = fromJson;
                                            launcher.videoList.add(cardDataBO);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            JSONObject optJSONObject5 = (JSONObject) jSONObject.opt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject5 != null) {
                                int optInt = optJSONObject5.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String optString = optJSONObject5.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String optString2 = optJSONObject5.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String optString3 = optJSONObject5.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                optJSONObject5.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                optJSONObject5.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONArray optJSONArray2 = optJSONObject5.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // The collection card is added only when at least one video
                                // parses. The same video list is also handed to
                                // VideoPageDataParser$3, which adds those videos to the live-room
                                // data.
                                app.model4.ResultInfo resultInfo = new app.model4.ResultInfo();
                                resultInfo.code = optInt;
                                resultInfo.title = optString;
                                resultInfo.url = optString2;
                                resultInfo.message = optString3;
                                ArrayList videoList = new ArrayList<>();
                                if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                                    for (int i7 = 0; i7 < optJSONArray2.length(); i7++) {
                                        VideoDataInfo fromJSon = VideoDataInfo.fromJSon(optJSONArray2.optJSONObject(i7));
                                        if (fromJSon != null) {
                                            fromJSon.setRid(launcher.pageKey);
                                            videoList.add(fromJSon);
                                        }
                                    }
                                }
                                resultInfo.items = videoList;
                                if (!videoList.isEmpty()) {
                                    CardDataBO cardDataBO2 = new CardDataBO();
                                    cardDataBO2.mType = 1069;
                                    cardDataBO2.order = String.valueOf(optInt);
                                    cardDataBO2.object = resultInfo;
                                    launcher.videoList.add(cardDataBO2);
                                    arrayList2.add(new VideoPageDataParser$3(launcher, videoList));
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        try {
                            JSONObject optJSONObject4 = (JSONObject) jSONObject.opt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject4 != null) {
                                int optInt2 = optJSONObject4.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String optString4 = optJSONObject4.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String optString5 = optJSONObject4.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                int optInt3 = optJSONObject4.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                String optString6 = optJSONObject4.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Unlike the other ints read here, this one defaults to -1 when
                                // the field is absent.
                                int optInt4 = optJSONObject4.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                                JSONArray optJSONArray3 = optJSONObject4.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                ArrayList arrayList3 = new ArrayList<>();
                                if (optJSONArray3 != null) {
                                    int length = optJSONArray3.length();
                                    for (int i8 = 0; i8 < length; i8++) {
                                        // getString throws on a bad element, which abandons the
                                        // whole extended card, because the card is only added
                                        // after this loop.
                                        arrayList3.add(optJSONArray3.getString(i8));
                                    }
                                }
                                app.model4.ExtendedInfo extendedInfo = new app.model4.ExtendedInfo();
                                extendedInfo.code = optInt2;
                                extendedInfo.title = optString4;
                                extendedInfo.url = optString5;
                                extendedInfo.width = optInt3;
                                extendedInfo.summary = optString6;
                                extendedInfo.height = optInt4;
                                extendedInfo.items = arrayList3;
                                // The extended card is added whenever its object exists, even with
                                // an empty item list.
                                CardDataBO cardDataBO3 = new CardDataBO();
                                cardDataBO3.mType = 1087;
                                cardDataBO3.order = String.valueOf(optInt2);
                                cardDataBO3.object = extendedInfo;
                                launcher.videoList.add(cardDataBO3);
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        try {
                            JSONObject optJSONObject2 = (JSONObject) jSONObject.opt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (optJSONObject2 != null) {
                                String optString7 = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONArray optJSONArray4 = optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (optJSONArray4 != null) {
                                    int length2 = optJSONArray4.length();
                                    if (length2 > 0) {
                                        ArrayList<BannerItemData> arrayList4 = new ArrayList<>();
                                        for (int i9 = 0; i9 < length2; i9++) {
                                            BannerItemData bannerItemData = BannerItemData.fromJson(optJSONArray4.optJSONObject(i9));
                                            if (bannerItemData != null) {
                                                arrayList4.add(bannerItemData);
                                            }
                                        }
                                        // A banner group needs at least one parsed item. Its order
                                        // string is copied into both the BannerData and the card.
                                        if (arrayList4.size() > 0) {
                                            BannerData bannerData2 = new BannerData();
                                            bannerData2.order = optString7;
                                            bannerData2.data = arrayList4;
                                            CardDataBO cardDataBO4 = new CardDataBO();
                                            cardDataBO4.mType = 1062;
                                            cardDataBO4.order = optString7;
                                            cardDataBO4.object = bannerData2;
                                            launcher.videoList.add(cardDataBO4);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                        try {
                            // Every non-null entry is converted, and the 1089 card holds the whole
                            // list. Unlike the blocks above, errors here are swallowed without a
                            // stack trace.
                            JSONArray optJSONArray5 = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            ArrayList arrayList5 = new ArrayList<>();
                            if (optJSONArray5 != null) {
                                for (int i10 = 0; i10 < optJSONArray5.length(); i10++) {
                                    JSONObject optJSONObject6 = optJSONArray5.optJSONObject(i10);
                                    if (optJSONObject6 != null) {
                                        arrayList5.add(FeatureRecommendVideoCall.fromJson(optJSONObject6));
                                    }
                                }
                            }
                            if (!arrayList5.isEmpty()) {
                                CardDataBO cardDataBO5 = new CardDataBO();
                                cardDataBO5.mType = 1089;
                                cardDataBO5.object = arrayList5;
                                launcher.videoList.add(cardDataBO5);
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    // On a head refresh, exactly one clean-up runnable is queued ahead of any
                    // video, chosen by page type. Types 13, 11 or 16 use VideoPageDataParser$4,
                    // the listed group uses $5, 42 uses $6, any type whose text starts with 89
                    // uses $7, and every other type uses $8.
                    if (params.mIsFromHead) {
                        if (!TextUtil.equalsNumber(13, str4) && !TextUtil.equalsNumber(11, str4) && !TextUtil.equalsNumber(16, str4)) {
                            if (TextUtil.equalsNumber(1, str4) || TextUtil.equalsNumber(9, str4) || TextUtil.equalsNumber(25, str4) || TextUtil.equalsNumber(26, str4) || TextUtil.equalsNumber(108, str4) || TextUtil.equalsNumber(27, str4) || TextUtils.equals(str4, GameTag.formatPrimaryKey(0)) || TextUtils.equals(str4, GameTag.formatSecondaryKey(0))) {
                                arrayList2.add(new VideoPageDataParser$5(launcher, str4));
                            } else if (TextUtil.equalsNumber(42, str4)) {
                                arrayList2.add(new VideoPageDataParser$6(launcher, str4));
                            } else if (str4 != null && str4.startsWith(String.valueOf(89))) {
                                arrayList2.add(new VideoPageDataParser$7(launcher, str4));
                            } else {
                                arrayList2.add(new VideoPageDataParser$8(launcher, str4));
                            }
                        } else {
                            arrayList2.add(new VideoPageDataParser$4(launcher, str4));
                        }
                    }
                    JSONArray jSONArray2 = launcher.jsonArray;
                    // Duplicate removal runs only for page types 10 and 41, or for a type accepted
                    // by AnchorSubJsonUtils.matchesPageType.
                    if (jSONArray2 != null && jSONArray2.length() > 0 && (TextUtil.equalsNumber(10, str4) || TextUtil.equalsNumber(41, str4) || AnchorSubJsonUtils.matchesPageType("", "", StringDecryptor.decrypt("", ""), str4))) {
                        launcher.jsonArray = VideoListRepository.removeDuplicateVideos(launcher.jsonArray);
                    }
                    JSONArray jSONArray3 = launcher.jsonArray;
                    if (jSONArray3 != null && jSONArray3.length() > 0) {
                        JSONArray jSONArray4 = launcher.jsonArray;
                        boolean z = params.mIsFromHead;
                        ArrayList arrayList6 = launcher.videoList;
                        Handler handler2 = params.mInputHandler;
                        int i4;
                        parseVideos: {
                            if (jSONArray4 != null && jSONArray4.length() > 0) {
                                // For page 42 on a head refresh, a data-refresh callback is queued
                                // ahead of the videos.
                                if (TextUtil.equalsNumber(42, str4) && z) {
                                    arrayList2.add(new VideoPageDataParser$9(launcher, str4));
                                }
                                for (int i11 = 0; i11 < jSONArray4.length(); i11++) {
                                    JSONObject optJSONObject7 = jSONArray4.optJSONObject(i11);
                                    // A null entry aborts the loop with -10. Runnables for earlier
                                    // entries stay queued, but mHasData stays unset and the card
                                    // inserter, page-index advance and change notice are not
                                    // queued. For example, a null at index 3 gives resultCode
                                    // -5010 with videos 0 to 2 already queued.
                                    if (optJSONObject7 == null) {
                                        i4 = -10;
                                        break parseVideos;
                                    }
                                    VideoDataInfo fromJSon2 = VideoDataInfo.fromJSon(optJSONObject7);
                                    // Only index 0 is recorded as the page's first video; if that
                                    // entry fails to convert, no later entry takes its place.
                                    if (i11 == 0 && fromJSon2 != null) {
                                        videoListDownloadWrapper$MsgResultInfo.currentPageFirstVideo = fromJSon2;
                                    }
                                    // Entries that fail to convert are skipped silently, so only a
                                    // null JSON entry counts as broken.
                                    if (fromJSon2 != null) {
                                        fromJSon2.setRid(launcher.pageKey);
                                        // Page types 66 and 70 tag their videos with show
                                        // categories 101 and 102; other types keep whatever
                                        // fromJSon set.
                                        if (TextUtil.equalsNumber(66, str4)) {
                                            fromJSon2.setShowCategory(101);
                                        } else if (TextUtil.equalsNumber(70, str4)) {
                                            fromJSon2.setShowCategory(102);
                                        }
                                        arrayList2.add(new VideoPageDataParser$10(launcher, fromJSon2, z, str4));
                                    }
                                }
                                // mHasData is set only after the whole array is walked without a
                                // null entry. The card inserter is queued after every video
                                // runnable, so it runs after them when pendingVideos is run in
                                // order.
                                videoListDownloadWrapper$MsgResultInfo.mHasData = true;
                                arrayList2.add(new VideoPageDataParser$11(launcher, arrayList6, str4, z, handler2));
                            }
                            i4 = 0;
                        }
                        // The parse code is shifted down by 5000 so that it cannot collide with -1
                        // or -1000.
                        if (i4 != 0) {
                            resultCode = i4 - 5000;
                            break parse;
                        }
                    }
                    // The page-index advance is queued even without data, since
                    // VideoPageDataParser$1 checks mHasData itself. The change notice is queued
                    // only when videos were parsed.
                    arrayList2.add(new VideoPageDataParser$1(launcher, str4));
                    if (videoListDownloadWrapper$MsgResultInfo.mHasData) {
                        arrayList2.add(new VideoPageDataParser$2(launcher, str4));
                    }
                    resultCode = 0;
                }
            }
        }
        // On any failure the task queue is marked running and continuable; on success those flags
        // are left as they were.
        if (resultCode != 0) {
            taskQueue.running = true;
            taskQueue.continuable = true;
        }
        return resultCode;
    }
}
