/*
 * Handles the beauty-license check callback for LiveCoreActivity. Every result code is first added
 * to a tracer as a parameter and handed on with a decoded value. Only a code of 0 goes on to
 * initialize the Tencent beauty filter, and that filter's own init result decides what accepted
 * state the activity's view model receives.
 */
package com.misatec.activity;

import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.component.glkit.filter.LMGLKitCustomFilter;
import com.tencent.effect.beautykit.LMTencentBeautyFilter;
import com.tencent.effect.beautykit.TencentBeauManager;

import app.crypto9.StringCrypto;

class LiveCoreActivity$1 implements TencentBeauManager.ILicenseCallBack {
    final LiveCoreActivity this$0;

    public LiveCoreActivity$1(LiveCoreActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void result(int code) {
        // Reports the license check result, then initializes the beauty filter when it succeeded.
        DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
        tracer.addParam(StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.valueOf(code));
        String value = StringCrypto.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, value);
        // A missing callManager means there is no live core to take the filter from, so nothing is
        // posted and acceptedState stays unchanged.
        if (code == 0 && this.this$0.callManager != null) {
            LMGLKitCustomFilter customFilter = this.this$0.callManager.liveCoreManager.getCustomFilter();
            if (customFilter instanceof LMTencentBeautyFilter) {
                int initResult = ((LMTencentBeautyFilter) customFilter).init();
                // postValue delivers on the main thread, so the value is set even if this callback
                // arrives on another thread; init 0 yields true, any other value false.
                if (initResult == 0) {
                    this.this$0.acceptChatCallVM.acceptedState.postValue(true);
                } else {
                    this.this$0.acceptChatCallVM.acceptedState.postValue(false);
                }
            }

        }
    }
}
