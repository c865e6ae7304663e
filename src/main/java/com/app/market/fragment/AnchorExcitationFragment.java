/*
 * Shows an anchor reward activity page with a banner, a live-time section and a diamond section
 * that each convert accumulated totals into coupons, the user's coupon balance, and a three-column
 * grid of redeemable rewards. onViewCreated binds the views, hides the content behind a progress
 * bar and calls requestRewardInfo. Its success handler stores the totals in fields, fills every
 * section and then reveals the content. The two claim buttons call requestBadgeStatus with type 1
 * or 2, and grid items call requestRankInfo; successful replies overwrite the shared totals and
 * update the adapter. Every network callback posts its work to mainHandler before it touches views
 * or fields.
 */
package com.app.market.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.market.MarketApi;
import com.app.market.ResultCallback;
import com.app.market.view.AnchorRewardAdapter;
import com.app.market.view.GridDivider;
import com.app.notification.ActivityAct;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import app.AppContext;
import app.model7.BannerItem;
import app.model7.ItemInfo;

import com.app.game.pk.rendabex.RendaBexUtils;

import java.util.ArrayList;
import java.util.List;
import com.app.market.model.AnchorExcitationInfoMessage$Result;
import com.app.market.model.AnchorGetCouponMessage$Result;
import com.app.market.model.AnchorGetRewardMessage$Result;

/**
 * The fields below are filled from server replies and read by updateLiveSection,
 * updateDiamondSection and updateReddot, so those methods always reflect the most recent reply
 * that was stored.
 */
public class AnchorExcitationFragment extends ActivityFragmentBase {
    /**
     * Bundle keys under which onViewCreated reads activityId and source from the fragment
     * arguments.
     */
    public static final String ACTIVITY_ID_ARG = StringDecryptor.decrypt("", "");
    public static final String SOURCE_ARG = StringDecryptor.decrypt("", "");
    public ViewGroup contentLayout;
    public LowMemImageView bannerView;
    public LMTextView liveTitleView;
    public LMTextView liveTipView;
    public LowMemImageView liveLeftIcon;
    public LMTextView liveLeftNum;
    public LowMemImageView liveRightIcon;
    public LMTextView liveRightNum;
    public Button liveGotButton;
    public LMTextView diamondTitleView;
    public LMTextView diamondLeftNum;
    public LowMemImageView diamondRightIcon;
    public LMTextView diamondRightNum;
    public Button diamondGotButton;
    public LMTextView couponTitleView;
    public LowMemImageView couponIcon;
    public LMTextView couponNum;
    public RecyclerView exchangeList;
    public ProgressBar loadingBar;

    public String activityId;
    public String source;

    /**
     * Banner entries from the info reply; only the first one is ever displayed.
     */
    public List bannerList;
    public String couponImageUrl;
    public String couponName;
    /**
     * Divisor for live coupons: liveLength / liveTimePerCoupon gives the claimable count, and a
     * value of 0 yields no coupons instead of dividing by zero.
     */
    public int liveTimePerCoupon;
    /**
     * Used only to format the live tip text.
     */
    public int liveMax;
    public int liveLength;
    /**
     * Divisor for diamond coupons, with the same zero guard as liveTimePerCoupon.
     */
    public int diamondPerCoupon;
    public int diamondSum;
    /**
     * Coupon balance; it is replaced by every successful claim or redeem reply and is compared
     * against item widths in updateReddot.
     */
    public int currentCoupon;

    /**
     * Raw list whose elements are cast to ItemInfo in updateReddot; the same list object is handed
     * to the adapter.
     */
    public ArrayList rewardItemList;

    public AnchorRewardAdapter rewardAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in rootView, so a later call returns the same hierarchy
        // instead of inflating a new one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_act_center_anchor, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // If there are no arguments, activityId and source stay null and are still passed to the
        // MarketApi requests.
        Bundle arguments = getArguments();
        if (arguments != null) {
            activityId = arguments.getString(ACTIVITY_ID_ARG);
            source = arguments.getString(SOURCE_ARG);
        }
        contentLayout = view.findViewById(R.id.content_layout);

        bannerView = view.findViewById(R.id.actcenter_anchor_top);
        // Focus is put on the banner, and the grid is made non-focusable further down, so the grid
        // does not grab focus when it fills.
        bannerView.setFocusable(true);
        bannerView.setFocusableInTouchMode(true);
        bannerView.requestFocus();

