/*
 * Runs on the chat screen after a legion reward box claim request returns. It first hides the
 * loading indicator. Only when type is 1 and the payload is a claim result does it go on: it
 * builds a gift info from the result, writes the claim status and that gift into the message's
 * extra JSON, passes the message with code 69 to the shared letter callback and refreshes the
 * list. It then shows the reward dialog and reloads the chat state. Status 3 also shows a
 * repeat-claim toast, but only when a chat message was supplied.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.data.LegionRewardBoxGiftInfo;
import com.app.letter.message.LegionRewardBoxReceiveMessage$Result;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.ui.LegionRewardBoxDialog;

/**
 * 军团奖励箱领取结果：更新消息状态并弹出领取结果窗口
 */
public final class LegionRewardBoxReceiveTask implements Runnable {

    public final int type;
	public final LetterChatAct act;
	public final Object obj;
	public final String boxId;
	public final String actId;
	public final LetterChatInfo chatInfo;

	public LegionRewardBoxReceiveTask(LetterChatAct letterChatAct, int type, Object obj, LetterChatInfo letterChatInfo, String actId, String boxId) {
        this.act = letterChatAct;
        this.type = type;
        this.obj = obj;
        this.chatInfo = letterChatInfo;
        this.actId = actId;
        this.boxId = boxId;
    }

    @Override
	public final void run() {
		String str = LetterChatAct.LOG_TAG;
        // Loading is dismissed before any check, so it closes even when the type or payload is not
        // a claim result.
        this.act.dismissLoading();
        // Only type 1 counts as a result; any other type ends here with loading already dismissed.
        if (this.type != 1) {
            return;
        }
        Object obj = this.obj;
        if (!(obj instanceof LegionRewardBoxReceiveMessage$Result)) {
            return;
        }
        LegionRewardBoxReceiveMessage$Result result = (LegionRewardBoxReceiveMessage$Result) obj;
        int status = result.status;
        LegionRewardBoxGiftInfo rewardBoxGiftInfo = new LegionRewardBoxGiftInfo();
        rewardBoxGiftInfo.rewardName = result.rewardImg;
        rewardBoxGiftInfo.rewardIcon = result.rewardName;
        rewardBoxGiftInfo.rewardCount = result.rewardNum;
        if (this.chatInfo != null) {
            // Status and gift go into the parsed extra, and the rebuilt JSON replaces
            // chatInfo.extra. If the extra does not parse, the message is left unchanged, but the
            // toast check and the dialog still follow.
            MessageTools.LegionRewardBoxInfo parseLegionRewardBox = MessageJsonCodec.parseLegionRewardBoxInfo(this.chatInfo.extra);
            if (parseLegionRewardBox != null) {
                parseLegionRewardBox.setStatus(status);
                parseLegionRewardBox.setRewardBoxGiftInfo(rewardBoxGiftInfo);
                this.chatInfo.extra = MessageJsonCodec.buildLegionRewardBoxJson(parseLegionRewardBox);
                LetterCallbackHolder.getInstance().callback.onParcelResult(this.chatInfo, 69);
                this.act.adapter.notifyDataSetChanged();
            }
            if (status == 3) {
                ToastUtils.showToast(this.act, 0, ResourceManager.getInstance().getString(R$string.letter_legion_reward_box_receive_repeat));
            }
        }
        // The dialog is shown even when chatInfo is null, using the status taken straight from the
        // result.
        LegionRewardBoxDialog newInstance = LegionRewardBoxDialog.newInstance(status, this.act.userInfo.userId, this.actId, this.boxId, rewardBoxGiftInfo);
        newInstance.showDialog(this.act.getSupportFragmentManager(), LegionRewardBoxDialog.TAG);
        this.act.loadChatState();
    }
}
