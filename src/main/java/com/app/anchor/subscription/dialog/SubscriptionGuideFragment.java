/*
 * Shows a subscription guide for the current anchor inside a live room and starts the subscription
 * purchase from it. The host must set liveInfoWrapper, liveInfo, guideInfo, gearInfo and
 * dialogCloser before the fragment's lifecycle runs. onCreate takes the pay view model from the
 * room fragment. onViewCreated binds the views, fills them from liveInfo, guideInfo and gearInfo,
 * wires the click and terms handlers, and closes the dialog through dialogCloser (if set) when the
 * activity, room or gear is missing. startPayment checks the terms box and the gear, hands
 * gearInfo to the shared pay model, and closes the dialog when payment ends.
 */
package com.app.anchor.subscription.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.presenter.AnchorSubscriptionPayViewModel;
import com.app.anchor.subscription.presenter.PayCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.common.resource.ResourceManager;
import com.app.notification.ActivityAct;
import com.app.user.account.Marquee;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.ui.LiveRoomCallback;

/**
 * 订阅主播引导弹窗
 */
public class SubscriptionGuideFragment extends BaseFra {

	public static final int DEFAULT_VALUE = 0;

	// 标题闪字
	public FlashTextView2 titleFlashView;
	// 副标题闪字
	public FlashTextView2 subTitleFlashView;
	// 关闭按钮
	public View closeButton;
	// 昵称
	public LMTextView nameTextView;
	// 描述
	public LMTextView descTextView;
	// 订阅按钮
	public LMTextView payContentText;
	// 付款图标
	public LMCommonImageView payIconImage;
	// 头像
	public LMCommonImageView headImage;
	// 条款勾选图标
	public LMCommonImageView termsSelectImage;
	// 条款文本
	public LMTextView termsText;
	// 是否已勾选条款
	public boolean termsChecked = true;
	// 支付优惠标签
	public View payOffView;
	// 支付区域背景
	public View payBgView;