        liveTitleView = view.findViewById(R.id.actcenter_anchor_live_title);
        liveTipView = view.findViewById(R.id.actcenter_anchor_live_tip);

        // The live and diamond sections reuse the same row layout, so ids such as left_num and
        // coupon_got must be looked up inside each container to reach the right copy.
        ViewGroup liveReceiveLayout = view.findViewById(R.id.actcenter_anchor_live_receive);
        liveLeftIcon = liveReceiveLayout.findViewById(R.id.left_icon);
        liveLeftNum = liveReceiveLayout.findViewById(R.id.left_num);
        liveRightIcon = liveReceiveLayout.findViewById(com.facebook.R.id.right_icon);
        liveRightNum = liveReceiveLayout.findViewById(R.id.right_num);
        liveGotButton = liveReceiveLayout.findViewById(R.id.coupon_got);

        diamondTitleView = view.findViewById(R.id.actcenter_anchor_diamond_title);

        ViewGroup diamondReceiveLayout = view.findViewById(R.id.actcenter_anchor_diamond_receive);
        diamondLeftNum = diamondReceiveLayout.findViewById(R.id.left_num);
        diamondRightIcon = diamondReceiveLayout.findViewById(com.facebook.R.id.right_icon);
        diamondRightNum = diamondReceiveLayout.findViewById(R.id.right_num);
        diamondGotButton = diamondReceiveLayout.findViewById(R.id.coupon_got);

        couponTitleView = view.findViewById(R.id.mycoupon_title);
        couponIcon = view.findViewById(R.id.coupon_icon);
        couponNum = view.findViewById(R.id.coupon_num);
        exchangeList = view.findViewById(R.id.actcenter_anchor_exchange_listview);
        loadingBar = view.findViewById(R.id.actcenter_anchor_loading);

