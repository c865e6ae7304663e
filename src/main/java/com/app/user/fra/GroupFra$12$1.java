/*
 * Runs on the group page's handler with the purchase result that GroupFra$12 captured. The
 * progress is hidden first, even when the page is gone, and nothing more happens once the activity
 * is no longer alive. Result 1 opens the invite page for this group. Result 2 reads the
 * LetterCounter's count and picks a reaction. Any other result is dropped without a message.
 */
package com.app.user.fra;

import android.widget.Toast;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterCounter;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.money.view.RechargeDialogFragment;

/** Bought: the invite page opens and the coins are taken; else the server's error is shown. */
class GroupFra$12$1 implements Runnable {
    final GroupFra$12 this$1;
    final int resultCode;
    final Object obj;

    public GroupFra$12$1(GroupFra$12 outer, int resultCode, Object obj) {
        this.this$1 = outer;
        this.resultCode = resultCode;
        this.obj = obj;
    }

    @Override
    public void run() {
        GroupFra fra = this$1.this$0;
        fra.setProgressVisible(false);
        if (!fra.isActivityAlive()) {
            return;
        }
        if (resultCode == 1) {
            GroupDetailBo detailBo = new GroupDetailBo();
            detailBo.capacity = fra.groupInfo.userId;
            GroupInviteActivity.startForGroup(fra.activity, detailBo);
            AccountManager2 account = AccountManager2.instance;
            account.setAccountType(account.getCurrentAccount().ageValue2 - 2000);
            return;
        }
        if (resultCode != 2) {
            return;
        }
        String message;
        // An error answer that is not a LetterCounter falls back to the generic server exception
        // text.
        if (obj instanceof LetterCounter) {
            switch (((LetterCounter) obj).count) {
                case 231:
                    // Code 231 shows no toast; the group list is requested again instead.
                    fra.requestGroupList();
                    return;
                case 452:
                    // The limit text is filled with the group's count.
                    message = ResourceManager.getInstance().formatString(R$string.err_reach_grp_limit, fra.groupInfo.count);
                    break;
                case 453:
                    // Too few coins: after the toast a recharge dialog opens with source 304. Its
                    // dismiss listener is set before it is shown, so closing it reaches back
                    // through this runnable. The return keeps a second toast from following.
                    ToastUtils.showToast(fra.activity, ResourceManager.getInstance().getString(R$string.chat_gift_send_no_money), Toast.LENGTH_SHORT);
                    fra.rechargeDialog = RechargeDialogFragment.newInstance(304, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (fra.rechargeDialog != null) {
                        fra.rechargeDialog.dismissListener = new GroupFra$12$1$1(this);
                        fra.rechargeDialog.showDialog(fra.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    return;
                case 454:
                    message = ResourceManager.getInstance().getString(R$string.err_refund_coin);
                    break;
                case 455:
                    // The level text takes the group's relation value.
                    message = ResourceManager.getInstance().formatString(R$string.err_lack_level, fra.groupInfo.relation);
                    break;
                default:
                    message = ResourceManager.getInstance().getString(R$string.server_exception);
                    break;
            }
        } else {
            message = ResourceManager.getInstance().getString(R$string.server_exception);
        }
        ToastUtils.showToast(fra.activity, message, Toast.LENGTH_SHORT);
    }
}
