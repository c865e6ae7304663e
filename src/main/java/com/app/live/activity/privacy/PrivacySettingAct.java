/*
 * Builds the privacy settings screen. onCreate first reads cached switch states from CrashPrefs,
 * then sends a push-status request and a switch-setting request whose replies overwrite those
 * cached values, and binds the switches and rows to click handlers. Several toggles follow one
 * pattern: flip the field, redraw through setSwitchState, persist to CrashPrefs, send an HTTP
 * request, and restore the field when the result code is not 1. The AtomicBoolean flags switchBusy
 * and paidBusy allow one request of their kind at a time, and replies are posted through a handler
 * before views change. The presenter built in onCreate loads the online status, and onDestroy
 * drops its pending posts.
 */
package com.app.live.activity.privacy;

import com.app.notification.NotifiManagerUtils$SetUserMessageOff;

import com.app.notification.NotifiManagerUtils$GetAllPushStatusMsg;

import com.app.notification.NotifiManagerUtils$SetUserMessageOn;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.dynamic.dialog.SetPaymentAmountDialog;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.SettingStarangerLevelAdapter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.dialog.HideContributionListDialog;
import com.app.live.activity.dialog.HideFansSettingDialog;
import com.app.live.activity.privacy.dialog.MeVipFreeChatLetterDialog;
import com.app.live.activity.privacy.model.PrivacySettingModel;
import com.app.live.activity.privacy.presenter.PrivacySettingPresenter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.UrlSuffixHelper;
import com.app.notification.ActivityAct;
import com.app.notification.PushStatus;
import com.app.notification.UserMessageSwitch;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.live.items.StatusInfo;
import app.live.state.LiveStateHolder;
import privacyview.PrivacySettingView;
import app.common.prefs.SettingsStore;
import strings.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.app.paidmessage.message.CheckPaidAuthMessage$Result;

public class PrivacySettingAct extends BaseActivity implements PrivacySettingView {

    /**
     * Fallback VIP level used by refreshStrangerVipLevel when the account has no VipLevelInfo; the
     * static block sets it to 0, so such accounts fall below the level-5 threshold.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Decides what the online-time row does on a tap: true opens a confirmation dialog answered
     * through onlineStatusCallback, false sends 0 at once; statusAllowed does the same for the
     * status row.
     */
    public boolean onlineAllowed = true;
    public boolean statusAllowed = true;
    public LinearLayout onlineItem;
    public LinearLayout statusItem;
    public LinearLayout subItem;
    public BaseImageView onlineSwitch;
    public BaseImageView statusSwitch;
    public BaseImageView unfoldMessageOffSwitch;
    public BaseImageView oneOnOneRecommendSwitch;
    public BaseImageView smartGreetSwitch;
    public BaseImageView streamingRecommendSwitch;
    public View sayHiItem;
    public LMCommonImageView strangerVipArrow;
    public TextView strangerVipLevelText;
    public View strangerVipBg;
    public TextView strangerLevelText;
    public TextView strangerContentText;
    public TextView strangerTitleText;
    public RecyclerView levelRecyclerView;
    public LMTextView hideFollowStatusText;
    public LinearLayout hideFollowStatusItem;
    public LinearLayout hideFollowLockItem;
    public LinearLayout hideFollowLayout;
    public HideFansSettingDialog hideFansDialog;
    public LinearLayout recordScreenItem;
    public BaseImageView recordScreenSwitch;
    /**
     * Starts as SettingsStore.isLocked() and is flipped in the record-screen callback; only a
     * code-1 reply writes it back through setRecordScreenOn.
     */
    public boolean recordScreenOn;

    // 陌生人私信开关
    public BaseImageView strangerLetterSwitch;
    /**
     * Starts from the cached KEY_STRANGER_LETTER preference (default true) and is replaced by
     * letterOff == 0 when the push status arrives.
     */
    public boolean strangerLetterOn;
    /**
     * Shared by the message-off switch and the record-screen switch: a request from either is sent
     * only when this flips from false to true, and the reply handling sets it back to false.
     */
    public final AtomicBoolean switchBusy = new AtomicBoolean(false);

    // 有偿私信开关
    public BaseImageView paidLetterSwitch;
    /**
     * Read from a per-user preference in onCreate, then replaced by the server's
     * liveState.enabled; it gates the VIP guide, the free-chat dialog and turning the
     * stranger-letter switch off.
     */
    public boolean paidLetterOn;
    /**
     * Set by PrivacyPriceListener while a price request is pending and cleared when its result is
     * posted back.
     */
    public final AtomicBoolean paidBusy = new AtomicBoolean(false);
    public Group letterSwitchGroup;
    public LMTextView letterSwitchTips;
    public View messageLayout;
    public View vipGuideItem;

    /**
     * StatusInfo entries built from the push-status extra string; levelAdapter is given this same
     * list object, so entries added here show up after a notifyItemChanged call.
     */
    public final ArrayList levelItems = new ArrayList();

    public SettingStarangerLevelAdapter levelAdapter;

    /**
     * 当前是否关闭私信
     */
    public boolean messageOff;

    /**
     * 当前陌生人消息等级
     */
    public int strangerLevel;

    /**
     * Holds the checked state drawn on vipSwitch; setStrangerLetterChecked redraws only when the
     * value really changes.
     */
    public final AtomicBoolean strangerLetterState = new AtomicBoolean(true);
    public PrivacySettingPresenter presenter;

    public HideContributionListDialog hideContributionDialog;
    public LMTextView hideFansDes;
    public boolean contributionHidden;
    public Group contributionLockGroup;
    public Group contributionStatusGroup;
    public LMTextView contributionStatusText;
    public LMTextView contributionContentDes;
    public BaseImageView vipSwitch;

