/*
 * Runs the recharge flow inside a dialog that is either full-height or windowed. A factory sets
 * the source and tag, createDialog builds the dialog, and onRestore sizes the layout, tags the
 * host activity's intent and starts a LiveRechargeManager wired to rechargeListener. The manager
 * calls back through that listener, which swaps H5 or native recharge fragments into
 * fragment_container through showFragment and passes native results on to resultListener.
 * onDialogDestroy tears the manager down, and for some product types showDialog opens
 * RechargActivity instead of the dialog.
 */
package com.torrovex.money.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ConstantStrings;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.live.uicommon.R;
import com.app.notification.ActivityAct;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.money.LiveRechargeManager;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.util.MetaEventReporter;

import flavor.CommonFlavorHolder;
import app.AppGlobals;

public class RechargeDialogFragment extends RechargeBaseDialogFragment {
    /**
     * Null until onRestore creates it and again after onDialogDestroy, so every caller checks it
     * before use.
     */
    public LiveRechargeManager rechargeManager = null;
    /**
     * True makes the dialog and its container take the full height and turns off gesture handling;
     * newWindowedInstance sets it to false.
     */
    public boolean fullScreen = true;
    public View loadingView;
    public int rechargeSource;
    public String sourceTag;

    /**
     * Same as newInstance except for windowed sizing; returns null when recharge is disabled, so
     * callers must check the result.
     */
    public static RechargeDialogFragment newWindowedInstance(int source, String sourceTag) {
        if (!LiveRechargeManager.isRechargeEnabled()) {
            return null;
        }
        RechargeDialogFragment rechargeFragment = new RechargeDialogFragment();
        System.currentTimeMillis();
        rechargeFragment.rechargeSource = source;
        rechargeFragment.sourceTag = sourceTag;
        rechargeFragment.fullScreen = false;
        return rechargeFragment;
    }

