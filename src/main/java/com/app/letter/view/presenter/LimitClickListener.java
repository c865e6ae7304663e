/*
 * Click handler for two presenters, with actionType choosing which one. With 0, target is a
 * LegionPinPresenter: the shared pin id is cleared and the pin view is shown. With any other
 * value, target is a LimitMsgPresenter and its limited-message choice is toggled. The toggle is
 * allowed for super VIPs, for accounts with vipType 1, and for accounts whose MeVipInfo is
 * missing, has state below displayMode, or reports VIP. Otherwise a page is opened through
 * AppGlobals.commonInfo and the choice does not change. Both paths end by passing the click to the
 * auto-track helper.
 */
package com.app.letter.view.presenter;

import android.view.View;

import app.AppGlobals;
import com.app.live.StringEncryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.config3.ConfigKeys;
import com.app.live.StringDecryptor;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LimitClickListener implements View.OnClickListener {
    /**
     * Cast according to actionType, so the two must match; a mismatched pair throws
     * ClassCastException on the first click.
     */
    public final Object target;
    /**
     * 0 selects the pin path and every other value selects the limit-message path;
     * LimitMsgPresenter passes 1.
     */
    public final int actionType;

    public LimitClickListener(Object object, int actionType) {
        this.actionType = actionType;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                LegionPinPresenter legionPinPresenter = (LegionPinPresenter) this.target;
                // Clears the remembered pin id first. LMPinPresenter$2 re-shows the pin view after
                // its animation only while this value is non-empty.
                LegionPinPresenter.lastPinId = "";
                legionPinPresenter.showPinView();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                String eventKey = LimitMsgPresenter.eventKey;
                LimitMsgPresenter limitMsgPresenter = (LimitMsgPresenter) target;
                AccountManager2 accountManager2 = AccountManager2.instance;
                // First gate: a super VIP (vipLevelInfo present and isSuperVIP true) or an account
                // with vipType 1 skips the MeVipInfo check and toggles at once in the outer else
                // branch.
                if ((accountManager2.getCurrentAccount().vipLevelInfo == null || !accountManager2.getCurrentAccount().vipLevelInfo.isSuperVIP()) && accountManager2.getCurrentAccount().vipType != 1) {
                    MeVipInfo meVipInfo = accountManager2.getVipInfo();
                    // Second gate for all other accounts. The toggle is still allowed with no
                    // MeVipInfo, with state below displayMode (for example state 0 and displayMode
                    // 1), or when isVip is true. Only a non-VIP whose state has reached
                    // displayMode goes to the page opened below.
                    if (meVipInfo == null || meVipInfo.state < meVipInfo.displayMode || meVipInfo.isVip() || accountManager2.getCurrentAccount().vipType == 1) {
                        // Reports the click with the chat user's id formatted into the last field,
                        // before the selection changes.
                        ActionReporter.report(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), String.format(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), limitMsgPresenter.userId));
                        // Flips the choice; setSelected also swaps the choice icon.
                        limitMsgPresenter.setSelected(!limitMsgPresenter.selected);
                        // Callbacks hear only the switch to selected, never deselection. The list
                        // is null until assigned and again after the presenter's onDestroy.
                        if (limitMsgPresenter.selected) {
                            CopyOnWriteArrayList callbacks = limitMsgPresenter.callbacks;
                            if (callbacks != null) {
                                // A copy-on-write list iterates over a snapshot, so callbacks
                                // added or removed during the loop don't disturb it.
                                for (Object callback : callbacks) {
                                    LimitMsgPresenter.Callback limitCallback = (LimitMsgPresenter.Callback) callback;
                                    limitCallback.onLimitPicOpen();
                                }
                            }
                        }
                    } else {
                        // Opens the page for the presenter's activity instead of toggling; the
                        // selection and the callbacks are left untouched.
                        AppGlobals.commonInfo.openGoldCalvaTraSingleRightAct(limitMsgPresenter.activity, ConfigKeys.sourceKey, Boolean.FALSE, StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")));
                    }
                } else {
                    // Same report, toggle and callback steps as in the allowed path above.
                    ActionReporter.report(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), String.format(StringDecryptor.decrypt(StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", "")), limitMsgPresenter.userId));
                    limitMsgPresenter.setSelected(!limitMsgPresenter.selected);
                    if (limitMsgPresenter.selected) {
                        CopyOnWriteArrayList callbacks = limitMsgPresenter.callbacks;
                        if (callbacks != null) {
                            for (Object callback : callbacks) {
                                LimitMsgPresenter.Callback limitCallback = (LimitMsgPresenter.Callback) callback;
                                limitCallback.onLimitPicOpen();
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
