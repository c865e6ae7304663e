/*
 * Shows one day cell of the reservation week strip: a date line, a weekday line and a bottom
 * marker that appears only while the day is selected.
 */
package com.cmcm.user.featurecard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.user.featurecard.bean.DayTimeInfo;

public class WeekDayItemView extends LinearLayout {

	private TextView dayText;
	private TextView weekText;
	private View bottomView;
	private Context context;
	private DayTimeInfo dayInfo;

	public WeekDayItemView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.layout_feature_card_reserve_weekday_item, this);
		dayText = (TextView) findViewById(R.id.day_tv);
		weekText = (TextView) findViewById(R.id.week_tv);
		bottomView = findViewById(R.id.bottom_view);
	}

	/**
	 * A null info is ignored, so the cell keeps whatever it showed before. Otherwise the cell
	 * adopts the bean's own selected flag.
	 */
	public void setData(DayTimeInfo info) {
		if (info == null) {
			return;
		}
		dayInfo = info;
		dayText.setText(dayInfo.date);
		weekText.setText(dayInfo.weekName);
		setSelectedStatus(dayInfo.selected);
	}

	/**
	 * Writes the flag back into the bound DayTimeInfo so the bean stays in step with what is
	 * drawn. If called before setData, only the colours and the marker change. Selected cells use
	 * the bright colour and a visible marker; unselected cells use the dimmed colour with the
	 * marker removed from layout.
	 */
	public void setSelectedStatus(boolean isSelected) {
		if (dayInfo != null) {
			dayInfo.selected = isSelected;
		}
		if (isSelected) {
			dayText.setTextColor(Color.parseColor("#00FDFF"));
			weekText.setTextColor(Color.parseColor("#00FDFF"));
			bottomView.setVisibility(View.VISIBLE);
		} else {
			dayText.setTextColor(Color.parseColor("#99FFFFFF"));
			weekText.setTextColor(Color.parseColor("#99FFFFFF"));
			bottomView.setVisibility(View.GONE);
		}
	}
}
