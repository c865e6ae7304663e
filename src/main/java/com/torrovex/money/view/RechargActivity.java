/*
 * Hosts the recharge flow in one content container. Static starters build an Intent carrying type,
 * timestamp, score and source extras and launch it. onCreate reads those extras into a
 * LiveRechargeManager and calls startRecharge, and the manager then drives the page through
 * rechargeListener, swapping native or web fragments into R.id.content and toggling the loading
 * view. The paused flag gates adding web pages, and the manager's openSecondFrag flag decides
 * whether Back pops a fragment or closes the page. After starting the manager, the activity also
 * loads gold card status and weekly charge info, and onDestroy clears the manager's handler and
 * references.
 */
package com.torrovex.money.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.album.preview.ResultObserver;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.OnFinishListener;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.immersive.ImmersionStatusUtils;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.money.LiveRechargeManager;
import com.torrovex.money.RechargeConstants;
import com.torrovex.money.util.MetaEventReporter;
import com.torrovex.money.weekly.WeeklyRechargeDiscountDialog;
import com.torrovex.video.chat.first.FirstPayConstants;
import com.torrovex.video.chat.presenter.goldcard.viewmodel.GoldCardViewModel;
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeActivityViewModel;
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo;

import app.callback2.PairConsumer;
import app.chat.request.GoldCardStatusRequest;

/**
 * 充值页面
 */
public class RechargActivity extends BaseActivity {

    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static final String ACTION_RECHARGE_RESULT = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String DEFAULT_SOURCE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /** The extras the start methods put and onCreate reads: full screen, start time, score to add, source. */
    public static final String EXTRA_FULL_SCREEN = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TIMESTAMP = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_POSITION = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SOURCE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /** Between onPause and onResume no web recharge page is put in. */
    public boolean paused;

    public LiveRechargeManager rechargeManager;

