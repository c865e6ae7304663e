/*
 * Parses one page of a paged video list into HomePageDataMgr and reports the outcome to a handler.
 * The Runnable runs on the handler's thread; on status 1 it reads a request id and a video array
 * and stores each entry as a VideoDataInfo under one config key. The stored page index advances
 * when anything was added. A reload from the head first clears another config and adds a header
 * card once. Every run with a handler ends by sending message 101 carrying a
 * VideoListDownloadWrapper$MsgResultInfo and the fromHead flag.
 */
package com.app.user;

import android.os.Message;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.World.bean.IntWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

class VideoListDownloadWrapper$27$1 implements Runnable {
    final VideoListDownloadWrapper$27 this$1;
    final Object val$objParam;
    final int val$result;

    public VideoListDownloadWrapper$27$1(VideoListDownloadWrapper$27 outer, Object objParam, int result) {
        this.this$1 = outer;
        this.val$objParam = objParam;
        this.val$result = result;
    }

    @Override
    public void run() {
        if(this.this$1.handler != null) {
            // The key is used for the page index, the stored videos and the change notification.
            String configKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Object object = this.val$objParam;
            int result = this.val$result;
            boolean fromHead = this.this$1.fromHead;
            VideoListDownloadWrapper$MsgResultInfo msgResult;
            // A status other than 1 gives a null object and no page or card changes; fromHead is
            // still copied into the result below.
            if(result != 1) {
                msgResult = new VideoListDownloadWrapper$MsgResultInfo();
                msgResult.object = null;
            } else {
                msgResult = new VideoListDownloadWrapper$MsgResultInfo();
                msgResult.object = object;
                msgResult.result = result;
                // The payload is cast without a type check, so a non-JSONObject throws and is
                // caught, setting result to 2 just as a null payload does.
                if(object != null) {
                    try {
                        JSONObject jsonVideo = ((JSONObject)object).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if(jsonVideo != null) {
                            JSONObject listJson = jsonVideo.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if(listJson != null) {
                                // The request id read here is stamped on every video of this page.
                                String rid = listJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONArray jsonArray1 = listJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                int indexStart = 0;
                                int page = HomePageDataMgr.getInstance().getPageIndex(configKey);
                                // Report positions continue after the earlier pages of 30 items.
                                if(page > 1) {
                                    // For example page 3 gives indexStart 60, so the first video
                                    // reports position 61; page 0 or 1 starts at 0.
                                    indexStart = (page - 1) * 30;
                                }

                                if(jsonArray1 != null && jsonArray1.length() > 0) {
                                    // Only a head reload with a non-empty array clears the other
                                    // config and adds the header card; an empty array leaves that
                                    // config untouched.
                                    if(fromHead) {
                                        HomePageDataMgr.getInstance().removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        IntWrapper headCard = new IntWrapper(3);
                                        HomePageDataMgr homePageDataPresenter = HomePageDataMgr.getInstance();
                                        CardDataBO bo = new CardDataBO();
                                        bo.mType = 0x42B;
                                        bo.object = headCard;
                                        homePageDataPresenter.addCardObjectOnce(bo.object, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }

                                    int index;
                                    for(index = 0; index < jsonArray1.length(); ++index) {
                                        // getJSONObject throws on an entry that is not an object,
                                        // ending the loop through the catch with result 2; videos
                                        // added before it stay.
                                        JSONObject jsonObj = jsonArray1.getJSONObject(index);
                                        VideoDataInfo videoDataInfo = VideoDataInfo.fromJSon(jsonObj);
                                        // Entries that fail to convert are skipped but the index
                                        // still advances, so positions follow the array order.
                                        if(videoDataInfo != null) {
                                            videoDataInfo.setRid(rid);
                                            videoDataInfo.setReportPosition(index + 1 + indexStart);
                                            videoDataInfo.setShowCategory(107);
                                            HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.HOME_PAGE, configKey, videoDataInfo, true);
                                        }
                                    }

                                    msgResult.mHasData = true;
                                }

                                int moreFlag = listJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                boolean has;
                                // Only the value 1 means more pages exist; a missing key reads as
                                // 0.
                                if(moreFlag == 1) {
                                    has = true;
                                } else {
                                    has = false;
                                }

                                msgResult.mHasMoreData = has;
                                // The page advances only when videos were added, so page 2 with
                                // videos stores 3, while an empty page leaves the index unchanged.
                                if(msgResult.mHasData) {
                                    ++page;
                                }

                                HomePageDataMgr.getInstance().setPageIndex(page, configKey);
                            }
                        }
                    }
                    catch(Exception ex) {
                        ex.printStackTrace();
                        msgResult.result = 2;
                    }
                } else {
                    msgResult.result = 2;
                }

                // Listeners are notified only when this page added videos.
                if(msgResult.mHasData) {
                    VideoListRepository.notifyDataChanged(configKey);
                }
            }

            // Copied for every outcome, failures included.
            msgResult.fromHead = this.this$1.fromHead;
            Message msg = this.this$1.handler.obtainMessage();
            msg.what = 101;
            msg.obj = msgResult;
            this.this$1.handler.sendMessage(msg);
        }
    }
}
