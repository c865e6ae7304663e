/*
 * Runs on the UI thread after a follow request succeeds, updating the anchor page and deciding
 * whether to show a notification tip dialog. Nothing runs once the activity is finishing or
 * destroyed. Otherwise it shows a toast on unfollow, hides loading and re-enables the bottom bar.
 * When followed, with a ReportSender and notifications disabled, it reads the last tip time and
 * tip count from CrashPrefs to decide whether to build, show and record the tip dialog. It then
 * refreshes the follow count and posts a LetterTextFlag event carrying the anchor id and follow
 * state.
 */
package com.app.user;

import app.AppGlobals;
import text.TextJoiner;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.view.chat.LetterTextFlag;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogFactory;
import com.app.util.PermissionUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import de.greenrobot.event.EventBus;

/**
 * Created by AnchorAct$23.onFollowCallBack and posted to the activity's uiHandler; followed is the
 * state that callback reports.
 */
class AnchorAct$23$1 implements Runnable {
   final AnchorAct$23 outer;
   final boolean followed;

   public AnchorAct$23$1(AnchorAct$23 outer, boolean followed) {
      this.outer = outer;
      this.followed = followed;
   }

   @Override
   public void run() {
      AnchorAct anchor = this.outer.anchor;
      // The count refresh and the event are inside this check too, so none of the views of a dead
      // activity are touched.
      if (!anchor.isFinishing() && !anchor.isDestroyed()) {
         if (!this.followed) {
            ToastUtils.showToast(anchor, 1, ResourceManager.getInstance().getString(R$string.act_unfollow));
         }

         anchor.hideLoading();
         anchor.bottomBar.setEnabled(true);
         if (this.followed) {
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            String anchorId = anchor.anchorId;
            // The key is the prefix followed by the anchor id, so each anchor has its own flag;
            // every successful follow sets it to false.
            String followKey = RendaBexUtils.newStringBuilder(prefs).append(CrashPrefs.ANCHOR_KEY_PREFIX).append(anchorId).toString();
            boolean showTip = false;
            prefs.putBooleanAndRecord(followKey, false);
            ReportSender sender = anchor.reportSender;
            // The activity state is checked again here before any dialog work starts.
            if (sender != null && !anchor.isFinishing() && !anchor.isDestroyed()) {
               boolean notificationEnabled = PermissionUtil.isNotificationEnabled();
               StringDecoder.decode(TextJoiner.join("", "",
                       StringDecryptor.decrypt("", ""),
                       "",
                       ""), StringDecryptor.decrypt("", ""));
               // With notifications already enabled no tip is needed, and only the crash state is
               // reset.
               if (notificationEnabled) {
                  ReportSender.resetCrashState();
               } else {
                  // Whole days between the last push tip and today
                  long now = System.currentTimeMillis();
                  CrashPrefs timePrefs = CrashPrefs.getInstance(AppGlobals.application);
                  String timeKey = CrashPrefs.KEY_PUSH_TIP_TIME;
                  long lastShown = timePrefs.getLong(0L, timeKey);
                  Date lastDate = new Date(lastShown);
                  Date nowDate = new Date(now);
                  Calendar lastDay = Calendar.getInstance();
                  lastDay.setTime(lastDate);
                  lastDay.getTime();
                  // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
                  // zeroing them truncates both dates to local midnight.
                  lastDay.set(11, 0);
                  lastDay.set(12, 0);
                  lastDay.set(13, 0);
                  lastDay.set(14, 0);
                  Calendar today = Calendar.getInstance();
                  today.setTime(nowDate);
                  today.set(11, 0);
                  today.set(12, 0);
                  today.set(13, 0);
                  today.set(14, 0);
                  // Because both values are midnights, the quotient counts calendar days. For
                  // example, a tip last shown yesterday at 23:50 with now at 00:10 gives 86400000
                  // / 86400000 = 1, not 0. With no stored time the default 0 makes days very
                  // large.
                  int days = (int) ((today.getTime().getTime() - lastDay.getTime().getTime()) / 86400000L);
                  int shownCount = CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.KEY_PUSH_TIP_COUNT);
                  StringDecoder.decode(TextJoiner.join("", "",
                          TextJoiner.join("", "",
                          TextJoiner.join("", "",
                          TextJoiner.join("", "",
                          StringDecryptor.decrypt("", ""),
                          "",
                          ""), "", ""),
                          "", ""), "",
                          ""), StringDecryptor.decrypt("", ""));
                  // After two or more tips, a new tip waits at least 14 days and also resets crash
                  // state; below two, one day is enough. For example, count 2 and days 10 gives no
                  // tip, while count 1 and days 1 shows it.
                  if (shownCount >= 2) {
                     if (days >= 14) {
                        ReportSender.resetCrashState();
                        showTip = true;
                     }
                  } else if (days >= 1) {
                     showTip = true;
                  }

                  StringDecoder.decode(TextJoiner.join("", "",
                          StringDecryptor.decrypt("", ""),
                          "",
                          ""), StringDecryptor.decrypt("", ""));
                  if (showTip) {
                     StringDecoder.decode(TextJoiner.join("", "",
                             StringDecryptor.decrypt("", ""),
                             "",
                             ""), StringDecryptor.decrypt("", ""));
                     Objects.toString(sender.dialog);
                     // A dialog is built only when the sender holds none, so a tip that is still
                     // open is not duplicated; the dismiss listener is attached before show.
                     if (sender.dialog == null) {
                        PushTipManager$1 clickListener = new PushTipManager$1(sender, anchor);
                        int tipType = sender.type;
                        ManagedDialog dialog = DialogFactory.createNotificationTipDialog(tipType, anchor, clickListener);
                        sender.dialog = dialog;
                        dialog.setOnDismissListener(new PushTipManager$2(sender));
                        // The time is saved under the same key read above, so the next day count
                        // starts from this show.
                        CrashPrefs.getInstance(AppGlobals.application).putLong(System.currentTimeMillis(), timeKey);
                        sender.dialog.show();
                        ReportSender.reportStatus(tipType, 1);
                     }
                  }
               }
            }
         }

         // This runs for both follow and unfollow, after the tip logic, so subscribers receive the
         // new state.
         AnchorAct.updateFollowCount(anchor);
         LetterTextFlag event = new LetterTextFlag(anchor.anchorId, this.followed);
         EventBus.getDefault().post(event);
      }
   }
}
