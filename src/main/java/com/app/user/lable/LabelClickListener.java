/*
 * Handles clicks for the label pages, with one of three behaviours fixed by the mode given at
 * construction. Mode 0 flips a per-user area flag, stores the matching area id and runs a login
 * check whose listener gets the fragment. Mode 1 opens the tag edit dialog with copies of the
 * fragment's three tag lists. Any other mode scrolls the parent LabelMainFragment's pager back to
 * its first page. Every branch reports the click to the auto-track helper exactly once before
 * returning, including the throttled and rapid-click paths.
 */
package com.app.user.lable;

import app.AppContext;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.R;
import text.TextJoiner;
import codec.TextDecoder;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountInfo;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.lable.dialog.LabelTagEditDialog;
import com.app.util.ActionReporter;
import com.app.user.account.AccountManager2;
import com.app.user.login.model.LoginCheckHelper;
import com.app.util.base.DualTracerImpl;
import com.app.view.RtlViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

import java.util.ArrayList;

public final class LabelClickListener implements View.OnClickListener {
    // Selects the action: 0 and 1 act on a LabelMainFragment, anything else on a LabelSubCommonFragment
    public final int mode;
    /**
     * Cast to LabelMainFragment or LabelSubCommonFragment in onClick according to mode, so a
     * fragment of the wrong type for the mode throws ClassCastException on the first click.
     */
    public final HomeTabBaseFragment fragment;

    public LabelClickListener(HomeTabBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                LabelMainFragment fragment = (LabelMainFragment) this.fragment;
                // The throttle uses the static AppHelper.lastClickTime, so any other code that
                // writes it shares this window. Example: if the last accepted click was at 10,000
                // ms, a click at 13,000 gives 3,000 < 3,500 and only toasts, while one at 13,500
                // is accepted and becomes the new mark.
                long now = System.currentTimeMillis();
                // Clicks within 3.5 seconds of the previous accepted one only show a hint
                if (now - AppHelper.lastClickTime >= 3500L) {
                    AppHelper.lastClickTime = now;
                    ActionReporter.reportCode(100002);
                    CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext().getApplicationContext());
                    AccountInfo account = AccountManager2.instance.getCurrentAccount();
                    // The flag is read before it is written, so the value stored next is its
                    // inverse, and the area id is chosen from the old value: previously toggled
                    // stores currentAreaId, otherwise joinAreaId.
                    boolean toggled = prefs.isToggled(account.getUserId());
                    CrashPrefs.getInstance(fragment.getContext()).setToggled(account.getUserId(), !toggled);
                    CrashPrefs.getInstance(fragment.getContext()).setToggleValue(account.getUserId(),
                            toggled ? fragment.featureTipInfo.currentAreaId : fragment.featureTipInfo.joinAreaId);
                    // the login check hands the tag list of the area now chosen
                    LoginCheckHelper.getInstance().checkLoginStatus(new AreaToggleListener(fragment));
                } else {
                    ToastUtils.show(fragment.getContext(), R.string.on_click_often, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            case 1: {
                LabelMainFragment fragment = (LabelMainFragment) this.fragment;
                // A rapid click skips the dialog but still reports the click.
                if (AppHelper.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // All three lists must be non-null; if any is null, nothing opens and only the
                    // click is reported.
                    if (fragment.tags != null && fragment.commonTags != null && fragment.addedTags != null) {
                        DualTracerImpl tracer = DualTracerImpl.create(TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")));
                        tracer.put(TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")), 1102);
                        tracer.report();
                        LabelTagEditDialog dialog = new LabelTagEditDialog();
                        Bundle bundle = new Bundle();
                        // new ArrayList copies each list into a Serializable container, so the
                        // dialog works on its own copies rather than the fragment's lists.
                        bundle.putSerializable(LabelTagEditDialog.ACTIVATED_TAGS_KEY, new ArrayList<>(fragment.tags));
                        bundle.putSerializable(LabelTagEditDialog.SELECTED_TAGS_KEY, new ArrayList<>(fragment.commonTags));
                        bundle.putSerializable(LabelTagEditDialog.DISABLED_TAGS_KEY, new ArrayList<>(fragment.addedTags));
                        dialog.putArguments(bundle);
                        // The dialog's result goes back to this fragment through
                        // TagEditFinishListener.
                        dialog.listener = new TagEditFinishListener(fragment);
                        // Shown through the child fragment manager, so the dialog belongs to this
                        // fragment rather than to the activity.
                        dialog.showDialog(fragment.getChildFragmentManager(),
                                TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }

            default: {
                LabelSubCommonFragment fragment = (LabelSubCommonFragment) this.fragment;
                Fragment parentFragment = fragment.getParentFragment();
                // Outside a LabelMainFragment, or with no pager yet, the click is only reported.
                if (parentFragment instanceof LabelMainFragment) {
                    RtlViewPager viewPager = ((LabelMainFragment) parentFragment).viewPager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(0, true);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
