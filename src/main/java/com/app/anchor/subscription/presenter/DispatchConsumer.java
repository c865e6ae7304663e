/*
 * Routes a Consumer result to one of three handlers chosen by type, with target and extra carrying
 * that handler's context. Type 0 takes subscription gear info and, while the presenter's fragment
 * is alive, shows a renewal-guide dialog and stores a per-room preference flag as false. Type 1
 * fills a VIP gear item's title, subtitle and desc from the matching store product and SKU, and a
 * one-element price array is shared across calls. Any other type sets a VIP entry view's
 * description to a first-week price string.
 */
package com.app.anchor.subscription.presenter;

import androidx.core.util.Consumer;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.dialog.AnchorSubscriptionRenewalGuideDialog;
import com.app.common.resource.ResourceManager;
import com.app.common.sp.MmkvPreferences;
import com.app.homepage.R$string;
import com.app.live.StringDecryptor;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Product;
import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Sku;
import com.app.live.activity.vip.subscribe.ProductMap;
import com.app.live.activity.vip.vm.CalvaTraVipViewModel;
import com.app.live.uicommon.UiStringDecoder;
import com.app.livesdk.StringDecoder;
import com.app.user.account.MeVipInfo;
import com.app.user.fra.BaseFra;
import com.app.view.VipEntryView;

public final class DispatchConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object extra;

    public DispatchConsumer(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object result) {
        // Target and extra are untyped, and each case casts them to what it expects, so a type
        // that does not match its objects fails with ClassCastException.
        Object baseContext = this.extra;
        Object content = this.target;
        switch (this.type) {
            case 0:
                AnchorSubGearInfo gearInfo = (AnchorSubGearInfo) result;
                AnchorSubscriptionWatchPresenter presenter = (AnchorSubscriptionWatchPresenter) content;
                // Nothing is shown or stored when the fragment is null or not alive, or when the
                // gear info is null.
                if (presenter.fragment != null && ((BaseFra) presenter.fragment).isAlive() && gearInfo != null) {
                    new AnchorSubscriptionRenewalGuideDialog((AnchorSubVipInfo) baseContext, gearInfo, presenter.fragment)
                            .showDialog(presenter.fragment.getChildFragmentManager(),
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                    // The room id goes into the preference key, so the flag is kept separately per
                    // room.
                    String watcherId = presenter.roomId;
                    MmkvPreferences.getDefault().putBoolean(AnchorSubJsonUtils.appendKeyAndValue("",
                            "", StringDecryptor.decrypt("",
                                    ""), new StringBuilder(), watcherId), false);
                }
                break;
            case 1:
                VipGearItem gearItem = (VipGearItem) result;
                String vipKey = CalvaTraVipViewModel.vipKey;
                // The item's originalPrice field serves as the product key and its price field as
                // the SKU key; a missing product or SKU leaves the item untouched.
                String productKey = gearItem.originalPrice;
                GPMePlusProductDetail$Product matchedProduct = (GPMePlusProductDetail$Product) ((ProductMap) content).products.get(productKey);
                if (matchedProduct != null) {
                    GPMePlusProductDetail$Sku matchedSku = matchedProduct.getSku(gearItem.price);
                    if (matchedSku != null) {
                        gearItem.title = matchedSku.getFormattedPrice();
                        int gearId = gearItem.gearId;
                        // gearId 1, 2 and 3 give period days 7, 31 and 92 and multipliers 1, 4 and
                        // 12; any other id keeps period 1 and multiplier 0, so its desc difference
                        // is always 0.
                        int periodMultiplier = 1;
                        int dayMultiplier = 0;
                        if (gearId != 1) {
                            if (gearId != 2) {
                                if (gearId == 3) {
                                    dayMultiplier = 12;
                                    periodMultiplier = 92;
                                }
                            } else {
                                dayMultiplier = 4;
                                periodMultiplier = 31;
                            }
                        } else {
                            dayMultiplier = 1;
                            periodMultiplier = 7;
                        }
                        // A price amount of -1 or lower empties both subtitle and desc.
                        if (matchedSku.getPriceAmount() > -1.0d) {
                            // Converts the SKU price to a per-week price; for example, a 31-day
                            // price of 12.4 gives 12.4/31*7 = 2.8.
                            double discountedPrice = (matchedSku.getPriceAmount() / ((double) periodMultiplier)) * 7.0d;
                            // replaceFirst treats vipKey as a regular expression and swaps its
                            // first match in the formatted price for the formatted weekly amount.
                            gearItem.subtitle = matchedSku.getFormattedPrice().replaceFirst(CalvaTraVipViewModel.vipKey, String.format(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Double.valueOf(discountedPrice)));
                            double[] priceHolder = (double[]) baseContext;
                            // A negative slot means no reference price yet, so the first priced
                            // item stores its weekly price and gets no desc. Later items get
                            // (reference - own weekly) * multiplier; for example, reference 3.0,
                            // own 2.8 and multiplier 4 give 0.8. Callers must therefore seed the
                            // slot below zero and feed the reference item first.
                            if (priceHolder[0] < 0.0d) {
                                priceHolder[0] = discountedPrice;
                            } else {
                                gearItem.desc = matchedSku.getFormattedPrice().replaceFirst(CalvaTraVipViewModel.vipKey, String.format(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Double.valueOf((priceHolder[0] - discountedPrice) * ((double) dayMultiplier))));
                            }
                        } else {
                            gearItem.desc = "";
                            gearItem.subtitle = "";
                        }
                    }
                }
                break;
            default:
                ProductMap productMap = (ProductMap) result;
                int defaultPadding = VipEntryView.startPadding;
                VipEntryView vipEntryView = (VipEntryView) content;
                vipEntryView.getClass();
                // A null map leaves the description text unchanged.
                if (productMap != null) {
                    MeVipInfo meVipInfo = (MeVipInfo) baseContext;
                    // The avatarFrameUrl and iconUrl fields are used as the product and SKU keys
                    // for the lookup.
                    String vipProductKey = meVipInfo.avatarFrameUrl;
                    GPMePlusProductDetail$Product matchingProduct = (GPMePlusProductDetail$Product) productMap.products.get(vipProductKey);
                    if (matchingProduct != null) {
                        String productSku = meVipInfo.iconUrl;
                        GPMePlusProductDetail$Sku productSkuMeta = matchingProduct.getSku(productSku);
                        if (productSkuMeta != null) {
                            String vipDesc = productSkuMeta.getFormattedPrice();
                            vipEntryView.descView.setText(ResourceManager.getInstance().formatString(R$string.first_week, vipDesc));
                        }
                    }
                }
                break;
        }
    }
}
