/*
 * Lifecycle Observer whose behavior is fixed by the kind given at construction; each kind casts
 * both the stored target and the emitted value to its own types. Kinds 0 to 4 drive a
 * ChatGiftFragmentV2. Kind 0 totals free item counts for the buy-gold callback, and kind 1 applies
 * new panel data: tab selection, the new-user guide stage and gift-set count-downs. Kind 2 handles
 * a bag-gift send result, while kinds 3 and 4 handle other send results, with 4 also updating
 * balances, the combo bar and gift-set progress. Any other kind stores a gift list on a
 * ChatGiftBagFragmentV2 and refreshes it on the main thread.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.torrovex.tasksystem.TaskManager;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;
import com.torrovex.video.chat.gift_v2.combo.ComboController;
import com.torrovex.video.chat.gift_v2.combo.ComboProgressListener;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelData;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendHelper;
import com.torrovex.video.chat.gift_v2.panel.send.gift.GiftSendState;
import com.torrovex.video.chat.guide.GuideStage;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager;

import app.gift.GiftDisplayItem;
import app.gift.GiftGroup;
import app.gift.GiftInfo;
import app.gift.LiveGiftState;
import giftevent.GiftSendEvent;
import app.request4.RequestParamEncoder;
import app.live.chat.RoomItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class GiftFragmentObserver implements Observer {
    public final int kind;
    public final Object target;

    public GiftFragmentObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.kind) {
            // Sums item.count into three tallies: items that RoomItem.isAlertType accepts, type 13
            // and type 24. The alert check is independent of the other two, so one item can add to
            // two tallies; items (type 13, count 2) and (type 24, count 5) give 2 and 5 for the
            // last two.
            case 0: {
                List list = (List) value;
                String tag = ChatGiftFragmentV2.TAG;
                ChatGiftFragmentV2 fragment = (ChatGiftFragmentV2) target;
                fragment.getClass();
                // A null list reports nothing, while an empty list reports three zeros when a
                // callback is set.
                if (list != null) {
                    int alertCount = 0;
                    int count13 = 0;
                    int count24 = 0;
                    for (GiftDisplayItem item : (List<GiftDisplayItem>) list) {
                        int type = item.type;
                        if (RoomItem.isAlertType(type)) {
                            alertCount += item.count;
                        }
                        if (type == 13) {
                            count13 += item.count;
                        }
                        if (type == 24) {
                            count24 += item.count;
                        }
                    }
                    if (fragment.buyGoldCallback != null) {
                        fragment.buyGoldCallback.onGetFreeDanmakuCount(alertCount, count13, count24);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                GiftPanelData giftPanelData = (GiftPanelData) value;
                String tag = ChatGiftFragmentV2.TAG;
                ChatGiftFragmentV2 fragment = (ChatGiftFragmentV2) target;
                fragment.getClass();
                List gifts = giftPanelData.gifts;
                int position = giftPanelData.position;
                GiftInfo guideGift = fragment.getGuideGift();
                GiftSetController.OnTimeCountDownListener listener = null;
                // Guide and tab handling runs only for a non-empty group list; the count-down
                // setup below is checked separately.
                if (!(gifts == null || gifts.size() == 0)) {
                    // The new-user guide is over or is not shown at all
                    boolean guideFinished = fragment.guideManager == null
                            || fragment.guideManager.initialStage == GuideStage.NOT_SHOW
                            || fragment.guideManager.currentStage == GuideStage.SEND_GIFT_GUIDE_END
                            || fragment.guideManager.currentStage == GuideStage.FIRST_CHARGE_GUIDE_START
                            || fragment.guideManager.currentStage == GuideStage.FIRST_CHARGE_GUIDE_END;
                    // While the guide is still active, lastSelectInfo is cleared on every group.
                    if (!guideFinished) {
                        for (int i = 0; i < gifts.size(); i++) {
                            ((GiftGroup) gifts.get(i)).lastSelectInfo = null;
                        }
                    }
                    // Recomputed with the same test; the loop above touches only the groups, so
                    // the guide stages are unchanged.
                    guideFinished = fragment.guideManager == null
                            || fragment.guideManager.initialStage == GuideStage.NOT_SHOW
                            || fragment.guideManager.currentStage == GuideStage.SEND_GIFT_GUIDE_END
                            || fragment.guideManager.currentStage == GuideStage.FIRST_CHARGE_GUIDE_START
                            || fragment.guideManager.currentStage == GuideStage.FIRST_CHARGE_GUIDE_END;
                    // With the guide over and the dialog showing, the tab at position is selected
                    // only if it indexes into the list, so position 3 with 3 groups selects
                    // nothing. Otherwise, because the guide is still running or isDialogShowing is
                    // false, an open panel dialog selects its default tab.
                    if (guideFinished && fragment.isDialogShowing()) {
                        if (position >= 0 && gifts.size() > 0 && position < gifts.size()) {
                            GiftPanelDialog giftPanelDialog = fragment.giftPanelDialog;
                            if (giftPanelDialog != null && giftPanelDialog.isShowing() && position >= 0) {
                                giftPanelDialog.selectTab(position);
                            }
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int defaultValue = NewUserSendGiftGuideManager.DEFAULT_VALUE;
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int defaultValue = NewUserSendGiftGuideManager.DEFAULT_VALUE;
                        GiftPanelDialog giftPanelDialog = fragment.giftPanelDialog;
                        if (giftPanelDialog != null && giftPanelDialog.isShowing()) {
                            giftPanelDialog.selectDefaultTab();
                        }
                    }
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // compareAndSet(false, true) lets one guide step start. Without a guide gift,
                    // the send-gift guide is ended with code 3 if it still needs showing. With
                    // one, the first stage begins, or the first-charge guide starts once the
                    // send-gift guide has ended. When no step applies, the flag goes back to
                    // false. A step that is taken leaves it true, so later emissions skip this
                    // block.
                    if (fragment.guideManager != null && fragment.isDialogShowing()
                            && fragment.sending.compareAndSet(false, true)) {
                        if (guideGift == null) {
                            if (fragment.guideManager.isNeedShow()) {
                                fragment.guideManager.endSendGiftGuide(3);
                            }
                        } else if (fragment.guideManager.isNeedShow()) {
                            fragment.guideManager.beginFirstStage(guideGift);
                        } else if (fragment.guideManager.initialStage == GuideStage.NEED_SHOW && fragment.guideManager.currentStage == GuideStage.SEND_GIFT_GUIDE_END) {
                            fragment.guideManager.startFirstChargeGuide();
                        } else {
                            fragment.sending.compareAndSet(true, false);
                        }
                    }
                }
                // Count-downs are set up only when state is 0. Each gift with lockType 46 is
                // tagged with its group's tabId and gets a start time in countDownTimes keyed by
                // giftSetId.
                if (giftPanelData.state == 0 && gifts != null) {
                    Iterator it = gifts.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        GiftGroup giftGroup = (GiftGroup) it.next();
                        if (giftGroup != null) {
                            if (giftGroup.gifts != null) {
                                Iterator it2 = giftGroup.gifts.iterator();
                                while (it2.hasNext()) {
                                    GiftInfo gift = (GiftInfo) it2.next();
                                    if (gift != null) {
                                        if (gift.lockType == 46) {
                                            gift.tabId = giftGroup.tabId;
                                            long latestSecondsLeft = GiftSetController.getInstance().latestSecondsLeft;
                                            long remainingSeconds = GiftSetController.getInstance().getRemainingSeconds(gift.giftSetId);
                                            // The controller's remaining seconds for this set come
                                            // first, then its latest seconds left, then the gift's
                                            // full time; a stored value counts only if positive
                                            // and below the full time. With full time 60,
                                            // remaining 0 and latest 25, the time is 25 and the
                                            // gift is updated; with remaining 70 and latest 0, it
                                            // is 60.
                                            if (remainingSeconds <= 0 || remainingSeconds >= gift.getRealGiftSetCountDownTime()) {
                                                if (latestSecondsLeft <= 0 || latestSecondsLeft >= gift.getRealGiftSetCountDownTime()) {
                                                    fragment.countDownTimes.put(gift.giftSetId, gift.getRealGiftSetCountDownTime());
                                                } else {
                                                    fragment.countDownTimes.put(gift.giftSetId, latestSecondsLeft);
                                                    gift.updateGiftSetCountDownTime(latestSecondsLeft);
                                                }
                                            } else {
                                                fragment.countDownTimes.put(gift.giftSetId, remainingSeconds);
                                                gift.updateGiftSetCountDownTime(remainingSeconds);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every entry in countDownTimes is started again, including entries from
                    // earlier emissions, since this code never removes any.
                    for (Map.Entry<String, Long> entry : fragment.countDownTimes.entrySet()) {
                        String key = entry.getKey();
                        fragment.startCountDown(entry.getValue(), key);
                    }
                    GiftSetController instance = GiftSetController.getInstance();
                    // The controller gets the fragment's countDownListener, or null once the
                    // fragment is destroyed.
                    instance.timeCountDownListener = !fragment.destroyed ? fragment.countDownListener : listener;
                    return;
                }
                return;
            }
            case 2: {
                GiftSendEvent giftSendEvent = (GiftSendEvent) value;
                String tag = ChatGiftFragmentV2.TAG;
                ChatGiftFragmentV2 fragment = (ChatGiftFragmentV2) target;
                fragment.getClass();
                SendGiftMessageV2$Result result = giftSendEvent.result;
                LiveGiftState liveGiftState = giftSendEvent.giftParam;
                GiftDisplayItem giftDisplayItem = giftSendEvent.item;
                GiftInfo gift = giftDisplayItem.giftInfo;
                if (giftSendEvent.isSuccess()) {
                    // parseRiskFlag on the transaction data decides whether the PK support message
                    // is shown.
                    if (GiftSendHelper.parseRiskFlag(result.trans)) {
                        fragment.showPkSupportMessage(gift, result);
                    }
                    // the bag item shows what the server says is left of it
                    giftDisplayItem.count = (int) result.remainValue;
                    if (fragment.giftPanelDialog != null) {
                        fragment.giftPanelDialog.giftPanelObservable.notifyGiftItem(giftDisplayItem, liveGiftState.giftId);
                    }
                    // When remainValue drops below 1, the bag list is requested again and
                    // onShowPanel is called with the state's selected value.
                    if (result.remainValue < 1) {
                        if (fragment.giftPanelDialog != null && fragment.giftPanelDialog.panelController != null) {
                            fragment.giftPanelDialog.panelController.requestBagGifts();
                        }
                        fragment.onShowPanel(liveGiftState.selected);
                    }
                    fragment.reportGiftClick(gift);
                    // sendGiftWithoutExtra gets 9 on success and 10 on failure, the same codes the
                    // other send handlers use.
                    fragment.sendGiftHelper.sendGiftWithoutExtra(giftDisplayItem, 9);
                } else {
                    fragment.onShowPanel(liveGiftState.selected);
                    fragment.sendGiftHelper.sendGiftWithoutExtra(giftDisplayItem, 10);
                }
                return;
            }
            case 3: {
                // Success shows the PK message when flagged and tells the buy-gold callback;
                // failure resets the combo and asks for more stars when starNotEnough is set.
                GiftSendState giftSendState = (GiftSendState) value;
                String tag = ChatGiftFragmentV2.TAG;
                ChatGiftFragmentV2 fragment = (ChatGiftFragmentV2) target;
                fragment.getClass();
                LiveGiftState liveGiftState = giftSendState.giftParam;
                SendGiftMessageV2$Result result = giftSendState.result;
                GiftInfo gift = giftSendState.gift;
                if (giftSendState.isSuccess()) {
                    if (GiftSendHelper.parseRiskFlag(result.trans)) {
                        fragment.showPkSupportMessage(gift, result);
                    }
                    if (fragment.buyGoldCallback != null) {
                        fragment.buyGoldCallback.onSendGiftSuccess();
                    }
                    fragment.sendGiftHelper.sendGiftWithoutExtra(gift, 9);
                } else {
                    if (fragment.comboController != null) {
                        fragment.comboController.resetCombo();
                    }
                    fragment.sendGiftHelper.sendGiftWithoutExtra(gift, 10);
                    if (giftSendState.starNotEnough && fragment.buyGoldCallback != null) {
                        fragment.buyGoldCallback.onMoreStarClicked();
                    }
                }
                // The chat callback runs for failures too, with result.status telling the cases
                // apart.
                if (fragment.chatFragmentCallback != null) {
                    fragment.chatFragmentCallback.onSendGiftSuccess(giftSendState.gift, liveGiftState.type, result.status, result.cupidId, result.isAllMicGift());
                    return;
                }
                return;
            }
            case 4: {
                GiftSendState giftSendState = (GiftSendState) value;
                String tag = ChatGiftFragmentV2.TAG;
                ChatGiftFragmentV2 fragment = (ChatGiftFragmentV2) target;
                fragment.getClass();
                SendGiftMessageV2$Result result = giftSendState.result;
                LiveGiftState liveGiftState = giftSendState.giftParam;
                GiftInfo gift = giftSendState.gift;
                if (giftSendState.isSuccess()) {
                    // For finanType 103, accuracy is replaced by remainValue only when it is not
                    // lower: stored 500 with remainValue 480 saves 480, while 520 is skipped.
                    // Other types make the same comparison against ageValue2 before passing
                    // remainValue, narrowed to int, to setAccountType.
                    if (result.finanType == 103) {
                        if (AccountManager2.instance.getCurrentAccount().accuracy >= result.remainValue) {
                            AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
                            currentAccount.accuracy = result.remainValue;
                            AccountManager2.instance.saveAccount(currentAccount);
                        }
                    } else if (AccountManager2.instance.getCurrentAccount().ageValue2 >= result.remainValue) {
                        AccountManager2.instance.setAccountType(Long.valueOf(result.remainValue).intValue());
                    }
                    // Restart the combo bar for the gift just sent
                    if (liveGiftState.options != null && ComboController.isComboResult(gift)) {
                        ComboController comboController = fragment.comboController;
                        if (comboController != null) {
                            // Animations stop first. The gift, bar, level and count text are then
                            // refreshed from the current comboCount and maxCombo, and only after
                            // that do currentGift, the bounce, the timer and the shrink start.
                            comboController.stopAnimations();
                            comboController.updateGiftInfo(gift, comboController.maxCombo);
                            comboController.updateComboBar(comboController.comboCount);
                            comboController.updateLevel(comboController.refreshCombo(comboController.comboCount, comboController.maxCombo, gift));
                            if (comboController.countText != null) {
                                StringBuilder stringBuilder = new StringBuilder();
                                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
                                RequestParamEncoder.appendIntAndSetText(stringBuilder, comboController.comboCount, comboController.countText);
                            }
                            comboController.currentGift = gift;
                            comboController.playBounce(comboController.pulseView);
                            comboController.startTimer(new ComboProgressListener(comboController, 1));
                            comboController.playShrink(comboController.countText);
                        }
                    }
                    boolean pkSupport;
                    String trans = result.trans;
                    // getBoolean throws JSONException for malformed JSON or a missing or
                    // non-boolean key, and that case counts as no PK support.
                    try {
                        pkSupport = new JSONObject(trans).getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        pkSupport = false;
                    }
                    if (pkSupport) {
                        fragment.showPkSupportMessage(gift, result);
                    }
                    // Set progress needs both ids and a non-empty list of the set's count-down
                    // gifts. giftSetSentGifts maps each set id to the gift ids already sent during
                    // its count-down.
                    if (gift.isGiftSet()) {
                        String giftSetId = gift.giftSetId;
                        String giftId = gift.giftId;
                        if (!(TextUtils.isEmpty(giftSetId) || TextUtils.isEmpty(giftId))) {
                            List countDownGifts = fragment.getCountDownGifts(giftSetId);
                            if (!(countDownGifts == null || countDownGifts.isEmpty() || TextUtils.isEmpty(giftId))) {
                                Map map = fragment.giftSetSentGifts.get(giftSetId);
                                // This gift is the last one of the set still missing: the set is complete
                                if (map != null && countDownGifts.size() - 1 == map.size() && !map.containsKey(giftId) && GiftSetController.getInstance().getRemainingSeconds(giftSetId) > 0) {
                                    // On completion the sent map is cleared and each gift of the
                                    // set gets count-down 0 and is disabled. Index starts at 1 and
                                    // rises before each check, so with 3 gifts it reaches 3 and 4
                                    // on the second and third, and startCountDown(0) runs for
                                    // both.
                                    int index = 1;
                                    Iterator it = countDownGifts.iterator();
                                    while (it.hasNext()) {
                                        GiftInfo setGift = (GiftInfo) it.next();
                                        map.clear();
                                        setGift.updateGiftSetCountDownTime(0L);
                                        setGift.giftSetEnabled = false;
                                        index++;
                                        if (index >= countDownGifts.size()) {
                                            fragment.startCountDown(0L, setGift.giftSetId);
                                        }
                                    }
                                } else {
                                    // one more gift of the set sent while its count-down runs
                                    if (map == null) {
                                        // A ConcurrentHashMap is created for the set when its
                                        // first gift is sent.
                                        map = new java.util.concurrent.ConcurrentHashMap();
                                        fragment.giftSetSentGifts.put(giftSetId, map);
                                    }
                                    map.put(giftId, Boolean.TRUE);
                                    int index = 1;
                                    Iterator it = countDownGifts.iterator();
                                    while (it.hasNext()) {
                                        GiftInfo setGift = (GiftInfo) it.next();
                                        // A gift keeps its own positive count-down time; otherwise
                                        // it gets the controller's mode minus 1, or 59 when mode
                                        // is 0 or less, so mode 30 gives 29.
                                        if (setGift.getRealGiftSetCountDownTime() > 0) {
                                            setGift.updateGiftSetCountDownTime(setGift.getRealGiftSetCountDownTime());
                                        } else {
                                            int mode = GiftSetController.getInstance().mode;
                                            setGift.updateGiftSetCountDownTime(mode <= 0 ? 59 : mode - 1);
                                        }
                                        // giftSetEnabled is only switched on here: it becomes true
                                        // for the gift just sent and stays true for gifts already
                                        // enabled.
                                        if (!setGift.giftSetEnabled) {
                                            setGift.giftSetEnabled = giftId.equals(setGift.giftId);
                                        }
                                        index++;
                                        // As in the completion branch, the check fires for the
                                        // last two gifts of the set, or for the only gift of a
                                        // one-gift set.
                                        if (index >= countDownGifts.size()) {
                                            String setId = setGift.giftSetId;
                                            fragment.startCountDown(setGift.getRealGiftSetCountDownTime(), setId);
                                        }
                                    }
                                    // Listeners are notified on this path only; the completion
                                    // branch does not notify them.
                                    GiftSetController.getInstance().notifyListeners();
                                }
                            }
                        }
                    }
                    TaskManager.getInstance().getClass();
                    if (fragment.buyGoldCallback != null) {
                        fragment.buyGoldCallback.onSendGiftSuccess();
                    }
                    fragment.sendGiftHelper.sendGiftWithoutExtra(gift, 9);
                    fragment.reportGiftClick(gift);
                } else {
                    // Status 0 opens the buy-gold dialog unless the gift is an all-mic gift or
                    // finanType is 103. Status 50004 opens the VIP-forbid dialog, and 50022 asks
                    // the chat callback for the subscribe-host dialog with the host id.
                    if (result.status == 0) {
                        if (!(result.isAllMicGift() || result.finanType == 103)) {
                            fragment.showBuyGoldDialog(liveGiftState.rank, (short) 0);
                        }
                    } else if (result.status == 50004) {
                        // No VIP dialog is built after destroy or while dialogProxy is showing, so
                        // repeated failures do not stack dialogs. The dialog is non-cancelable,
                        // centered (gravity 17), and its content is set up by
                        // GiftPanelVipCallback.
                        if (!(fragment.destroyed || (fragment.dialogProxy != null && ((DialogCore) fragment.dialogProxy).isShowing))) {
                            if (fragment.buyGoldCallback != null) {
                                fragment.buyGoldCallback.onBuyVIPClicked();
                            }
                            fragment.dialogProxy = new LMDialog.Builder(fragment.context).setIdentifyId(ConstantStrings.VIP_FORBID_DIALOG_ID).setContentView(R$layout.dialog_vip_forbid).setAnimationRes(R$style.anchor_dialog_anim).setCancelable(false).setGravity(17).setOnCreateListener(new GiftPanelVipCallback(fragment)).build();
                            fragment.dialogProxy.show();
                        }
                    } else if (result.status == 50022) {
                        if (fragment.chatFragmentCallback != null) {
                            fragment.chatFragmentCallback.onShowSubscribeHostDialog(fragment.panelConfig().getHostTargetId());
                        }
                    }
                    // Every failure resets the combo and reports code 10, whatever the status.
                    if (fragment.comboController != null) {
                        fragment.comboController.resetCombo();
                    }
                    fragment.sendGiftHelper.sendGiftWithoutExtra(gift, 10);
                }
                if (fragment.chatFragmentCallback != null) {
                    fragment.chatFragmentCallback.onSendGiftSuccess(gift, liveGiftState.type, result.status, result.cupidId, result.isAllMicGift());
                    return;
                }
                return;
            }
            // The list replaces the bag fragment's gifts, and the refresh is posted through its
            // mainHandler so it runs on the main thread.
            default: {
                List list = (List) value;
                ChatGiftBagFragmentV2 chatGiftBagFragmentV2 = (ChatGiftBagFragmentV2) target;
                chatGiftBagFragmentV2.gifts = list;
                AppHelper.runOnMainThread(chatGiftBagFragmentV2.mainHandler, new ChatGiftBagFragmentV2$3(chatGiftBagFragmentV2));
                return;
            }
        }
    }
}
