/*
 * Shows a bottom-sheet reminder about an anchor subscription, limited per user by a stored show
 * count and last-show time. showIfDue reads both values from CrashPrefs, refuses to show past the
 * count limit or within a day of the last show, and otherwise stores the incremented count and the
 * current time before creating and showing the dialog. createDialog defines the window, and
 * onAttached fills the views from the VIP info and live info passed to the constructor, then wires
 * the subscribe and close areas.
 */
package com.app.anchor.subscription.dialog;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;

import app.AppGlobals;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 过期
 */
public class SubscriptionGuideTimeOutDialog extends LMDialogProxy {

	public LMCommonImageView anchorAvatarImage;
	public LMCommonImageView audienceAvatarImage;
	public LMTextView anchorNameText;
	public LMTextView anchorDescText;
	public LMTextView groupNumText;
	public LMTextView dayNumText;
	public LMTextView payContentText;

	public final SubTimeOutCallback callback;
	public final VideoDataInfo liveInfo;
	public final AnchorSubVipInfo vipInfo;

	/**
	 * Returns null when nothing is shown. Otherwise it returns the dialog after showDialog has
	 * been called on it.
	 */
	public static SubscriptionGuideTimeOutDialog showIfDue(Context context,
	                                                       VideoDataInfo liveInfo,
	                                                       AnchorSubVipInfo vipInfo,
	                                                       SubTimeOutCallback callback) {
		final CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application);
		final AccountManager2 accountManager = AccountManager2.instance;
		// Each preference key is built starting from the current user id, so the count and the
		// time are kept per account.
		final StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(instance, accountManager.getUserId());
		AnchorSubJsonUtils.appendLookup("",
				"",
				StringDecryptor.decrypt("", ""),
				builder);
		final String s = CrashPrefs.subGuideShowCountKey;
		// The count and the time use separate keys, ending in subGuideShowCountKey and
		// subGuideShowTimeKey.
		final int i = instance.getInt(0, builder.append(s).toString());
		final CrashPrefs instance1 = CrashPrefs.getInstance(AppGlobals.application);
		final StringBuilder stringBuilder = AnchorSubJsonUtils.newStringBuilderFrom(instance1, accountManager.getUserId());
		AnchorSubJsonUtils.appendLookup("",
				"",
				StringDecryptor.decrypt("", ""), stringBuilder);
		final String s1 = CrashPrefs.subGuideShowTimeKey;
		final long aLong = instance1.getLong(0, stringBuilder.append(s1).toString());
		final long updatedAt = System.currentTimeMillis();
		// Only counts of 0 through 7 pass, so the dialog can show at most eight times. A stored 7
		// passes and is saved as 8, which then blocks.
		if (i > 7) {
			return null;
		}
		// Math.abs also blocks when the stored time lies less than a day in the future, for
		// example after the device clock moves back.
		if (Math.abs(updatedAt - aLong) < DateUtils.DAY_IN_MILLIS) {
			return null;
		}
		final CrashPrefs instance2 = CrashPrefs.getInstance(AppGlobals.application);
		final String userId = accountManager.getUserId();
		final int i1 = i + 1;
		final StringBuilder builder2 = AnchorSubJsonUtils.newStringBuilderFrom(instance2, userId);
		// The count and the time are written before the dialog is shown, so a show that fails
		// still uses up a slot and resets the one-day wait.
		instance2.putInt(
				AnchorSubJsonUtils.appendLookupAndReturn("",
						"",
						StringDecryptor.decrypt("", ""), builder2, s), i1);
		final CrashPrefs instance3 = CrashPrefs.getInstance(AppGlobals.application);
		final String userId1 = accountManager.getUserId();
		final long l = System.currentTimeMillis();
		final StringBuilder builder3 = AnchorSubJsonUtils.newStringBuilderFrom(instance3, userId1);
		instance3.putLong(l,
				AnchorSubJsonUtils.appendLookupAndReturn("",
						"",
						StringDecryptor.decrypt("", ""),
						builder3, s1));
		final SubscriptionGuideTimeOutDialog t = new SubscriptionGuideTimeOutDialog(context, liveInfo, vipInfo, callback);
		t.showDialog();
		return t;
	}

	public SubscriptionGuideTimeOutDialog(Context context, VideoDataInfo liveInfo, AnchorSubVipInfo vipInfo,
	                                       SubTimeOutCallback callback) {
		super(context);
		this.liveInfo = liveInfo;
		this.vipInfo = vipInfo;
		this.callback = callback;
	}

	@Override
	public final Showable createDialog(Context context) {
		// Anchors the dialog at the bottom of the screen and stretches it to the full width.
		int gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
		return new LMDialog.Builder<>(context)
				.setContentView(R.layout.layout_anchor_subscription_guide_time_out)
				.setIdentifyId(ConstantStrings.subGuideTimeOutDialogId)
				.setGravity(gravity)
				.setAnimationRes(R.style.subscription_guide_dialog_anim)
				.build();
	}

	@Override
	public final void onAttached() {
		anchorAvatarImage = (LMCommonImageView) findViewById(R.id.iv_anchor_avatar);
		audienceAvatarImage = (LMCommonImageView) findViewById(R.id.iv_audience_avatar);

		anchorNameText = (LMTextView) findViewById(R.id.tv_anchor_name);
		anchorDescText = (LMTextView) findViewById(R.id.tv_anchor_des_name);
		groupNumText = (LMTextView) findViewById(R.id.anchor_group_num_tv);
		dayNumText = (LMTextView) findViewById(R.id.day_num_tv);
		payContentText = (LMTextView) findViewById(R.id.subscription_guid_pay_content_tv);

		// 设置文本
		final StringBuffer stringBuffer = new StringBuffer();
		final AnchorSubVipInfo item = vipInfo;
		// startTime is treated as seconds and scaled to milliseconds; for example, 86400 becomes
		// 86400000.
		final String timeStamp = item.startTime * 1000L + "";
		final SimpleDateFormat format = new SimpleDateFormat(
				StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
		final String time = format.format(new Date(Long.parseLong(timeStamp)));
		Object[] objs = new Object[] {time};
		stringBuffer.append(ResourceManager.getInstance().formatString(R.string.anchor_subscribe_anniversary, objs))
				.append(" ").append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", ""))).append(ResourceManager.getInstance().formatString(
				R.string.anchor_subscribe_remaining_days, item.level));
		AnchorSubJsonUtils.appendLookupAndSuffix("",
				"",
				StringDecryptor.decrypt("", ""),
				stringBuffer);
		anchorDescText.setAppText(stringBuffer.toString());
		// The button shows the month gear's primaryValue inside the shared button format string.
		String result = android.support.v4.media.a_2.p(new StringBuilder(), "", item.monthGear.paymentInfo.primaryValue);
		payContentText.setAppText(ResourceManager.getInstance().formatString(R.string.subscription_guide_dialog_button, 
				result));

		final long s = item.expireTime;
		// Converts expireTime seconds to whole days, rounding up: 90000 gives 1 day plus 3600
		// seconds, shown as 2; exactly 86400 shows 1; 0 shows 0.
		final long a = s / 86400;
		final long b = s % 86400;
		objs = new Object[] {(int) (a + (b > 0 ? 1 : 0L))};
		final String prefix = new StringBuffer()
				.append(ResourceManager.getInstance().getString(R.string.anchor_subscribe_remaining)).append(" ")
				.append(ResourceManager.getInstance().formatString(R.string.anchor_subscribe_remaining_days,
						objs)).toString();
		dayNumText.setAppText(prefix);
		anchorNameText.setAppText(liveInfo.getUname());

		AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), item.price, "",
				groupNumText);

		anchorAvatarImage.loadImage(R.drawable.default_icon, liveInfo.getUface());
		audienceAvatarImage.loadImage(R.drawable.default_icon,
				AccountManager2.instance.getCurrentAccount().avatarUrl);

		AnchorSubJsonUtils.setImageColor("",
				"",
				StringDecryptor.decrypt("", ""),
				anchorAvatarImage, 1);
		AnchorSubJsonUtils.setImageColor("",
				"",
				StringDecryptor.decrypt("", ""),
				audienceAvatarImage, 1);

		// The subscribe area and the close icon each get their own listener, with ids 0 and 1,
		// bound to this dialog.
		findViewById(R.id.cl_guide_to_subscription).setOnClickListener(new SubscriptionGuideTimeOutClickListener(this, 0));
		findViewById(R.id.iv_guid_close).setOnClickListener(new SubscriptionGuideTimeOutClickListener(this, 1));
	}

	@Override
	public final void onDetached() {
	}

	/**
	 * Supplied through showIfDue and kept in the final callback field for subscription clicks.
	 */
	public interface SubTimeOutCallback {
		void onSubscriptionClick();
	}
}
