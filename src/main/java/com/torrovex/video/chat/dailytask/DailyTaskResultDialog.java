/*
 * Shows the result of a daily task: a formatted title, then either one gift with its count and
 * image or a horizontal list of several prizes, styled as bonus or normal. The caller fills the
 * public fields. onAttached caches the views from the layout chosen in createDialog and sets the
 * list to scroll sideways. onShow applies the fields to those views, and MultiGiftAdapter binds
 * each prize's icon and count into a row of the list.
 */
package com.torrovex.video.chat.dailytask;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ImageUrl;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class DailyTaskResultDialog extends LMDialogProxy
	implements View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

	/**
	 * Picks the bonus or normal backgrounds and title image in onShow.
	 */
	public boolean isBonus = false;
	public RecyclerView giftRecyclerView;
	public TextView titleTextView;
	public LMCommonImageView titleImage;
	public RelativeLayout titleLayout;
	public Button confirmButton;
	public View giftLayout;
	public TextView giftNumberView;
	public LowMemImageView giftImage;
	public String titleText;
	public String giftNumber;
	public String giftImageUrl;
	/**
	 * Raw List handed to MultiGiftAdapter, which treats its elements as DailyTasksBean.PrizesBean;
	 * it is read only when isMultiGift is true.
	 */
	public List prizes;
	/**
	 * True shows the prize list and hides the single-gift layout; false does the reverse and uses
	 * giftNumber and giftImageUrl.
	 */
	public boolean isMultiGift = false;

	public DailyTaskResultDialog(FragmentActivity activity) {
		super(activity);
	}

	@Override
	public final Showable createDialog(Context context) {
		return AnchorSubJsonUtils.buildDialog(
				new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant068),
				R.layout.daily_task_layout,
				false
		);
	}

	@Override
	public final void onAttached() {
		titleImage = (LMCommonImageView) findViewById(R.id.tv_daily_task_result_title_img);
		titleLayout = (RelativeLayout) findViewById(R.id.daily_task_result_title_layout);
		titleTextView = (TextView) findViewById(R.id.tv_daily_task_result_title);
		giftRecyclerView = (RecyclerView) findViewById(R.id.daily_task_result_gift_multip_recycler_view);
		LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		giftRecyclerView.setLayoutManager(manager);
		giftLayout = findViewById(R.id.daily_task_result_gift_layout);
		giftNumberView = (TextView) findViewById(R.id.tv_daily_task_result_gift_number);
		giftImage = (LowMemImageView) findViewById(R.id.tv_daily_task_result_gift_img);
		confirmButton = (Button) findViewById(R.id.btn_daily_task_result_content_confirm);
		confirmButton.setOnClickListener(this);
		findViewById(R.id.btn_daily_task_result_close).setOnClickListener(this);
	}

	@Override
	public final void onClick(View v) {
		// The confirm and close buttons both only dismiss; the click is tracked for analytics
		// whatever the view.
		if (v.getId() == R.id.btn_daily_task_result_content_confirm) {
			dismiss();
		} else if (v.getId() == R.id.btn_daily_task_result_close) {
			dismiss();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		if (titleText != null && titleTextView != null) {
			// The title is inserted into a string resource through ResourceManager rather than
			// shown verbatim.
			titleTextView.setText(ResourceManager.getInstance().formatString(R.string.tv_daily_task_result_title_text, titleText));
		}

		if (isMultiGift) {
			// Unlike the single-gift branch, this branch uses its views without null checks, so
			// onAttached must have found them.
			giftRecyclerView.setVisibility(View.VISIBLE);
			giftLayout.setVisibility(View.GONE);
			MultiGiftAdapter adapter = new MultiGiftAdapter(prizes);
			giftRecyclerView.setAdapter(adapter);
		} else {
			giftRecyclerView.setVisibility(View.GONE);
			giftLayout.setVisibility(View.VISIBLE);
			if (giftNumber != null && giftNumberView != null) {
				// Formats the count with the default locale and a format string from
				// StringDecoder, with giftNumber as the only argument.
				giftNumberView.setText(String.format(Locale.getDefault(),
						StringDecoder.decode(
								StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", "")
							)
						, giftNumber));
			}
			if (giftImageUrl != null && giftImage != null) {
				giftImage.loadImage(0, giftImageUrl);
			}
		}

		// Each branch sets all three of title background, title image and button background, so
		// one mode never keeps the other's styling on these views.
		if (isBonus) {
			if (titleLayout != null) {
				titleLayout.setBackgroundResource(R.drawable.shape_daily_task_bonus_dialog_title_background);
			}
			if (titleImage != null) {
				// The bonus title image is loaded by tag, while the normal one uses a bundled
				// drawable.
				titleImage.loadTagImage(ImageUrl.IMAGETYPE.DAILY_TASK_BACKGROUND.getTag());
			}
			if (confirmButton != null) {
				confirmButton.setBackgroundResource(R.drawable.btn_daily_task_bonus_result_content_confirm_background);
			}
		} else {
			if (titleLayout != null) {
				titleLayout.setBackgroundResource(R.drawable.shape_daily_task_normal_dialog_title_background);
			}
			if (titleImage != null) {
				titleImage.setImageResource(R.drawable.task_regular_img);
			}
			if (confirmButton != null) {
				confirmButton.setBackgroundResource(R.drawable.btn_daily_task_normal_result_content_confirm_background);
			}
		}
	}

	/**
	 * Adapter over a prize list; it keeps the list reference as given, without copying it.
	 */
	public static class MultiGiftAdapter extends RecyclerView.Adapter<MultiGiftAdapter.MultiGiftHodler> {
		private List<DailyTasksBean.PrizesBean> beans;

		public MultiGiftAdapter(List<DailyTasksBean.PrizesBean> prizes) {
			this.beans = prizes;
		}

		@Override
		public MultiGiftHodler onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			View view = inflater.inflate(R.layout.daily_task_result_multi_gift_item, parent, false);
			return new MultiGiftHodler(view);
		}

		@Override
		public void onBindViewHolder(MultiGiftHodler holder, int position) {
			DailyTasksBean.PrizesBean item = beans.get(position);
			// A null prize returns early, leaving the holder's views as they were from their last
			// binding.
			if (item == null) {
				return;
			}
			MultiGiftHodler.getGiftIcon(holder).loadImage(0, item.getIcon());
			// Uses the same runtime format-string approach as the single-gift count, applied to
			// the prize's num.
			MultiGiftHodler.getGiftNumber(holder).setText(String.format(
					Locale.getDefault(),
					StringDecoder.decode(
							StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")
					),
					item.getNum()));
		}

		@Override
		public int getItemCount() {
			// A null list counts as zero items, so a null prizes field gives an empty list instead
			// of an exception.
			if (beans == null || beans.isEmpty()) {
				return 0;
			}
			return beans.size();
		}

		public static class MultiGiftHodler extends RecyclerView.ViewHolder {
			private LowMemImageView mGiftIcon;
			private TextView mGiftNumber;

			public MultiGiftHodler(View itemView) {
				super(itemView);
				mGiftIcon = itemView.findViewById(R.id.daily_task_result_multi_gift_icon);
				mGiftNumber = itemView.findViewById(R.id.daily_task_result_multi_gift_number);
			}

			/**
			 * Static accessors read the holder's private views for onBindViewHolder.
			 */
			public static LowMemImageView getGiftIcon(MultiGiftHodler holder) {
				return holder.mGiftIcon;
			}

			public static TextView getGiftNumber(MultiGiftHodler holder) {
				return holder.mGiftNumber;
			}

		}
	}
}
