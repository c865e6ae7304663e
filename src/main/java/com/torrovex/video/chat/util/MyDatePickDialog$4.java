/*
 * Confirm click handler for the date picker. When ready is set or autoDismiss is off, it closes
 * the picker and hands the formatted date to the listener. Otherwise it builds a confirmation
 * dialog once, with a title that highlights the chosen date in the theme colour. That dialog's no
 * button goes to MyDatePickDialog$5, its yes button to MyDatePickDialog$6 and its dismissal to
 * MyDatePickDialog$7. In that case the yes path is what finally saves.
 */
package com.torrovex.video.chat.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$color;
import com.app.livesdk.R$dimen;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;

class MyDatePickDialog$4 implements View.OnClickListener {
    final DatePickDialog this$0;

    public MyDatePickDialog$4(DatePickDialog datePickDialog) {
        this$0 = datePickDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        DatePickDialog datePickDialog = this$0;
        // With autoDismiss true and ready false, the else branch runs. With autoDismiss false, the
        // date is saved at once whatever ready is.
        if (datePickDialog.ready || !datePickDialog.autoDismiss) {
            datePickDialog.dialog.dismiss();
            MyDatePickDialog$DatePickerListener pickerListener = this$0.pickerListener;
            if (pickerListener != null) {
                pickerListener.onSaveBirthday(this$0.formatDate());
            }
        } else {
            StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // The dialog is built only when none exists. While one is showing, another click does
            // nothing beyond tracking. MyDatePickDialog$7 resets altDialog on dismiss, so a later
            // click rebuilds it with the then-current date.
            if (datePickDialog.altDialog == null) {
                Context context = datePickDialog.context;
                View inflate = LayoutInflater.from(context).inflate(R$layout.layout_birthday_confirm, null);
                datePickDialog.altDialog = new ManagedDialog(context);
                datePickDialog.altDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                datePickDialog.altDialog.setContentView(inflate);
                // Touches outside do not close it; its two buttons dismiss it.
                datePickDialog.altDialog.setCanceledOnTouchOutside(false);
                datePickDialog.titleView = (LMTextView) inflate.findViewById(R$id.title);
                // btn_no, stored as messageView, only dismisses the confirmation. btn_yes, stored
                // as confirmView, also saves.
                datePickDialog.messageView = (LMTextView) inflate.findViewById(R$id.btn_no);
                datePickDialog.confirmView = (LMTextView) inflate.findViewById(R$id.btn_yes);
                datePickDialog.messageView.setOnClickListener(new MyDatePickDialog$5(this$0));
                datePickDialog.confirmView.setOnClickListener(new MyDatePickDialog$6(this$0));
                datePickDialog.altDialog.setOnDismissListener(new MyDatePickDialog$7(this$0));
                String format = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                        .format(new Date(datePickDialog.year - 1900, datePickDialog.month, datePickDialog.day));
                String a3 = ResourceManager.getInstance().formatString(R$string.birthday_confirm, new Object[]{format});
                SpannableString spannableString = new SpannableString(a3);
                // Relies on the formatted date appearing inside the message. The colour span
                // starts at its first occurrence and covers its length.
                int indexOf = a3.indexOf(format);
                spannableString.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R$color.color_theme1_ff)), indexOf, format.length() + indexOf, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                datePickDialog.titleView.setAppText(spannableString);
                Window window = datePickDialog.altDialog.getWindow();
                // Replaces the default window background with an empty drawable.
                window.setBackgroundDrawable(new BitmapDrawable());
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Width and height come from dimension resources. setAttributes below applies
                // these edits to the window.
                attributes.height = (int) ResourceManager.getInstance().getDimension(R$dimen.confirm_height);
                attributes.width = (int) ResourceManager.getInstance().getDimension(R$dimen.birthday_dialog_width);
                window.setGravity(Gravity.CENTER);
                window.setAttributes(attributes);
                datePickDialog.altDialog.show();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
