/*
 * Shows the reward popup that follows a successful check-in. showResult needs result and activity
 * to be set, and the exclusive dialog lock to be acquired. If the lock is not acquired, it posts a
 * retry on handler and returns. Otherwise it discards any earlier popup, fills a new
 * CheckInResultDialog from the reward items and the optional extraIds, attaches a dismiss listener
 * and shows the popup.
 */
package com.app.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import java.util.ArrayList;

import app.AppGlobals;
import app.request4.RequestParamEncoder;

public final class CheckInResultManager {

	/**
	 * Data for the popup. If null, showResult does nothing.
	 */
	public CheckInResult result;
	public DialogInterface.OnDismissListener dismissListener;
	public Activity activity;
	public CheckInResultDialog popup; // 签到后，领取奖励 popup 窗口
	/**
	 * Shared lock that keeps this popup from showing together with other exclusive dialogs. If it
	 * is null, showResult is treated as unable to lock.
	 */
	public ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock;// 满足条件的弹窗锁
	/**
	 * Must be non-null whenever the lock is missing or busy, because the retry is posted on it.
	 */
	public Handler handler;
	/**
	 * Optional reward ids, copied to the popup only when non-null.
	 */
	public int[] extraIds;


	/** 显示得到奖品的弹窗 */
	public final void showResult() {
		CheckInResultDialog newPopup;
		int type;
		int[] extraIds;

		Activity activity;
		ArrayList rewardItems;
		int i;
		RewardItem item;
		LowMemImageView[] images;
		LMCommonImageView[] guideImages;
		TextView[] descs;
		TextView[] names;
		CheckInResult result;
		CheckInResultManager$2 retryRunnable;

		// Checked before the activity and the lock, so a missing result never schedules a retry.
		result = this.result;
		if (result == null) {
			return;
		}
		activity = this.activity;
		// No popup is created for an activity that is finishing or destroyed.
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			return;
		}
		// 没有拿到弹窗锁时稍后重试
		if (this.dialogLock == null || !this.dialogLock.tryLock(this)) {
			retryRunnable = new CheckInResultManager$2(this);
			// Retries run every 4000 ms, for as long as the lock stays unavailable and the result
			// and activity remain valid.
			this.handler.postDelayed(retryRunnable, 4000L);
			return;
		}
		// Only one popup is held at a time: the old dialog is dismissed before it is replaced.
		if (this.popup != null) {
			ManagedDialog oldDialog = this.popup.dialog;
			if (oldDialog != null) {
				oldDialog.dismiss();
			}
			this.popup = null;
		}
		newPopup = new CheckInResultDialog(activity);
		this.popup = newPopup;
		AppGlobals.commonInfo.isNewRegisterUser();
		// A special result uses the built-in top background (type 1). Any other result loads a
		// remote background and uses the AR title (type 2).
		if (result.isSpecial) {
			type = 1;
		} else {
			type = 2;
		}
		extraIds = this.extraIds;
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		rewardItems = result.rewardItems;
		// rewardItems must be non-null. When the list is empty, the popup is still shown, but with
		// no title or reward views filled.
		if (!rewardItems.isEmpty()) {
			newPopup.titleView.setAppText(ResourceManager.getInstance()
					.getFormattedString(R$string.check_in_result_title, Integer.valueOf(result.signedDays)));
			if (type == 1) {
				newPopup.topBgImage.setImageResource(R$drawable.bg_check_in_result_top);
			} else if (type == 2) {
				// The AR title replaces the signed-days title set just above it.
				LMCommonImageView topBgImage = newPopup.topBgImage;
				RendaBexUtils.displayImage("", "", StringDecryptor.decrypt("", ""), topBgImage);
				newPopup.titleView.setAppText(
						ResourceManager.getInstance().getString(R$string.check_in_result_ar_title));
			}
			if (extraIds != null) {
				newPopup.rewardIds = extraIds;
			}
			if (rewardItems.isEmpty()) {
				newPopup.hideRewardViews();
			} else {
				newPopup.items = rewardItems;
				int size = rewardItems.size();
				// Item i fills the i-th slot of each view array. Indexes past an array's length
				// skip only that array. A null view makes the loop continue at once, so that
				// item's later views stay empty. For example, if rewardImageViews[1] is null, item
				// 1 gets no guide, description or name.
				for (i = 0; i < size; i++) {
					item = (RewardItem) rewardItems.get(i);
					if (item != null) {
						images = newPopup.rewardImageViews;
						if (i < images.length) {
							LowMemImageView image = images[i];
							if (image == null) {
								continue;
							}
							image.setVisibility(View.VISIBLE);
							image.loadImage(0, item.imageUrl);
						}
						guideImages = newPopup.guideImageViews;
						if (i < guideImages.length) {
							LowMemImageView guideView = guideImages[i];
							if (guideView == null) {
								continue;
							}
							guideView.loadImage(0, item.imageUrl);
						}
						descs = newPopup.rewardDescViews;
						if (i < descs.length) {
							TextView desc = descs[i];
							if (desc == null) {
								continue;
							}
							desc.setVisibility(View.VISIBLE);
							final StringBuilder info = new StringBuilder();
							KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), info);
							// The description reads as a prefix followed by the reward count.
							RequestParamEncoder.appendIntAndSetText(info, item.count, desc);
						}
						names = newPopup.rewardNameViews;
						if (i < names.length) {
							TextView name = names[i];
							if (name != null) {
								name.setVisibility(View.VISIBLE);
								name.setText(item.name);
							}
						}
					}
				}
			}
		}
		// Attached in every case that gets this far, including when the reward list was empty.
		this.popup.dismissListener = new CheckInResultManager$1(this);
		CheckInResultDialog shownPopup = this.popup;
		Dialog dialog = shownPopup.dialog;
		// Calling show again on an already visible dialog is avoided.
		if (dialog != null && !dialog.isShowing()) {
			shownPopup.dialog.show();
		}
	}
}