    /**
     * Each starts as null, which the observers in onCreate treat as hide the row; a Boolean set
     * later shows the row, draws its switch and saves the inverse into the account.
     */
    public final MutableLiveData oneOnOneRecommendData = new MutableLiveData<>(null);
    public final MutableLiveData smartGreetData = new MutableLiveData<>(null);
    public final MutableLiveData reservedData = new MutableLiveData<>(null);

    /**
     * Per-user cached flag read in onCreate; it picks the hidden or open label and is flipped by
     * the hide-fans dialog.
     */
    public boolean fansHidden;

    /**
     * Answer of the online-time confirmation dialog: code 1 reports 1410 and sends type 1 with
     * onlineAllowed as 1 or 0; any other code reports 1411 and only shows the cancel toast.
     */
    public final ResultCallback onlineStatusCallback = new ResultCallback() {
        @Override
        public void onResult(int code, Object obj) {
            if (code == 1) {
                ActionReporter.reportCode(1410);
                presenter.updateOnLineStatus(1,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        onlineAllowed ? 1 : 0);
            } else {
                ActionReporter.reportCode(1411);
                presenter.showToast(ResourceManager.getInstance().getString(R.string.privacy_toast_cancel));
            }
        }
    };

    /**
     * Same as onlineStatusCallback but for the status row: type 2, with statusAllowed as 1 or 0
     * and report codes 1414 and 1415.
     */
    public final ResultCallback statusCallback = new ResultCallback() {
        @Override
        public void onResult(int code, Object obj) {
            if (code == 1) {
                ActionReporter.reportCode(1414);
                presenter.updateOnLineStatus(2,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        statusAllowed ? 1 : 0);
            } else {
                ActionReporter.reportCode(1415);
                presenter.showToast(ResourceManager.getInstance().getString(R.string.privacy_toast_cancel));
            }
        }
    };

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "",
                ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Reads only the current account and ignores its argument. It is true when diamondCount is
     * exactly 1, or the VIP info has type 2 or a level of 10 or more. For example, level 9 with
     * type 1 and diamondCount 0 gives false, and level 10 gives true.
     */
    public static boolean canOpenPrivacyList(PrivacySettingAct privacySettingAct) {
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        BaseContent.VipLevelInfo vipLevelInfo = accountManager.getCurrentAccount().vipLevelInfo;
        return (accountManager.getCurrentAccount().diamondCount == 1)
                || (vipLevelInfo != null && (vipLevelInfo.getVipType() == 2 || vipLevelInfo.getVipLevel() >= 10));
    }

    /**
     * Does nothing until vipSwitch is bound. compareAndSet(!checked, checked) succeeds only when
     * the stored state is the opposite of checked, so a call with the current value leaves the
     * image alone.
     */
    public final void setStrangerLetterChecked(boolean checked) {
        if (vipSwitch == null) return;
        AtomicBoolean state = this.strangerLetterState;
        if (!state.compareAndSet(!checked, checked)) return;
        vipSwitch.setImageResource(state.get() ? R.drawable.check_on : R.drawable.check_off);
    }

    /**
     * The dialog opens only when the paid letter is on, an account exists, the user is not VIP and
     * ageCode is at least 20000; it is called after the off-switch reply flips paidLetterOn.
     */
    public final void showFreeChatLetterDialog() {
        if (!this.paidLetterOn) return;
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        AccountInfo accountInfo = accountManager.getCurrentAccount();
        if (accountInfo != null && !accountManager.getVipInfo().isVip() && accountInfo.ageCode >= 20000) {
            new MeVipFreeChatLetterDialog().show12(getSupportFragmentManager(), "");
        }
    }

    /**
     * True only when the paid letter is off, activeState is not 1, the user is not VIP and ageCode
     * is below 20000; for example, ageCode 19999 passes and 20000 fails.
     */
    public final boolean shouldShowVipGuide() {
        if (this.paidLetterOn) return false;
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        if (accountManager.getCurrentAccount().activeState == 1) return false;
        return !accountManager.getVipInfo().isVip() && accountManager.getCurrentAccount().ageCode < 20000;
    }

    /**
     * Every switch gets check_on or check_off here. The message-off switch alone also collapses
     * the level grid and recolours the three stranger texts with the on or off colour.
     */
    public final void setSwitchState(BaseImageView switchView, boolean isOn) {
        if (isOn) {
            switchView.setImageResource(R.drawable.check_on);
        } else {
            switchView.setImageResource(R.drawable.check_off);
        }
        if (switchView.getId() == R.id.unfold_user_message_off) {
            levelRecyclerView.setVisibility(View.GONE);
            TextView[] views = {strangerLevelText, strangerTitleText, strangerContentText};
            for (TextView textView : views) {
                // A null entry ends both the recolouring loop and the method.
                if (textView == null) return;
                textView.setTextColor(isOn ? ResourceManager.getInstance().getColor(R.color.setting_letter_switch_color) : ResourceManager.getInstance().getColor(R.color.setting_letter_off_switch_color));
            }
        }
    }

