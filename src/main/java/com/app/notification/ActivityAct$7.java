/*
 * Receives calls from the web page's JavaScript bridge and turns them into native actions on the
 * hosting ActivityAct (this$0). Calls that touch views, dialogs or navigation are posted to the
 * main thread through MainThreadHandler or the activity's handler, mostly as small Runnable
 * classes that reach this$0 through their parent field. Other calls post EventBus events, start a
 * PayController purchase or finish the activity. Each payment request builds a new PayController
 * with sourceFrom 501 and attaches a callback. Parameters are read with optString, so a missing
 * key gives an empty string, and several handlers skip empty values.
 */
package com.app.notification;

import android.app.Activity;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubPlaceholder;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.letter.view.BO.LetterPayload;
import com.app.letter.view.BO.LetterRangeHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.ShowOtherAppDialog$OnClickEvent;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.StringDecoder;
import com.app.pay.PayController;
import com.app.pay.PayUtils;
import com.app.payment.FirstRechargePayManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.ActivityNavigator;
import com.app.util.AppConfig;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.video.chat.presenter.roomlevel.RoomLevelParser;

import app.AppGlobals;

import de.greenrobot.event.EventBus;

import app.gift.GiftDetail;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ActivityAct$7 extends JsInterfaceBase.OnJSCallBack {
    /**
     * The hosting activity. Every Runnable and callback created here reaches the activity's fields
     * through this reference.
     */
    final /* synthetic */ ActivityAct this$0;

    public ActivityAct$7(ActivityAct activityAct) {
        this.this$0 = activityAct;
    }

    @Override
    public void onFamilyActStart(String url) {
        // 0 marks the start; onFamilyActEnd posts the same payload type with 1.
        EventBus.getDefault().post(new LetterPayload(url, 0));
    }

    @Override
    public void onFamilyActEnd(String url) {
        EventBus.getDefault().post(new LetterPayload(url, 1));
    }

    @Override
    public void closePage(String json) {
        // Finishing is posted so that it runs on the main thread, whatever thread the bridge call
        // comes in on.
        MainThreadHandler.post(new FinishRunnable(this));
    }

    @Override
    public void changeTitle(String name) {
        // A null or empty title is ignored and the current title stays.
        if (!TextUtils.isEmpty(name)) {
            MainThreadHandler.post(new TitleRunnable(this, name));
        }
    }

    @Override
    public void startNativePaymentAction(String url) {
        super.startNativePaymentAction(url);
        // The native purchase runs only when the session state position is 3, or when it is 2 and
        // auto play is on. Any other value leaves only the superclass handling.
        int type = AccountManager2.instance.getSessionCache().state.position;
        if ((type == 2 && AppConfig.isAutoPlayOn()) || type == 3) {
            String productId = "";
            try {
                // The url argument is parsed as JSON to get the product id. If parsing fails the
                // id stays empty and no purchase starts.
                productId = new JSONObject(url).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(productId)) {
                PayController payController = new PayController(this.this$0);
                payController.sourceFrom = 501;
                // ActivityAct$7$8 reports success or failure back to the page's JavaScript.
                payController.callback = new ActivityAct$7$8(this);
                payController.pay(productId, true, PayUtils.getPlatformType(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    }

    @Override
    public void startRechargeActivityV2(String productId, String extData, String showExtData, String actionIdStr) {
        // Without a product id nothing is bought, and EvaluateJsRunnable runs on the main thread
        // with the action id instead.
        if (!TextUtils.isEmpty(productId)) {
            PayController payController = new PayController(this.this$0);
            payController.sourceFrom = 501;
            payController.payExtra = extData;
            payController.productName = showExtData;
            // Unlike startNativePaymentAction, this purchase carries extData and showExtData on
            // the controller and gives actionIdStr to its callback.
            payController.callback = new PurchaseCallback(this.this$0, actionIdStr);
            payController.pay(productId, true, PayUtils.getPlatformType(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            MainThreadHandler.post(new EvaluateJsRunnable(this.this$0, actionIdStr));
        }
    }

    /**
     * Dispatches a page message by its type field. The first decoded type is ignored. The others
     * open the permission dialog, queue MessagePushRunnable on ThreadHandlers, send a
     * companionship letter, or parse room level data; two types share that parser. Unknown types
     * do nothing, and invalid JSON only prints a stack trace. postDataToNative calls this on the
     * main thread.
     */
    private void postDataToNativeAction(String jsParam) {
        try {
            String type = new JSONObject(jsParam).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // the first type needs no native handling
            if (!TextUtils.equals(type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                if (TextUtils.equals(type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    this.this$0.showPermissionDialog();
                } else if (TextUtils.equals(type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    if (!TextUtils.isEmpty(jsParam)) {
                        // The push work is queued on ThreadHandlers instead of running on the main
                        // thread that is doing this dispatch.
                        ThreadHandlers.post(new MessagePushRunnable(this.this$0, jsParam));
                    }
                } else if (TextUtils.equals(type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    ActivityAct.sendCompanionshipLetter(this.this$0, jsParam);
                } else if (TextUtils.equals(type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    RoomLevelParser.parseRoomLevelJson(jsParam);
                } else if (TextUtils.equals(type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    RoomLevelParser.parseRoomLevelJson(jsParam);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendGifts(GiftDetail giftDetail) {
        super.sendGifts(giftDetail);
        // After the base handling, the gift is wrapped in a LetterRangeHolder and posted so
        // EventBus subscribers see what the page sent.
        LetterRangeHolder letterRangeHolder = new LetterRangeHolder();
        letterRangeHolder.range = giftDetail;
        EventBus.getDefault().post(letterRangeHolder);
    }

    @Override
    public void onApiAuthorization() {
        EventBus.getDefault().post(new ShowOtherAppDialog$OnClickEvent());
        // The page closes right after the dialog event is posted.
        this.this$0.finish();
    }

    @Override
    public void openShareMenu(String json) {
        // ActivityAct$7$6 handles the share payload on the main thread.
        MainThreadHandler.post(new ActivityAct$7$6(this, json));
    }

    @Override
    public void openPrivateChatPage(String json) {
        try {
            // Missing keys leave empty strings in AccountInfo. An invalid JSON string opens
            // nothing and only prints a stack trace.
            JSONObject message = new JSONObject(json);
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.userId = message.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            accountInfo.nickname = message.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            accountInfo.avatarUrl = message.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The chat opens on the activity's own handler, using the AccountInfo captured from
            // this call.
            this.this$0.handler.post(() -> openPrivateChatPageAction(accountInfo));
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onUploadImageSuccess(boolean result) {
        // An AnchorSubPlaceholder event tells subscribers that the upload finished, and then the
        // page closes.
        EventBus.getDefault().post(new AnchorSubPlaceholder());
        this.this$0.finish();
    }

    @Override
    public void getCurrency(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String id = message.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String param = message.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Without an id no query runs. Any exception, bad JSON included, is caught silently,
            // so the page gets no answer.
            if (!TextUtils.isEmpty(id)) {
                PayController payController = new PayController(this.this$0);
                payController.sourceFrom = 501;
                payController.querySkus(PayUtils.getPlatformType(), id);
                // PayQueryCallback receives the second field read from the page's JSON.
                payController.callback = new PayQueryCallback(this, param);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void postDataToNative(String json) {
        // Dispatch moves to the main thread because postDataToNativeAction can show a dialog on
        // the activity.
        MainThreadHandler.post(() -> postDataToNativeAction(json));
    }

    @Override
    public void showShareMenu(String json) {
        // Pages shown without a title bar never get a share button.
        if (!this.this$0.hideTitle) {
            try {
                if (!TextUtils.isEmpty(json)) {
                    // The raw JSON is cached on the activity even when the flag is false.
                    // ActivityAct$8$1 clears it when the next page starts loading.
                    this.this$0.cachedData = json;
                    if (new JSONObject(json).optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        // The button shows 300 ms later, and only when the decoded boolean field
                        // is true. optBoolean treats a missing field as false.
                        MainThreadHandler.postDelayed(new ActivityAct$7$7(this), 300L);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void openLegionTask(String id) {
        // ActivityAct$7$5 returns the id to the caller and finishes the page.
        MainThreadHandler.post(new ActivityAct$7$5(this, id));
    }

    @Override
    public String getUrl() {
        // Returns the activity's url field. onPageStarted does not change it, because it stores
        // each started address in reservedS.
        return this.this$0.url;
    }

    /** The page's data for the next resume (ActivityAct.onResume hands it back to the page). */
    @Override
    public void updateH5Page(String data) {
        this.this$0.pendingH5Data = data;
    }

    @Override
    public void openLegionPage(String legionId) {
        // The SDK client opens the id as a url from this activity, on the main thread.
        MainThreadHandler.post(() -> openLegionPageAction(legionId));
    }

    @Override
    public void openBoZhuPage(String param) {
        // An empty param is dropped before anything is posted.
        if (!TextUtils.isEmpty(param)) {
            MainThreadHandler.post(new AnchorPageRunnable(this, param));
        }
    }

    @Override
    public void openCustomerServiceChat(String param) {
        // An empty param is dropped here as well.
        if (!TextUtils.isEmpty(param)) {
            MainThreadHandler.post(new CustomerServiceRunnable(this, param));
        }
    }

    @Override
    public void openNft(String nftId, String nftTitle) {
        this.this$0.finish();
    }

    @Override
    public void openFirstRechargeCommodity(String param) {
        try {
            Integer.parseInt(param);
        } catch (Exception e) {
        }
        // Always starts the first-recharge flow with source 501 and mode 1, whatever param holds.
        commodityPay(501, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
    }

    @Override
    public void openTarotResultShare(String json) {
        // ActivityAct$7$9 shows the share dialog on the main thread.
        MainThreadHandler.post(new ActivityAct$7$9(this, json));
    }

    @Override
    public void openLiveCardGiveDialog(String anchorId, String anchorName) {
        // Skipped once the activity is destroyed, and also when the anchor id is empty.
        if (!this.this$0.isDestroyed()) {
            if (!TextUtils.isEmpty(anchorId)) {
                // CardIdConsumer is built with the anchor id and name so they are on hand when the
                // dialog calls back.
                AppGlobals.commonInfo.openLiveCardGiveDialog(this.this$0.getSupportFragmentManager(), anchorId, new CardIdConsumer(this, anchorId, anchorName));
            }
        }
    }

    /**
     * Builds a FirstRechargePayManager on the last activity in AppGlobals.listeners. If more than
     * one is listed and the last is an ActivityAct, it uses the one below instead. It then sets
     * appId as the source on its payController. Example: [Main, ActivityAct] with mode 1 uses
     * Main, and [Main] alone also uses Main. Any other mode builds nothing. Exceptions, such as a
     * failed Activity cast, are logged through RecordLog.
     */
    private void commodityPay(int appId, String orderId, int mode) {
        try {
            List<Object> listeners = AppGlobals.listeners;
            if (listeners != null && listeners.size() > 0) {
                FirstRechargePayManager firstRechargePayManager;
                // skip this page when it is on top of the stack
                if (listeners.size() > 1 && listeners.get(listeners.size() - 1) instanceof ActivityAct) {
                    if (mode == 1) {
                        firstRechargePayManager = new FirstRechargePayManager((Activity) listeners.get(listeners.size() - 2));
                    } else {
                        firstRechargePayManager = null;
                    }
                } else if (mode == 1) {
                    firstRechargePayManager = new FirstRechargePayManager((Activity) listeners.get(listeners.size() - 1));
                } else {
                    firstRechargePayManager = null;
                }
                if (firstRechargePayManager != null) {
                    firstRechargePayManager.payController.sourceFrom = appId;
                }
            }
        } catch (Exception e) {
            RecordLog.logInfo(new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e.toString()).toString());
        }
    }

    private void openPrivateChatPageAction(AccountInfo accountInfo) {
        ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChatWithAccount(this.this$0, accountInfo, 90);
    }

    private void openLegionPageAction(String id) {
        // The id is handed to the SDK client as the url to open from this activity.
        LiveSdkManager.getInstance().linkvClient.onOpenUrl(this.this$0, id);
    }
}
