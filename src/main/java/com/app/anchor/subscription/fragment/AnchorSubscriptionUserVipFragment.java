/*
 * Shows a viewer's subscription page for one anchor and lets the viewer subscribe, pay with a
 * chosen gear and payment method, or cancel. onCreateView builds the view once, reads its
 * arguments and sets up three lists: gear options, payment methods and a privilege grid. It then
 * either binds the VipInfo passed in the arguments or fetches one, and after that fetches the gear
 * list; each network reply is posted to the main handler and dropped once the activity is gone.
 * bindVipInfo renders the status-dependent header, pay button and bottom-sheet behaviour, while
 * updatePayContent redraws the pay button from the selected gear. Clicks all go through onClick,
 * and the pay button leads to startSubscribeFlow, which needs the terms box ticked, expands a
 * collapsed sheet on the first tap and pays only from the expanded sheet. The fields vipInfo and
 * payController are shared between these paths, and payController is created by whichever of
 * loadGearList or startSubscribeFlow needs it first.
 */
package com.app.anchor.subscription.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.a_2;

import app.common.prefs.SettingsStore;
import app.dynamic.request.ApiRequestMessage;

import com.app.anchor.subscribe.AnchorSubscribeInfo;
import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;
import com.app.anchor.subscription.AnchorSubscriptionUtils;
import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubPageInfo;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.bean.PrivilegeItem;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.anchor.subscription.controller.AnchorSubPayController;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling;
import com.app.anchor.subscription.dialog.AnchorSubscriptionCancelDialog;
import com.app.anchor.subscription.dialog.AnchorSubscriptionVipListDialog;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.anchor.subscription.message.AnchorSubGearListMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.GroupApplyActivity;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActivityNavigator;
import com.app.util.ActionReporter;
import com.app.util.SubscriptionPageManager;
import com.app.notification.ActivityAct;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torrovex.money.view.RechargActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vk.sdk.api.model.b;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that watchClicks can register this one object on all five
 * clickable views, and onClick then tells them apart by identity.
 */
public class AnchorSubscriptionUserVipFragment extends AnchorSubscriptionBaseFragment implements View.OnClickListener {

    public LMCommonImageView titleFaceImage;
    public LMCommonImageView topFaceIcon;
    public LMTextView titleContentText;
    public View topVipNumBg;

    public LMTextView topInfoValueText;

    public Group infoGroup;

    public ConstraintLayout infoTitleLayout;
    public LMCommonImageView groupInfoTitleIcon;
    public LMTextView groupInfoTitleText;
    public LMCommonImageView groupInfoTitleArrow;

    public RecyclerView privilegeList;
    public MyAdapter privilegeAdapter;

    public View bottomLayout;

    public View payBgView;
    public LMCommonImageView payIcon;
    public LMTextView payContent;
    public LMTextView payDesc;

    public LMTextView paymentBalanceTitle;
    public LMCommonImageView paymentSmallIcon;
    public LMTextView paymentBalance;

    public LMCommonImageView payTermsSelectIcon;
    public LMTextView payTermsText;
    /**
     * Starts false and is flipped only by taps on payTermsSelectIcon; while it is false,
     * startSubscribeFlow returns right after its report, so no sheet change or payment happens.
     */
    public boolean termsAgreed;

    public RecyclerView gearList;
    public RecyclerView paymentMethodList;

    /**
     * Adapters reused from AnchorSubscriptionPayFragment; the gear adapter's selected gear is what
     * the pay button text, the payment-method list and the payment itself all read.
     */
    public AnchorSubscriptionPayFragment.GearAdapter gearAdapter;
    public AnchorSubscriptionPayFragment.PaymentMethodAdapter paymentMethodAdapter;

    public ConstraintLayout bottomBehaviorLayout;
    public NestedScrollView scrollView;

    public LMTextView topMemorialDayText;
    public LMTextView topRemainingTimeText;
    public LMTextView payRuleText;
    public LMCommonImageView titleCloseIcon;

    public String subscribeSource;
    public String anchorId;
    public String avatarUrl;
    public String titleText;
    public String sourceTag;

    /**
     * Null until it is passed in the arguments or loaded; while null, onClick only tracks the tap
     * and the scroll listener does nothing. Each bindVipInfo call replaces it.
     */
    public AnchorSubVipInfo vipInfo;
    /**
     * Created lazily, by loadGearList on its first successful reply or by startSubscribeFlow, and
     * in both places bound to this fragment's lifecycle.
     */
    public AnchorSubPayController payController;

    public AnchorSubscriptionUserVipFragment(AnchorSubscriptionHost subscriptionInterface) {
        super(subscriptionInterface);
    }

