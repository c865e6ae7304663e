/*
 * Handles the gift-send result on the controller's handler. On status 1 it updates the local
 * account value for the gift's effective type from the returned remainder, then requests room
 * access with a PrivatePayLiveWatcherController$8 callback. Status 0 hides the loading dialog and
 * reports the shortage for each type, while any other status or a non-success code shows a generic
 * send failure. All work is skipped once the controller is destroyed.
 */
package com.torrovex.video.chat.privatepaylive;

import app.AppGlobals;
import app.gift.GiftInfo;
import app.live.request.LiveRequestMessage;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

class PrivatePayLiveWatcherController$7 implements ResultCallback {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;
    /**
     * The gift's effective type picks which account value is updated, or which shortage response
     * is shown.
     */
    final /* synthetic */ GiftInfo giftV2;

    public PrivatePayLiveWatcherController$7(PrivatePayLiveWatcherController watcherController, GiftInfo giftInfo) {
        this.watcherController = watcherController;
        this.giftV2 = giftInfo;
    }

    @Override
    public void onResult(int i, Object obj) {
        // Posting moves the UI and account updates onto the handler's thread, and the destroyed
        // check runs at that later moment.
        watcherController.handler.post(() -> {
            if (!watcherController.isDestroyed) {
                if (i == 1) {
                    // Cast without an instanceof check, so code 1 must come with a
                    // SendGiftMessageV2$Result.
                    SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) obj;
                    AccountManager2 accountManager;
                    if (result.status == 1) {
                        // Types 102, 103 and 101 each map to a different account field; other
                        // types skip the update but still fetch access.
                        if (this.giftV2.getEffectiveType() == 102) {
                            accountManager = AccountManager2.instance;
                            // setRank is called only when rechargeLevel is at least remainValue:
                            // 500 against 300 calls it with 300, while 500 against 700 skips it.
                            if (accountManager.getCurrentAccount().rechargeLevel >= result.remainValue) {
                                // Long.intValue keeps the low 32 bits, so a remainder above
                                // Integer.MAX_VALUE wraps.
                                accountManager.setRank(Long.valueOf(result.remainValue).intValue());
                            }
                        } else if (this.giftV2.getEffectiveType() == 103) {
                            accountManager = AccountManager2.instance;
                            if (accountManager.getCurrentAccount().accuracy >= result.remainValue) {
                                // The remainder is narrowed to int before widening to double, so a
                                // value beyond the int range wraps before it is stored.
                                double balance = Long.valueOf(result.remainValue).intValue();
                                AccountInfo accountInfo = accountManager.getCurrentAccount();
                                accountInfo.accuracy = balance;
                                // Hands the changed account back to the manager so that the new
                                // accuracy value takes effect there.
                                accountManager.updateAccount(accountInfo);
                            }
                        } else if (this.giftV2.getEffectiveType() == 101) {
                            accountManager = AccountManager2.instance;
                            // The same rule as the other types: setAccountType runs only when
                            // ageValue2 is at least the remainder.
                            if (accountManager.getCurrentAccount().ageValue2 >= result.remainValue) {
                                accountManager.setAccountType(Long.valueOf(result.remainValue).intValue());
                            }
                        }
                        // Access is fetched only with video info;
                        // PrivatePayLiveWatcherController$8 then hides the loading dialog and
                        // enters the room or quits.
                        if (watcherController.videoInfo != null) {
                            ResultCallback fetchCallback = new PrivatePayLiveWatcherController$8(this.watcherController);
                            LiveRequestMessage liveRequestMessage = new LiveRequestMessage(this.watcherController.videoInfo.getVideoId(), 3, false, fetchCallback);
                            HttpClient httpClient = HttpClient.getInstance();
                            httpClient.sendRequest(liveRequestMessage);
                        }
                    } else if (result.status == 0) {
                        // Status 0 means the send was refused, and each handled type gets its own
                        // follow-up.
                        if (this.watcherController.processListener != null) {
                            this.watcherController.processListener.hideLoadingDialog();
                        }
                        if (this.giftV2.getEffectiveType() == 102) {
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.host_gift_send_no_stars));
                        } else if (this.giftV2.getEffectiveType() == 101) {
                            if (this.watcherController.processListener != null) {
                                // Type 101 opens the purchase flow through the listener instead of
                                // a toast.
                                this.watcherController.processListener.buyGold();
                            }
                        } else if (this.giftV2.getEffectiveType() == 103) {
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.send_diamond_insuff));
                        }
                    } else {
                        // Any status other than 0 and 1.
                        if (this.watcherController.processListener != null) {
                            this.watcherController.processListener.hideLoadingDialog();
                        }
                        ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.chat_gift_send_failure));
                    }
                } else {
                    // Non-success code, so the result object is not read.
                    if (watcherController.processListener != null) {
                        watcherController.processListener.hideLoadingDialog();
                    }
                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().getString(R$string.chat_gift_send_failure));
                }
            }
        });
    }
}
