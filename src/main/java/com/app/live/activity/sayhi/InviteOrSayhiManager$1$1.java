/*
 * Runs on the main thread after an invite request returns and turns the server result into UI
 * feedback and a listener call. When the result code is 1, it builds a local IM session entry for
 * the invited new user and hands it to the letter callback. It then shows an "invited" toast and
 * reports invited=true. Any other code reports invited=false, first showing a toast if the invited
 * count has reached the area's allowance.
 */
package com.app.live.activity.sayhi;

import android.text.TextUtils;

import app.AppContext;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.activity.sayhi.bean.NewUserInfo;
import com.app.live.activity.sayhi.bean.SayhiTypeInfo;
import com.app.livesdk.R$string;
import com.app.user.account.AccountManager2;

class InviteOrSayhiManager$1$1 implements Runnable {
    final /* synthetic */ InviteOrSayhiManager$1 outer;
    final /* synthetic */ Object objParam;
    final /* synthetic */ int result;

    public InviteOrSayhiManager$1$1(InviteOrSayhiManager$1 outer, Object objParam, int result) {
        this.outer = outer;
        this.objParam = objParam;
        this.result = result;
    }

    @Override
    public void run() {
        // If the payload is null or is not a SayhiTypeInfo, nothing happens and the listener is
        // never called.
        if (this.objParam != null) {
            if (this.objParam instanceof SayhiTypeInfo) {
                // total and surp are read only on the non-success branch. For example, total 5 and
                // surp 5 shows the ran-out toast, while surp 4 does not.
                int total = ((SayhiTypeInfo) this.objParam).getArea_reguser_invite_count();
                int surp = ((SayhiTypeInfo) this.objParam).getReguser_invited_count();
                if (this.result == 1) {
                    String type = "";
                    if (TextUtils.isEmpty("")) {
                        type = ResourceManager.getInstance().getString(R$string.invite_newuser_to_my_liveroom);
                    }
                    NewUserInfo newUserInfo = this.outer.newUserInfo;
                    // The sender is the logged-in account and the receiver is the new user's uid.
                    // The request uses the fixed code 28, and both timestamps below take the
                    // current time.
                    ImSessionRequest request = new ImSessionRequest(AccountManager2.instance.getUserId(), newUserInfo.getUid(), type, 28, "", null);
                    request.serverTime = System.currentTimeMillis();
                    request.updateTime = System.currentTimeMillis();
                    UserInfo userInfo = new UserInfo();
                    userInfo.nickname = newUserInfo.getUname();
                    userInfo.avatarUrl = newUserInfo.getFace();
                    // The city field carries the invite text, not a location.
                    userInfo.city = type;
                    userInfo.userId = newUserInfo.getUid();
                    // PureMsg combines the request and user info, passes the fixed code 262 and
                    // uses updateTime as its time.
                    LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(request, userInfo, 262, request.updateTime));
                    ToastUtils.showToast(AppContext.context, 0, ResourceManager.getInstance().getString(R$string.invited));
                    if (this.outer.inviteListener != null) {
                        this.outer.inviteListener.onSuccess((SayhiTypeInfo) this.objParam, true);
                        return;
                    }
                    return;
                } else if (this.outer.inviteListener != null) {
                    if (surp >= total) {
                        ToastUtils.showToast(AppContext.context, 0, ResourceManager.getInstance().getString(R$string.sayhi_newuser_invite_ran_out));
                    }
                    this.outer.inviteListener.onSuccess((SayhiTypeInfo) this.objParam, false);
                    return;
                } else {
                    return;
                }
            }
            return;
        }
    }
}