    @Override
    public final View createContentView(View contentView) {
        // Returns the back icon found in the inflated layout to the base class.
        return contentView.findViewById(R.id.title_back_iv);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only while contentView is still null, so a later onCreateView returns the
        // same view with its lists, listeners and loaded data intact instead of inflating and
        // fetching again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fra_anchor_subscription_user_vip_new, null);
            // Each of the five string fields is read from the arguments under its own key through
            // the same helper.
            subscribeSource = AnchorSubJsonUtils.getBundleString("", "", getArguments(), StringDecryptor.decrypt("", ""));
            anchorId = AnchorSubJsonUtils.getBundleString("", "", getArguments(), StringDecryptor.decrypt("", ""));
            avatarUrl = AnchorSubJsonUtils.getBundleString("", "", getArguments(), StringDecryptor.decrypt("", ""));
            titleText = AnchorSubJsonUtils.getBundleString("", "", getArguments(), StringDecryptor.decrypt("", ""));
            sourceTag = AnchorSubJsonUtils.getBundleString("", "", getArguments(), StringDecryptor.decrypt("", ""));
            // The arguments must be present, because getArguments() is dereferenced directly; a
            // missing parcelable leaves vipInfo null, which selects the fetch path further down.
            vipInfo = getArguments().getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            titleFaceImage = (LMCommonImageView) contentView.findViewById(R.id.title_face_iv);
            topFaceIcon = (LMCommonImageView) contentView.findViewById(R.id.top_face_icon_iv);
            titleContentText = (LMTextView) contentView.findViewById(R.id.title_content_tv);
            topVipNumBg = contentView.findViewById(R.id.top_vip_num_bg_view);
            topInfoValueText = (LMTextView) contentView.findViewById(R.id.top_info_value_tv);

            infoGroup = (Group) contentView.findViewById(R.id.group_info);
            infoTitleLayout = (ConstraintLayout) contentView.findViewById(R.id.group_info_title_cl);
            groupInfoTitleIcon = (LMCommonImageView) contentView.findViewById(R.id.group_info_title_icon_iv);
            groupInfoTitleText = (LMTextView) contentView.findViewById(R.id.group_info_title_tv);
            groupInfoTitleArrow = (LMCommonImageView) contentView.findViewById(R.id.group_info_title_arrow_iv);
            privilegeList = (RecyclerView) contentView.findViewById(R.id.list_rv);

            bottomLayout = contentView.findViewById(R.id.bottom_cl);
            payBgView = contentView.findViewById(R.id.pay_bg_view);
            payIcon = (LMCommonImageView) contentView.findViewById(R.id.pay_icon_iv);
            payContent = (LMTextView) contentView.findViewById(R.id.pay_content_tv);
            payDesc = contentView.findViewById(R.id.pay_desc_tv);

            paymentBalanceTitle = (LMTextView) contentView.findViewById(R.id.payment_balance_title_tv);
            paymentSmallIcon = (LMCommonImageView) contentView.findViewById(R.id.payment_small_icon_iv);
            paymentBalance = (LMTextView) contentView.findViewById(R.id.payment_balanc_tv);

            payTermsSelectIcon = (LMCommonImageView) contentView.findViewById(R.id.pay_trems_select_iv);
            payTermsText = (LMTextView) contentView.findViewById(R.id.pay_trems_tv);

            gearList = (RecyclerView) contentView.findViewById(R.id.gear_list_rv);
            paymentMethodList = (RecyclerView) contentView.findViewById(R.id.payment_method_list_rv);
            paymentMethodList = (RecyclerView) contentView.findViewById(R.id.payment_method_list_rv);

            bottomBehaviorLayout = (ConstraintLayout) contentView.findViewById(R.id.bottom_behavior_cl);
            scrollView = (NestedScrollView) contentView.findViewById(R.id.scroll_view);

            topMemorialDayText = (LMTextView) contentView.findViewById(R.id.top_memorial_day_tv);
            topRemainingTimeText = (LMTextView) contentView.findViewById(R.id.top_remaining_time_tv);
            payRuleText = (LMTextView) contentView.findViewById(R.id.pay_rule_tv);
            titleCloseIcon = (LMCommonImageView) contentView.findViewById(R.id.title_close_iv);

            // Argument values are shown at once; bindVipInfo later replaces the avatar and title
            // with the server's values only when these arguments were empty.
            titleFaceImage.displayImage(-1, avatarUrl);
            // The top face shows the logged-in account's avatar, not the anchor's.
            topFaceIcon.displayImage(-1, AccountManager2.instance.getCurrentAccount().faceUrl);
            titleContentText.setText(titleText);

            String trems = ResourceManager.getInstance().getString(R.string.anchor_subscribe_trems);
            String service = ResourceManager.getInstance().getString(R.string.anchor_subscribe_service);
            StringBuffer stringBuffer = new StringBuffer();
            // The terms text and the service text are joined with one space, and only the service
            // part becomes a link.
            stringBuffer.append(trems).append(" ").append(service);

            SpannableString spannableString = new SpannableString(stringBuffer.toString());
            // The link range starts at the first occurrence of the service text, for example
            // "Agree" plus " " plus "Terms" gives "Agree Terms", start 6 and a span from 6 to 11.
            int start = stringBuffer.toString().indexOf(service);
            spannableString.setSpan(
                    new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            StringBuilder builder = new StringBuilder();
                            // The string assembled on this line is opened as a full-screen page on
                            // the next line.
                            String url = a_2.C("", "", b.m(builder, "", ""), builder);
                            ActivityAct.startWithFullScreen(getContext(), url, false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Draws the link blue and underlined, and the transparent background
                            // keeps the span from being highlighted when it is tapped.
                            ds.setColor(0xFF0000FF);
                            ds.setUnderlineText(true);
                            ds.bgColor = Color.TRANSPARENT;
                        }
                    },
                    start,
                    start + service.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            payTermsText.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so
            // the link would not open.
            payTermsText.setMovementMethod(LinkMovementMethod.getInstance());

            gearAdapter = new AnchorSubscriptionPayFragment.GearAdapter(getContext(), true);
            gearList.setAdapter(gearAdapter);
            // Gears scroll horizontally in a single row.
            gearList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            gearList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Gears get 14dp before the first item and 6dp between items, plus 16dp after
                    // the last one; with three gears the left offsets are 14, 6, 6 and the right
                    // offsets are 0, 0, 16.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DisplayUtils.dpToPx(14.0f);
                    } else {
                        outRect.left = DisplayUtils.dpToPx(6.0f);
                    }

