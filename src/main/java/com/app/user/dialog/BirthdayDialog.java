/*
 * Shows a dialog where the current user picks a gender and birthday, then sends both as account
 * attributes. The constructor inflates the layout and preselects the gender from the current
 * account. Tapping the birthday field opens a date picker whose result comes back through
 * onSaveBirthday, which parses the date and enables saving only for adult ages. Tapping save reads
 * the gender selection, dismisses the dialog and sends an edited clone of the current account
 * through AttribEditHelper.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$dimen;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.login.view.ui.GenderSelectLayout;
import com.app.util.LevelUtils;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.util.DatePickDialog;
import com.torrovex.video.chat.util.MyDatePickDialog$DatePickerListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BirthdayDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, View.OnClickListener, MyDatePickDialog$DatePickerListener {
    public final Context context;
    public final ManagedDialog dialog;
    public final GenderSelectLayout genderLayout;
    public Dialog invalidDateDialog;
    public final LMTextView birthdayView;
    public final LMTextView saveView;
    public String birthday;
    /**
     * These are the picker seed values; they stay at 1990-01-01 until a parsed date replaces them.
     */
    public int year = 1990;
    public int month = 1;
    public int day = 1;
    public String gender;
    public GenderSelectLayout.OnGenderClickListener genderListener;
    public BirthdayDialog$IBirthdayCancelListener cancelListener;

    public BirthdayDialog(Context ctx) {
        BirthdayDialog$1 genderClickListener = new BirthdayDialog$1(this);
        context = ctx;
        dialog = new ManagedDialog(ctx);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = LayoutInflater.from(ctx).inflate(R$layout.dialog_birthday, null);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        genderLayout = content.findViewById(R$id.layout_select_gender);
        genderLayout.setOnGenderClickListener(genderClickListener);
        birthdayView = content.findViewById(R$id.edit_birthday);
        saveView = content.findViewById(R$id.txt_save);
        birthdayView.setOnClickListener(this);
        saveView.setOnClickListener(this);

        // Saving starts disabled and is enabled only by onSaveBirthday, once a picked date passes
        // the adult check.
        saveView.setEnabled(false);
        // encodedKey holds the gender value here; anything other than the male or female constant
        // preselects SECRET.
        gender = AccountManager2.instance.getCurrentAccount().encodedKey;
        if (AccountManager$GENDER_DEFINE.MALE.equals(gender)) {
            genderLayout.setGender(GenderSelectLayout.GENDER.MALE);
        } else if (AccountManager$GENDER_DEFINE.FAMALE.equals(gender)) {
            genderLayout.setGender(GenderSelectLayout.GENDER.FEMALE);
        } else {
            genderLayout.setGender(GenderSelectLayout.GENDER.SECRET);
        }
    }

    public final void show() {
        dialog.show();
        // Window size and gravity are set after show(), using the birthday_dialog_height and
        // birthday_dialog_width dimension resources.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) ResourceManager.getInstance().getDimension(R$dimen.birthday_dialog_height);
        lp.width = (int) ResourceManager.getInstance().getDimension(R$dimen.birthday_dialog_width);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only cancels reach cancelListener; plain dismissals, such as the one in the save branch,
        // report nothing.
        if (cancelListener != null) {
            cancelListener.onBirthdayCanceled();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        int i = R$id.edit_birthday;
        if (id == i) {
            try {
                // The picker opens on the last parsed date, or on 1990-01-01 before any pick. Any
                // failure while building or showing it is only logged.
                DatePickDialog datePickerDlg = new DatePickDialog(context, this.year, this.month, this.day, true);
                datePickerDlg.pickerListener = this;
                datePickerDlg.closeView.setVisibility(View.GONE);
                datePickerDlg.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R$id.txt_save) {
            // Maps the selection back to the account constant: MALE, FEMALE, and anything else to
            // SECRET.
            if (genderLayout.getGender() == GenderSelectLayout.GENDER.MALE) {
                gender = AccountManager$GENDER_DEFINE.MALE;
            } else if (genderLayout.getGender() == GenderSelectLayout.GENDER.FEMALE) {
                gender = AccountManager$GENDER_DEFINE.FAMALE;
            } else {
                gender = AccountManager$GENDER_DEFINE.SECRET;
            }
            dialog.dismiss();
            // The edits go onto a clone() of the current account: defaultAvatar receives the
            // birthday string and encodedKey the gender. BirthdayDialog$2 is passed as the
            // callback along with that edited account.
            AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount().clone();
            accountInfo.defaultAvatar = birthday;
            accountInfo.encodedKey = gender;
            AttribEditHelper.sendTextAttrib(accountInfo, null, new BirthdayDialog$2(this, accountInfo));
        }
        // Every click is recorded by the tracking helper, including clicks on ids other than the
        // two handled here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDatePickerCancel() {

    }

    @Override
    public final void onSaveBirthday(String date) {
        try {
            String[] split = date.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // A date that does not split into exactly three parts leaves year, month and day at
            // their previous values. A non-numeric part throws and resets all three to 1990-01-01.
            if (split.length == 3) {
                this.year = Integer.parseInt(split[0]);
                this.month = Integer.parseInt(split[1]);
                this.day = Integer.parseInt(split[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.year = 1990;
            this.month = 1;
            this.day = 1;
        }
        // The raw date string is kept and displayed even when parsing failed.
        this.birthday = date;
        birthdayView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        birthdayView.setAppText(this.birthday);
        // A date that LevelUtils judges under adult age keeps save disabled. The age-limit dialog
        // is built and shown only when invalidDateDialog is still null.
        if (!LevelUtils.isAdultAge(this.year, this.month, this.day)) {
            if (invalidDateDialog == null) {
                invalidDateDialog = DialogFactory.createAgeLimitDialog(context);
                invalidDateDialog.setOnDismissListener(new BirthdayDialog$3(this));

                invalidDateDialog.setCanceledOnTouchOutside(false);
                invalidDateDialog.show();
            }
            saveView.setEnabled(false);
        } else {
            saveView.setEnabled(true);
        }

    }
}
