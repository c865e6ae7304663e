/*
 * Receives one callback value and acts on it according to the integer `type` fixed at
 * construction; `target`, `firstArg` and `secondArg` hold the objects that branch needs and are
 * cast to that branch's types. Types 0 and 1 store an animation result on a task, release that
 * task in the client's dispatcher, and then tell the player's helper the animation ended. Type 2
 * posts work to the main thread only on a false result. Type 3 starts a Google subscription
 * payment for one order item. Type 4 reports an AppsFlyer event and an Adjust revenue event on a
 * true result, and every other type builds a video-call letter message and posts it.
 */
package com.app.animation.resource;

import com.app.pay.OrderInfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.AnimationTask;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.AnimationClient;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.animation.dispatcher.AnimationTaskState;
import com.app.gpsubscribe.bean.SubGearInfo$Extension;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageTools$ChatCallMsgInfo;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.common.resource.ResourceManager;
import com.app.user.account.AccountManager2;
import com.app.util.MainThreads;
import com.app.util.ReverseLookupTable;
import com.app.util.af.AppsFlyerReportHelper;
import com.appsflyer.AppsFlyerLib;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$Builder;
import com.lorbenix.lmpaymentcomponent.PaymentCore;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.torrovex.money.util.MetaEventReporter;
import com.misatec.R$string;
import com.misatec.fragment.CallChatFragment;
import com.app.live.activity.vip.subscribe.GPMePlusSubscribePlay;
import com.app.live.activity.vip.subscribe.PaymentCallback;
import com.app.live.activity.vip.subscribe.SubscribeToastConsumer;
import app.log2.DebugLog;
import app.letter.LetterMessageWrapper;
import androidx.media3.common.util.f_2;
import app.crypto.StringFogHelper;
import de.greenrobot.event.EventBus;
import gear.ExtraInfo;
import com.app.pay.OrderItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final /* synthetic */ class AnimationResultCallback implements Consumer {
    /**
     * Selects the branch in accept: 0 to 4 have their own cases, and any other value runs the
     * video-call message branch.
     */
    public final /* synthetic */ int type;
    /**
     * The meaning of this and the next two fields depends on type; for type 0, for example, they
     * are the player, the task and the animation client.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object firstArg;
    public final /* synthetic */ Object secondArg;

    /**
     * The target comes first and the type second, which is not the order the fields are declared
     * in.
     */
    public AnimationResultCallback(Object obj, int i10, Object obj2, Object obj3) {
        this.type = i10;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Holds the Adjust event token in type 4 and stays null when the event name is null.
        String str = null;
        switch (this.type) {
            case 0:
                LMResourceAnimationPlayer lMResourceAnimationPlayer = (LMResourceAnimationPlayer) this.target;
                AnimationTask animationTask = (AnimationTask) this.firstArg;
                AnimationClient animationClient = (AnimationClient) this.secondArg;
                AnimationResult animationResult = (AnimationResult) obj;
                String str2 = LMResourceAnimationPlayer.logTag;
                lMResourceAnimationPlayer.getClass();
                // The result is stored before the lock is taken, so the code inside the lock reads
                // the new value.
                animationTask.spec = animationResult;
                AnimationDispatcher animationDispatcher = animationClient.dispatcher;
                // Checking and clearing pendingTask under the dispatcher's lock keeps both steps
                // together against other code that synchronizes on the same lock.
                synchronized (animationDispatcher.lock) {
                    AnimationResult animationResult2 = animationTask.spec;
                    if (animationResult2 != null && animationResult2.isValid()) {
                        AnimationTaskState state = AnimationTaskState.IDLE;
                    } else {
                        AnimationTaskState state = AnimationTaskState.IDLE;
                    }
                    // The task whose result arrived must be the dispatcher's pending task; if it
                    // is not, AssertionError is thrown, pendingTask is left as it is and onEnd is
                    // never reached.
                    if (animationDispatcher.pendingTask != animationTask) {
                        throw new AssertionError(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    animationDispatcher.pendingTask = null;
                }
                // The helper is told the animation ended only after the dispatcher slot has been
                // freed.
                lMResourceAnimationPlayer.bravaTorHelper.onEnd();
                break;
            case 1:
                AnimationResult animationResult3 = (AnimationResult) obj;
                String str3 = LMResourceAnimationPlayer.logTag;
                LMResourceAnimationPlayer lMResourceAnimationPlayer2 = (LMResourceAnimationPlayer) this.target;
                lMResourceAnimationPlayer2.getClass();
                LMAnimationTask$EnqueueAnimationTask lMAnimationTask$EnqueueAnimationTask = (LMAnimationTask$EnqueueAnimationTask) this.firstArg;
                // For a queued wrapper, the result goes on the wrapped real task, while the
                // dispatcher is asked to finish the wrapper itself.
                lMAnimationTask$EnqueueAnimationTask.getRealTask().spec = animationResult3;
                ((AnimationClient) this.secondArg).dispatcher.finish(lMAnimationTask$EnqueueAnimationTask);
                lMResourceAnimationPlayer2.bravaTorHelper.onEnd();
                break;
            case 2:
                // A true value does nothing, so only a false value leads to the main-thread post.
                if (!((Boolean) obj).booleanValue()) {
                    MainThreads.post(new f_2((Supplier) this.target, 7, (LetterChatMessageHandler) this.firstArg, (String) this.secondArg));
                    break;
                }
                break;
            case 3:
                OrderInfo orderInfo = (OrderInfo) obj;
                GPMePlusSubscribePlay gPMePlusSubscribePlay = (GPMePlusSubscribePlay) this.target;
                OrderInfo orderInfo2 = gPMePlusSubscribePlay.orderInfo;
                Consumer consumer = (Consumer) this.secondArg;
                // Reads the order from the play object's own field, not from obj, and delivers
                // code 4 with no payment when that order is null.
                if (orderInfo2 == null) {
                    GPMePlusSubscribePlay.deliver(consumer, 4, null);
                    break;
                } else {
                    String str4 = (String) this.firstArg;
                    List<OrderItem> list = orderInfo2.items; // the subscription products (OrderItem: id, store extension, price)
                    OrderItem gearInfo = null;
                    // Linear search in which the first item whose itemId equals the requested id
                    // wins; TextUtils.equals also treats two nulls as equal.
                    if (list != null && !list.isEmpty()) {
                        Iterator<OrderItem> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            OrderItem next = it.next();
                            if (TextUtils.equals(str4, next.itemId)) {
                                gearInfo = next;
                                break;
                            }
                        }
                    }
                    // Codes 4 are delivered for each missing piece: no matching item here, then no
                    // store extension, then no extra entry.
                    if (gearInfo == null) {
                        GPMePlusSubscribePlay.deliver(consumer, 4, null);
                        break;
                    } else {
                        SubGearInfo$Extension subGearInfo$Extension = gearInfo.extension;
                        if (subGearInfo$Extension == null) {
                            GPMePlusSubscribePlay.deliver(consumer, 4, null);
                            break;
                        } else {
                            OrderInfo orderInfo3 = gPMePlusSubscribePlay.orderInfo;
                            List<ExtraInfo> extraList;
                            // Only the first extra entry is used, and a null or empty list counts
                            // as missing.
                            ExtraInfo extraInfo = (orderInfo3 == null || (extraList = orderInfo3.extraList) == null || extraList.isEmpty()) ? null : extraList.get(0);
                            if (extraInfo == null) {
                                GPMePlusSubscribePlay.deliver(consumer, 4, null);
                            } else {
                                // Builds a request of kind 2 for the extension's base product id
                                // on the Google platform with SKU type 1 and the current user id,
                                // and then adds these extras: the extra entry's key and value, the
                                // order id, the product name, the subscribe URL and the requested
                                // item id.
                                PaymentRequest build = new LMPaymentRequest$Builder(2, subGearInfo$Extension.getBaseProductId()).setPlatformType(LMPaymentPlatformType.GOOGLE).setSkuType(1).setServerAlias(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setUid(AccountManager2.instance.getUserId()).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraInfo.key).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraInfo.value).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gPMePlusSubscribePlay.orderInfo.orderId).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), subGearInfo$Extension.getProductName()).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), GPMePlusSubscribePlay.SUBSCRIBE_URL).putExtraData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str4).build();
                                // The cast throws ClassCastException if the consumer is not a
                                // SubscribeToastConsumer, and the payment result reaches the
                                // caller through this callback.
                                PaymentCallback paymentCallback = new PaymentCallback(gPMePlusSubscribePlay, (SubscribeToastConsumer) consumer);
                                PaymentCore.requestPayment(gPMePlusSubscribePlay.activity, build, paymentCallback);
                            }
                            // Returning here has the same effect as break, because accept does
                            // nothing after the switch.
                            return;
                        }
                    }
                }
            case 4:
                Boolean bool = (Boolean) obj;
                // This debug log and the one after the AppsFlyer block run whatever the flag is.
                DebugLog.logDebug(AppsFlyerReportHelper.reportKey, StringDecryptor.decrypt("", "") + bool, true);
                String str5 = (String) this.firstArg;
                // The map must be non-null whenever the flag is true, because both the AppsFlyer
                // and Adjust paths read it.
                Map map = (Map) this.secondArg;
                if (bool.booleanValue()) {
                    AppsFlyerLib.getInstance().logEvent((Context) this.target, str5, map);
                    StringBuilder sb = new StringBuilder();
                    com.vk.sdk.api.model.b.v("", "", sb, str5);
                    DebugLog.logDebug(AppsFlyerReportHelper.reportKey, sb.append(StringDecryptor.decrypt("", "")).toString(), true);
                }
                DebugLog.logDebug(AppsFlyerReportHelper.reportKey, StringDecryptor.decrypt("", "") + bool, true);
                if (bool.booleanValue()) {
                    // The Adjust token is found by looking up the lower-cased event name in the
                    // reverse table, so "Purchase" and "purchase" give the same token; a null name
                    // or a missing key leaves the token null.
                    if (str5 == null) {
                        HashMap hashMap = ReverseLookupTable.reverseLookup;
                    } else {
                        str = (String) ReverseLookupTable.reverseLookup.get(str5.toLowerCase());
                    }
                    AdjustEvent adjustEvent = new AdjustEvent(str);
                    // Revenue defaults to 0.0: a Number value is used directly and a String is
                    // parsed, so "4.99" gives 4.99 while "abc" stays at 0.0.
                    double d10 = 0.0d;
                    Object obj2 = map.get(MetaEventReporter.KEY_SECONDARY);
                    if (obj2 instanceof Number) {
                        d10 = ((Number) obj2).doubleValue();
                    } else if (obj2 instanceof String) {
                        try {
                            d10 = Double.parseDouble((String) obj2);
                        } catch (NumberFormatException unused) {
                        }
                    }
                    // The currency is a fixed decrypted default unless the map has a KEY_TAG
                    // entry, in which case that entry's toString is used.
                    String str6 = StringDecryptor.decrypt("", "");
                    Object obj3 = map.get(MetaEventReporter.KEY_TAG);
                    if (obj3 != null) {
                        str6 = obj3.toString();
                    }
                    adjustEvent.setRevenue(d10, str6);
                    AccountManager2 accountManager2 = AccountManager2.instance;
                    // The user id callback parameter is attached only for a logged-in account.
                    if (accountManager2.isLoggedIn()) {
                        adjustEvent.addCallbackParameter(StringDecryptor.decrypt("", ""), accountManager2.getUserId());
                    }
                    Adjust.trackEvent(adjustEvent);
                    StringBuilder v10 = new StringBuilder();
                    com.vk.sdk.api.model.b.v("", "", v10, str);
                    v10.append(StringDecryptor.decrypt("", ""));
                    DebugLog.logDebug(AppsFlyerReportHelper.reportKey, v10.toString(), true);
                    break;
                }
                break;
            default:
                // The Integer is the call amount that goes into the message.
                Integer num = (Integer) obj;
                String str7 = CallChatFragment.beautyParamsKey;
                int i10 = ((AtomicInteger) this.target).get();
                MessageTools$ChatCallMsgInfo messageTools$ChatCallMsgInfo = (MessageTools$ChatCallMsgInfo) this.firstArg;
                // A counter value of 2 records the amount as the billing party's total income; any
                // other value, such as 1, records it as the calling party's total consumption.
                if (i10 == 2) {
                    messageTools$ChatCallMsgInfo.setBilling_party_total_income(num);
                } else {
                    messageTools$ChatCallMsgInfo.setCalling_party_total_consume(num);
                }
                UserInfo userInfo = (UserInfo) this.secondArg;
                // Creates a type 72 letter for the other user and carries the call details as JSON
                // in extra.
                LetterMsg createLetterMsg = LetterMsgFactory.createLetterMsg(72, userInfo);
                createLetterMsg.extra = messageTools$ChatCallMsgInfo.buildJson();
                createLetterMsg.content = ResourceManager.getInstance().getString(R$string.video_call_msg_out_des);
                createLetterMsg.sendListeners = LetterDispatcher.getInstance().modifyListeners;
                // The message is marked as sending and then as sent at once, and EventBus then
                // hands the wrapped message to subscribers.
                createLetterMsg.notifySending(userInfo);
                createLetterMsg.notifySent();
                LetterMessageWrapper letterMessageWrapper = new LetterMessageWrapper();
                letterMessageWrapper.letterMsg = createLetterMsg;
                EventBus.getDefault().post(letterMessageWrapper);
                break;
        }
    }
}
