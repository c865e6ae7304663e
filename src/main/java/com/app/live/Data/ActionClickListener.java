package com.app.live.Data;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.ShopInfo;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.request4.RequestParamEncoder;
import app.util.TimeFormatter;

/**
 * Click handler that, depending on the action type fixed at construction, opens a page, shows a
 * toast or starts a service chat, using the owner's context for every launch.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 choose a dedicated branch in onClick; any other value falls through to the
     * default branch.
     */
    public final int actionType;
    /**
     * Only its context field is read here; it is passed to every page launch and toast.
     */
    public final MyPageClassifyHelper owner;

    public ActionClickListener(MyPageClassifyHelper owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    // Each listener instance handles a single entry, selected by actionType.
    @Override
    public final void onClick(View view) {
        // Every branch ends with trackViewOnClick, even when a null check skips its action, so
        // each click is tracked exactly once.
        switch (this.actionType) {
            case 0: {
                // Report code 1584 is sent before the page opens, so it is recorded even if the
                // launch fails.
                ActionReporter.reportCode(1584);

                String url = ObfuscatedStrings.getEntryUrl();

                ActivityAct.startWithFullScreen(this.owner.context, url, true);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1: {
                StringBuilder fullUrl = new StringBuilder().append(ObfuscatedStrings.getBaseUrl());
                // The fixed base URL gains one encoded parameter before launch.
                String finalUrl = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), fullUrl);
                ActivityAct.startWithFullScreen(this.owner.context, finalUrl, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 2: {
                String baseUrl;
                // The base URL comes from one of two sources chosen by this static flag; both then
                // go through the same parameter encoding below.
                if (ObfuscatedStrings.useCustomHost) {
                    baseUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } else {
                    StringBuilder urlBuilder = new StringBuilder();
                    baseUrl = KeyedValueHelpers.buildString("", "", com.vk.sdk.api.model.b.m(urlBuilder, "", ""), urlBuilder);
                }
                StringBuilder baseUrlBuilder = android.support.v4.media.a_2.u(baseUrl);
                String finalUrl = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), baseUrlBuilder);
                // Unlike cases 0, 1, 4 and the default, this launch passes false as the third
                // argument.
                ActivityAct.startWithFullScreen(this.owner.context, finalUrl, false);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 3: {
                // Each level of account data may be missing; if any is null, no toast or page
                // appears and report 1563 is skipped.
                AccountInfo accountInfo = AccountManager2.instance.getAccountInfo();
                if (accountInfo != null) {
                    BaseContent.NobilityVipInfo nobilityVipInfo = accountInfo.nobilityVipInfo;
                    if (nobilityVipInfo != null) {
                        BaseContent.NobilityEntranceInfo entranceInfo = nobilityVipInfo.getNobilityEntranceInfo();
                        if (entranceInfo != null) {
                            int vipType = entranceInfo.getNVipType();
                            Context context = this.owner.context;
                            // vipType 1 shows the remaining amount and effective level, 2 shows
                            // the month name, 3 opens the jump URL; other types do nothing
                            // visible.
                            if (vipType == 1) {
                                String levelText = ResourceManager.getInstance().formatString(R.string.nobility_upgrade_need_amount, entranceInfo.getRemainingAmount(), entranceInfo.getEffectiveLevel());
                                ToastUtils.showToast(context, 0, levelText);
                            } else if (vipType == 2) {
                                // The effective date is multiplied by 1000 before formatting, so a
                                // stored 1000 reaches the formatter as 1000000.
                                String monthText = ResourceManager.getInstance().formatString(R.string.nobility_center_open_month, TimeFormatter.getMonthName(entranceInfo.getEffectiveDate() * 1000));
                                ToastUtils.showToast(context, 0, monthText);
                            } else if (vipType == 3 && !TextUtils.isEmpty(entranceInfo.getJumpUrl())) {
                                ActivityAct.startWithFullScreen(context, entranceInfo.getJumpUrl(), false);
                            }

                            // Sent for every vipType once entrance info exists, including types
                            // that showed nothing.
                            ActionReporter.reportCode(1563);
                        }
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 4: {
                AccountInfo accountInfo = AccountManager2.instance.getAccountInfo();
                if (accountInfo != null) {
                    ShopInfo shop = accountInfo.shopInfo;
                    // The shop URL is launched as returned, with no empty check, unlike the
                    // nobility jump URL.
                    if (shop != null) {
                        String shopUrl = shop.getOwnerShopUrl();
                        ActivityAct.startWithFullScreen(this.owner.context, shopUrl, true);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 5: {
                // Service chat needs an Activity, so a non-Activity context makes this click do
                // nothing beyond tracking.
                if (this.owner.context instanceof Activity) {
                    AppGlobals.commonInfo.jumpServiceChat((Activity) this.owner.context);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            // Covers every actionType outside 0 to 5, including negative values.
            default: {
                StringBuilder urlBuilder = new StringBuilder();
                String finalUrl = RequestParamEncoder.buildStringParam("", "", com.vk.sdk.api.model.b.m(urlBuilder, "", ""), urlBuilder);
                ActivityAct.startWithFullScreen(this.owner.context, finalUrl, true);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
