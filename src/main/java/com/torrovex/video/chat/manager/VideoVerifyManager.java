/*
 * Reacts to live-verify messages for the current user's video: it shows notice lines, simple
 * dialogs, forbid dialogs and an appeal screen, and records when verification happened.
 * onEventMainThread filters each message by video id and user id, then branches on its style into
 * the helpers. showForbidDialog keeps at most one dialog showing at a time through the dialog
 * field. showAppealFragment and hideAppealFragment share appealFragment, forbidInfo and
 * appealReason, so an appeal keeps its identity and last reason across repeated opens. The
 * context, callback, fragmentManager, appealContainer and videoId fields must be set before
 * messages arrive.
 */
package com.torrovex.video.chat.manager;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.AnnounceTextMsgContent;
import com.app.immsg.msg.GuideTextMsgContent;
import com.app.immsg.msg.LiveVerifyMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.UserForbidBO;
import com.app.user.dialog.DialogFactory;
import com.app.user.login.view.activity.UserAppealFragment;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;

public final class VideoVerifyManager {
    /**
     * Marker text placed after the app name in highlighted notices; buildHighlightedText locates
     * it to draw an image over it.
     */
    public static final String brandLabel = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String linkSeparator;
    public View appealContainer;
    public UserAppealFragment appealFragment;
    public String appealReason;
    public VideoVerifyManager$VideoVerifyCallBack callback;
    public Context context;
    public Showable dialog;
    public FragmentManager fragmentManager;
    public UserForbidBO forbidInfo;
    public String videoId;

