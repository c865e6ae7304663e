/*
 * Turns one legion home-detail model into observable fields for a data-bound home page and runs
 * the countdowns those fields need. queryLegion sends a LegionQueryMessage whose reply is routed
 * into homeData. bindHomeDetail copies a LegionHomeDetailModel into the membership, level, colour,
 * status and honour fields, and starts up to two CountDownTimeFormatter timers when less than a
 * day remains. isLoading is true from construction and on each query, and turns false only at the
 * end of a bind with a non-null model. onCleared stops both timers and dismisses the dialog.
 */
package com.app.legion.viewmodel;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.message.LegionQueryMessage;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.legionmodel.LegionLevelExpModel;
import com.app.legionmodel.LegionMonthExpModel;
import com.app.legionmodel.LegionPrivModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.network.NetworkLiveData;
import com.app.security.util.ManagedDialog;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.LegionLevelUtil;
import com.app.util.MyCountDownTimer;
import com.app.view.flash.FlashParams;

import strings.KeyedStringAppender;

public class LegionHomeFragmentViewModel extends LegionBaseViewModel {
    public final ObservableField legionIcon;
    public final ObservableField legionLogo;
    public final ObservableField legionName = new ObservableField<>();
    public final ObservableBoolean isVip;
    public final ObservableField flashBadge;
    public final ObservableField legionRank;
    public final ObservableField legionIdText;
    public final ObservableBoolean isFinished;
    public final ObservableField finishText;
    public final ObservableField expireText;

    public final ObservableField honorText;
    public final ObservableField memberRank;
    public final ObservableField memberDetail;
    public final ObservableBoolean isPending;
    public final ObservableField memberRatio;
    public final ObservableBoolean isJoinable;
    public final ObservableField netErrorText;

    public final ObservableField levelTitle;
    public final ObservableField expProgress;
    public final ObservableField nextLevelExp;
    public final ObservableField levelExp;
    public final ObservableField startColor;
    public final ObservableField endColor;
    public final ObservableField privilegeName;
    public final ObservableBoolean hasPrivilege;
    public final ObservableField privilegeText;

    public final MutableLiveData legionInfoData = new MutableLiveData<>();
    public final NetworkLiveData homeData = new NetworkLiveData<>();
    public final ObservableField statusText;
    public final ObservableBoolean showRefresh;
    public final MutableLiveData memberData = new MutableLiveData<>();
    public final ObservableBoolean isFull;
    public final ObservableBoolean isLoading;
    public final MutableLiveData actionData = new MutableLiveData<>();
    public final NetworkLiveData exitData = new NetworkLiveData<>();

    /**
     * A fixed prefix built once in the constructor from CheckConstants.getBaseUrl plus appended
     * segments; bindHomeDetail reuses it as the start of the levelTitle string.
     */
    public final String requestUrl;
    /**
     * Overwritten from the model on every bind.
     */
    public String legionCode;
    /**
     * Started only when status is 1 and expireSeconds holds fewer than 86,400 seconds; it rewrites
     * expireText on each tick.
     */
    public CountDownTimeFormatter expireCountDown;
    /**
     * Started only when status is neither 1 nor 20, monthExp is present and its exp holds fewer
     * than 86,400 seconds; it rewrites statusText on each tick.
     */
    public CountDownTimeFormatter memberCountDown;

    /**
     * Dismissed in onCleared if it is still showing, then set to null.
     */
    public ManagedDialog dialog;

