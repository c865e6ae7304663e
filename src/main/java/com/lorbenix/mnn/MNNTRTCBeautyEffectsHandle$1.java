/*
 * Receives the result of the beauty kit's license check. A code of zero marks the handle as
 * running and any other code marks it as not running, and the code is then reported through a
 * sensors-only tracer event.
 */
package com.lorbenix.mnn;

import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.tencent.effect.beautykit.TencentBeauManager;
import com.cm.common.util.StringUtil;

class MNNTRTCBeautyEffectsHandle$1 implements TencentBeauManager.ILicenseCallBack {
    final BeautyEffectsHandle outer;

    public MNNTRTCBeautyEffectsHandle$1(final BeautyEffectsHandle outer) {
        this.outer = outer;
    }

    @Override
    public void result(final int code) {
        // The face-detect thread polls this flag before its frame loop and exits if it never
        // becomes true, so this result decides whether detection runs at all.
        this.outer.running = (code == 0);
        final DualTracerImpl sensorsOnly = DualTracerImpl.createSensorsOnly(StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sensorsOnly.putParam(StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(code));
        sensorsOnly.put(StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringUtil.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sensorsOnly.send();
    }
}
