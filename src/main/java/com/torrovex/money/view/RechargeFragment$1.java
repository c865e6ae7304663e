/*
 * Callback that the recharge banner manager drives for the recharge fragment. When banner data
 * arrives, it switches between the default header and the banner header and starts or stops
 * autoplay. It also decides for each banner item whether it may show, and routes a banner click to
 * a page. A click is sorted by comparing the item URL with decrypted constants: one kind builds a
 * payment link, one hands off to the fragment's result listener, one is ignored, and the rest use
 * an id-specific link or the item's own URL. For two item types, a link is first requested through
 * BannerRequest and then posted to the fragment's handler.
 */
package com.torrovex.money.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.GotoUtil;
import com.app.notification.ActivityAct;
import com.app.pay.PayUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.FirstRechargeInfo;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.money.MoneyFeatureSwitch;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.tasksystem.banner.BannerRequest;
import com.torrovex.video.chat.first.FirstPayController;
import com.torrovex.video.chat.gift.RechargeBannerManager$RechargeBannerCallBack;
import com.torrovex.video.chat.gift_v2.GiftReporter;

import java.util.ArrayList;

import flavor.CommonFlavorHolder;

class RechargeFragment$1 implements RechargeBannerManager$RechargeBannerCallBack {
    /**
     * Owning fragment; its header views, banner helper, result listener, handler and window-mode
     * flag are read and changed here.
     */
    final RechargeFragment fragment;

    /**
     * Content container placed under the banner; its top margin is recomputed whenever banners are
     * shown.
     */
    final ConstraintLayout constraintLayout;

    final RecyclerViewBanner recyclerViewBanner;

    /**
     * Does nothing on failure, so the headers keep whatever visibility they already had.
     */
    @Override
    public void onBannerDataRequestError() {
    }

    public RechargeFragment$1(RechargeFragment fragment, RecyclerViewBanner recyclerViewBanner, ConstraintLayout constraintLayout) {
        this.fragment = fragment;
        this.recyclerViewBanner = recyclerViewBanner;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public void onBannerDataRequestSuccess(ArrayList<BannerItemData> recommendData) {
        // Without a banner helper there is nothing to autoplay, so only the default header is
        // restored, and only outside window mode.
        if (this.fragment.giftBannerHelper == null) {
            if (!this.fragment.isWindowMode) {
                this.fragment.defaultHeader.setVisibility(View.VISIBLE);
                this.fragment.bannerHeader.setVisibility(View.GONE);
            }
        } else if (recommendData == null) {
            // Null or empty data stops autoplay and falls back to the default header; in window
            // mode the headers are never touched.
            this.fragment.giftBannerHelper.updateAutoPlay(false);
            if (!this.fragment.isWindowMode) {
                this.fragment.defaultHeader.setVisibility(View.VISIBLE);
                this.fragment.bannerHeader.setVisibility(View.GONE);
            }
        } else if (recommendData.size() == 0) {
            this.fragment.giftBannerHelper.updateAutoPlay(false);
            if (!this.fragment.isWindowMode) {
                this.fragment.defaultHeader.setVisibility(View.VISIBLE);
                this.fragment.bannerHeader.setVisibility(View.GONE);
            }
        } else {
            if (!this.fragment.isWindowMode) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.recyclerViewBanner.getLayoutParams();
                // Banner height is screen width divided by 4.6875, truncated by the cast; for
                // example, 1080 px gives 230.4, which becomes 230 px.
                layoutParams.height = (int) (DisplayUtils.computeScreenWidth() / 4.6875f);
                this.recyclerViewBanner.setBannerHeight((int) (DisplayUtils.computeScreenWidth() / 4.6875f));
                this.recyclerViewBanner.setLayoutParams(layoutParams);
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.constraintLayout.getLayoutParams();
                // The container overlaps the banner's bottom by 15 dp; with a 230 px banner at
                // density 3 (45 px), the top margin is 185 px.
                layoutParams2.topMargin = layoutParams.height - DisplayUtils.dipToPxRounded(15.0f);
                this.constraintLayout.setLayoutParams(layoutParams2);
                this.fragment.defaultHeader.setVisibility(View.GONE);
                this.fragment.bannerHeader.setVisibility(View.VISIBLE);
            }
            // Autoplay starts in both modes once the list is non-empty.
            this.fragment.giftBannerHelper.updateAutoPlay(true);
        }
    }

