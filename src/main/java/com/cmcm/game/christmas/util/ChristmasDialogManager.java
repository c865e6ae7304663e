/*
 * Runs the Christmas reward dialogs for one room. A reward message opens an award dialog,
 * sometimes after an 800 ms delay. When that dialog closes other than with dismissReason 1, a
 * result dialog follows with the award dialog's result. Every dialog is guarded by the exclusive
 * lock passed to the constructor, which is used for both award and guide. Each dialog is acquired
 * with tryLock and released in onDialogDismissed, which this class receives because it sets itself
 * as the dialog's dismissListener2. Dialogs are held through weak references. Setting destroyed
 * first in destroy stops delayed posts and later dismissal callbacks from opening new dialogs.
 */
package com.cmcm.game.christmas.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.app.crash.CrashPrefs;
import com.app.game.GameDialogListener;
import com.app.game.GameBaseDialog;
import com.app.live.utils.Commons;
import com.cmcm.game.christmas.message.TempletGrabRewardMessage;
import com.app.game.TempletRewardMsgContent;
import com.cmcm.game.christmas.dialog.ChristmasAwardDialog;
import com.cmcm.game.christmas.dialog.ChristmasGuideDialog;
import com.cmcm.game.christmas.dialog.ChristmasResultDialog;
import com.cmcm.game.christmas.dialog.CupidAnimDialog;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.lang.ref.WeakReference;

public class ChristmasDialogManager implements GameDialogListener {
    /**
     * awardLock and guideLock are set to the same object, so award, result, cupid and guide
     * dialogs exclude one another.
     */
    private ExclusiveDialogBaseManager$ExclusiveDialogLock awardLock;
    private ExclusiveDialogBaseManager$ExclusiveDialogLock guideLock;
    private Context context;
    private Handler handler;
    private boolean destroyed;
    private boolean hostFlag;
    private CrashPrefs serviceConfigManager;
    private WeakReference<GameBaseDialog<TempletGrabRewardMessage.RewardResult>> awardDialogRef;
    private WeakReference<GameBaseDialog<TempletGrabRewardMessage.RewardResult>> resultDialogRef;
    private WeakReference<GameBaseDialog<TempletGrabRewardMessage.RewardResult>> grabDialogRef;
    private WeakReference<GameBaseDialog<Boolean>> guideDialogRef;
    private WeakReference<CupidAnimDialog> cupidDialogRef;

    /**
     * A room's manager: its dialogs show over the room's activity, in the host's or the viewer's form, one
     * at a time under the room's dialog lock (award and guide alike); the guide steps are read from the
     * settings store.
     */
    public ChristmasDialogManager(Context context, boolean hostFlag, ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        this.context = context;
        this.hostFlag = hostFlag;
        this.awardLock = lock;
        this.guideLock = lock;
        this.handler = Commons.getHandler(context);
        this.serviceConfigManager = CrashPrefs.getInstance(context);
    }

    /**
     * True only when a reference exists and its dialog has not been collected. Callers check this
     * before calling get() on the reference.
     */
    private static boolean isAlive(WeakReference ref) {
        return ref != null && ref.get() != null;
    }

