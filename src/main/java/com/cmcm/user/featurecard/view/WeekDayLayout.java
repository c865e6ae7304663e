/*
 * Builds a horizontal row of WeekDayItemView cells, one per DayTimeInfo, and spreads them evenly
 * across the screen width. Tapping a cell clears the selection on every cell in the row, selects
 * the tapped one and reports its day to the registered OnTimeChangeListener, so at most one day is
 * selected after any tap.
 */
package com.cmcm.user.featurecard.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.featurecard.bean.DayTimeInfo;
import com.cmcm.user.featurecard.listener.OnTimeChangeListener;

import java.util.ArrayList;

public class WeekDayLayout extends FrameLayout {

	private Context context;
	private LinearLayout container;
	private OnTimeChangeListener timeChangeListener;


	public WeekDayLayout(@NonNull Context context) {
		super(context);
		initView(context);
	}

	public WeekDayLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public WeekDayLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// Fixes the row at full width and 55dp high before the layout is inflated into it.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(55.0f));
		setLayoutParams(params);
		LayoutInflater.from(context).inflate(R.layout.layout_feature_card_reserve_weekday_layout, this);
		container = (LinearLayout) findViewById(R.id.scroll_container);
	}

	public void setData(ArrayList<DayTimeInfo> list) {
		// A null or empty list returns before removeAllViews, so the previously shown days stay on
		// screen.
		if (list == null || list.isEmpty()) {
			return;
		}
		container.removeAllViews();
		int screenWidth = DimenUtils.getScreenWidth();
		int gap = 0;
		if (list.size() > 0) {
			int dayWidth = DimenUtils.dp2px(42.0f) * list.size();
			// Example: a 1080 px screen at density 3 with 7 days gives 126 × 7 = 882 px of cells
			// and 198 px left over. 198 / 14 = 14 by integer division, and 14 + 0.5 truncates back
			// to 14, so each cell gets 14 px on both sides.
			int empty = screenWidth - dayWidth;
			//防止为负数
			if (empty >= 0) {
				gap = (int) ((empty / (list.size() * 2)) + 0.5f);
			}
		}
		for (int i = 0; i < list.size(); i++) {
			final DayTimeInfo info = list.get(i);
			final WeekDayItemView item = new WeekDayItemView(context);
			// With no gap, for example when the cells are wider than the screen, the item keeps
			// its default layout params.
			if (gap != 0) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMarginStart(gap);
				params.setMarginEnd(gap);
				item.setLayoutParams(params);
			}
			item.setData(info);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Deselecting every child, rather than tracking the last selected cell, also
					// resets the selected flag inside each cell's bean.
					if (container != null && container.getChildCount() != 0) {
						int count = container.getChildCount();
						for (int i = 0; i < count; i++) {
							final View view = container.getChildAt(i);
							if (view instanceof WeekDayItemView) {
								WeekDayItemView itemView = (WeekDayItemView) view;
								itemView.setSelectedStatus(false);
							}
						}
					}
					item.setSelectedStatus(true);
					if (timeChangeListener != null) {
						// The listener receives the tapped day's bean, whose selected flag has
						// just been set to true.
						timeChangeListener.onDayTimeChanged(info);
					}
				}
			});
			container.addView(item);
		}
	}

	public void setOnTimeChangeListener(OnTimeChangeListener listener) {
		timeChangeListener = listener;
	}
}
