/*
 * Builds the beauty panel and attaches it to the call screen once the observed Boolean turns true.
 * It takes the TEBeautyKit from the live core's custom filter and stores it on the fragment. It
 * then registers panel resource locations on the TEUIConfig instance, creates a TEPanelView bound
 * to the kit and restores the last saved parameters from MMKV. Finally it shows the panel with a
 * BeautyPanelCallback and adds it at the bottom of the fragment's beautyPanelLayout. The
 * fragment's static chatCallManager and its beautyPanelLayout must already exist when the value
 * arrives.
 */
package com.misatec.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.component.glkit.filter.LMGLKitCustomFilter;
import com.tencent.effect.beautykit.LMTencentBeautyFilter;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.TEPanelViewResModel;
import com.tencent.effect.beautykit.view.panelview.TEPanelView;

import app.crypto9.StringCrypto;

class BeautyPanelObserver implements Observer<Boolean> {
    final CallChatFragment fragment;

    public BeautyPanelObserver(CallChatFragment callChatFragment) {
        this.fragment = callChatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean bool) {
        // Calling booleanValue() on a null value throws, so a null emission is not ignored. The
        // isAdded() check keeps a detached fragment from building views, since getContext() can be
        // null once it is detached.
        if (bool.booleanValue() && CallChatFragment.chatCallManager != null && this.fragment.isAdded()) {
            LMGLKitCustomFilter customFilter = CallChatFragment.chatCallManager.liveCoreManager.getCustomFilter();
            // Only an LMTencentBeautyFilter exposes a kit. With any other filter, no panel is
            // built, but the click listener at the end is still set.
            if (customFilter instanceof LMTencentBeautyFilter) {
                CallChatFragment callChatFragment = this.fragment;
                TEBeautyKit teBeautyKit = ((LMTencentBeautyFilter) customFilter).getmBeautyKit();
                Context context = callChatFragment.getContext();
                // A missing context or kit skips building the panel, and the fragment keeps its
                // previous beautyKit value.
                if (context != null && teBeautyKit != null) {
                    callChatFragment.beautyKit = teBeautyKit;
                    // Resource locations for the beauty, LUT and makeup panels
                    TEPanelViewResModel tEPanelViewResModel = new TEPanelViewResModel();
                    // One shared suffix is appended to each of the three distinct prefixes below,
                    // giving the beauty, LUT and makeup resource entries.
                    String suffix = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder beautyBuilder = new StringBuilder()
                            .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(suffix);
                    tEPanelViewResModel.beauty = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), beautyBuilder);
                    StringBuilder lutBuilder = new StringBuilder()
                            .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(suffix);
                    tEPanelViewResModel.lut = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), lutBuilder);
                    StringBuilder makeupBuilder = new StringBuilder()
                            .append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(suffix);
                    tEPanelViewResModel.makeup = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), makeupBuilder);
                    // The resources are registered on the TEUIConfig instance before the panel is
                    // constructed on the next line.
                    TEUIConfig.getInstance().setTEPanelViewRes(tEPanelViewResModel);
                    callChatFragment.beautyPanel = new TEPanelView(context);
                    // The panel is bound to the kit before the saved parameters are applied and
                    // before it is shown.
                    callChatFragment.beautyPanel.setupWithTEBeautyKit(teBeautyKit);
                    // The empty default means a missing key reads as "", which skips the restore
                    // and leaves the panel at the kit's current state.
                    String lastParams = MmkvPreferences.getDefault().mmkv.decodeString(CallChatFragment.beautyParamsKey, "");
                    if (!lastParams.isEmpty()) {
                        callChatFragment.beautyPanel.setLastParamList(lastParams);
                    }
                    // The callback gets the same kit the panel was set up with, so
                    // onUpdateEffected queries that kit.
                    callChatFragment.beautyPanel.showView(new BeautyPanelCallback(this.fragment, teBeautyKit));
                    // Full width and content height, pinned to the bottom edge of the FrameLayout.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.BOTTOM;
                    // Each true value that passes the checks creates and adds a new panel and
                    // points the fragment's beautyPanel field at it.
                    callChatFragment.beautyPanelLayout.addView(callChatFragment.beautyPanel, layoutParams);
                }
            }
            // This runs whenever the outer guard passes, even if no panel was built. Taps on the
            // container go to the fragment's own click handler.
            this.fragment.beautyPanelLayout.setOnClickListener(this.fragment);
        }
    }
}
