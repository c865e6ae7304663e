/*
 * Reacts to the Boolean passed back after LetterChatAct$45 sends its letter. When that value is
 * true, the type is 83 and a limit presenter exists, an account that is not super VIP may get
 * openGoldCalvaTraSingleRightAct and then has a tracer event reported. The event carries the
 * presenter's userId.
 */
package com.app.letter.view.chat;

import androidx.core.util.Consumer;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.util.base.DualTracerImpl;

import app.config3.ConfigKeys;
import app.AppGlobals;
import crypto.KeyedDecryptor;

class LetterChatAct$45$1 implements Consumer<Boolean> {
    final LetterChatAct$45 runnable;

    public LetterChatAct$45$1(LetterChatAct$45 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void accept(Boolean allowed) {
        // Any other type, or a false value, ends the callback without effect.
        if (allowed && this.runnable.type == 83) {
            LimitMsgPresenter limitMsgPresenter = this.runnable.chat.limitMsgPresenter;
            if (limitMsgPresenter != null) {
                AccountManager2 accountManager = AccountManager2.instance;
                MeVipInfo userVipInfo = accountManager.getVipInfo();
                // A null vipLevelInfo counts as not super VIP. Super VIP accounts skip both the
                // upsell and the report.
                if (accountManager.getCurrentAccount().vipLevelInfo == null || !accountManager.getCurrentAccount().vipLevelInfo.isSuperVIP()) {
                    if (userVipInfo != null && !userVipInfo.isVip() && accountManager.getCurrentAccount().activeState != 1) {
                        // state counts how often this path has run, and the screen opens only
                        // while it is below 1. With state 0 the screen opens and state becomes 1;
                        // later calls only increment it.
                        if (userVipInfo.state < 1) {
                            String source = KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            AppGlobals.commonInfo.openGoldCalvaTraSingleRightAct(limitMsgPresenter.activity, ConfigKeys.singleRightSource, false, source);
                        }

                        if (accountManager.getCurrentAccount().activeState != 1) {
                            ++userVipInfo.state;
                        }
                    }

                    // The report is built and sent for every account that is not super VIP,
                    // whether or not the upsell branch ran.
                    DualTracerImpl tracer = BeanHelper.parseBean("", "", StringDecryptor.decrypt("", ""));
                    tracer.putString(KeyedDecryptor.decrypt(com.vk.sdk.api.model.b.g(accountManager, tracer, KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), limitMsgPresenter.userId);
                    tracer.put(KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyedDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    tracer.report();
                }
            }
        }

    }
}
