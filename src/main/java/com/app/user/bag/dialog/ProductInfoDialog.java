/*
 * Shows a centered info dialog for one bag item, choosing its header, icon, description, countdown
 * and action button by the item's kind and state. setProduct stores the item and derives
 * buttonState, and refreshContent renders everything from product, buttonState and couponResult.
 * onShow calls refreshContent, so setProduct must be called before show. bindProduct and
 * updateProductAsync repeat both steps with a newer item that matches the shown one. Tapping the
 * action button passes buttonState, the item and the dialog to BtnClickListener; without a
 * listener the button just dismisses the dialog.
 */
package com.app.user.bag.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.live.chat.ItemLink;
import app.live.chat.RoomItem;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.view.ExoPlayerVideoView;
import androidx.media3.common.PlaybackException;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;

public final class ProductInfoDialog extends ManagedDialog implements View.OnClickListener, DialogInterface.OnShowListener {

	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	public LowMemImageView icon;
	public LMTextView nameText;
	public LMTextView contentText;
	public LMTextView countDownText;
	public LMTextView actionButton;
	public LMTextView cancelButton;
	public Handler handler;

	public RoomItem product;
	public GameInsuranceCouponMessage$Result couponResult;
	public BtnClickListener clickListener;
	/**
	 * Code from 1 to 8 chosen by setProduct and turned into the action button's text and enabled
	 * state by the switch in refreshContent.
	 */
	public int buttonState;
	public View commonHeader;
	public View translateHeader;
	public ExoPlayerVideoView videoView;

	public BaseImageView closeButton;
	public ServerFrescoImage dressIcon;

	public ProductInfoDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int layoutId = R.layout.dialog_product_info;
		// The layout is chosen once at creation, so the product must already be set for kind 29 to
		// get its special layout.
		if (this.product != null && this.product.kind == 29) {
			layoutId = R.layout.dialog_product_info_special_name;
		}
		setContentView(layoutId);

		Window window = this.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.CENTER;
		wl.width = (int) (DisplayUtils.computeScreenWidth() * 0.8F);
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setWindowAnimations(R.style.anchor_dialog_anim);
		window.setAttributes(wl);

		this.setOnShowListener(this);
		// Created in onCreate on the calling thread; until then handler is null and
		// updateProductAsync drops updates.
		handler = new Handler();

		icon = (LowMemImageView) findViewById(R.id.bag_info_icon);
		dressIcon = (ServerFrescoImage) findViewById(R.id.bag_info_icon_dress);
		contentText = (LMTextView) findViewById(R.id.bag_info_content);
		nameText = (LMTextView) findViewById(R.id.bag_info_name);
		countDownText = (LMTextView) findViewById(R.id.bag_info_count_down);
		actionButton = (LMTextView) findViewById(R.id.bag_info_btn);
		cancelButton = (LMTextView) findViewById(R.id.bag_cancle_btn);

		commonHeader = findViewById(R.id.commonHeader);
		translateHeader = findViewById(R.id.translateHeader);
		videoView = (ExoPlayerVideoView)findViewById(R.id.video);

