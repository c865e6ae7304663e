/*
 * Turns one network result into home-page card data and hands a status message back to the caller.
 * The Runnable runs on the handler's thread and first reports the request as finished. For a
 * successful result holding a JSONObject, it clears the cards under one config key and refills
 * them from three optional sections in fixed order: a game list, a plain video list and a list of
 * paired videos. All of this state lives in the shared HomePageDataMgr singleton, and
 * VideoListRepository is told to refresh that key. Finally a message with what 101 and a
 * VideoListDownloadWrapper$MsgResultInfo goes either to the request callback or to the handler.
 */
package com.app.user;

import android.os.Message;

import com.app.game.match.dao.GameBean;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.presenter.bo.DataConfigImpl;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import homecard.DataLoadState;
import app.pk2.RendaBexState;
import playground.PlaygroundData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posted by VideoListDownloadWrapper$26.onResult, so run executes on that handler's thread with
 * the callback's arguments held in the final fields below.
 */
class VideoListDownloadWrapper$26$1 implements Runnable {
    final VideoListDownloadWrapper$26 this$1;
    /**
     * Raw payload and status code of the request; only a status of 1 leads to any parsing.
     */
    final Object val$objParam;
    final int val$result;

    public VideoListDownloadWrapper$26$1(VideoListDownloadWrapper$26 outer, Object objParam, int result) {
        this.this$1 = outer;
        this.val$objParam = objParam;
        this.val$result = result;
    }

