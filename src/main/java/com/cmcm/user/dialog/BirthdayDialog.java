/*
 * Shows a dialog for choosing gender and birthday and saving both to the account. The constructor
 * preselects gender from the current account ("1" male, "0" female, anything else secret) and
 * leaves save disabled. Tapping the birthday field opens a date picker seeded with the last parsed
 * date. onDatePicked parses and validates the chosen date, shows a single invalid-date warning
 * when needed, and enables save only for a valid date. Save maps the gender back to its code,
 * dismisses, and sends a modified clone of the account through AttribEditHelper, with
 * SaveBirthdayCallback handling the result.
 */
package com.cmcm.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cmcm.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AttribEditHelper;
import com.app.user.login.view.ui.GenderSelectLayout;
import com.app.util.UserUtils;
import com.app.security.util.ManagedDialog;
import com.torrovex.cmvideo.chat.util.MyDatePickDialog;
import com.app.user.dialog.DialogSdkUtil;

public class BirthdayDialog implements DialogInterface.OnCancelListener
		,DialogInterface.OnDismissListener
		,View.OnClickListener
		, MyDatePickDialog.DatePickerListener{

	public IBirthdayCancelListener cancelListener;

	public Context context;
	public Dialog dialog;
	Dialog invalidDateDialog;

    private GenderSelectLayout genderLayout;
	private TextView birthdayView;
	private TextView saveButton;
	private String gender;
	private MyDatePickDialog datePickDialog;
	private String birthday;
    private boolean genderChanged = false;
    /**
     * genderChosen, datePicked and saved start at 0 and are set to 1 when their action happens.
     */
    private int genderChosen = 0;
    private int datePicked = 0;
    private int saved = 0;
    /**
     * These hold the date used to seed the picker, starting at 1990-01-01, and they are reset to
     * that date if parsing fails.
     */
    private int year = 1990;
    private int month = 1;
    private int day = 1;

	public interface IBirthdayCancelListener
	{
		void onCancelled();
	}
	
	public BirthdayDialog(Context context)
	{
		this.context = context;
		dialog = new ManagedDialog(this.context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_birthday, null);
		dialog.setContentView(view);
		// Touching outside does not close the dialog; a back-press cancel still reaches onCancel
		// and the cancel listener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(this);
		dialog.setOnDismissListener(this);

		genderLayout = (GenderSelectLayout)view.findViewById(R.id.layout_select_gender);
        genderLayout.setOnGenderClickListener(new GenderSelectLayout.OnClickGenderListener() {
            @Override
            public void onGenderClick() {
                genderChosen = 1;
            }
        });
		birthdayView = (TextView)view.findViewById(R.id.edit_birthday);
		saveButton = (TextView)view.findViewById(R.id.txt_save);

		birthdayView.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		// Save stays disabled until onDatePicked accepts a valid date.
		saveButton.setEnabled(false);
		
		// Gender codes are "1" for male and "0" for female; any other value, including null,
		// selects secret.
		gender = AccountManager2.getInstance().getAccountInfo().gender;
		if ("1".equals(gender)) {
			genderLayout.setGender(GenderSelectLayout.GENDER.MALE);
		} else if ("0".equals(gender)) {
			genderLayout.setGender(GenderSelectLayout.GENDER.FEMALE);
		} else {
			genderLayout.setGender(GenderSelectLayout.GENDER.SECRET);
		}
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		if(cancelListener != null)
		{
			cancelListener.onCancelled();
		}
	}

	
	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.edit_birthday:
				// A new picker is built on every tap, starting from the last parsed year, month
				// and day.
				datePickDialog = new MyDatePickDialog(context, year, month, day);
                datePickDialog.listener = this;
                datePickDialog.extraView.setVisibility(View.GONE);
                datePickDialog.showDialog();
                datePicked = 1;
				break;

			case R.id.txt_save:
				if (genderLayout.getGender() == GenderSelectLayout.GENDER.MALE) {
					gender = "1";
				} else if (genderLayout.getGender() == GenderSelectLayout.GENDER.FEMALE) {
					gender = "0";
				} else {
					// Secret is saved as "-1".
					gender = "-1";
				}
				dialog.dismiss();
				//保存生日
				AccountInfo currentUser = AccountManager2.getInstance().getAccountInfo().clone();
				currentUser.birthday = birthday;
                currentUser.gender = gender;
				AttribEditHelper.updateAttributes(currentUser, null, new SaveBirthdayCallback(this, currentUser));
                saved = 1;
				break;
		}
	}

	@Override
	public final void onDatePicked(String date) {
		try{
			// For example, "1995-07-12" splits into 1995, 7 and 12. With other than three parts,
			// the previous numbers are kept. A non-numeric part throws, and the catch resets the
			// date to 1990-01-01.
			String[] dateArr = date.split("-");
			if(dateArr.length == 3)
			{
				year = Integer.parseInt(dateArr[0]);
				month = Integer.parseInt(dateArr[1]);
				day = Integer.parseInt(dateArr[2]);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
			year = 1990;
			month = 1;
			day = 1;
		}
		
		// The raw string is stored and shown even when the date is invalid; only the save button
		// reflects validity.
		birthday = date;
		birthdayView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
		birthdayView.setText(birthday);
		
		boolean isDateValid = UserUtils.isBirthdayValid(year, month, day);
		if (!isDateValid) {
			// The null check keeps at most one warning open. InvalidDateDismissListener clears the
			// field on dismiss, so a later invalid pick can warn again.
			if (invalidDateDialog == null) {
				invalidDateDialog = DialogSdkUtil.createInvalidBirthdayDialog(context);
				invalidDateDialog.setOnDismissListener(new InvalidDateDismissListener(this));
				invalidDateDialog.setCanceledOnTouchOutside(false);
				invalidDateDialog.show();
			}
			saveButton.setEnabled(false);
		} else {
			saveButton.setEnabled(true);
		}
	}

}
