/*
 * Extends the platform DatePicker to reach its inner NumberPicker spinners and restyle them. The
 * constructor turns off state saving and resolves three spinner resource ids through
 * ResourceManager. If any id is 0, pickers stays empty and every setter loops over nothing.
 * Otherwise one spinner is hidden and all three are kept in pickers. Each setter walks that list,
 * skips nulls and passes each spinner to NumberPickerHelper.
 */
package com.app.live.activity.dialog.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

public class CustomDatePicker extends DatePicker {

	public ArrayList<NumberPicker> pickers;
	public NumberPicker hideSpinner;

	public CustomDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		// With both flags off, this picker neither saves nor restores its own state with the view
		// hierarchy.
		setSaveFromParentEnabled(false);
		setSaveEnabled(false);
		getAllNumberPicker();
	}

	private void getAllNumberPicker(){
		pickers = new ArrayList<NumberPicker>();
		ResourceManager instance = ResourceManager.getInstance();

		int leftResId = instance.getResourceId(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		int middleResId = instance.getResourceId(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		int hideResId = instance.getResourceId(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		// A 0 id is treated as a failed lookup, which leaves pickers empty rather than null.
		if (hideResId ==0 || middleResId ==0 || leftResId == 0) {
			return;
		}
		// The spinner found through leftResId is the one hidden, yet it is still added to pickers,
		// so the styling setters reach it too.
		hideSpinner = findViewById(leftResId);
		NumberPicker middleSpinner = findViewById(middleResId);
		NumberPicker leftSpinner = findViewById(hideResId);
		hideSpinner.setVisibility(View.GONE);

		pickers.add(hideSpinner);
		pickers.add(middleSpinner);
		pickers.add(leftSpinner);
	}
	
	public void setPickerDividerColor(int color){
		for(NumberPicker picker : pickers){
			// findViewById can return null when an id is not in this view's tree, so each entry is
			// checked.
			if(picker != null){
				NumberPickerHelper.setDividerColor(picker, color);
			}
		}
	}
	
	public void setPickerDividerHeight(int height){
		for(NumberPicker picker : pickers){
			if(picker != null){
				NumberPickerHelper.setDividerHeight(picker, height);
			}
		}
	}
	
	public void setPickerTextColor(int color){
		for(NumberPicker picker : pickers){
			if(picker != null){
				getContext();
				NumberPickerHelper.setTextColor(picker, color);
			}
		}
	}
	
	public void setPickerWidth(int width){
		for(NumberPicker picker : pickers){
			if(picker != null){
				NumberPickerHelper.setPickerWidth(picker, width);
			}
		}
	}
}
