// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit;

import android.content.Context;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.model.TEUIProperty.TESDKParam;
import com.tencent.xmagic.XmagicConstant;
import com.tencent.xmagic.XmagicConstant.DeviceLevel;
import com.tencent.xmagic.XmagicConstant.EffectMode;
import com.tencent.xmagic.bean.TEImageOrientation;
import com.tencent.xmagic.telicense.TELicenseCheck;
import com.tencent.xmagic.telicense.TELicenseCheck.TELicenseCheckListener;
import java.util.List;

/**
 * Most members return null or 0 or do nothing; create never calls its OnInitListener, while c and
 * g pass their code and message straight to the listener's onLicenseCheckFinish.
 */
public class TEBeautyKit {
    public void setEffectList(List p0) {}
    public String exportInUseSDKParam() { return null; }
    public List getInUseSDKParamList() { return null; }
    public void onDestroy() {}
    public int process(int p0, int p1, int p2) { return 0; }
    public void setEffect(TEUIProperty.TESDKParam p0) {}
    public static void d(Context p0, String p1, String p2, TEBeautyKit.SetupSDKCallback p3) {}
    public static void c(TELicenseCheck.TELicenseCheckListener listener, int code, String message) { listener.onLicenseCheckFinish(code, message); }
    public static void g(TELicenseCheck.TELicenseCheckListener listener, int code, String message) { listener.onLicenseCheckFinish(code, message); }
    public static XmagicConstant.DeviceLevel getDeviceLevel(Context p0) { return null; }
    public static TEBeautyKit create(Context p0, XmagicConstant.EffectMode p1, TEBeautyKit.OnInitListener p2) { return null; }
    public void setAIDataListener(Object p0) {}
    public void setImageOrientation(TEImageOrientation p0) {}
    public void setEffectState(TEBeautyKit.EffectState p0) {}
    public static void f(TEBeautyKit p0, XmagicConstant.EffectMode p1, TEBeautyKit.OnInitListener p2) {}
    public enum EffectState {
        DISABLED, ENABLED
    }
    public static interface OnInitListener {
        void onInitResult(TEBeautyKit p0);
    }
    public static interface SetupSDKCallback {
        void onResult(int code, String message);
    }
}
