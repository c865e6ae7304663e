/*
 * Decides whether the box chain entry shows in a chat fragment and when its daily popup is
 * recorded. bind stores the view and fragment, records a first show date, and observes the view
 * model's infoLiveData; refresh(true) sends a BoxChainDayRequest whose response lands in that live
 * data. updateState reads status and expire from thirtyDaysRecharge, toggles the fragment's
 * isAutoPlay flag and entries, posts recordShowDate(true) when nothing was shown today, and may
 * start a countdown that refreshes at expiry. The per-user date and shown flag live in CrashPrefs.
 */
package com.torrovex.video.chat.presenter.boxchain;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;
import app.live.ui.LiveRoomCallback;
import com.app.album.preview.MultiCaseObserver;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CountDownTimerBase;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.boxchain.apimessage.QueryBoxChainDayMessage$ThirtyDaysRecharge;
import com.torrovex.video.chat.presenter.boxchain.viewmodel.BoxChainViewModel;
import live.request.BoxChainDayRequest;

import java.text.SimpleDateFormat;

public class BoxChainDayPresenter implements IBoxChainPresenter {

    /**
     * Registered on infoLiveData in bind, tied to the fragment's view lifecycle.
     */
    public final MultiCaseObserver observer = new MultiCaseObserver(this, 6);
    public View rootView;
    public BoxChainViewModel viewModel;
    /**
     * Set while a countdown from updateState exists. It stays set after the timer finishes, so
     * updateState starts no new one until destroy clears it.
     */
    public CountDownTimerBase countDownTimer;
    public LiveRoomCallback fragment;
    /**
     * Status and expire pair read by updateState, which does nothing while this is null.
     */
    public QueryBoxChainDayMessage$ThirtyDaysRecharge thirtyDaysRecharge;

    /**
     * Passing false records a show date only if none is stored yet. The view model and observer
     * are created only for a non-null fragment, and refresh depends on that view model. Always
     * returns false.
     */
    public final boolean bind(View rootView, LiveRoomCallback fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
        recordShowDate(false);

        if (fragment != null) {
            viewModel = (BoxChainViewModel) BeamDataUtils.createViewModel(BoxChainViewModel.class);
            viewModel.infoLiveData.observe(fragment.getViewLifecycleOwner(), observer);
        }
        return false;
    }

    @Override
    public final void destroy() {
        // Clearing the field lets a later updateState arm a fresh countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reads the fragment's context, so fragment must be non-null. True only when the per-user
     * stored date equals today in the same pattern recordShowDate writes and the per-user shown
     * flag is set.
     */
    public final boolean isShownToday() {
        CrashPrefs crashPrefs = CrashPrefs.getInstance(fragment.getContext());
        AccountManager2 instance = AccountManager2.instance;
        StringBuilder newStringBuilderFrom = AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, instance.getUserId());
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), newStringBuilderFrom);
        boolean flag = crashPrefs.getBoolean(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), newStringBuilderFrom), false);
        String string = CrashPrefs.getInstance(fragment.getContext()).getStringPrefixed(instance.getUserId());
        // No stored date means nothing was recorded for this user, so it counts as not shown.
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // Compared as date strings: a flag set on an earlier day still yields false, because the
        // stored date no longer matches today.
        if (TextUtils.equals(string, new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(Long.valueOf(System.currentTimeMillis())))) {
            return flag;
        }
        return false;
    }

    public final void setBoxChainShowing(boolean show) {
        // Acts only when the value changes, so repeated calls with the same value don't refresh
        // entries again. The fragment must be a ChatFraBase.
        if (fragment != null && ((ChatFraBase)fragment).isAutoPlay != show) {
            ((ChatFraBase)fragment).isAutoPlay = show;
            if (((ChatFraBase)fragment).entryManager2 != null) {
                ((ChatFraBase)fragment).entryManager2.refreshEntry(120);
                ((ChatFraBase)fragment).entryManager2.refreshEntry(121);
                ((ChatFraBase)fragment).entryManager2.refreshEntry(114);
            }
        }
    }

    /**
     * Without a view model, which happens when bind got a null fragment, nothing happens. True
     * sends a request whose response reaches the observer through infoLiveData; false only hides
     * the entry.
     */
    public final void refresh(boolean flag) {
        if (viewModel == null) {
            return;
        }
        if (flag) {
            SessionManager$BaseSessionHttpMsg2 request = new BoxChainDayRequest();
            request.setNetworkLiveData(viewModel.infoLiveData);
            HttpClient.getInstance().sendRequest(request);
            return;
        }
        setBoxChainShowing(false);
    }

    /**
     * Writes today's date under a per-user key when none is stored or when flag is true, so false
     * keeps an existing date. Only true also sets the shown flag that isShownToday checks.
     */
    public final void recordShowDate(boolean flag) {
        if (fragment == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        Context applicationContext;
        // Falls back to the application context when the fragment has no context.
        if (fragment.getContext() != null) {
            applicationContext = fragment.getContext();
        } else {
            applicationContext = AppGlobals.application.getApplicationContext();
        }
        if (TextUtils.isEmpty(CrashPrefs.getInstance(applicationContext).getStringPrefixed(AccountManager2.instance.getUserId())) || flag) {
            String string = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(Long.valueOf(currentTime));
            CrashPrefs crashPrefs = CrashPrefs.getInstance(applicationContext);
            StringBuilder newStringBuilderFrom = AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, AccountManager2.instance.getUserId());
            String str = StringDecryptor.decrypt("", "");
            AnchorSubJsonUtils.appendLookupQ("", "", str, newStringBuilderFrom);
            crashPrefs.putStringAndRecord(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), newStringBuilderFrom), string);
            if (flag) {
                CrashPrefs shownPrefs = CrashPrefs.getInstance(fragment.getContext());
                StringBuilder shownKeyBuilder = AnchorSubJsonUtils.newStringBuilderFrom(shownPrefs, AccountManager2.instance.getUserId());
                AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), shownKeyBuilder);
                shownPrefs.putBoolean(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), shownKeyBuilder), true);
            }
        }
    }

    public final void updateState() {
        if (thirtyDaysRecharge == null || rootView == null) {
            return;
        }

        final int status = thirtyDaysRecharge.status;
        final int expireTime = thirtyDaysRecharge.expire;  // 领取状态的过期截止时间，单位秒
        if (rootView != null) {
            // A status of zero or below means nothing is claimable, so the entry is hidden.
            if (status <= 0) {
                setBoxChainShowing(false);
            } else {
                // 有可领取的礼物
                setBoxChainShowing(true);
                // 当天有没有弹过，没有弹过就弹一次
                if (!isShownToday()) {
                    // Posted through the fragment; the runnable records today with the shown flag,
                    // so later updateState calls the same day skip this.
                    if (fragment != null) {
                        ((ChatFraBase) fragment).postDelayedTask(true, new BoxChainDayPresenter$1(this));
                    }
                }
                // Only expiries within 36 hours (129600 s) get a timer. For example, expire 7200
                // gives a 7,200,000 ms countdown ticking every 1000 ms, then refresh(true).
                if (expireTime <= 36 * 60 * 60 && countDownTimer == null) {
                    countDownTimer = new BoxChainDayPresenter$2(this, expireTime * 1000L, 1000L);
                    countDownTimer.start();
                }
            }
        }
    }
}