        // Content stays hidden until the info reply arrives and the success handler makes it
        // visible.
        contentLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);

        liveGotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled while the request is pending; updateLiveSection enables
                // it again only when the recomputed coupon count is positive.
                liveGotButton.setEnabled(false);
                // Type 1 claims live-time coupons; the diamond button sends type 2 to the same
                // call.
                MarketApi.requestBadgeStatus(activityId, 1, new ResultCallback<AnchorGetCouponMessage$Result>() {
                    @Override
                    public void onSuccess(final AnchorGetCouponMessage$Result result) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null reply returns early, so neither the toast nor the section
                                // refresh happens.
                                if (result == null) {
                                    return;
                                }
                                // On status 1 the reply carries the new totals, so the fields are
                                // replaced outright rather than reduced locally by the claimed
                                // amount.
                                if (result.getStatus == 1) {
                                    liveLength = result.liveLength;
                                    diamondSum = result.diamondSum;
                                    currentCoupon = result.currentCoupon;
                                    AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), currentCoupon, "", couponNum);
                                    if (rewardAdapter != null) {
                                        // Passes the new balance to the adapter so the grid can
                                        // redraw against it.
                                        rewardAdapter.markRewardGot(0, currentCoupon, StringDecryptor.decrypt("", ""));
                                    }
                                    ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_success, Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_failed, Toast.LENGTH_SHORT);
                                }
                                // Runs for both outcomes, so the button state and count label are
                                // recomputed from whatever totals are now stored.
                                updateLiveSection();
                                updateReddot();
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        // A transport failure changes no totals; refreshing the section simply
                        // restores the button according to the existing count.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateLiveSection();
                                ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_failed, Toast.LENGTH_SHORT);
                            }
                        });
                    }
                });
            }
        });

        diamondGotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the live button, but it sends type 2 and refreshes the diamond
                // section instead.
                diamondGotButton.setEnabled(false);
                MarketApi.requestBadgeStatus(activityId, 2, new ResultCallback<AnchorGetCouponMessage$Result>() {
                    @Override
                    public void onSuccess(final AnchorGetCouponMessage$Result result) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (result == null) {
                                    return;
                                }
                                // The reply replaces liveLength as well, so the live figures also
                                // change even though only the diamond section is redrawn here.
                                if (result.getStatus == 1) {
                                    liveLength = result.liveLength;
                                    diamondSum = result.diamondSum;
                                    currentCoupon = result.currentCoupon;
                                    AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), currentCoupon, "", couponNum);
                                    if (rewardAdapter != null) {
                                        rewardAdapter.markRewardGot(0, currentCoupon, StringDecryptor.decrypt("", ""));
                                    }
                                    ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_success, Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_failed, Toast.LENGTH_SHORT);
                                }
                                updateDiamondSection();
                                updateReddot();
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateDiamondSection();
                                ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_failed, Toast.LENGTH_SHORT);
                            }
                        });
                    }
                });
            }
        });

        FragmentActivity activity = getActivity();
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Only views tagged with an ItemInfo start a redeem; the item's title is sent to
                // requestRankInfo together with activityId.
                if (null != view && null != view.getTag() && view.getTag() instanceof ItemInfo) {
                    ItemInfo itemInfo = (ItemInfo) view.getTag();
                    if (null == itemInfo) {
                        return;
                    }
                    // The clicked cell is disabled during the request; only the onFail path below
                    // enables it again directly.
                    view.setEnabled(false);
                    MarketApi.requestRankInfo(activityId, itemInfo.title, new ResultCallback<AnchorGetRewardMessage$Result>() {
                        @Override
                        public void onSuccess(final AnchorGetRewardMessage$Result result) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (result == null) {
                                        return;
                                    }
                                    if (result.getStatus == 1) {
                                        // Only the balance changes on a redeem; the live and
                                        // diamond totals are left untouched.
                                        currentCoupon = result.currentCoupon;
                                        AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), currentCoupon, "", couponNum);
                                        if (rewardAdapter != null) {
                                            rewardAdapter.markRewardGot(1, currentCoupon, result.id);
                                        }
                                        ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_success, Toast.LENGTH_SHORT);
                                    } else {
                                        // Status 2 shows the already-received message and any
                                        // other status shows the failure message; for
                                        // markRewardGot, status 2 passes 1 and anything else
                                        // passes 0, together with the unchanged balance.
                                        ToastUtils.showToastResId(getActivity(), result.getStatus == 2 ? R.string.center_anchor_got : R.string.center_anchor_get_failed, Toast.LENGTH_SHORT);
                                        if (rewardAdapter != null) {
                                            rewardAdapter.markRewardGot(result.getStatus == 2 ? 1 : 0, currentCoupon, result.id);
                                        }
                                    }
                                    // Runs after both branches, because a balance change can
                                    // enable or clear the red dot.
                                    updateReddot();
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The clicked view is captured as final, which lets this
                                    // runnable enable that same cell again.
                                    view.setEnabled(true);
                                    ToastUtils.showToastResId(getActivity(), R.string.center_anchor_get_failed, Toast.LENGTH_SHORT);

                                }
                            });
                        }
                    });
                }

            }
        };
        // The adapter starts with an empty list so the grid can be attached before any data
        // exists; the list is replaced once the info reply arrives.
        AnchorRewardAdapter adapter = new AnchorRewardAdapter();
        adapter.rewardList = new ArrayList<>();
        adapter.ctx = activity;
        adapter.inflater = LayoutInflater.from(activity);
        adapter.itemClickListener = clickListener;
        rewardAdapter = adapter;
        // Three columns, which matches the row arithmetic used to size the list after loading.
        exchangeList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        exchangeList.addItemDecoration(new GridDivider(DisplayUtils.dipToPxRounded(1), getActivity()));
        // With no item animator, updates from markRewardGot redraw without animation.
        exchangeList.setItemAnimator(null);
        exchangeList.setAdapter(rewardAdapter);
        // Nested scrolling is off and the height is set explicitly to fit every row, so the grid
        // does not scroll by itself.
        exchangeList.setHasFixedSize(true);
        exchangeList.setNestedScrollingEnabled(false);
        exchangeList.setFocusable(false);
        exchangeList.setFocusableInTouchMode(false);

        loadingBar.setVisibility(View.VISIBLE);
        // onFail is empty, so a failed load leaves the progress bar visible and the content
        // hidden.
        MarketApi.requestRewardInfo(activityId, source, new ResultCallback<AnchorExcitationInfoMessage$Result>() {
            @Override
            public void onSuccess(final AnchorExcitationInfoMessage$Result result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply returns before the progress bar is hidden, which leaves the
                        // page in its loading state.
                        if (result == null) {
                            return;
                        }
                        bannerList = result.bannerList;
                        couponImageUrl = result.activeCoupon;
                        couponName = result.couponName;
                        liveTimePerCoupon = result.liveTiemPre;
                        liveMax = result.liveMax;
                        liveLength = result.liveLength;
                        diamondPerCoupon = result.diamondPre;
                        diamondSum = result.diamondSum;
                        currentCoupon = result.currentCoupon;
                        rewardItemList = (ArrayList) result.rewardItemList;
                        loadingBar.setVisibility(View.GONE);

                        // The banner is shown only when the first entry exists and has an image
                        // URL; otherwise it is hidden.
                        if (bannerList != null && bannerList.size() > 0) {
                            BannerItem bannerItem = (BannerItem) bannerList.get(0);
                            if (bannerItem != null && !TextUtils.isEmpty(bannerItem.imageUrl)) {
                                // The link is copied into a final local for the click listener; an
                                // empty link makes the click do nothing.
                                final String linkUrl = bannerItem.linkUrl;
                                bannerView.setVisibility(View.VISIBLE);
                                bannerView.loadImageFitWidth(DisplayUtils.computeScreenWidth(), bannerItem.imageUrl);
                                bannerView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!TextUtils.isEmpty(linkUrl)) {
                                            ActivityAct.startWithFullScreen(getActivity(), linkUrl, false);
                                        }
                                    }
                                });
                            } else {
                                bannerView.setVisibility(View.GONE);
                            }
                        } else {
                            bannerView.setVisibility(View.GONE);
                        }

                        // The per-coupon live value is divided by 60 for display, so 3600 is shown
                        // as 60.
                        liveTitleView.setAppText(ResourceManager.getInstance().formatString(R.string.center_anchor_live_title, liveTimePerCoupon / 60 + "", couponName));
                        liveTipView.setAppText(ResourceManager.getInstance().formatString(R.string.center_anchor_live_tip, liveMax + ""));
                        updateLiveSection();

                        String diamondText = ResourceManager.getInstance().formatString(R.string.center_anchor_diamond_title, diamondPerCoupon + "", couponName);
                        SpannableStringBuilder strBuilder = new SpannableStringBuilder(diamondText);
                        String symbol = strBuilder.toString();
                        // The first occurrence of a decrypted marker in the formatted title is
                        // located and later replaced by an image span whose width is the marker's
                        // length.
                        int start2 = symbol.indexOf(StringDecryptor.decrypt("", ""));
                        int end2 = StringDecryptor.decrypt("", "").length() + start2;
                        // end2 is computed even when the marker is missing, but it is only used
                        // when start2 is non-negative; without a match the title stays plain text.
                        if (start2 >= 0) {
                            Bitmap bmp = BitmapUtils.decodeResource(R.drawable.k_diamond, null, true);
                            if (bmp != null) {
                                // The diamond drawable is scaled to 15dp square so that it fits
                                // inline with the text.
                                Bitmap bmNew = BitmapUtils.resizeBitmap(bmp, DisplayUtils.dipToPxRounded(15), DisplayUtils.dipToPxRounded(15), null, true);
                                strBuilder.setSpan(new CachedImageSpan(AppContext.application, bmNew, 0), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        diamondTitleView.setAppText(strBuilder);
                        updateDiamondSection();

                        couponTitleView.setAppText(ResourceManager.getInstance().formatString(R.string.center_anchor_mycoupon_title, couponName));
                        couponIcon.loadImage(0, couponImageUrl);
                        AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), currentCoupon, "", couponNum);
                        int rowCount = 0;
                        ViewGroup.LayoutParams params = exchangeList.getLayoutParams();
                        if (rewardItemList != null && rewardItemList.size() > 0) {
                            // This is a ceiling division by the three columns: 7 items give 7 % 3
                            // = 1 plus 7 / 3 = 2, so 3 rows, while 6 items give exactly 2 rows.
                            rowCount = (rewardItemList.size() % 3 == 0 ? 0 : 1) + (rewardItemList.size() / 3);
                            // Each row is given 155dp, so 3 rows make the list 465dp tall; an
                            // empty or null list collapses it to 0.
                            params.height = DisplayUtils.dipToPxRounded(155) * rowCount;
                        } else {
                            params.height = 0;
                        }
                        // The coupon image, balance and list are set before notifyDataSetChanged
                        // so the rebind uses all three together.
                        rewardAdapter.couponUrl = couponImageUrl;
                        rewardAdapter.currentCoupon = currentCoupon;
                        rewardAdapter.rewardList = rewardItemList;
                        rewardAdapter.notifyDataSetChanged();
                        // Content is revealed last, once every section has been filled.
                        contentLayout.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Redraws the live row from liveLength and liveTimePerCoupon; the left label shows both
     * divided by 60 and joined by a decrypted separator, for example 7500 and 3600 display as 125
     * and 60.
     */
    public final void updateLiveSection() {
        liveLeftIcon.showResource(R.drawable.center_anchor_time);
        liveLeftNum.setAppText(liveLength / 60 + StringDecryptor.decrypt("", "") + liveTimePerCoupon / 60);
        liveRightIcon.loadImage(0, couponImageUrl);
        // 计算用户可以获取的兑换券数量
        int coupon = liveTimePerCoupon == 0 ? 0 : liveLength / liveTimePerCoupon;
        // With the same example, 7500 / 3600 = 2 by integer division, so the label reads 2
        // followed by couponName.
        liveRightNum.setAppText(coupon + " " + couponName);
        // A grey text color marks the button as disabled and white marks it as enabled, so the
        // color always follows the enabled state.
        if (coupon <= 0) {
            liveGotButton.setEnabled(false);
            liveGotButton.setTextColor(0xffafafaf);
        } else {
            liveGotButton.setEnabled(true);
            liveGotButton.setTextColor(0xffffffff);
        }
    }

    /**
     * Redraws the diamond row by building its left label from diamondSum and then diamondPerCoupon
     * through the two helper calls, in that order, on one shared StringBuilder.
     */
    public final void updateDiamondSection() {
        StringBuilder builder = new StringBuilder();
        RendaBexUtils.appendInt("", "", builder, diamondSum);
        AnchorSubJsonUtils.appendIntAndSetText(builder, diamondPerCoupon, diamondLeftNum);
        diamondRightIcon.loadImage(0, couponImageUrl);
        // 计算用户可以获取的兑换券数量
        int coupon = diamondPerCoupon == 0 ? 0 : diamondSum / diamondPerCoupon;
        // For example, diamondSum 2500 with diamondPerCoupon 1000 gives 2 coupons.
        diamondRightNum.setAppText(coupon + " " + couponName);
        if (coupon <= 0) {
            diamondGotButton.setEnabled(false);
            diamondGotButton.setTextColor(0xffafafaf);
        } else {
            diamondGotButton.setEnabled(true);
            diamondGotButton.setTextColor(0xffffffff);
        }
    }

    /**
     * Decides whether the tab's red dot shows by recomputing both claimable counts and checking
     * the reward list against the balance, then reports the result with reddotTabIndex.
     */
    public void updateReddot() {
        // 计算用户可以获取的直播兑换券数量
        int liveCoupon = liveTimePerCoupon == 0 ? 0 : liveLength / liveTimePerCoupon;
        // 计算用户可以获取的砖石兑换券数量
        int diamondCoupon = diamondPerCoupon == 0 ? 0 : diamondSum / diamondPerCoupon;
        // 计算是否有兑换券
        int dropCoupon = 0;
        // Items are checked only when the balance is positive; items whose sortOrder is 1 are
        // skipped, and the first remaining item whose width is at most currentCoupon sets the flag
        // and ends the loop.
        if (rewardItemList != null && rewardItemList.size() > 0 && currentCoupon > 0) {
            for (Object item : rewardItemList) {
                ItemInfo itemInfo = (ItemInfo) item;
                if (null != itemInfo && itemInfo.sortOrder != 1) {
                    if (itemInfo.width <= currentCoupon) {
                        dropCoupon = 1;
                        break;
                    }
                }
            }
        }
        // 更新红点 有直播券 有砖石券 有兑换券
        boolean show = liveCoupon > 0 || diamondCoupon > 0 || dropCoupon > 0;
        // The result is sent only when a listener has been set; otherwise the computation has no
        // effect.
        if (reddotVisibilityListener != null) {
            reddotVisibilityListener.onSetReddotVisibility(show, reddotTabIndex);
        }
    }

}
