/*
 * Floating call card that inflates its own layout, shows the caller's name, avatar and price, and
 * shows either a free label or a pay/income line. It also offers close, accept and a reminder
 * toggle. The constructor binds every view field once, and setData fills them from a
 * LiveChatCallContent and reports a view event. onClick forwards each action to callBack and
 * reports it through ReportConstants. The reminder toggle keeps its state in reminderEnabled and
 * restyles its own row.
 */
package com.misatec.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import app.crypto9.StringCrypto;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.floating.FloatingMagnetView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatCallFloatingView extends FloatingMagnetView implements View.OnClickListener {

	/**
	 * All of these are final and bound in the constructor, so they point at the inflated children
	 * for the whole life of the view.
	 */
	public final LMTextView callUserNameView;
	public final LMTextView priceView;
	public final LMTextView freeLabelView;
	public final LMCommonImageView callUserImage;
	public final LMCommonImageView closeButton;
	public final LMCommonImageView acceptButton;
	public final LMCommonImageView reminderIcon;
	public final LMTextView reminderTextView;
	public final LMCommonImageView incomePayIcon;
	public final LMTextView incomePayTextView;
	public final LinearLayout incomePayLayout;
	public final LinearLayout reminderLayout;



	public ChatCallFloatingView(Context context){
		super(context);

	    // Inflating into this view has to come first, because the findViewById calls below search
	    // its children.
	    View.inflate(context, R.layout.lm_chatvcall_floatwindow_layout, this);
	    priceView = (LMTextView)findViewById(R.id.diamond_tv);
	    incomePayLayout = (LinearLayout) findViewById(R.id.float_window_income_pay_Ll);
	    freeLabelView = (LMTextView) findViewById(R.id.float_window_free_label);
	    incomePayTextView = (LMTextView) findViewById(R.id.float_window_income_pay_tv);
	    incomePayIcon = (LMCommonImageView) findViewById(R.id.float_window_income_pay_icon);
	    callUserImage = (LMCommonImageView)findViewById(R.id.call_user_img);
	    callUserNameView = (LMTextView)findViewById(R.id.call_user_name);
	    closeButton = (LMCommonImageView)findViewById(R.id.close_bt);
	    acceptButton = (LMCommonImageView)findViewById(R.id.accept_bt);
	    reminderLayout = (LinearLayout) findViewById(R.id.reminder_layout);
	    reminderIcon = (LMCommonImageView) findViewById(R.id.reminder_img);
	    reminderTextView = (LMTextView) findViewById(R.id.reminder_tv);
	    // Only these three controls are clickable. onClick matches them by reference, not by id.
	    closeButton.setOnClickListener(this);
	    acceptButton.setOnClickListener(this);
	    reminderLayout.setOnClickListener(this);

	}



	/**
	 * The free label and incomePayLayout are mutually exclusive: true shows the label and hides
	 * the pay row, and false does the reverse. Both are left alone if the label view is missing.
	 */
	private void setFreeLabelVisibility(boolean isFree){
	    if(freeLabelView != null){
			freeLabelView.setVisibility(isFree?View.VISIBLE:View.GONE);
			incomePayLayout.setVisibility(isFree?View.GONE:View.VISIBLE);
		}
	}

	/**
	 * Starts false whenever the view is built, and each tap on the reminder row flips it.
	 */
	public boolean reminderEnabled = false;
	@Override
	public final void onClick(View v) {
	    // Close and accept each call the callback first and then report a level 2 event with their
	    // own action.
	    if(v == closeButton) {
			if(callBack != null) {
				callBack.onClose();
			}

			ReportConstants.reportChatWithLevel(2,ReportConstants.chatCallFloatPage,ReportConstants.closeAction,"");
	    } else if(v == acceptButton) {
	        if(callBack != null) {
	            callBack.onOpen();
	        }
			ReportConstants.reportChatWithLevel(2,ReportConstants.chatCallFloatPage,ReportConstants.acceptAction,"");
	    } else if(v == reminderLayout) {
			// Flipped before the callback, so onReminderOpen receives the new state. For example,
			// false becomes true and the callback gets true.
			reminderEnabled = !reminderEnabled;
			if(callBack != null) {
				callBack.onReminderOpen(reminderEnabled);
			}
			if(reminderEnabled) {
				reminderLayout.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
				reminderIcon.setImageResource(R.drawable.chatcall_accept_check_inco);
				reminderTextView.setTextColor(-1);
				ReportConstants.reportChatWithLevel(2,ReportConstants.chatCallFloatPage,ReportConstants.reminderAction, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			} else {
				reminderLayout.setBackgroundResource(R.drawable.bg_btn_popwindow_close_disturb_bg);
				reminderIcon.setImageResource(R.drawable.chatcall_accept_uncheck_inco);
				// Color.parseColor throws IllegalArgumentException if the decrypted string is not
				// a valid color.
				reminderTextView.setTextColor(Color.parseColor(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				ReportConstants.reportChatWithLevel(2, ReportConstants.chatCallFloatPage, ReportConstants.reminderAction, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Each view is filled only if it is bound. The price is shown through the
	 * video_call_confirm_bottom_top_gold_end_one_tv format.
	 */
	public void setData(LiveChatCallContent virtualCall) {

		if(priceView != null) {
			priceView.setAppText(ResourceManager.getInstance().formatString(R.string.video_call_confirm_bottom_top_gold_end_one_tv, "" + virtualCall.getPrice()));
		}

		if(callUserImage != null) {
			((LowMemImageView)callUserImage).loadImage(R.drawable.default_icon, virtualCall.getInitiateFace());

		}
	    if(callUserNameView != null) {

			callUserNameView.setAppText(virtualCall.getInitiateName());
	    }

	    // The free label appears only when getPayer() is 2 and getFree_call() equals one of the
	    // two decrypted values; every other case shows the pay row. getFree_call() must not be
	    // null, because equals is called on it.
	    if((!virtualCall.getFree_call().equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))&&!virtualCall.getFree_call().equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))|| virtualCall.getPayer() != 2){
			setFreeLabelVisibility(false);
			// Within the pay row, payer 2 gets the paid_pay text with a gold icon. Any other
			// payer, for example 1, gets video_call_accept_gold_info_tv with the mine_list_diamond
			// icon, whatever getFree_call() returns.
			if(virtualCall.getPayer() == 2){
				StringBuilder builder = new StringBuilder();
				incomePayTextView.setAppText(builder.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.paid_pay, builder, "",""), StringDecryptor.decrypt("", ""))).toString());
				incomePayIcon.loadLocalImage(R.drawable.ic_video_call_gold);
			}else {
				incomePayTextView.setAppText(ResourceManager.getInstance().getString(R.string.video_call_accept_gold_info_tv));
				incomePayIcon.loadLocalImage(R.drawable.mine_list_diamond);
			}

		}else {
			setFreeLabelVisibility(true);
		}
		// Sent on every setData call, so each refresh produces its own level 1 report with an
		// empty action.
		ReportConstants.reportChatWithLevel(1,ReportConstants.chatCallFloatPage,"","");

	}

	public void setOnClickCallBack(onClickCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * May be null. Clicks then skip the callback but are still reported and still restyle the
	 * reminder row.
	 */
	public onClickCallBack callBack;
	public interface onClickCallBack {
		void onClose();
		void onOpen();
		void onReminderOpen(boolean isOpen);
	}

	/**
	 * true shows the reminder row and false sets it to GONE, so it takes no space; the call does
	 * nothing if the row was not found.
	 */
	public void setRemindVisibility(boolean isSave){
		if(reminderLayout != null){
			reminderLayout.setVisibility(isSave?View.VISIBLE:View.GONE);
		}
	}
}