    static {
        StringBuilder builder = new StringBuilder();
        linkSeparator = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""),
                builder);
    }

    /**
     * Joins the app name, the marker label, fixed parts and the message text, then covers the
     * first occurrence of the label with the block-tip drawable. For example, with a 6-char app
     * name and a 2-char label found right after it, the span covers indices 6 to 8.
     * INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the image span too.
     */
    public static SpannableString buildHighlightedText(String text) {
        StringBuilder builder = new StringBuilder().append(ResourceManager.getInstance().getString(R$string.app_name));
        StringBuilder labelBuilder = builder.append(brandLabel);
        String fullText = AnchorSubJsonUtils.appendAndJoin("", "", StringDecryptor.decrypt("", ""), labelBuilder, text);
        // The label after the app name is drawn as the block tip emoji
        int start = fullText.indexOf(brandLabel);
        SpannableString spanStr = new SpannableString(fullText);
        spanStr.setSpan(new CachedImageSpan(AppGlobals.application, R$drawable.block_tip_emoji), start, brandLabel.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Hides rather than removes the fragment, then clears the reference so a second call does
     * nothing and the callback hears false only once.
     */
    public final void hideAppealFragment() {
        if (this.appealFragment != null) {
            this.fragmentManager.beginTransaction().hide(this.appealFragment).commitAllowingStateLoss();
            this.appealFragment = null;
            if (this.callback != null) {
                this.callback.onAppealFragment(false);
            }
        }
    }

    /**
     * Notifies the callback before the fragment exists, so the detail board is hidden first.
     * Requires fragmentManager and appealContainer to be set.
     */
    public final void showAppealFragment(String reason) {
        if (this.callback != null) {
            this.callback.onAppealFragment(true);
            this.callback.hideLiveDetailBoard();
        }
        // Built once from the current account with duration -1 and reused by later appeals.
        if (this.forbidInfo == null) {
            this.forbidInfo = new UserForbidBO();
            this.forbidInfo.uid = AccountManager2.instance.getUserId();
            this.forbidInfo.name = AccountManager2.instance.getCurrentAccount().name;
            this.forbidInfo.duration = -1;
        }
        // An empty reason keeps the previous one: calling with "A" and then with "" still sends
        // "A".
        if (!TextUtils.isEmpty(reason)) {
            this.appealReason = reason;
        }
        this.forbidInfo.reason = this.appealReason;
        this.appealFragment = UserAppealFragment.newInstance(this.forbidInfo, 4, true, this.videoId, new VideoVerifyManager$2(this));
        this.appealContainer.setVisibility(View.VISIBLE);
        // replace swaps out whatever fragment the container already holds. Allowing state loss
        // lets the commit go through even after the host has saved its state.
        this.fragmentManager.beginTransaction().replace(this.appealContainer.getId(), this.appealFragment).commitAllowingStateLoss();
    }

    /**
     * Does nothing when msg or title is empty, or when the previous dialog is still showing. The
     * field is assumed to hold a DialogCore instance.
     */
    public final void showForbidDialog(String msg, String title, String linkText, String drainageUrl, int style, boolean isDrainage, boolean needAppeal) {
        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(title)) {
            return;
        }
        Showable currentDialog = this.dialog;
        if (currentDialog != null && ((DialogCore) currentDialog).isShowing) {
            return;
        }
        // The reported action code differs for dialogs that offer an appeal (161208) and those
        // that do not (161205).
        ActionReporter.reportCode(needAppeal ? 161208 : 161205);
        this.dialog = DialogFactory.createVideoVerifyFailedDialog(msg, title, linkText, new VideoVerifyManager$1(this, msg), needAppeal, style, isDrainage, drainageUrl, this.context);
        this.dialog.show();
    }

    public void onEventMainThread(LiveVerifyMsgContent msg) {
        // Both the video id and the recipient user id must match; otherwise no state changes at
        // all.
        if (!TextUtils.equals(this.videoId, msg.getVid()) || !TextUtils.equals(AccountManager2.instance.getUserId(), msg.getUid())) {
            return;
        }
        final int style = msg.getStyle();
        switch (style) {
            case 1:
                String msgValue = msg.getMsg();
                boolean isAuditing = msg.isDoAudit();
                if (this.callback != null && !TextUtils.isEmpty(msgValue)) {
                    if (isAuditing) {
                        // Under audit the notice is a guide line with a round arrow icon;
                        // otherwise it is a plain announcement.
                        this.callback.addMessageToList(new GuideTextMsgContent(buildHighlightedText(msgValue), 3, R$drawable.icon_arrow_round));
                    } else {
                        this.callback.addMessageToList(new AnnounceTextMsgContent(buildHighlightedText(msgValue)));
                    }
                }
                if (msg.isDoAudit()) {
                    // Style 1 records the verify time only while auditing, whereas style 3 records
                    // it unconditionally.
                    CrashPrefs.getInstance(this.context).putLong(System.currentTimeMillis(), CrashPrefs.KEY_VERIFY_TIME);
                }
                break;
            case 2:
                if (this.callback != null && !TextUtils.isEmpty(msg.getMsg())) {
                    this.callback.showSimpleDialog(msg.getMsg());
                }
                break;
            case 3:
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();
                CrashPrefs.getInstance(this.context).putLong(System.currentTimeMillis(), CrashPrefs.KEY_VERIFY_TIME);
                showForbidDialog(msg.getMsg(), msg.getTitleText(), msg.getLinkText(), msg.getDrainageUrl(), style, msg.getIsDrainage() == 1, false);
                break;
            case 8:
                if (this.callback != null && msg.isDoAudit()) {
                    this.callback.onRefreshShare(false);
                }
                // Only style 8 opens the forbid dialog with an appeal option.
                showForbidDialog(msg.getMsg(), msg.getTitleText(), msg.getLinkText(), msg.getDrainageUrl(), style, msg.getIsDrainage() == 1, true);
                break;
            case 9:
                if (this.callback != null) {
                    this.callback.onBackgroundViolation();
                }
                showForbidDialog(msg.getMsg(), msg.getTitleText(), msg.getLinkText(), msg.getDrainageUrl(), style, msg.getIsDrainage() == 1, false);
                break;
        }
        // These steps run for every matched message, including styles not handled by the switch.
        // For style 8 under audit, the share button stays disabled because the true refresh below
        // is skipped.
        boolean needAudit = msg.isDoAudit();
        if (needAudit && this.callback != null) {
            this.callback.refreshRedPoint(needAudit);
        }
        if (!msg.isDoAudit() && this.callback != null) {
            this.callback.onRefreshShare(true);
        }
        if (this.callback != null) {
            this.callback.refreshLiveDetailBoard();
        }
    }
}
