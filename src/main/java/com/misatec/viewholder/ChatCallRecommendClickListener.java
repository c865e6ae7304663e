/*
 * Decides what tapping a recommendation row's call button does. For busy users the click is only
 * tracked. An online user who is not live, or is live with type 7, gets a video call. Otherwise,
 * if CallTimeRecorder reports the pair of ids as outdated, a greeting is sent; if not, the chat
 * screen opens.
 */
package com.misatec.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.misatec.R;
import com.misatec.adapter.ChatCallListAdapter;
import com.misatec.data.ChatCallUser;
import com.misatec.manager.CallTimeRecorder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChatCallRecommendClickListener implements View.OnClickListener {
  public final ChatCallListRecommendViewHolder holder;
  public final ChatCallUser userInfo;
  public final ChatCallListAdapter.OnChatCallItemClickListener listener;
  public ChatCallRecommendClickListener(ChatCallListRecommendViewHolder holderParam, ChatCallUser userInfo,
      ChatCallListAdapter.OnChatCallItemClickListener listenerParam) {
    this.holder = holderParam;
    this.userInfo = userInfo;
    this.listener = listenerParam;
  }
  @Override
  public final void onClick(View view) {
    int defaultValue = ChatCallListRecommendViewHolder.DEFAULT_VALUE;
    ChatCallListRecommendViewHolder recommendHolder = holder;
    ChatCallUser user = userInfo;
    if (user.isBusy) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    String userId = AccountManager2.instance.getUserId();
    boolean isMale = user.status == 1;
    // With status 1, live true and type 3, this check fails and the click falls through to the
    // greeting or chat path.
    boolean hasVideoOption = !user.isLive || user.type == 7;
    boolean showLiveOption = isMale && hasVideoOption;
    ChatCallListAdapter.OnChatCallItemClickListener listenerParam = listener;
    // Without a listener nothing is sent, but the click is still tracked below.
    if (listenerParam != null) {
      if (showLiveOption) {
        listenerParam.onChatCallVideoClick(user, 3);
        ReportConstants.reportChatWithLevel(2, ReportConstants.reportSource,
            ReportConstants.reportAction, "");
      } else if (CallTimeRecorder.getInstance().isOutdated(userId, user.userId)) {
        listenerParam.onHiGreetingClick(user, new ChatCallListAdapter.OnChatCallItemClickListener.OnHiGreetingResultCallback() {
          @Override
          public void onResult(boolean success) {
            // Posting to the main looper keeps the icon change on the UI thread, whatever thread
            // delivers the result.
            new Handler(Looper.getMainLooper()).post(() -> {
              recommendHolder.videoCallButton.showResource(R.drawable.video_call_chat_icon);
              // The chat icon and the recorded time are set whether or not the greeting succeeded;
              // only a failure adds a toast.
              CallTimeRecorder.getInstance().recordTime(userId, user.userId);

              if (!success) {
                Context ctx = AppGlobals.application.getApplicationContext();
                // No toast is shown if the application context is unavailable.
                if (ctx != null) {
                  ToastUtils.showToast(ctx, 0, ResourceManager.getInstance().getString(R.string.send_fail));
                }
              }
            });
          }
        });
      } else {
        listenerParam.onChatClickToMessage(user);
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
