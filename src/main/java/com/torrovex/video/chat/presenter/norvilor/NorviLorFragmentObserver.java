/*
 * Updates a NorviLorTestBFragment from each ParseState value it observes, following the same
 * three-way split as the dialog observer: action 0 for a purchase result, action 1 for weekly card
 * info, and any other action for a claim. Success means index 1 and a payload of the type the
 * branch expects; the purchase branch reads an error code out of the JSON label on failure.
 * Context comes from getContext() rather than a stored field, and the claim branch opens the gift
 * panel without closing anything. The fragment's listener, mainHandler, loadingBar and item views
 * are used directly, so they must exist when values arrive.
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
 * Stateless apart from the fragment and action it was built with; onChanged does all the work per
 * delivered value.
 */
public final class NorviLorFragmentObserver implements Observer {
    /**
     * Branch selector: 0 and 1 are matched explicitly, and any other number, negative included,
     * goes to the claim branch.
     */
    public final int action;
    public final NorviLorTestBFragment fragment;

    public NorviLorFragmentObserver(NorviLorTestBFragment norviLorTestBFragment, int i) {
        this.action = i;
        this.fragment = norviLorTestBFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NorviLorTestBFragment norviLorTestBFragment = this.fragment;
        int i = this.action;
        // Values that are not ParseState instances fail this cast with ClassCastException.
        ParseState parseState = (ParseState) obj;
        WeeklyAwardBean$Result weeklyAwardBean$Result;
        switch (i) {
            case 0:
                // Only index 1 with a WeeklyAwardList payload counts as success; everything else,
                // including index 1 with another payload type, falls to the JSON error check.
                if (parseState.index == 1 && (parseState.payload instanceof WeeklyAwardList)) {
                    WeeklyAwardList weeklyAwardList = (WeeklyAwardList) parseState.payload;
                    if (weeklyAwardList != null) {
                        if (weeklyAwardList.awards != null) {
                            // The first award whose getType() is 0 decides the outcome; the loop
                            // ends there whether or not anything is done with it.
                            Iterator it = weeklyAwardList.awards.iterator();
                            while (it.hasNext()) {
                                weeklyAwardBean$Result = (WeeklyAwardBean$Result) it.next();
                                if (weeklyAwardBean$Result.getType() == 0) {
                                    // No listener means the found award is ignored and neither the
                                    // toast nor the delayed task happens.
                                    if (norviLorTestBFragment.listener != null) {
                                        ToastUtils.showToast(norviLorTestBFragment.getContext(), 2000, ResourceManager.getInstance().getString(R$string.maket_goods_buy_success));
                                        // The toast gets 2000 as its second argument, and a
                                        // NorviLorTestBFragment$3 holding the fragment and award
                                        // is posted on mainHandler to run after 2000 ms.
                                        norviLorTestBFragment.mainHandler.postDelayed(new NorviLorTestBFragment$3(norviLorTestBFragment, weeklyAwardBean$Result), 2000);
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
                // Non-success values are treated as errors whose label is a JSON object carrying
                // an integer code under a key decoded at runtime.
                try {
                    // A missing key gives 0 from optInt, so the toast appears only when the code
                    // is exactly 50801.
                    if (new JSONObject(parseState.label).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 50801) {
                        ToastUtils.showToast(norviLorTestBFragment.getContext(), 0, ResourceManager.getInstance().getString(R$string.risk_other));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // The loading bar is hidden whatever the outcome, before the success test.
                norviLorTestBFragment.loadingBar.setVisibility(View.GONE);
                if (parseState.index == 1 && (parseState.payload instanceof NorviLorInfoMessage$Result)) {
                    norviLorTestBFragment.cardInfo = ((NorviLorInfoMessage$Result) parseState.payload).mNorviLorInfoBean;
                    // requestTag takes cardInfo.message from every successful load.
                    norviLorTestBFragment.requestTag = norviLorTestBFragment.cardInfo.message;
                    if (norviLorTestBFragment.cardInfo.weeklyList != null) {
                        WeeklyListInfoBean weeklyListInfoBean;
                        // With exactly one entry, item100 shows element 0 and item500 is hidden.
                        if (norviLorTestBFragment.cardInfo.weeklyList.size() == 1) {
                            norviLorTestBFragment.item100.setVisibility(View.VISIBLE);
                            weeklyListInfoBean = (WeeklyListInfoBean) norviLorTestBFragment.cardInfo.weeklyList.get(0);
                            norviLorTestBFragment.item100.setData(weeklyListInfoBean);
                            norviLorTestBFragment.item500.setVisibility(View.GONE);
                            return;
                        } else if (norviLorTestBFragment.cardInfo.weeklyList.size() == 2) {
                            norviLorTestBFragment.item100.setVisibility(View.VISIBLE);
                            weeklyListInfoBean = (WeeklyListInfoBean) norviLorTestBFragment.cardInfo.weeklyList.get(0);
                            norviLorTestBFragment.item100.setData(weeklyListInfoBean);
                            norviLorTestBFragment.item500.setVisibility(View.VISIBLE);
                            weeklyListInfoBean = (WeeklyListInfoBean) norviLorTestBFragment.cardInfo.weeklyList.get(1);
                            norviLorTestBFragment.item500.setData(weeklyListInfoBean);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            // Claim branch for all actions other than 0 and 1, searching for the first award with
            // getType() 0 like action 0.
            default:
                if (parseState.index == 1 && (parseState.payload instanceof WeeklyAwardList)) {
                    WeeklyAwardList weeklyAwardList2 = (WeeklyAwardList) parseState.payload;
                    if (weeklyAwardList2 != null) {
                        if (weeklyAwardList2.awards != null) {
                            Iterator it2 = weeklyAwardList2.awards.iterator();
                            while (it2.hasNext()) {
                                weeklyAwardBean$Result = (WeeklyAwardBean$Result) it2.next();
                                if (weeklyAwardBean$Result.getType() == 0) {
                                    // A null listener drops the matching award without a toast.
                                    if (norviLorTestBFragment.listener != null) {
                                        ToastUtils.showToast(norviLorTestBFragment.getContext(), 0, ResourceManager.getInstance().getString(R$string.weekly_card_bt_claimed_success));
                                        // Unlike the dialog version, the fragment stays in place
                                        // after openGiftPanel receives the award's id and tab.
                                        norviLorTestBFragment.listener.openGiftPanel(weeklyAwardBean$Result.getId(), weeklyAwardBean$Result.getTab());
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
