/*
 * Reacts to two LiveData streams of the turnplate fragment, picked by the type given at
 * construction: type 0 handles a draw response, and any other type handles turnplate info. A
 * successful draw updates the balance in the view model and the account. It turns each returned
 * gift id into a step count that the turnplate view spins through in order, may show a one-time
 * anchor tip, and adds any star reward to the star count. A failed draw maps its error code to
 * silence, a dialog or a toast, and an info response restarts the fragment's countdown from the
 * star activity's end time.
 */
package com.app.game.garritia.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.garritia.bean.LuckTurnplateStarInfo;
import com.app.game.garritia.bean.GarriTiaAnchorGiftInfo;
import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.game.garritia.bean.GarriTiaInfo;
import com.app.game.garritia.bean.GarriTiaResultInfo;
import com.app.game.garritia.view.LuckeyInfoChangeDialog;
import com.app.game.garritia.view.GarriTiaView;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import app.logging3.ParseState;
import app.common.prefs.SettingsStore;

public final class GarriTiaObserver implements Observer {
    // 0: draw result, anything else: turnplate info
    public final int type;
    public final GarriTiaFragment fragment;

    public GarriTiaObserver(GarriTiaFragment garriTiaFragment, int i10) {
        this.type = i10;
        this.fragment = garriTiaFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i10;
        int i11 = this.type;
        GarriTiaFragment garriTiaFragment = this.fragment;
        switch (i11) {
            case 0:
                ParseState parseState = (ParseState) obj;
                // Loading is cleared before any check, so every response, success or failure,
                // resets the loading flag.
                garriTiaFragment.viewModel.requestLoading.setValue(Boolean.FALSE);
                if (parseState.index == 1 && parseState.payload instanceof GarriTiaResultInfo) {
                    Object payload = parseState.payload;
                    if (payload == null) {
                        return;
                    }
                    // This is set before the gift list is checked, so it stays true even when the
                    // draw ends with the network toast below.
                    garriTiaFragment.pendingResult = true;
                    GarriTiaResultInfo garriTiaResultInfo = (GarriTiaResultInfo) payload;
                    garriTiaFragment.viewModel.drawEnabled.setValue(Boolean.FALSE);
                    // Changing the cached info object in place notifies no observers, so the
                    // balance LiveData below is set on its own.
                    if (garriTiaFragment.viewModel.turnplateInfo.getValue() != null) {
                        ((GarriTiaInfo) garriTiaFragment.viewModel.turnplateInfo.getValue()).balance = garriTiaResultInfo.coins + "";
                        ((GarriTiaInfo) garriTiaFragment.viewModel.turnplateInfo.getValue()).freeChance = false;
                    }
                    garriTiaFragment.viewModel.balance.setValue(garriTiaResultInfo.coins + "");
                    AccountManager2.instance.setAccountType(garriTiaResultInfo.coins);
                    // This is the current wheel slot, the start point for the first result's spin.
                    int pos = garriTiaFragment.binding.turnplateView.binding.turnplate.getPos();
                    List<GarriTiaGiftInfo> value = garriTiaFragment.viewModel.giftList.getValue();
                    // Without the gift list no result id can be mapped to a wheel slot, so the
                    // draw stops here with the network toast.
                    if (value == null || value.isEmpty()) {
                        garriTiaFragment.viewModel.multipleResults.setValue(Boolean.FALSE);
                        ToastUtils.showToastResId(garriTiaFragment.context, R$string.network_unstable, 0);
                        return;
                    }
                    ArrayList<String> arrayList = garriTiaResultInfo.resultIds;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        int size = arrayList.size();
                        int[] iArr = new int[size];
                        int size2 = value.size();
                        // steps the turnplate turns for each result, starting from the current position
                        for (int i13 = 0; i13 < arrayList.size(); i13++) {
                            String str = arrayList.get(i13);
                            // A linear search finds the slot whose gift id equals the result id;
                            // an id with no match leaves the index at -1.
                            int i14 = 0;
                            while (true) {
                                if (i14 < value.size()) {
                                    if (value.get(i14) != null && value.get(i14).giftId.equals(str)) {
                                        break;
                                    }
                                    i14++;
                                } else {
                                    i14 = -1;
                                    break;
                                }
                            }
                            // Steps are chosen so that pos minus steps equals the target slot
                            // modulo the slot count, plus one or two random full turns, then
                            // raised to at least 6 and then to at least 16 by adding whole turns.
                            // Example with 8 slots, pos 3, target 5 and random 1: 3-5+8 = 6, which
                            // is not below 6 but is below 16, so 6+24 = 30 steps.
                            int i15 = (pos - i14) + ((((int) (Math.random() * 2.0d)) + 1) * size2);
                            if (i15 < 6) {
                                i15 += size2;
                            }
                            if (i15 < 16) {
                                i15 = (size2 * 3) + i15;
                            }
                            // This is the slot the wheel stops on, used as the next result's
                            // start; adding 9000 keeps the left operand positive, so % yields a
                            // non-negative index. In the example, (3-30+9000) % 8 = 5, the target
                            // slot.
                            int i16 = ((pos - i15) + 9000) % size2;
                            iArr[i13] = i15;
                            pos = i16;
                        }
                        // The step array is handed to the view, which is registered as the
                        // turnplate's listener before rotation starts at entry 0.
                        GarriTiaView garriTiaView = garriTiaFragment.binding.turnplateView;
                        garriTiaView.currentIndex = 0;
                        garriTiaView.steps = iArr;
                        garriTiaView.binding.turnplate.setOnGarriTiaListener(garriTiaView);
                        garriTiaView.rotateTo(garriTiaView.currentIndex);
                        if (size == 1) {
                            garriTiaFragment.viewModel.multipleResults.setValue(Boolean.FALSE);
                        } else {
                            garriTiaFragment.viewModel.multipleResults.setValue(Boolean.TRUE);
                        }
                        GarriTiaAnchorGiftInfo garriTiaAnchorGiftInfo = garriTiaResultInfo.anchorGift;
                        // A 10-count anchor gift shows the tip only while the light-heart setting
                        // is still true (default true) and then writes false for that key.
                        // Otherwise a 100-count gift does the same with the send-intimacy setting.
                        if ((garriTiaAnchorGiftInfo != null && garriTiaAnchorGiftInfo.count == 10 && SettingsStore.getInstance().getBoolean(SettingsStore.LIGHT_HEART_KEY, true)) ? false : true) {
                            GarriTiaAnchorGiftInfo garriTiaAnchorGiftInfo2 = garriTiaResultInfo.anchorGift;
                            if (garriTiaAnchorGiftInfo2 != null && garriTiaAnchorGiftInfo2.count == 100 && SettingsStore.getInstance().getBoolean(SettingsStore.SEND_INTIMACY_KEY, true)) {
                                garriTiaFragment.viewModel.showAnchorTip.setValue(Boolean.TRUE);
                                SettingsStore.getInstance();
                                PrefsUtil.putBoolean(SettingsStore.SEND_INTIMACY_KEY, false);
                            }
                        } else {
                            garriTiaFragment.viewModel.showAnchorTip.setValue(Boolean.TRUE);
                            SettingsStore.getInstance();
                            PrefsUtil.putBoolean(SettingsStore.LIGHT_HEART_KEY, false);
                        }
                        if (garriTiaFragment.viewModel.showAnchorTip.getValue().booleanValue()) {
                            // While the tip is shown, message 100 is posted to the fragment's
                            // handler after 3000 ms.
                            garriTiaFragment.handler.sendEmptyMessageDelayed(100, 3000L);
                        }
                        ArrayList<GarriTiaGiftInfo> arrayList2 = garriTiaResultInfo.gifts;
                        // This is the star reward count; it stays 0 when no gift matches the
                        // decoded type or when the matching count cannot be parsed as an int.
                        i10 = 0;
                        if (arrayList2 != null) {
                            // Only the first gift whose type matches is read, because the loop
                            // breaks after it even when parsing failed.
                            for (GarriTiaGiftInfo garriTiaGiftInfo : arrayList2) {
                                if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(garriTiaGiftInfo.type)) {
                                    try {
                                        i10 = Integer.parseInt(garriTiaGiftInfo.count);
                                    } catch (Exception e10) {
                                        e10.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                        if (i10 > 0) {
                            int intValue = garriTiaFragment.viewModel.starCount.getValue().intValue();
                            garriTiaFragment.viewModel.starCount.setValue(Integer.valueOf(i10 + intValue));
                            // The countdown starts only when the star count rises from 0, using
                            // the remaining seconds from the cached star info.
                            if (intValue == 0) {
                                LiveData<GarriTiaInfo> liveData = garriTiaFragment.viewModel.turnplateInfo;
                                if (liveData != null && liveData.getValue() != null && garriTiaFragment.viewModel.turnplateInfo.getValue().starInfo != null) {
                                    garriTiaFragment.updateCountdown(garriTiaFragment.viewModel.turnplateInfo.getValue().starInfo.remainSeconds, false);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // This is reached when the result holds no ids, so no spin starts and the
                    // network toast is shown.
                    garriTiaFragment.viewModel.multipleResults.setValue(Boolean.FALSE);
                    ToastUtils.showToastResId(garriTiaFragment.context, R$string.network_unstable, 0);
                    return;
                }
                int i17 = parseState.start;
                // On the failure path these two codes end silently, the next two open a dialog
                // with the activity start or end text, and any other code shows the network toast.
                if (i17 == 5011105 || i17 == 5011101) {
                    return;
                }
                if (i17 == 5011106) {
                    LuckeyInfoChangeDialog luckeyInfoChangeDialog = new LuckeyInfoChangeDialog(garriTiaFragment.context, ResourceManager.getInstance().getString(R$string.lucky_turnplate_activity_start), new GarriTiaFragment$3(garriTiaFragment));
                    luckeyInfoChangeDialog.showDialog();
                    return;
                }
                if (i17 == 5011107) {
                    LuckeyInfoChangeDialog luckeyInfoChangeDialog2 = new LuckeyInfoChangeDialog(garriTiaFragment.context, ResourceManager.getInstance().getString(R$string.lucky_turnplate_activity_end), new GarriTiaFragment$3(garriTiaFragment));
                    luckeyInfoChangeDialog2.showDialog();
                    return;
                } else {
                    ToastUtils.showToastResId(garriTiaFragment.context, R$string.network_unstable, 0);
                    return;
                }
            default:
                long j6 = 0;
                ParseState parseState2 = (ParseState) obj;
                if (parseState2.index == 1 && parseState2.payload instanceof GarriTiaInfo) {
                    LuckTurnplateStarInfo luckTurnplateStarInfo = ((GarriTiaInfo) parseState2.payload).starInfo;
                    // Remaining seconds are the end time minus the current Unix time in seconds,
                    // computed only when the star activity's status is above 0; otherwise the
                    // countdown gets 0.
                    if (luckTurnplateStarInfo != null && luckTurnplateStarInfo.status > 0) {
                        j6 = luckTurnplateStarInfo.endTime - (System.currentTimeMillis() / 1000);
                    }
                    // Message 0 is cleared from the handler before updateCountdown is called
                    // again.
                    garriTiaFragment.handler.removeMessages(0);
                    garriTiaFragment.updateCountdown(j6, false);
                    return;
                }
                return;
        }
    }
}