    /**
     * The defaults put the page in a loading state with refresh shown, and netErrorText already
     * holds the retry message, so the view has text before any reply arrives.
     */
    public LegionHomeFragmentViewModel() {

        StringBuilder urlBuilder = new StringBuilder().append(CheckConstants.getBaseUrl());
        this.requestUrl = KeyedStringAppender.appendAndBuild("", "",
               StringDecryptor.decrypt("", ""), urlBuilder);

        this.netErrorText = new ObservableField<>(
                ResourceManager.getInstance().getString(R$string.legion_home_page_net_error_try_again));


        this.legionIcon = new ObservableField<>();

        this.legionLogo = new ObservableField<>();
        this.isVip = new ObservableBoolean(false);


        this.flashBadge = new ObservableField<>();


        this.legionRank = new ObservableField<>();
        this.legionIdText = new ObservableField<>();
        this.isFinished = new ObservableBoolean(false);
        this.finishText = new ObservableField<>();

        this.expireText = new ObservableField<>();

        this.levelTitle = new ObservableField<>();
        this.levelExp = new ObservableField<>();
        this.nextLevelExp = new ObservableField<>();
        this.startColor = new ObservableField<>();
        this.endColor = new ObservableField<>();
        this.hasPrivilege = new ObservableBoolean(false);
        this.privilegeName = new ObservableField<>();
        this.privilegeText = new ObservableField<>();
        this.expProgress = new ObservableField<>();
        this.isJoinable = new ObservableBoolean(false);
        this.statusText = new ObservableField<>();
        this.memberRank = new ObservableField<>();
        this.memberDetail = new ObservableField<>();
        this.memberRatio = new ObservableField<>();
        this.honorText = new ObservableField<>();
        this.showRefresh = new ObservableBoolean(true);
        this.isFull = new ObservableBoolean(false);
        this.isPending = new ObservableBoolean(false);
        this.isLoading = new ObservableBoolean(true);
        this.isLoading.set(true);
    }

