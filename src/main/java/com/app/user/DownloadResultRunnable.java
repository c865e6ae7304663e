/*
 * Turns a downloaded list response into video entries stored in HomePageDataMgr, then always sends
 * the handler a message with what 101 that carries a result info. A result code of 1 with a JSON
 * object is parsed: the main array becomes numbered entries, an optional second array is added
 * behind a one-time card, the paging parameters are saved into WorldListManager, and the page
 * index for the page type advances. Any other code, or a null response, yields an info without
 * data. Listeners are told the data changed only when something was added.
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
import com.app.user.World.bean.WorldListManager;
import com.app.user.World.bean.WorldListParameter$Parameter;

import org.json.JSONArray;
import org.json.JSONObject;

class DownloadResultRunnable implements Runnable {
   final Object                 objParam;
   final int                    result;
   final DownloadResultCallback callback;

   public DownloadResultRunnable(DownloadResultCallback callback, Object objParam, int result) {
      this.callback = callback;
      this.objParam = objParam;
      this.result = result;
   }

   @Override
   public void run() {
      // With no handler nothing runs: no parsing, no storing and no message.
      if(this.callback.handler != null) {
         String pageType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         String countryCode = this.callback.code;
         Object response = this.objParam;
         int resultCode = this.result;
         String tag = VideoListRepository.LOG_TAG;
         VideoListDownloadWrapper$MsgResultInfo info;
         // For a non-1 code the info keeps its default result and has no object, so no data is
         // stored and no change notification fires.
         if(resultCode != 1) {
            info = new VideoListDownloadWrapper$MsgResultInfo();
            info.object = null;
         } else {
            info = new VideoListDownloadWrapper$MsgResultInfo();
            info.object = response;
            info.result = resultCode;
            JSONObject data;
            if(response != null) {
               try {
                  data = ((JSONObject)response).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  if(data != null) {
                     String rid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     JSONArray videoArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     // The page index is read per page type from HomePageDataMgr, and this same
                     // value is advanced at the end.
                     int pageIndex = HomePageDataMgr.getInstance().getPageIndex(pageType);
                     // report positions continue after the previous pages, 30 items each
                     int positionOffset;
                     // Example: page 3 gives an offset of (3 - 1) * 30 = 60, so the first item is
                     // reported at position 61; pages 0 and 1 start at 1.
                     if(pageIndex > 1) {
                        positionOffset = (pageIndex - 1) * 30;
                     } else {
                        positionOffset = 0;
                     }

                     if(videoArray != null && videoArray.length() > 0) {
                        // An item that fromJSon rejects is skipped but still uses its index i, so
                        // the reported positions can have gaps.
                        for(int i = 0; i < videoArray.length(); ++i) {
                           VideoDataInfo videoInfo = VideoDataInfo.fromJSon(videoArray.getJSONObject(i));
                           if(videoInfo != null) {
                              videoInfo.setRid(rid);
                              videoInfo.setReportPosition(i + 1 + positionOffset);
                              HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.LIVE_ROOM, pageType, videoInfo, true);
                           }
                        }

                        // mHasData is set whenever the array is non-empty, even if every item was
                        // skipped.
                        info.mHasData = true;
                     }

                     JSONArray extraVideoArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     if(extraVideoArray != null && extraVideoArray.length() > 0) {
                        // The card is registered once before the extra entries are added, so they
                        // come after it; the trailing card is removed once they are in.
                        IntWrapper cardObject = new IntWrapper(6);
                        CardDataBO cardData = new CardDataBO();
                        cardData.mType = 1067;
                        cardData.object = cardObject;
                        HomePageDataMgr.getInstance().addCardObjectOnce(cardData.object, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        for(int j = 0; j < extraVideoArray.length(); ++j) {
                           VideoDataInfo extraInfo = VideoDataInfo.fromJSon(extraVideoArray.optJSONObject(j));
                           if(extraInfo != null) {
                              extraInfo.setRid(rid);
                           }

                           HomePageDataMgr.getInstance().addVideoInfo(HomePageDataMgr.DataType.LIVE_ROOM, pageType, extraInfo, true);
                        }

                        HomePageDataMgr.getInstance().removeTrailingObjectCard(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.mHasData = true;
                     }

                     // An existing parameter object is reused and updated in place; a new one is
                     // created only when none is stored. It is then written back so later requests
                     // see it.
                     WorldListParameter$Parameter currentParameter = WorldListManager.getInstance().parameter;
                     WorldListParameter$Parameter parameter = currentParameter;
                     if(currentParameter == null) {
                        parameter = new WorldListParameter$Parameter();
                     }

                     parameter.countryCode = countryCode;
                     parameter.currentNum = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     parameter.supplement = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     parameter.originalPage = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     WorldListManager.getInstance().parameter = parameter;
                     boolean hasMore;
                     // hasMore is true only when the field is exactly 1; a missing field reads as
                     // 0.
                     if(data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) {
                        hasMore = true;
                     } else {
                        hasMore = false;
                     }

                     info.mHasMoreData = hasMore;
                     int nextPageIndex;
                     // The page advances only when data was added, so page 2 becomes 3 after a
                     // filled response and stays 2 after an empty one.
                     if(info.mHasData) {
                        nextPageIndex = pageIndex + 1;
                     } else {
                        nextPageIndex = pageIndex;
                     }

                     HomePageDataMgr.getInstance().setPageIndex(nextPageIndex, pageType);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  info.result = 2;
               }
            } else {
               // A success code with a null response is reported as result 2.
               info.result = 2;
            }

            if(info.mHasData) {
               VideoListRepository.notifyDataChanged(pageType);
            }
         }

         // This message is sent on every path that passed the handler check, including failures,
         // so the receiver must inspect result and mHasData.
         Message message = this.callback.handler.obtainMessage();
         message.what = 101;
         message.obj = info;
         this.callback.handler.sendMessage(message);
      }

   }
}
