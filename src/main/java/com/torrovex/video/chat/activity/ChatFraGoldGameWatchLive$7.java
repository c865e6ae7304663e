/*
 * Entry-bar callback that dispatches page actions for the watch screen. openPage first shows a
 * guide and stops for every page except 202 when the account is active. It then handles page 5 as
 * the message input toggle, page 10 as the entry dialog, and pages 31 and 61 as a vcall request.
 * That request checks the emulator, paid-room and speaking state before showing the alert for the
 * current vcall state. closePage hides the input for page 5 and refreshes the entry layout for
 * page 108, while isSwitch and isShowEntry return true for every page.
 */
package com.torrovex.video.chat.activity;

import com.app.beam.data.TextMatcher;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.util.AppConfig;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;
import com.obleno.recordlib.livesdk.LiveRoomInfoStore;

import java.util.HashMap;

import app.AppGlobals;
import com.app.user.login.view.dialog.LoginGuideDialog;

class ChatFraGoldGameWatchLive$7 implements IEntryManager$OpCallback {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$7(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void openPage(final int pageId) {
    // Page 202 skips this check; for any other page, an active account sees the guide with the
    // page's own tip and nothing else runs.
    if (pageId != 202 && AccountManager2.instance.isActive()) {
      BaseFra fra = this$0;
      String unused = ChatFraGoldGameWatchLive.TAG;
      LoginGuideDialog.showGuide(fra.activity, ChatFraGoldGameWatchLive.getForbiddenTip(pageId));
      return;
    }

    if (pageId == 5) {
      // In game mode, page 5 does nothing.
      if (!this$0.isGameMode()) {
        // Toggle: when the input is hidden, shows it and reports code 1712; when it is showing,
        // hides it.
        if (!this$0.msgInputFragment.isInputShowing()) {
          this$0.showMsgInput();
          ActionReporter.reportCode(1712);
        } else {
          this$0.hideMsgInput();
        }
      }
    } else if (pageId == 10) {
      this$0.showEntryDialog(null);
      // Opens the entry dialog with a null argument and reports code 1615.
      ActionReporter.reportCode(1615);
    } else if (pageId == 31 || pageId == 61) {
      ChatFraGoldGameWatchLive live = this$0;
      String unused = ChatFraGoldGameWatchLive.TAG;
      live.getClass();
      // Code 1715 is reported for every vcall page request before any check.
      ActionReporter.reportCode(1715);
      AccountManager2 accountManager = AccountManager2.instance;
      if (accountManager.isActive()) {
        LoginGuideDialog.showGuide(live.activity, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      } else if (AppConfig.isEmulator()) {
        ToastUtils.showRes(AppGlobals.application, R$string.cannot_uplive_on_simulator, 3000);
      } else {
        VideoDataInfo info = live.videoDataInfo;
        // With no video data, the request ends with no feedback.
        if (info != null) {
          // A result of 1 shows the paid-live toast and stops.
          if (info.videoDataInfoProxy.access_ispvt(0, 1) == 1) {
            ToastUtils.showRes(live.activity, R$string.paid_live_unable_beam,
                3000);
          } else if (live.speakingState == 1) {
            LiveRoomInfoStore roomInfoStore = LiveRoomInfoStore.getInstance();
            String tcRoomId = live.videoDataInfo.getTCRoomId();
            // A missing room entry is replaced by an empty map, so roomValue becomes null instead
            // of throwing.
            HashMap roomInfo = (HashMap) roomInfoStore.roomInfoMap.get(tcRoomId);
            String roomValue = (String) (roomInfo == null ? new HashMap<>() : roomInfo)
                .get(LiveRoomInfoStore.logTag);

            // Proceeds only when vcall is enabled and TextMatcher does not match the room value;
            // otherwise the disable-beam toast is shown.
            if (live.isVcallEnabled && !TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), roomValue)) {
              // Builds a report record holding the live id and the user id, adds several numeric
              // entries and commits it before the alert is shown.
              DualTracerImpl reportData = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
              reportData.putString(StringDecoder.decode(com.vk.sdk.api.model.b.g(accountManager, reportData,
                  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""),
                  StringDecryptor.decrypt("", "")), live.liveId);
              String userKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
              reportData.put(accountManager.getAccountInfo().userId, userKey);
              com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData,
                  1);
              com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData,
                  2);
              com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData,
                  12);
              com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData,
                  1);
              String sourceKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
              RendaBexUtils.putStringAndCommit("", "",
                  StringDecryptor.decrypt("", ""), reportData, sourceKey);
              // IDLE shows the apply alert, APPLIED the applied alert, both accepted states the
              // accept alert and INVITED the invited alert; any other state shows nothing.
              switch (live.vcallState) {
                case IDLE:
                  live.showVCallAlert(ChatFraGoldGameWatchLive.VCallAlertType.AUDIENCE_APPLY);
                  break;
                case APPLIED:
                  live.showVCallAlert(ChatFraGoldGameWatchLive.VCallAlertType.AUDIENCE_APPLIED);
                  break;
                case ACCEPTED:
                case ACCEPTED_INVITE:
                  live.showVCallAlert(ChatFraGoldGameWatchLive.VCallAlertType.AUDIENCE_ACCEPT);
                  break;
                case INVITED:
                  live.showVCallAlert(ChatFraGoldGameWatchLive.VCallAlertType.AUDIENCE_INVITED);
                  break;
                default:
                  break;
              }
            } else {
              ToastUtils.showRes(live.activity, R$string
                  .live_vcall_tip_disable_beam, 3000);
            }
          } else {
            // States 1 to 4 each choose a toast; any other value, including 0, shows the
            // bad-device toast, the same as 3.
            int cachedRoomState = live.cachedRoomState;
            if (cachedRoomState == 1) {
              ToastUtils.showRes(live.activity, R$string.live_vcall_tip_test, 3000);
            } else if (cachedRoomState == 2) {
              ToastUtils.showRes(live.activity, R$string.live_vcall_tip_level, 3000);
            } else if (cachedRoomState == 3) {
              ToastUtils.showRes(live.activity, R$string.live_vcall_tip_bad_device, 3000);
            } else if (cachedRoomState == 4) {
              ToastUtils.showRes(live.activity, R$string.vcall_forbid_live, 3000);
            } else {
              ToastUtils.showRes(live.activity, R$string.live_vcall_tip_bad_device, 3000);
            }
          }
        }
      }
    }
  }


  @Override
  public boolean isSwitch(int pageId) {
    // Every page is reported as switchable.
    return true;
  }


  @Override
  public void closePage(int pageId, int type) {
    // Closing page 5 hides the input; closing page 108 refreshes the entry layout; other pages are
    // ignored.
    if (pageId == 5) {
      this$0.hideMsgInput();
    } else if (pageId == 108) {
      String unused = ChatFraGoldGameWatchLive.TAG;
      this$0.refreshEntryLayout();
    }
  }


  @Override
  public boolean isShowEntry(int pageId) {
    if (pageId == 61) {
      String unused = ChatFraGoldGameWatchLive.TAG;
      this$0.getClass();
    }
    // Returns true for every page, including 61.
    return true;
  }


  @Override
  public void afterPageInit(int pageId) {

  }


  @Override
  public void onAllEntryHide() {
  }
}
