/*
 * Drives a time-limited recharge offer inside a live room. It fetches the offer state over HTTP,
 * shows an entry view with a countdown, and opens a dialog for buying and for viewing the rules.
 * bind registers observers on three LiveData fields of the view model; when no offer is active it
 * sends a list request whose result may schedule refreshTask. The status response from refreshTask
 * reaches onOffersUpdated, which stores the bean, inflates the entry and restarts the countdown.
 * offersBean and offersVersion are shared by the observers, the timer and the click handlers, and
 * each tick rewrites offersBean.expireTime.
 */
package com.torrovex.video.chat.presenter.rechargeoffers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Observer;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.RechargeOffersBean;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.presenter.rechargeoffers.dialog.RechargeOffersDialog;
import com.torrovex.video.chat.presenter.rechargeoffers.viewmodel.RechargeOffersViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.ui.LiveRoomCallback;
import app.logging3.ParseState;
import offerrequest.OffersBuyMessage;
import offerrequest.OffersStatusMessage;
import app.flags2.FlagState;
import app.flags2.IntPair;
import app.bubbles.MultiTypeHttpMessage;

import org.json.JSONObject;

public class RechargeOffersPresenter implements IRechargeOffersPresenter {
    public LiveRoomCallback presenterView;

    public ViewStub entryStub;
    public View entryView;
    public LMTextView timeLeftText;

    /**
     * Created in bind; every HTTP response arrives through its LiveData fields, so bind must run
     * before refreshTask or any click handler.
     */
    public RechargeOffersViewModel viewModel;

    /**
     * The last offer accepted by onOffersUpdated, null until then; its expireTime is overwritten
     * with the seconds remaining on each countdown tick.
     */
    public RechargeOffersBean offersBean;
    /**
     * The highest sender value accepted by onOffersUpdated, starting at 0; updates with a smaller
     * sender are dropped.
     */
    public int offersVersion;

    public CountDownTimeFormatter countDownTimer;

    public RechargeOffersDialog dialog;

    /**
     * A main-looper handler, so the delayed refresh runs on the UI thread alongside the views it
     * touches.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Computed once at class load and appended to the rules base URL in openRules.
     */
    public static final String rulesUrlSuffix = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    /**
     * A one-shot status query; its result lands in offerDetailData, whose observer forwards it to
     * onOffersUpdated. Only the list observer posts it, and it does not repost itself.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // A delayed run after the view is unbound or the activity has died sends nothing.
            if (presenterView == null || !((BaseFra) presenterView).isActivityAlive()) {
                return;
            }
            String vid = presenterView.getVid();
            OffersStatusMessage msg = new OffersStatusMessage(true, 0);
            msg.addSignature();
            msg.vid = vid;
            msg.setNetworkLiveData(viewModel.offerDetailData);
            HttpClient.getInstance().sendRequest(msg);
        }
    };

    /**
     * Must be called before the other methods, because it sets presenterView and viewModel, which
     * every callback dereferences. It always returns true.
     */
    public final boolean bind(View root, LiveRoomCallback presenterView) {
        this.presenterView = presenterView;

        viewModel = (RechargeOffersViewModel) BeamDataUtils.createViewModel(RechargeOffersViewModel.class);

        entryStub = root.findViewById(R.id.recharge_offers_entry);

        viewModel.offerListData.observe(this.presenterView.getViewLifecycleOwner(), new Observer<ParseState>() {
            @Override
            public void onChanged(ParseState state) {
                // While an offer is active the countdown handles it, so list results are ignored.
                if (isOfferActive()) {
                    return;
                }

                // Example: index 1 with payload IntPair(1, 0) schedules the refresh; IntPair(1,
                // 1), IntPair(0, x) or any other index do nothing.
                if (state.index == 1) {
                    Object payload = state.payload;
                    if (payload instanceof IntPair) {
                        IntPair pair = (IntPair) payload;
                        if (pair.first == 1) {
                            if (pair.second != 1) {
                                // 15 秒后再次查询
                                handler.postDelayed(refreshTask, 15 * 1000);
                            }
                        }
                    }
                }
            }
        });

        viewModel.offerDetailData.observe(this.presenterView.getViewLifecycleOwner(), new Observer<ParseState>() {
            @Override
            public void onChanged(ParseState state) {
                // the refreshed offer is as new as the last one known
                if (state.index == 1 && state.payload instanceof RechargeOffersBean) {
                    // Passing the current offersVersion lets the sender check in onOffersUpdated
                    // pass, and unless that version is 2 the dialog is not opened automatically.
                    onOffersUpdated((RechargeOffersBean) state.payload, offersVersion);
                }
            }
        });

        viewModel.offerResultData.observe(this.presenterView.getViewLifecycleOwner(), new Observer<ParseState>() {
            @Override
            public void onChanged(ParseState state) {
                ((BaseFra)presenterView).hideLoading();
                if (state.index != 1) {
                    ToastUtils.showToastResId(presenterView.getContext(), R.string.net_err, 0);
                    return;
                }

                Object payload = state.payload;
                if (!(payload instanceof FlagState)) {
                    ToastUtils.showToastResId(presenterView.getContext(), R.string.net_err, 0);
                    return;
                }

                FlagState flag = (FlagState) payload;
                if (!flag.enabled) {
                    String message;
                    // flag.count carries the result code: 449, 451 and 407 pick specific error
                    // strings, and any other code falls back to the generic network error.
                    switch (flag.count) {
                        case 449:
                            message = ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_error_event_end);
                            break;
                        case 451:
                            message = ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_error_repeat_buy);
                            break;
                        case 407:
                            message = ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_error_operation_too_frequent);
                            break;
                        default:
                            message = ResourceManager.getInstance().getString(R.string.net_err);
                            break;
                    }

                    ToastUtils.showToast(presenterView.getContext(), 0, message);
                    return;
                }

                // On success the local bean gets offerType 1, and an open dialog has its own copy
                // updated so its rule and button state change without reopening.
                if (offersBean != null) {
                    offersBean.offerType = 1;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.offers.offerType = offersBean.offerType;
                        dialog.updateRuleAndButton();
                    }
                }

