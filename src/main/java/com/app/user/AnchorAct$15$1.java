/*
 * Runs on the UI thread with the outcome of the anchor profile request and drives the screen from
 * it. On result 1 the returned AccountInfo replaces anchorInfo, keeping the old channel and room
 * tags, and is pushed to the replay list. It is then checked for blocks and bans that show a
 * restriction or close the page. If none apply, the code updates the rating view, may schedule a
 * delayed task, decides call button visibility and finally sends message 1 to the UI handler.
 * Result 12 shows the visitor mask; any other result shows a network error.
 */
package com.app.user;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.TextJoin;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.system.SystemSendMessageStrategy;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.LiveReplayAdapter;
import com.app.user.fra.LiveRecordFragment;
import com.app.user.levelrating.LevelRatingManager;
import com.app.user.view.AnchorBottomLayout;
import com.app.util.AppConfig;

import codec.TextDecoder;

import java.util.Objects;
import java.util.Random;

class AnchorAct$15$1 implements java.lang.Runnable {
    final java.lang.Object objParam;
    /**
     * Request outcome: 1 means objParam is the loaded AccountInfo, 12 means the visitor mask is
     * shown, and any other value is treated as a failure.
     */
    final int result;
    final com.app.user.AnchorAct$15 wrapper;

    public AnchorAct$15$1(com.app.user.AnchorAct$15 anchorAct15Wrapper,int result,java.lang.Object objParam){
        this.wrapper = anchorAct15Wrapper;
        this.result=result;
        this.objParam = objParam;
    }
    @Override
    public void run() {
        // initialized is cleared first, before the lifecycle check, so a finished or destroyed
        // screen still ends up uninitialized.
        this.wrapper.anchorAct.initialized = false;
        if (this.wrapper.anchorAct.isFinishing() || this.wrapper.anchorAct.isDestroyed()) {
            return;
        }
        // Progress is hidden here only when the personal fragment exists and is not loading;
        // otherwise it stays shown.
        if (this.wrapper.anchorAct.personalFra != null && !this.wrapper.anchorAct.personalFra.loading) {
            this.wrapper.anchorAct.hideProgress();
        }
        if (this.result == 1) {
            AccountInfo accountInfo = (AccountInfo) this.objParam;
            // Tags set on the previous anchorInfo are copied onto the new object before it
            // replaces the old one, so a refresh keeps them. On the first load anchorInfo is null
            // and the new object keeps its own tags.
            if (this.wrapper.anchorAct.anchorInfo != null) {
                AccountInfo accountInfoIn = this.wrapper.anchorAct.anchorInfo;
                accountInfo.channelTag = accountInfoIn.channelTag;
                accountInfo.roomTag = accountInfoIn.roomTag;
            }
            this.wrapper.anchorAct.anchorInfo = accountInfo;
            // An active anchor gets a task scheduled by uid through SystemSendMessageStrategy.
            if (accountInfo != null && accountInfo.isActive()) {
                SystemSendMessageStrategy.getInstance().scheduleAnchorTask(this.wrapper.anchorAct.anchorInfo.uid);
            }
            // The subscription guide is shown only when subVipInfo was already set and the new
            // anchorInfo is non-null.
            if (this.wrapper.anchorAct.subVipInfo != null && this.wrapper.anchorAct.anchorInfo != null) {
                AnchorAct.showSubscriptionGuide(this.wrapper.anchorAct, this.wrapper.anchorAct.subVipInfo);
            }
            // If either tag is empty, both are reset to the screen defaults together. For example,
            // channelTag "x" with an empty roomTag still gets both defaults, and "x" is discarded.
            if ((this.wrapper.anchorAct.anchorInfo != null && TextUtils.isEmpty(this.wrapper.anchorAct.anchorInfo.channelTag)) || TextUtils.isEmpty(this.wrapper.anchorAct.anchorInfo.roomTag)) {
                this.wrapper.anchorAct.anchorInfo.channelTag = this.wrapper.anchorAct.defaultChannelTag;
                this.wrapper.anchorAct.anchorInfo.roomTag = this.wrapper.anchorAct.defaultRoomTag;
            }
            // The replay fragment and its adapter get the same AccountInfo reference;
            // notifyDataSetChanged makes the list rebind rows with it.
            LiveRecordFragment liveRecordFragment = this.wrapper.anchorAct.liveRecordFragment;
            AccountInfo accountInfo2 = this.wrapper.anchorAct.anchorInfo;
            if (accountInfo2 != null) {
                liveRecordFragment.accountInfo = accountInfo2;
                LiveReplayAdapter liveReplayAdapter = liveRecordFragment.adapter;
                if (liveReplayAdapter != null) {
                    liveReplayAdapter.accountInfo = accountInfo2;
                    liveReplayAdapter.notifyDataSetChanged();
                }
            }
            // Message 17 is sent in both cases. Only its Boolean payload differs: FALSE when
            // CrashPrefs has a flag for the logged-in user id, TRUE otherwise.
            if (CrashPrefs.getInstance(this.wrapper.anchorAct.getApplicationContext()).hasFlag(AccountManager2.instance.getUserId())) {
                Message messageObtain = Message.obtain(this.wrapper.anchorAct.uiHandler, 17);
                messageObtain.obj = Boolean.FALSE;
                messageObtain.sendToTarget();
            } else {
                Message messageObtain2 = Message.obtain(this.wrapper.anchorAct.uiHandler, 17);
                messageObtain2.obj = Boolean.TRUE;
                messageObtain2.sendToTarget();
            }
            // If keyCountK2 or giftRank is 1, processing stops here. Accounts whose gender passes
            // isSpecialCode50001 or isSpecialCode50003 get restriction 9; the others get the
            // self-block toast and the page closes.
            if (accountInfo != null && (accountInfo.keyCountK2 == 1 || accountInfo.giftRank == 1)) {
                if (AccountInfo.isSpecialCode50001(accountInfo.gender) || AccountInfo.isSpecialCode50003(accountInfo.gender)) {
                    this.wrapper.anchorAct.showRestriction(9, false, true);
                } else {
                    String string = ResourceManager.getInstance().getString(R$string.lm_letter_self_block);
                    this.wrapper.anchorAct.showToast(string);
                    this.wrapper.anchorAct.closePage();
                }
                return;
            }
            // A badgeLevelA of 0 lets setup continue. A value of 1 sets loginFlag when loginCountY
            // is 1 and shows restriction 8. A value of 2 shows restriction 7 for the special
            // gender codes, otherwise the banned toast and a close. Every other nonzero value
            // shows the banned toast and closes. Any nonzero value returns before the rest of
            // setup.
            int iBadgeLevelA = accountInfo.badgeLevelA;
            if (iBadgeLevelA != 0) {
                if (iBadgeLevelA != 1) {
                    if (iBadgeLevelA == 2) {
                        if (AccountInfo.isSpecialCode50001(accountInfo.gender) || AccountInfo.isSpecialCode50003(accountInfo.gender)) {
                            this.wrapper.anchorAct.showRestriction(7, false, true);
                        } else {
                            String string2 = ResourceManager.getInstance().getString(R$string.banned_by_system);
                            this.wrapper.anchorAct.showToast(string2);
                            this.wrapper.anchorAct.closePage();
                        }
                    } else {
                        String string3 = ResourceManager.getInstance().getString(R$string.banned_by_system);
                        this.wrapper.anchorAct.showToast(string3);
                        this.wrapper.anchorAct.closePage();
                    }
                } else {
                    this.wrapper.anchorAct.loginFlag = accountInfo.loginCountY == 1;
                    this.wrapper.anchorAct.showRestriction(8, true, false);
                }
                return;
            }
            AnchorAct anchorAct = this.wrapper.anchorAct;
            // The LevelRatingManager is created lazily over levelRatingStub and reused on later
            // refreshes of the same screen.
            if (anchorAct.levelRatingHelper == null) {
                anchorAct.levelRatingHelper = new LevelRatingManager(this.wrapper.anchorAct.levelRatingStub, this.wrapper.anchorAct);
            }
            AnchorAct anchorAct2 = this.wrapper.anchorAct;
            AccountInfo accountInfo3 = anchorAct2.anchorInfo;
            if (accountInfo3 != null) {
                anchorAct2.levelRatingHelper.updateRating(accountInfo3.ratingInfo);
            }
            AnchorAct anchorAct3 = this.wrapper.anchorAct;
            AccountInfo accountInfo4 = anchorAct3.anchorInfo;
            // The delayed path needs anchorInfo, sourceType 32 and a logged-in user, then strict
            // mode and a result of 1 from the call on a_2. AnchorAct$16 is posted only when
            // authentication is needed and chat is enabled. Every other branch just decodes a
            // string.
            if (accountInfo4 != null && anchorAct3.sourceType == 32 && AccountManager2.instance.isLoggedIn()) {
                if (AppConfig.isStrictMode()) {
                    String strDecode = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    int i = androidx.work.impl.workers.a_2.a(1, "", "", StringDecryptor.decrypt("", ""), strDecode);
                    if (i == 1) {
                        if (!AccountManager2.instance.needsAuthentication()) {
                            StringDecoder.decode(TextJoin.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        } else if (AccountManager2.instance.isChatEnabled()) {
                            AnchorAct$16 task = new AnchorAct$16(anchorAct3, accountInfo4);
                            // Random delay of 5 to 9 seconds
                            int iNextInt = new Random().nextInt(5) + 5;
                            StringDecoder.decode(TextJoin.join("", "", TextJoin.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                            // nextInt(5) yields 0 to 4, so a draw of 2 gives (2 + 5) * 1000 = 7000
                            // ms. The task runs on the first shared handler rather than uiHandler.
                            com.app.common.util.ThreadHandlers.getFirstHandler().postDelayed(task, iNextInt * 1000);
                        } else {
                            StringDecoder.decode(TextJoin.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        }
                    } else {
                        StringDecoder.decode(TextJoin.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    }
                } else {
                    StringDecoder.decode(TextJoin.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                }
            }
            AnchorAct anchorAct4 = this.wrapper.anchorAct;
            AccountInfo accountInfo5 = anchorAct4.anchorInfo;
            // Without anchorInfo, layoutInfo or a bottom layout, the call entry is hidden.
            // callView is hidden too unless the profile belongs to the current user, whose case is
            // settled further down.
            if (accountInfo5 == null || accountInfo5.layoutInfo == null || anchorAct4.bottomLayout == null) {
                AnchorBottomLayout anchorBottomLayout = this.wrapper.anchorAct.bottomLayout;
                if (anchorBottomLayout != null) {
                    anchorBottomLayout.setCallVisible(false);
                }
                if (!Objects.equals(this.wrapper.anchorAct.anchorUid, AccountManager2.instance.getCurrentAccount().uid)) {
                    this.wrapper.anchorAct.callView.setVisibility(View.GONE);
                }
            } else {
                // Each condition of the test below is written to the debug log first: the three
                // layoutInfo flags, minAge, vip mode, authentication and the state check.
                String strDecode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                TextJoin.appendJoined("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(this.wrapper.anchorAct.anchorInfo.layoutInfo.isSwitchOn());
                com.ralviria.recordlib.service.util.ModuleLog.debug(strDecode2, sb.toString());
                String strDecode3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb2 = new StringBuilder();
                TextJoin.appendJoined("", "", StringDecryptor.decrypt("", ""), sb2);
                sb2.append(this.wrapper.anchorAct.anchorInfo.layoutInfo.isAllowed());
                com.ralviria.recordlib.service.util.ModuleLog.debug(strDecode3, sb2.toString());
                String strDecode4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb3 = new StringBuilder();
                TextJoin.appendJoined("", "", StringDecryptor.decrypt("", ""), sb3);
                sb3.append(this.wrapper.anchorAct.anchorInfo.layoutInfo.isAvailable());
                com.ralviria.recordlib.service.util.ModuleLog.debug(strDecode4, sb3.toString());
                String strDecode5 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb4 = new StringBuilder();
                TextJoin.appendJoined("", "", StringDecryptor.decrypt("", ""), sb4);
                sb4.append(this.wrapper.anchorAct.anchorInfo.minAge);
                com.ralviria.recordlib.service.util.ModuleLog.debug(strDecode5, sb4.toString());
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + AppConfig.isVipMode());
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + AccountManager2.instance.needsAuthentication());
                String strDecode6 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb5 = new StringBuilder();
                sb5.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb5.append(this.wrapper.anchorAct.anchorInfo.layoutInfo.state == 0);
                com.ralviria.recordlib.service.util.ModuleLog.debug(strDecode6, sb5.toString());
                // The call entry shows only when all seven conditions hold: switch on, allowed,
                // available, minAge not 2, vip mode, layoutInfo.state 0 and authentication needed.
                // A report message built with the anchor uid is then sent, and callView follows
                // the anchor's isActive.
                if (this.wrapper.anchorAct.anchorInfo.layoutInfo.isSwitchOn() && this.wrapper.anchorAct.anchorInfo.layoutInfo.isAllowed() && this.wrapper.anchorAct.anchorInfo.layoutInfo.isAvailable() && this.wrapper.anchorAct.anchorInfo.minAge != 2 && AppConfig.isVipMode() && this.wrapper.anchorAct.anchorInfo.layoutInfo.state == 0 && AccountManager2.instance.needsAuthentication()) {
                    this.wrapper.anchorAct.bottomLayout.setUid(this.wrapper.anchorAct.anchorUid);
                    this.wrapper.anchorAct.bottomLayout.setCallVisible(true);
                    String strDecode7 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String strDecode8 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String strDecode9 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder sb6 = new StringBuilder();
                    TextJoin.appendJoined("", "", StringDecryptor.decrypt("", ""), sb6);
                    String strReport = sb6.append(this.wrapper.anchorAct.anchorUid).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
                    AnchorAct.sendReportMessage(strDecode7, strDecode8, strDecode9, strReport);
                    if (this.wrapper.anchorAct.anchorInfo.isActive()) {
                        this.wrapper.anchorAct.callView.setVisibility(View.VISIBLE);
                    } else {
                        this.wrapper.anchorAct.callView.setVisibility(View.GONE);
                    }
                } else {
                    this.wrapper.anchorAct.bottomLayout.setCallVisible(false);
                    this.wrapper.anchorAct.callView.setVisibility(View.GONE);
                }
            }
            // For the user's own profile this overrides any earlier callView choice. The view is
            // visible only when the current account is active, its lastRoomType is 1 and vip mode
            // is on.
            if (Objects.equals(this.wrapper.anchorAct.anchorUid, AccountManager2.instance.getCurrentAccount().uid)) {
                if (AccountManager2.instance.getCurrentAccount().isActive() && AccountManager2.instance.getCurrentAccount().lastRoomType == 1 && AppConfig.isVipMode()) {
                    this.wrapper.anchorAct.callView.setVisibility(View.VISIBLE);
                } else {
                    this.wrapper.anchorAct.callView.setVisibility(View.GONE);
                }
            }
            // Message 1 is sent only after every success step; the block and ban returns above
            // skip it.
            Message.obtain(this.wrapper.anchorAct.uiHandler, 1).sendToTarget();
        } else if (this.result == 12) {
            // initialized stays false from the top of run; only the visitor mask is shown.
            this.wrapper.anchorAct.showVisitorMask();
        } else {
            // The failure path shows a network error toast with a decoded message.
            this.wrapper.anchorAct.initialized = false;
            NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
