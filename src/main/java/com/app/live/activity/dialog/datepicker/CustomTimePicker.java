/*
 * Extends the platform TimePicker to reach its inner hour, minute and third NumberPicker. It lets
 * callers set values, displayed labels, formatters and styling on them. The constructor resolves
 * three resource ids. If any id is 0, the spinner fields stay null and pickers stays empty, so
 * every method does nothing. The two label setters swap range and labels in an order that keeps
 * NumberPicker consistent. They also remember the last array so a repeat call with the same
 * instance is skipped.
 */
package com.app.live.activity.dialog.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

public class CustomTimePicker extends TimePicker {

	/**
	 * These stay null when the id lookup fails, so each setter checks them before use.
	 */
	public NumberPicker hourSpinner, minuteSpinner;
	public ArrayList<NumberPicker> pickers;

	public CustomTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		getAllNumberPicker();
	}

	private void getAllNumberPicker(){
		pickers = new ArrayList<NumberPicker>();
		ResourceManager instance = ResourceManager.getInstance();


		int hourResId = instance.getResourceId(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		int minuteResId = instance.getResourceId(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		int secondResId = instance.getResourceId(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		// Returning here leaves pickers empty, so the styling loops below do nothing.
		if (hourResId == 0|| minuteResId == 0||secondResId==0){
			return;
		}

		hourSpinner = findViewById(hourResId);
		minuteSpinner = findViewById(minuteResId);
		NumberPicker absSpinner = findViewById(secondResId);

		// All three go into pickers so the styling setters cover them; only the first two are also
		// kept as fields.
		pickers.add(hourSpinner);
		pickers.add(minuteSpinner);
		pickers.add(absSpinner);
	}

	/**
	 * 当前的小时
	 * @param currentHour
	 * @Description:设置当前的小时
	 */
	public void setCurrentHour(int currentHour) {
		if(hourSpinner != null){
			// NumberPicker keeps the value inside its current min and max, so set the range or
			// labels first.
			hourSpinner.setValue(currentHour);
		}
	}

	/**
	 * @param currentMinute
	 * @Description:设置当前的分钟
	 */
	public void setCurrentMinute(int currentMinute) {
		if(minuteSpinner != null){
			minuteSpinner.setValue(currentMinute);
		}
	}

	/**
	 * The last array applied, compared by reference, so repeat calls with the same instance are
	 * skipped.
	 */
	public String[] hourValues = null;
	public void setHourDisplayedValues(String[] hours) {
		if (hourSpinner == null) {
			return;
		}
		if (hours == null || hours.length == 0) {
			return;
		} else if (hours == hourValues) {
			return;
		}
		String[] hoursOld = hourSpinner.getDisplayedValues();
		int hoursOldLength = 0;
		if (hoursOld != null) {
			hoursOldLength = hoursOld.length;
		}
		// When labels grow, the longer array is set before the range widens; when they shrink, the
		// range narrows first. The labels must cover max - min + 1 entries at every step. For
		// example, going from 12 labels to 24 sets the labels and then max 23, while going from 24
		// to 12 sets max 11 and then the labels.
		if (hours.length > hoursOldLength) {
			hourSpinner.setDisplayedValues(hours);
			hourSpinner.setMinValue(0);
			hourSpinner.setMaxValue(hours.length - 1);
		} else {
			hourSpinner.setMinValue(0);
			hourSpinner.setMaxValue(hours.length - 1);
			hourSpinner.setDisplayedValues(hours);
		}
		hourValues = hours;
	}
	public String[] minuteValues = null;
	public void setMinusValues(String[] minutes) {
		if (minuteSpinner == null){
			return;
		}
		if (minutes == null || minutes.length == 0) {
			return;
		} else if (minutes == minuteValues) {
			return;
		}
		String[] minuteOld = minuteSpinner.getDisplayedValues();
		int minOldLength = 0;
		if (minuteOld != null) {
			minOldLength = minuteOld.length;
		}
		// Unlike the hour setter, when the spinner has no labels yet this takes the range-first
		// branch, even if the new array is longer.
		if (minutes.length > minOldLength && minuteOld != null) {
			minuteSpinner.setDisplayedValues(minutes);
			minuteSpinner.setMinValue(0);
			minuteSpinner.setMaxValue(minutes.length - 1);
		} else {
			minuteSpinner.setMinValue(0);
			minuteSpinner.setMaxValue(minutes.length - 1);
			minuteSpinner.setDisplayedValues(minutes);
		}
		minuteValues = minutes;
	}

	public void setHourMinValue(int min){
		if (hourSpinner != null){
			// Changes only the lower bound; the displayed labels and max stay as they were.
			hourSpinner.setMinValue(min);
		}
	}

	public void setHourFormatter(NumberPicker.Formatter formatter){
		if (hourSpinner != null){
			hourSpinner.setFormatter(formatter);
		}
	}

	public void setMinuteFormatter(NumberPicker.Formatter formatter){
		if (minuteSpinner != null){
			minuteSpinner.setFormatter(formatter);
		}
	}

	/**
	 * @param color
	 * @Description:设置分割线颜色
	 */
	public void setPickerDividerColor(int color){
		// Each setter below walks pickers, skips nulls and passes each spinner to
		// NumberPickerHelper.
		for(NumberPicker picker : pickers){
			if(picker != null){
				NumberPickerHelper.setDividerColor(picker, color);
			}
		}
	}
	
	/**
	 * @param height
	 * @Description:设置分割线高度
	 */
	public void setPickerDividerHeight(int height){
		for(NumberPicker picker : pickers){
			if(picker != null){
				NumberPickerHelper.setDividerHeight(picker, height);
			}
		}
	}
	
	/**
	 * @param color
	 * @Description:设置字体颜色
	 */
	public void setPickerTextColor(int color){
		for(NumberPicker picker : pickers){
			if(picker != null){
				getContext();
				NumberPickerHelper.setTextColor(picker, color);
			}
		}
	}
	
	/**
	 * @param width
	 * @Description:设置宽度
	 */
	public void setPickerWidth(int width){
		for(NumberPicker picker : pickers){
			if(picker != null){
				NumberPickerHelper.setPickerWidth(picker, width);
			}
		}
	}
}