    @Override
    public void onBannerItemClick(BannerItemData itemData) {
        String url = itemData.url;
        String link2;
        boolean isH5Payment = false;
        if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            // The report's source is 10 in window mode and 17 otherwise; it is sent before the
            // session check, so it goes out even if nothing opens.
            GiftReporter.reportGiftSend("", "", this.fragment.isWindowMode ? 10 : 17, 1, "", 0, 2, 0);
            FirstRechargeInfo firstRechargeInfo = AccountManager2.instance.getSessionCache().state;
            // With no first-recharge info in the session cache, the click ends without opening
            // anything.
            if (firstRechargeInfo == null) {
                return;
            }
            // Link is actionUrl, then KEY_PRIMARY, linkParam, KEY_SECONDARY, a decoded piece and
            // the platform type value, each joined by appended separators; isH5Payment routes it
            // to the listener's openFirstRecharge later.
            StringBuilder sb = new StringBuilder();
            sb.append(firstRechargeInfo.actionUrl);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(FirstPayController.KEY_PRIMARY);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(firstRechargeInfo.linkParam);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(FirstPayController.KEY_SECONDARY);
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(PayUtils.getPlatformType().getValue());
            link2 = sb.toString();
            isH5Payment = true;
        } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            // With a listener, it opens the time gift and the click ends; without one, the link
            // stays empty and nothing opens.
            RechargeBaseFragment.RechargeResultListener listener = this.fragment.resultListener;
            if (listener != null) {
                listener.openFirstRechargeTimeGift();
                return;
            }
            link2 = "";
        } else if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            return;
        } else {
            // URLs that match no constant choose their link by banner id, falling back to the item
            // URL.
            if (itemData.id.equals(BannerData.THIRTH_RECHARGE_BANNER_BANNERID)) {
                link2 = ObfuscatedStrings.thirdRechargeUrl;
            } else if (itemData.id.equals(BannerData.BACK_USER_BANNER_BANNERID)) {
                // Back-user banners get the item URL plus the platform parameters, finished
                // through BeamDataUtils.appendResolvedWithValue.
                StringBuilder sb3 = new StringBuilder();
                sb3.append(itemData.url);
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb3);
                sb3.append(FirstPayController.KEY_SECONDARY);
                sb3.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb3.append(PayUtils.getPlatformType().getValue());
                link2 = BeamDataUtils.appendResolvedWithValue(3, "", "", StringDecryptor.decrypt("", ""), sb3);
            } else {
                link2 = itemData.url;
            }
        }
        // An empty link, including the listener-less time-gift case, makes the click do nothing.
        if (!TextUtils.isEmpty(link2)) {
            // Two decoded type values mark these items; showLoading is later undone by hideLoading
            // in openRequestedLink.
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(itemData.getType()) || StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(itemData.getType())) {
                // The real link has to be requested first
                this.fragment.showLoading();
                BannerRequest.requestBanners(link -> onLinkRequested(itemData, link));
            } else {
                // Window mode and the no-listener case both open a full-screen activity directly.
                if (this.fragment.isWindowMode) {
                    ActivityAct.startWithFullScreen(this.fragment.getContext(), link2, false);
                } else if (this.fragment.resultListener != null) {
                    // isH5Payment is true only on the first-recharge URL branch.
                    if (isH5Payment) {
                        this.fragment.resultListener.openFirstRecharge(link2);
                    } else {
                        this.fragment.resultListener.onOpenH5(link2, 1);
                    }
                } else {
                    ActivityAct.startWithFullScreen(this.fragment.getContext(), link2, false);
                }
                // Only back-user and third-recharge banners report a click, and only on this
                // direct-open path.
                if (BannerData.BACK_USER_BANNER_BANNERID.equals(itemData.id) || BannerData.THIRTH_RECHARGE_BANNER_BANNERID.equals(itemData.id)) {
                    RecyclerViewBanner.reportClick(8, 2, itemData.id, itemData.url);
                }
            }
        }
    }

    /**
     * Joins the item URL with the requested link into a scheme and opens it; if either is empty,
     * it shows the network-error toast instead.
     */
    void openRequestedLink(String link, BannerItemData itemData) {
        // Returns quietly once the activity is gone, so no view or toast is touched.
        if (!this.fragment.isActivityAlive()) {
            return;
        }
        this.fragment.hideLoading();
        if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(itemData.url)) {
            StringBuilder builder = new StringBuilder();
            builder.append(itemData.url);
            // The separator appended depends on whether the item URL already contains a decoded
            // marker.
            if (itemData.url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
            } else {
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
            }
            a_2.D("", "", StringDecryptor.decrypt("", ""), builder, link);
            GotoUtil.tryOpenScheme(this.fragment.getContext(), builder.toString());
            return;
        }
        ToastUtils.showToast(this.fragment.getContext(), R$string.tips_network_error, 0);
    }

    /**
     * Runs the opening work through the fragment's handler instead of inside the request callback.
     */
    private void onLinkRequested(BannerItemData itemData, String link) {
        this.fragment.handler.post(new DeferredActionRunnable(this, 0, link, itemData));
    }

    @Override
    public boolean onBannerCanShow(BannerItemData bannerData) {
        boolean canShowFirstRecharge = false;
        // First-recharge banners need an active session; product type five also needs the money
        // feature switch.
        if (AccountManager2.instance.getSessionCache().isActive()) {
            if (CommonFlavorHolder.isProductTypeFive()) {
                canShowFirstRecharge = MoneyFeatureSwitch.isEnabled();
            } else {
                canShowFirstRecharge = true;
            }
        }
        boolean canShowTimeGift = false;
        // Time-gift banners never show in window mode, and elsewhere only when the listener asks
        // for them.
        if (!this.fragment.isWindowMode) {
            RechargeBaseFragment.RechargeResultListener listener = this.fragment.resultListener;
            if (listener != null && listener.isShowFirstRechargeTimeGift()) {
                canShowTimeGift = true;
            }
        }
        String url2 = bannerData.url;
        // Each of three URL matches is governed by one flag; any other banner is always allowed.
        if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), url2)) {
            return canShowFirstRecharge;
        }
        String url3 = bannerData.url;
        if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), url3)) {
            return canShowTimeGift;
        }
        String url4 = bannerData.url;
        if (BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), url4)) {
            return RechargeFragment.isGoldCardActive(this.fragment);
        }
        return true;
    }
}
