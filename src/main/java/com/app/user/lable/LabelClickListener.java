package com.app.user.lable;

import app.AppContext;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import click.ClickGuard;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.R;
import text.TextJoiner;
import codec.TextDecoder;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountInfo;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.lable.dialog.LabelTagEditDialog;
import com.app.util.ReportUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.RtlViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

import java.util.ArrayList;

public final class LabelClickListener implements View.OnClickListener {
    // Selects the action: 0 and 1 act on a LabelMainFragment, anything else on a LabelSubCommonFragment
    public final int mode;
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
                long now = System.currentTimeMillis();
                // Clicks within 3.5 seconds of the previous accepted one only show a hint
                if (now - AppHelper.lastClickTime >= 3500L) {
                    AppHelper.lastClickTime = now;
                    ReportUtil.report(100002);
                    CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext().getApplicationContext());
                    AccountInfo account = AccountInfo.INSTANCE;
                    boolean toggled = prefs.isToggled(account.getUserId());
                    CrashPrefs.getInstance(fragment.getContext()).setToggled(account.getUserId(), !toggled);
                    CrashPrefs.getInstance(fragment.getContext()).setToggleValue(account.getUserId(),
                            toggled ? fragment.toggleValues.offValue : fragment.toggleValues.onValue);
                    AppGlobals.api.getFeatBannerList(new LabelMainFragment$1(fragment));
                } else {
                    ToastUtils.show(fragment.getContext(), R.string.on_click_often, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            case 1: {
                LabelMainFragment fragment = (LabelMainFragment) this.fragment;
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    if (fragment.tagList != null && fragment.selectedTagList != null && fragment.recommendTagList != null) {
                        DualTracerImpl tracer = DualTracerImpl.create(TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")));
                        tracer.put(TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")), 1102);
                        tracer.report();
                        LabelTagEditDialog dialog = new LabelTagEditDialog();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(LabelTagEditDialog.KEY_TAG_LIST, new ArrayList<>(fragment.tagList));
                        bundle.putSerializable(LabelTagEditDialog.SELECTED_TAGS_KEY, new ArrayList<>(fragment.selectedTagList));
                        bundle.putSerializable(LabelTagEditDialog.KEY_RECOMMEND_TAG_LIST, new ArrayList<>(fragment.recommendTagList));
                        dialog.putArguments(bundle);
                        dialog.onEditListener = new LabelMainFragment$4(fragment);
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
