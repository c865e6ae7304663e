/*
 * Handles the reply to a contribution-info request for the watched live room. When the code is 1
 * and a non-empty response parses as a success, it sends the hot value to the chat fragment, posts
 * the praise count on the event bus, dispatches the parsed result to the fragment, and starts the
 * chat session with the returned guard type and fan level. A failed code or an unsuccessful parse
 * dispatches an error result instead. Every path other than success falls through to starting the
 * session with 0 for both values.
 */
package com.app.live.activity.classload;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.manager.WatchLiveSession;
import com.torrovex.video.chat.request.result.ContributeInfoResult;

import app.chat.request.Counter;
import de.greenrobot.event.EventBus;

class LiveVideoPlayerFragment$38 implements ResultCallback {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$38(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void onResult(int code, Object data) {
      // Builds one record line from the watched video's user id and the result code before any
      // branch, so each callback is recorded whatever its outcome.
      StringBuilder builder = new StringBuilder();
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
      KeyedValueHelpers.appendSecondaryValue("", "", LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, builder, "", ""), builder);
      com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(this.owner.videoInfo.getUserId()).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(code).toString());
      ContributeInfoResult result;
      // Only code 1 is read as a response; any other code goes straight to the error result.
      if(code == 1) {
         String response = (String)data;
         // An empty response dispatches nothing and only reaches the zero-valued session start
         // below.
         if(!TextUtils.isEmpty(response)) {
            result = ContributeInfoResult.parse(response);
            if(result != null && result.isSuccess()) {
               if(this.owner.chatFragment != null) {
                  if(TextUtils.isEmpty(result.data.rewardPrivilege)) {
                     ;
                  }

                  this.owner.chatFragment.postNoticeIndex(result.data.hotValue);
               }

               Counter counter = new Counter();
               counter.count = result.data.praise;
               EventBus.getDefault().post(counter);
               LiveVideoPlayerFragment.dispatchContributeInfo(this.owner, result);
               if(this.owner.chatManager != null) {
                  WatchLiveSession session = this.owner.chatManager;
                  int visibility = this.owner.lastVisibility;
                  int qualityIndex = this.owner.lastQualityIndex;
                  int category = this.owner.getShowCategory();
                  int roomCategory = this.owner.getShowSubCategory();
                  String title = this.owner.liveTitle;
                  ContributeInfoResult.Data resultData = result.data;
                  // Seeds the session with the last visibility, quality index, show categories and
                  // title, plus the response's guard type and fan level; the return then skips the
                  // zero-valued start below, so the session starts once.
                  session.initSession(visibility, qualityIndex, category, roomCategory, title, resultData.guardType, resultData.fanLevel);
               }
               return;
            } else {
               result = new ContributeInfoResult();
               result.setError();
               LiveVideoPlayerFragment.dispatchContributeInfo(this.owner, result);
            }
         }
      } else {
         result = new ContributeInfoResult();
         result.setError();
         LiveVideoPlayerFragment.dispatchContributeInfo(this.owner, result);
      }

      // Reached by the error paths and the empty response alike, so a chat manager still gets its
      // session, with guard type and fan level set to 0.
      if(this.owner.chatManager != null) {
         this.owner.chatManager.initSession(this.owner.lastVisibility, this.owner.lastQualityIndex, this.owner.getShowCategory(), this.owner.getShowSubCategory(), this.owner.liveTitle, 0, 0);
      }

   }
}
