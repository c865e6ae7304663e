/*
 * Connects the room's bonus dialog to the room's treasure-box presenters and fetches a sponsor
 * named list. init builds a HostBonusDialog with its own main-looper handler, the activity and
 * bonusListener. Clicks on icon 0 go to the lucky box presenter and clicks on any other icon go to
 * the host-task presenter, both looked up on the room fragment. requestNamedList sends a sponsor
 * bonus request whose callback posts to this presenter's handler, and destroy removes those
 * pending posts.
 */
package com.torrovex.video.chat.presenter.treasurebox;

import com.torrovex.video.chat.bonus.BonusNamedMessages$BonusMessageFromSponsor;

import com.torrovex.video.chat.bonus.BonusNamedMessages$BonusNamedList;

import com.torrovex.video.chat.gift.HostBonusDialog$HostBonusInterface;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.bonus.SponsorBonusRequest;
import com.torrovex.video.chat.gift.HostBonusDialog;
import com.torrovex.video.chat.presenter.treasurebox.hosttask.HostTaskTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.treasurebox.lucky.LuckyTreasureBoxPresenter;

import app.live.ui.LiveRoomCallback;

public class CommonTreasureBoxPresenter implements ICommonTreasureBoxPresenter {
    /**
     * Cast to ChatFraBase throughout, so the callback passed to init is expected to be that type.
     */
    public LiveRoomCallback chatFra;
    /**
     * Null until a response with result 1 and a sponsor message arrives, and replaced on each
     * later such response.
     */
    public BonusNamedMessages$BonusNamedList namedList;
    public HostBonusDialog bonusDialog;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * presenter.
     */
    public final Handler handler = new Handler();

    public final boolean init(View topContainer, LiveRoomCallback callback) {
        this.chatFra = callback;
        ((ChatFraBase) callback).getLiveType2();
        FragmentActivity activity = chatFra.getActivity();
        HostBonusDialog dialog = new HostBonusDialog();
        // The dialog gets a separate main-looper handler, so destroy, which clears only this
        // presenter's handler, leaves the dialog's posts alone.
        dialog.handler = new Handler(Looper.getMainLooper());
        dialog.context = activity;
        dialog.listener = bonusListener;
        bonusDialog = dialog;
        return true;
    }

    @Override
    public final void destroy() {
        this.handler.removeCallbacksAndMessages(null);
    }

    public final HostBonusDialog$HostBonusInterface bonusListener =
            new HostBonusDialog$HostBonusInterface() {

                @Override
                public void onDialogDismiss() {

                }

                @Override
                public final void onBonusIconClick(int i) {
                    // Index 0 opens the lucky box dialog, reporting code 161301 first; nothing
                    // happens if there is no room or lucky presenter.
                    if (i == 0) {
                        LiveRoomCallback chatFra = CommonTreasureBoxPresenter.this.chatFra;
                        if (chatFra != null) {
                            ChatFraBase chatFraBase = (ChatFraBase) chatFra;
                            LuckyTreasureBoxPresenter presenter = (LuckyTreasureBoxPresenter) chatFraBase.luckyBoxPresenter;
                            if (presenter != null) {
                                ActionReporter.reportCode(161301);
                                presenter.showBonusDialog(i);
                            }
                        }
                        return;
                    }

                    // Any other index acts only when the host-task presenter exists and its view
                    // is ready; needTaskStatus chooses between the task dialog, given the anchor
                    // name, and the setting dialog, given 1.
                    LiveRoomCallback chatFra = CommonTreasureBoxPresenter.this.chatFra;
                    if (chatFra != null) {
                        ChatFraBase chatFragment = (ChatFraBase) chatFra;
                        HostTaskTreasureBoxPresenter hostTaskTreasureBoxPresenter = chatFragment.hostTaskTreasureBoxPresenter;
                        if (hostTaskTreasureBoxPresenter != null && hostTaskTreasureBoxPresenter.isViewReady()) {
                            String anchorname = ((ChatFraBase) hostTaskTreasureBoxPresenter.chatView).anchorName;
                            ActionReporter.reportCode(161302);
                            if (hostTaskTreasureBoxPresenter.needTaskStatus) {
                                hostTaskTreasureBoxPresenter.showTaskBonusDialog(anchorname);
                            } else {
                                hostTaskTreasureBoxPresenter.showBonusSettingDialog(1);
                            }
                        }
                    }
                }

                @Override
                public final void onClickCoinArea() {
                    ActionReporter.reportCode(161303);
                    // Reports code 161303, then passes error code 108 with no payload to the room.
                    chatFra.onErrorReported(108, null);
                }
            };

    public final void dismissBonusDialog() {
        if (this.bonusDialog != null) {
            Showable dialog = this.bonusDialog.dialog;
            // A dialog that was never created counts as not showing, so dismiss is called only on
            // an existing dialog that is showing.
            boolean showing = dialog == null ? false : ((DialogCore) dialog).isShowing;
            if (showing) {
                if (dialog != null) {
                    ((DialogCore) dialog).dismiss();
                }
            }
        }
    }


    public final void requestNamedList() {
        // The request is skipped for product type 12 and when no room callback is set.
        if (!AppHelper.isProductType12()) {
            LiveRoomCallback callback = this.chatFra;
            if (callback != null) {
                String anchorName = ((ChatFraBase) callback).anchorName;
                String vid = callback.getVid();
                String userId = AccountManager2.instance.getUserId();
                ResultCallback resultCallback = new ResultCallback() {
                    @Override
                    public void onResult(final int result, final Object objParam) {
                        // The response is posted to the handler so namedList is updated on that
                        // handler's thread, and destroy can drop a response that has not been
                        // handled yet.
                        CommonTreasureBoxPresenter.this.handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                // Results that arrive after the activity is gone are ignored; any
                                // result other than 1 with a sponsor message leaves the previous
                                // list in place.
                                if (((BaseFra) chatFra).isActivityAlive()) {
                                    if (result == 1 && objParam != null) {
                                        if (objParam instanceof BonusNamedMessages$BonusMessageFromSponsor) {
                                            BonusNamedMessages$BonusMessageFromSponsor sponsor = (BonusNamedMessages$BonusMessageFromSponsor) objParam;
                                            namedList = sponsor.getNamedList();
                                        }
                                    }
                                }
                            }
                        });
                    }
                };

                // The user id goes in taskId, the anchor name in extraParam and the vid in sign;
                // build is called after the fields and callback are set and before sending.
                SponsorBonusRequest request = new SponsorBonusRequest(false);
                request.taskId = userId;
                request.extraParam = anchorName;
                request.sign = vid;
                request.setCallback(resultCallback);
                request.build();
                HttpClient.getInstance().sendRequest(request);
            }
        }
    }
}
