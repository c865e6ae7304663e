/*
 * Builds payment requests for the payment component and passes each to PaymentCore.requestPayment
 * along with a result listener. SKU queries, purchases and order repairs share one builder chain:
 * the account uid, sourceFrom, and four extra-data entries taken from the public fields sourceTag,
 * productName, roomId and payExtra. Callers must set those fields before calling, because each
 * request reads them when it is built. Results come back through the listener objects created for
 * each call, not through return values.
 */
package com.app.pay;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$Builder;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$SkuFetcher;

import android.app.Activity;

import com.app.flavor.CalvaTraCommonFlavor;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentCore;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.torrovex.money.view.RechargActivity;
import flavor.CommonFlavorHolder;
import payment.result.MultiItemResultHandler;

import java.util.HashMap;

public final class PayController {
    public final HashMap orderMap = new HashMap<>();
    public final Activity activity;
    /**
     * This and the next four fields are copied into every request at build time, so a change
     * affects only requests built afterwards.
     */
    public int sourceFrom;
    public String sourceTag;
    public String productName;
    public String roomId;
    public String payExtra;
    public PayCallback callback;

    public PayController(Activity activity) {
        this.activity = activity;
    }

    public void querySkus(LMPaymentPlatformType platform, String callerTag) {
        // The listener gets callerTag and this controller; the platform is passed through
        // unchanged.
        requestSkus(new PayController$1(this, callerTag), platform);
    }

    public void requestSkus(LMPaymentRequest$SkuFetcher fetcher, LMPaymentPlatformType platform) {
        // Builder kind 0 takes the fetcher instead of a SKU id. Here payExtra is passed as is, so
        // a null stays null, while pay and sendRepairRequest turn it into text.
        PaymentRequest request = (new LMPaymentRequest$Builder(0, fetcher)).setSkuType(0).setPlatformType(platform).setUid(AccountManager2.instance.getUid()).setSourceFrom(this.sourceFrom).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sourceTag).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.productName).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.payExtra).build();
        PayController$2 listener = new PayController$2(this);
        PaymentCore.requestPayment(this.activity, request, listener);
    }

    public void pay(String skuId, boolean shouldPromptRecharge, LMPaymentPlatformType platform, String serverAlias) {
        // True only when the channel resolves to Google and Play services report anything but
        // success (0). It checks the channel platform, not the platform argument.
        boolean gServiceNotInstalled = PayUtils.getPlatformType() == LMPaymentPlatformType.GOOGLE && GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.activity) != 0;
        if (shouldPromptRecharge) {
            CalvaTraCommonFlavor.FlavorDelegate delegate = CommonFlavorHolder.commonFlavor;
            // When a prompt is requested, product types 1 and 8 always open the recharge screen;
            // other types open it only when Play services are unavailable. The payment request
            // below is built and sent in either case.
            if (delegate.getProductType() == 1 || delegate.getProductType() == 8 || gServiceNotInstalled) {
                RechargActivity.startRechargeWithSource(this.activity, -1, 2, null, 100);
            }
        }

        // Concatenating with an empty string turns a null payExtra into the text "null". Of the
        // three request kinds, only this one and the repair request set serverAlias.
        PaymentRequest request = (new LMPaymentRequest$Builder(2, skuId)).setSkuType(0).setPlatformType(platform).setServerAlias(serverAlias).setUid(AccountManager2.instance.getUid()).setSourceFrom(this.sourceFrom).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sourceTag).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.productName).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.payExtra).build();
        PayController$3 listener = new PayController$3(this, platform, skuId);
        PaymentCore.requestPayment(this.activity, request, listener);
    }

    public void repairOrder(LMPaymentPlatformType platform, String callerTag) {
        PayController$4 handler = new PayController$4(this);
        // Repairs with SKU type 0, the same type that the query and purchase requests use.
        this.sendRepairRequest(0, platform, callerTag, handler);
    }

    public void repairOrderByType(int skuType, LMPaymentPlatformType platform, String callerTag) {
        // The caller chooses the SKU type, and the result goes to a different handler than
        // repairOrder's.
        PayController$5 handler = new PayController$5(this);
        this.sendRepairRequest(skuType, platform, callerTag, handler);
    }

    public void sendRepairRequest(int skuType, LMPaymentPlatformType platform, String callerTag, MultiItemResultHandler resultHandler) {
        // callerTag is passed to setServerAlias. Unlike pay, no SKU id is given; only the type is
        // set.
        PaymentRequest request = (new LMPaymentRequest$Builder(3)).setSkuType(skuType).setPlatformType(platform).setServerAlias(callerTag).setUid(AccountManager2.instance.getUid()).setSourceFrom(this.sourceFrom).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sourceTag).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.productName).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.payExtra).build();
        PaymentCore.requestPayment(this.activity, request, resultHandler);
    }
}
