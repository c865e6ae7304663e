/*
 * Shows a bottom sheet two thirds of the screen tall that asks the user to accept the usage terms.
 * Back presses and outside taps cannot cancel it. Agreeing tells resultCallback 1 and dismisses
 * it, while refusing opens a non-cancelable tips alert whose OK closes only the alert. onCreate
 * fills up to three text views with coloured text in which the terms, privacy policy, user
 * agreement and contact address become clickable spans that open about pages or a mail. The alert
 * is held in alertDialog while shown and cleared by its dismiss listener, so a second refusal
 * builds a new one.
 */
package com.app.live.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.AppHelper;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.security.util.AlertDialog2;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MyAlertDialog$Builder;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class UsageAgreeDialog extends ManagedDialog implements View.OnClickListener {
    public LMTextView agreeTv;
    public AlertDialog2 alertDialog;
    /** Told 1 when the user agrees; set by FeedbackUtils.showResultDialog with the screen that shows the dialog. */
    public ResultCallback resultCallback;
    public Context activity;
    public LMTextView disagreeTv;
    public LMTextView policyTv;
    public LMTextView subContentTv;
    public LMTextView emailTv;

    /**
     * The context is kept as given and need not be an Activity, a case EmailSpan allows for.
     */
    public UsageAgreeDialog(Context context2, int i) {
        super(context2, i);
        this.activity = context2;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.agree_tv) {
            // The callback runs before dismiss(), so it fires while the dialog is still showing;
            // with no callback set, agreeing only closes the dialog and reports the click.
            ResultCallback resultCallback = this.resultCallback;
            if (resultCallback != null) {
                resultCallback.onResult(1, null);
            }
            dismiss();
            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_SPLASH, LoginRegisterNewReportUtils.ButtonName.POLICY_AGREE, null);
        } else if (id == R.id.disagree_tv) {
            AlertDialog2 alertDialog2 = this.alertDialog;
            // A new alert is built only when none exists or the old one is no longer showing, so
            // repeated taps on disagree while the alert is up do nothing.
            if (alertDialog2 == null || !alertDialog2.isShowing()) {
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.activity);
                builder.setMessage(R.string.policy_tips_dialog_content);
                builder.setPositiveButton(R.string.ok, new UsageAgreePositiveListener(this));
                AlertDialog2 create = builder.create();
                this.alertDialog = create;
                // The alert is non-cancelable too, so its OK button is the only way given to close
                // it.
                create.setCancelable(false);
                this.alertDialog.setCanceledOnTouchOutside(false);
                this.alertDialog.setOnDismissListener(new UsageAgreeDismissListener(this));
                this.alertDialog.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_usage_agree);
        LMTextView subTitleTv = (LMTextView) findViewById(R.id.sub_title_tv);
        this.subContentTv = (LMTextView) findViewById(R.id.sub_content_tv);
        this.emailTv = (LMTextView) findViewById(R.id.sub_content_tv_email);
        // The sub title and sub content appear together or not at all; the same check later
        // decides whether the sub content text is built.
        if (AppHelper.showUsageSubContent()) {
            subTitleTv.setVisibility(View.VISIBLE);
            this.subContentTv.setVisibility(View.VISIBLE);
        } else {
            subTitleTv.setVisibility(View.GONE);
            this.subContentTv.setVisibility(View.GONE);
        }
        this.agreeTv = (LMTextView) findViewById(R.id.agree_tv);
        this.disagreeTv = (LMTextView) findViewById(R.id.disagree_tv);
        this.policyTv = (LMTextView) findViewById(R.id.sub_content_tv_policy);
        this.agreeTv.setOnClickListener(this);
        this.disagreeTv.setOnClickListener(this);
        // With cancel and outside-touch dismissal off, the agree path is the only one here that
        // calls dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            attributes.x = 0;
            attributes.y = 0;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Multiplying before dividing keeps integer precision: a 1920-pixel screen gives 3840
            // / 3 = 1280 pixels, while the width fills the screen and gravity pins the sheet to
            // the bottom.
            attributes.height = (DisplayUtils.computeScreenHeight() * 2) / 3;
            window.setAttributes(attributes);
        }
        if (this.policyTv != null) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(BeamDataUtils.resolveColor("", "", StringDecryptor.decrypt("", "")));
            String string = ResourceManager.getInstance().getString(R.string.policy_login_term_of_servic_new);
            String string2 = ResourceManager.getInstance().getString(R.string.policy_login_privacy_policy_new);
            String formatString = ResourceManager.getInstance().formatString(R.string.dialog_usage_tip_new, string, string2);
            SpannableString spannableString = new SpannableString(formatString);
            // The whole sentence gets the resolved colour first; the clickable spans are then laid
            // over just the named parts.
            spannableString.setSpan(foregroundColorSpan, 0, formatString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the first occurrence is linked, and if a translation of the sentence leaves the
            // name out, indexOf gives -1 and that part stays plain text.
            int indexOf = formatString.indexOf(string);
            if (indexOf >= 0) {
                spannableString.setSpan(new TermOfServiceSpan(this), indexOf, string.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int indexOf2 = formatString.indexOf(string2);
            if (indexOf2 >= 0) {
                spannableString.setSpan(new PrivacyPolicySpan(this), indexOf2, string2.length() + indexOf2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod is what routes taps to the ClickableSpans, and the transparent
            // highlight hides the colour a tapped link would otherwise get.
            this.policyTv.setMovementMethod(LinkMovementMethod.getInstance());
            this.policyTv.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));
            this.policyTv.setText(spannableString);
        }
        if (AppHelper.showUsageSubContent()) {
            LMTextView lMTextView = this.subContentTv;
            // An empty formatted result leaves the sub content view with whatever text the layout
            // gave it.
            String formatString2 = ResourceManager.getInstance().formatString(R.string.dialog_usage_tip_2, UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (lMTextView != null && !TextUtils.isEmpty(formatString2)) {
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(BeamDataUtils.resolveColor("", "", StringDecryptor.decrypt("", "")));
                // The link text is searched in the formatted sentence the same way as above, so it
                // must appear there verbatim to become the user agreement link.
                String linkText = CheckConstants.getLinkText();
                UiStringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                SpannableString spannableString2 = new SpannableString(formatString2);
                spannableString2.setSpan(foregroundColorSpan2, 0, formatString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int indexOf3 = formatString2.indexOf(linkText);
                if (indexOf3 >= 0) {
                    spannableString2.setSpan(new AgreementSpan(this), indexOf3, linkText.length() + indexOf3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                lMTextView.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));
                lMTextView.setText(spannableString2);
            }
        }
        LMTextView lMTextView2 = this.emailTv;
        if (lMTextView2 != null) {
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(BeamDataUtils.resolveColor("", "", StringDecryptor.decrypt("", "")));
            String string3 = ResourceManager.getInstance().getString(R.string.dialog_usage_email_key);
            String string4 = ResourceManager.getInstance().getString(R.string.dialog_usage_email);
            SpannableString spannableString3 = new SpannableString(string4);
            spannableString3.setSpan(foregroundColorSpan3, 0, string4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span runs from the key's first index to that index plus the key's length, so
            // only the address inside the sentence is tappable; a sentence without the key stays
            // plain.
            int indexOf4 = string4.indexOf(string3);
            if (indexOf4 >= 0) {
                spannableString3.setSpan(new EmailSpan(this), indexOf4, string3.length() + indexOf4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            lMTextView2.setMovementMethod(LinkMovementMethod.getInstance());
            lMTextView2.setHighlightColor(ResourceManager.getInstance().getColor(R.color.transparent));
            lMTextView2.setText(spannableString3);
        }
    }

    /** The OK of the tips shown when the user does not agree: it closes the tips. */
    static final class UsageAgreePositiveListener implements DialogInterface.OnClickListener {
        final UsageAgreeDialog owner;

        UsageAgreePositiveListener(UsageAgreeDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /** The tips are gone: the dialog lets go of them, so a later refusal shows them anew. */
    static final class UsageAgreeDismissListener implements DialogInterface.OnDismissListener {
        final UsageAgreeDialog owner;

        UsageAgreeDismissListener(UsageAgreeDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            owner.alertDialog = null;
        }
    }

    /** Opens one of the about pages (AboutWebViewActivity's page types: 1 terms of service, 2 EULA, 3 privacy policy), as the login screens' links do. */
    static class AboutPageSpan extends ClickableSpan {
        final UsageAgreeDialog owner;
        final int pageType;

        AboutPageSpan(UsageAgreeDialog owner, int pageType) {
            this.owner = owner;
            this.pageType = pageType;
        }

        @Override
        public void onClick(View widget) {
            // Starts the page from the dialog's stored context, with pageType fixed by each
            // subclass's constructor.
            AboutWebViewActivity.start(owner.activity, pageType, 0);
        }
    }

    static final class TermOfServiceSpan extends AboutPageSpan {
        TermOfServiceSpan(UsageAgreeDialog owner) {
            super(owner, 1);
        }
    }

    static final class PrivacyPolicySpan extends AboutPageSpan {
        PrivacyPolicySpan(UsageAgreeDialog owner) {
            super(owner, 3);
        }
    }

    /** The user agreement named in the sub content: the EULA page. */
    static final class AgreementSpan extends AboutPageSpan {
        AgreementSpan(UsageAgreeDialog owner) {
            super(owner, 2);
        }
    }

    /** The contact address: a mail to it is opened. */
    static final class EmailSpan extends ClickableSpan {
        final UsageAgreeDialog owner;

        EmailSpan(UsageAgreeDialog owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View widget) {
            // The address comes from the same resource as the linked text, so the mail goes to
            // exactly what the user tapped.
            String address = ResourceManager.getInstance().getString(R.string.dialog_usage_email_key);
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (!(owner.activity instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            owner.activity.startActivity(intent);
        }
    }
}
