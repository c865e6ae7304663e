/*
 * Shows the subscription purchase page for one anchor: a header with avatar, name and vip count, a
 * horizontal list of price tiers, the payment methods for the chosen tier, a grid of privileges
 * and a pay button gated by a terms checkbox. onCreateView builds the view once, reads its inputs
 * from the arguments and requests the tier list. When that list arrives, the pay controller runs
 * queryGpProducts over it; GearAdapter then receives the page, PaymentMethodAdapter is filled from
 * GearAdapter's selection and billing list, and updatePayInfo shows the price. Picking a payment
 * method rebuilds the tiers for that period, and picking a tier updates the pay label. A
 * successful payment through AnchorSubPayController posts subscription events and then either
 * closes the page or reloads vip info and switches to the user vip page.
 */
package com.app.anchor.subscription.fragment;

import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.prefs.SettingsStore;
import app.dynamic.request.ApiRequestMessage;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscribe.AnchorSubscribeInfo;
import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscribe.AnchorSubscribeNextAction;
import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.anchor.subscription.AnchorSubscriptionUtils;
import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubNextInfo;
import com.app.anchor.subscription.bean.AnchorSubPageInfo;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.bean.PrivilegeItem;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.anchor.subscription.controller.AnchorSubPayController;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling;
import com.app.anchor.subscription.dialog.AnchorSubscriptionVipListDialog;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.anchor.subscription.message.AnchorSubGearListMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.app.util.SubscriptionPageManager;
import com.app.view.LMCommonImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.money.view.RechargActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnchorSubscriptionPayFragment extends AnchorSubscriptionBaseFragment implements View.OnClickListener {
    /**
     * Anchor whose subscription is sold here; read from the arguments in onCreateView, sent with
     * the vip info request, given to the pay controller and carried in the subscribe events.
     */
    public String anchorId;

    public String liveId;

    /**
     * Avatar and name from the arguments; when either is empty, loadVipInfo fills that header view
     * from the vip response instead.
     */
    public String anchorFaceUrl;

    public String anchorName;

    /**
     * Entry source from the arguments; reported with pay taps and compared with subscribeKeyFirst
     * after a successful payment to choose between closing the page and opening the user vip page.
     */
    public String fromSource;

    /**
     * Cached vip details: starts from the arguments, is replaced by each successful loadVipInfo
     * request, and is reused by loadVipInfo when no refresh is asked for.
     */
    public AnchorSubVipInfo vipInfo;

    /**
     * Passed to GearAdapter, which then leaves recurring tiers out of its list.
     */
    public boolean isSubscribed;

    public GearAdapter gearAdapter;

    public PaymentMethodAdapter paymentMethodAdapter;

    /**
     * Toggled by the terms checkbox; while false, a tap on the pay button only reports and tracks
     * the click.
     */
    public boolean termsAccepted = false;

    public FlashTextView2 titleTextView;
    public View bottomView;
    public View payBgView;
    public LMCommonImageView payIconImage;
    public LMTextView payContentText;
    public LMTextView paymentBalanceTitleText;
    public LMCommonImageView paymentSmallIconImage;
    public LMTextView paymentBalanceText;
    public LMCommonImageView termsSelectImage;
    public LMTextView termsText;
    public RecyclerView gearList;
    public RecyclerView paymentMethodList;
    public RecyclerView privilegeList;
    public ConstraintLayout bottomBehaviorLayout;
    public NestedScrollView scrollView;
    public LMCommonImageView topFaceImage;
    public LMTextView topNameText;
    public View topVipNumBackground;
    public LMTextView topVipNumText;
    public LMTextView payRuleText;
    public LMCommonImageView titleCloseImage;

    /**
     * Created lazily, either when the tier list arrives or on the first pay tap, and bound to this
     * fragment's lifecycle right after creation.
     */
    public AnchorSubPayController payController;

    public AnchorSubscriptionPayFragment(AnchorSubscriptionHost subscriptionInterface) {
        super(subscriptionInterface);
    }

    @Override
    public final View createContentView(View fragmentView) {
        return fragmentView.findViewById(R.id.title_back_iv);
    }

    /**
     * Fills the header vip count from vipInfo and reports through callback whether vip details are
     * available. With refresh set or no cached vipInfo it sends a request for anchorId; otherwise
     * it shows the cached rank at once and reports true. callback may be null, and it is never
     * called if the activity is gone when the result arrives.
     */
    public final void loadVipInfo(final ValueCallback<Boolean> callback, final boolean refresh)
    {
        if (refresh || vipInfo == null) {
            ApiRequestMessage message = new ApiRequestMessage(this.anchorId, new ResultCallback() {
                @Override
                public void onResult(final int resultCode, final Object resultData) {
                    // The result may arrive off the main thread, so view updates are posted to
                    // mainHandler.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isActivityAlive()) {
                                return;
                            }

                            // Stays false for any result code other than 1 or an unexpected result
                            // type, so callers see a failure and the cached vipInfo is left as it
                            // was.
                            boolean success = false;
                            if (resultCode == 1) {
                                if (resultData instanceof AnchorSubVipInfo) {
                                    vipInfo = (AnchorSubVipInfo)resultData;

                                    // Avatar and name from the response only fill in what the
                                    // arguments left empty, so values passed in by the caller win.
                                    if (TextUtils.isEmpty(anchorFaceUrl)) {
                                        topFaceImage.displayImage(-1, vipInfo.avatarUrl);
                                    }
                                    if (TextUtils.isEmpty(anchorName)) {
                                        topNameText.setText(vipInfo.name);
                                    }
                                    topVipNumBackground.setVisibility(View.VISIBLE);
                                    AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), vipInfo.rank, "", topVipNumText);
                                    success = true;
                                }
                            }

                            if (callback != null) {
                                callback.onReceiveValue(success);
                            }
                        }
                    });
                }
            });

            HttpClient.getInstance().execute(message);
        }
        else {
            // Cache hit: no request is sent, the cached rank is shown and success is reported
            // synchronously, before loadVipInfo returns.
            topVipNumBackground.setVisibility(View.VISIBLE);
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), vipInfo.rank, "", topVipNumText);
            if (callback != null) {
                callback.onReceiveValue(true);
            }
        }
    }

    /**
     * Sets the pay button text and which balance and rule views show for the chosen tier's current
     * payment; a null tier leaves the views unchanged. The tier's paymentInfo must be set, which
     * GearAdapter does for every tier it lists.
     */
    public final void updatePayInfo(AnchorSubGearInfo gearInfo) {
        if (gearInfo == null) {
            return;
        }

        String payDesc;
        AnchorSubPaymentInfo paymentInfo = gearInfo.paymentInfo;
        // USD prices are not paid from the coin balance, so the coin icon and balance row are
        // hidden; the price text is the server label or, when that is empty, primaryValue
        // formatted by SubscriptionFlags.
        if (paymentInfo.currencyType == AnchorSubGearInfo.CurrencyType.USD) {
            payDesc = paymentInfo.label;
            if (TextUtils.isEmpty(payDesc)) {
                payDesc = SubscriptionFlags.formatPrice(paymentInfo.primaryValue);
            }

            payIconImage.setVisibility(View.GONE);
            paymentBalanceTitleText.setVisibility(View.INVISIBLE);
            paymentSmallIconImage.setVisibility(View.INVISIBLE);
            paymentBalanceText.setVisibility(View.INVISIBLE);

            int payFlags = paymentInfo.payFlag;
            // The rule text shows only when both hasPeriodTwo and isPeriodStateTwo hold for
            // payFlag.
            if(SubscriptionFlags.hasPeriodTwo(payFlags) && SubscriptionFlags.isPeriodStateTwo(payFlags))
            {
                payRuleText.setVisibility(View.VISIBLE);
            }
            else
            {
                payRuleText.setVisibility(View.GONE);
            }
        }
        else {
            // Any non-USD currency is treated as coins: the balance row is shown and the rule text
            // hidden.
            payDesc = a_2.p(new StringBuilder(), "", paymentInfo.primaryValue);

            payIconImage.setVisibility(View.VISIBLE);
            paymentBalanceTitleText.setVisibility(View.VISIBLE);
            paymentSmallIconImage.setVisibility(View.VISIBLE);
            paymentBalanceText.setVisibility(View.VISIBLE);

            payRuleText.setVisibility(View.GONE);
        }

        // The chosen price text is put into the anchor_sub_dialog_pay_subscribe format string.
        payContentText.setText(ResourceManager.getInstance().formatString(R.string.anchor_sub_dialog_pay_subscribe, payDesc));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view only once; later calls return the cached contentView without reading
        // arguments or sending requests again.
        if (contentView == null) {
            this.anchorId = AnchorSubJsonUtils.getBundleString("","",this.getArguments(), StringDecryptor.decrypt("", ""));
            this.liveId = AnchorSubJsonUtils.getBundleString("","",this.getArguments(), StringDecryptor.decrypt("", ""));
            this.anchorFaceUrl = AnchorSubJsonUtils.getBundleString("","",this.getArguments(), StringDecryptor.decrypt("", ""));
            this.anchorName = AnchorSubJsonUtils.getBundleString("","",this.getArguments(), StringDecryptor.decrypt("", ""));
            this.fromSource = AnchorSubJsonUtils.getBundleString("","",this.getArguments(), StringDecryptor.decrypt("", ""));
            this.vipInfo = (AnchorSubVipInfo) getArguments().getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.isSubscribed = getArguments().getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // The next-action argument defaults to NONE, so a missing key stores nothing.
            int nextActionType = getArguments().getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AnchorSubscribeNextAction.NONE.getValue());
            AnchorSubscribeNextAction nextAction = AnchorSubscribeNextAction.toAction(nextActionType);
            // A real next action is stored on the host, which must be a SubscriptionPageManager
            // for this cast to succeed; the same cast is used below for closing the page and
            // switching pages.
            if (nextAction != null && nextAction != AnchorSubscribeNextAction.NONE) {
                final AnchorSubNextInfo info = new AnchorSubNextInfo();
                info.gearId = anchorId;
                info.nextAction = nextAction;
                ((SubscriptionPageManager) subscriptionInterface).nextInfo = info;
            }

            // Inflated without a parent, so the layout attributes on the layout's root are not
            // applied here.
            contentView = inflater.inflate(R.layout.fra_anchor_subscription_pay, null);

            titleTextView = (FlashTextView2) contentView.findViewById(R.id.text_tv);
            bottomView = contentView.findViewById(R.id.bottom_cl);
            payBgView = contentView.findViewById(R.id.pay_bg_view);
            payIconImage = (LMCommonImageView) contentView.findViewById(R.id.pay_icon_iv);
            payContentText = (LMTextView) contentView.findViewById(R.id.pay_content_tv);
            paymentBalanceTitleText = (LMTextView) contentView.findViewById(R.id.payment_balance_title_tv);
            paymentSmallIconImage = (LMCommonImageView) contentView.findViewById(R.id.payment_small_icon_iv);
            paymentBalanceText =  (LMTextView) contentView.findViewById(R.id.payment_balanc_tv);
            termsSelectImage =  (LMCommonImageView) contentView.findViewById(R.id.pay_trems_select_iv);
            termsText =  (LMTextView) contentView.findViewById(R.id.pay_trems_tv);
            gearList =  (RecyclerView) contentView.findViewById(R.id.gear_list_rv);
            paymentMethodList = (RecyclerView) contentView.findViewById(R.id.payment_method_list_rv);
            privilegeList = (RecyclerView) contentView.findViewById(R.id.list_rv);
            bottomBehaviorLayout = (ConstraintLayout) contentView.findViewById(R.id.bottom_behavior_cl);

            // The pay area is a bottom sheet that starts expanded; the scroll listener and pay
            // taps later move it between expanded and collapsed.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            scrollView = (NestedScrollView) contentView.findViewById(R.id.scroll_view);
            topFaceImage = (LMCommonImageView) contentView.findViewById(R.id.top_face_iv);
            topNameText = (LMTextView) contentView.findViewById(R.id.top_name_tv);
            topVipNumBackground = contentView.findViewById(R.id.top_vip_num_bg_view);
            topVipNumText = (LMTextView) contentView.findViewById(R.id.top_vip_num_value_tv);
            payRuleText = (LMTextView) contentView.findViewById(R.id.pay_rule_tv);
            titleCloseImage = (LMCommonImageView) contentView.findViewById(R.id.title_close_iv);

            titleTextView.setText(ResourceManager.getInstance().getString(R.string.anchor_subscribe_exclusive_vip));
            // Leaves 140dp of screen width for the elements around the title; on a 1080px wide
            // screen at density 3 the text gets 1080 - 420 = 660px.
            titleTextView.setTextMaxWidth(DisplayUtils.metrics.widthPixels - DisplayUtils.dipToPxRounded(140.0F));

            // The title draws a flashing gradient between two configured colours.
            Marquee marqueeCurrency = new Marquee();
            marqueeCurrency.setFStartColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            marqueeCurrency.setFEndColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            marqueeCurrency.setFType(Marquee.FlashType.GRADIENT);
            marqueeCurrency.setFlash(true);
            titleTextView.setFlashConfig(FlashParams.fromMarquee(marqueeCurrency, true));

            topFaceImage.displayImage(0, anchorFaceUrl);
            topNameText.setAppText(anchorName);

            // The terms line is the terms text, a space and the service text, with only the
            // service part clickable.
            String trems = ResourceManager.getInstance().getString(R.string.anchor_subscribe_trems);
            String service = ResourceManager.getInstance().getString(R.string.anchor_subscribe_service);
            StringBuffer buffer = new StringBuffer();
            buffer.append(trems).append(" ").append(service);

            String content = buffer.toString();
            SpannableString ss = new SpannableString(content);

            // Locates the service part for the span; for terms "Agree to" and service "Terms" the
            // text is "Agree to Terms", start is 9 and the span covers 9 to 14.
            int start = buffer.toString().indexOf(service);
            ss.setSpan(new ClickableSpan() {
                               @Override
                               public void updateDrawState(TextPaint ds) {
                                   // Draws the link as opaque blue, underlined, with no background
                                   // highlight.
                                   ds.setColor(0xFF0000FF);
                                   ds.setUnderlineText(true);
                                   ds.bgColor = 0;
                               }

                               @Override
                               @SensorsDataInstrumented
                               public void onClick(@NonNull View widget) {
                                   StringBuilder builder = new StringBuilder();
                                   String url = androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
                                   // Opens the built address in a full screen activity from the
                                   // current context.
                                   ActivityAct.startWithFullScreen(getContext(),url,false);
                                   SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                               }
                           }
                    , start, start + service.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            termsText.setText(ss);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            termsText.setMovementMethod(LinkMovementMethod.getInstance());

            StringBuffer paymentBalanceBuffer = new StringBuffer();
            paymentBalanceBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(ResourceManager.getInstance().getString(R.string.anchor_sub_dialog_balance));
            paymentBalanceTitleText.setAppText(paymentBalanceBuffer.toString());

            paymentSmallIconImage.setVisibility(View.VISIBLE);
            // Shows the coin balance from the current account info, followed by a configured
            // suffix.
            paymentBalanceText.setText(AccountManager2.AccountUtil.getAccountInfo().balance + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // isSubscribed decides whether recurring tiers are offered; the adapter stays empty
            // until setData is called with the tier page.
            gearAdapter = new GearAdapter(getContext(), isSubscribed);
            gearList.setAdapter(gearAdapter);
            gearList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Spacing for the horizontal tier list: 14dp before the first tier, 6dp between tiers
            // and 16dp after the last. With three tiers, position 0 gets left 14, positions 1 and
            // 2 get left 6, and position 2 also gets right 16.
            gearList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DisplayUtils.dipToPxRounded(14.0F);
                    } else {
                        outRect.left = DisplayUtils.dipToPxRounded(6.0F);
                    }

                    // A one-item list matches both tests, so that single tier gets 14dp on the
                    // left and 16dp on the right.
                    if (position == gearAdapter.getItemCount() - 1) {
                        outRect.right = DisplayUtils.dipToPxRounded(16.0F);
                    } else {
                        outRect.right = 0;
                    }
                }
            });

            paymentMethodAdapter = new PaymentMethodAdapter(getContext());
            paymentMethodList.setAdapter(paymentMethodAdapter);
            paymentMethodList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Same pattern for payment methods, with 16dp at both ends and 8dp between items.
            paymentMethodList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DisplayUtils.dipToPxRounded(16.0F);
                    } else {
                        outRect.left = DisplayUtils.dipToPxRounded(8.0F);
                    }

                    if (position == paymentMethodAdapter.getItemCount() - 1) {
                        outRect.right = DisplayUtils.dipToPxRounded(16.0F);
                    } else {
                        outRect.right = 0;
                    }
                }
            });

            // Privileges are shown in three columns with 4dp of equal spacing, from a list built
            // locally rather than fetched.
            privilegeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            privilegeList.addItemDecoration(new EquallyItemOffsetDecoration2(3, DisplayUtils.dipToPxRounded(4.0F)));

            List<PrivilegeItem> privileges = AnchorSubscriptionUtils.buildPrivileges(false);
            PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(getContext(), privileges);
            privilegeList.setAdapter(privilegeAdapter);

            //先请求vip详情
            loadVipInfo(null, false);

            // The vip lookup just before runs on its own without a callback and reuses vipInfo
            // from the arguments when there is one; this loading view covers only the tier list
            // request.
            showLoading();
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(final int resultCode, final Object resultData) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isActivityAlive()) {
                                return;
                            }

                            // Only result code 1 with an AnchorSubPageInfo fills the page; every
                            // other outcome falls through to the error toast and leaves the page
                            // through onBackClick.
                            if (resultCode == 1) {
                                if (resultData instanceof AnchorSubPageInfo) {
                                    final AnchorSubPageInfo pageInfo = (AnchorSubPageInfo) resultData;

                                    // queryGpProducts runs over the page's tier list before
                                    // anything is shown, and its callback fills the adapters
                                    // whatever success value it reports.
                                    if (payController == null) {
                                        payController = new AnchorSubPayController(getHostActivity(), anchorId, liveId);
                                        payController.bindLifecycle(getLifecycle());
                                    }

                                    //查询支付信息
                                    payController.queryGpProducts((ArrayList<AnchorSubGearInfo>) pageInfo.list, new ValueCallback<Boolean>() {
                                        @Override
                                        public void onReceiveValue(Boolean success) {
                                            // Order matters: GearAdapter.setData picks the billing
                                            // period and selected tier first, and
                                            // PaymentMethodAdapter then reads that selection and
                                            // the sorted billing list from it.
                                            gearAdapter.setData(pageInfo);
                                            paymentMethodAdapter.setData(gearAdapter.getSelectGearInfo(), gearAdapter.getBillingList());
                                            //获取价格
                                            updatePayInfo(gearAdapter.getSelectGearInfo());
                                            hideLoading();
                                        }
                                    });

                                    // Returns so the success path does not reach the failure
                                    // handling below.
                                    return;
                                }
                            }

                            hideLoading();
                            ToastUtils.showToastResId(getContext(), R.string.net_err, Toast.LENGTH_SHORT);
                            onBackClick();
                        }
                    });
                }
            };

            // The request is sent before the listeners below are set; its result is posted to
            // mainHandler, so it is handled only after onCreateView has returned and those
            // listeners are in place.
            AnchorSubGearListMessage message = new AnchorSubGearListMessage(resultCallback);
            HttpClient.getInstance().execute(message);

            titleCloseImage.setOnClickListener(this);
            payBgView.setOnClickListener(this);
            termsSelectImage.setOnClickListener(this);
            gearAdapter.setOnGearSelectListener(new GearAdapter.OnGearSelectListener() {
                @Override
                public void onSelectGear(int position, AnchorSubGearInfo info) {
                    // GearAdapter has already moved its selection before calling this; this
                    // refresh redraws the old and new tier backgrounds, which the adapter does not
                    // do itself.
                    updatePayInfo(info);
                    gearAdapter.notifyDataSetChanged();

                    // Reports the tier choice with its position appended to the event name and the
                    // price in a JSON field; any failure is swallowed so a reporting error cannot
                    // break selection.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.paymentInfo.primaryValue);
                        ActionReporter.reportThreeFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + position,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                jsonObject.toString());
                    }
                    catch (Exception e) {
                    }
                }
            });

            paymentMethodAdapter.setOnPaymentMethodSelectListener(new PaymentMethodAdapter.OnPaymentMethodSelectListener() {
                @Override
                public void onSelectPaymentMethod(int position, AnchorSubPaymentInfo info) {
                    // Ignored while no tier is selected, which happens when the tier list is
                    // empty.
                    AnchorSubGearInfo currentGearInfo = gearAdapter.getSelectGearInfo();
                    if (currentGearInfo == null) {
                        return;
                    }

                    // Rebuilds the tier list for the period of the picked method and keeps the
                    // current tier selected when it is still offered; otherwise the first tier
                    // becomes selected. The payment method list itself is not rebuilt here.
                    gearAdapter.updateBilling(SubscriptionFlags.getPeriodMonths(info.payFlag), currentGearInfo.gearId);

                    // Read again because updateBilling may have changed both the selection and the
                    // tier's paymentInfo.
                    AnchorSubGearInfo gearInfo = gearAdapter.getSelectGearInfo();
                    updatePayInfo(gearInfo);
                }
            });

            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    View child = v.getChildAt(0);
                    if (child == null) {
                        return;
                    }

                    // Positive d means the user scrolls toward the end of the content, negative
                    // means toward the top; no change does nothing.
                    int d = scrollY - oldScrollY;
                    if (d == 0) {
                        return;
                    }

                    if (d > 0) {
                        //向下滑
                        int scrollHeight = child.getHeight() - v.getHeight();
                        // scrollHeight is the largest scroll offset; zero or less means the
                        // content fits and nothing happens. With content 1500px tall in a 1000px
                        // view, the sheet expands once scrollY reaches 500.
                        if (scrollHeight <= 0) {
                            return;
                        }

                        if (scrollY >= scrollHeight) {
                            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
                            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }
                    }
                    else {
                        //向上滑
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
                        // Any upward scroll collapses an expanded sheet, giving the content more
                        // room.
                        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                }
            });

            topVipNumBackground.setOnClickListener(this);
        }
        return contentView;
    }

    @Override
    public final void onClick(View v) {
        // Pay button: the click is reported with fromSource before the terms check, so blocked
        // taps are counted too.
        if (v == payBgView) {
            ActionReporter.reportCodeWithSource(15115, fromSource);
            if (!termsAccepted) {
                // Each early return records the click for tracking itself, since the call at the
                // end of onClick is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
            // A tap on a collapsed sheet only expands it; paying needs another tap once the sheet
            // is expanded. In any other sheet state the tap does nothing.
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                final AnchorSubGearInfo gearInfo = gearAdapter.getSelectGearInfo();
                if (gearInfo != null) {
                    if (payController == null) {
                        payController = new AnchorSubPayController(getHostActivity(), anchorId, liveId);
                        payController.bindLifecycle(getLifecycle());
                    }

                    // Loading shows from onPayStart to onPayEnd; each callback is ignored once the
                    // activity is gone.
                    payController.subscribe(gearInfo, "", new IAnchorSubPayBilling.PayCallback() {
                        @Override
                        public void onPayStart() {
                            if (!isActivityAlive()) {
                                return;
                            }

                            showLoading();
                        }

                        @Override
                        public void onPayResponse(int payCode, final int errorCode, AnchorSubPayData payData) {
                            if (!isActivityAlive()) {
                                return;
                            }

                            // Success needs payCode 1 and pay data. It is announced on EventBus
                            // twice: as a SubscribeEvent with the returned codes, and as a
                            // SUBSCRIBED status for anchorId.
                            if (payCode == 1 && payData != null) {
                                EventBus.getDefault().post(new SubscribeEvent(anchorId, gearInfo, payData.code, payData.subCode));
                                EventBus.getDefault().post(new AnchorSubscribeInfo(anchorId, AnchorSubscribeStatus.SUBSCRIBED));

                                // Stores the pay flag of the tier's current payment through
                                // SettingsStore.
                                if(gearInfo.paymentInfo != null) {
                                    SettingsStore.getInstance().saveLastPayType(gearInfo.paymentInfo.payFlag);
                                }

                                // When the source equals subscribeKeyFirst, the host page is
                                // closed; otherwise vip info is reloaded with refresh forced so
                                // the new subscription shows up.
                                if (AnchorSubscribeKeys.subscribeKeyFirst.equals(fromSource)) {
                                    ((AnchorSubscriptionInterface$Page) ((SubscriptionPageManager) subscriptionInterface).target).closePage();
                                } else {
                                    showLoading();
                                    loadVipInfo(new ValueCallback<Boolean>() {
                                        @Override
                                        public void onReceiveValue(Boolean success) {
                                            hideLoading();

                                            // The user vip page opens either way; after a failed
                                            // reload it receives null instead of the older
                                            // vipInfo.
                                            if (success) {
                                                ((SubscriptionPageManager) subscriptionInterface).showUserVipPage(liveId, anchorId, anchorFaceUrl, anchorName, vipInfo, true, fromSource, AnchorSubscriptionInterface.PageAnim.NONE);
                                            } else {
                                                ((SubscriptionPageManager) subscriptionInterface).showUserVipPage(liveId, anchorId, anchorFaceUrl, anchorName, null, true, fromSource, AnchorSubscriptionInterface.PageAnim.NONE);
                                            }
                                        }
                                    }, true);
                                }
                            } else {
                                // Error code 6 opens the recharge screen instead of the generic
                                // network error toast.
                                if (errorCode != 6) {
                                    ToastUtils.showToastResId(getContext(), R.string.net_err, Toast.LENGTH_SHORT);
                                } else {
                                    RechargActivity.startRechargeWithSource(getHostActivity(), -1, -1, null, -1);
                                }
                            }
                        }

                        @Override
                        public void onPayEnd() {
                            if (!isActivityAlive()) {
                                return;
                            }

                            hideLoading();
                        }
                    });
                }
            }
        }
        else if (v == topVipNumBackground) {
            // The header vip count opens the vip list dialog for anchorId as a child of this
            // fragment.
            ActionReporter.reportCode(15300);
            FragmentManager fragmentManager = getChildFragmentManager();
            LMDialogFragmentProxy dialog = new AnchorSubscriptionVipListDialog();
            Bundle bundle = new Bundle();
            bundle.putString(AnchorSubscriptionVipListDialog.ANCHOR_ID_KEY, anchorId);
            dialog.setDialogArguments(bundle);
            dialog.show(fragmentManager, AnchorSubscriptionVipListDialog.TAG);
        }
        else if (v == termsSelectImage) {
            // Toggles the flag and switches the icon, pay text colour and pay background between
            // the accepted and gray looks; the pay branch above reads this flag.
            termsAccepted = !termsAccepted;
            termsSelectImage.setImageResource(termsAccepted ? R.drawable.pay_trems_selected : R.drawable.pay_trems_unselected);
            payContentText.setTextColor(termsAccepted ? 0xFF874A00 : 0xFFB5B5B5);
            payBgView.setBackgroundResource(termsAccepted ? R.drawable.anchor_subscription_entry_bg : R.drawable.anchor_subscription_entry_gray_bg );
        }
        else if (v == titleCloseImage) {
            ((AnchorSubscriptionInterface$Page) ((SubscriptionPageManager) subscriptionInterface).target).closePage();
        }

        // Tracking for every path that does not return earlier, including clicks on other views.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows a fixed list of privilege items, each with an icon, a text and a marker for new ones.
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach it until updateData is called.
     */
    public static class PrivilegeAdapter extends RecyclerView.Adapter<PrivilegeAdapter.Holder> {

        List<PrivilegeItem> mList = new ArrayList<>();

        LayoutInflater mInflater;

        Context mContext;

        public PrivilegeAdapter(Context context, List<PrivilegeItem> list) {
            mInflater = LayoutInflater.from(context);
            mContext = context;

            if (list != null) {
                mList.addAll(list);
            }
        }

        public static class Holder extends RecyclerView.ViewHolder {

            LMCommonImageView mImgView;

            LMTextView mTextView;

            LMCommonImageView mNewView;

            public Holder(@NonNull View itemView) {
                super(itemView);
                mImgView = (LMCommonImageView) itemView.findViewById(R.id.img_iv);
                mTextView = (LMTextView) itemView.findViewById(R.id.desc_tv);
                mNewView = (LMCommonImageView) itemView.findViewById(R.id.new_iv);
            }
        }

        /**
         * Replaces all items and redraws; null clears the list.
         */
        public void updateData(List<PrivilegeItem> list) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.layout_anchor_subscription_privilege_item, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PrivilegeItem privilegeItem = mList.get(position);

            holder.mImgView.setImageResource(privilegeItem.iconResId);
            holder.mTextView.setAppText(privilegeItem.text);
            // INVISIBLE rather than GONE keeps the item the same size whether or not the marker
            // shows.
            if (privilegeItem.isNew) {
                holder.mNewView.setVisibility(View.VISIBLE);
            }
            else {
                holder.mNewView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * Lists the payment methods offered for the selected tier and tracks the highlighted one in
     * mSelectIndex. Items come only from setData, which resets the selection to 0.
     */
    public static class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.Holder> {

        List<AnchorSubPaymentInfo> mPaymentInfoList = new ArrayList<>();

        LayoutInflater mInflater;

        Context mContext;

        int mSelectIndex = 0;

        OnPaymentMethodSelectListener mOnPaymentMethodSelectListener;

        public PaymentMethodAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            mContext = context;
        }

        public static class Holder extends RecyclerView.ViewHolder {

            LMCommonImageView mPayMethodIconView;

            LMTextView mPayMethodNameView;

            public Holder(@NonNull View itemView) {
                super(itemView);
                mPayMethodIconView = (LMCommonImageView) itemView.findViewById(R.id.payment_icon_iv);
                mPayMethodNameView = (LMTextView) itemView.findViewById(R.id.payment_type_tv);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.layout_anchor_subscription_payment_method_item, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {
            final AnchorSubPaymentInfo paymentInfo = mPaymentInfoList.get(position);

            // A server icon address in payExtra wins; otherwise the icon comes from the first
            // period flag found, checked in the order one, two, three.
            if (TextUtils.isEmpty(paymentInfo.payExtra)) {
                int id = -1;

                int payFlags = paymentInfo.payFlag;
                if (SubscriptionFlags.hasPeriodOne(payFlags)) {
                    id = R.drawable.anchor_subscription_coin_icon;
                }
                else if (SubscriptionFlags.hasPeriodTwo(payFlags)) {
                    id = R.drawable.anchor_subscription_google_pay_icon;
                }
                else if (SubscriptionFlags.hasPeriodThree(payFlags)) {
                    id = R.drawable.anchor_subscription_apple_pay_icon;
                }

                // With none of the three flags set, id stays -1.
                holder.mPayMethodIconView.setImageResource(id);
            }
            else {
                holder.mPayMethodIconView.displayImage(-1, paymentInfo.payExtra);
            }

            // The name follows the same rule: payData text when present, otherwise a local string
            // picked by the same flag order, or empty.
            if (TextUtils.isEmpty(paymentInfo.payData)) {
                String typeName = "";

                int payFlags = paymentInfo.payFlag;
                if (SubscriptionFlags.hasPeriodOne(payFlags)) {
                    typeName = ResourceManager.getInstance().getString(R.string.anchor_sub_dialog_coins);
                }
                else if (SubscriptionFlags.hasPeriodTwo(payFlags)) {
                    typeName = ResourceManager.getInstance().getString(R.string.anchor_subscribe_google_pay);
                }
                else if (SubscriptionFlags.hasPeriodThree(payFlags)) {
                    typeName = ResourceManager.getInstance().getString(R.string.anchor_subscribe_apple_pay);
                }

                holder.mPayMethodNameView.setAppText(typeName);
            }
            else {
                holder.mPayMethodNameView.setAppText(paymentInfo.payData);
            }

            // Every bind sets one of the two backgrounds, so a recycled holder never keeps an
            // earlier highlight.
            if (position == mSelectIndex) {
                holder.itemView.setBackgroundResource(R.drawable.anchor_subscription_gear_select_bg);
            }
            else {
                holder.itemView.setBackgroundResource(R.drawable.anchor_subscription_gear_bg);
            }

            // position is captured at bind time; each selection change calls notifyDataSetChanged,
            // which rebinds every item with its current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping the selected method again only tracks the click.
                    if (mSelectIndex == position) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The listener runs before mSelectIndex changes, so during the call the old
                    // method is still the one marked selected here.
                    if (mOnPaymentMethodSelectListener != null) {
                        mOnPaymentMethodSelectListener.onSelectPaymentMethod(position, paymentInfo);
                    }

                    mSelectIndex = position;
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPaymentInfoList.size();
        }

        public void setOnPaymentMethodSelectListener(OnPaymentMethodSelectListener listener) {
            mOnPaymentMethodSelectListener = listener;
        }

        /**
         * Rebuilds the method list from billings, taking for each billing value the tier's entry
         * in paymentMap. Missing entries and entries with no period flag are skipped, and the
         * entry whose payFlag equals the tier's current payment becomes selected. A null tier,
         * null billings, missing current payment or empty map leave an empty list.
         */
        public void setData(AnchorSubGearInfo gearInfo, List<Integer> billings) {
            mPaymentInfoList.clear();
            mSelectIndex = 0;

            if (gearInfo == null || billings == null) {
                notifyDataSetChanged();
                return;
            }

            AnchorSubPaymentInfo currentPayment = gearInfo.paymentInfo;
            if (currentPayment == null) {
                notifyDataSetChanged();
                return;
            }

            Map<Integer, AnchorSubPaymentInfo> paymentMap = gearInfo.paymentMap;
            if (paymentMap == null || paymentMap.size() <= 0) {
                notifyDataSetChanged();
                return;
            }

            for (int i = 0; i < billings.size(); i++) {
                int billing = (int) billings.get(i);

                AnchorSubPaymentInfo paymentInfo = paymentMap.get(billing);
                if (paymentInfo == null) {
                    continue;
                }

                if (!SubscriptionFlags.hasAnyPeriod(paymentInfo.payFlag)) {
                    continue;
                }

                if (currentPayment.payFlag == paymentInfo.payFlag) {
                    mSelectIndex = i;
                }

                mPaymentInfoList.add(paymentInfo);
            }

            notifyDataSetChanged();
        }

        public interface OnPaymentMethodSelectListener {
            void onSelectPaymentMethod(int position, AnchorSubPaymentInfo paymentInfo);
        }
    }

    /**
     * Keeps every tier of the page in mOriginGearList and lists in mList only those priced for one
     * billing period. setData chooses the first period and updateBilling switches it; each switch
     * writes that period's payment into every listed tier's paymentInfo, which updatePayInfo and
     * the payment list then read.
     */
    public static class GearAdapter extends RecyclerView.Adapter<GearAdapter.Holder> {

        List<AnchorSubGearInfo> mOriginGearList = new ArrayList<>();

        /**
         * Billing periods offered by the page, sorted ascending by setData and handed out by
         * reference through getBillingList.
         */
        List<Integer> mBillingList = new ArrayList<>();

        List<AnchorSubGearInfo> mList = new ArrayList<>();

        LayoutInflater mInflater;

        Context mContext;

        OnGearSelectListener mOnGearSelectListener;

        int mSelectIndex = 0;

        int mSelectBilling = 3;

        boolean isSubscribe;

        /**
         * isSubscribe is fixed for the adapter's life and applied on every list rebuild.
         */
        public GearAdapter(Context context, boolean isSubscribe) {
            mInflater = LayoutInflater.from(context);
            mContext = context;
            this.isSubscribe = isSubscribe;
        }

        public static class Holder extends RecyclerView.ViewHolder {

            ConstraintLayout mGroupView;

            LMCommonImageView mOriginIconView;

            LMCommonImageView mIconView;

            LMTextView mPriceView;

            LMTextView mOriginPriceView;

            View mOriginLineView;

            LMTextView mGearTvView;

            LMCommonImageView mSaleView;

            LMTextView mPopularView;

            public Holder(@NonNull View itemView) {
                super(itemView);

                mGroupView = (ConstraintLayout) itemView.findViewById(R.id.gear_group_cl);
                mOriginIconView = (LMCommonImageView) itemView.findViewById(R.id.origin_coin_iv);
                mIconView = (LMCommonImageView) itemView.findViewById(R.id.coin_iv);
                mPriceView = (LMTextView) itemView.findViewById(R.id.price_tv);
                mOriginPriceView = (LMTextView) itemView.findViewById(R.id.origin_price_tv);
                mOriginLineView = (View) itemView.findViewById(R.id.origin_line_view);
                mGearTvView = (LMTextView) itemView.findViewById(R.id.gear_tv);
                mSaleView = (LMCommonImageView) itemView.findViewById(R.id.sale_iv);
                mPopularView = (LMTextView) itemView.findViewById(R.id.popular_tv);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.layout_anchor_subscription_gear_item, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {
            // Every tier in mList had paymentInfo set by updateRealGearList, so the reads below
            // need no null check.
            final AnchorSubGearInfo data = mList.get(position);

            // USD tiers hide the coin icons and show text prices: the label or formatted
            // primaryValue as the price, and coverUrl or formatted secondaryValue as the original
            // price. Other currencies show both raw numbers next to coin icons.
            if(data.paymentInfo.currencyType == AnchorSubGearInfo.CurrencyType.USD) {
                holder.mOriginIconView.setVisibility(View.GONE);
                holder.mIconView.setVisibility(View.GONE);

                String price = null;
                String originPrice = null;

                if (TextUtils.isEmpty(data.paymentInfo.label)) {
                    price = SubscriptionFlags.formatPrice(data.paymentInfo.primaryValue);
                }
                else {
                    price = data.paymentInfo.label;
                }

                if (TextUtils.isEmpty(data.paymentInfo.coverUrl)) {
                    originPrice = SubscriptionFlags.formatPrice(data.paymentInfo.secondaryValue);
                }
                else {
                    originPrice = data.paymentInfo.coverUrl;
                }

                holder.mPriceView.setText(price);
                holder.mOriginPriceView.setText(originPrice);
            }
            else {
                holder.mOriginIconView.setVisibility(View.VISIBLE);
                holder.mIconView.setVisibility(View.VISIBLE);
                holder.mPriceView.setText("" + data.paymentInfo.primaryValue);
                holder.mOriginPriceView.setText("" + data.paymentInfo.secondaryValue);
            }
            
            if (mSelectIndex == position) {
                holder.mGroupView.setBackgroundResource(R.drawable.anchor_subscription_gear_select_bg);
            }
            else {
                holder.mGroupView.setBackgroundResource(R.drawable.anchor_subscription_gear_bg);
            }

            holder.mOriginPriceView.setTextColor(0x99874A00);

            // Recurring tiers get an orange price, the popular and sale badges and the recurring
            // label; other tiers show intervalCount and the interval name, such as 3 followed by
            // the unit string.
            if (data.isRecurring) {
                holder.mPriceView.setTextColor(0xFFFF5314);
            }
            else {
                holder.mPriceView.setTextColor(0xFF874A00);
            }

            ViewGroup.LayoutParams groupParams = holder.mGroupView.getLayoutParams();
            ViewGroup.LayoutParams gearParams = holder.mGearTvView.getLayoutParams();

            String gear;
            if (data.isRecurring) {
                holder.mPopularView.setVisibility(View.VISIBLE);
                holder.mSaleView.setVisibility(View.VISIBLE);
                gear = ResourceManager.getInstance().getString(R.string.anchor_sub_dialog_recurring_subscription);
            }
            else {
                holder.mPopularView.setVisibility(View.INVISIBLE);
                holder.mSaleView.setVisibility(View.GONE);
                gear = data.intervalCount + " " + data.intervalType.getString();
            }

            // Setting the layout params again requests a new layout pass for both views.
            holder.mGroupView.setLayoutParams(groupParams);
            holder.mGearTvView.setLayoutParams(gearParams);
            holder.mGearTvView.setText(gear);

            holder.mGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping the selected tier again only tracks the click. A new tier sets
                    // mSelectIndex before the listener is told, and the fragment's listener does
                    // the redraw, since this adapter does not notify itself.
                    if (mSelectIndex == position) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    mSelectIndex = position;

                    if (mOnGearSelectListener != null) {
                        mOnGearSelectListener.onSelectGear(position, data);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Null when the list is empty, for example when no tier has a payment for the current
         * period.
         */
        public AnchorSubGearInfo getSelectGearInfo() {
            if (mSelectIndex >= 0 && mSelectIndex < mList.size()) {
                return mList.get(mSelectIndex);
            }

            return null;
        }

        public List<Integer> getBillingList() {
            return mBillingList;
        }

        /**
         * Rebuilds mList for targetBilling. A tier is skipped when it is recurring while
         * subscribed, when it has no paymentMap, or when the map has no entry for targetBilling.
         * The selection falls back to 0 unless selectGearId matches a listed tier. Example: tiers
         * A (recurring), B and C, isSubscribe true, only B priced for 12: mList is [B] and the
         * selection is 0.
         */
        private void updateRealGearList(int targetBilling, String selectGearId) {
            mList.clear();
            mSelectIndex = 0;
            mSelectBilling = targetBilling;

            int index = 0;

            for (AnchorSubGearInfo gearInfo : mOriginGearList) {
                if (isSubscribe && gearInfo.isRecurring) {
                    continue;
                }

                Map<Integer, AnchorSubPaymentInfo> paymentMap = gearInfo.paymentMap;
                if (paymentMap == null) {
                    continue;
                }

                AnchorSubPaymentInfo paymentInfo = paymentMap.get(targetBilling);
                if (paymentInfo == null) {
                    continue;
                }

                // Overwrites the shared tier object, so its paymentInfo now refers to the chosen
                // period everywhere the tier is used.
                gearInfo.paymentInfo = paymentInfo;
                mList.add(gearInfo);

                // index counts only added tiers, so it matches the tier's position in mList.
                if (!TextUtils.isEmpty(selectGearId) && selectGearId.equals(gearInfo.gearId)) {
                    mSelectIndex = index;
                }

                index++;
            }
        }

        /**
         * updateRealGearList followed by a redraw, for callers outside the adapter.
         */
        public void updateBilling(int targetBilling, String selectGearId) {
            updateRealGearList(targetBilling, selectGearId);
            notifyDataSetChanged();
        }

        /**
         * Resets the adapter and loads a tier page. Nothing is listed when pageInfo, its period
         * list or its tier list is missing, or when the period list is empty.
         */
        public void setData(AnchorSubPageInfo pageInfo) {
            mOriginGearList.clear();
            mBillingList.clear();
            mSelectIndex = 0;
            mSelectBilling = 3;

            if (pageInfo == null) {
                notifyDataSetChanged();
                return;
            }

            List<Integer> otherList = pageInfo.otherList;
            if (otherList == null || otherList.size() <= 0) {
                notifyDataSetChanged();
                return;
            }

            List<AnchorSubGearInfo> list = pageInfo.list;
            if (list == null) {
                notifyDataSetChanged();
                return;
            }

            mBillingList.addAll(otherList);
            mOriginGearList.addAll(list);

            // Sorting makes get(0) the smallest period.
            Collections.sort(mBillingList);

            // The default period is 12 when offered, else the smallest one; for periods [6, 1] it
            // becomes 1.
            int targetBilling = 12;
            if (!mBillingList.contains(12)) {
                targetBilling = mBillingList.get(0);
            }

            // the payment type saved for this user wins over the page's default
            SettingsStore settingsStore = SettingsStore.getInstance();
            StringBuilder keyBuilder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), keyBuilder);
            String key = keyBuilder.append(AccountManager2.AccountUtil.getUserId()).toString();
            // The saved value is read under a key ending in the current user id, giving -1 when
            // absent. It wins only if it carries a period flag; otherwise pageInfo.total is tried
            // the same way. getPeriodMonths turns whichever value is used into the period.
            int index = PrefsUtil.getInt(settingsStore.prefs, key, -1);
            if (SubscriptionFlags.hasAnyPeriod(index)) {
                targetBilling = SubscriptionFlags.getPeriodMonths(index);
            }
            else if (SubscriptionFlags.hasAnyPeriod(pageInfo.total)) {
                targetBilling = SubscriptionFlags.getPeriodMonths(pageInfo.total);
            }

            updateRealGearList(targetBilling, null);

            notifyDataSetChanged();
        }

        public void setOnGearSelectListener(OnGearSelectListener listener) {
            mOnGearSelectListener = listener;
        }

        public interface OnGearSelectListener {
            void onSelectGear(int position, AnchorSubGearInfo gearInfo);
        }
    }
}
