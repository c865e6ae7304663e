/*
 * Reacts to each ParseState value delivered to this androidx Observer by updating a
 * NorviLorTestBDialog, with the int action fixed at construction choosing one of three reactions.
 * Action 0 handles a purchase result, action 1 fills the weekly card views from a loaded info
 * result, and any other action handles a claim result. A value counts as a success only when its
 * index is 1 and its payload has the type that branch expects. The observer reads and writes the
 * dialog's fields directly (context, handler, listener, loading bar, card views), so those must be
 * set before values arrive.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.view.View;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardBean$Result;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyAwardList;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyListInfoBean;
import com.torrovex.video.chat.presenter.norvilor.message.NorviLorInfoMessage$Result;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Holds no state of its own beyond the target dialog and the branch selector, so one instance per
 * action is needed.
 */
public final class NorviLorDialogObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 have their own cases, and every other value falls
     * to the claim branch.
     */
    public final int action;
    public final NorviLorTestBDialog dialog;

    public NorviLorDialogObserver(NorviLorTestBDialog norviLorTestBDialog, int i) {
        this.action = i;
        this.dialog = norviLorTestBDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        NorviLorTestBDialog norviLorTestBDialog = this.dialog;
        int i = this.action;
        // The raw Observer type lets any object through; a value that is not a ParseState throws
        // ClassCastException here.
        ParseState parseState = (ParseState) obj;
        WeeklyAwardBean$Result weeklyAwardBean$Result;
        switch (i) {
            case 0:
                // Success path: index 1 with a WeeklyAwardList payload; the null check below can
                // only pass, since instanceof is false for null.
                if (parseState.index == 1 && (parseState.payload instanceof WeeklyAwardList)) {
                    WeeklyAwardList weeklyAwardList = (WeeklyAwardList) parseState.payload;
                    if (weeklyAwardList != null) {
                        if (weeklyAwardList.awards != null) {
                            // Scans awards in order and stops at the first one whose getType() is
                            // 0; awards of other types are skipped, and an empty list does
                            // nothing.
                            Iterator it = weeklyAwardList.awards.iterator();
                            while (it.hasNext()) {
                                weeklyAwardBean$Result = (WeeklyAwardBean$Result) it.next();
                                if (weeklyAwardBean$Result.getType() == 0) {
                                    // With no listener the matching award is still consumed and
                                    // the method returns without a toast or a delayed task.
                                    if (norviLorTestBDialog.listener != null) {
                                        ToastUtils.showToast(norviLorTestBDialog.context, 2000, ResourceManager.getInstance().getString(R$string.maket_goods_buy_success));
                                        // Shows the toast with 2000 as its second argument, then
                                        // posts a NorviLorTestBDialog$3 built from this dialog and
                                        // the award to run 2000 ms later on the dialog's handler.
                                        norviLorTestBDialog.handler.postDelayed(new NorviLorTestBDialog$3(norviLorTestBDialog, weeklyAwardBean$Result), 2000);
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                // Failure path for action 0: label is parsed as JSON and one integer field is
                // read, under a key produced at runtime by StringDecoder.
                try {
                    // optInt returns 0 for a missing key, so only a field that is present and
                    // equals 50801 shows the risk_other toast; any other code is ignored silently.
                    if (new JSONObject(parseState.label).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 50801) {
                        ToastUtils.showToast(norviLorTestBDialog.context, 0, ResourceManager.getInstance().getString(R$string.risk_other));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Hidden before the success check, so the loading bar goes away on failures too.
                norviLorTestBDialog.loadingBar.setVisibility(View.GONE);
                if (parseState.index == 1 && (parseState.payload instanceof NorviLorInfoMessage$Result)) {
                    norviLorTestBDialog.cardInfo = ((NorviLorInfoMessage$Result) parseState.payload).mNorviLorInfoBean;
                    // requestTag is copied from cardInfo.message on each successful load,
                    // replacing any earlier value.
                    norviLorTestBDialog.requestTag = norviLorTestBDialog.cardInfo.message;
                    if (norviLorTestBDialog.cardInfo.weeklyList != null) {
                        WeeklyListInfoBean weeklyListInfoBean;
                        // One entry: item100 shows it and item500 is hidden; for example a list of
                        // size 1 sets item100 from element 0 only.
                        if (norviLorTestBDialog.cardInfo.weeklyList.size() == 1) {
                            norviLorTestBDialog.item100.setVisibility(View.VISIBLE);
                            weeklyListInfoBean = (WeeklyListInfoBean) norviLorTestBDialog.cardInfo.weeklyList.get(0);
                            norviLorTestBDialog.item100.setData(weeklyListInfoBean);
                            norviLorTestBDialog.item500.setVisibility(View.GONE);
                            return;
                        } else if (norviLorTestBDialog.cardInfo.weeklyList.size() == 2) {
                            norviLorTestBDialog.item100.setVisibility(View.VISIBLE);
                            weeklyListInfoBean = (WeeklyListInfoBean) norviLorTestBDialog.cardInfo.weeklyList.get(0);
                            norviLorTestBDialog.item100.setData(weeklyListInfoBean);
                            norviLorTestBDialog.item500.setVisibility(View.VISIBLE);
                            weeklyListInfoBean = (WeeklyListInfoBean) norviLorTestBDialog.cardInfo.weeklyList.get(1);
                            norviLorTestBDialog.item500.setData(weeklyListInfoBean);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            // Claim branch, used for every action other than 0 and 1; it shares the first-type-0
            // search with action 0 but acts at once.
            default:
                if (parseState.index == 1 && (parseState.payload instanceof WeeklyAwardList)) {
                    WeeklyAwardList weeklyAwardList2 = (WeeklyAwardList) parseState.payload;
                    if (weeklyAwardList2 != null) {
                        if (weeklyAwardList2.awards != null) {
                            Iterator it2 = weeklyAwardList2.awards.iterator();
                            while (it2.hasNext()) {
                                weeklyAwardBean$Result = (WeeklyAwardBean$Result) it2.next();
                                if (weeklyAwardBean$Result.getType() == 0) {
                                    // As in action 0, a null listener means the matching award is
                                    // dropped with no toast and no dismiss.
                                    if (norviLorTestBDialog.listener != null) {
                                        ToastUtils.showToast(norviLorTestBDialog.context, 0, ResourceManager.getInstance().getString(R$string.weekly_card_bt_claimed_success));
                                        norviLorTestBDialog.listener.openGiftPanel(weeklyAwardBean$Result.getId(), weeklyAwardBean$Result.getTab());
                                        // Dismissed only after openGiftPanel has been called with
                                        // the award's id and tab, so the panel request precedes
                                        // closing the dialog.
                                        norviLorTestBDialog.dismiss();
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
