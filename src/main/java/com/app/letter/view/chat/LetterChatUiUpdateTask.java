/*
 * Applies a server response to the chat screen, choosing the path by type. Type 0 takes a legion
 * reward box info result. It stores the activity and box ids, hides the countdown bar when no time
 * remains, and otherwise shows the open or closed box icon with either a day count or a countdown
 * that schedules message 112 one second later. It also keeps the remaining seconds. Any other type
 * takes paid message info, stores it with the account's free message counts and refreshes the paid
 * keyboard. Valid results of either kind are ignored once the page is no longer active.
 */
package com.app.letter.view.chat;

import android.view.View;

import com.app.chatview.R$drawable;
import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.letter.message.LegionRewardBoxInfoMessage$Result;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;

/**
 * 类型 0：刷新军团奖励箱倒计时视图
 * 其他类型：更新付费私信信息
 */
public final class LetterChatUiUpdateTask implements Runnable {

    public final LetterChatAct act;
	public final Object data;
	public final int code;
	public final int type;
    
	public LetterChatUiUpdateTask(LetterChatAct letterChatAct, int i, Object obj, int type2) {
		this.type = type2;
		this.act = letterChatAct;
		this.code = i;
		this.data = obj;
	}

    @Override
	public final void run() {
        switch (this.type) {
            case 0:
                final LetterChatAct letterChatAct = this.act;
                final int i = this.code;
                final Object obj = this.data;
                String str = LetterChatAct.LOG_TAG;
                letterChatAct.getClass();
                if (i == 1 && (obj instanceof LegionRewardBoxInfoMessage$Result)) {
                    if (!letterChatAct.isPageActive()) {
                        return;
                    }
                    View view2 = letterChatAct.collectTimeLayout;
                    if (view2 == null) {
                        return;
                    }
                    if (letterChatAct.closeIcon == null) {
                        return;
                    }
                    LegionRewardBoxInfoMessage$Result res = (LegionRewardBoxInfoMessage$Result) obj;
                    long duration = res.duration;
                    // The two ids are stored on the activity in these fields whatever the duration
                    // is.
                    letterChatAct.lastDraftText = res.actId;
                    letterChatAct.pendingMediaPath = res.boxId;
                    if (duration <= 0) {
                        view2.setVisibility(View.GONE);
                    } else {
                        view2.setVisibility(View.VISIBLE);
                        letterChatAct.closeIcon.setImageRes(res.isOpen ?
                            R$drawable.icon_legion_reward_box_open_middle :
                            R$drawable.icon_legion_reward_box_not_open_middle);
                        // Dividing by 86400 treats duration as seconds. For example, 90000 gives
                        // remainDay 1 and a day label, while 86399 gives 0 and a ticking
                        // countdown.
                        int remainDay = (int) (duration / 86400);
                        // A pending tick is removed before a new one is scheduled, so repeated
                        // updates do not stack two timers.
                        letterChatAct.uiHandler.removeMessages(112);
                        if (remainDay < 1) {
                            letterChatAct.collectTimeText.setText(CountDownTimeFormatter.formatStringHHMMss(duration));
                            letterChatAct.uiHandler.sendEmptyMessageDelayed(112, 1000);
                        } else {
                            String timeText = ResourceManager.getInstance().formatString(
                                R$string.letter_legion_reward_box_expired_cuontdown_time,
                                String.valueOf(remainDay));
                            letterChatAct.collectTimeText.setText(timeText);
                        }
                    }
                    // The remaining time is stored even when it is zero or negative.
                    letterChatAct.collectRemainSeconds = duration;
                    return;
                }
                // A failed or unexpected result hides the bar without checking whether the page is
                // active.
                letterChatAct.collectTimeLayout.setVisibility(View.GONE);
                return;
            default:
                final LetterChatAct letterChatAct2 = this.act;
                final Object obj2 = this.data;
                final int i2 = this.code;
                String str2 = LetterChatAct.LOG_TAG;
                letterChatAct2.getClass();
                if (i2 == 1 && obj2 != null && (obj2 instanceof PaidMessageInfoMessage$Result)) {
                    if (!letterChatAct2.isPageActive()) {
                        return;
                    }
                    letterChatAct2.paidMessageResult = (PaidMessageInfoMessage$Result) obj2;
                    // Free message counts come from the account's VIP info and overwrite whatever
                    // the result held.
                    letterChatAct2.paidMessageResult.setTotalFreeNum(AccountManager2.instance.getVipInfo().totalFreeNum);
                    letterChatAct2.paidMessageResult.setCurFreeNum(AccountManager2.instance.getVipInfo().curFreeNum);
                    letterChatAct2.updatePaidKeyboard();
                    return;
                }
                return;
        }
    }
}
