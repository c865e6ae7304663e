/*
 * Wraps a date picker in a ManagedDialog with no title bar that cannot be dismissed by touching
 * outside it. The picker is limited to dates from early 1900 up to the present. The constructor
 * converts the caller's one-based month into the zero-based month the picker uses, builds the
 * whole view, and hands close, confirm, date-change and dismiss events to the separate
 * MyDatePickDialog$1 to $4 listener classes. The caller then assigns pickerListener and calls
 * showDialog, which sizes and centres the window. formatDate converts the stored fields back into
 * text, and onCancel forwards a cancel to the listener.
 */
package com.torrovex.video.chat.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.BeanTextUtil;
import com.app.common.device.DeviceHardwareUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.component.view.textview.LMTextView;

import java.util.Calendar;

public final class DatePickDialog implements DialogInterface.OnCancelListener {
    /**
     * The constructor does not set this, so it is null until the caller assigns it. onCancel
     * checks for null before using it.
     */
    public MyDatePickDialog$DatePickerListener pickerListener;
    public final View closeView;
    public Dialog dialog;
    public Dialog altDialog;
    public LMTextView titleView;
    public LMTextView messageView;
    public LMTextView confirmView;
    public int year;
    public int month;
    public int day;
    /**
     * The constructor always overwrites this default with its autoDismiss argument.
     */
    public boolean autoDismiss = true;
    public final DatePicker datePicker;
    public final Context context;
    public boolean ready;

    /**
     * The month argument is one-based and is stored zero-based. For example, 3 (March) is stored
     * as 2. Devices that pass both DeviceHardwareUtils checks keep the given context; all others
     * get it wrapped in the Holo light dialog theme. The same check in showDialog picks the window
     * height.
     */
    public DatePickDialog(Context context, int year, int month, int day, boolean autoDismiss) {
        if (DeviceHardwareUtils.isManufacturerMatch() && DeviceHardwareUtils.isLollipopMr1()) {
            this.context = context;
        } else {
            this.context = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog);
        }

        this.year = year;
        this.month = month - 1;
        this.day = day;
        this.autoDismiss = autoDismiss;
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View layoutView = layoutInflater.inflate(R.layout.layout_my_date_picker, null);
        this.dialog = new ManagedDialog(this.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(layoutView);
        // Touches outside the dialog do not cancel it. A cancel such as the back key still reaches
        // onCancel through the listener registered on the next line.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setOnCancelListener(this);
        this.dialog.setOnDismissListener(new MyDatePickDialog$1(this));
        this.datePicker = layoutView.findViewById(R.id.date_picker);

        // Any exception from setting the range or calling init is printed and swallowed, so
        // construction still finishes. The initial date and the change listener may then be
        // missing from the picker.
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, so month 1 is February: the minimum is 1 February
            // 1900 at 23:00 local time. Milliseconds keep whatever Calendar.getInstance supplied.
            calendar.set(1900, 1, 1, 23, 0, 0);
            long minDate = calendar.getTimeInMillis();
            this.datePicker.setMinDate(minDate);
            // The maximum is the current time, so future dates cannot be picked.
            this.datePicker.setMaxDate(System.currentTimeMillis());
            this.datePicker.init(this.year, this.month, this.day, new MyDatePickDialog$2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.closeView = layoutView.findViewById(R.id.close);
        this.closeView.setOnClickListener(new MyDatePickDialog$3(this));
        layoutView.findViewById(R.id.btn_ok).setOnClickListener(new MyDatePickDialog$4(this));
    }

    /**
     * Converts the stored month back to one-based and builds year, month and day text joined by
     * decoded separators. A month or day below 10 gets a decoded prefix before its number. For
     * example, a stored month of 2 becomes the text "3" with the prefix, while a stored month of 9
     * becomes "10" without it.
     */
    public final String formatDate() {
        String text;
        if (this.month + 1 < 10) {
            StringBuilder monthBuilder = new StringBuilder();
            AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), monthBuilder);
            text = monthBuilder.append(String.valueOf(this.month + 1)).toString();
        } else {
            text = String.valueOf(this.month + 1);
        }
        String text2;
        if (this.day < 10) {
            StringBuilder dayBuilder = new StringBuilder();
            AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), dayBuilder);
            text2 = dayBuilder.append(this.day).toString();
        } else {
            text2 = String.valueOf(this.day);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.year);
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, text);
        return BeanTextUtil.appendAndBuild("", "", StringDecryptor.decrypt("", ""), sb, text2);
    }

    /**
     * Does nothing if the dialog is already showing. Window attributes are read and changed only
     * after show(), and setAttributes applies them.
     */
    public final void showDialog() {
        if (this.dialog.isShowing()) {
            return;
        }
        this.dialog.show();
        Window window = this.dialog.getWindow();
        // An empty BitmapDrawable replaces the window's default background.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        if (DeviceHardwareUtils.isManufacturerMatch() && DeviceHardwareUtils.isLollipopMr1()) {
            layoutParams.height = (int) ResourceManager.getInstance().getDimension(R.dimen.date_picker_height_for_htc);
        } else {
            // Devices that fail the manufacturer and version check get the standard
            // birthday-dialog height. The width below is the same on every device.
            layoutParams.height = (int) ResourceManager.getInstance().getDimension(R.dimen.birthday_dialog_height);
        }

        layoutParams.width = (int) ResourceManager.getInstance().getDimension(R.dimen.birthday_dialog_width);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
    }

    /**
     * Only notifies the listener. The stored year, month and day keep their last values.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.pickerListener != null) {
            this.pickerListener.onDatePickerCancel();
        }
    }

}