                    // The end offset compares against the live item count, so it moves to
                    // whichever gear is last after setData.
                    if (position == gearAdapter.getItemCount() - 1) {
                        outRect.right = DisplayUtils.dpToPx(16.0f);
                    } else {
                        outRect.right = 0;
                    }
                }
            });

            paymentMethodAdapter = new AnchorSubscriptionPayFragment.PaymentMethodAdapter(getContext());
            paymentMethodList.setAdapter(paymentMethodAdapter);
            paymentMethodList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            paymentMethodList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // Same scheme as the gear row, with 16dp at both ends and 8dp between methods;
                    // for two methods the left offsets are 16, 8 and the right offsets are 0, 16.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = DisplayUtils.dpToPx(16.0f);
                    } else {
                        outRect.left = DisplayUtils.dpToPx(8.0f);
                    }

                    if (position == paymentMethodAdapter.getItemCount() - 1) {
                        outRect.right = DisplayUtils.dpToPx(16.0f);
                    } else {
                        outRect.right = 0;
                    }
                }
            });

            // Privileges sit in a three-column grid with 4dp equal spacing; the first list is
            // built with false and is rebuilt from vipInfo.isAutoRenew in bindVipInfo.
            privilegeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            int space = DisplayUtils.dpToPx(4.0f);
            privilegeList.addItemDecoration(new EquallyItemOffsetDecoration2(3, space));
            privilegeAdapter = new MyAdapter(getContext(), AnchorSubscriptionUtils.buildPrivileges(false));
            privilegeList.setAdapter(privilegeAdapter);

            // With vipInfo from the arguments, the header is bound at once and only the gear list
            // is fetched; otherwise the vip info is fetched first and the gear request is chained
            // inside its callback.
            if (vipInfo != null) {
                bindVipInfo(vipInfo);

                showLoading();
                loadGearList(new ValueCallback<AnchorSubPageInfo>() {
                    @Override
                    public void onReceiveValue(AnchorSubPageInfo value) {
                        hideLoading();
                        // A failed gear fetch leaves the page and shows a network error toast
                        // instead of showing a page that has nothing to buy.
                        if (value == null) {
                            onBackClick();
                            ToastUtils.showToastResId(getContext(), R.string.net_err, Toast.LENGTH_SHORT);
                            return;
                        }

                        gearAdapter.setData(value);
                        // The payment-method list is fed with the selection that setData just
                        // made, so both rows describe the same gear.
                        paymentMethodAdapter.setData(gearAdapter.getSelectGearInfo(), gearAdapter.getBillingList());
                        // Binding again after the gears arrive lets updatePayContent see a
                        // selected gear, and then reapplies the status branches so that, for
                        // example, the subscribed label for status 2 overrides the price text.
                        if (vipInfo != null) {
                            bindVipInfo(vipInfo);
                        }
                    }
                });
            } else {
                showLoading();
                loadVipInfo(new ValueCallback<AnchorSubVipInfo>() {
                    @Override
                    public void onReceiveValue(AnchorSubVipInfo value) {
                        // On failure loading is hidden here because no second request follows; on
                        // success the spinner stays until the gear reply arrives.
                        if (value == null) {
                            hideLoading();
                            onBackClick();
                            ToastUtils.showToastResId(getContext(), R.string.net_err, Toast.LENGTH_SHORT);
                            return;
                        }

                        bindVipInfo(value);

                        loadGearList(new ValueCallback<AnchorSubPageInfo>() {
                            @Override
                            public void onReceiveValue(AnchorSubPageInfo value) {
                                hideLoading();
                                if (value == null) {
                                    onBackClick();
                                    ToastUtils.showToastResId(getContext(), R.string.net_err, Toast.LENGTH_SHORT);
                                    return;
                                }

                                gearAdapter.setData(value);
                                paymentMethodAdapter.setData(gearAdapter.getSelectGearInfo(), gearAdapter.getBillingList());
                                if (vipInfo != null) {
                                    bindVipInfo(vipInfo);
                                }
                            }
                        });
                    }
                });
            }

            watchClicks();

            // Gear selection redraws the pay button and the whole gear list, then reports the
            // chosen gear's primary value under an event name that ends with the position.
            gearAdapter.setOnGearSelectListener(new AnchorSubscriptionPayFragment.GearAdapter.OnGearSelectListener() {
                @Override
                public void onSelectGear(int position, AnchorSubGearInfo info) {
                    updatePayContent(info);
                    gearAdapter.notifyDataSetChanged();
                    // JSONObject.put declares a checked JSONException, and a gear without
                    // paymentInfo would throw too; either one only loses the report, not the
                    // selection.
                    try {
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.paymentInfo.primaryValue);
                        ActionReporter.reportEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + position,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), object.toString());
                    } catch (Exception e) {
                        // the report is optional, failures are ignored
                    }
                }
            });
            paymentMethodAdapter.setOnPaymentMethodSelectListener(new AnchorSubscriptionPayFragment.PaymentMethodAdapter.OnPaymentMethodSelectListener() {
                @Override
                public void onSelectPaymentMethod(int position, AnchorSubPaymentInfo info) {
                    // Without a selected gear there is no product to rebill, so the tap is
                    // ignored.
                    AnchorSubGearInfo selectGearInfo = gearAdapter.getSelectGearInfo();
                    if (selectGearInfo == null) {
                        return;
                    }
                    // The month count derived from the method's payFlag and the selected product
                    // id go to the gear adapter, and the selection is then read again from the
                    // adapter for the pay button rather than reusing the local copy.
                    gearAdapter.updateBilling(SubscriptionFlags.getPeriodMonths(info.payFlag), selectGearInfo.productId);
                    updatePayContent(gearAdapter.getSelectGearInfo());
                }
            });
            // expand the pay sheet once the page is scrolled to its end, collapse it when scrolling back up
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Skipped for status 2, where bindVipInfo locks the sheet collapsed and not
                    // draggable.
                    if (vipInfo != null && vipInfo.status != 2) {
                        View child = v.getChildAt(0);
                        if (child == null) {
                            return;
                        }
                        int deltaY = scrollY - oldScrollY;
                        if (deltaY == 0) {
                            return;
                        }
                        if (deltaY > 0) {
                            // For example, a 2000px child in a 1500px scroll view gives maxScroll
                            // 500, so the sheet expands once a downward scroll reaches scrollY
                            // 500; if the content fits the view, maxScroll is 0 or less and
                            // nothing happens.
                            int maxScroll = child.getHeight() - v.getHeight();
                            if (maxScroll <= 0) {
                                return;
                            }
                            if (scrollY >= maxScroll) {
                                BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
                                if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                }
                            }
                        } else {
                            // Any upward scroll, however small, collapses an expanded sheet.
                            BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
                            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }
                    }
                }
            });
        }
        return contentView;
    }

    /**
     * The parameter shadows the field until the assignment below, so the steps before it read the
     * new value while other code still sees the old field.
     */
    public final void bindVipInfo(AnchorSubVipInfo vipInfo) {
        // Server values are used only as a fallback when the arguments gave no avatar or title.
        if (TextUtils.isEmpty(avatarUrl)) {
            titleFaceImage.displayImage(-1, vipInfo.avatarUrl);
        }

        if (TextUtils.isEmpty(titleText)) {
            titleContentText.setText(vipInfo.name);
        }

        StringBuffer stringBuffer = new StringBuffer();
        // The balance title is a decoded prefix followed by the balance resource string.
        stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(ResourceManager.getInstance().getString(R.string.anchor_sub_dialog_balance));
        paymentBalanceTitle.setAppText(stringBuffer.toString());
        paymentSmallIcon.setVisibility(View.VISIBLE);
        // The balance line shows the current account's value with a decoded suffix.
        paymentBalance.setText(AccountManager2.instance.getCurrentAccount().ageValue2 + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        this.vipInfo = vipInfo;

        // Concatenating with an empty string turns the numeric rank into text.
        topInfoValueText.setText("" + vipInfo.rank);

        stringBuffer = new StringBuffer();
        // The anniversary line formats vipInfo.extraText, then appends the remaining-days format
        // filled with vipInfo.level, and then whatever appendLookupBuffer adds to the buffer.
        String topText = ResourceManager.getInstance().formatString(R.string.anchor_sub_anniversary, vipInfo.extraText);
        stringBuffer.append(topText);
        stringBuffer.append(" ");
        stringBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(ResourceManager.getInstance().formatString(R.string.anchor_subscribe_remaining_days, vipInfo.level));
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stringBuffer);
        topMemorialDayText.setAppText(stringBuffer.toString());

        // remaining time is given in seconds, partial days count as a whole day
        long expireDays = vipInfo.expireTime / (long) (24 * 60 * 60);
        // For example, 90000 seconds is 1 whole day of 86400 with 3600 left over and shows as 2
        // days, exactly 86400 shows as 1 day, and 0 shows as 0 days.
        int hasRemainder = (vipInfo.expireTime % (long) (24 * 60 * 60)) > 0 ? 1 : 0;
        stringBuffer = new StringBuffer();
        stringBuffer.append(ResourceManager.getInstance().getString(R.string.anchor_subscribe_remaining));
        stringBuffer.append(" ");
        stringBuffer.append(ResourceManager.getInstance().formatString(R.string.anchor_subscribe_remaining_days, (int) (expireDays + hasRemainder)));
        topRemainingTimeText.setAppText(stringBuffer.toString());

        // renewState values 0 and 1 show a group label with an arrow, and onClick opens the group
        // apply page or a chat for them; value 2 shows its own label without an arrow and onClick
        // ignores it; any other value hides the whole info group.
        if (vipInfo.renewState == 0) {
            groupInfoTitleText.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_vip_join_sub_group));
            groupInfoTitleIcon.setVisibility(View.VISIBLE);
            groupInfoTitleIcon.setImageResource(R.drawable.anchor_subscription_vip_group_start1_icon);
            groupInfoTitleArrow.setVisibility(View.VISIBLE);
        } else if (vipInfo.renewState == 1) {
            groupInfoTitleText.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_vip_enter_sub_group));
            groupInfoTitleIcon.setVisibility(View.VISIBLE);
            groupInfoTitleIcon.setImageResource(R.drawable.anchor_subscription_vip_group_start1_icon);
            groupInfoTitleArrow.setVisibility(View.VISIBLE);
        } else if (vipInfo.renewState == 2) {
            groupInfoTitleText.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_vip_no_sub_group));
            groupInfoTitleIcon.setVisibility(View.VISIBLE);
            groupInfoTitleIcon.setImageResource(R.drawable.anchor_subscription_vip_group_start1_icon);
            groupInfoTitleArrow.setVisibility(View.GONE);
        } else {
            infoGroup.setVisibility(View.GONE);
        }

        // The privilege grid is rebuilt according to whether the subscription renews
        // automatically.
        privilegeAdapter.updateData(AnchorSubscriptionUtils.buildPrivileges(vipInfo.isAutoRenew));

        AnchorSubGearInfo gearInfo = gearAdapter.getSelectGearInfo();
        // The pay button is filled from the selected gear before the status branches run, so the
        // status 2 branch can overwrite its text and colour; with no gear selected,
        // updatePayContent leaves the button as it is.
        updatePayContent(gearInfo);

        // Status 1 shows the expiry in days under the button with the same round-up as above, for
        // example 3 days and 1 second shows 4.
        if (vipInfo.status == 1) {
            expireDays = vipInfo.expireTime / (long) (24 * 60 * 60);
            hasRemainder = (vipInfo.expireTime % (long) (24 * 60 * 60)) > 0 ? 1 : 0;
            payDesc.setAppText(ResourceManager.getInstance().formatString(R.string.anchor_sub_button_expires, (int) (expireDays + hasRemainder)));
            payDesc.setVisibility(View.VISIBLE);

            payBgView.setBackgroundResource(R.drawable.anchor_subscription_entry_bg);
        } else if (vipInfo.status == 2) {
            payIcon.setVisibility(View.GONE);
            payDesc.setVisibility(View.GONE);
            payContent.setAppText(ResourceManager.getInstance().getString(R.string.anchor_sub_button_subscribed));
            payContent.setTextColor(0xFFB5B5B5);
            payBgView.setBackgroundResource(R.drawable.anchor_subscription_entry_gray_bg);

            payTermsSelectIcon.setVisibility(View.GONE);
            payTermsText.setVisibility(View.GONE);
        } else {
            payDesc.setVisibility(View.GONE);
        }

        // Locking the sheet collapsed for status 2 matches the scroll listener, which also skips
        // that status; every other status lets the user drag it.
        BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
        if (vipInfo.status == 2) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            behavior.setDraggable(false);
        } else {
            behavior.setDraggable(true);
        }
    }

    /**
     * Sends a request for this anchor's vip info; the reply is posted to the main handler because
     * the callback updates views.
     */
    public final void loadVipInfo(ValueCallback<AnchorSubVipInfo> callback) {
        ApiRequestMessage message = new ApiRequestMessage(anchorId, new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // When the activity is gone the callback is never invoked, so callers get
                        // neither a value nor null.
                        if (!isActivityAlive()) {
                            return;
                        }
                        // Only result 1 with an AnchorSubVipInfo counts as success; any other
                        // reply is passed on as null.
                        if (result == 1 && objParam instanceof AnchorSubVipInfo) {
                            AnchorSubVipInfo vipInfo = (AnchorSubVipInfo) objParam;
                            callback.onReceiveValue(vipInfo);
                        } else {
                            callback.onReceiveValue(null);
                        }
                    }
                });
            }
        });
        HttpClient.getInstance().sendRequest(message);
    }

    /**
     * Fetches the gear page and passes it on only after the pay controller has queried its
     * products, so the gears reach the adapter after that query.
     */
    private void loadGearList(ValueCallback<AnchorSubPageInfo> callback) {
        AnchorSubGearListMessage message = new AnchorSubGearListMessage(new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        if (result == 1 && objParam instanceof AnchorSubPageInfo) {
                            AnchorSubPageInfo pageInfo = (AnchorSubPageInfo) objParam;
                            // The first successful reply creates the controller with this anchor
                            // and subscribe source, and startSubscribeFlow later reuses it.
                            if (payController == null) {
                                payController = new AnchorSubPayController(getActivity(), anchorId, subscribeSource);
                                payController.bindLifecycle(getLifecycle());
                            }
                            // the page data is handed on once the controller has processed the gears
                            payController.queryGpProducts((ArrayList) pageInfo.list, new ValueCallback<Boolean>() {
                                @Override
                                public void onReceiveValue(Boolean value) {
                                    // The Boolean result is not checked, so the page is delivered
                                    // whether or not the product query succeeded.
                                    callback.onReceiveValue(pageInfo);
                                }
                            });
                        } else {
                            callback.onReceiveValue(null);
                        }
                    }
                });
            }
        });
        HttpClient.getInstance().sendRequest(message);
    }

    /**
     * All five views share this fragment's onClick.
     */
    private void watchClicks() {
        infoTitleLayout.setOnClickListener(this);
        topVipNumBg.setOnClickListener(this);
        payBgView.setOnClickListener(this);
        payTermsSelectIcon.setOnClickListener(this);
        titleCloseIcon.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Until vip info exists every tap is only tracked, because each branch below reads
        // vipInfo.
        if (vipInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int renewState = vipInfo.renewState;
        // For renewState 0 and 1, vipInfo.groupDetail and its owner must be present, because they
        // are dereferenced without checks.
        if (v == infoTitleLayout) {
            if (renewState == 0) {
                GroupApplyActivity.start(getActivity(), vipInfo.groupDetail.getOwner().userId);
            } else if (renewState == 1) {
                UserInfo userInfo = vipInfo.groupDetail.getOwner();
                ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChat(getActivity(), userInfo, false);
            }
        } else if (v == topVipNumBg) {
            // Reports code 15300, then opens the vip list dialog for this anchor in the child
            // fragment manager.
            ActionReporter.reportCode(15300);

            AnchorSubscriptionVipListDialog dialog = new AnchorSubscriptionVipListDialog();
            Bundle bundle = new Bundle();
            bundle.putString(AnchorSubscriptionVipListDialog.ANCHOR_ID_KEY, anchorId);
            dialog.putSavedArguments(bundle);
            dialog.show12(getChildFragmentManager(), AnchorSubscriptionVipListDialog.LOG_TAG);
        } else if (v == payBgView) {
            // Status 1 reports code 15116 with the source tag before deciding.
            if (vipInfo.status == 1) {
                ActionReporter.reportCodeWithSource(15116, sourceTag);

                AnchorSubGearInfo gearInfo = vipInfo.yearGear;
                boolean hasPeriodState = false;
                // When the year gear's payFlag has period two and is in period state two, a toast
                // that names the first entry of its text list (or an empty tag if the list is
                // empty) replaces the subscribe flow; in every other case the flow starts.
                if (gearInfo != null && gearInfo.paymentInfo != null) {
                    if (SubscriptionFlags.hasPeriodTwo(gearInfo.paymentInfo.payFlag)) {
                        hasPeriodState = SubscriptionFlags.isPeriodStateTwo(gearInfo.paymentInfo.payFlag);
                    }

                    if (hasPeriodState) {
                        String tag = "";
                        if (gearInfo.paymentInfo.textList != null && gearInfo.paymentInfo.textList.size() > 0) {
                            tag = (String) gearInfo.paymentInfo.textList.get(0);
                        }
                        String notTip = ResourceManager.getInstance().formatString(R.string.anchor_subscribe_resume_subscribe, tag);
                        ToastUtils.showToast(getContext(), Toast.LENGTH_SHORT, notTip);
                    } else {
                        startSubscribeFlow();
                    }
                } else {
                    startSubscribeFlow();
                }
            } else if (vipInfo.status == 2) {
                ActionReporter.reportCodeWithSource(15117, sourceTag);

                AnchorSubGearInfo gearInfo = vipInfo.yearGear;
                // The payFlag defaults to 2 when there is no year gear or payment info, and
                // SubscriptionFlags then decides which branch that value takes.
                int payFlag = 2;
                if (gearInfo != null && gearInfo.paymentInfo != null) {
                    payFlag = gearInfo.paymentInfo.payFlag;
                }
                // A flag with period two and a flag with no period both show the same toast
                // resource; only a flag with some other period opens the in-app cancel dialog.
                if (SubscriptionFlags.hasAnyPeriod(payFlag)) {
                    if (SubscriptionFlags.hasPeriodTwo(payFlag)) {
                        ToastUtils.showToastResId(getContext(), R.string.anchor_subscribe_cancel_subscribe_in_googleplay, Toast.LENGTH_SHORT);
                    } else {
                        final AnchorSubscriptionCancelDialog dialog = new AnchorSubscriptionCancelDialog();
                        Bundle bundle = new Bundle();
                        // The dialog receives the anchor id, the payFlag, the extra text and the
                        // level, each under its own decoded key.
                        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorId);
                        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), payFlag);
                        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipInfo.extraText);
                        bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipInfo.level);
                        dialog.putSavedArguments(bundle);
                        dialog.unSubscribeListener = new AnchorSubscriptionCancelDialog.OnUnSubscribeListener() {
                            @Override
                            public void onUnSubscribe() {
                                ToastUtils.showToastResId(getContext(), R.string.anchor_sub_unsubscribe_success, Toast.LENGTH_SHORT);

                                showLoading();
                                loadVipInfo(new ValueCallback<AnchorSubVipInfo>() {
                                    @Override
                                    public void onReceiveValue(AnchorSubVipInfo value) {
                                        hideLoading();
                                        if (value != null) {
                                            bindVipInfo(value);
                                        } else {
                                            onBackClick();
                                        }
                                    }
                                });
                            }
                        };
                        dialog.show12(getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                } else {
                    ToastUtils.showToastResId(getContext(), R.string.anchor_subscribe_cancel_subscribe_in_googleplay, Toast.LENGTH_SHORT);
                }
            } else {
                // Any status other than 1 or 2 reports code 15115 and goes straight to the
                // subscribe flow.
                ActionReporter.reportCodeWithSource(15115, sourceTag);

                startSubscribeFlow();
            }
        } else if (v == payTermsSelectIcon) {
            // Each tap flips agreement and updates the icon, the text colour and the background
            // together, brown with the normal background when agreed and grey otherwise.
            termsAgreed = !termsAgreed;
            payTermsSelectIcon.setImageResource(termsAgreed ? R.drawable.pay_trems_selected : R.drawable.pay_trems_unselected);
            payContent.setTextColor(termsAgreed ? 0xFF874A00 : 0xFFB5B5B5);
            payBgView.setBackgroundResource(termsAgreed ? R.drawable.anchor_subscription_entry_bg : R.drawable.anchor_subscription_entry_gray_bg);
        } else if (v == titleCloseIcon) {
            ((AnchorSubscriptionInterface$Page) ((SubscriptionPageManager) subscriptionInterface).target).closePage();
        }
        // Reached after every branch, so each tap on a non-null vipInfo is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null gear leaves the button unchanged, and a non-null gear must carry paymentInfo because
     * it is dereferenced without checks.
     */
    public final void updatePayContent(AnchorSubGearInfo gearInfo) {
        if (gearInfo != null) {
            String coinName;

            if (gearInfo.paymentInfo.currencyType == AnchorSubGearInfo.CurrencyType.USD) {
                // For USD gears the price text is the gear's label, or its primary value formatted
                // by SubscriptionFlags when the label is empty.
                coinName = gearInfo.paymentInfo.label;
                if (TextUtils.isEmpty(coinName)) {
                    coinName = SubscriptionFlags.formatPrice(gearInfo.paymentInfo.primaryValue);
                }
                payIcon.setVisibility(View.GONE);
                // INVISIBLE rather than GONE hides the balance views but keeps their space, so the
                // layout does not shift between currency types.
                paymentBalanceTitle.setVisibility(View.INVISIBLE);
                paymentSmallIcon.setVisibility(View.INVISIBLE);
                paymentBalance.setVisibility(View.INVISIBLE);

                boolean hasPeriodState = false;
                // The pay rule text is shown only for a USD gear whose payFlag has period two and
                // is in period state two.
                if (SubscriptionFlags.hasPeriodTwo(gearInfo.paymentInfo.payFlag)) {
                    hasPeriodState = SubscriptionFlags.isPeriodStateTwo(gearInfo.paymentInfo.payFlag);
                }
                if (hasPeriodState) {
                    payRuleText.setVisibility(View.VISIBLE);
                } else {
                    payRuleText.setVisibility(View.GONE);
                }
            } else {
                // For other currencies the raw primary value is shown, for example 300 becomes
                // "300", next to the coin icon and balance.
                coinName = new StringBuilder().append("").append(gearInfo.paymentInfo.primaryValue).toString();
                payIcon.setVisibility(View.VISIBLE);
                paymentBalanceTitle.setVisibility(View.VISIBLE);
                paymentSmallIcon.setVisibility(View.VISIBLE);
                paymentBalance.setVisibility(View.VISIBLE);
                payRuleText.setVisibility(View.GONE);
            }
            // The colour is set to the same brown that the terms toggle uses for agreed, on every
            // call with a gear.
            payContent.setTextColor(0xFF874A00);
            payContent.setText(ResourceManager.getInstance().formatString(R.string.anchor_sub_dialog_pay_subscribe, coinName));
        }
    }

    public final void startSubscribeFlow() {
        // Code 15202 is reported before the terms check, so it is sent even when the flow stops
        // there.
        ActionReporter.reportCode(15202);

        if (!termsAgreed) {
            return;
        }

        // a collapsed sheet is expanded first, payment starts from the expanded sheet
        BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
        // The first tap on a collapsed sheet only expands it, and a second tap while it is
        // expanded pays; dragging, settling or other states do nothing.
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            AnchorSubGearInfo selectGearInfo = gearAdapter.getSelectGearInfo();
            if (selectGearInfo != null) {
                // Covers the case where the gear reply has not created the controller yet.
                if (payController == null) {
                    payController = new AnchorSubPayController(getActivity(), anchorId, subscribeSource);
                    payController.bindLifecycle(getLifecycle());
                }

                payController.subscribe(selectGearInfo, "", new IAnchorSubPayBilling.PayCallback() {
                    @Override
                    public void onPayStart() {
                        // Each pay callback checks that the activity is still alive before
                        // touching views.
                        if (!isActivityAlive()) {
                            return;
                        }
                        showLoading();
                    }

                    @Override
                    public void onPayEnd() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        hideLoading();
                    }

                    @Override
                    public void onPayResponse(int result, int code, AnchorSubPayData payData) {
                        if (!isActivityAlive()) {
                            return;
                        }
                        // Success needs result 1 and pay data; it posts a SubscribeEvent carrying
                        // the gear and payment codes, plus a SUBSCRIBED status for this anchor,
                        // for other listeners.
                        if (result == 1 && payData != null) {
                            EventBus.getDefault().post(new SubscribeEvent(anchorId, selectGearInfo, payData.code, payData.subCode));
                            EventBus.getDefault().post(new AnchorSubscribeInfo(anchorId, AnchorSubscribeStatus.SUBSCRIBED));

                            if (selectGearInfo.paymentInfo != null) {
                                // Remembers the pay type of the gear just bought.
                                SettingsStore.getInstance().saveLastPayType(selectGearInfo.paymentInfo.payFlag);
                            }

                            // When the source tag matches subscribeKeyFirst the page closes;
                            // otherwise the sheet collapses and vip info reloads, so the header
                            // switches to the new status, or the page is left if the reload fails.
                            if (AnchorSubscribeKeys.subscribeKeyFirst.equals(sourceTag)) {
                                ((AnchorSubscriptionInterface$Page) ((SubscriptionPageManager) subscriptionInterface).target).closePage();
                            } else {
                                BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(bottomBehaviorLayout);
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                                showLoading();
                                loadVipInfo(new ValueCallback<AnchorSubVipInfo>() {
                                    @Override
                                    public void onReceiveValue(AnchorSubVipInfo value) {
                                        hideLoading();
                                        if (value != null) {
                                            bindVipInfo(value);
                                        } else {
                                            onBackClick();
                                        }
                                    }
                                });
                            }
                        } else {
                            // Failure code 6 opens the recharge screen, and any other failure
                            // shows the network error toast.
                            if (code == 6) {
                                RechargActivity.startRechargeWithSource(getActivity(), -1, -1, null, -1);
                            } else {
                                ToastUtils.showToastResId(getContext(), R.string.net_err, Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Backs the privilege grid with its own list, filled by copying the elements it is given.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {
        LayoutInflater mInflater;
        List<PrivilegeItem> mList = new ArrayList<>();
        Context mContext;

        /**
         * A null list leaves the adapter empty instead of failing.
         */
        public MyAdapter(Context context, List<PrivilegeItem> list) {
            mInflater = LayoutInflater.from(context);
            mContext = context;
            if (list != null) {
                mList.addAll(list);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Replaces every item and redraws the whole grid; passing null empties it.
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
            PrivilegeItem item = mList.get(position);

            holder.mImgView.setImageResource(item.iconResId);
            holder.mTextView.setAppText(item.text);

            // INVISIBLE rather than GONE keeps the badge's space, so items with and without the
            // new badge keep the same layout.
            if (item.isNew) {
                holder.mNewView.setVisibility(View.VISIBLE);
            } else {
                holder.mNewView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Looks up the icon, text and badge views once per item view so that binding does not
         * search the view tree again.
         */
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
    }
}
