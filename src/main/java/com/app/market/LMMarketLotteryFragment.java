/*
 * Drives an eight-cell prize wheel: the view is built once, the prize list and a message feed are
 * fetched, and a tap on play one or play ten checks the network and the balance, starts a looping
 * spin and sends a draw request. The spin animator restarts itself at each end until at least two
 * rounds have run and the draw callback has stored results in resultList; then a slower animation
 * eases onto the first result's cell and a single or multi result dialog opens. The flags
 * dataLoaded, spinning and cancelled are shared by the tap handler, the animator listeners and the
 * network callbacks, which are posted through mainHandler before they touch that state. A
 * ten-second timeout, the server error codes and onDestroy all stop the wheel by setting cancelled
 * before ending the animator.
 */
package com.app.market;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppGlobals;
import app.model7.CommentList;
import app.model7.Price;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.http.check.LMNetworkHelper;
import com.app.http.check.NetworkMonitor;
import com.app.live.StringDecryptor;
import com.app.market.message.GoodHomeRequest;
import com.app.market.view.LMLotteryMultiResultDialogView;
import com.app.market.view.LMLotteryRecodDialogView;
import com.app.market.view.LMLotteryRuleDialogView;
import com.app.market.view.LMLotterySignleResultDialogView;
import com.app.market.view.LMMarketLotteryLayout;
import com.app.market.view.LMMarketLotteryMessageView;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.dynamic.request.LiveHttpMessage;
import app.live.net.SessionApiMessage;

/**
 * Also serves as the LotteryResultCallback handed to both result dialogs.
 */
