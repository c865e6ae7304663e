/*
 * Bottom confirm dialog for a chat call that inflates its layout, binds its views, builds a
 * two-colour description and routes clicks. VIP accounts have the plus button hidden, and only
 * non-VIP accounts get a click handler on it. A tap on goldLayout disables it until the companion
 * ResultCallback enables it again. The not-now view closes the dialog and reports a close event.
 * The web button opens an H5 page, and the plus button opens a rights page and logs a stat event.
 */
package com.misatec.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.AppGlobals;
import app.config3.ConfigKeys;
import app.crypto9.StringCrypto;
import app.util3.StatReporter;
import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.R$string;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@Deprecated
public class MisaTecConfirmDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Views looked up in onAttached; onClick compares the clicked view against them by identity,
     * so they must be set before any click arrives.
     */
    public LMTextView chatCallDesText;
    public View mePlusButton;
    public View notNowView;
    public View goldLayout;

    protected MisaTecConfirmDialog() {
        super(null);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.chatVcallConfirmDialogId).setGravity(7).setContentView(R$layout.lm_chatvcall_confirm_dialog_layout).build();
    }

    @Override
    public final void onAttached() {
        this.goldLayout = this.findViewById(R$id.gold_layout);
        LMCommonImageView avatarView = (LMCommonImageView)this.findViewById(R$id.iv_user_avatar);
        LMTextView goldText = (LMTextView)this.findViewById(R$id.gold_tv);
        this.chatCallDesText = (LMTextView)this.findViewById(R$id.chatcall_des_tv);
        LMAppCompatTextView userNameText = (LMAppCompatTextView)this.findViewById(R$id.tv_user_name);
        this.notNowView = this.findViewById(R$id.tv_not_now);
        this.mePlusButton = this.findViewById(R$id.btn_me_plus);
        // Non-VIP users see the plus button and alone get its listener, so onClick's mePlusButton
        // branch can only fire for them.
        if (AccountManager2.instance.getVipInfo().isVip()) {
            this.mePlusButton.setVisibility(View.GONE);
        } else {
            this.mePlusButton.setVisibility(View.VISIBLE);
            this.mePlusButton.setOnClickListener(this);
        }

        String firstPart = ResourceManager.getInstance().getString(R$string.video_call_confirm_bottom_top_des_one);
        String secondPart = ResourceManager.getInstance().getString(R$string.video_call_confirm_bottom_top_des_two);
        // The two localized parts are joined into one string so each part can take its own colour
        // span: grey (153, 153, 153) for the first and purple (157, 29, 255) for the second.
        SpannableString description = new SpannableString(android.support.v4.media.a_2.C(firstPart, secondPart));
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.rgb(153, 153, 153));
        ForegroundColorSpan purpleSpan = new ForegroundColorSpan(Color.rgb(157, 29, 255));
        // Span ranges follow the part lengths: with a first part of 10 chars and a second of 6,
        // grey covers 0 to 10 and purple covers 10 to 16, so the spans meet without overlapping.
        description.setSpan(greySpan, 0, firstPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int secondStart = firstPart.length();
        int firstLength = firstPart.length();
        description.setSpan(purpleSpan, secondStart, secondPart.length() + firstLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.chatCallDesText.setAppText(description);
        this.findViewById(R$id.web_bt).setOnClickListener(this);
        throw null;
    }

    @Override
    public final void onClick(View view) {
        if (view == this.goldLayout) {
            // A disabled view takes no clicks, so repeated taps are ignored until the result
            // callback sets it enabled again.
            this.goldLayout.setEnabled(false);
            throw null;
        }
        // Level 2 close event on the confirm page, sent after the dialog is dismissed.
        if (view == this.notNowView) {
            this.dismiss();
            ReportConstants.reportChatWithLevel(2, ReportConstants.pageConfirm, ReportConstants.actionClose, ReportConstants.lookupReportText(0));
        } else if (view.getId() == R$id.web_bt) {
            StringBuilder builder = new StringBuilder();
            String url = androidx.work.impl.workers.a_2.h("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
            // The URL built above is opened in an H5 screen, with a null context and a false flag.
            AppGlobals.commonInfo.launchH5Activity(null, url, false);
        } else if (view == this.mePlusButton) {
            // Opens the plus rights page from the dialog's own context with the mePlusRightSource
            // key, then reports a stat event.
            AppGlobals.commonInfo.openMePlusRightAct(this.context, ConfigKeys.mePlusRightSource, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            StatReporter.reportEvent(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        // Every click that reaches this point, including one on an unmatched view, is passed to
        // the Sensors auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