	// 动画背景
	public FrescoImageWarpper webpImage;
	// 引导信息
	public AnchorSubBalanceInfo guideInfo;
	// 直播间信息
	public LiveRoomCallback liveInfoWrapper;
	// 弹窗主播信息
	public VideoDataInfo liveInfo;
	// 订阅信息
	public AnchorSubGearInfo gearInfo;
	// 支付请使用该对象
	public AnchorSubscriptionPayViewModel payViewModel;
	// 关闭弹窗回调
	public DialogCloseCallback dialogCloser;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast lets a null callback pass through but throws ClassCastException if the room
		// callback is not a ChatFraBase.
		final ChatFraBase chatFraBase = (ChatFraBase) liveInfoWrapper;
		// re-created by the system without its room: no pay model, as the dialog host removes itself (LMDialogFragment.onCreate)
		if (chatFraBase != null) {
			// Scoping the model to the room fragment means any code that asks the same fragment's
			// ViewModelProvider gets this same instance, so it outlives this dialog.
			payViewModel = new ViewModelProvider(chatFraBase).get(AnchorSubscriptionPayViewModel.class);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle arguments) {
		super.onCreateView(inflater, container, arguments);
		// Inflates only when rootView is still null and otherwise reuses it; onViewCreated reads
		// every view from rootView, not from its view parameter.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_anchor_subscription_guide, container, false);
		}
		return rootView;
	}

	/**
	 * Requires liveInfo and guideInfo to be non-null, since they are read before any check. A
	 * missing activity, room or gear only closes the dialog after the views are already filled.
	 */
	@Override
	public void onViewCreated(View subscriptionGuideView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(subscriptionGuideView, savedInstanceState);
		// view区域初始化
		titleFlashView = rootView.findViewById(R.id.ftv_guid_title);
		nameTextView = rootView.findViewById(R.id.tv_guid_name);
		descTextView = rootView.findViewById(R.id.tv_guid_desc);
		subTitleFlashView = rootView.findViewById(R.id.ftv_guid_sub_title);
		payOffView = rootView.findViewById(R.id.subscription_guid_pay_off);
		payBgView = rootView.findViewById(R.id.pay_bg_view);
		payContentText = rootView.findViewById(R.id.subscription_guid_pay_content_tv);
		closeButton = rootView.findViewById(R.id.iv_guid_close);
		webpImage = rootView.findViewById(R.id.iv_guide_webp);
		headImage = rootView.findViewById(R.id.iv_guid_head);
		payIconImage = rootView.findViewById(R.id.pay_icon_iv);
		termsSelectImage = rootView.findViewById(R.id.pay_trems_select_iv);
		// Toggling the flag is what gates payment: startPayment returns early while termsChecked
		// is false. The icon, the button text colour and the button background all take the first
		// value when the box is checked and the second when it is not.
		termsSelectImage.setOnClickListener(v -> {
			termsChecked = !termsChecked;
			// 选择条款图标改变
			termsSelectImage.setImageResource(
					termsChecked ? R.drawable.pay_trems_selected : R.drawable.pay_trems_unselected);
			// 订阅按钮字体颜色改变
			payContentText.setTextColor(
					termsChecked ? -7910912 : -4868683);
			// 订阅按钮区域背景改变
			payBgView.setBackgroundResource(
					termsChecked ? R.drawable.anchor_subscription_entry_bg : R.drawable.anchor_subscription_entry_gray_bg);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		termsText = rootView.findViewById(R.id.pay_trems_tv);

		// 数据初始化
		nameTextView.setAppText(liveInfo.getUname());
		headImage.loadImage(R.drawable.default_icon, liveInfo.getCaptureUrl());
		final String format = ResourceManager.getInstance().formatString(R.string.subscription_guide_dialog_desc, 
				guideInfo.count);
		// Assumes the formatted text contains the count. The span then covers exactly
		// count.length() characters from the first match; for example, count "12" found at index 8
		// colours characters 8 and 9.
		int index = format.indexOf(guideInfo.count);
		SpannableString styledText = new SpannableString(format);
		styledText.setSpan(
				new ForegroundColorSpan(-4711425),
				index, index + guideInfo.count.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		descTextView.setAppText(styledText);

		// One gradient marquee config is built and shared by the title and subtitle flash views,
		// so both use the same start and end colours.
		final Marquee marquee = new Marquee();
		marquee.setFStartColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		marquee.setFEndColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		marquee.setFType(Marquee.FlashType.GRADIENT);
		marquee.setFlash(true);
		titleFlashView.setFlashConfig(FlashParams.fromMarquee(marquee, true));
		subTitleFlashView.setFlashConfig(FlashParams.fromMarquee(marquee, true));
		
		webpImage.loadImageWithPlaceholder(guideInfo.name, R.drawable.defaultpic, null);
		// The initial button text uses guideInfo.unit. When gearInfo is present, it is overwritten
		// further down with the gear's price.
		payContentText.setAppText(
				ResourceManager.getInstance().formatString(R.string.subscription_guide_dialog_button, guideInfo.unit));
		// Each tappable control gets its own action id, 0 to 3, on a separate listener instance
		// bound to this fragment.
		closeButton.setOnClickListener(new SubscriptionGuideClickListener(this, 0));
		payContentText.setOnClickListener(new SubscriptionGuideClickListener(this, 1));
		payBgView.setOnClickListener(new SubscriptionGuideClickListener(this, 2));
		payOffView.setOnClickListener(new SubscriptionGuideClickListener(this, 3));

		// 添加文本
		final String laws = ResourceManager.getInstance().getString(R.string.anchor_subscribe_trems);
		final String service = ResourceManager.getInstance().getString(R.string.anchor_subscribe_service);
		final StringBuffer protocolBuffer = new StringBuffer();
		protocolBuffer.append(laws).append(" ").append(service);
		SpannableString spannableString = new SpannableString(protocolBuffer.toString());
		// The span is placed by searching the joined text, so it starts after the terms text and
		// the space. For example, a terms text of 5 characters puts the service text at index 6.
		// If the service text also occurs inside the terms text, the earlier occurrence is linked.
		final int indexOfKeyword = protocolBuffer.toString().indexOf(service);
		spannableString.setSpan(new ClickableSpan() {

			@Override
			@SensorsDataInstrumented
			public void onClick(@NonNull View view) {
				StringBuilder builder = new StringBuilder();
				final String copyright = androidx.work.impl.workers.a_2.C("", "",
						com.vk.sdk.api.model.b.m(builder, "", ""), builder);
				ActivityAct.startWithFullScreen(requireContext(), copyright, false);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				// Fixed blue, underlined styling with a transparent background replaces the
				// TextView's own link colours for this span.
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(true);
				ds.bgColor = Color.TRANSPARENT;
			}
		}, indexOfKeyword, indexOfKeyword + service.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		termsText.setText(spannableString);
		// Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
		termsText.setMovementMethod(LinkMovementMethod.getInstance());

		// 判断上下文是否可用
		final Context context = requireContext();
		FragmentActivity activity = null;
		if (context instanceof FragmentActivity) {
			activity = ((FragmentActivity) context);
		}
		// With no FragmentActivity or no room callback, the dialog is closed and the pay model is
		// never configured. payViewModel is also null when onCreate had no room.
		if (activity == null || (liveInfoWrapper == null)) {
			if (dialogCloser != null) {
				dialogCloser.closeDialog();
			}
			return;
		}

		if (gearInfo == null) {
			if (dialogCloser != null) {
				dialogCloser.closeDialog();
			}
			return;
		}

		// Hands the shared pay model the activity, this fragment's lifecycle, the room's anchor
		// name and the vid before any purchase call is made.
		payViewModel.activity = activity;
		payViewModel.lifecycle = getLifecycle();
		payViewModel.anchorName = ((ChatFraBase) liveInfoWrapper).anchorName;
		payViewModel.vid = liveInfoWrapper.getVid();

		if (gearInfo != null) {
			final String content; // 按钮文案
			int visibility; // 支付图标的可见性
			final AnchorSubPaymentInfo paymentInfo = gearInfo.paymentInfo;
			// USD gears show a text price (the label when it is non-empty, otherwise primaryValue
			// formatted by SubscriptionFlags) and hide the pay icon. Other currencies show
			// primaryValue with the pay icon visible.
			if (paymentInfo.currencyType == AnchorSubGearInfo.CurrencyType.USD) {
				String value;
				final String label = paymentInfo.label;
				if (TextUtils.isEmpty(label)) {
					value = SubscriptionFlags.formatPrice(gearInfo.paymentInfo.primaryValue);
				} else {
					value = label;
				}
				visibility = View.GONE;
				content = value;
			} else {
				visibility = View.VISIBLE;
				content = android.support.v4.media.a_2.p(new StringBuilder(), "", gearInfo.paymentInfo.primaryValue);
			}
			payIconImage.setVisibility(visibility);
			// 优惠标签的可见性
			visibility = gearInfo.showPayOff ? View.VISIBLE : View.GONE;
			payOffView.setVisibility(visibility);
			// 价格文本框
			payContentText.setText(ResourceManager.getInstance().formatString(R.string.subscription_guide_dialog_button, 
					content));
		}
	}

	public final void startPayment() {
		// The code is reported on every call, even when the terms are unchecked or gearInfo is
		// null and no purchase starts.
		ActionReporter.reportCode(15112);
		if (!termsChecked) {
			return;
		}
		if (gearInfo == null) {
			return;
		}
		// 发起订阅支付
		payViewModel.purchase(gearInfo, "", new PayCallback() {

			@Override
			public void onPayStart() {
				showLoading();
			}

			@Override
			public void onPayEnd() {
				hideLoading();
				if (dialogCloser != null) {
					dialogCloser.closeDialog();
				}
			}

			@Override
			public void onRecharge(boolean isSub) {
			}
		});
	}


}