public class LMMarketLotteryFragment extends BaseFra implements View.OnClickListener, LotteryResultCallback {
    /**
     * Used both as the index of the first result and as the not-enough code for the second
     * currency mode in playLottery.
     */
    public static final int ZERO = 0;
    public LMMarketLotteryLayout lotteryLayout;
    /**
     * Replaced by the server list on load; its order defines cells 0 to 7, and the winning cell is
     * found with indexOf on it, so a drawn item must equal one of these entries.
     */
    public List prizeList = new ArrayList();
    /**
     * Null until the first successful draw; a non-empty list is the signal that lets the spin's
     * end handler stop looping and reveal a result.
     */
    public List resultList;
    public LMMarketLotteryModel currentModel = LMMarketLotteryModel.GOLD;
    /**
     * Stays -1 until the prize data loads; sent with every draw request.
     */
    public int lotteryId = -1;
    public LMCommonImageView recordIcon;
    public LMCommonImageView ruleIcon;
    public LMCommonImageView switchIcon;
    public LMCommonImageView currencyIcon;
    public LMCommonImageView btnCurrencyIcon;
    public LMCommonImageView btnsCurrencyIcon;
    public LMMarketLotteryMessageView messageView;
    public TextView coinNum;
    public ConstraintLayout playOneLayout;
    public ConstraintLayout playTenLayout;
    /**
     * Counts starts of spinAnimator since the last draw began; reset to 0 before each draw.
     */
    public int spinCount = 0;
    /**
     * Both the minimum number of rounds before a reveal and the number of eight-cell passes in one
     * run of spinAnimator, so one run animates 0 to 16 in 1500 ms.
     */
    public final int spinRounds = 2;
    public ValueAnimator spinAnimator;
    /**
     * 1 opens the single result dialog at the end; any other count opens the multi result dialog.
     */
    public int playCount = 1;
    public View rootView39;
    public boolean dataLoaded = false;
    /**
     * When true, the spin's end handler returns at once, so ending the animator neither restarts
     * it nor reveals a result.
     */
    public boolean cancelled = false;
    public TextView btnCoinNum;
    public TextView btnsCoinNum;
    /**
     * Set when a spin round starts and cleared when the reveal finishes or the wheel is reset;
     * while true a new draw gets code -3.
     */
    public boolean spinning = false;
    /**
     * Fires ten seconds after a draw starts unless the draw callback removes it first.
     */
    public final Runnable timeoutTask = () -> resetWithError(this);
    /**
     * Cell of the last revealed winner.
     */
    public int luckPosition = 0;

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.lm_market_lottery_rule) {
            LMLotteryRuleDialogView ruleDialogView = new LMLotteryRuleDialogView();
            ruleDialogView.showDialog(getChildFragmentManager(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (viewId == R.id.lm_market_lottery_record) {
            LMLotteryRecodDialogView recodDialogView = new LMLotteryRecodDialogView();
            recodDialogView.showDialog(getChildFragmentManager(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (viewId == R.id.lm_market_lottery_playone) {
            playLottery(1);
        } else if (viewId == R.id.lm_market_lottery_play_ten) {
            playLottery(10);
        } else if (viewId == R.id.lm_market_switch) {
            // Toggles between the two modes; any mode other than GOLD switches back to GOLD.
            LMMarketLotteryModel previousModel = currentModel;
            LMMarketLotteryModel newModel;
            if (previousModel == LMMarketLotteryModel.GOLD) {
                newModel = LMMarketLotteryModel.DIAMOND;
            } else {
                newModel = LMMarketLotteryModel.GOLD;
            }

            currentModel = newModel;
            // Each branch shows the other mode's image on the switch and the chosen mode's
            // currency icons and balance: coins in GOLD, formatAmount otherwise.
            if (currentModel == LMMarketLotteryModel.GOLD) {
                switchIcon.setImageResource(R.drawable.lm_market_lottery_diamond);
                currencyIcon.setImageResource(R.drawable.coin);
                btnCurrencyIcon.setImageResource(R.drawable.coin);
                btnsCurrencyIcon.setImageResource(R.drawable.coin);
                RendaBexUtils.appendAndSetText(new StringBuilder(), AccountManager2.instance.getCurrentAccount().coin, "", coinNum);
                btnCoinNum.setText(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                btnsCoinNum.setText(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                switchIcon.setImageResource(R.drawable.lm_market_lottery_coin);
                currencyIcon.setImageResource(R.drawable.icon_diamond);
                btnCurrencyIcon.setImageResource(R.drawable.icon_diamond);
                btnsCurrencyIcon.setImageResource(R.drawable.icon_diamond);
                coinNum.setText("" + AccountManager2.instance.getCurrentAccount().formatAmount());
                btnCoinNum.setText(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                btnsCoinNum.setText(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // Runs after every branch, including clicks on views that match no id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup merchandise, Bundle bundle) {
        // The inflated view is cached, so views, listeners and the animator are set up only on the
        // first call and later calls return the same view.
        if (rootView39 == null) {
            rootView39 = layoutInflater.inflate(R.layout.lm_market_lottery_fragment, merchandise, false);
            // Top padding equal to the status bar height keeps the content below it.
            rootView39.setPadding(0, ImmersionStatusUtils.getStatusBarHeight(getActivity(), null), 0, 0);
            recordIcon = (LMCommonImageView) rootView39.findViewById(R.id.lm_market_lottery_record);
            ruleIcon = (LMCommonImageView) rootView39.findViewById(R.id.lm_market_lottery_rule);
            coinNum = (TextView) rootView39.findViewById(R.id.market_lottery_coin_num);
            playOneLayout = (ConstraintLayout) rootView39.findViewById(R.id.lm_market_lottery_playone);
            playTenLayout = (ConstraintLayout) rootView39.findViewById(R.id.lm_market_lottery_play_ten);
            switchIcon = (LMCommonImageView) rootView39.findViewById(R.id.lm_market_switch);
            currencyIcon = (LMCommonImageView) rootView39.findViewById(R.id.lm_currency_icon);
            btnsCurrencyIcon = (LMCommonImageView) rootView39.findViewById(R.id.lm_btns_currency_icon);
            btnCurrencyIcon = (LMCommonImageView) rootView39.findViewById(R.id.lm_btn_currency_icon);
            ServerFrescoImage leftLight = (ServerFrescoImage) rootView39.findViewById(R.id.lm_market_light);
            leftLight.loadResource(R.drawable.lm_market_anim);
            messageView = (LMMarketLotteryMessageView) rootView39.findViewById(R.id.lm_market_lottery_viewflipper);
            btnCoinNum = (TextView) rootView39.findViewById(R.id.market_lottery_btn_coin_num);
            btnsCoinNum = (TextView) rootView39.findViewById(R.id.market_lottery_btns_coin_num);
            lotteryLayout = (LMMarketLotteryLayout) rootView39.findViewById(R.id.lm_nine);
            // Starts with the coin balance because currentModel defaults to GOLD.
            RendaBexUtils.appendAndSetText(new StringBuilder(), AccountManager2.instance.getCurrentAccount().coin, "", coinNum);
            btnCoinNum.setText(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            btnsCoinNum.setText(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            recordIcon.setOnClickListener(this);
            ruleIcon.setOnClickListener(this);
            playOneLayout.setOnClickListener(this);
            playTenLayout.setOnClickListener(this);
            switchIcon.setOnClickListener(this);
            // The start value is luckPosition as it is at this moment, 0 on first build; later
            // writes to luckPosition do not change this animator.
            spinAnimator = ValueAnimator.ofInt(luckPosition, spinRounds * 8).setDuration(1500);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                // Maps the running value onto the eight cells, e.g. value 13 lights cell 13 % 8 =
                // 5.
                lotteryLayout.setPosition(value % 8);
            });
            spinAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Each restart counts as one more round toward spinRounds.
                    spinCount += 1;
                    spinning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) return;
                    // Reveals only after at least two rounds and once results exist; with no
                    // results yet the wheel keeps looping even past two rounds.
                    if (spinCount >= spinRounds && resultList != null && resultList.size() > 0) {
                        final CommentList result = (CommentList) resultList.get(ZERO);
                        // indexOf gives -1 if the result is not in prizeList, which makes the
                        // target 7 and ends the wheel on cell 7.
                        int winnerIndex = prizeList.indexOf(result);
                        // Runs at least one more full pass before stopping, e.g. from cell 3 to
                        // winner 5 it animates 3 to 13 and lands on 13 % 8 = 5, slowing down over
                        // three seconds.
                        ValueAnimator lastAnimator = ValueAnimator.ofInt(lotteryLayout.getCurrentPosition(), winnerIndex + 8).setDuration(3 * 1000L);
                        lastAnimator.setInterpolator(new DecelerateInterpolator());
                        lastAnimator.addUpdateListener(animation1 -> {
                            int value = (int) animation1.getAnimatedValue();
                            lotteryLayout.setPosition(value % 8);
                        });
                        lastAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // State is reset even when the activity is gone, so the next draw
                                // is not blocked by spinning.
                                luckPosition = winnerIndex;
                                spinning = false;
                                if (isActivityAlive()) {
                                    // The single dialog gets only the first result; the multi
                                    // dialog gets the whole list.
                                    if (playCount == 1) {
                                        LMLotterySignleResultDialogView signleResultDialogView = new LMLotterySignleResultDialogView();
                                        signleResultDialogView.lotteryModel = result;
                                        signleResultDialogView.model = currentModel;
                                        signleResultDialogView.listener = LMMarketLotteryFragment.this;
                                        signleResultDialogView.showDialog(getChildFragmentManager(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    } else {
                                        LMLotteryMultiResultDialogView multiResultDialogView = new LMLotteryMultiResultDialogView();
                                        multiResultDialogView.beans = resultList;
                                        multiResultDialogView.model = currentModel;
                                        multiResultDialogView.resultCallback = LMMarketLotteryFragment.this;
                                        multiResultDialogView.showDialog(getChildFragmentManager(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                }
                            }
                        });
                        lastAnimator.start();
                    } else {
                        // Posts the restart so it runs after this end callback returns; the loop
                        // ends only through a reveal or cancelled.
                        mainHandler.post(() -> spinAnimator.start());
                    }
                }
            });
            // Requested after the animator exists, since a load also clears cancelled.
            requestLotteryData();
            LMCommonImageView luck = (LMCommonImageView) rootView39.findViewById(R.id.lm_market_lottery_tigger_bg);
            luck.setImageResource(R.drawable.lm_market_lottery_tigger_bg);
            // On screens denser than 3.0 the background is pushed down with a 78 dp top margin.
            if (DisplayUtils.metrics.density > 3.0f) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) luck.getLayoutParams();
                lp.topMargin = DisplayUtils.dipToPxRounded(78.0f);
                luck.setLayoutParams(lp);
            }
        }
        return rootView39;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout and any posted animator restart or network update.
        mainHandler.removeCallbacksAndMessages(null);
        if (messageView != null && messageView.flipper != null) {
            messageView.flipper.stopFlipping();
        }
        // cancelled is set before end() so the end listener returns early instead of posting
        // another spin.
        cancelled = true;
        if (spinAnimator != null) spinAnimator.end();
        spinning = false;
        // -1 is the same idle position used by every reset path.
        lotteryLayout.setPosition(-1);
    }

    public final void requestLotteryData() {
        String userId = AccountManager2.instance.getUserId();
        ResultCallback desserts = (result, tea) -> mainHandler.post(() -> {
            hideLoading();
            // Only a success code with a Pair payload loads data; any other answer just hides
            // loading, leaves dataLoaded false, and play taps then do nothing.
            if (result == 1) {
                if (tea instanceof Pair) {
                    dataLoaded = true;
                    // Clears a cancel left from an earlier error so the next spin can reveal.
                    cancelled = false;
                    Pair pair = (Pair) tea;
                    // The pair holds the lottery id first and the prize list second.
                    lotteryId = (Integer) pair.first;
                    prizeList = (List) pair.second;
                    lotteryLayout.setVisibility(View.VISIBLE);
                    lotteryLayout.setViewData(prizeList);
                }
            }
        });
        LiveHttpMessage s = new LiveHttpMessage(false, 21);
        s.targetUid = userId;
        s.setCallback(desserts);
        HttpClient.getInstance().send(s);

        ResultCallback cb = (result, tea) -> mainHandler.post(() -> {
            // The message feed is filled whenever the payload is a List, whatever the result code.
            if (tea instanceof List) {
                messageView.setMessageList((List) tea);
            }
        });
        SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(false, 23);
        msg.setCallback(cb);
        HttpClient.getInstance().send(msg);
    }

    public final void playLottery(final int count) {
        LMNetworkHelper.LMNetworkInfo netWorkInfo = NetworkMonitor.getInstance().refreshNetworkInfo(false);
        // A null network info counts as no network, so the tap only shows a toast.
        boolean isNetUnavailable = netWorkInfo == null ? true : !netWorkInfo.isActiveAndConnected();
        if (isNetUnavailable) {
            ToastUtils.showToastResId(activity, R.string.net_not_available, 0);
            return;
        }

        // 1: can play, -1: data not loaded, -3: still spinning, -2: not enough gold, 0: not enough diamonds
        int resCode = 1;
        // Checks run in this order: data loaded, then not spinning, then balance.
        if (!dataLoaded) resCode = -1;
        else if (spinning) resCode = -3;
        else {
            if (currentModel == LMMarketLotteryModel.GOLD) {
                // Each draw costs 50 coins in GOLD, e.g. ten draws need 500 coins.
                int costBalance = 50 * count;
                boolean notEnough = costBalance > AccountManager2.instance.getCurrentAccount().coin;
                if (notEnough) resCode = -2;
            } else {
                // Each draw costs 175 of the account's accuracy balance in the other mode, e.g.
                // ten draws need 1750.
                int costBal = 175 * count;
                boolean notEnough = costBal > AccountManager2.instance.getCurrentAccount().accuracy;
                if (notEnough) resCode = LMMarketLotteryFragment.ZERO;
            }
        }
        // Codes -1 and -3 match no case, so the tap is ignored without a message.
        switch (resCode) {
            case -2:
            case 0:
                if (resCode == -2) {
                    // Only the coin shortfall opens the buy-gold dialog, and the balance text is
                    // refreshed when it is dismissed.
                    AppGlobals.commonInfo.buyGold(activity, getParentFragmentManager(), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            refreshCoinNum(LMMarketLotteryFragment.this);
                        }

                    }, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                // Both shortfall cases show the same not-enough toast.
                ToastUtils.showToastResId(activity, R.string.dialog_bonus_task_tip_coin_not_enough, 0);
                break;
            case 1:
                // Clearing old results keeps the end handler from revealing the previous draw
                // before this answer arrives.
                if (resultList != null) resultList.clear();
                spinCount = 0;
                playCount = count;
                cancelled = false;
                if (spinAnimator != null) spinAnimator.start();
                // Armed right after the spin starts; resetWithError runs if no answer lands within
                // ten seconds.
                mainHandler.postDelayed(timeoutTask, 10000L);
                int lotteryid = lotteryId;
                int lotterymodel = currentModel.getIntValue();
                ResultCallback cb = new ResultCallback() {
                    @Override
                    public void onResult(int result, Object tea) {
                        mainHandler.post(() -> {
                            // Removed first so a late timeout cannot reset a wheel whose answer
                            // has arrived.
                            mainHandler.removeCallbacks(timeoutTask);
                            if (result == 1) {
                                if (tea instanceof Pair) {
                                    Pair pair = (Pair) tea;
                                    final Price luckModel = (Price) pair.first;
                                    List lotteryList = (List) pair.second;
                                    // A success with no results is treated as an error.
                                    if (lotteryList == null || lotteryList.size() == LMMarketLotteryFragment.ZERO) {
                                        resetWithError(LMMarketLotteryFragment.this);
                                        return;
                                    } else {
                                        // A clone is edited and saved so the new balances replace
                                        // the stored account in one call.
                                        AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount().clone();
                                        // The answer's head holds the balances left: coins (int), luck (the double that
                                        // formatAmount shows in the luck mode) and diamonds (int).
                                        currentAccount.coin = luckModel.type;
                                        currentAccount.accuracy = luckModel.amount;
                                        currentAccount.diamondCount = luckModel.discount;
                                        AccountManager2.instance.saveAccount(currentAccount);
                                        refreshCoinNum(LMMarketLotteryFragment.this);
                                        // The wheel is still looping; its next end after round two
                                        // finds this list and starts the reveal.
                                        resultList = lotteryList;
                                        return;
                                    }
                                }
                            }
                            // Failure payloads are read as JSON text with a numeric error code;
                            // anything else resets with the generic error.
                            if (tea instanceof String) {
                                try {
                                    JSONObject jsonObject = new JSONObject((String) tea);
                                    int errorCode = jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    // 5010009 shows the not-enough toast.
                                    if (errorCode == 5010009) {
                                        // coin not enough
                                        ToastUtils.showToastResId(activity, R.string.dialog_bonus_task_tip_coin_not_enough, 0);
                                    } else if (errorCode == 5010012) {
                                        // 5010012 stops the wheel like resetWithError but shows
                                        // the refreshed message and reloads the prize data, which
                                        // clears cancelled again.
                                        cancelled = true;
                                        if (resultList != null) resultList.clear();
                                        spinCount = 0;
                                        if (spinAnimator != null) spinAnimator.end();
                                        spinning = false;
                                        lotteryLayout.setPosition(-1);
                                        ToastUtils.showToastResId(activity, R.string.market_lottery_result_refreshed, 0);
                                        requestLotteryData();
                                    } else {
                                        resetWithError(LMMarketLotteryFragment.this);
                                    }
                                } catch (JSONException ignored) {
                                    resetWithError(LMMarketLotteryFragment.this);
                                }
                            } else {
                                resetWithError(LMMarketLotteryFragment.this);
                            }
                        });
                    }
                };
                // The draw request carries the mode in category, the draw count in pageIndex and
                // the lottery id in pageSize.
                GoodHomeRequest message = new GoodHomeRequest(false);
                message.category = lotterymodel;
                message.pageIndex = count;
                message.pageSize = lotteryid;
                message.setCallback(cb);
                HttpClient.getInstance().send(message);
        }
    }

    /**
     * Static so timeoutTask and the callbacks can call it with the fragment; setting cancelled
     * before end() keeps the end listener from restarting or revealing.
     */
    public static void resetWithError(LMMarketLotteryFragment fragment) {
        fragment.cancelled = true;
        if (fragment.spinAnimator != null) fragment.spinAnimator.end();
        fragment.spinning = false;
        fragment.lotteryLayout.setPosition(-1);
        ToastUtils.showToastResId(fragment.activity, R.string.market_lottery_result_error, 0);
    }

    /**
     * Shows the coin count in GOLD and formatAmount otherwise, matching what a mode switch
     * displays.
     */
    public static void refreshCoinNum(LMMarketLotteryFragment fragment) {
        if (fragment.currentModel == LMMarketLotteryModel.GOLD) {
            RendaBexUtils.appendAndSetText(new StringBuilder(), AccountManager2.instance.getCurrentAccount().coin, "", fragment.coinNum);
        } else {
            fragment.coinNum.setText("" + AccountManager2.instance.getCurrentAccount().formatAmount());
        }
    }
}
