/*
 * Handles callbacks from the beauty panel view. Only two of them do anything: the effect-update
 * hook and eventReport; the other hooks are left empty. eventReport reads state from the owning
 * fragment (the visibility of beautyPanelLayout and whether this side placed the call) and builds
 * a tracer event from it and the panel's arguments. BeautyPanelObserver creates one instance when
 * it shows the panel, passing the same kit the panel was set up with.
 */
package com.misatec.fragment;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback;

import java.util.List;

import app.crypto9.StringCrypto;

class BeautyPanelCallback implements TEPanelViewCallback {
    /**
     * Owning fragment, read on every eventReport for the panel container's visibility and the
     * caller role.
     */
    final CallChatFragment fragment;
    /**
     * The kit bound to the panel, used only by onUpdateEffected.
     */
    final TEBeautyKit beautyKit;

    public BeautyPanelCallback(CallChatFragment callChatFragment, TEBeautyKit teBeautyKit) {
        this.fragment = callChatFragment;
        this.beautyKit = teBeautyKit;
    }

    @Override // com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
    public void onCameraClick() {
    }

    @Override // com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
    public void onClickCustomSeg(TEUIProperty tEUIProperty) {
    }

    @Override // com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
    public void onEffectStateChange(TEBeautyKit.EffectState effectState) {
    }

    @Override // com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
    public void onEventChecked(TEUIProperty tEUIProperty) {
    }

    @Override // com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
    public void onTitleClick(TEUIProperty tEUIProperty) {
    }

    @Override // com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
    public void onUpdateEffected(List<TEUIProperty.TESDKParam> list) {
        // A null or empty list skips the kit query, so only real parameter updates reach the kit.
        if (list != null && list.size() > 0) {
            this.beautyKit.getInUseSDKParamList();
        }
    }

    @Override // com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback
    public void eventReport(String str, String str2, int i, int i2, String str3) {
        // Only GONE suppresses reporting, so events fired while the container is INVISIBLE or
        // VISIBLE are still sent.
        if (this.fragment.beautyPanelLayout.getVisibility() == View.GONE) {
            return;
        }
        // Role code sent with the event: 1 when the fragment is the caller, 2 for the receiving
        // side.
        int i3 = this.fragment.isCaller() ? 1 : 2;
        DualTracerImpl startEvent = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
        // Seven fields are written in a fixed order: the constant 1000, then str, str2, i, i2, the
        // role code and str3. report() at the end sends them as one event.
        startEvent.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1000);
        startEvent.putString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
        startEvent.putString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str2);
        startEvent.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i);
        startEvent.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i2);
        startEvent.putInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), i3);
        startEvent.putString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str3);
        startEvent.report();
    }
}