                // After a successful purchase the rules page opens, as onUseClick does.
                openRules(RechargeOffersPresenter.this);
            }
        });

        // The list response goes to offerListData, whose observer decides whether to schedule
        // refreshTask.
        if (!isOfferActive()) {
            this.presenterView.getVid();
            SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeHttpMessage(true, 18);
            msg.addSignature();
            msg.setNetworkLiveData(viewModel.offerListData);
            HttpClient.getInstance().sendRequest(msg);
        }

        return true;
    }

    @Override
    public final void destroy() {
        // The pending refresh is removed, and the timer listener is detached before cancel, so no
        // late tick or refresh touches views after destroy.
        handler.removeCallbacks(refreshTask);
        if (countDownTimer != null) {
            countDownTimer.setCountDownListener(null);
            countDownTimer.cancel();
        }

        dismissDialog();
    }

    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            // Clearing the listener first keeps the dialog from calling back into this presenter
            // after dismissal; a dialog that exists but is not showing keeps its reference.
            dialog.listener = null;
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Active means a bean is present, is on sale and has more than zero seconds left;
     * updateTimeLeft sets onSale to false at zero, so an expired offer stays inactive.
     */
    public final boolean isOfferActive() {
        if (offersBean == null) {
            return false;
        }

        if (!offersBean.onSale) {
            return false;
        }

        if (offersBean.expireTime <= 0) {
            return false;
        }

        return true;
    }

    public final void showDialog() {
        if (!isOfferActive()) {
            // 活动已下线，不可点击查看
            return;
        }

        // A new dialog is always built, so it receives the current offersBean in its arguments.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new RechargeOffersDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), offersBean);
        dialog.putSavedArguments(arguments);
        dialog.listener = new RechargeOffersDialog.OnItemClick() {

            @Override
            public void onBuyClick() {
                // 购买
                ((BaseFra)presenterView).showLoading();
                // The purchase result is routed to offerResultData, whose observer hides the
                // loading indicator and reports the outcome.
                SessionManager$BaseSessionHttpMsg2 msg = new OffersBuyMessage();
                msg.setNetworkLiveData(viewModel.offerResultData);
                HttpClient.getInstance().sendRequest(msg);
            }

            @Override
            public void onUseClick() {
                // 去使用
                openRules(RechargeOffersPresenter.this);
            }

            @Override
            public void onRuleClick() {
                // 规则
                openRules(RechargeOffersPresenter.this);
            }

            @Override
            public void onRechargeClick() {
                // 充值
                presenterView.isTypeSupported(2019);
            }
        };

        dialog.showFragment(presenterView.getChildFragmentManager(), StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ));
    }

    /**
     * sender orders updates and is remembered in offersVersion, so later calls with a smaller
     * value are ignored; the value 2 also opens the dialog, while the refresh path passes the
     * current offersVersion.
     */
    public final void onOffersUpdated(RechargeOffersBean bean, int sender) {
        if (bean == null) {
            return;
        }

        if (!((BaseFra) presenterView).isActivityAlive()) {
            return;
        }

        // The comparison is between the logged-in user id and the bean's offerTitle.
        if (!AccountManager2.instance.getUserId().equals(bean.offerTitle)) {
            // 非本人活动消息，不需要处理
            return;
        }

        if (sender < offersVersion) {
            // 状态落后，不需要处理
            return;
        }

        // The bean and version are stored even when the offer is inactive, so isOfferActive and
        // the click handlers see the latest state.
        offersBean = bean;
        offersVersion = sender;
        
        if (!isOfferActive()) {
            // 活动已下线，隐藏入口
            if (entryView != null) {
                entryView.setVisibility(View.GONE);
            }

            dismissDialog();
            return;
        }

        // An active offer no longer needs the pending status query.
        handler.removeCallbacks(refreshTask);

        // The stub is inflated once; later updates reuse entryView and timeLeftText.
        if (entryView == null) {
            entryView = entryStub.inflate();
            timeLeftText = entryView.findViewById(R.id.recharge_offers_entry_timeleft_tv);
            entryView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    try {
                        JSONObject json = new JSONObject();
                        // The click report records whether the offer has offerType 1 at the moment
                        // of the click.
                        json.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                offersBean != null && offersBean.offerType == 1);
                        ActionReporter.reportCodeWithSource(1795, json.toString());
                    } catch (Exception ignored) {}

                    showDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The remaining time is shown at once instead of waiting for the first tick.
        updateTimeLeft(offersBean.expireTime);

        if (isOfferActive()) {
            // Any previous timer is detached and cancelled, so two timers never write expireTime.
            if (countDownTimer != null) {
                countDownTimer.setCountDownListener(null);
                countDownTimer.cancel();
            }

            // expireTime is in seconds: 90 becomes a 90000 ms timer ticking every 1000 ms, and a
            // tick at 89500 ms reports 89 after integer division.
            countDownTimer = new CountDownTimeFormatter(offersBean.expireTime * 1000L,
                    1000L
            );
            countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateTimeLeft(millisUntilFinished / 1000L);
                }

                @Override
                public void onFinish() {
                    updateTimeLeft(0);
                }
            });
            countDownTimer.start();
        }

        // A sender of 2 reports code 1793 and opens the dialog straight away.
        if (sender == 2) {
            ActionReporter.reportCode(1793);
            showDialog();
        }
    }

    /**
     * timeLeft is in seconds and becomes the bean's new expireTime, so isOfferActive and the
     * dialog see the countdown's value. At zero or below, the offer is closed locally.
     */
    public final void updateTimeLeft(long timeLeft) {
        if (offersBean == null) {
            return;
        }

        this.offersBean.expireTime = timeLeft;
        if (timeLeft <= 0) {
            // 活动下线
            offersBean.onSale = false;
            dismissDialog();

            if (entryView != null) {
                // 入口设为不可见
                entryView.setVisibility(View.GONE);
            }

        } else {
            // 活动更新
            String timeStr = CountDownTimeFormatter.formatString((int) timeLeft);
            // formatString takes an int, so timeLeft is narrowed. timeLeftText is set when
            // onOffersUpdated inflates the entry, which happens before the first positive call
            // from there.
            timeLeftText.setText(timeStr);

            if (dialog != null && dialog.isShowing()) {
                dialog.updateTimeLeft(timeLeft);
            }
        }
    }

    /**
     * Opens the rules page in a full-screen activity, at the rules base URL followed by
     * rulesUrlSuffix. It does nothing while the view is gone or the offer is inactive.
     */
    public static void openRules(RechargeOffersPresenter presenter) {
        if (presenter.presenterView == null || !((BaseFra) presenter.presenterView).isActivityAlive()) {
            return;
        }

        if (!presenter.isOfferActive()) {
            // 活动已下线
            return;
        }

        StringBuffer url = new StringBuffer();

        ActivityAct.startWithFullScreen(presenter.presenterView.getContext(),
                url.append(ObfuscatedStrings.getRulesBaseUrl()).append(rulesUrlSuffix).toString(),
                false
        );
    }
}