    /**
     * A null or empty id sends nothing and leaves isLoading unchanged. Otherwise the loading flag
     * is raised before sending, and the reply goes to homeData rather than to a callback.
     */
    public final void queryLegion(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.isLoading.set(true);
            SessionManager$BaseSessionHttpMsg2 legionQueryMessage = new LegionQueryMessage(str, 5);
            legionQueryMessage.setNetworkLiveData(this.homeData);
            HttpClient.getInstance().getClass();
            HttpClient.sendRequest(legionQueryMessage);
        }
    }

    
    public final void bindHomeDetail(LegionHomeDetailModel legionHomeDetailModel) {
        // A null model changes nothing, so isLoading stays true if the constructor or queryLegion
        // set it.
        if (legionHomeDetailModel != null) {
            ObservableBoolean observableBoolean = this.isFull;
            boolean full = true;
            // Full means the member count equals the limit exactly: 30 of 30 is full, while 29 of
            // 30, or a count past the limit, is not.
            if (legionHomeDetailModel.memberNum != legionHomeDetailModel.memberLimit) {
                full = false;
            }
            observableBoolean.set(full);
            this.isVip.set(legionHomeDetailModel.vipFlag == 1);
            this.isPending.set(false);
            this.legionCode = legionHomeDetailModel.legionCode;
            this.isJoinable.set(legionHomeDetailModel.joinType == 1);
            this.legionIcon.set(legionHomeDetailModel.legionIcon);
            this.legionLogo.set(legionHomeDetailModel.legionLogo);
            this.legionName.set(legionHomeDetailModel.legionName);
            // When fromMarquee returns null, flashBadge gets the ofColor(-1, true) result instead.
            FlashParams fromMarquee = FlashParams.fromMarquee(legionHomeDetailModel.marquee, true);
            if (fromMarquee == null) {
                fromMarquee = FlashParams.ofColor(-1, true);
            }
            this.flashBadge.set(fromMarquee);
            this.legionRank.set(legionHomeDetailModel.rank);
            this.isFinished.set(legionHomeDetailModel.status == 1);
            LegionPrivModel legionPrivModel = legionHomeDetailModel.privModel;
            // Privilege fields are written only when privModel is present, so a later bind without
            // it leaves the earlier name, text and true hasPrivilege in place.
            if (legionPrivModel != null) {
                this.privilegeName.set(legionPrivModel.privName);
                this.hasPrivilege.set(true);
                this.privilegeText.set(legionPrivModel.privText);
            }
            ObservableField observableField = this.legionIdText;
            ResourceManager resourceManager = ResourceManager.getInstance();
            int idFormatRes = R$string.legion_info_id_show;

            observableField.set(resourceManager.formatString(idFormatRes, legionHomeDetailModel.legionId));

            if (legionHomeDetailModel.status == 1) {
                this.finishText.set(ResourceManager.getInstance().formatString(R$string.legion_home_finish_legion, legionHomeDetailModel.memberNum, legionHomeDetailModel.finishNum));
                long expireSeconds = legionHomeDetailModel.expireSeconds;
                // Integer division keeps whole days. 200,000 seconds gives 2 and shows the day
                // text. 50,000 seconds gives 0 and starts a 50,000,000 ms countdown whose ticks
                // pass the remaining seconds to formatStringHHMMss.
                long expireDays = expireSeconds / 86400;
                if (expireDays > 0) {
                    this.expireText.set(ResourceManager.getInstance().formatString(R$string.legion_home_finish_expire_day, expireDays));
                } else {
                    CountDownTimeFormatter countDownTimeFormatter = new CountDownTimeFormatter(expireSeconds * 1000);
                    this.expireCountDown = countDownTimeFormatter;
                    countDownTimeFormatter.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                        @Override 
                        public final void onFinish() {
                        }

                        @Override 
                        public final void onTick(long millisUntilFinished) {
                            LegionHomeFragmentViewModel.this.expireText.set(ResourceManager.getInstance().formatString(R$string.legion_home_finish_expire_time, CountDownTimeFormatter.formatStringHHMMss(millisUntilFinished / 1000)));
                        }
                    });
                    this.expireCountDown.start();
                }
            }
            int level = legionHomeDetailModel.level;
            String levelTitleValue;
            // A level of 0 or below sets levelTitle to null; otherwise the level is appended after
            // requestUrl together with fixed segments.
            if (level > 0) {
                StringBuilder levelBuilder = new StringBuilder();
                levelBuilder.append(this.requestUrl);
                BeanHelper.appendKeyedInt(level, "", "", StringDecryptor.decrypt("", ""), levelBuilder);
                levelTitleValue = KeyedStringAppender.appendAndBuild("", "", StringDecryptor.decrypt("", ""), levelBuilder);
            } else {
                levelTitleValue = null;
            }
            this.levelTitle.set(levelTitleValue);
            // The next-level text is looked up for level + 10, so level 23 asks for 33, while
            // levelExp gets the name for the level itself.
            this.nextLevelExp.set(LegionLevelUtil.getLevelText(legionHomeDetailModel.level + 10));
            this.levelExp.set(LegionLevelUtil.getLevelName(legionHomeDetailModel.level));
            int colorLevel = legionHomeDetailModel.level;
            Pair pair;
            int status;
            // Each band from 11–15, 21–25 through 61–65 gets its own start and end colour. Every
            // other level, including 16–20, 0 and anything above 65, uses the last pair.
            // Color.parseColor throws IllegalArgumentException if a decoded string is not a
            // colour.
            if (colorLevel >= 11 && colorLevel <= 15) {
                pair = new Pair(Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))),
                        Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            } else if (colorLevel >= 21 && colorLevel <= 25) {
                pair = new Pair(Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))),
                        Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            } else if (colorLevel >= 31 && colorLevel <= 35) {
                pair = new Pair(Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))),
                        Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            } else if (colorLevel >= 41 && colorLevel <= 45) {
                pair = new Pair(Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))),
                        Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            } else if (colorLevel >= 51 && colorLevel <= 55) {
                pair = new Pair(Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))),
                        Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            } else if (colorLevel >= 61 && colorLevel <= 65) {
                pair = new Pair(Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))),
                        Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            } else
                pair = new Pair(Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))),
                        Integer.valueOf(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            this.startColor.set((Integer) pair.first);
            this.endColor.set((Integer) pair.second);
            LegionLevelExpModel legionLevelExpModel = legionHomeDetailModel.levelExp;
            // Progress is the share of the current band already earned, truncated to a whole
            // percent. Current 150, band start 100 and next threshold 300 give 50 / 200, which is
            // 25. If the start and the next threshold are equal, the float division gives NaN or
            // an infinity, and the int cast turns that into 0 or an int bound.
            if (legionLevelExpModel != null)
                this.expProgress.set((int) ((((float) (legionLevelExpModel.currentExp - legionLevelExpModel.levelExp)) / ((float) (legionLevelExpModel.nextLevelExp - legionLevelExpModel.levelExp))) * 100.0f));
            LegionMonthExpModel legionMonthExpModel = legionHomeDetailModel.monthExp;
            status = legionHomeDetailModel.status;

            ObservableField observableField2 = this.statusText;
            // Statuses 1 and 20 each pick a fixed label. Any other status uses the monthExp exp
            // value as the seconds left, and with no monthExp, statusText keeps its previous
            // value.
            if (status == 1) {
                observableField2.set(ResourceManager.getInstance().getString(R$string.legion_status_is_unactivated));
            } else if (status == 20) {
                observableField2.set(ResourceManager.getInstance().getString(R$string.legion_status_is_frozen));
            } else if (legionMonthExpModel != null) {
                long remainingSeconds = legionMonthExpModel.exp;
                // For example, 172,800 seconds is 2 days and produces static day text, while 3,600
                // seconds is 0 days and starts a one-hour countdown that rewrites statusText.
                int days = (int) (remainingSeconds / 86400);
                if (days > 0) {
                    StringBuilder daysBuilder = androidx.work.impl.workers.a_2.o(days);
                    daysBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    observableField2.set(daysBuilder.toString());
                } else {
                    CountDownTimeFormatter countDownTimeFormatter2 = new CountDownTimeFormatter(remainingSeconds * 1000);
                    this.memberCountDown = countDownTimeFormatter2;
                    countDownTimeFormatter2.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                        @Override 
                        public final void onFinish() {
                        }

                        @Override 
                        public final void onTick(long millisUntilFinished) {
                            LegionHomeFragmentViewModel.this.statusText.set(CountDownTimeFormatter.formatStringHHMMss(millisUntilFinished / 1000));
                        }
                    });
                    this.memberCountDown.start();
                }
            }
            // memberRank takes the title, and the same exp value used for the status is shown
            // again in memberDetail after a fixed decrypted prefix. Both fields stay unchanged
            // when monthExp is null.
            if (legionMonthExpModel != null) {
                this.memberRank.set(legionMonthExpModel.title);
                ObservableField observableField3 = this.memberDetail;
                StringBuilder detailBuilder = new StringBuilder();
                KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), detailBuilder);
                detailBuilder.append(legionMonthExpModel.exp);
                observableField3.set(detailBuilder.toString());
            }
            ObservableField observableField4 = this.honorText;
            int honorValue = legionHomeDetailModel.honorValue;
            // Only honour values from 0 through 99 take the number-based branch. Negative values
            // and values of 100 or more show one fixed decoded text, so 99 is shown from the value
            // and 100 is not.
            observableField4.set((honorValue >= 0 && honorValue < 100) ? android.support.v4.media.a_2.p(new StringBuilder(), "", legionHomeDetailModel.honorValue)
                    : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ObservableField observableField5 = this.memberRatio;

            // Written as the member count, a fixed separator, then the limit.
            StringBuilder ratioBuilder = new StringBuilder();
            ratioBuilder.append(legionHomeDetailModel.memberNum);
            KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), ratioBuilder);
            observableField5.set(ratioBuilder.append(legionHomeDetailModel.memberLimit).toString());
            // Loading ends only here, after every field has been written.
            this.isLoading.set(false);
        }
    }

    /**
     * Each timer's listener is removed before cancel so that no late tick writes into a cleared
     * ViewModel. The dialog field is set to null whether or not the dialog was showing.
     */
    @Override 
    public final void onCleared() {
        super.onCleared();
        CountDownTimeFormatter countDownTimeFormatter = this.memberCountDown;
        if (countDownTimeFormatter != null) {
            countDownTimeFormatter.setCountDownListener(null);
            this.memberCountDown.cancel();
            this.memberCountDown = null;
        }
        CountDownTimeFormatter countDownTimeFormatter2 = this.expireCountDown;
        if (countDownTimeFormatter2 != null) {
            countDownTimeFormatter2.setCountDownListener(null);
            this.expireCountDown.cancel();
            this.expireCountDown = null;
        }
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing())
            this.dialog.dismiss();
        this.dialog = null;
    }
}
