// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit;

public class TencentBeauManager {
    public static Object init(Object p0, Object p1) { return null; }
    /** The licence check finished: its code goes on to the app's callback. */
    public static void a(ILicenseCallBack callBack, int code, String message) { callBack.result(code); }
    public static interface ILicenseCallBack {
        void result(int p0);
    }
    /** Told when the kit is ready, or why it is not. */
    public static interface InitCallBack {
        void onSuccess();
        void onFail(String errMsg, int code);
    }
}