    /**
     * Does nothing when the parent dialog is cancelable, so children are only swapped into a
     * non-cancelable dialog.
     */
    public static void showFragment(RechargeDialogFragment parent, Fragment child) {
        if (!parent.cancelable) {
            if (child instanceof WebViewFragment) {
                WebViewFragment fragment = (WebViewFragment) child;
                // When the web page finishes, the whole dialog is dismissed, not just this child.
                fragment.finishListener = new FragmentFinishListener(parent);
            }
            FragmentManager fragmentManager = parent.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, child);
            // The back stack entry lets Back return to the previous child instead of closing the
            // dialog at once.
            transaction.addToBackStack(null);
            // Allowing state loss keeps the commit from throwing if the callback arrives after the
            // host saved its state.
            transaction.commitAllowingStateLoss();
        }
    }

    public static RechargeDialogFragment newInstance(int source, String sourceTag) {
        if (!LiveRechargeManager.isRechargeEnabled()) {
            return null;
        }
        RechargeDialogFragment rechargeFragment = new RechargeDialogFragment();
        System.currentTimeMillis();
        rechargeFragment.rechargeSource = source;
        rechargeFragment.sourceTag = sourceTag;
        return rechargeFragment;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.rechargeDialogId)
                .setContentView(R.layout.fragment_dialog_recharge)
                .setGestureMode(2)
                .setGestureEnable(!fullScreen).build();
    }


    /**
     * A code below 65536 shifts to zero and is forwarded, for example 100 >> 16 == 0, while 65636
     * shifts to 1 and is ignored here.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forward results whose request code was not tagged by a nested fragment
        if (requestCode >> 16 == 0) {
            if (rechargeManager != null && rechargeManager.rechargeFragment != null) {
                rechargeManager.rechargeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * The passed type is ignored; onRestore always gives the manager type 2.
     */
    @Override
    public final void setRechargeType(short rechargeType) {
    }


    @Override
    public final void onRestore(Bundle savedInstanceState) {
        if (fullScreen) {
            getDialogFrame().getContentView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Looked up before the manager starts so onLoadingShow has a view to toggle; if the layout
        // lacks it, that callback does nothing.
        loadingView = findDialogView(R.id.layout_recharge_progress);
        if (context instanceof Activity) {
            if (((Activity) context).getIntent() != null) {
                // The extras are written onto the host activity's own intent, and the manager
                // below gets that same Activity.
                Intent intent = ((Activity) context).getIntent();
                intent.putExtra(BaseActivity.EXTRA_TYPE, 2);
                intent.putExtra(RechargActivity.EXTRA_TIMESTAMP, System.currentTimeMillis());
                intent.putExtra(RechargActivity.EXTRA_SOURCE, String.valueOf(rechargeSource));
                intent.putExtra(BaseActivity.EXTRA_RECHARGE_TAG, sourceTag);
            }
        }

        ViewGroup container = (ViewGroup) findDialogView(R.id.fragment_container);
        if (container != null) {
            if (container.getLayoutParams() != null) {
                container.getLayoutParams().height = fullScreen
                        ? ViewGroup.LayoutParams.MATCH_PARENT
                        : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        // Unlike the guarded block above, this cast assumes context is an Activity and throws
        // otherwise.
        rechargeManager = new LiveRechargeManager((Activity) context, rechargeListener, true, null);
        rechargeManager.rechargeType = 2;
        // Fields inherited from the base class are copied in before startRecharge so the manager
        // starts with them set.
        rechargeManager.ownerUserId = rechargeTag;
        rechargeManager.sourceTag = rechargeMessage;
        rechargeManager.showNativeOnly = rechargeVisible;
        rechargeManager.startRecharge();
        MetaEventReporter.initAndReport();
    }

    @Override
    public final void onDialogDestroy() {


        if (rechargeManager != null) {
            if (rechargeManager.handler != null) {
                // Pending callbacks are removed so none run against the manager after the dialog
                // is gone.
                rechargeManager.handler.removeCallbacksAndMessages(null);
                rechargeManager.handler = null;
            }
            if (rechargeManager.activity != null) {
                rechargeManager.activity = null;
            }
            if (rechargeManager.intent != null) {
                rechargeManager.intent = null;
            }
            // After this, rechargeManager is null, so onActivityResult and onRechargeReset do
            // nothing until onRestore runs again.
            this.rechargeManager = null;
        }
    }

    @Override
    public final void showDialog(FragmentManager fm, String tag) {

        // For product types 1 and 8 the full recharge activity is used when a registered listener
        // exists; otherwise the dialog is shown as usual.
        if ((CommonFlavorHolder.commonFlavor.getProductType() == 1) || (CommonFlavorHolder.commonFlavor.getProductType() == 8)) {
            if ((AppGlobals.listeners != null) && (AppGlobals.listeners.size() > 0)) {
                // The first listener must be an Activity or this cast throws.
                Activity activity = (Activity) AppGlobals.listeners.get(0);
                RechargActivity.startRechargeWithSource(activity, -1, 2, this.sourceTag, this.rechargeSource);
            } else {
                super.showDialog(fm, tag);
            }
        } else {
            super.showDialog(fm, tag);
        }
    }

    @Override
    public final void onRechargeReset() {
        if (rechargeManager != null &&
                rechargeManager.rechargeFragment != null) {
            // Only the native recharge fragment is refreshed; if an H5 page or nothing is showing,
            // the call is skipped.
            rechargeManager.rechargeFragment.refreshData();
        }
    }

    @Override
    public final void setOnRechargeResultListener(
            OnRechargeResunltListener listener) {
        resultListener = listener;
    }

    /**
     * Stays null until setOnRechargeResultListener is called, and each forwarding callback checks
     * it, so results that come earlier are dropped.
     */
    public OnRechargeResunltListener resultListener;

    /**
     * Links the manager to this dialog: it reports the full-screen setting, hides third-party
     * channels and routes every child fragment through showFragment.
     */
    public final LiveRechargeManager.RechargeListener rechargeListener = new LiveRechargeManager.RechargeListener() {
        @Override
        public void onLoadingShow(boolean show) {
            if (loadingView != null) {
                loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public boolean showThirdChannel() {
            return false;
        }

        @Override
        public boolean fullScreenWhenGP() {
            return fullScreen;
        }

        @Override
        public void onAddH5RechargeFrag(WebViewFragment fragment) {
            showFragment(RechargeDialogFragment.this, fragment);
        }

        @Override
        public void onJumpNativeFragRecharge(RechargeBaseFragment rechargeFragment) {
            // The native fragment's results are routed through this dialog to the outer listener.
            rechargeFragment.resultListener = new RechargeBaseFragment.RechargeResultListener() {
                @Override
                public void onRecharegeFaild(int code, String jsonResult) {
                    if (resultListener != null) {
                        // The numeric code is turned into a string, for example 402 becomes "402".
                        resultListener.onRecharegeFaild(code + "", jsonResult);
                    }
                }

                @Override
                public void onRefreshGoldSuccess(int gold) {
                    if (resultListener != null) {
                        resultListener.onRefreshGoldSuccess(gold);
                    }
                }

                @Override
                public void onRechargeSuccess(int gold, int rechargeType) {
                    if (resultListener != null) {
                        resultListener.onRechargeSuccess(gold, rechargeType);
                    }
                }

                @Override
                public void onSuccessDismiss() {
                    // Mirrors showFragment: a cancelable dialog never got children and is not
                    // dismissed here.
                    if (!cancelable) {
                        dismiss();
                    }
                }

                @Override
                public void onOpenH5(String url, int requestCode) {
                    if (resultListener != null) {
                        resultListener.onOpenH5(url, requestCode);
                    } else {
                        // With no outer listener the URL opens in a full-screen activity, and
                        // requestCode is not used.
                        ActivityAct.startWithFullScreen(context, url, false);
                    }
                }

                @Override
                public void openFirstRecharge(String url) {
                    if (resultListener != null) {
                        resultListener.openFirstRecharge(url);
                    } else {
                        ActivityAct.startWithFullScreen(context, url, false);
                    }
                }

                @Override
                public void openFirstRechargeTimeGift() {
                    // With no outer listener this does nothing.
                    if (resultListener != null) {
                        resultListener.openFirstRechargeTimeGift();
                    }
                }

                @Override
                public boolean isShowFirstRechargeTimeGift() {
                    if (resultListener != null) {
                        return resultListener
                                .isShowFirstRechargeTimeGift();
                    }
                    // With no outer listener the first-recharge time gift is treated as not shown.
                    return false;
                }
            };
            // The result listener is attached before the swap, so it is set even when showFragment
            // does nothing.
            showFragment(RechargeDialogFragment.this, rechargeFragment);
        }
    };
}