    /**
     * Does nothing when recharge is disabled. A negative requestCode uses startActivity; any other
     * value uses startActivityForResult with that code, so -1 gets no result and 0 does. The short
     * product code goes under RechargeConstants.lookupValue, and the source extra is put as null.
     */
    public static void startRechargeWithType(Activity activity, int requestCode, int type,
                                             short productCode, int increaseScore) {
        if (!LiveRechargeManager.isRechargeEnabled()) {
            return;
        }
        Intent intent = new Intent(activity, RechargActivity.class);
        intent.putExtra(EXTRA_FULL_SCREEN, false);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(RechargeConstants.lookupValue, productCode);
        intent.putExtra(EXTRA_TIMESTAMP, System.currentTimeMillis());
        intent.putExtra(EXTRA_POSITION, increaseScore);
        intent.putExtra(EXTRA_SOURCE, (String) null);
        // An ActivityNotFoundException from either launch is caught and logged, so the caller sees
        // no error.
        try {
            if (requestCode < 0) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException ex) {
            ex.fillInStackTrace();
            RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Passes an empty product code to startRecharge.
     */
    public static void startRechargeWithSource(Activity activity, int requestCode, int type, String source, int increaseScore) {
        startRecharge(activity, requestCode, type, increaseScore, source, "");
    }

    /**
     * Same launch rules as startRechargeWithType, but the string product code goes under
     * FirstPayConstants.KEY, which onCreate copies into the manager; launch exceptions are not
     * caught here.
     */
    public static void startRecharge(Activity activity, int requestCode, int type, int increaseScore,
                                     String source, String productCode) {
        if (!LiveRechargeManager.isRechargeEnabled()) {
            return;
        }
        Intent intent = new Intent(activity, RechargActivity.class);
        intent.putExtra(EXTRA_FULL_SCREEN, false);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_TIMESTAMP, System.currentTimeMillis());
        intent.putExtra(EXTRA_POSITION, increaseScore);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(FirstPayConstants.KEY, productCode);

        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Builds an Intent with type 5 without launching it and without the recharge-enabled check;
     * EXTRA_FULL_SCREEN is not set.
     */
    public static Intent newIntent(Context context, int increaseScore, String source) {
        Intent intent = createIntent(context, RechargActivity.class, (byte) 0);
        intent.putExtra(EXTRA_TYPE, 5);
        intent.putExtra(EXTRA_TIMESTAMP, System.currentTimeMillis());
        intent.putExtra(EXTRA_POSITION, increaseScore);
        intent.putExtra(EXTRA_SOURCE, source);
        return intent;
    }

    /**
     * Every finish, including the one from onBackPressed and the one from a web fragment's finish
     * listener, reports RESULT_OK with ACTION_RECHARGE_RESULT, replacing the RESULT_CANCELED set
     * in onCreate.
     */
    @Override
    public final void finish() {
        Intent data = new Intent();
        data.setAction(ACTION_RECHARGE_RESULT);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // only requests started by the activity itself, not by its fragments
        if ((requestCode >> 16) == 0 && rechargeManager != null) {
            Fragment fragment = rechargeManager.rechargeFragment;
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // When a native fragment was pushed through onJumpNativeFragRecharge, Back pops that
        // back-stack entry and clears the flag, so the next Back closes the page.
        if (rechargeManager != null && rechargeManager.openSecondFrag) {
            rechargeManager.openSecondFrag = false;
            getSupportFragmentManager().popBackStack();
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge);
        ImmersionStatusUtils.setStatusBarColor(this, Color.WHITE, true);
        initLoadingView();

        int rechargeTab = 0;
        boolean showNativeOnly = false;
        String productCode = "";
        final Intent intent = getIntent();
        if (intent != null) {
            // A missing type extra selects tab 1.
            rechargeTab = intent.getIntExtra(EXTRA_TYPE, 1);
            intent.getShortExtra(RechargeConstants.lookupValue, (short) 0);

            String source = intent.getStringExtra(EXTRA_SOURCE);
            // Native-only mode is on only when the source equals DEFAULT_SOURCE, compared
            // null-safely by TextUtils.equals.
            showNativeOnly = TextUtils.equals(DEFAULT_SOURCE, source);
            productCode = intent.getStringExtra(FirstPayConstants.KEY);
        }

        // The manager adds fragments and toggles loading through the listener passed here.
        rechargeManager = new LiveRechargeManager(this, rechargeListener, false, getIntent());
        rechargeManager.rechargeType = rechargeTab;
        rechargeManager.ownerUserId = "";
        rechargeManager.sourceTag = "";
        rechargeManager.productCode = productCode;
        rechargeManager.showNativeOnly = showNativeOnly;
        intent.getIntExtra(EXTRA_POSITION, 0);
        rechargeManager.startRecharge();
        super.setResult(Activity.RESULT_CANCELED);

        MetaEventReporter.initAndReport();

        // Both queries run after startRecharge. Their results arrive asynchronously and feed only
        // the gold card observer and the weekly discount dialog.
        queryGoldCardInfo();
        queryWeeklyChargeInfo();
    }

    private void initLoadingView() {
        loadingView = findViewById(R.id.recharge_loading);
    }

    /**
     * for loading state
     */
    public View loadingView;

    /**
     * Both capability queries answer true. Native fragments replace the content and join the back
     * stack; web fragments replace it without a back-stack entry.
     */
    public final LiveRechargeManager.RechargeListener rechargeListener = new LiveRechargeManager.RechargeListener() {

        @Override
        public boolean fullScreenWhenGP() {
            return true;
        }

        @Override
        public void onJumpNativeFragRecharge(RechargeBaseFragment fragment) {
            // commitAllowingStateLoss lets the swap go through even after state is saved, but the
            // change is lost if the activity is then restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }

        @Override
        public boolean showThirdChannel() {
            return true;
        }

        @Override
        public void onAddH5RechargeFrag(WebViewFragment fragment) {
            // The web page is dropped, not queued, when it is null, when the activity is finishing
            // or destroyed, or while paused, so a callback arriving in the background shows
            // nothing on return.
            if (fragment == null || isFinishing() || isDestroyed() || paused) {
                return;
            }

            // Closing the web page closes the whole activity through this class's finish, so the
            // caller gets RESULT_OK.
            fragment.finishListener = new OnFinishListener() {
                @Override
                public void onFinish() {
                    finish();
                }
            };

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.content, fragment);
            ft.commitAllowingStateLoss();
        }

        @Override
        public void onLoadingShow(boolean show) {
            // findViewById gives null if the layout lacks recharge_loading; loading requests are
            // then ignored.
            if (loadingView == null) {
                return;
            }
            if (show) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Lets fragments read and clear the second-fragment state; RechargeBaseFragment's back
     * listener uses it to pop instead of closing.
     */
    public interface PageListener {
        void setOpenSecondfrag(boolean value);

        boolean isOpenSecondfrag();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes pending handler messages and drops the manager's activity and intent references,
        // so nothing posted later runs against this destroyed activity or keeps it reachable
        // through the manager.
        if (rechargeManager != null) {
            if (rechargeManager.handler != null) {
                rechargeManager.handler.removeCallbacksAndMessages(null);
                rechargeManager.handler = null;
            }
            if (rechargeManager.activity != null) {
                rechargeManager.activity = null;
            }
            if (rechargeManager.intent != null) {
                rechargeManager.intent = null;
            }
            rechargeManager = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogHelper.logInfo(LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + intent);
    }

    /**
     * Uses the activity-scoped ViewModel. The callback asks for the dialog only when the first
     * flag is true and info is present.
     */
    private void queryWeeklyChargeInfo() {
        final WeeklyChargeActivityViewModel viewModel = new ViewModelProvider(this).get(WeeklyChargeActivityViewModel.class);
        viewModel.loadWeeklyChargeInfo(new PairConsumer<Boolean, WeeklyChargeInfo>() {
            @Override
            public void accept(Boolean first, WeeklyChargeInfo info) {
                if (first && info != null) {
                    showWeeklyChargeDiscountDialog(info);
                }
            }
        });
    }

    private void showWeeklyChargeDiscountDialog(final WeeklyChargeInfo info) {
        // A further check needs chargeAmount == 1, so info with any other amount shows no dialog.
        if (info != null && info.chargeAmount == 1) {
            WeeklyRechargeDiscountDialog weeklyRechargeDiscountDialogFragment = new WeeklyRechargeDiscountDialog();
            weeklyRechargeDiscountDialogFragment.discountInfo = info;
            weeklyRechargeDiscountDialogFragment.confirmClickListener = new WeeklyRechargeDiscountDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(WeeklyChargeInfo info) {
                    // Confirming opens a full-screen page at the URL that
                    // WeeklyChargeInfo.buildUrl makes from the description.
                    String url = WeeklyChargeInfo.buildUrl(info.description);
                    ActivityAct.startWithFullScreen(RechargActivity.this, url, false);
                }
            };
            weeklyRechargeDiscountDialogFragment.showDialog(getSupportFragmentManager(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    // gold card
    public final ResultObserver goldCardObserver = new ResultObserver(1);
    public GoldCardViewModel goldCardViewModel;

    private void queryGoldCardInfo() {
        // NewInstanceFactory only constructs the ViewModel. It is not kept in the activity's
        // ViewModelStore, so each call, including after recreation, makes a fresh one.
        goldCardViewModel = new ViewModelProvider.NewInstanceFactory().create(GoldCardViewModel.class);
        // The observer is bound to this activity's lifecycle, and the request posts its response
        // into the same LiveData, so results reach goldCardObserver only while the activity is at
        // least started.
        goldCardViewModel.goldCardData.observe(this, goldCardObserver);
        SessionManager$BaseSessionHttpMsg2 request = new GoldCardStatusRequest();
        request.setNetworkLiveData(goldCardViewModel.goldCardData);
        HttpClient.getInstance();
        HttpClient.send(request);
    }
}
