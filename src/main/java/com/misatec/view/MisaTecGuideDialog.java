/*
 * Guide dialog for the chat call feature that points the user to the chat call settings screen.
 * onAttached binds its views, loads a background image with two 12dp corner radii, and builds the
 * title and description texts. Each text is a formatted string with one phrase tinted purple and a
 * two-character marker covered by an icon: a diamond in the title and a settings icon in the
 * description. Attaching reports a level 1 guide event. The ok button opens
 * ChatCallSettingActivity and closes the dialog, the close button only closes it, and both report
 * a level 2 event.
 */
package com.misatec.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import app.crypto9.StringCrypto;
import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.report.ReportConstants;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R$drawable;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.R$string;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MisaTecGuideDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Set in onAttached; onClick matches okButton by identity and the close button by its id.
     */
    public LMTextView okButton;
    public LMTextView titleText;
    public LMTextView desText;
    public FrescoImageWarpper bgImage;

    protected MisaTecGuideDialog() {
        super(null);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.chatVcallGuideDialogId).setGravity(7).setContentView(R$layout.lm_chatvcall_guide_dialog_layout).build();
    }

    @Override
    public final void onAttached() {
        this.okButton = (LMTextView)this.findViewById(R$id.ok_bt);
        this.bgImage = (FrescoImageWarpper)this.findViewById(R$id.bg_img);
        this.titleText = (LMTextView)this.findViewById(R$id.title_tv);
        this.desText = (LMTextView)this.findViewById(R$id.des_tv);
        this.findViewById(R$id.close_bt).setOnClickListener(this);
        // The first two radii are 12dp converted to pixels and the last two are 0, so only two
        // corners are rounded.
        this.bgImage.setCornerRadii(DisplayUtils.dipToPxRounded(12.0F), DisplayUtils.dipToPxRounded(12.0F), 0.0F, 0.0F);
        this.bgImage.loadResource(R$drawable.lm_chatcall_confirm_dialog_top_bg);
        this.okButton.setOnClickListener(this);
        // A single span object is used for both the title builder and the description builder.
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.rgb(157, 26, 255));
        String text = ResourceManager.getInstance().formatString(R$string.video_call_guide_title_des, new Object[]{StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
        String highlight = ResourceManager.getInstance().formatString(R$string.video_call_guide_title_changecolor_des, new Object[]{StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // indexOf returns -1 when the phrase is not in the formatted text, for example in a
        // translation that words it differently, so the tint is skipped instead of giving setSpan
        // a negative start.
        int start = text.indexOf(highlight);
        if (start >= 0) {
            builder.setSpan(highlightSpan, start, highlight.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Replace the two-character placeholder with the icon
        Drawable icon = ResourceManager.getInstance().getDrawable(R$drawable.ic_live_diamond);
        // ImageSpan draws within the drawable's bounds; the intrinsic width and height show the
        // icon at its natural size.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        // The marker is looked up twice, once for the start and once for the end, and the span
        // covers exactly two characters from its first occurrence. The formatted text must
        // therefore contain the marker, since a -1 start would be rejected by setSpan.
        builder.setSpan(new ImageSpan(icon), text.indexOf(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), text.indexOf(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.titleText.setAppText(builder);
        // The same locals are reused for the description. Its highlight comes from getString
        // because it takes no format argument.
        text = ResourceManager.getInstance().formatString(R$string.video_call_guide_des_des, new Object[]{StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
        highlight = ResourceManager.getInstance().getString(R$string.video_call_guide_des_changecolor_des);
        builder = new SpannableStringBuilder(text);
        start = text.indexOf(highlight);
        if (start >= 0) {
            builder.setSpan(highlightSpan, start, highlight.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Same icon step as for the title, but with the settings icon and the description's
        // marker.
        icon = ResourceManager.getInstance().getDrawable(R$drawable.chatcall_guide_setting_icon);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        builder.setSpan(new ImageSpan(icon), text.indexOf(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), text.indexOf(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.desText.setAppText(builder);
        // Sent once each time the dialog is attached, as a level 1 event on the guide page.
        ReportConstants.reportChatWithLevel(1, ReportConstants.pageGuide, "", "");
    }

    @Override
    public final void onClick(View view) {
        if (view == this.okButton) {
            // The settings screen is launched before the dismiss, and the level 2 confirm event is
            // reported after it.
            ChatCallSettingActivity.launch(null);
            this.dismiss();
            ReportConstants.reportChatWithLevel(2, ReportConstants.pageGuide, ReportConstants.actionConfirm, "");
        } else if (view.getId() == R$id.close_bt) {
            this.dismiss();
            ReportConstants.reportChatWithLevel(2, ReportConstants.pageGuide, ReportConstants.actionClose, "");
        }

        // Every click, matched or not, is passed to the Sensors auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