		closeButton = (BaseImageView) findViewById(R.id.bag_info_close);
		actionButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	}

	@Override
	public final void dismiss() {
		super.dismiss();

		if (videoView != null) {
			videoView.release();
		}
	}

	/**
	 * State stays 1 (loading, button disabled) when needRefresh is true or the item is null. Kinds
	 * 16, 63, 64 and 65 with a rank other than 44 give 8 when level is 9800 and 7 otherwise, e.g.
	 * kind 16, rank 10, level 100 gives 7. Other items fall through to the permanent and state
	 * checks below.
	 */
	public final void setProduct(RoomItem item, final AtomicBoolean needRefresh, BtnClickListener l) {
		product = item;
		int state = 1;
		if (!needRefresh.get()) {
			if (null != this.product) {
				if ((this.product.kind == 16 || this.product.kind == 63
						|| this.product.kind == 64 || this.product.kind == 65)
						&& this.product.rank != 44) {
					if (this.product.level != 9800) {
						state = 7;
					} else {
						state = 8;
					}
				} else if (this.product.kind == 72 && this.product.rank == 72) {
					state = 7;
				} else if (this.product.kind == 32) {
					state = 8;
				} else if (product.isPermanent()) {
					if (product.isShown()) {
						state = 3;
					} else {
						state = 2;
					}
				} else {
					if (product.state == 2) {
						// For an item that is not permanent and has state 2, expireType 0 gives 6
						// (button enabled) and expireType -1 gives 4 (button disabled).
						state = product.expireType >= 0 ? 6 : 4;
					} else if (product.isShown()) {
						state = 3;
					} else {
						state = 2;
					}
				}
			}
		}
		// Only state is stored here; the view changes when refreshContent runs.
		buttonState = state;
		clickListener = l;
	}

	/**
	 * Acts only when both items are non-null. If the label text matches, the new item is adopted.
	 * If only the kind matches, the state is recomputed for the item already shown. When neither
	 * matches, nothing changes.
	 */
	public final void bindProduct(RoomItem item, AtomicBoolean refresh) {
		if (null != item && null != product) {
			if (TextUtils.equals(item.getLabelText(), product.getLabelText())) {
				setProduct(item, refresh, clickListener);
				refreshContent();
			} else if (product.kind == item.kind) {
				// same kind under another label: refresh with the current product
				setProduct(product, refresh, clickListener);
				refreshContent();
			}
		}
	}

	public final void updateProductAsync(final RoomItem product) {
		// this.product and the argument must both be non-null; updates for a different label are
		// dropped.
		if (handler == null || !TextUtils.equals(product.getLabelText(), this.product.getLabelText())) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Deferred to the handler thread; passing false makes setProduct derive a real
				// state instead of the loading state.
				bindProduct(product, new AtomicBoolean(false));
			}
		});
	}

	public final void refreshContent() {
		// Nothing is rendered until onCreate has found the views and a product is set.
		if (actionButton == null || product == null) {
			return;
		}

		// The headers and video view exist only in some layouts. Kind 58 switches to the translate
		// header and plays the URL read from the payload JSON, if one is found.
		if (commonHeader != null && translateHeader != null && videoView != null) {
			String settings = "";
			if (product.payload instanceof JSONObject) {
				JSONObject jsonObject = (JSONObject) product.payload;
				settings = RendaBexUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
			}

			commonHeader.setVisibility(product.kind == 58? View.GONE: View.VISIBLE);
			translateHeader.setVisibility(product.kind == 58? View.VISIBLE: View.GONE);

			if (product.kind == 58) {
				videoView.setOnPlayStateListener(new ExoPlayerVideoView.OnPlayStateListener() {
					@Override
					public void onPlayStart() {
					}

					@Override
					public void onPlayReady() {
					}

					@Override
					public void onPlayEnd() {
						// Frees the player once playback ends; dismiss also releases it.
						videoView.release();
					}

					@Override
					public void onPlayError(PlaybackException error) {
					}
				});
				if (!TextUtils.isEmpty(settings)) {
					videoView.playUrl(settings);
				}
			}
		}

		// Kind 34 shows the dress image from the ItemLink subtitle, with its top two corners
		// rounded by 16 dp, in place of the regular icon.
		if (product.kind == 34) {
			Object payload = product.payload;
			if (payload instanceof ItemLink) {
				ItemLink itemLink = (ItemLink) payload;
				if (itemLink != null && !TextUtils.isEmpty(itemLink.subtitle)) {
					dressIcon.loadImageWithPlaceholder(itemLink.subtitle, 0, null);
				}
			}
			dressIcon.setCornerRadii(DisplayUtils.dipToPxRounded(16.0F), DisplayUtils.dipToPxRounded(16.0F), 0.0F, 0.0F);

			icon.setVisibility(View.GONE);
			dressIcon.setVisibility(View.VISIBLE);
		} else {
			dressIcon.setVisibility(View.GONE);
			icon.loadImage(0, this.product.icon);
		}

		// This check comes first, so an item with state 2 and expireType >= 0 shows the plain
		// description even when its kind is 74.
		if (this.product.state == 2 && this.product.expireType >= 0) {
			contentText.setAppText(product.desc);
		} else if (product.kind == 74) {
			// The coupon text needs at least three config levels, and the third level has no max.
			// Each value, and each ratio with a suffix appended, is highlighted wherever it occurs
			// in the formatted text.
			if (couponResult != null && couponResult.confList != null && couponResult.confList.size() >= 3) {
				final String level1Min = couponResult.confList.get(0).min;
				final String level1Max = couponResult.confList.get(0).max;
				final String level1Per = couponResult.confList.get(0).ratio;
				final String level2Min = couponResult.confList.get(1).min;
				final String level2Max = couponResult.confList.get(1).max;
				final String level2Per = couponResult.confList.get(1).ratio;
				final String level3Min = couponResult.confList.get(2).min;
				final String level3Per = couponResult.confList.get(2).ratio;
				final String baseText = ResourceManager.getInstance().formatString(R.string.insurance_ticket_description, level1Min, level1Max, level1Per, level2Min, level2Max, level2Per, level3Min, level3Per);
				final SpannableString spannableString = new SpannableString(baseText);
				highlightText(spannableString, level1Min);
				highlightText(spannableString, level1Max);
				highlightText(spannableString, new StringBuilder().append(level1Per).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
				highlightText(spannableString, level2Min);
				highlightText(spannableString, level2Max);
				highlightText(spannableString, level2Per + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				highlightText(spannableString, level3Min);
				highlightText(spannableString, level3Per + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				contentText.setText(spannableString);
				contentText.setGravity(Gravity.START);
				contentText.setMaxLines(20);
				// updateCountDown also hides this view for kind 74.
				countDownText.setVisibility(View.GONE);
			} else {
				contentText.setAppText(product.desc);
				contentText.setMaxLines(5);
			}
		} else {
			contentText.setAppText(product.desc);
			contentText.setMaxLines(5);
		}
		// Among special kinds only 26 changes anything: a warning replaces the description and the
		// cancel button appears. Kinds 39 and 40 instead lose the icon's top margin.
		if (RoomItem.isSpecialType(product.kind)) {
			if (product.kind == 26) {
				contentText.setAppText(R.string.planet_info_warning);
				cancelButton.setVisibility(View.VISIBLE);
			}
		} else {
			if (this.product.kind == 39 || this.product.kind == 40) {
				ViewGroup.MarginLayoutParams para = (ViewGroup.MarginLayoutParams) icon
						.getLayoutParams();
				para.topMargin = 0;
				icon.setLayoutParams(para);
			}
		}
		nameText.setAppText(this.product.subtitle);
		updateCountDown(this.product);
		actionButton.setVisibility(View.VISIBLE);
		// The button is made visible first; a buttonState outside 1 to 8 leaves its text and
		// enabled state as they were.
		switch (buttonState) {
			case 1:
				actionButton.setAppText(R.string.bagproduct_btn_loading);
				actionButton.setEnabled(false);
				break;
			case 2:
				actionButton.setAppText(R.string.bag_product_use);
				actionButton.setEnabled(true);
				break;
			case 3:
				actionButton.setAppText(R.string.bag_product_take_off);
				actionButton.setEnabled(true);
				break;
			case 4:
				actionButton.setAppText(R.string.bagproduct_btn_overtiem);
				actionButton.setEnabled(false);
				break;
			case 5:
				actionButton.setAppText(R.string.bagproduct_btn_useing);
				actionButton.setEnabled(false);
				break;
			case 6:
				actionButton.setAppText(R.string.bagproduct_btn_delay);
				actionButton.setEnabled(true);
				break;
			case 7:
				actionButton.setAppText(R.string.levelup_dia1_bottom_ok);
				actionButton.setEnabled(true);
				break;
			case 8:
				if (this.product.kind == 32) {
					actionButton.setAppText(R.string.go_to_recharge);
				} else {
					actionButton.setAppText(R.string.bagproduct_btn_goto);
				}
				actionButton.setEnabled(true);
				break;
		}
	}

	public final void updateCountDown(RoomItem pro) {
		// Kind 74 hides the countdown. Permanent items show the permanent label, and others show
		// their remaining seconds formatted by RoomItem. Visibility finally follows isEnabled. pro
		// must be non-null whenever countDownText exists.
		if (countDownText != null) {
			if (pro != null && pro.kind == 74) {
				countDownText.setVisibility(View.GONE);
				return;
			}
			if (pro.isPermanent()) {
				countDownText.setAppText(ResourceManager.getInstance().getString(R.string.bag_countdown_permanent));
			} else {
				countDownText.setAppText(RoomItem.formatDuration(pro.getRemainingSeconds()));
			}
		}
		if (pro != null && countDownText != null) {
			countDownText.setVisibility(pro.isEnabled()? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bag_cancle_btn || id == R.id.bag_info_close) {
			dismiss();
		} else if (id == R.id.bag_info_btn) {
			if (clickListener != null) {
				// The tag tells the listener which action the button stood for, and the dialog is
				// passed so the listener decides whether to dismiss it.
				v.setTag(buttonState);
				clickListener.onBtnClick(v, product, this);
			} else {
				dismiss();
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		refreshContent();

	}

	// Bolds and colors every occurrence of target in the text.
	public static void highlightText(final SpannableString spannableString, final String target) {
		// An empty target would match at every index without advancing, so it is skipped.
		if (TextUtils.isEmpty(target)) {
			return;
		}
		String fullText = spannableString.toString();
		int startIndex = 0;
		while (true) {
			startIndex = fullText.indexOf(target, startIndex);
			if (startIndex != -1) {
				int start = startIndex;
				int end = startIndex + target.length();
				// The search resumes after each match, so matches never overlap. For example, "10"
				// in "10 to 100" gets spans at 0 to 2 and 6 to 8.
				startIndex = end;
				spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				return;
			}
		}
	}

	/**
	 * Receives the action button with its buttonState tag, the shown item and the dialog.
	 */
	public interface BtnClickListener {
		void onBtnClick(View btn, RoomItem pro, ProductInfoDialog dialog);
	}
}