    @Override
    public void run() {
        RequestCallback requestCallback;
        // With no handler nothing happens at all: the callback is not told and no message is
        // built.
        if(this.this$1.handler != null) {
            requestCallback = this.this$1.requestCallback;
            if(requestCallback != null) {
                // Called before any parsing, so the callback learns the request ended even when
                // the payload later turns out empty or malformed.
                this.this$1.requestCallback.onRequestFinished();
            }

            Object object = this.val$objParam;
            int result = this.val$result;
            VideoListDownloadWrapper$MsgResultInfo msgResult;
            // Any status other than 1 yields a result with a null object; its result field is not
            // assigned here, no cards change and the repository is not notified.
            if(result != 1) {
                msgResult = new VideoListDownloadWrapper$MsgResultInfo();
                msgResult.object = null;
            } else {
                // The key is computed only on success and is used for every card, config and
                // notification below.
                String configKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                msgResult = new VideoListDownloadWrapper$MsgResultInfo();
                msgResult.object = object;
                msgResult.result = result;
                // A null or non-JSONObject payload skips parsing and sets result to 2, but the
                // repository is still notified for the key.
                if(object != null && object instanceof JSONObject) {
                    try {
                        HomePageDataMgr homePageDataPresenter = HomePageDataMgr.getInstance();
                        // Resetting first means each call replaces the cards held for this key
                        // instead of appending to them.
                        homePageDataPresenter.resetCards(configKey);
                        JSONObject jsonVideo = ((JSONObject)object).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if(jsonVideo != null) {
                            JSONArray recommendList = jsonVideo.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // Games are read only while AccountManager2.instance.isActive()
                            // returns false; the video and pair sections below do not depend on
                            // it.
                            if(recommendList != null && !AccountManager2.instance.isActive()) {
                                ArrayList<GameBean> gameList = new ArrayList<>();
                                for(int gameIndex = 0; gameIndex < recommendList.length(); ++gameIndex) {
                                    JSONObject json = recommendList.optJSONObject(gameIndex);
                                    GameBean gameBean = GameBean.fromJson(json);
                                    gameList.add(gameBean);
                                }

                                // An array with no entries adds neither the load-state card nor a
                                // games entry.
                                if(gameList.size() > 0) {
                                    homePageDataPresenter.addObjectCard(configKey, new DataLoadState(1));
                                    PlaygroundData listData = new PlaygroundData();
                                    listData.games.addAll(gameList);
                                    HashMap map = homePageDataPresenter.homeConfigs;
                                    // Looks up the config for the key in the shared homeConfigs
                                    // map, creating and storing a DataConfigImpl when absent so
                                    // later lookups see the same config.
                                    BaseDataConfig dataConfig = (BaseDataConfig) map.get(configKey);
                                    if(dataConfig == null) {
                                        dataConfig = new DataConfigImpl(configKey);
                                        map.put(configKey, dataConfig);
                                    }

                                    // One CardDataBO of type 0x423 wraps the PlaygroundData
                                    // holding every game and is appended to the config's data
                                    // list.
                                    ArrayList<CardDataBO> boList = (ArrayList) dataConfig.getData();
                                    CardDataBO bo = new CardDataBO();
                                    bo.mType = 0x423;
                                    bo.object = listData;
                                    boList.add(bo);
                                }
                            }

                            JSONObject infoList = jsonVideo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if(infoList != null) {
                                JSONArray videoArray = infoList.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Cards are added only for a non-empty array; report positions are
                                // the array index plus one, so the first video reports 1.
                                if(videoArray != null && videoArray.length() > 0) {
                                    homePageDataPresenter.addObjectCard(configKey, new DataLoadState(3));
                                    int videoIndex;
                                    for(videoIndex = 0; videoIndex < videoArray.length(); ++videoIndex) {
                                        JSONObject json = videoArray.optJSONObject(videoIndex);
                                        VideoDataInfo videoDataInfo = VideoDataInfo.fromJSon(json);
                                        videoDataInfo.setReportPosition(videoIndex + 1);
                                        videoDataInfo.setShowCategory(100);
                                        homePageDataPresenter.addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, configKey, videoDataInfo, true);
                                    }
                                }
                            }

                            JSONObject jsonObj = jsonVideo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if(jsonObj != null) {
                                JSONArray jsonArray1 = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Only a non-empty pair array marks the result as having data and
                                // leads to the trimming and reindexing at the end of this block.
                                if(jsonArray1 != null && jsonArray1.length() > 0) {
                                    homePageDataPresenter.addObjectCard(configKey, new DataLoadState(2));
                                    int pairIndex = 0;
                                    while(pairIndex < jsonArray1.length()) {
                                        JSONObject pairJson = jsonArray1.optJSONObject(pairIndex);
                                        // Each entry holds two video objects under two keys; if
                                        // either is missing the entry is skipped, but pairIndex
                                        // still advances, so report positions follow the array
                                        // index.
                                        JSONObject firstJson = pairJson.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        VideoDataInfo video = null;
                                        if(firstJson != null) {
                                            video = VideoDataInfo.fromJSon(firstJson);
                                        }

                                        JSONObject secondJson = pairJson.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        VideoDataInfo videoDataInfo = null;
                                        if(secondJson != null) {
                                            videoDataInfo = VideoDataInfo.fromJSon(secondJson);
                                        }

                                        if(video != null && videoDataInfo != null) {
                                            RendaBexState rendaBexState = new RendaBexState();
                                            // The first two integers decide the tip and the order
                                            // of the two sides; a missing key reads as 0.
                                            rendaBexState.pkStatus = pairJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            rendaBexState.pkDuration = pairJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            rendaBexState.pkLevel = pairJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            // The tip is set only when the third integer is 0: 5
                                            // against 3 gives the first video's user id, 3 against
                                            // 5 the second's, and a tie gives an empty string.
                                            if(rendaBexState.pkLevel == 0) {
                                                if(rendaBexState.pkStatus > rendaBexState.pkDuration) {
                                                    rendaBexState.tip = video.getUserId();
                                                } else {
                                                    String s = "";
                                                    if(rendaBexState.pkStatus < rendaBexState.pkDuration) {
                                                        rendaBexState.tip = videoDataInfo.getUserId();
                                                    } else {
                                                        rendaBexState.tip = s;
                                                    }
                                                }
                                            }

                                            // A missing array leaves its list unchanged; an entry
                                            // that is not an object makes optString fail on null,
                                            // which ends parsing through the catch below.
                                            JSONArray giftArray = pairJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            if(giftArray != null) {
                                                int giftIndex;
                                                for(giftIndex = 0; giftIndex < giftArray.length(); ++giftIndex) {
                                                    JSONObject giftJson = giftArray.optJSONObject(giftIndex);
                                                    String giftMsg = giftJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    rendaBexState.gifts.add(giftMsg);
                                                }
                                            }

                                            JSONArray rankArray = pairJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            if(rankArray != null) {
                                                int rankIndex;
                                                for(rankIndex = 0; rankIndex < rankArray.length(); ++rankIndex) {
                                                    JSONObject rankJson = rankArray.optJSONObject(rankIndex);
                                                    String rankingMsg = rankJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                    rendaBexState.rankList.add(rankingMsg);
                                                }
                                            }

                                            // The higher-scoring side is passed first.
                                            if(rendaBexState.pkStatus < rendaBexState.pkDuration) {
                                                // For example 3 against 5 becomes 5 against 3, and
                                                // the gift list, rank list and the two videos trade
                                                // places too, so each field stays matched to its
                                                // side; a tie keeps the order.
                                                int swapScore = rendaBexState.pkStatus;
                                                rendaBexState.pkStatus = rendaBexState.pkDuration;
                                                rendaBexState.pkDuration = swapScore;
                                                ArrayList<String> swapList = rendaBexState.gifts;
                                                rendaBexState.gifts = rendaBexState.rankList;
                                                rendaBexState.rankList = swapList;
                                                VideoDataInfo swapInfo = videoDataInfo;
                                                videoDataInfo = video;
                                                video = swapInfo;
                                            }

                                            videoDataInfo.setReportPosition(pairIndex + 1);
                                            videoDataInfo.setShowCategory(103);
                                            video.setReportPosition(pairIndex + 1);
                                            video.setShowCategory(103);
                                            // The pair is registered twice with identical
                                            // arguments, once for HOME_PAGE and once for
                                            // LIVE_ROOM.
                                            homePageDataPresenter.addPkPair(HomePageDataMgr.DataType.HOME_PAGE, configKey, video, videoDataInfo, rendaBexState);
                                            homePageDataPresenter.addPkPair(HomePageDataMgr.DataType.LIVE_ROOM, configKey, video, videoDataInfo, rendaBexState);
                                        }

                                        ++pairIndex;
                                    }

                                    // Trimming and reindexing run only after a non-empty pair
                                    // list, once all three sections have added their items for
                                    // this key.
                                    homePageDataPresenter.removeLastVideoItems(configKey);
                                    homePageDataPresenter.updateVideoIndexes(configKey);
                                    msgResult.mHasData = true;
                                }
                            }
                        }
                    }
                    catch(Exception ex) {
                        // Any exception stops parsing where it happened: cards already added stay,
                        // result stays 1, mHasData keeps its value, and the repository is still
                        // notified.
                        ex.printStackTrace();
                    }
                } else {
                    msgResult.result = 2;
                }

                VideoListRepository.notifyDataChanged(configKey);
            }

            // The handler supplies the message object, but sends it only when there is no request
            // callback; otherwise the callback receives it directly.
            Message msg = this.this$1.handler.obtainMessage();
            msg.what = 101;
            msg.obj = msgResult;
            requestCallback = this.this$1.requestCallback;
            if(requestCallback != null) {
                this.this$1.requestCallback.onProcessFinished(msg);
            } else {
                this.this$1.handler.sendMessage(msg);
            }
        }
    }
}