    public final void onRewardMessage(final TempletRewardMsgContent content, final String senderId, final String showBoxGuide) {

        final String suid = senderId;
        // Only types 1 to 3 are handled; any other type is ignored and no dialog appears.
        switch (content.getType()) {
            case 1:
            case 2:
            case 3:
                boolean shouldDelay = false;
                // Maps the type to the guide count it needs. Type 1 needs 2 and type 2 needs 3.
                // Type 3 gives 4, which the check below (at most 3) excludes, so type 3 is never
                // delayed.
                int showGuideTimes = content.getType() + 1;

                // Delay the award dialog while the guide has not yet been shown enough times
                if ((guideDialogRef == null || guideDialogRef.get() == null || !guideDialogRef.get().isShowing())
                        && (showGuideTimes > 0 && showGuideTimes <= 3
                        && serviceConfigManager != null)) {
                    // The count is read per user, per host or viewer role, and per showBoxGuide
                    // key. For example, with type 1 (needing 2) and a stored count of 1, 1 < 2, so
                    // the dialog waits 800 ms.
                    int triggerTimes = serviceConfigManager.getTriggerTimes(AccountManager2.getInstance().getUserId(), hostFlag, showBoxGuide);
                    shouldDelay = triggerTimes < showGuideTimes;
                }
                if (shouldDelay) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showAwardDialog(content, suid);
                        }
                    }, 800);
                } else {
                    showAwardDialog(content, suid);
                }
                break;
        }
    }

    /**
     * The manager passes itself as the lock owner, so releaseLock must also pass this. A null lock
     * means no dialog can be acquired.
     */
    private boolean tryLock(final ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        return lock != null && lock.tryLock(this);
    }

    private void releaseLock(final ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        if (lock != null) {
            lock.unLock(this);
        }
    }


    /**
     * Drops the reward silently when the manager is destroyed, has no context or content, or has
     * an empty sender. It also drops it when another dialog already holds the lock.
     */
    private void showAwardDialog(final TempletRewardMsgContent content, final String senderId) {
        if (destroyed || context == null || content == null || TextUtils.isEmpty(senderId)) {
            return;
        }
        if (tryLock(awardLock)) {
            if (isAlive(awardDialogRef) && awardDialogRef.get().isShowing()) {
                awardDialogRef.get().dismiss();
                awardDialogRef.get().dismissListener2 = null; // detach the old dialog so its dismissal does not continue the flow
            }
            ChristmasAwardDialog dialog = new ChristmasAwardDialog(context, content, senderId, hostFlag);
            awardDialogRef = new WeakReference<GameBaseDialog<TempletGrabRewardMessage.RewardResult>>(dialog);
            // Registers this manager so the dialog's dismissal releases the lock and can lead on
            // to the result dialog.
            dialog.dismissListener2 = this;
            dialog.show();
        }
    }

    public final void destroy() {
        // Set before dismissing, so that the dismissal callbacks and any pending delayed award see
        // destroyed and do not open new dialogs.
        destroyed = true;
        dismissAll();
    }

    public final void dismissAll() {
        // A reference is cleared only when its dialog is alive and showing. An already-hidden
        // dialog keeps its reference.
        if (isAlive(awardDialogRef) && awardDialogRef.get().isShowing()) {
            awardDialogRef.get().dismiss();
            awardDialogRef = null;
        }
        if (isAlive(resultDialogRef) && resultDialogRef.get().isShowing()) {
            resultDialogRef.get().dismiss();
            resultDialogRef = null;
        }
        if (isAlive(grabDialogRef) && grabDialogRef.get().isShowing()) {
            grabDialogRef.get().dismiss();
            grabDialogRef = null;
        }
        if (isAlive(guideDialogRef) && guideDialogRef.get().isShowing()) {
            guideDialogRef.get().dismiss();
            guideDialogRef = null;
        }
        if (isAlive(cupidDialogRef) && cupidDialogRef.get().isShowing()) {
            cupidDialogRef.get().dismiss();
            cupidDialogRef = null;
        }
    }

    @Override
    public final void onDialogDismissed(final GameBaseDialog gameDialog) {
        // The cupid, award and result dialogs hold the award lock and the guide dialog holds the
        // guide lock. Because both fields name the same lock, any of these frees the room for the
        // next dialog.
        if (gameDialog instanceof CupidAnimDialog || gameDialog instanceof ChristmasAwardDialog || gameDialog instanceof ChristmasResultDialog) {
            releaseLock(awardLock);
        } else if (gameDialog instanceof ChristmasGuideDialog) {
            releaseLock(guideLock);
        }

        if (gameDialog instanceof CupidAnimDialog) {
            cupidDialogRef = null;
        } else if (gameDialog instanceof ChristmasGuideDialog) {
            guideDialogRef = null;
        } else if (gameDialog instanceof ChristmasAwardDialog) {
            awardDialogRef = null;
        } else if (gameDialog instanceof ChristmasResultDialog) {
            resultDialogRef = null;
        }

        // A dismissReason of 1 ends the flow. Any other reason on an award or cupid dialog goes on
        // to a result dialog built from that dialog's result.
        if (gameDialog.dismissReason != 1) {
            if (gameDialog instanceof ChristmasAwardDialog || gameDialog instanceof CupidAnimDialog) {
                TempletGrabRewardMessage.RewardResult result = (TempletGrabRewardMessage.RewardResult) gameDialog.result;
                if (destroyed || context == null) {
                    //do nothing
                } else if (tryLock(awardLock)) {
                    if (isAlive(resultDialogRef) && resultDialogRef.get().isShowing()) {
                        resultDialogRef.get().dismiss();
                        resultDialogRef.get().dismissListener2 = null; // detach the old dialog so its dismissal does not continue the flow
                    }
                    ChristmasResultDialog dialog = new ChristmasResultDialog(result, context);
                    resultDialogRef = new WeakReference<GameBaseDialog<TempletGrabRewardMessage.RewardResult>>(dialog);
                    dialog.dismissListener2 = this;
                    dialog.show();
                }
                // Cleared whether or not a result dialog opened, since the award dialog has
                // finished either way.
                awardDialogRef = null;
            }
        }
    }

    public interface OnResolveListener {
    }
}
