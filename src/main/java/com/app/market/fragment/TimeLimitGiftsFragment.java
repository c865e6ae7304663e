/*
 * Shows a time-limited gift offer: a top banner, a countdown, the gifts in the bundle, current and
 * original coin prices, and a buy button. After the view is created it reads the activity id and
 * extra value from the arguments and requests the offer. The result comes back through
 * TimeLimitBannerCallback into applyResult, which stores it in giftsResult and fills the views.
 * Tapping buy either opens recharge or submits the purchase, and a successful purchase marks the
 * offer bought and requests it again. When the countdown finishes the buy button is disabled, and
 * onDestroy cancels the timer and dismisses the loading dialog.
 */
package com.app.market.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppGlobals;
import app.model7.Badge;
import app.model7.BannerItem;
import app.report.ActivityCenterReportHolder;

import com.app.common.device.DeviceHardwareUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.market.MarketApi;
import com.app.market.ResultCallback;
import com.app.market.view.TimeCountDownView;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimerBase;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.torrovex.money.view.RechargActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.app.market.model.ReceiveTimeLimitGiftsMessage$Result;
import com.app.market.model.TimeLimitGiftsInfoMessage$Result;

public class TimeLimitGiftsFragment extends ActivityFragmentBase implements View.OnClickListener,
		TimeCountDownView.CountDownListener {
	/**
	 * Marker that buildCoinText replaces with the coin icon; it is passed as the first format
	 * argument so that it appears in the price strings.
	 */
	public static final String coinPlaceholder = StringDecryptor.decrypt("", "");
	public ProgressDialog loadingDialog;
	/**
	 * Default used when there are no arguments; onViewCreated replaces it, and it is sent with
	 * every offer and purchase request.
	 */
	public String activityId = StringDecryptor.decrypt("", "");
	public String extraValue = StringDecryptor.decrypt("", "");
	/**
	 * Latest offer passed to applyResult; the buy click reads its price and id, and the purchase
	 * success handler changes its isLimitBuy.
	 */
	public TimeLimitGiftsInfoMessage$Result giftsResult;
	public LowMemImageView topBanner;
	public TimeCountDownView countDownView;
	public LinearLayout giftsContainer;
	public View lockLayout;
	public View deleteLineView;
	public LMTextView buyButton;
	public LMTextView originalPriceView;
	public LMTextView rechargeToUnlockView;
	public LayoutInflater layoutInflater;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root's XML layout attributes are not turned into
		// layout params.
		View root = inflater.inflate(R.layout.fragment_time_limit_gifts, null);
		topBanner = (LowMemImageView) root.findViewById(R.id.time_limit_top);
		topBanner.setOnClickListener(this);
		giftsContainer = root.findViewById(R.id.gifts_container);
		lockLayout = root.findViewById(R.id.time_limit_lock_layout);
		countDownView = (TimeCountDownView) root.findViewById(R.id.time_limit_timer);
		countDownView.setCountDownListener(this);
		originalPriceView = (LMTextView) root.findViewById(R.id.original_price_textview);
		deleteLineView = root.findViewById(R.id.delete_line_view);
		rechargeToUnlockView = (LMTextView) root.findViewById(R.id.time_limit_recharge_to_unlock);
		buyButton = (LMTextView) root.findViewById(R.id.time_limit_buy_btn);
		buyButton.setOnClickListener(this);
		// Starts disabled so the button can't be tapped before an offer has loaded; applyResult
		// enables it when isLimitBuy is 0.
		updateBuyButton(false);
		loadingDialog = new ProgressDialog(getContext());
		return root;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// applyResult inflates one gift row per item with this inflater, so it must be set before
		// the first result is applied.
		layoutInflater = LayoutInflater.from(getContext());
		Bundle bundle = getArguments();
		// Bundle.getString returns null for a missing key, and that null then replaces the
		// default.
		if (bundle != null) {
			activityId = bundle.getString(ActivityFragmentBase.ACTIVITY_ID_KEY);
			extraValue = bundle.getString(ActivityFragmentBase.EXTRA_KEY);
		}
		// Results come back with the restart flag set, so each fresh load resets the countdown.
		MarketApi.requestBannerList(activityId, extraValue, new TimeLimitBannerCallback(this));
	}

	/**
	 * Changes clickability, text color and background together; a button that isn't clickable gets
	 * no taps while the offer is locked or expired.
	 */
	public final void updateBuyButton(boolean enable) {
		if (enable) {
			buyButton.setClickable(true);
			buyButton.setTextColor(-1);
			buyButton.setBackgroundResource(R.drawable.pink_button_bg_radius_33);
		} else {
			buyButton.setClickable(false);
			buyButton.setTextColor(-2894893);
			buyButton.setBackgroundResource(R.drawable.gray_button_bg_radius_33);
		}
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
			case R.id.time_limit_top:
				// The tag holds the banner target set by applyResult; a null, non-string or empty
				// tag does nothing.
				if (v.getTag() == null || !(v.getTag() instanceof String)) {
					break;
				}

				// Any exception from opening the page is swallowed, so a bad target can't crash
				// the click handler.
				try {
					String url = (String) v.getTag();
					if (TextUtils.isEmpty(url)) {
						break;
					}

					ActivityAct.startWithFullScreen(getContext(), url, false);
				} catch (Exception ignored) {
				}
				break;
			case R.id.time_limit_buy_btn:
				// Each early return tracks the click itself, because it skips the tracking call at
				// the end of the method.
				if (giftsResult == null) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}

				AccountInfo account = AccountManager2.instance.getCurrentAccount();
				// With no account the purchase goes ahead. Otherwise, an ageValue2 below the
				// offer's gold price opens recharge and reports click type 1 instead of buying;
				// for example, ageValue2 50 against gold 80 opens recharge.
				if (account != null && account.ageValue2 < giftsResult.gold) {
					RechargActivity.startRechargeWithSource(this.getActivity(), -1, 8, null, 100);
					ActivityCenterReportHolder.instance.reportClick(1);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}

				ActivityCenterReportHolder.instance.reportClick(2);
				// The dialog is shown before the request and dismissed in both callbacks, after
				// the isAdded check.
				if (loadingDialog != null) {
					loadingDialog.show();
				}

				MarketApi.requestActivityList(
					String.valueOf(giftsResult.id), activityId,
					new ResultCallback<ReceiveTimeLimitGiftsMessage$Result>() {
						@Override
						public void onSuccess(final ReceiveTimeLimitGiftsMessage$Result result) {
							// Each reply moves to the main handler before touching views, and does
							// nothing once the fragment is no longer added.
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									if (!isAdded()) {
										return;
									}

									if (loadingDialog != null) {
										loadingDialog.dismiss();
									}
									// giftsResult is read again here instead of being captured, so
									// if it is null when the reply arrives, the update stops after
									// the dialog is gone.
									if (giftsResult == null) {
										return;
									}
									ToastUtils.showToastResId(AppGlobals.application, R.string.time_limit_buy_success_toast, 0);
									// The offer is marked bought locally, so reapplying it
									// disables the button at once without restarting the
									// countdown. The banner request that follows reloads the offer
									// and restarts the timer.
									giftsResult.isLimitBuy = 1;
									applyResult(TimeLimitGiftsFragment.this, giftsResult, false);
									MarketApi.requestBannerList(activityId, extraValue, new TimeLimitBannerCallback(TimeLimitGiftsFragment.this));
								}
							});
						}

						@Override
						public void onFail() {
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									if (!isAdded()) {
										return;
									}

									if (loadingDialog != null) {
										loadingDialog.dismiss();
									}
									ToastUtils.showToastResId(AppGlobals.application, R.string.transaction_failed_toast, 0);
								}
							});
						}
					}
				);
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public final void onCountDownFinish() {
		// Posted to the main handler because it changes a view; the button stays disabled until a
		// later result with isLimitBuy 0 enables it again.
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!isAdded()) {
					return;
				}
				updateBuyButton(false);
			}
		});
	}

	@Override
	public final void onTick(long milliseconds) {

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Cancels and clears the timer the same way applyResult does before it starts a new one. A
		// dialog that is still showing is dismissed so no window stays open after the fragment is
		// gone.
		if (countDownView != null) {
			CountDownTimerBase timer = countDownView.timer;
			if (timer != null) {
				timer.cancel();
				countDownView.timer = null;
			}
			countDownView = null;
		}

		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog = null;
		}
	}

	/**
	 * Puts a coin icon of size dp over the first occurrence of coinPlaceholder. If the placeholder
	 * is missing, indexOf gives -1 and setSpan throws, so the catch returns the text with the
	 * placeholder removed. Empty input gives an empty result.
	 */
	public static SpannableString buildCoinText(int size, String originalString) {
		if (TextUtils.isEmpty(originalString)) {
			return new SpannableString("");
		}
		SpannableString coinIndicatorText = new SpannableString(originalString);
		try {
			TimeLimitGiftsFragment.ResizedImageSpan imageSpan = new TimeLimitGiftsFragment.ResizedImageSpan(AppGlobals.application,
							R.drawable.com_coin, size);
			// 设置金币图标
			int index = originalString.indexOf(coinPlaceholder);
			coinIndicatorText.setSpan(imageSpan, index, index + coinPlaceholder.length(),
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		} catch (Exception ignored) {
			return new SpannableString(originalString.replace(coinPlaceholder, ""));
		}
		return coinIndicatorText;
	}

	public static void applyResult(final TimeLimitGiftsFragment fragment, TimeLimitGiftsInfoMessage$Result result,
	                                boolean isRequestBanner) {
		// A null result leaves every view and giftsResult unchanged.
		if (result == null) {
			return;
		}

		fragment.giftsResult = result;
		// banner
		if (result.bannerList == null || result.bannerList.size() <= 0) {
			fragment.topBanner.setVisibility(View.GONE);
		} else {
			// Only the first banner is shown. A null entry, or one without an image url, hides the
			// banner, and the tag stores the click target that onClick reads.
			BannerItem banner = result.bannerList.get(0);
			if (banner != null && !TextUtils.isEmpty(banner.url)) {
				int width = DisplayUtils.computeScreenWidth();
				fragment.topBanner.loadImageFitWidth(width, banner.url);
				fragment.topBanner.setTag(banner.target);
				fragment.topBanner.setVisibility(View.VISIBLE);
			} else {
				fragment.topBanner.setVisibility(View.GONE);
			}
		}

		// dismiss date
		if (result.showExpire) {
			fragment.countDownView.setVisibility(View.VISIBLE);
		} else {
			fragment.countDownView.setVisibility(View.GONE);
		}

		// Only fresh loads restart the countdown, and the old timer is cancelled first so two
		// timers don't run at once.
		if (isRequestBanner) {
			TimeCountDownView timerView = fragment.countDownView;
			CountDownTimerBase timer = timerView.timer;
			if (timer != null) {
				timer.cancel();
				timerView.timer = null;
			}
			// The multiplication by 1000L is done in long arithmetic, so an expiration of 3600
			// becomes 3600000 without int overflow for large values.
			fragment.countDownView.setTime(result.expiration * 1000L);
			fragment.countDownView.startTimer();
		}

		// Old rows are removed first so repeated results don't stack duplicate gift rows. Each
		// item adds one row, with its name loaded as the image url and its level, after a fixed
		// prefix, as the count.
		fragment.giftsContainer.removeAllViews();
		if (result.itemList != null && !result.itemList.isEmpty()) {
			for (Badge badge : result.itemList) {
				View giftLayout = fragment.layoutInflater.inflate(R.layout.time_limit_gift_layout, null);
				FrescoImageWarpper iconImage = (ServerFrescoImage) giftLayout.findViewById(R.id.time_limit_gitf_img);
				TextView tvCount = (LMTextView) giftLayout.findViewById(R.id.time_limit_gitf_count);
				iconImage.loadUrl(badge.name);
				tvCount.setText(StringDecryptor.decrypt("", "") + badge.level);
				fragment.giftsContainer.addView(giftLayout);
			}
		}

		// buy now text
		String buyNowFormat = ResourceManager.getInstance().getString(R.string.time_limit_activity_buy_now);
		// The placeholder is the first format argument and the price is the second, so the coin
		// icon goes wherever the resource places the first argument.
		String buyNowText = String.format(buyNowFormat, coinPlaceholder, String.valueOf(result.gold));
		fragment.buyButton.setAppText(buildCoinText(18, buyNowText));

		// isLimitBuy 0 hides the lock and enables the button. Any other value disables the button,
		// and shows the lock only when expiration is positive; otherwise the lock keeps its
		// previous visibility.
		if (result.isLimitBuy == 0) {
			fragment.lockLayout.setVisibility(View.GONE);
			fragment.updateBuyButton(true);
		} else {
			if (result.expiration > 0) {
				fragment.lockLayout.setVisibility(View.VISIBLE);
			}
			fragment.updateBuyButton(false);
		}

		String originPriceFormat = ResourceManager.getInstance().getString(R.string.time_limit_activity_original_price);
		String orignPriceText = String.format(originPriceFormat, coinPlaceholder, String.valueOf(result.oldGold));
		fragment.originalPriceView.setAppText(buildCoinText(17, orignPriceText));
		// The strike line is shown for every result, whatever the original price.
		fragment.deleteLineView.setVisibility(View.VISIBLE);

		String rechargeFormat = ResourceManager.getInstance().getString(R.string.time_limit_activity_recharge_to_unlock);
		String rechargeText = String.format(rechargeFormat, String.valueOf(result.limits));
		fragment.rechargeToUnlockView.setAppText(rechargeText);
	}

	/**
	 * Image span whose coin drawable is scaled to a square of dpSize dp, converted to pixels on
	 * each getDrawable call. It draws the coin drawable whatever resource was given to the
	 * constructor.
	 */
	public static class ResizedImageSpan extends CachedImageSpan {
		private int dpSize;
		public ResizedImageSpan(Context context, int res, int dpSize) {
			super(context, res);
			this.dpSize = dpSize;
		}

		@Override
		public Drawable getDrawable() {
			boolean initialized = AppGlobals.initialized;
			int size = DeviceHardwareUtils.dpToPx(dpSize);
			Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.com_coin);
			if (drawable != null) {
				// The bounds set the drawn size, and a null drawable is returned unchanged.
				drawable.setBounds(0, 0, size, size);
			}
			return drawable;
		}
	}
}
