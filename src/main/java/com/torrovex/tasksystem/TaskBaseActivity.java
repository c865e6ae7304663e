/*
 * Base for the task screens. Each instance is registered on the default EventBus from onCreate to
 * onDestroy and reacts to TaskConsumeResult events. A successful result whose hashcode equals this
 * activity's hashCode() is handled by task id. Id 1 with coins shows a reward dialog and requests
 * a new task list. Id 6 posts a ShareVideoMsgContent for the current account. Within that matched
 * case, any gold above 0 also sends an account action. refreshData, which subclasses override,
 * runs for every event whether it matched or not.
 */
package com.torrovex.tasksystem;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.live.activity.VideoEditActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.R$style;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountUtil;
import com.app.user.account.BasicUserInfo;
import com.app.util.HandlerProvider;
import com.torrovex.tasksystem.result.TaskConsumeResult;

import de.greenrobot.event.EventBus;

public class TaskBaseActivity
        extends BaseActivity {
    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public boolean isVideoEditActivity() {
        return (this instanceof VideoEditActivity);
    }

    /**
     * Empty hook. It runs after a successful login hand-over and at the end of every
     * TaskConsumeResult event.
     */
    public void refreshData() {
    }

    /**
     * Told whether a login that was handed on for this screen ended signed in; a screen that is now
     * signed in reads its data again.
     */
    public void onTransferLogin(boolean success) {
        if (success) {
            refreshData();
        }
    }

    /**
     * Reads what the screen needs (its intent's extras) before it builds its views; a subclass that
     * has such data calls it from onCreate and chains up. The base screen has nothing to read, so its
     * data are ready.
     */
    public boolean initDatas() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration lets onEventMainThread methods here and in subclasses receive posted
        // events. The bus holds the activity until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * result.data is read before isSuccess is checked, so every posted result must carry non-null
     * data.
     */
    public void onEventMainThread(final TaskConsumeResult result) {
        boolean hasGold = false;
        if (result.data.gold > 0) {
            hasGold = true;
        }
        
        // The hashcode match ties a result to the screen that asked for it. With two task screens
        // open, only the one whose hashCode() equals result.hashcode acts; the other goes straight
        // to refreshData.
        if (result.isSuccess() && result.hashcode == hashCode()) {
            StringDecoder.decode(KeyedValueHelpers.mergeParts("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            
            TaskConsumeResult.Data data = result.data;
            // tid must be a decimal integer string; any other value makes parseInt throw
            // NumberFormatException.
            int tid = Integer.parseInt(result.tid);
            
            // Id 1 acts only with gold: tid 1 with gold 0 shows no dialog and sends no account
            // action.
            if (tid != 1) {
                if (tid == 6) {
                    // The message is built from the current account's face, nickname and user id
                    // plus a value derived from the gold amount, and is marked as the user's own
                    // before posting.
                    BasicUserInfo accountInfo = AccountManager2.instance.getCurrentAccount();
                    
                    ShareVideoMsgContent msgContent = new ShareVideoMsgContent(
                        accountInfo.face, accountInfo.nickName, 
                        accountInfo.userId, android.support.v4.media.a_2.p(new StringBuilder(), 
                        "", data.gold));
                    msgContent.setIsMine(true);
                    EventBus.getDefault().post(msgContent);
                }
            } else if (hasGold) {
                // Show the reward dialog with the earned coins
                TaskDialogCoinAnimation coinAnimation = new TaskDialogCoinAnimation();
                coinAnimation.activity = this;
                // This handler runs the delayed step that follows the dialog being shown.
                coinAnimation.handler = HandlerProvider.getHandler(this);
                coinAnimation.dialog = new ManagedDialog(this, R$style.taskDialogAnimationStyle);
                coinAnimation.dialog.setCanceledOnTouchOutside(true);
                coinAnimation.dialog.getWindow().setWindowAnimations(R$style.dialog_coin_animation);
                coinAnimation.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                coinAnimation.dialog.setContentView(R$layout.task_dialog_coin_animation);
                coinAnimation.rewardCoinText = (TextView) coinAnimation.dialog.findViewById(R$id.task_dialog_reward_coin);
                if (coinAnimation.dialog != null) {
                    coinAnimation.dialog.findViewById(R$id.task_dialog_title_close)
                            .setOnClickListener(new TaskDialogCoinAnimation$1(coinAnimation));
                }
                if (coinAnimation.dialog != null) {
                    coinAnimation.dialog.findViewById(R$id.task_dialog_bottom_confirm)
                            .setOnClickListener(new TaskDialogCoinAnimation$2(coinAnimation));
                }
                int gold = data.gold;
                if (coinAnimation.rewardCoinText != null) {
                    // The reward_coin string is formatted with the amount; for gold 50 the text is
                    // that resource filled in with 50.
                    coinAnimation.rewardCoinText.setText(ResourceManager.getInstance().getString(R$string.reward_coin, Integer.valueOf(gold)));
                }
                if (coinAnimation.dialog != null) {
                    coinAnimation.dialog.show();
                    // The step posted here runs 650 ms after the dialog is shown. The dialog can
                    // also be closed by touching outside it.
                    coinAnimation.handler.postDelayed(new TaskDialogCoinAnimation$3(coinAnimation), 650L);
                }
                // The new list arrives as a TaskListResult, which TaskActivity's handler applies.
                TaskManager.getInstance();
                TaskManager.requestTaskList();
            }
            
            // For any tid, a successful matched result with gold above 0 sends the account action
            // with two null arguments.
            if (hasGold) {
                AccountUtil.sendAccountAction(null, null);
            }
        }
        // Runs for every event, including failed ones and ones meant for another screen.
        refreshData();
    }
}