    /**
     * VIP level 5 or more (missing info counts as DEFAULT_VALUE) shows the level text, hides the
     * VIP background and points the arrow at 90 degrees; a lower level does the opposite and sets
     * the VIP level label.
     */
    public final void refreshStrangerVipLevel() {
        AccountManager2 accountManager2 = AccountManager2.INSTANCE;
        BaseContent.VipLevelInfo vipLevelInfo = accountManager2.getCurrentAccount().vipLevelInfo;
        boolean isSVip = (vipLevelInfo != null ? vipLevelInfo.getVipLevel() : DEFAULT_VALUE) >= 5;
        if (isSVip) {
            strangerVipBg.setVisibility(View.GONE);
            strangerVipArrow.setRotation(90f);
            strangerLevelText.setVisibility(View.VISIBLE);
        } else {
            // Negates the current angle instead of setting a fixed one, so repeated calls
            // alternate it, for example 90, then -90, then 90.
            float rotation = strangerVipArrow.getRotation();
            strangerVipArrow.setRotation(-rotation);
            strangerVipLevelText.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            strangerVipBg.setVisibility(View.VISIBLE);
            strangerLevelText.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the loading state before showing the generic failure toast.
     */
    public final void showRequestFailed() {
        hideLoading();
        presenter.showToast(ResourceManager.getInstance().getString(R.string.match_dlg_result_fail));
    }

    /**
     * true sends SetUserMessageOn with the given level and ignores the reply. false sends
     * SetUserMessageOff with that level; both use type 9. The off reply only matters when it is
     * code 1 with one particular String, which then shows a toast.
     */
    public final void updateMessageSwitch(Boolean messageEnable, int level) {
        if (messageEnable) {
            NotifiManagerUtils$SetUserMessageOn msgOn = new NotifiManagerUtils$SetUserMessageOn(AccountManager2.INSTANCE.getUserId(), 9, "", level, new ResultCallback() {
                @Override
                public void onResult(int i, Object obj) {
                }
            });
            HttpClient.getInstance().append(msgOn);
            return;
        }
        AccountManager2 instance = AccountManager2.INSTANCE;
        ResultCallback r2 = new ResultCallback() {
            @Override
            public void onResult(int i, Object obj) {
                if (i == 1 && (obj instanceof String) && StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals((String) obj)) {
                    // The toast goes through the main handler, so it is shown from that looper
                    // whatever thread delivers the reply.
                    MainThreadHandler.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0,
                                    ResourceManager.getInstance().getString(R.string.one_on_one_anchor_cannot_refuse_stranger_messages));
                        }
                    });
                }
            }
        };
        NotifiManagerUtils$SetUserMessageOff setMessageOff = new NotifiManagerUtils$SetUserMessageOff(instance.getUserId(), 9, "", 0, level, 0, r2);
        HttpClient.getInstance().append(setMessageOff);
    }

    /**
     * Opens SetPaymentAmountDialog in mode 2, preselected from result.isFansModel(). The chosen
     * value goes to a PrivacyPayCallback built with this activity and fromPriceChange, which
     * PrivacyPriceListener passes as true.
     */
    public final void showPaymentAmountDialog(CheckPaidAuthMessage$Result result, boolean fromPriceChange) {
        SetPaymentAmountDialog dialog = new SetPaymentAmountDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SetPaymentAmountDialog.KEY_SELECTED, result.isFansModel());
        bundle.putInt(SetPaymentAmountDialog.KEY_MODE, 2);
        dialog.applyArguments(bundle);
        dialog.coinListener = new PrivacyPayCallback(this, fromPriceChange);
        dialog.show12(getSupportFragmentManager(), SetPaymentAmountDialog.TAG);
    }

    /**
     * Redraws only the paid-letter check image and, unlike setSwitchState, returns quietly when
     * the view is not bound.
     */
    public final void refreshPaidLetterSwitch() {
        BaseImageView switchView = this.paidLetterSwitch;
        if (switchView == null) {
            return;
        }
        if (!paidLetterOn) {
            switchView.setImageResource(R.drawable.check_off);
        } else {
            switchView.setImageResource(R.drawable.check_on);
        }
    }

    /** The views that follow the paid letter switch: the VIP guide shows only while it is off (shouldShowVipGuide). */
    public final void refreshPaidLetterViews() {
        // vipGuideItem is assigned only when the fingerprint config was on in onCreate, so it can
        // be null here.
        if (vipGuideItem != null) {
            vipGuideItem.setVisibility(shouldShowVipGuide() ? View.VISIBLE : View.GONE);
        }
    }

    /** The privacy status could not be loaded: the user is told (the presenter hides the loading view). */
    public final void onRequestFailed() {
        ToastUtils.showToastResId(this, R.string.network_unstable, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_privacy_setting);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);

        // The presenter is wired by hand. Its handler is bound to the main looper, and onDestroy
        // clears it. The view and model must be set before getOnLineStatus is called at the end of
        // onCreate.
        PrivacySettingPresenter presenter = new PrivacySettingPresenter();
        presenter.handler = new Handler(Looper.getMainLooper());
        presenter.view = this;
        presenter.model = new PrivacySettingModel();
        this.presenter = presenter;

        // 读取上一次陌生人私信开关状态
        strangerLetterOn = CrashPrefs.getInstance(this).getBoolean(CrashPrefs.KEY_STRANGER_LETTER, true);
        AccountManager2 accountManager = AccountManager2.INSTANCE;
        // messageOff is true when the stored state is 0; the message-off switch stores 1 for on
        // and 0 for off, so the two stay consistent.
        messageOff = CrashPrefs.getInstance(this).getUserMessageState(accountManager.getUserId()) == 0;

        // This block and the two below each read a per-user boolean under a key built from the
        // user id plus a fixed part, defaulting to false, so each account keeps its own
        // paid-letter, fans and contribution flags.
        CrashPrefs paidPrefs = CrashPrefs.getInstance(this);
        StringBuilder paidKey = AnchorSubJsonUtils.newStringBuilderFrom(paidPrefs, accountManager.getUserId());
        AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), paidKey);
        paidLetterOn = paidPrefs.getBoolean(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), paidKey), false);

        CrashPrefs fansPrefs = CrashPrefs.getInstance(this);
        StringBuilder fansKey = AnchorSubJsonUtils.newStringBuilderFrom(fansPrefs, accountManager.getUserId());
        AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), fansKey);
        fansHidden = fansPrefs.getBoolean(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), fansKey), false);

        CrashPrefs contributionPrefs = CrashPrefs.getInstance(this);
        StringBuilder contributionKey = AnchorSubJsonUtils.newStringBuilderFrom(contributionPrefs, accountManager.getUserId());
        AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), contributionKey);
        contributionHidden = contributionPrefs.getBoolean(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), contributionKey), false);

        String userId = accountManager.getUserId();
        // One request fills most of the screen: the stranger level grid, the stranger-letter
        // switch and the paid-letter section. Only a code-1 reply carrying a PushStatus is used,
        // and the update runs through MainThreadHandler.runOnMainThread because it touches views.
        NotifiManagerUtils$GetAllPushStatusMsg pushStatusMsg = new NotifiManagerUtils$GetAllPushStatusMsg(userId, new ResultCallback() {
            @Override
            public void onResult(int i, Object obj) {
                if (i == 1 && (obj instanceof PushStatus)) {
                    MainThreadHandler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            PushStatus pushStatus = (PushStatus) obj;
                            PrivacySettingAct.this.strangerLevel = pushStatus.level;
                            String str = pushStatus.extra;
                            if (!TextUtils.isEmpty(str)) {
                                // Each piece of the split extra string that parses as an integer
                                // becomes one grid item, enabled only when it equals the server
                                // level; pieces that do not parse are logged and skipped. For
                                // example, pieces 1, 3 and 5 with level 3 give three items, and
                                // only the middle one is enabled.
                                String[] split = str.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                for (String str3 : split) {
                                    try {
                                        int parseInt = Integer.parseInt(str3);
                                        boolean selected = PrivacySettingAct.this.strangerLevel == Integer.parseInt(str3);
                                        StatusInfo levelItem = new StatusInfo();
                                        levelItem.count = parseInt;
                                        levelItem.enabled = selected;
                                        PrivacySettingAct.this.levelItems.add(levelItem);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The label and cached level change only when at least one piece
                                // parsed; a level of 0 clears the label.
                                if (PrivacySettingAct.this.levelItems.size() > 0) {
                                    PrivacySettingAct.this.strangerLevelText.setText(PrivacySettingAct.this.strangerLevel > 0 ? ResourceManager.getInstance().formatString(R.string.letter_chat_say_hi_level, Integer.valueOf(PrivacySettingAct.this.strangerLevel)) : "");
                                    if (PrivacySettingAct.this.strangerLevel > 0) {
                                        AccountManager2 accountManager2 = AccountManager2.INSTANCE;
                                        // Only for VIP level 5 or more is a positive server level
                                        // cached per user and sent back through
                                        // updateMessageSwitch(false, level).
                                        if ((accountManager2.getCurrentAccount().vipLevelInfo != null ? accountManager2.getCurrentAccount().vipLevelInfo.getVipLevel() : 0) >= 5) {
                                            CrashPrefs.getInstance(PrivacySettingAct.this).putStrangerLevel(PrivacySettingAct.this.strangerLevel, AccountManager2.INSTANCE.getUserId());
                                            PrivacySettingAct.this.updateMessageSwitch(Boolean.FALSE, PrivacySettingAct.this.strangerLevel);
                                        }
                                    }
                                    if (PrivacySettingAct.this.levelAdapter != null) {
                                        // The payload is the number of pieces, which counts pieces
                                        // that failed to parse.
                                        PrivacySettingAct.this.levelAdapter.notifyItemChanged(0, Integer.valueOf(split.length));
                                    }
                                }
                            }
                            PrivacySettingAct privacySettingAct = PrivacySettingAct.this;
                            // letterOff 0 means letters are on; this result overrides and
                            // re-caches the value read from preferences in onCreate.
                            privacySettingAct.strangerLetterOn = pushStatus.letterOff == 0;
                            privacySettingAct.setSwitchState(privacySettingAct.strangerLetterSwitch, privacySettingAct.strangerLetterOn);
                            CrashPrefs.getInstance(PrivacySettingAct.this).putBoolean(CrashPrefs.KEY_STRANGER_LETTER, PrivacySettingAct.this.strangerLetterOn);

                            // 有偿私信开关
                            if (!AppConfig.isFingerprintOn()) {
                                // When AppConfig.isFingerprintOn() is false the whole paid section
                                // stays hidden, as in onCreate.
                                messageLayout.setVisibility(View.GONE);
                            } else {
                                LiveStateHolder paidStatus = pushStatus.liveState;
                                // A null liveState leaves the paid section untouched.
                                if (paidStatus != null) {
                                    messageLayout.setVisibility(View.VISIBLE);
                                    PrivacySettingAct.this.setSwitchState(paidLetterSwitch, paidStatus.enabled);
                                    // paidLetterOn has to be set before shouldShowVipGuide runs on
                                    // the next lines, because that method reads it.
                                    paidLetterOn = paidStatus.enabled;
                                    if (vipGuideItem != null) {
                                        vipGuideItem.setVisibility(shouldShowVipGuide() ? View.VISIBLE : View.GONE);
                                    }
                                    AccountManager2 accountManager2 = AccountManager2.INSTANCE;
                                    CrashPrefs.getInstance(PrivacySettingAct.this).putPaidLetterOn(accountManager2.getUserId(), paidLetterOn);
                                    // The coin amount is cached as text, empty for 0; for example,
                                    // count 30 is stored as "30".
                                    CrashPrefs.getInstance(PrivacySettingAct.this).putPaidLetterCoin(accountManager2.getUserId(), paidStatus.count != 0 ? String.valueOf(paidStatus.count) : "");
                                    // A positive count shows the tips with the amount, for example
                                    // 30 coins; a count of 0 or less hides the group.
                                    if (paidStatus.count > 0) {
                                        letterSwitchGroup.setVisibility(View.VISIBLE);
                                        letterSwitchTips.setAppText(ResourceManager.getInstance().formatString(R.string.paid_letter_check_send_coin_tips, String.valueOf(paidStatus.count)));
                                    } else {
                                        letterSwitchGroup.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        HttpClient.getInstance().append(pushStatusMsg);

        oneOnOneRecommendData.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean o) {
                // A null value hides the row and skips the rest, including the account update.
                if (o != null) {
                    findViewById(R.id.item_1v1_chat_recommand).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.item_1v1_chat_recommand).setVisibility(View.GONE);
                    return;
                }
                oneOnOneRecommendSwitch.setVisibility(View.VISIBLE);
                setSwitchState(oneOnOneRecommendSwitch, o);
                AccountManager2 accountManager2 = AccountManager2.INSTANCE;
                // The account stores the inverse: a switch value of false saves
                // closeOneOnOneRecommend as 1. This happens only when the account field is set.
                int closed = !o ? 1 : 0;
                if (accountManager2.account != null) {
                    AccountInfo info = accountManager2.getCurrentAccount();
                    info.closeOneOnOneRecommend = closed;
                    accountManager2.saveAccount(info);
                }
            }
        });

        smartGreetData.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean o) {
                AccountManager2 accountManager2 = AccountManager2.INSTANCE;
                // The smart-greet row also needs activeState 1; otherwise it stays hidden even
                // with a value.
                if (o == null || accountManager2.getCurrentAccount().activeState != 1) {
                    findViewById(R.id.item_smart_greet).setVisibility(View.GONE);
                    return;
                }
                findViewById(R.id.item_smart_greet).setVisibility(View.VISIBLE);
                smartGreetSwitch.setVisibility(View.VISIBLE);
                setSwitchState(smartGreetSwitch, o);
                int closed = !o ? 1 : 0;
                if (accountManager2.account == null) {
                    return;
                }
                AccountInfo info = accountManager2.getCurrentAccount();
                info.closeSmartGreet = closed;
                accountManager2.saveAccount(info);
            }
        });

        // Asks for these four switch keys in one call; the reply goes to
        // PrivacySettingResultCallback with index 0.
        List<String> keys = Arrays.asList(new String[]{SwitchSettingRequest.STRANGER_VIP, SwitchSettingRequest.ONE_ON_ONE_RECOMMEND, SwitchSettingRequest.STREAMING_RECOMMEND, SwitchSettingRequest.SMART_GREET});
        SwitchSettingRequest.sendLevelListWithCallback(keys, new PrivacySettingResultCallback(this, 0));

        // 顶部布局
        findViewById(R.id.left_area).setOnClickListener(new PrivacySettingClickListener(this, 1));
        // The title bar shows only the title text; the left title view and the right text stay
        // hidden.
        findViewById(R.id.title_left).setVisibility(View.GONE);
        LMTextView titleText = (LMTextView) this.findViewById(R.id.title_text);
        titleText.setAppText(R.string.setting_privacy_title);
        titleText.setVisibility(View.VISIBLE);
        LMTextView tvRight = (LMTextView) this.findViewById(R.id.title_right);
        tvRight.setVisibility(View.GONE);

        this.onlineItem = findViewById(R.id.item_privacy_online);
        this.statusItem = findViewById(R.id.item_privacy_status);
        this.subItem = findViewById(R.id.item_privacy_sub);

        // The subscription row is always shown, whatever the account level.
        this.subItem.setVisibility(View.VISIBLE);

        this.onlineSwitch = findViewById(R.id.item_privacy_online_switch);
        this.statusSwitch = findViewById(R.id.item_privacy_status_switch);
        this.unfoldMessageOffSwitch = findViewById(R.id.unfold_user_message_off);
        this.hideFollowStatusText = findViewById(R.id.tv_setting_hide_follow_status_tv);
        LMCommonImageView hideFollowStatusImg = findViewById(R.id.tv_setting_hide_follow_status_img);
        this.hideFollowStatusItem = findViewById(R.id.ll_setting_hide_follow_status);
        this.hideFollowLockItem = findViewById(R.id.ll_setting_hide_follow_lock_status);
        this.hideFollowLayout = findViewById(R.id.hide_follow_layout);
        this.hideFansDes = findViewById(R.id.tv_hide_fans_des);
        this.contributionLockGroup = (Group) findViewById(R.id.contribution_list_lock_group);
        this.contributionStatusGroup = (Group) findViewById(R.id.contribution_list_status_group);
        this.contributionStatusText = findViewById(R.id.contribution_list_status_tv);
        this.contributionContentDes = findViewById(R.id.contribution_list_content_des_tv);
        this.vipSwitch = findViewById(R.id.s_n_vip_switch);

        // 1V1推荐开关
        this.oneOnOneRecommendSwitch = findViewById(R.id.switch_1v1_chat_recommand);
        this.smartGreetSwitch = findViewById(R.id.switch_smart_greet);
        this.streamingRecommendSwitch = findViewById(R.id.switch_streaming_1v1_recommand);

        this.sayHiItem = findViewById(R.id.item_say_hi_sub);
        this.strangerVipLevelText = findViewById(R.id.tv_setting_stranger_vip_level);
        this.strangerVipBg = findViewById(R.id.lm_stranger_vip_bg);
        this.strangerLevelText = findViewById(R.id.tv_setting_stranger_level);
        this.strangerContentText = findViewById(R.id.tv_privacy_stranger_content);
        this.strangerTitleText = findViewById(R.id.tv_privacy_stranger_title);
        this.strangerVipArrow = findViewById(R.id.lm_stranger_vip_arrow);
        this.levelRecyclerView = findViewById(R.id.rv_setting_scele_level);
        // Five levels per row; for example, seven items take two rows.
        this.levelRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        levelAdapter = new SettingStarangerLevelAdapter();
        this.levelRecyclerView.setAdapter(levelAdapter);
        // The adapter gets the same list object, so items the push-status reply adds later appear
        // once it calls notifyItemChanged.
        levelAdapter.items = this.levelItems;
        if (this.levelItems != null) {
            levelAdapter.notifyItemChanged(0, Integer.valueOf(this.levelItems.size()));
        }
        levelAdapter.levelListener = new SettingStarangerLevelAdapter.SceleLevelListener() {

            @Override
            public void sceleLevel(int level, String reason) {
                // Level 0 turns stranger messages back on with no level and clears the label. Any
                // other level turns them off at that level and shows the adapter's text. In both
                // cases the level is cached per user.
                if (level == 0) {
                    updateMessageSwitch(Boolean.TRUE, 0);
                    strangerLevelText.setText("");
                } else {
                    strangerLevelText.setText(reason);
                    updateMessageSwitch(Boolean.FALSE, level);
                }
                CrashPrefs.getInstance(PrivacySettingAct.this).putStrangerLevel(level, AccountManager2.INSTANCE.getUserId());
            }
        };
        this.sayHiItem.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The row reacts only while messages are off; the tracking call sits before each
                // return, so both paths record the click.
                if (!messageOff) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                refreshStrangerVipLevel();
                AccountManager2 accountManager2 = AccountManager2.INSTANCE;
                BaseContent.VipLevelInfo vipLevelInfo = accountManager2.getCurrentAccount().vipLevelInfo;
                boolean isSVip = (vipLevelInfo != null ? accountManager2.getCurrentAccount().vipLevelInfo.getVipLevel() : 0) >= 5;
                // VIP level 5 or more toggles the level grid: the arrow turns to 270 degrees when
                // the grid opens and back to 90 when it closes.
                if (isSVip) {
                    levelRecyclerView.setVisibility(levelRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    if (levelRecyclerView.getVisibility() == View.VISIBLE) {
                        strangerVipArrow.setRotation(270f);
                    } else {
                        strangerVipArrow.setRotation(90f);
                    }
                } else {
                    AccountInfo accountInfo = AccountManager2.INSTANCE.getCurrentAccount();
                    // Lower levels end in one of three outcomes: a toast when the account is not
                    // visible, the privacy list when canOpenPrivacyList allows it, or otherwise
                    // the VIP page in full screen. The VIP page needs VipLevelInfo; without it
                    // nothing opens.
                    if (!accountInfo.isVisible()) {
                        ToastUtils.showToastResId(PrivacySettingAct.this, R.string.vip_reseller_tip, 0);
                    } else if (canOpenPrivacyList(PrivacySettingAct.this)) {
                        PrivacyListAct.start(PrivacySettingAct.this);
                    } else {
                        BaseContent.VipLevelInfo vipInfo = accountInfo.vipLevelInfo;
                        if (vipInfo != null) {
                            StringBuilder builder = android.support.v4.media.a_2.u(UrlSuffixHelper.appendSuffix(2008, vipInfo.getVipPageUrl()));
                            String url = StringHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                            ActivityAct.startWithFullScreen(PrivacySettingAct.this, url, true);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The first draw happens before the listeners are bound, from the values read from
        // preferences above.
        refreshStrangerVipLevel();
        this.setSwitchState(this.unfoldMessageOffSwitch, messageOff);

        this.unfoldMessageOffSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The switch flips and is persisted before the request is sent; a non-1 reply
                // flips and persists it back.
                messageOff = !messageOff;
                setSwitchState(unfoldMessageOffSwitch, messageOff);
                // 本地持久化消息开关状态
                CrashPrefs.getInstance(PrivacySettingAct.this).putUserMessageState(!messageOff ? 1 : 0, AccountManager2.INSTANCE.getUserId());
                // The request is sent only when no other switchBusy request is pending.
                if (switchBusy.compareAndSet(false, true)) {
                    showLoading();
                    SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.MESSAGE_OFF, new ResultCallback() {
                        @Override
                        public void onResult(int code, Object result) {
                            // Reply handling is posted through the activity's handler, so the
                            // flag, the loading view and the switch change on that handler's
                            // thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    switchBusy.set(false);
                                    hideLoading();
                                    if (code == 1) {
                                        ToastUtils.showToast(PrivacySettingAct.this, 0, ResourceManager.getInstance().getString(R.string.letter_set_up_success));
                                    } else {
                                        messageOff = !messageOff;
                                        setSwitchState(unfoldMessageOffSwitch, messageOff);

                                        // 本地持久化消息开关状态
                                        CrashPrefs.getInstance(PrivacySettingAct.this).putUserMessageState(!messageOff ? 1 : 0, AccountManager2.INSTANCE.getUserId());
                                        ToastUtils.showToast(PrivacySettingAct.this, 0, ResourceManager.getInstance().getString(R.string.letter_set_up_failed));
                                    }
                                }
                            });
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        this.strangerLetterSwitch = findViewById(R.id.stranger_letter_switch);
        setSwitchState(this.strangerLetterSwitch, strangerLetterOn);
        this.strangerLetterSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // While paid letters are on, the stranger-letter switch can be turned on but not
                // off; the attempt only shows a toast.
                if (paidLetterOn && strangerLetterOn) {
                    ToastUtils.showToast(PrivacySettingAct.this, 0, ResourceManager.getInstance().getString(R.string.paid_letter_close_stranger_before_paid));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                strangerLetterOn = !strangerLetterOn;
                CrashPrefs.getInstance(PrivacySettingAct.this).putBoolean(CrashPrefs.KEY_STRANGER_LETTER, strangerLetterOn);
                // isMessageOff captures the new off state, which equals the old on state, so
                // assigning it back on failure restores the previous value. For example, going
                // from on to off gives isMessageOff true, and a failed reply sets strangerLetterOn
                // back to true.
                boolean isMessageOff = !strangerLetterOn;
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(int i, Object obj) {
                        if (i != 1) {
                            strangerLetterOn = isMessageOff;
                            CrashPrefs.getInstance(PrivacySettingAct.this).putBoolean(CrashPrefs.KEY_STRANGER_LETTER, strangerLetterOn);
                            return;
                        }
                        // On success the image is redrawn, unless the reply is the one particular
                        // String, which leaves the image unchanged.
                        if (obj instanceof String) {
                            String pushType = (String) obj;
                            if (!StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(pushType)) {
                                setSwitchState(strangerLetterSwitch, strangerLetterOn);
                                return;
                            }
                            return;
                        }
                        setSwitchState(strangerLetterSwitch, strangerLetterOn);
                    }
                };
                // Turning on and turning off both use type 4 with a null extra; the off request
                // passes 0 for its two other values.
                if (!isMessageOff) {
                    UserMessageSwitch.setMessageOn(AccountManager2.INSTANCE.getUserId(), 4, null, callback);
                } else {
                    UserMessageSwitch.setMessageOff(AccountManager2.INSTANCE.getUserId(), 4, null, 0, 0, callback);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 在线时间状态
        onlineItem.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // While onlineAllowed is true the user must confirm first, and
                // onlineStatusCallback handles the answer; otherwise type 1 is sent with 0 at
                // once, reported as 1408.
                if (onlineAllowed) {
                    ActionReporter.reportCode(1409);
                    presenter.showDialog(ResourceManager.getInstance().getString(R.string.privacy_time_dialog_title), ResourceManager.getInstance().getString(R.string.privacy_time_dialog_content), onlineStatusCallback);
                } else {
                    ActionReporter.reportCode(1408);
                    presenter.updateOnLineStatus(1,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 在线状态
        statusItem.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Same flow for the status row, with type 2 and statusCallback; report code 1413
                // goes with the dialog and 1412 with the direct update.
                if (statusAllowed) {
                    ActionReporter.reportCode(1413);
                    presenter.showDialog(ResourceManager.getInstance().getString(R.string.privacy_statu_dialog_title), ResourceManager.getInstance().getString(R.string.privacy_statu_dialog_content), statusCallback);
                } else {
                    ActionReporter.reportCode(1412);
                    presenter.updateOnLineStatus(2,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The subscription row follows the same three outcomes as the lower-level branch of the
        // say-hi row, after reporting 1416.
        subItem.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ActionReporter.reportCode(1416);
                AccountInfo accountInfo = AccountManager2.INSTANCE.getCurrentAccount();
                if (!accountInfo.isVisible()) {
                    ToastUtils.showToastResId(PrivacySettingAct.this, R.string.vip_reseller_tip, 0);
                } else if (canOpenPrivacyList(PrivacySettingAct.this)) {
                    PrivacyListAct.start(PrivacySettingAct.this);
                } else {
                    BaseContent.VipLevelInfo vipInfo = accountInfo.vipLevelInfo;
                    if (vipInfo != null) {
                        StringBuilder builder = android.support.v4.media.a_2.u(UrlSuffixHelper.appendSuffix(2008, vipInfo.getVipPageUrl()));
                        String url = StringHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                        ActivityAct.startWithFullScreen(PrivacySettingAct.this, url, true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 录屏设置
        this.recordScreenItem = findViewById(R.id.item_record_screen_setting);
        // The record-screen row is made visible only when AppConfig.isPushSoundOn(); otherwise it
        // keeps the layout's default visibility.
        if (AppConfig.isPushSoundOn()) {
            recordScreenItem.setVisibility(View.VISIBLE);
        }
        this.recordScreenSwitch = findViewById(R.id.item_record_screen_setting_switch);
        recordScreenOn = SettingsStore.getInstance().isLocked();
        if (!recordScreenOn) {
            recordScreenSwitch.setImageResource(R.drawable.check_off);
        } else {
            recordScreenSwitch.setImageResource(R.drawable.check_on);
        }
        recordScreenSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A tap while any switchBusy request is pending is ignored apart from tracking.
                if (!switchBusy.compareAndSet(false, true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showLoading();
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.RECORD_SCREEN, new ResultCallback() {

                    @Override
                    public void onResult(int code, Object result) {
                        // The flag is cleared on the reply's own thread, before the UI update is
                        // posted.
                        switchBusy.set(false);
                        handler.post(() -> onSwitchResult(code));
                    }

                    private void onSwitchResult(int code) {
                        hideLoading();
                        recordScreenOn = !recordScreenOn;
                        if (code == 1) {
                            // Only a code-1 reply writes the new value to SettingsStore and
                            // redraws the switch.
                            SettingsStore.getInstance().setRecordScreenOn(recordScreenOn);
                            if (!recordScreenOn) {
                                recordScreenSwitch.setImageResource(R.drawable.check_off);
                            } else {
                                recordScreenSwitch.setImageResource(R.drawable.check_on);
                            }
                            ToastUtils.showToast(PrivacySettingAct.this, 0, ResourceManager.getInstance().getString(R.string.letter_set_up_success));
                        } else {
                            ToastUtils.showToast(PrivacySettingAct.this, 0, ResourceManager.getInstance().getString(R.string.letter_set_up_failed));
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 有偿私信：开关组与提示
        this.letterSwitchGroup = (Group) findViewById(R.id.group_letter_switch);
        this.letterSwitchTips = findViewById(R.id.tv_letter_switch_tips);
        this.messageLayout = findViewById(R.id.cl_message_layout);
        this.paidLetterSwitch = findViewById(R.id.iv_paid_letter_switch);
        // vipGuideItem and the paid-letter click listener are set up only with the fingerprint
        // config on; otherwise vipGuideItem stays null, which the later null checks allow for.
        if (!AppConfig.isFingerprintOn()) {
            messageLayout.setVisibility(View.GONE);
        } else {
            this.vipGuideItem = messageLayout.findViewById(R.id.item_vip_guide);
            if (vipGuideItem != null) {
                vipGuideItem.setVisibility(shouldShowVipGuide() ? View.VISIBLE : View.GONE);
            }
            this.paidLetterSwitch.setOnClickListener(new PrivacySettingClickListener(this, 0));
        }

        // levelValue below 190 shows the lock row and the description instead of the status; for
        // example, 189 is locked and 190 is open.
        if (accountManager.getCurrentAccount().levelValue < 190L) {
            this.hideFollowStatusItem.setVisibility(View.GONE);
            this.hideFollowLockItem.setVisibility(View.VISIBLE);
            this.hideFansDes.setVisibility(View.VISIBLE);
        } else {
            this.hideFollowStatusItem.setVisibility(View.VISIBLE);
            this.hideFollowLockItem.setVisibility(View.GONE);
            this.hideFansDes.setVisibility(View.GONE);
            this.hideFollowStatusText.setAppText(ResourceManager.getInstance().getString(fansHidden ? R.string.fans_hide_setting_hide : R.string.fans_hide_setting_open));
            hideFollowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // An open dialog blocks a second one; both the cancel and the dismiss listener
                    // clear the field so the row works again.
                    if (hideFansDialog != null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The dialog is given the opposite of the current state, and its listener
                    // stores the inverse of the value it reports, then updates the label and the
                    // per-user cache.
                    boolean hideFans = !fansHidden;
                    HideFansSettingDialog.OnHideFansSettingListener listener = new HideFansSettingDialog.OnHideFansSettingListener() {
                        @Override
                        public void onHideFansSetting(boolean hideFans) {
                            fansHidden = !hideFans;
                            hideFollowStatusText.setAppText(ResourceManager.getInstance().getString(fansHidden ? R.string.fans_hide_setting_hide : R.string.fans_hide_setting_open));
                            CrashPrefs.getInstance(PrivacySettingAct.this).putFansHidden(AccountManager2.INSTANCE.getUserId(), fansHidden);
                        }
                    };
                    HideFansSettingDialog dialog = new HideFansSettingDialog(PrivacySettingAct.this);
                    dialog.hideFans = hideFans;
                    dialog.listener = listener;
                    hideFansDialog = dialog;
                    hideFansDialog.cancelListener = new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(final DialogInterface dialog) {
                            hideFansDialog = null;
                        }
                    };
                    hideFansDialog.dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            hideFansDialog = null;
                        }
                    };
                    hideFansDialog.showDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // anchorLevel below 50 shows the lock group and the description instead of the status; for
        // example, 49 is locked and 50 is open.
        if (accountManager.getCurrentAccount().anchorLevel < 50) {
            this.contributionLockGroup.setVisibility(View.VISIBLE);
            this.contributionStatusGroup.setVisibility(View.GONE);
            this.contributionContentDes.setVisibility(View.VISIBLE);
        } else {
            this.contributionLockGroup.setVisibility(View.GONE);
            this.contributionStatusGroup.setVisibility(View.VISIBLE);
            this.contributionContentDes.setVisibility(View.GONE);
            this.contributionStatusText.setAppText(ResourceManager.getInstance().getString(contributionHidden ? R.string.contribution_list_hide_setting_hide : R.string.contribution_list_hide_setting_open));
            findViewById(R.id.hide_contribution_list_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Same single-dialog rule as the fans row; cancel and dismiss both clear
                    // hideContributionDialog.
                    if (hideContributionDialog != null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    boolean hideContribution = !contributionHidden;
                    HideContributionListDialog.OnHideContributionSettingListener listener = new HideContributionListDialog.OnHideContributionSettingListener() {
                        @Override
                        public void onHideContributionSetting(boolean hideContribution) {
                            // Stores the inverse of the reported value, then refreshes the label
                            // and the per-user cache, as the fans dialog does.
                            contributionHidden = !hideContribution;
                            contributionStatusText.setAppText(ResourceManager.getInstance().getString(contributionHidden ? R.string.contribution_list_hide_setting_hide : R.string.contribution_list_hide_setting_open));
                            CrashPrefs.getInstance(PrivacySettingAct.this).putContributionHidden(AccountManager2.INSTANCE.getUserId(), contributionHidden);
                        }
                    };
                    HideContributionListDialog dialog = new HideContributionListDialog(PrivacySettingAct.this);
                    dialog.hideContribution = hideContribution;
                    dialog.listener = listener;
                    hideContributionDialog = dialog;
                    hideContributionDialog.cancelListener = new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(final DialogInterface dialog) {
                            hideContributionDialog = null;
                        }
                    };
                    hideContributionDialog.dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            hideContributionDialog = null;
                        }
                    };
                    hideContributionDialog.showDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Each remaining switch gets a PrivacySettingClickListener with its own index from 2 to 5;
        // index 0 belongs to the paid-letter switch and 1 to the back area.
        this.vipSwitch.setOnClickListener(new PrivacySettingClickListener(this, 2));

        this.oneOnOneRecommendSwitch.setOnClickListener(new PrivacySettingClickListener(this, 3));
        this.smartGreetSwitch.setOnClickListener(new PrivacySettingClickListener(this, 4));
        this.streamingRecommendSwitch.setOnClickListener(new PrivacySettingClickListener(this, 5));

        // The online status is loaded last, after all views and listeners above are bound.
        this.presenter.getOnLineStatus(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            if (this.presenter.handler != null) {
                // removeCallbacksAndMessages(null) drops every pending post on the presenter's
                // handler; the activity's own handler and requests already sent are not touched
                // here.
                this.presenter.handler.removeCallbacksAndMessages(null);
                this.presenter.handler = null;
            }
        }
    }

}
